/* Stand-in for Play services' answer to a satisfied location settings check (see LocationServices). */
package com.google.android.gms.location;

public class LocationSettingsResponse {
}
