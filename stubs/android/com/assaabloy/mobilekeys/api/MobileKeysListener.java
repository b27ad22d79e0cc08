/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api;

/** A listener of mobile-keys changes; the project registers none. */
public interface MobileKeysListener {
}
