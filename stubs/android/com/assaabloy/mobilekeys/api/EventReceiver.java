/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api;

/** Receives the events posted on the mobile-keys event bus for the types it registered. */
public interface EventReceiver {
    void onEvent(Object event);
}
