/*
 * Stand-in for Play services' fused location provider (see LocationServices): hands on the fixes of
 * Android's LocationManager, GPS where it is on, else the network provider.
 */
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final Context context;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationManager manager = LocationServices.locationManager(context);
        // Unlike Play services, which chooses location sources from the request's priority, this
        // stub fixes one Android provider at call time (GPS when enabled, else network) and uses
        // only the request's interval.
        String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        LocationListener listener = location ->
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        removeLocationUpdates(callback);
        listeners.put(callback, listener);
        manager.requestLocationUpdates(provider, request.interval, 0f, listener, looper);
        Location last = manager.getLastKnownLocation(provider);
        if (last != null) {
            new Handler(looper).post(() -> listener.onLocationChanged(last));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            LocationServices.locationManager(context).removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
