/*
 * Robolectric tests of the AR camera screen: drawing selected satellites over the preview, the
 * refresh loop following the surface, the southern plot and its off-screen arrow, permission
 * denial, the location settings prompt, sensor events through the compass filter and declination,
 * and Back clearing the session. CompassSensor, LocationTracker and SatelliteId hold shared static
 * state, so tests write their fields directly and setUp unselects every satellite first.
 */
package com.torriza.satellitefinder.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.satellite.finder.satfinder.torriza.satdish.R;

import app.camera.overlay.CompassSensor;
import app.camera.overlay.LocationTracker;
import app.camera.overlay.PlotPoint;
import app.camera.overlay.SatelliteCameraView;
import app.camera.overlay.SatelliteId;
import app.satellite.catalog.SatelliteEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ARViewMainActivityTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() {
    for (SatelliteId id : SatelliteId.getAll().values()) {
      id.selected = false;
    }
  }

  private ARViewMainActivity launch() {
    // setup() runs create, start, post-create, resume and visible, so the activity's start-up
    // work, its permission request included, is done by the time it is returned.
    return Robolectric.buildActivity(ARViewMainActivity.class).setup().get();
  }

  @Test
  public void selectedSatellitesAreTrackedAndDrawnOverThePreview() {
    // Both are granted before launch, unlike the denial test, so the screen holds them from the
    // start.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    SatelliteCameraView view = launch().cameraPreview;
    Location munich = new Location("gps");
    munich.setLatitude(48.1);
    munich.setLongitude(11.6);
    // Set directly on the shared tracker, so no location provider has to report anything.
    LocationTracker.INSTANCE.lastLocation = munich;
    // The keys are catalog longitudes as floats; a missing entry at 19.2 or 13.0 gives null and
    // fails on the next line.
    SatelliteId astra = SatelliteId.getAll().get(19.2f);
    SatelliteId hotBird = SatelliteId.getAll().get(13.0f);
    astra.selected = true;
    hotBird.selected = true;
    // Tilted 20 degrees up and facing 170. From Munich, Astra lies near 180 - atan(tan 7.6° / sin
    // 48.1°) ≈ 169.8 and Hot Bird near 178.1, so both are in view.
    CompassSensor.INSTANCE.pitch = 20;
    CompassSensor.INSTANCE.azimuth = 170;

    // The surface callbacks are called by hand with a 480 x 800 size, after which the camera must
    // be previewing.
    view.surfaceCreated(view.getHolder());
    view.surfaceChanged(view.getHolder(), 0, 480, 800);
    assertTrue(shadowOf(view.camera).isPreviewing());

    // A bitmap-backed canvas, so ShadowCanvas records the paths and texts drawn on it.
    Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
    view.onDraw(canvas);

    // Only the two selected satellites get plot points, because setUp unselected all the rest.
    assertEquals(new HashSet<>(Arrays.asList(astra, hotBird)), view.skyPlot.satellitePoints.keySet());
    ShadowCanvas drawn = shadowOf(canvas);
    assertEquals(1, drawn.getPathPaintHistoryCount());
    HashSet<String> texts = new HashSet<>();
    for (int i = 0; i < drawn.getTextHistoryCount(); i++) {
      texts.add(drawn.getDrawnTextEvent(i).text);
    }
    assertTrue(texts.contains(astra.name) && texts.contains(hotBird.name));
    // Pins the status line: each label, then two decimals with a degree sign, two spaces, and the
    // provider in brackets.
    assertTrue(texts.contains(view.latitudeLabel + " 48.10\u00b0 " + view.longitudeLabel + " 11.60\u00b0  (gps)"));
    // The baseline stands 30 px below the highest satellite, the one due south at about 35 degrees.
    assertEquals(30 + view.pixelMultiplier * SatelliteEntry.computeElevation(48.1, 11.6, 11.6),
        view.skyPlot.maxHeight, view.pixelMultiplier);
  }

  @Test
  public void theRefreshLoopStopsWithTheSurfaceAndStartsAgainWithANewOne() {
    SatelliteCameraView view = launch().cameraPreview;
    // refreshTask is already pending right after launch; surfaceDestroyed must remove it and
    // surfaceCreated must post it again.
    assertTrue(view.handler.hasCallbacks(view.refreshTask));
    view.surfaceDestroyed(view.getHolder());
    assertFalse(view.handler.hasCallbacks(view.refreshTask));
    view.surfaceCreated(view.getHolder());
    assertTrue(view.handler.hasCallbacks(view.refreshTask));
  }

  @Test
  public void southOfTheEquatorThePlotShiftsTowardsAFirstPointAcrossNorth() {
    SatelliteCameraView view = launch().cameraPreview;
    Location sydney = new Location("gps");
    sydney.setLatitude(-33.9);
    sydney.setLongitude(151.2);
    // At -33.9 Sydney takes the southern branch of the azimuth formula, where the satellites lie
    // to the north.
    LocationTracker.INSTANCE.lastLocation = sydney;
    CompassSensor.INSTANCE.pitch = 20;
    view.surfaceChanged(view.getHolder(), 0, 480, 800);
    view.onDraw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
    // The arc spans well under half a turn, with no extra turn where two satellites share an azimuth.
    assertTrue(view.skyPlot.lastX < 180 * view.mappingScale);

    // Looking 10 degrees west of north at a first point 10 degrees east of it puts the track
    // 20 degrees to the right, past the screen's right edge, where the turned arrow points at it.
    view.skyPlot.firstPoint = new PlotPoint(10, 30);
    CompassSensor.INSTANCE.azimuth = 350;
    Bitmap frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    view.onDraw(new Canvas(frame));
    // The bitmap's shadow description logs each drawBitmap. The match is the left arrow drawable
    // under a 180-degree rotation, so it points right.
    assertTrue(shadowOf(frame).getDescription().contains("drawable/left transformed by Matrix[pre=[], set={}, post=[rotate 180.0"));
  }

  @Test
  public void deniedPermissionIsToldAndGrantedCameraStartsThePreview() {
    ARViewMainActivity activity = launch();
    // With nothing granted, launch asks for location first and camera second, in one request.
    assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA),
        Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

    // The result is delivered by hand, with location denied and camera granted.
    activity.onRequestPermissionsResult(0,
        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA},
        new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});

    // The denial is named in a toast, while the granted camera still starts the preview.
    assertEquals(activity.getString(R.string.permission_needed, Manifest.permission.ACCESS_FINE_LOCATION),
        ShadowToast.getTextOfLatestToast());
    assertTrue(shadowOf(activity.cameraPreview.camera).isPreviewing());
  }

  @Test
  public void networkLocationOffOffersTheLocationSettings() {
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    // Only the network provider is switched off, and that alone must bring up the prompt.
    shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    ARViewMainActivity activity = launch();

    // Runs main-looper work due within 3 s; by then the dialog must have been shown.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertNotNull(dialog);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
        shadowOf(activity).getNextStartedActivity().getAction());
  }

  private Sensor accelerometer;
  private Sensor magnetometer;

  /** Gives the device the accelerometer and magnetometer the compass listens to. */
  private SensorManager addCompassSensors() {
    SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    // Robolectric's SensorManager has neither sensor at first; both sensor tests add them before
    // launch so the activity can register on them.
    accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    shadowOf(sensorManager).addSensor(accelerometer);
    shadowOf(sensorManager).addSensor(magnetometer);
    return sensorManager;
  }

  @Test
  public void sensorEventsMoveTheCompassThroughTheLowPassFilter() {
    SensorManager sensorManager = addCompassSensors();
    ARViewMainActivity activity = launch();
    CompassSensor compass = CompassSensor.INSTANCE;
    compass.pitch = 0;

    // Upright, camera tilted 30 degrees up: gravity along y and z of the device.
    shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
        .setSensor(magnetometer).setValues(new float[]{0f, 20f, -40f})
        .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM).build());
    // 8.496 = 9.81 × cos 30° and -4.905 = -9.81 × sin 30°, so this is gravity split for a
    // 30-degree tilt. Sent after the field, it leaves the HIGH accuracy set here in the label, not
    // the magnetometer's MEDIUM.
    shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
        .setSensor(accelerometer).setValues(new float[]{0f, 8.496f, -4.905f})
        .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH).build());

    // 2 % of the way from 0 towards 30 degrees.
    assertEquals(0.6f, compass.pitch, 0.01f);
    assertEquals(activity.getString(R.string.label_high), compass.accuracyLabel);
  }

  @Test
  public void theHeadingTurnsFromMagneticToTrueNorthByTheDeclination() {
    SensorManager sensorManager = addCompassSensors();
    launch();
    Location munich = new Location("gps");
    munich.setLatitude(48.1);
    munich.setLongitude(11.6);
    LocationTracker.INSTANCE.lastLocation = munich;
    // Same place, at altitude 0 and the current time; the compass is expected to add exactly this
    // much.
    float declination = new GeomagneticField(48.1f, 11.6f, 0f, System.currentTimeMillis()).getDeclination();
    CompassSensor compass = CompassSensor.INSTANCE;

    // Upright, the camera facing magnetic 160: the horizontal field points 160 degrees to the left
    // of the camera, the vertical one down.
    double facing = Math.toRadians(160);
    // sin 160° ≈ 0.342 and cos 160° ≈ -0.940, so the field sent is about (-6.84, -44, 18.79).
    shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
        .setSensor(magnetometer).setValues(new float[]{(float) (-20 * Math.sin(facing)), -44f,
            (float) (-20 * Math.cos(facing))}).build());
    // Half a turn away, so the filter takes the new heading whole.
    compass.azimuth = (160 + declination + 180) % 360;
    // Gravity lies wholly along y, so the phone is upright with the camera level. The heading
    // checked below is the one computed after this event.
    shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
        .setSensor(accelerometer).setValues(new float[]{0f, 9.81f, 0f}).build());

    // Ensures the declination is large enough for true and magnetic north to be told apart.
    assertTrue(Math.abs(declination) > 1);
    assertEquals(160 + declination, compass.azimuth, 0.01f);
  }

  @Test
  public void backClearsTheSessionAndFinishes() {
    ARViewMainActivity activity = launch();
    CompassSensor.INSTANCE.azimuth = 42;
    CompassSensor.INSTANCE.accuracy = SensorManager.SENSOR_STATUS_ACCURACY_HIGH;
    LocationTracker.INSTANCE.hasFix = true;

    activity.onBackPressed();

    assertTrue(activity.isFinishing());
    assertEquals(0f, CompassSensor.INSTANCE.azimuth, 0f);
    assertEquals(Integer.MAX_VALUE, CompassSensor.INSTANCE.accuracy);
    assertFalse(LocationTracker.INSTANCE.hasFix);
    // The set-up survives: sensorManager and prefs are still present after the reset.
    assertNotNull(CompassSensor.INSTANCE.sensorManager);
    assertNotNull(LocationTracker.INSTANCE.prefs);
  }
}
