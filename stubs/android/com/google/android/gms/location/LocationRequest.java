/* Stand-in for Play services' location request (see LocationServices). */
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval = 60 * 60 * 1000;
    int priority = 102;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    /**
     * A negative interval passes here, while Play services rejects it with
     * IllegalArgumentException.
     */
    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
