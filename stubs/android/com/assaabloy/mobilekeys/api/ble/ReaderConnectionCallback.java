/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

import app.ble.BusReceiver;
import app.ble.ReaderEvents;

/** Hands the Bluetooth reader events of the event bus to the registered listener. */
public class ReaderConnectionCallback extends BusReceiver<ReaderConnectionListener> {
    public ReaderConnectionCallback(Context context) {
        super(context, ReaderEvents.ReaderEvent.class, new Listener<ReaderConnectionListener>() {
            @Override
            public void eventReceived(ReaderConnectionListener listener, Object event) {
                ((ReaderEvents.ReaderEvent) event).dispatch(listener);
            }
        });
    }
}
