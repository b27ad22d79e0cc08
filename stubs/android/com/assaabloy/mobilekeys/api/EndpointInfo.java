/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api;

/** This device as an endpoint of the credential server; personalized once it has a Seos id. */
public final class EndpointInfo {
    private final String seosId;
    private final String directDownloadURL;
    private final String server;
    private final int environmentCode;

    public EndpointInfo(String seosId, String directDownloadURL, String server, int environmentCode) {
        this.seosId = seosId;
        this.directDownloadURL = directDownloadURL;
        this.server = server;
        this.environmentCode = environmentCode;
    }

    public boolean isPersonalized() {
        return seosId != null;
    }

    public String getSeosId() {
        return seosId;
    }

    public String getDirectDownloadURL() {
        return directDownloadURL;
    }

    /** The display name of the environment the endpoint was set up in. */
    public String getServer() {
        return server;
    }

    public int getEnvironmentCode() {
        return environmentCode;
    }
}
