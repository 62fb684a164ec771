/*
 * Robolectric tests for the dish-pointing screen. setUp grants location permissions, enables only
 * the GPS provider and registers an orientation sensor. Helpers then feed headings, a GPS fix
 * followed by pause and resume, and a satellite result shaped like the one SatelliteListActivity
 * returns. The tests follow that path from no satellite, through a position fix and a choice, to
 * the dial and needle, the help text and its colour, the four info panels, the drawer and the exit
 * dialog.
 */
package com.torriza.satellitefinder.maininterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import com.google.android.gms.maps.model.Polyline;
import com.satellite.finder.satfinder.torriza.satdish.R;
import com.torriza.satellitefinder.list.SatelliteListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * Shadow of the app's LocationManager, used to switch providers on and off and to push fixes.
   */
  private ShadowLocationManager locationManager;
  /**
   * The orientation sensor added in setUp; heading() sends its events, and one test removes it.
   */
  private Sensor orientation;

  @Before
  public void setUp() {
    // Both statics are zeroed because zero is the no-position state the choose test expects to
    // answer with Wait.
    MainActivity.selectedLatitude = 0.0;
    MainActivity.selectedLongitude = 0.0;
    Context app = RuntimeEnvironment.getApplication();
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    locationManager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    // Only GPS starts enabled, so turning it off later leaves no provider at all.
    locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    locationManager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    // An orientation sensor reports azimuth in values[0], which is where heading() puts the
    // degrees.
    orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
    shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(orientation);
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private ActivityController<MainActivity> launch() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    idle();
    return controller;
  }

  private void heading(MainActivity activity, float degrees) {
    // Only values[0] carries the heading; the other two values stay 0.
    shadowOf(activity.sensorManager).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[] {degrees, 0F, 0F}).build());
  }

  /** A GPS fix at 45 N 10 E, then a resume, which moves the map and fills the user position. */
  private void fixAt45N10E(ActivityController<MainActivity> controller) {
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(45.0);
    fix.setLongitude(10.0);
    // The fix alone is not what the position checks rely on: the helper also pauses and resumes
    // before the tests read the position.
    locationManager.simulateLocation(fix);
    idle();
    controller.pause().resume();
    idle();
  }

  /** Chooses a satellite through the list launcher and hands its result back. */
  private void chooseSatellite(MainActivity activity) {
    activity.findViewById(R.id.nextBTN).performClick();
    // The click must have started an activity for result, and its intent is handed back so
    // receiveResult matches the pending request.
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    // Every extra is a string; lati 0.0 and longi 19.2 put the satellite on the equator at 19.2 E,
    // which the skew expectation of 9.0 is computed from.
    Intent data = new Intent()
        .putExtra("satellite", "Hotbird")
        .putExtra("side", "East")
        .putExtra("lati", "0.0")
        .putExtra("longi", "19.2")
        .putExtra("ele", "36")
        .putExtra("azi", "150");
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
    idle();
  }

  private static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  @Test
  public void withNoSatelliteAHeadingTurnsTheDialAndHidesTheNeedle() {
    MainActivity activity = launch().get();
    heading(activity, 90.4F);

    // The dial's degree is the heading negated at a whole degree: 90.4 gives -90.
    assertEquals(-90F, activity.currentDegree, 0F);
    // An animation on the dial shows that the turn is animated rather than set at once.
    assertNotNull(activity.compassDial.getAnimation());
    assertEquals(activity.getString(R.string.no_satellite_choose), activity.helpText.getText().toString());
    // The needle stays hidden while no satellite is chosen.
    assertEquals(View.INVISIBLE, activity.satelliteBlink.getVisibility());
  }

  @Test
  public void aLocationFixFillsThePositionAndLocationOffStartsTheResolution() {
    ActivityController<MainActivity> controller = launch();
    MainActivity activity = controller.get();
    // There is no fix yet right after launch.
    assertNull(activity.currentLocation);

    fixAt45N10E(controller);
    assertEquals(45.0, activity.currentLocation.getLatitude(), 0.0);
    // The fix fills both the static selected pair and the activity's own current pair.
    assertEquals(45.0, MainActivity.selectedLatitude, 0.0);
    assertEquals(10.0, MainActivity.selectedLongitude, 0.0);
    assertEquals(45.0, activity.currentLatitude, 0.0);
    assertEquals(10.0, activity.currentLongitude, 0.0);

    // After onPause no further fix reaches the activity.
    controller.pause();
    Location later = new Location(LocationManager.GPS_PROVIDER);
    later.setLatitude(50.0);
    later.setLongitude(20.0);
    locationManager.simulateLocation(later);
    idle();
    assertEquals(45.0, activity.currentLocation.getLatitude(), 0.0);

    // With every provider off the settings check fails and its resolution is started.
    locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    controller.resume();
    idle();
    ShadowActivity.IntentSenderRequest resolution = shadowOf(activity).getLastIntentSenderRequest();
    assertNotNull(resolution);
    // Request code 1 is the code the resolution was started with, and sending it is expected to
    // open the system location settings screen.
    assertEquals(1, resolution.requestCode);
    resolution.send();
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
  }

  @Test
  public void chooseWaitsForAPositionThenOpensTheSatelliteList() {
    MainActivity activity = launch().get();
    activity.findViewById(R.id.nextBTN).performClick();
    // Both statics are 0 from setUp and no fix has arrived, so the click only shows a Wait toast
    // and starts nothing.
    assertEquals("Wait", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(activity).getNextStartedActivityForResult());

    // Setting the statics directly, without any fix, is enough to let the button open the list.
    MainActivity.selectedLatitude = 45.0;
    MainActivity.selectedLongitude = 10.0;
    activity.findViewById(R.id.nextBTN).performClick();
    ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(SatelliteListActivity.class.getName(), request.intent.getComponent().getClassName());
  }

  @Test
  public void aReturnedSatelliteFillsTheDialogTextsPanelsAndMapLine() {
    ActivityController<MainActivity> controller = launch();
    MainActivity activity = controller.get();
    fixAt45N10E(controller);
    chooseSatellite(activity);

    // The choose button takes the chosen satellite's name as its label.
    assertEquals("Hotbird", activity.nextButton.getText().toString());
    assertEquals("Hotbird", text(activity.dialogView, R.id.dname));
    assertEquals("East", text(activity.dialogView, R.id.dpos));
    // Azimuth and elevation are shown with one decimal and a degree sign: "150" becomes 150.0°.
    assertEquals("150.0°", text(activity.dialogView, R.id.dazi));
    assertEquals("36.0°", text(activity.dialogView, R.id.dele));
    // 45 N 10 E against 19.2 E: atan(sin(-9.2°) / tan(45°)) = -9.08°, kept as its size.
    assertEquals("9.0°", text(activity.dialogView, R.id.dskew));
    // The same 36.0 elevation and 9.0 skew appear again in the guidance texts.
    assertEquals("Move your dish up or down equal to: 36.0°", activity.elevationText.getText().toString());
    assertEquals("Move your LNB left or right equal to: 9.0°", activity.skewText.getText().toString());
    assertEquals(View.VISIBLE, activity.infoButton.getVisibility());
    assertEquals(View.VISIBLE, activity.sideButton.getVisibility());
    assertEquals(View.VISIBLE, activity.satelliteBlink.getVisibility());
    // Once a satellite is chosen, the needle shows and the centre image is hidden.
    assertEquals(View.INVISIBLE, activity.centerImage.getVisibility());
    Polyline line = activity.mapElement;
    assertNotNull(line);

    activity.infoButton.performClick();
    assertTrue(activity.dialog.isShowing());
    activity.dialogView.findViewById(R.id.Done).performClick();
    assertFalse(activity.dialog.isShowing());

    // A later resume redraws the line in place of the old one.
    controller.pause().resume();
    idle();
    // A different Polyline object shows that the line was drawn again rather than reused.
    assertNotSame(line, activity.mapElement);
  }

  @Test
  public void headingsAgainstTheAzimuthGivePerfectSlowLeftSlowRightOrMove() {
    ActivityController<MainActivity> controller = launch();
    MainActivity activity = controller.get();
    fixAt45N10E(controller);
    chooseSatellite(activity);

    // Against azimuth 150: an equal heading gives perfect in green; 5 degrees above gives slow
    // left in orange; 5 and 10 below give slow right; 11 below gives move. So slow right holds up
    // to a 10-degree gap, and move starts past it.
    heading(activity, 150F);
    assertEquals(activity.getString(R.string.perfect), activity.helpText.getText().toString());
    assertEquals(Color.GREEN, activity.helpText.getCurrentTextColor());
    heading(activity, 155F);
    assertEquals(activity.getString(R.string.slow_left), activity.helpText.getText().toString());
    assertEquals(Color.parseColor("#FF9800"), activity.helpText.getCurrentTextColor());
    heading(activity, 145F);
    assertEquals(activity.getString(R.string.slow_right), activity.helpText.getText().toString());
    heading(activity, 140F);
    assertEquals(activity.getString(R.string.slow_right), activity.helpText.getText().toString());
    heading(activity, 139F);
    assertEquals(activity.getString(R.string.move_arrow), activity.helpText.getText().toString());
    // The dial still turns to the negated heading while a satellite is chosen.
    assertEquals(-139F, activity.currentDegree, 0F);
  }

  @Test
  public void theNeedleEndsOnTheSatellite() {
    ActivityController<MainActivity> controller = launch();
    MainActivity activity = controller.get();
    fixAt45N10E(controller);
    chooseSatellite(activity);

    // Heading 140 against azimuth 150: the needle comes to rest 10 degrees right of the top.
    heading(activity, 140F);
    // The needle's animation is run by hand: it is initialised with a small size, started at time
    // 0 and sampled at 1000 ms, which is taken as its end.
    Animation needle = activity.satelliteBlink.getAnimation();
    needle.initialize(2, 2, 2, 2);
    needle.setStartTime(0);
    Transformation end = new Transformation();
    needle.getTransformation(1000, end);
    float[] m = new float[9];
    end.getMatrix().getValues(m);
    // In a rotation matrix MSKEW_Y is the sine and MSCALE_X the cosine, so atan2 gives the angle:
    // 150 - 140 = 10 degrees.
    assertEquals(10.0, Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])), 0.01);
  }

  @Test
  public void panelButtonsSwitchThePanelsAndTheDrawerButtonTogglesTheDrawer() {
    ActivityController<MainActivity> controller = launch();
    MainActivity activity = controller.get();
    fixAt45N10E(controller);
    chooseSatellite(activity);
    // The array order is what assertOnly's index means: 0 azimuth, 1 elevation, 2 skew, 3 map.
    View[] panels = {activity.azimuthView, activity.elevationView, activity.skewView, activity.mapView};

    activity.elevationButton.performClick();
    assertOnly(panels, 1);
    activity.skewButton.performClick();
    assertOnly(panels, 2);
    activity.mapButton.performClick();
    assertOnly(panels, 3);
    // While the map is shown, the toggle's text offers the compass; after the next press it offers
    // the map again.
    assertEquals(activity.getString(R.string.compass), activity.compassMapText.getText().toString());
    activity.mapButton.performClick();
    assertOnly(panels, 0);
    assertEquals(activity.getString(R.string.map), activity.compassMapText.getText().toString());
    // Map and then azimuth: the azimuth button also leaves the map, ending on panel 0.
    activity.mapButton.performClick();
    activity.azimuthButton.performClick();
    assertOnly(panels, 0);

    View drawerButton = activity.findViewById(R.id.drawerBTN);
    drawerButton.performClick();
    // settle lets the drawer finish sliding before isDrawerOpen is read.
    settle(activity);
    assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.START));
    drawerButton.performClick();
    settle(activity);
    assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));

    // Without an orientation sensor the map toggle stays on the map and says so.
    shadowOf(activity.sensorManager).removeSensor(orientation);
    // From the azimuth panel, the first press opens the map, and the second, which would otherwise
    // return to the compass, is refused.
    activity.mapButton.performClick();
    activity.mapButton.performClick();
    assertOnly(panels, 3);
    assertEquals("No Sensor Supported", ShadowToast.getTextOfLatestToast());
  }

  /** Lets the drawer's slide finish; without drawing, its scroll step is run by hand. */
  private static void settle(MainActivity activity) {
    // One second of looper time covers the slide, then computeScroll is called once more and
    // whatever it posts is idled.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    activity.drawerLayout.computeScroll();
    idle();
  }

  private static void assertOnly(View[] panels, int visible) {
    for (int i = 0; i < panels.length; i++) {
      // The message names the panel index so a failure shows which panel was wrong; hidden panels
      // must be GONE, not INVISIBLE.
      assertEquals("panel " + i, i == visible ? View.VISIBLE : View.GONE, panels[i].getVisibility());
    }
  }

  @Test
  public void backOpensTheExitDialogWhereNoClosesAndExitFinishes() {
    MainActivity activity = launch().get();
    // Back does not finish at once; it shows the exit dialog.
    activity.onBackPressed();
    assertTrue(activity.exitDialog.isShowing());
    assertFalse(activity.isFinishing());
    // The Nooooo button dismisses the dialog and leaves the activity running.
    activity.exitView.findViewById(R.id.Nooooo).performClick();
    assertFalse(activity.exitDialog.isShowing());

    activity.onBackPressed();
    // The second back reopens the dialog, and its exit button finishes the activity.
    activity.exitView.findViewById(R.id.exit).performClick();
    assertTrue(activity.isFinishing());
  }
}
