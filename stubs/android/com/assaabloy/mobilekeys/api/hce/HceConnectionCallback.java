/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.hce;

import android.content.Context;

import app.ble.BusReceiver;
import app.ble.ReaderEvents;

/** Hands the NFC session events of the event bus to the registered listener. */
public class HceConnectionCallback extends BusReceiver<HceConnectionListener> {
    public HceConnectionCallback(Context context) {
        super(context, ReaderEvents.HceEvent.class, new Listener<HceConnectionListener>() {
            @Override
            public void eventReceived(HceConnectionListener listener, Object event) {
                ((ReaderEvents.HceEvent) event).dispatch(listener);
            }
        });
    }
}
