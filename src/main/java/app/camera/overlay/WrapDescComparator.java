package app.camera.overlay;

import java.util.Comparator;

/**
 * Orders satellites with positive longitudes first, each group by ascending longitude. For
 * example, it gives 160, 175, -170, -150, which steps eastward across ±180. SatelliteTrack uses it
 * for southern origins beyond ±90 longitude.
 */
public final class WrapDescComparator implements Comparator {
    public static final WrapDescComparator INSTANCE = new WrapDescComparator();

    public WrapDescComparator() {
    }

    @Override
    public int compare(Object o1, Object o2) {
        SatelliteId obj1 = (SatelliteId) o1;
        SatelliteId obj2 = (SatelliteId) o2;

        // positive longitudes go before negative ones, otherwise ascending
        if(obj1.longitude > 0 && obj2.longitude < 0) {
            return -1;
        }
        if((obj1.longitude<0 && obj2.longitude > 0) || obj1.longitude > obj2.longitude) {
            return 1;
        }
        return obj2.longitude <= obj1.longitude?0:-1;
    }
}
