/*
 * Shows the camera preview on a surface and paints an orientation overlay over it. A
 * self-reposting main-thread task keeps invalidating the view, and each draw reads the shared
 * compass and location singletons, rebuilds the satellite track when needed and places it relative
 * to a center crosshair. Surface callbacks own the camera: surfaceCreated opens it and binds the
 * holder, surfaceChanged records the view size, picks preview and picture sizes and starts the
 * preview, and surfaceDestroyed stops and releases it. onDraw relies on the viewCenter, viewWidth
 * and viewHeight that surfaceChanged writes, and camera failures are kept in cameraError and shown
 * as an on-screen warning rather than thrown.
 */
package app.camera.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import app.common.util.CameraUtil;

import com.satellite.finder.satfinder.torriza.satdish.R;
import com.torriza.satellitefinder.ar.ARViewMainActivity;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public final class SatelliteCameraView extends SurfaceView implements
        SurfaceHolder.Callback {

    /**
     * Provider name shown in the location warning when the tracker is listening but has no fix.
     */
    public final String networkLabel;

    /**
     * Captions for the status lines and the accuracy warning, loaded once from resources so that
     * onDraw does no lookups.
     */
    public final String azimuthLabel;
    public final String elevationLabel;
    public final String latitudeLabel;
    public final String longitudeLabel;
    public final String noneLabel;
    public final String accuracyLabel;
    /**
     * Opened in surfaceCreated and released in surfaceDestroyed; surfaceChanged skips all camera
     * setup while it is null.
     */
    public Camera camera;
    /**
     * Requested size from the constructor, passed to getOptimalSize with the height first when
     * preview and picture sizes are chosen.
     */
    public final int targetWidth;
    public final int targetHeight;
    /**
     * Shared by the overlay text, lines and the track; onDraw changes its color and stroke width
     * many times and puts the stroke back to 0.5 at the end.
     */
    public final Paint paint;
    /**
     * Cap height of a capital T plus 30%, used as line spacing for the bottom status lines; a 20
     * px glyph gives 26.
     */
    public final int textHeight;
    /**
     * Copied from the tracker on each frame; a position of exactly 0,0 is treated as having no
     * location.
     */
    public double latitude;
    public double longitude;
    public int cameraOrientation;
    /**
     * Rotation last applied to the camera; onDraw compares it with the display's current rotation
     * to notice a turn of the device.
     */
    public int displayRotation;
    /**
     * Set when opening, binding or starting the preview fails, and cleared on each new surface;
     * while it is set, onDraw shows the camera error banner.
     */
    public Throwable cameraError;
    /**
     * Edge arrow drawn when the track lies off screen, unrotated on the left and turned 180
     * degrees on the right.
     */
    public final Bitmap arrowBitmap;
    /**
     * Pixels per degree, read once from preferences with 14 dp as the default; it scales vertical
     * offsets and is passed to each new track.
     */
    public final int pixelMultiplier;
    /**
     * When true, the next frame builds a fresh track and clears the flag.
     */
    public boolean needsPlotRebuild;
    public static final int defaultPixelMultiplier = ARViewMainActivity.dpToPx(14);
    /**
     * Pixels per degree of azimuth difference for horizontal placement; it gets the same value as
     * pixelMultiplier.
     */
    public final int mappingScale;
    public final Display display;
    /**
     * Surface size, written in surfaceChanged together with viewCenter, which anchors the
     * crosshair and the track.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Null until the first frame, then replaced when the fix moves, when a rebuild is requested,
     * or never otherwise.
     */
    public SatelliteTrack skyPlot;
    public Point viewCenter;
    /**
     * Construction time; the compass accuracy warning is drawn only within 15 s of it.
     */
    public final long startTime = System.currentTimeMillis();
    /**
     * Two decimals for angles and coordinates, so 123.456 is shown as 123.46.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Bound to the main looper so that refreshTask invalidates on the UI thread whichever thread
     * builds the view.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Invalidates and reposts itself every 50 ms, which gives about 20 frames per second. It runs
     * on the main looper from the constructor until the surface is destroyed, and again from each
     * new surface.
     */
    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            invalidate();
            handler.postDelayed(this, 50);
        }
    };

    /**
     * Listener given this view, registered with the default preferences in the constructor.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener prefsListener = new SatListPrefListener(this);

    /**
     * Needs an Activity context, since the display is taken from its window manager. It sets up
     * the shared paint, registers itself for surface callbacks, reads the pixel scale from
     * preferences and starts the refresh loop at once.
     */
    public SatelliteCameraView(Context context, int width, int height) {
        super(context);
        networkLabel = context.getString(R.string.label_network);
        azimuthLabel = context.getString(R.string.label_azim);
        elevationLabel = context.getString(R.string.label_elev);
        latitudeLabel = context.getString(R.string.label_lat);
        longitudeLabel = context.getString(R.string.label_lon);
        noneLabel = context.getString(R.string.label_none);
        accuracyLabel = context.getString(R.string.label_accuracy);

        targetWidth = width;
        targetHeight = height;

        Handler mHandler = new Handler();

        paint = new Paint();
        paint.setStrokeWidth(.5f);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(ARViewMainActivity.dpToPx(16));
        paint.setStrokeCap(Paint.Cap.ROUND);

        Rect bounds = new Rect();

        // Measuring a single T gives a cap height that does not depend on the label text.
        paint.getTextBounds("T", 0, 1, bounds);
        textHeight = (int) (bounds.height() + bounds.height() * .3);

        // SurfaceView skips onDraw by default; clearing this flag lets the overlay paint.
        setWillNotDraw(false);
        getHolder().addCallback(this);

        arrowBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.left);
        display = ((Activity) getContext()).getWindowManager()
                .getDefaultDisplay();

        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(getContext());
        prefs.registerOnSharedPreferenceChangeListener(prefsListener);

        // Read once; since the field is final, later preference changes do not alter this scale.
        pixelMultiplier = prefs.getInt("pixelMappingMultiplier",
                defaultPixelMultiplier);
        mappingScale = pixelMultiplier;

        // Starts the loop at once: the first invalidate runs now and the next is posted 50 ms
        // later.
        refreshTask.run();
    }

    /**
     * Draws, in order, an optional warning banner, two status lines at the bottom, a timed
     * accuracy warning, the satellite track or a no-satellites warning, off-screen arrows and the
     * crosshair. Compass and location are read anew on every frame, so the overlay follows the
     * sensors without listeners of its own.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A change of device rotation is picked up here, on the next frame.
        if (displayRotation != display.getRotation())
            updateCameraOrientation();

        CompassSensor compass = CompassSensor.INSTANCE;
        float elevation = compass.pitch;
        float azimuth = compass.azimuth;
        boolean recenter = false;

        String locationWarning = "";
        LocationTracker tracker = LocationTracker.INSTANCE;
        // The plot is rebuilt once the fix moves more than 0.5 degree on either axis from where the
        // track was built.
        if (skyPlot != null && (Math.abs(tracker.lastLocation.getLatitude() - skyPlot.originLatitude) > .5
                || Math.abs(tracker.lastLocation.getLongitude() - skyPlot.originLongitude) > .5))
            recenter = true;

        latitude = tracker.lastLocation.getLatitude();
        longitude = tracker.lastLocation.getLongitude();

        // A banner is drawn for a camera error, a missing fix or a device pointing below the
        // horizon, and the first of these that holds picks the text.
        if (cameraError != null
                || ((latitude == 0 && longitude == 0) || elevation < 0)) {
            paint.setColor(Color.parseColor("#450000"));

            if (cameraError != null)

                locationWarning = getResources().getString(R.string.error_initialising_camera);
            else if (latitude == 0 && longitude == 0) {
                // The provider name starts as the none label, becomes the network label while
                // listening and GPS once there is a fix; the later check wins when both hold.
                String provider = noneLabel;
                if (tracker.isListening)
                    provider = networkLabel;
                if (tracker.hasFix)
                    provider = "GPS";

                locationWarning = getResources().getString(R.string.warning_location, provider);
            } else if (elevation < 0) {
                // Only the below-horizon warning is bright red; the other two keep the dark red
                // set above.
                paint.setColor(Color.RED);
                locationWarning = getResources().getString(R.string.warning_elevation);
            }

            Rect bounds = new Rect();

            paint.getTextBounds(locationWarning, 0, locationWarning.length(), bounds);
            // The banner strip reaches from one text height above the 110 dp baseline down to 114
            // dp, and the text is centered horizontally.
            CameraUtil.drawBackground(ARViewMainActivity.dpToPx(110) - textHeight, viewWidth, ARViewMainActivity.dpToPx(114), canvas, paint);
            canvas.drawText(
                    locationWarning,
                    (viewWidth - bounds.width()) / 2,
                    ARViewMainActivity.dpToPx(110),
                    paint);
        }

        // Status lines are drawn on a strip covering the bottom two text lines plus 5 dp.
        paint.setColor(Color.WHITE);
        CameraUtil.drawBackground(viewHeight - textHeight * 2 - ARViewMainActivity.dpToPx(5),
                viewWidth, viewHeight, canvas, paint);

        canvas.drawText(
                azimuthLabel + " " + decimalFormat.format(azimuth) + " "
                        + elevationLabel + " "
                        + decimalFormat.format(elevation), ARViewMainActivity.dpToPx(2),
                viewHeight - textHeight - ARViewMainActivity.dpToPx(6),
                paint);

        canvas.drawText(
                latitudeLabel + " " + decimalFormat.format(latitude) + "\u00b0 "
                        + longitudeLabel + " "
                        + decimalFormat.format(longitude) + "\u00b0  ("
                        + tracker.lastLocation.getProvider() + ")",
                ARViewMainActivity.dpToPx(2), viewHeight - ARViewMainActivity.dpToPx(4),
                paint);

        // Shown only while the compass reports less than high accuracy and within 15 s of
        // construction, on a strip just above the status lines.
        if (compass.accuracy < SensorManager.SENSOR_STATUS_ACCURACY_HIGH
                && System.currentTimeMillis() - startTime < 15000) {
            paint.setColor(Color.RED);
            CameraUtil.drawBackground(viewHeight - textHeight * 2
                            - ARViewMainActivity.dpToPx(4) - textHeight - ARViewMainActivity.dpToPx(4), viewWidth, viewHeight - textHeight * 2
                            - ARViewMainActivity.dpToPx(5), canvas,
                    paint);
            canvas.drawText(accuracyLabel + " "
                            + compass.accuracyLabel, ARViewMainActivity.dpToPx(2),
                    viewHeight - textHeight * 2 - ARViewMainActivity.dpToPx(8),
                    paint);
            paint.setColor(Color.parseColor("#450000"));
        }

        // The track is built lazily on the first frame, with the shared paint and the two scales
        // from the constructor.
        if (skyPlot == null || recenter || needsPlotRebuild) {
            needsPlotRebuild = false;
            skyPlot = new SatelliteTrack(latitude, longitude, paint,
                    mappingScale, pixelMultiplier);
        }

        // A track without a first point has nothing to place, so the no-satellites warning is
        // drawn instead of the plot.
        PlotPoint firstPoint = skyPlot.firstPoint;
        if (firstPoint == null) {
            paint.setColor(Color.RED);
            locationWarning = getResources().getString(R.string.warning_no_satellites);
            Rect bounds = new Rect();

            paint.getTextBounds(locationWarning, 0, locationWarning.length(),
                    bounds);
            CameraUtil.drawBackground(ARViewMainActivity.dpToPx(170) - textHeight, viewWidth, ARViewMainActivity.dpToPx(174),
                    canvas, paint);
            canvas.drawText(
                    locationWarning,
                    (viewWidth - bounds.width()) / 2,
                    ARViewMainActivity.dpToPx(170),
                    paint);
        } else {
            // In the southern hemisphere, when the line of sight and the plot
            // point lie on opposite sides of 180 degrees, the difference is
            // measured across north instead: a heading of 350 and a first point
            // at 10 give -20, and the reverse gives 20.
            double azim;
            if (latitude < 0 && (azimuth <= 180 || firstPoint.azimuth <= 180)
                    && (azimuth >= 180 || firstPoint.azimuth >= 180)) {
                azim = -(azimuth > 180 ? 360 - azimuth : azimuth)
                        - (firstPoint.azimuth > 180 ? 360 - firstPoint.azimuth
                        : firstPoint.azimuth);
                if (azimuth < firstPoint.azimuth)
                    azim = -azim;
            } else {
                // Elsewhere the plain difference is used: a heading of 200 and a first point at
                // 190 give 10.
                azim = azimuth - firstPoint.azimuth;
            }

            // Each degree of difference moves the plot mappingScale pixels against the turn: a
            // difference of 10 with a scale of 40 puts it 400 px left of center.
            int mapX = (int) (viewCenter.x - azim * mappingScale);
            // The plot is lifted by the track's maxHeight and moves down pixelMultiplier pixels
            // for each degree the phone is tilted above the first point's elevation.
            int mapY = (int) (viewCenter.y - skyPlot.maxHeight + pixelMultiplier
                    * (elevation - firstPoint.elevation));

            Point plotCenter = new Point(mapX, mapY);

            canvas.save();

            int degrees = 0;
            // Display rotation is mapped to its counter-rotation, 90 to 270 and 270 to 90, and the
            // compass roll is then subtracted from it.
            switch (displayRotation) {
                default:
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 270;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 90;
                    break;
            }

            float rotation = degrees - compass.roll;

            // Rotating about the view center before translating turns the whole plot around the
            // crosshair rather than around its own origin.
            canvas.rotate(rotation, viewCenter.x, viewCenter.y);
            canvas.translate(plotCenter.x, plotCenter.y);

            // draw the track path and a label box for each satellite
            SatelliteTrack track = skyPlot;
            RectF pathBounds = new RectF();
            track.path.computeBounds(pathBounds, true);
            // Drawing is skipped when the path has zero width and zero height, or when the track
            // was built at 0,0.
            if ((pathBounds.width() != 0 || pathBounds.height() != 0)
                    && (track.originLatitude != 0 || track.originLongitude != 0)) {
                // The path is stroked at 1.7 and the width put back to 0.5 because the labels use
                // the same paint.
                track.paint.setStrokeWidth(1.7f);
                canvas.drawPath(track.path, track.paint);
                track.paint.setStrokeWidth(.5f);
                for (Map.Entry<SatelliteId, PointF> entry : track.satellitePoints.entrySet()) {
                    PointF position = entry.getValue();
                    String label = entry.getKey().toString();
                    Paint labelPaint = track.paint;
                    int labelTextSize = ARViewMainActivity.dpToPx(13);
                    // Color, text size and alpha are saved and restored for each label so that the
                    // shared track paint is unchanged afterwards.
                    int oldColor = labelPaint.getColor();
                    float oldTextSize = labelPaint.getTextSize();
                    int oldAlpha = labelPaint.getAlpha();
                    canvas.save();
                    labelPaint.setTextSize(labelTextSize);
                    Rect labelBounds = new Rect();
                    labelPaint.getTextBounds(label, 0, label.length(), labelBounds);
                    // Pads the text bounds by 2 dp at the top, 4 dp on the right and 1 dp at the
                    // bottom to form the label box.
                    labelBounds.set(labelBounds.left,
                            labelBounds.top - ARViewMainActivity.dpToPx(2),
                            ARViewMainActivity.dpToPx(4) + labelBounds.right,
                            ARViewMainActivity.dpToPx(1) + labelBounds.bottom);
                    // The satellite's position is truncated to whole pixels and the box is
                    // centered on it.
                    canvas.translate((float) (int) position.x - (float) (labelBounds.width() / 2.0),
                            (float) (int) position.y - (float) (labelBounds.height() / 2.0));
                    labelPaint.setColor(Color.WHITE);
                    // The box is translucent white at alpha 120 of 255, behind opaque dark red
                    // text.
                    labelPaint.setAlpha(120);
                    canvas.drawRect(labelBounds, labelPaint);
                    labelPaint.setColor(Color.parseColor("#450000"));
                    labelPaint.setAlpha(255);
                    canvas.drawText(label, ARViewMainActivity.dpToPx(2), ARViewMainActivity.dpToPx(-1), labelPaint);
                    labelPaint.setTextSize(oldTextSize);
                    labelPaint.setColor(oldColor);
                    labelPaint.setAlpha(oldAlpha);
                    canvas.restore();
                }
            }

            canvas.restore();

            // Arrows are drawn only when the phone points above the horizon; adding skyPlot.lastX
            // to the plot's x gives the far end of the track.
            if (elevation > 0) {
                canvas.save();
                Matrix matrix = new Matrix();
                int x = plotCenter.x;
                int left = x + skyPlot.lastX;

                // If even the track's far end is left of the screen the left arrow is drawn; if
                // its start is past the right edge, the bitmap is turned 180 degrees and pinned
                // right, each 5 dp from the edge and centered vertically.
                if (left < 0) {
                    canvas.translate(ARViewMainActivity.dpToPx(5),
                            viewHeight / 2 - arrowBitmap.getHeight() / 2);
                    canvas.drawBitmap(arrowBitmap, matrix, null);
                } else if (x > viewWidth) {
                    matrix.postRotate(180, arrowBitmap.getWidth() / 2,
                            arrowBitmap.getHeight() / 2);
                    canvas.translate(viewWidth - arrowBitmap.getWidth() - ARViewMainActivity.dpToPx(5),
                            viewHeight / 2 - arrowBitmap.getHeight() / 2);
                    canvas.drawBitmap(arrowBitmap, matrix, null);
                }
                canvas.restore();
            }
        }

        int v = Color.parseColor("#450000");
        paint.setColor(v);
        // Widens the stroke to 2 dp for four 9 dp crosshair arms that start 3 dp from the center,
        // leaving a 6 dp gap.
        paint.setStrokeWidth(ARViewMainActivity.dpToPx(2));

        // crosshairs
        canvas.drawLine(viewCenter.x - ARViewMainActivity.dpToPx(12), viewCenter.y, viewCenter.x
                - ARViewMainActivity.dpToPx(3), viewCenter.y, paint);
        canvas.drawLine(viewCenter.x + ARViewMainActivity.dpToPx(3), viewCenter.y, viewCenter.x
                + ARViewMainActivity.dpToPx(12), viewCenter.y, paint);
        canvas.drawLine(viewCenter.x, viewCenter.y - ARViewMainActivity.dpToPx(12), viewCenter.x,
                viewCenter.y - ARViewMainActivity.dpToPx(3), paint);
        canvas.drawLine(viewCenter.x, viewCenter.y + ARViewMainActivity.dpToPx(3), viewCenter.x,
                viewCenter.y + ARViewMainActivity.dpToPx(12), paint);

        // Restores the thin stroke so that text drawn with this paint on the next frame is not
        // thickened.
        paint.setStrokeWidth(.5f);
    }

    /**
     * Derives the preview rotation from camera 0's mounting angle and the current display rotation
     * and applies it; a back camera mounted at 90 with the display at 90 gives (90 - 90 + 360) %
     * 360 = 0. displayRotation is stored before the camera call, so a failure caught here is not
     * retried by onDraw until the display turns again.
     */
    public final void updateCameraOrientation() {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(0, info);

            displayRotation = display.getRotation();
            int addToOrientation = 0;

            switch (displayRotation) {
                case Surface.ROTATION_0:
                    addToOrientation = 0;
                    break;
                case Surface.ROTATION_90:
                    addToOrientation = 90;
                    break;
                case Surface.ROTATION_180:
                    addToOrientation = 180;
                    break;
                case Surface.ROTATION_270:
                    addToOrientation = 270;
                    break;
            }

            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // A front camera mounted at 270 with the display at 90 gives (270 + 90) % 360 = 0
                // and stays 0 after mirroring; with the display at 0 it gives 270, mirrored to 90.
                cameraOrientation = (info.orientation + addToOrientation) % 360;
                cameraOrientation = (360 - cameraOrientation) % 360; // compensate the mirror
            } else { // back-facing
                // Adding 360 keeps the value non-negative before the modulo.
                cameraOrientation = (info.orientation - addToOrientation + 360) % 360;
            }

            camera.setDisplayOrientation(cameraOrientation);
        } catch (Throwable e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Runs after each size change: it updates size and center, and with a camera open sets preview
     * and picture sizes in separate attempts so that one failing does not block the other, then
     * applies orientation and starts the preview.
     */
    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        viewWidth = width;
        viewHeight = height;
        viewCenter = new Point(width / 2, height / 2);

        if (camera != null) {
            try {
                Camera.Parameters p = camera.getParameters();

                // The supported sizes are fetched by reflection; a missing method or a failed call
                // is caught below and only logged.
                Method getSupportedPreviewSizes = Camera.Parameters.class
                        .getDeclaredMethod("getSupportedPreviewSizes");
                @SuppressWarnings("unchecked")
                List<Camera.Size> sizes = (List<Camera.Size>) getSupportedPreviewSizes
                        .invoke(p);
                Camera.Size best = CameraUtil.getOptimalSize(sizes, targetHeight, targetWidth);
                p.setPreviewSize(best.width, best.height);

                camera.setParameters(p);
            } catch (Throwable e) {
                String message = e.getMessage();
                if (message == null)
                    message = "Error setting preview params";
                Log.i("CameraView", message);
            }

            try {
                Camera.Parameters p = camera.getParameters();
                Method getSupportedPictureSizes = Camera.Parameters.class
                        .getDeclaredMethod("getSupportedPictureSizes");
                @SuppressWarnings("unchecked")
                List<Camera.Size> sizes = (List<Camera.Size>) getSupportedPictureSizes
                        .invoke(p);
                Camera.Size best = CameraUtil.getOptimalSize(sizes, targetHeight, targetWidth);
                p.setPictureSize(best.width, best.height);

                camera.setParameters(p);
            } catch (Throwable e) {
                String message = e.getMessage();
                if (message == null)
                    message = "Error setting picture params";
                Log.w("CameraView", message);
            }

            updateCameraOrientation();

            try {
                // A failure here is kept in cameraError, so that the overlay shows the camera
                // error banner, and is also reported in a long toast.
                camera.startPreview();
            } catch (Throwable e) {
                String message = e.getMessage();
                if (message == null)
                    message = "";
                Log.w("CameraView", message);

                Toast.makeText(
                        getContext(),
                        getContext().getString(R.string.error_starting_preview,
                                message), Toast.LENGTH_LONG).show();

                cameraError = e;
            }
        }
    }

    /**
     * Removes any pending post before rerunning refreshTask so that only one loop is active, then
     * opens the default camera and binds it to the new holder; errors are kept for onDraw.
     */
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        try {
            cameraError = null;
            handler.removeCallbacks(refreshTask);
            refreshTask.run();
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
        } catch (Throwable e) {
            cameraError = e;
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Stops the refresh loop first so that invalidation halts while there is no surface;
        // errors while stopping and releasing the camera are ignored.
        handler.removeCallbacks(refreshTask);
        try {
            camera.stopPreview();
            camera.release();
        } catch (Throwable ignored) {
        }
    }
}
