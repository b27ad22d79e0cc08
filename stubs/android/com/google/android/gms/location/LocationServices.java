/*
 * Stand-in for Google Play services' location API (com.google.android.gms:play-services-location),
 * which needs the Play services app that this host doesn't have. It answers from Android's own
 * LocationManager. Only the members the app calls.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    static android.location.LocationManager locationManager(Context context) {
        return (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
