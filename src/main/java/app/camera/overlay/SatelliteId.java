/*
 * Builds a longitude-sorted map of the catalog's satellites once, when the class loads, and hands
 * it out both whole and as two arrays for a list preference. Both array methods walk the same
 * TreeMap values, so index i of getNames and index i of getIds always name the same satellite. The
 * selected flag is mutable state that every caller shares through this one map.
 */
package app.camera.overlay;

import app.satellite.catalog.GeoSatellite;

import java.util.Map;
import java.util.TreeMap;

/**
 * A satellite as the overlay knows it: its name, its longitude on the -180..180 scale (east
 * positive) and whether the user selected it for labelling. The shared map holds one entry per
 * longitude of the app's catalog, in ascending longitude; the first catalog entry at a longitude
 * wins.
 */
public final class SatelliteId {

    public final String name;
    public final float longitude;
    public boolean selected;

    private static final Map<Float, SatelliteId> all = new TreeMap<>();

    static {
        for (GeoSatellite geoSatellite : GeoSatellite.buildCatalog()) {
            // The catalog counts 0..360 eastward; 180 and above are western positions.
            double longitude = geoSatellite.longitude;
            // The test is strictly above 180, so 340 becomes -20 while 180 itself stays 180.
            if (longitude > 180)
                longitude -= 360;
            SatelliteId satellite = new SatelliteId(geoSatellite.name, (float) longitude, false);
            // The key is the value after the float cast, so two catalog longitudes that cast to
            // the same float count as one position.
            if (!all.containsKey(satellite.longitude))
                all.put(satellite.longitude, satellite);
        }
    }

    public SatelliteId(String name, float longitude, boolean selected) {
        this.name = name;
        this.longitude = longitude;
        this.selected = selected;
    }

    /**
     * Returns the live map itself, so a change to selected made through it is seen everywhere.
     */
    public static Map<Float, SatelliteId> getAll() {
        return all;
    }

    /**
     * The names, in the same order as getIds.
     */
    public static CharSequence[] getNames() {
        CharSequence[] names = new CharSequence[all.size()];
        int i = 0;
        for (SatelliteId satellite : all.values())
            names[i++] = satellite.name;
        return names;
    }

    /**
     * The longitudes as String.valueOf renders them, which is how the preference matches them.
     */
    public static CharSequence[] getIds() {
        CharSequence[] ids = new CharSequence[all.size()];
        int i = 0;
        for (SatelliteId satellite : all.values())
            ids[i++] = String.valueOf(satellite.longitude);
        return ids;
    }

    @Override
    public String toString() {
        return name;
    }
}
