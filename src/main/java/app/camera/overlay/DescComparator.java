/*
 * Orders SatelliteId objects by descending longitude, the reverse of AscComparator. INSTANCE is a
 * shared, stateless instance.
 */
package app.camera.overlay;

import java.util.Comparator;

public final class DescComparator implements Comparator {
    public final static DescComparator INSTANCE = new DescComparator();

    public DescComparator() {
    }

    @Override
    public int compare(Object o1, Object o2) {
        SatelliteId obj1 = (SatelliteId) o1;
        SatelliteId obj2 = (SatelliteId) o2;
        return Float.compare(obj2.longitude, obj1.longitude);
    }
}
