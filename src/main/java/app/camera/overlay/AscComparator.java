/*
 * Orders SatelliteId objects by ascending longitude using Float.compare. INSTANCE is a shared,
 * stateless instance.
 */
package app.camera.overlay;

import java.util.Comparator;

public final class AscComparator implements Comparator {

    public static final AscComparator INSTANCE = new AscComparator();

    public AscComparator() {
    }

    @Override
    public int compare(Object o1, Object o2) {
        SatelliteId obj1 = (SatelliteId) o1;
        SatelliteId obj2 = (SatelliteId) o2;
        return Float.compare(obj1.longitude, obj2.longitude);
    }
}
