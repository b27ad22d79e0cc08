/* Stand-in for the Seos access library of the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.seos.access.apdu;

/** The two status bytes that end every answer to a command. */
public final class StatusWord {
    public static final int OK = 0x9000;
    public static final int SECURITY_NOT_SATISFIED = 0x6982;
    public static final int CONDITIONS_NOT_SATISFIED = 0x6985;
    public static final int FILE_NOT_FOUND = 0x6A82;
    public static final int INS_NOT_SUPPORTED = 0x6D00;

    private final int value;

    public StatusWord(int value) {
        this.value = value & 0xFFFF;
    }

    public int getValue() {
        return value;
    }

    public boolean isOk() {
        return value == OK;
    }

    @Override
    public String toString() {
        return String.format("%04X", value);
    }
}
