/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.network;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ble.ServiceLookup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens readers that are reached over the network: a POST to the reader's location. */
public class NetworkReaderController {
    private final NetworkParameters parameters = new NetworkParameters();

    public NetworkReaderController(Context context) {
    }

    public NetworkParameters networkConfiguration() {
        return parameters;
    }

    public void openNetworkReader(final Uri location) {
        ServiceLookup.runInBackground(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(location.toString()).openConnection();
                    connection.setRequestMethod("POST");
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                return Unit.INSTANCE;
            }
        });
    }
}
