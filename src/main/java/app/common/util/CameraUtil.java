/*
 * Stateless helpers for the camera overlay. toPlotPoint turns an observer's position and a
 * satellite longitude into azimuth and elevation, leaving the elevation to SatelliteEntry.
 * drawBackground paints a contrasting translucent band under text and leaves the paint as it found
 * it. getOptimalSize picks a camera size by aspect ratio first, then by height.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;

import androidx.core.content.ContextCompat;

import app.camera.overlay.PlotPoint;
import app.satellite.catalog.SatelliteEntry;

import java.util.List;

/**
 * Helpers of the camera overlay: look angles to a geostationary satellite, the permission check,
 * the band behind the overlay texts and the choice of a camera size.
 */
public final class CameraUtil {

    /**
     * Azimuth and elevation of a geostationary satellite at satelliteLongitude, seen from
     * latitude/longitude: the elevation as SatelliteEntry works it out, the azimuth as
     * SatelliteAdapter does. South of the equator the satellites stand to the north, so there the
     * azimuth is taken from north.
     */
    public static PlotPoint toPlotPoint(double latitude, double longitude, double satelliteLongitude) {
        double phi = Math.toRadians(latitude);
        // Positive when the satellite lies east of the observer: lon 10 and sat 30 give +20
        // degrees.
        double deltaLong = Math.toRadians(satelliteLongitude) - Math.toRadians(longitude);
        double elevation = SatelliteEntry.computeElevation(latitude, longitude, satelliteLongitude);

        // Example at lat 45, lon 10, sat 30: tan 20° / sin 45° = 0.364 / 0.707 ≈ 0.515.
        double lastTerm = Math.tan(deltaLong) / Math.sin(phi);
        // North branch: 180 - atan(0.515) ≈ 180 - 27.2 = 152.8, south-east. At lat -30, lon 20,
        // sat 40 the south branch gives -atan(0.364 / -0.5) ≈ +36, north-east.
        double azimuth = latitude < 0 ? -Math.atan(lastTerm) : Math.PI - Math.atan(lastTerm);
        // Only the south branch can drop below zero, since 180 minus an arctangent stays between
        // 90 and 270. Example: lat -30, lon 20, sat 0 gives -36, wrapped to 324.
        if (azimuth < 0) {
            azimuth += 2 * Math.PI;
        }
        return new PlotPoint(Math.toDegrees(azimuth), elevation);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Fills the band from top to bottom across width with a half transparent backing that
     * contrasts with the paint's colour (dark behind light text, light behind dark text), then
     * gives the paint back its colour.
     */
    public static void drawBackground(int top, int width, int bottom, Canvas canvas, Paint paint) {
        int color = paint.getColor();
        // Plain average of the three channels, 0 to 255, with alpha not counted. White text scores
        // 255 > 127 and so gets a black band.
        int brightness = (Color.red(color) + Color.green(color) + Color.blue(color)) / 3;
        paint.setColor(brightness > 127 ? Color.BLACK : Color.WHITE);
        // Set after setColor, because setColor also makes the colour opaque; 120 of 255 is about
        // 47 % opacity.
        paint.setAlpha(120);
        canvas.drawRect(0, top, width, bottom, paint);
        // The colour int carries alpha, so this also brings back the paint's own transparency for
        // the text drawn next.
        paint.setColor(color);
    }

    /**
     * The size closest to height among those within 10 % of the width/height ratio, or closest
     * to height of all when none is.
     */
    public static Camera.Size getOptimalSize(List<Camera.Size> sizes, int width, int height) {
        double targetRatio = (double) width / height;
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            // The ratio tolerance is absolute. For a 1280 x 720 target (1.778), 1280 x 720 is kept
            // and 640 x 480 (1.333) is skipped.
            if (Math.abs(ratio - targetRatio) > 0.1)
                continue;
            // Strict < keeps the first of several equally close sizes.
            if (Math.abs(size.height - height) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - height);
            }
        }
        // No size lies within the tolerance, so the search runs again on height alone; an empty
        // list still returns null.
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - height) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - height);
                }
            }
        }
        return optimalSize;
    }
}
