package app.maininterface.listeners;

import com.google.android.gms.location.LocationResult;
import com.torriza.satellitefinder.maininterface.MainActivity;

public class LastLocationCallback extends d.d.b.a.i.b_2 {
    public final MainActivity activity;

    public LastLocationCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(LocationResult locationResult) {
        MainActivity activity = this.activity;
        // Keeps the newest fix, the last in the list, and copies its coordinates to the static
        // offsets used by the skew calculation.
        activity.mLocation = (locationResult.g.size() != 0 ? locationResult.g.get(locationResult.g.size() - 1) : null);
        com.torriza.satellitefinder.maininterface.MainActivity.latitudeOffset = this.activity.mLocation.getLatitude();
        com.torriza.satellitefinder.maininterface.MainActivity.longitudeOffset = this.activity.mLocation.getLongitude();
    }
}
