// Stand-in for Google Play services' LocationCallback (the fused location service, which these
// machines lack and no registry serves): receives the fixes of requestLocationUpdates.
package com.google.android.gms.location;

public abstract class LocationCallback {
    /**
     * There is no onLocationAvailability here, unlike the real callback.
     */
    public void onLocationResult(LocationResult locationResult) {
    }
}
