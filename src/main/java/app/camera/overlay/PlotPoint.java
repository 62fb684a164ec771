/*
 * Immutable pair of look angles, made by CameraUtil.toPlotPoint and read by the camera overlay's
 * sky plot when it places a satellite.
 */
package app.camera.overlay;

/**
 * Where a satellite stands in the sky seen from a position, both in degrees: azimuth clockwise
 * from north, elevation above the horizon (negative below it).
 */
public final class PlotPoint {
    public final double azimuth;
    public final double elevation;

    public PlotPoint(double azimuth, double elevation) {
        this.azimuth = azimuth;
        this.elevation = elevation;
    }
}
