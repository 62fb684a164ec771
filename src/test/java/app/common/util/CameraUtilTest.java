/*
 * Checks both hemisphere branches of toPlotPoint, their east-of-meridian sides and a satellite
 * below the horizon.
 */
package app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.camera.overlay.PlotPoint;

import org.junit.Test;

public class CameraUtilTest {

  @Test
  public void lookAnglesFaceSouthInTheNorthAndNorthInTheSouth() {
    // Satellite on the observer's meridian: due south (north of the equator) or due north.
    PlotPoint north = CameraUtil.toPlotPoint(45, 10, 10);
    assertEquals(180, north.azimuth, 1e-6);
    assertEquals(38.2, north.elevation, 0.1);
    PlotPoint south = CameraUtil.toPlotPoint(-30, 20, 20);
    // % 360 accepts either 0 or 360 as north.
    assertEquals(0, south.azimuth % 360, 1e-6);
    // East of the meridian: south-east in the north, north-east in the south.
    assertTrue(CameraUtil.toPlotPoint(45, 10, 30).azimuth < 180);
    double east = CameraUtil.toPlotPoint(-30, 20, 40).azimuth;
    // tan 20° / sin -30° ≈ -0.728, so the azimuth is atan 0.728 ≈ 36.
    assertTrue(east > 0 && east < 90);
    // Beyond the horizon.
    assertTrue(CameraUtil.toPlotPoint(45, 10, 120).elevation < 0);
  }
}
