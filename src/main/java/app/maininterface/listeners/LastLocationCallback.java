/*
 * Receives fused location updates and keeps the newest fix on the activity. It also copies that
 * fix's coordinates into the static selected latitude and longitude, which SatelliteResultListener
 * reads for the skew calculation.
 */
package app.maininterface.listeners;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.torriza.satellitefinder.maininterface.MainActivity;

public class LastLocationCallback extends LocationCallback {
    public final MainActivity activity;

    public LastLocationCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        MainActivity activity = this.activity;
        // A batch can hold several fixes in time order, so the last entry is taken as the newest;
        // an empty batch yields null.
        activity.currentLocation = (locationResult.getLocations().size() != 0 ? locationResult.getLocations().get(locationResult.getLocations().size() - 1) : null);
        com.torriza.satellitefinder.maininterface.MainActivity.selectedLatitude = this.activity.currentLocation.getLatitude();
        com.torriza.satellitefinder.maininterface.MainActivity.selectedLongitude = this.activity.currentLocation.getLongitude();
    }
}
