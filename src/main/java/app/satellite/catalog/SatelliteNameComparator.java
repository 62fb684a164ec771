/*
 * Orders satellite entries by name through one shared instance; the raw Comparator casts both
 * arguments, and String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
 */
package app.satellite.catalog;

import java.util.Comparator;

public final class SatelliteNameComparator implements Comparator {
    public static final SatelliteNameComparator INSTANCE = new SatelliteNameComparator();

    @Override

    public final int compare(Object object, Object object1) {
        SatelliteEntry satelliteEntry = (SatelliteEntry) object;
        SatelliteEntry satelliteEntry1 = (SatelliteEntry) object1;

        return satelliteEntry.satellite.name.compareTo(satelliteEntry1.satellite.name);
    }
}
