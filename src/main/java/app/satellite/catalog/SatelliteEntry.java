/*
 * Wraps one catalog satellite with the values the list needs and computes its elevation from the
 * location selected in the main activity.
 */
package app.satellite.catalog;

import com.torriza.satellitefinder.maininterface.MainActivity;

import java.io.Serializable;

public class SatelliteEntry implements Serializable {

    public final Double longitude;
    public final Double latitude;
    public final GeoSatellite satellite;
    public final String side;

    public SatelliteEntry(GeoSatellite geoSatellite) {
        this.longitude = geoSatellite.longitude;
        // The latitude field takes the satellite's drift value, and the side its longitude label.
        this.latitude = geoSatellite.drift;
        this.satellite = geoSatellite;
        this.side = geoSatellite.longitudeLabel;
    }

    public Double computeElevation() {
        // Reads the shared selected location at call time, so results follow any later change to
        // it.
        return computeElevation(MainActivity.selectedLatitude, MainActivity.selectedLongitude, this.longitude);
    }

    /**
     * Elevation in degrees of a geostationary satellite at satelliteLongitude, seen from
     * latitude/longitude.
     */
    public static double computeElevation(double latitude, double longitude, double satelliteLongitude) {

        double phiOffset = Math.toRadians(latitude);

        double deltaLong = Math.toRadians(satelliteLongitude) - Math.toRadians(longitude);

        // Worked case: on the equator at the satellite's longitude, num is 1 - 0.1512 = 0.8488 and
        // denom is 0, so atan of infinity gives 90 degrees; a negative num gives a negative
        // elevation, below the horizon.
        double num = Math.cos(deltaLong) * Math.cos(phiOffset) - 0.1512f;
        double denom = Math.sqrt(1.0f - Math.pow(Math.cos(deltaLong), 2.0f) * Math.pow(Math.cos(phiOffset), 2.0f));

        return (Math.toDegrees(Math.atan(num / denom)));
    }

    @Override
    public String toString() {
        return "";
    }
}
