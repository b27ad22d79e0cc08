/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.ble;

/** A Bluetooth mode of the phone; the project names the type only. */
public enum BluetoothMode {
}
