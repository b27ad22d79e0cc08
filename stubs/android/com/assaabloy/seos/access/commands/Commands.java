/* Stand-in for the Seos access library of the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.seos.access.commands;

import com.assaabloy.seos.access.apdu.ApduCommand;

/** Builds the vault commands. */
public final class Commands {
    public static final byte INS_SELECT = (byte) 0xA4;
    public static final byte INS_AUTHENTICATE = (byte) 0x88;
    public static final byte INS_ENABLE_DISABLE = (byte) 0xE0;

    private Commands() {
    }

    /** Turns the application file of a key on or off. */
    public static ApduCommand enableDisableAdf(byte[] oid, boolean enable) {
        return new ApduCommand((byte) 0x80, INS_ENABLE_DISABLE, (byte) (enable ? 1 : 0), (byte) 0, oid);
    }
}
