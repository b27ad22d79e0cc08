/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.tsm;

/**
 * A credential-server environment, told apart by the code an invitation carries. An environment
 * given no URL of its own is served at the URL of the system property {@value #SERVER_URL_PROPERTY}.
 */
public class Environment {
    public static final String SERVER_URL_PROPERTY = "mobilekeys.server.url";
    public static final Environment PROD = new Environment("PROD", "", 0, "Production");
    public static final Environment INTEGRATION = new Environment("INTEGRATION", "", 5, "Integration");
    public static final Environment NONE = new Environment("NONE", "", -1, "None");

    private final String name;
    private final String url;
    private final int code;
    private final String displayName;

    public Environment(String name, String url, int code, String displayName) {
        this.name = name;
        this.url = url;
        this.code = code;
        this.displayName = displayName;
    }

    public Environment(String name, String url, String displayName) {
        this(name, url, -1, displayName);
    }

    public String name() {
        return name;
    }

    public int code() {
        return code;
    }

    public String displayName() {
        return displayName;
    }

    public String serverUrl() {
        return url == null || url.isEmpty() ? System.getProperty(SERVER_URL_PROPERTY) : url;
    }
}
