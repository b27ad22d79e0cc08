/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api;

/** The object identifier of a key's application file in the vault. */
public final class KeyIdentifier {
    private final byte[] oid;

    public KeyIdentifier(byte[] oid) {
        this.oid = oid.clone();
    }

    public byte[] oid() {
        return oid.clone();
    }
}
