/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.ble;

import java.util.Collections;
import java.util.List;

/**
 * Decides when the phone opens a reader. Once added to the root trigger it is told of every
 * reader of the configured locks that is seen, and of each one that is gone.
 */
public abstract class OpeningTrigger {
    private volatile RootOpeningTrigger root;

    void attach(RootOpeningTrigger root) {
        this.root = root;
    }

    protected void onReaderUpdate(Reader reader) {
    }

    protected void onReaderLost(Reader reader) {
    }

    /** The readers of the configured locks in range, closest first. */
    public List<Reader> listReaders() {
        RootOpeningTrigger current = root;
        return current == null ? Collections.<Reader>emptyList() : current.listReaders();
    }

    public void openReader(Reader reader, OpeningType openingType) {
        RootOpeningTrigger current = root;
        if (current == null) {
            throw new IllegalStateException("Opening trigger not added to the scan configuration");
        }
        current.openReader(reader, openingType);
    }
}
