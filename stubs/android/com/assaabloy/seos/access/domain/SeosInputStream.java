/* Stand-in for the Seos access library of the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.seos.access.domain;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Reads Seos data objects, each a tag byte, a length byte and the value, one after another. */
public final class SeosInputStream {
    private final DataInputStream in;

    public SeosInputStream(InputStream in) {
        this.in = new DataInputStream(in);
    }

    /** The next object, or null at the end of the stream. */
    public SeosObject readObject() {
        try {
            int tag = in.read();
            if (tag < 0) {
                return null;
            }
            byte[] value = new byte[in.readUnsignedByte()];
            in.readFully(value);
            return new SeosObject(tag, value);
        } catch (EOFException e) {
            throw new IllegalStateException("truncated Seos object", e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
