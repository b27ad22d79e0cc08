/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.network;

/** Settings of readers opened over the network; the project reads none. */
public final class NetworkParameters {
}
