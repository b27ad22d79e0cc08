package app.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetworkChangeReceiver extends BroadcastReceiver implements ConnectivityMonitor {
    private static final Logger LOG = LoggerFactory.getLogger(NetworkChangeReceiver.class);

    private final Context context;
    private ConnectivityListener listener;

    public NetworkChangeReceiver(Context context) {
        this.context = context;
    }


    @Override
    public void start(ConnectivityListener connectivityListener) {
        connectivityListener.getClass().getSimpleName();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decodeStringB("", '°', '\u0001'));

        this.context.registerReceiver(this, intentFilter);
        this.listener = connectivityListener;
    }

    @Override
    public void stop() {
        this.context.unregisterReceiver(this);
        this.listener = null;
    }

    @Override
    public boolean isOnline() {
        ConnectivityManager connManager = (ConnectivityManager) this.context.getSystemService(StringDecoder.decodeStringA("", 'x', '\u009c', '\u0003'));
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

        return (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.listener != null && isOnline()) {
            this.listener.onConnectivityChanged();
        }
    }
}
