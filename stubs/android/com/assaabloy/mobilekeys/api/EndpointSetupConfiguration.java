/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api;

/** Options of an endpoint setup: the application properties to report. */
public final class EndpointSetupConfiguration {
    private final ApplicationProperty[] applicationProperties;

    private EndpointSetupConfiguration(ApplicationProperty[] applicationProperties) {
        this.applicationProperties = applicationProperties;
    }

    public ApplicationProperty[] applicationProperties() {
        return applicationProperties;
    }

    /** A key for the authenticated key exchange given at setup; this replacement takes none. */
    public byte[] setupAkeKey() {
        return null;
    }

    public static final class Builder {
        private ApplicationProperty[] applicationProperties = new ApplicationProperty[0];

        public Builder setApplicationProperties(ApplicationProperty... applicationProperties) {
            this.applicationProperties = applicationProperties;
            return this;
        }

        public EndpointSetupConfiguration build() {
            return new EndpointSetupConfiguration(applicationProperties);
        }
    }
}
