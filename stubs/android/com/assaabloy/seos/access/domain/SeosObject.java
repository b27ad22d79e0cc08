/* Stand-in for the Seos access library of the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.seos.access.domain;

/** A tag and its value, as Seos data objects are stored. */
public final class SeosObject {
    private final int tag;
    private final byte[] value;

    public SeosObject(int tag, byte[] value) {
        this.tag = tag;
        this.value = value.clone();
    }

    public int getTag() {
        return tag;
    }

    public byte[] getValue() {
        return value.clone();
    }
}
