/* Stand-in for the Seos access library of the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.seos.access;

/** How a vault session is opened; an admin session may change the vault. */
public final class SessionParameters {
    private final boolean admin;

    public SessionParameters(boolean admin) {
        this.admin = admin;
    }

    public boolean isAdmin() {
        return admin;
    }
}
