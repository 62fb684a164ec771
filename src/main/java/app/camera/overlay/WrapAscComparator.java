/*
 * Orders satellites with negative longitudes first, each group by descending longitude. For
 * example, it gives -150, -170, 175, 160, which steps westward across ±180. SatelliteTrack uses it
 * for northern origins beyond ±90 longitude.
 */
package app.camera.overlay;

import java.util.Comparator;

public final class WrapAscComparator implements Comparator {
    public final static WrapAscComparator INSTANCE = new WrapAscComparator();

    public WrapAscComparator() {
    }

    @Override
    public int compare(Object o1, Object o2) {
        SatelliteId obj1 = (SatelliteId) o1;
        SatelliteId obj2 = (SatelliteId) o2;

        // positive longitudes go after negative ones, otherwise descending
        if(obj1.longitude > 0 && obj2.longitude < 0) {
            return 1;
        }
        if((obj1.longitude<0 && obj2.longitude > 0) || obj1.longitude > obj2.longitude) {
            return -1;
        }
        return obj2.longitude <= obj1.longitude?0:1;
    }
}
