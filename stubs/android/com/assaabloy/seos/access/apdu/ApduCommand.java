/* Stand-in for the Seos access library of the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.seos.access.apdu;

import java.util.Arrays;

/** A command to a smart card: CLA INS P1 P2, then Lc and the data when there is data. */
public final class ApduCommand {
    private final byte cla;
    private final byte ins;
    private final byte p1;
    private final byte p2;
    private final byte[] data;

    public ApduCommand(byte cla, byte ins, byte p1, byte p2, byte[] data) {
        this.cla = cla;
        this.ins = ins;
        this.p1 = p1;
        this.p2 = p2;
        this.data = data == null ? new byte[0] : data.clone();
    }

    /** Reads a command; a trailing Le byte is ignored. */
    public static ApduCommand parse(byte[] bytes) {
        if (bytes == null || bytes.length < 4) {
            throw new IllegalArgumentException("APDU shorter than 4 bytes");
        }
        byte[] data = new byte[0];
        if (bytes.length > 5) {
            int lc = bytes[4] & 0xFF;
            if (bytes.length < 5 + lc) {
                throw new IllegalArgumentException("APDU shorter than its Lc");
            }
            data = Arrays.copyOfRange(bytes, 5, 5 + lc);
        }
        return new ApduCommand(bytes[0], bytes[1], bytes[2], bytes[3], data);
    }

    public byte getIns() {
        return ins;
    }

    public byte getP1() {
        return p1;
    }

    public byte[] getData() {
        return data.clone();
    }

    public byte[] toBytes() {
        byte[] out = new byte[data.length == 0 ? 4 : 5 + data.length];
        out[0] = cla;
        out[1] = ins;
        out[2] = p1;
        out[3] = p2;
        if (data.length > 0) {
            out[4] = (byte) data.length;
            System.arraycopy(data, 0, out, 5, data.length);
        }
        return out;
    }
}
