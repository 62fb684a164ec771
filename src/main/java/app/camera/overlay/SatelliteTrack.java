/*
 * Builds a Path that joins the sky positions of satellites, given by longitude, as seen from the
 * origin. Each position's azimuth and elevation come from CameraUtil.toPlotPoint and are scaled by
 * scale and yScale. The constructor does all the work: it picks a sort order from the origin's
 * hemisphere and longitude, keeps satellites at or above zero elevation, sorts them, then walks
 * them. The walk places each point relative to the previous one, circling selected satellites and
 * recording their points. firstPoint, maxHeight, lastX and satellitePoints describe the result for
 * the caller.
 */
package app.camera.overlay;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.torriza.satellitefinder.ar.ARViewMainActivity;

import app.common.util.CameraUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SatelliteTrack {

    public final Path path;
    public final List<SatelliteId> satellites;
    /**
     * Holds only selected satellites, mapped to their coordinates in the path.
     */
    public final Map<SatelliteId, PointF> satellitePoints ;

    public final double originLatitude;
    public final double originLongitude;

    /**
     * PlotPoint of the first sorted satellite; stays null when none is kept.
     */
    public PlotPoint firstPoint;
    public PointF lastPoint;
    public PointF lastSatellitePosition;
    /**
     * Highest kept elevation, times yScale, plus 30. This is the y where the path starts, and it
     * is 30 when nothing is kept.
     */
    public double maxHeight;
    public final Paint paint;
    public boolean northern;
    public final float scale;
    public final float yScale;
    /**
     * Truncated x of the last point, or 0 when nothing is kept.
     */
    public int lastX;

    public SatelliteTrack(double originLatitude, double originLongitude, Paint paint, float scale, float yScale) {
        this.originLatitude = originLatitude;
        this.originLongitude = originLongitude;

        // The Paint is copied so the style changes below leave the caller's Paint alone.
        this.paint = new Paint(paint);
        this.scale = scale;
        this.yScale = yScale;

        Comparator comparator;
        // A latitude above zero counts as northern; zero counts as southern. Past ±90 longitude
        // the wrap comparators keep the order continuous across ±180. For example, a northern
        // origin at longitude 150 sorts -150, -170, 175, 160.
        if(originLatitude > 0) {
            this.northern = true;
            if(originLongitude < -90 || originLongitude > 90){
                comparator = WrapAscComparator.INSTANCE;
            } else
                comparator = DescComparator.INSTANCE;
        } else {
            if(originLongitude < -90 || originLongitude > 90){
                comparator = WrapDescComparator.INSTANCE;
            } else
                comparator = AscComparator.INSTANCE;
        }

        satellites = new ArrayList<>();

        double myLatitude = LocationTracker.getInstance().lastLocation.getLatitude();
        double myLongitude = LocationTracker.getInstance().lastLocation.getLongitude();


        // Twelve extra entries at longitudes -174 to -141, in steps of 3, are first filtered from
        // the tracker's current location and then again from the origin below.
        List<SatelliteId> mockSatellites = new ArrayList<>();
        mockSatellites.add(new SatelliteId("Fake1", -174, false));
        mockSatellites.add(new SatelliteId("Fake2", -171, false));
        mockSatellites.add(new SatelliteId("Fake3", -168, false));
        mockSatellites.add(new SatelliteId("Fake4", -165, false));
        mockSatellites.add(new SatelliteId("Fake5", -162, false));
        mockSatellites.add(new SatelliteId("Fake6", -159, false));
        mockSatellites.add(new SatelliteId("Fake7", -156, false));
        mockSatellites.add(new SatelliteId("Fake8", -153, false));
        mockSatellites.add(new SatelliteId("Fake9", -150, false));
        mockSatellites.add(new SatelliteId("Fake10", -147, false));
        mockSatellites.add(new SatelliteId("Fake11", -144, false));
        mockSatellites.add(new SatelliteId("Fake12", -141, false));

        // drop the placeholder points whose plot point from the
        // current location lies below zero
        for(Iterator<SatelliteId> it = mockSatellites.iterator(); it.hasNext(); ) {
            SatelliteId satellite = it.next();
            PlotPoint plot = CameraUtil.toPlotPoint(myLatitude, myLongitude, satellite.longitude);
            if(plot.elevation < 0)
                it.remove();
        }

        // keep the satellites whose plot point from the
        // origin is not below zero
        mockSatellites.addAll(SatelliteId.getAll().values());
        for (SatelliteId satellite : mockSatellites) {
            PlotPoint mark = CameraUtil.toPlotPoint(originLatitude, originLongitude, satellite.longitude);
            // Only points with elevation >= 0 are kept, and only kept points are drawn.
            if (mark.elevation >= 0) {
                if (mark.elevation > maxHeight)
                    maxHeight = mark.elevation;
                satellites.add(satellite);
            }
        }

        // Example: a top elevation of 40 with yScale 5 gives 200 + 30 = 230.
        maxHeight *= yScale;

        maxHeight += 30;

        // sort the list
        Collections.sort(satellites, comparator);

        satellitePoints = new HashMap<>();


        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.paint.setStrokeWidth(1.7f);

        // create the path itself
        Path path = new Path();
        // This short segment at the top left makes the path's bounds reach (0,0) even when no
        // satellite is kept.
        path.moveTo(0, 0);
        path.lineTo(1, 1);

        path.moveTo(0, (int) maxHeight);
        for(int i = 0; i < satellites.size(); i++) {
            SatelliteId satellite = satellites.get(i);
            PlotPoint exact = CameraUtil.toPlotPoint(originLatitude, originLongitude, satellite.longitude);

            // remember the first plot point
            if (firstPoint == null)
                firstPoint = exact;

            // build the position of the satellite itself
            PointF position = new PointF((float) exact.azimuth, (float) exact.elevation);

            PointF point;
            // The first kept satellite is pinned to (0, maxHeight) whatever its elevation, so
            // every later y is relative to it.
            if(lastPoint == null) {
                // the first point starts at the lower left
                point = new PointF(0, (int) maxHeight);
            } else {
                // for all other cases, calculate the difference
                // from the last point and add it to the existing
                // point
                float xDiff;
                if(northern) {
                    // A northern step uses the raw azimuth difference and may be negative; for
                    // example, 170 to 190 gives 20 before scaling.
                    xDiff = position.x - lastSatellitePosition.x;
                } else {
                    if(lastSatellitePosition.x <= position.x) {
                        xDiff = Math.abs(lastSatellitePosition.x - position.x);
                    } else {
                        // The step wraps through 360 when x falls. Example: from 350 to 10 gives
                        // |350-360| + 10 = 20.
                        xDiff = Math.abs(lastSatellitePosition.x - 360) + position.x;
                    }
                }
                xDiff = xDiff * scale;
                float yDiff = position.y - lastSatellitePosition.y;

                // Screen y falls as elevation rises: going from 30 to 35 with yScale 4 moves the
                // point up by 20.
                point = new PointF(lastPoint.x + xDiff, lastPoint.y - yDiff * yScale);
            }

            // line to the new point
            path.lineTo(point.x, point.y);

            // The circle radius is 3 dp, converted to pixels.
            if(satellite.selected) {
                // circle mark for a selected satellite
                path.addCircle(point.x, point.y, ARViewMainActivity.dpToPx(3), Path.Direction.CW);
                satellitePoints.put(satellite, point);
            }

            // move to the new point
            path.moveTo(point.x, point.y);

            // addCircle moved the path's current point, and the moveTo above restores it so the
            // next line starts from this satellite.
            lastPoint = point;
            lastSatellitePosition = position;
            lastX = (int) point.x;
        }

        this.path = path;
    }
}
