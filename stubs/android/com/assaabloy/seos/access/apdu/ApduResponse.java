/* Stand-in for the Seos access library of the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.seos.access.apdu;

import java.util.Arrays;

/** The answer to a command: its data and status word. */
public final class ApduResponse {
    private final byte[] data;
    private final StatusWord statusWord;

    public ApduResponse(byte[] data, StatusWord statusWord) {
        this.data = data == null ? new byte[0] : data.clone();
        this.statusWord = statusWord;
    }

    public ApduResponse(int statusWord) {
        this(null, new StatusWord(statusWord));
    }

    public static ApduResponse parse(byte[] bytes) {
        int n = bytes.length;
        return new ApduResponse(Arrays.copyOf(bytes, n - 2), new StatusWord(((bytes[n - 2] & 0xFF) << 8) | (bytes[n - 1] & 0xFF)));
    }

    public byte[] getData() {
        return data.clone();
    }

    public StatusWord getStatusWord() {
        return statusWord;
    }

    public byte[] toBytes() {
        byte[] out = Arrays.copyOf(data, data.length + 2);
        out[data.length] = (byte) (statusWord.getValue() >> 8);
        out[data.length + 1] = (byte) statusWord.getValue();
        return out;
    }
}
