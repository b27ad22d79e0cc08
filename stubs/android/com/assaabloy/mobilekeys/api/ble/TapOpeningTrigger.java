/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** Opens a reader when the phone is held at it, once per approach. */
public class TapOpeningTrigger extends OpeningTrigger {
    /** Signal strength, in dBm, of a phone held at the reader. */
    public static final int TAP_RSSI = -45;

    private final Set<String> opened = new HashSet<>();

    public TapOpeningTrigger(Context context) {
    }

    @Override
    protected synchronized void onReaderUpdate(Reader reader) {
        if (reader.getRssi() < TAP_RSSI) {
            opened.remove(reader.address());
        } else if (opened.add(reader.address())) {
            openReader(reader, OpeningType.PROXIMITY);
        }
    }

    @Override
    protected synchronized void onReaderLost(Reader reader) {
        opened.remove(reader.address());
    }
}
