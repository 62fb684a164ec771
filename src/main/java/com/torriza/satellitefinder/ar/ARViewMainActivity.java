/*
 * Full-screen camera activity that configures two shared singletons, a location tracker and a
 * compass sensor, adds a satellite camera view and asks for missing permissions. onCreate fills
 * the singletons' fields and background loopers and resolves a starting position from a live,
 * cached or manual location. onResume registers location and sensor listeners and takes a timed
 * wake lock; onPause undoes both, and onDestroy quits the loopers and drops the preference
 * listener. Once the camera permission is granted, onRequestPermissionsResult replays the surface
 * callbacks so the preview starts without restarting the activity.
 */
package com.torriza.satellitefinder.ar;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.satellite.finder.satfinder.torriza.satdish.R;

import app.camera.overlay.CompassSensor;
import app.camera.overlay.LocationDisabledDialog;
import app.camera.overlay.LocationTracker;
import app.camera.overlay.PermissionRequestRunnable;
import app.camera.overlay.PermissionResultCallback;
import app.camera.overlay.RequestCodeValidator;
import app.camera.overlay.SatelliteCameraView;

import java.util.ArrayList;

/**
 * Main activity showing a full-screen camera view with a satellite overlay.
 */
public class ARViewMainActivity extends AppCompatActivity {
  public SatelliteCameraView cameraPreview;

  // Screen density
  public static float density;

  /**
   * Static, so other classes can reach it; it stays null until the first onCreate.
   */
  public static Context appContext;
  
  /**
   * Built in onCreate, acquired with a timeout in onResume and released in onPause.
   */
  public PowerManager.WakeLock wakeLock;

  // Clear the session state before leaving
  @Override
  public void onBackPressed() {
    ArSession.clear();
    finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Get screen density
    density = getResources().getDisplayMetrics().density;
    // The application context is stored, not the activity, so this static field does not keep the
    // activity alive.
    appContext = getApplicationContext();
    
    // Get a wake lock to keep the screen on
    PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
    wakeLock = pm.newWakeLock(
        PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
        getString(R.string.donot));

    // Setup the Location Tracker
    LocationTracker locationTracker = LocationTracker.INSTANCE;
    locationTracker.context = this;
    locationTracker.prefs = PreferenceManager.getDefaultSharedPreferences(this);
    // Registered here and unregistered in onDestroy, so the pair must stay together.
    locationTracker.prefs.registerOnSharedPreferenceChangeListener(locationTracker.prefListener);
    locationTracker.locationManager =
        (LocationManager) locationTracker.context.getSystemService(Context.LOCATION_SERVICE);
    // hasFix follows whether the GPS provider is enabled and isListening whether the network
    // provider is; both are read again after the location is resolved below.
    locationTracker.hasFix = locationTracker.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    locationTracker.isListening = locationTracker.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    // If no stored fix is loaded, lastLocation stays null and the fallbacks below fill it.
    locationTracker.loadLastLocation();
    // Fall back to the last cached location
    if (locationTracker.lastLocation == null) {
      // Only the latitude key decides whether a cache exists; a missing longitude or altitude
      // reads as 0.
      if (locationTracker.prefs.contains("last_latitude")) {
        locationTracker.lastLocation = new Location("cached");
        locationTracker.lastLocation.setLatitude(locationTracker.prefs.getFloat("last_latitude", 0.0f));
        locationTracker.lastLocation.setLongitude(locationTracker.prefs.getFloat("last_longitude", 0.0f));
        locationTracker.lastLocation.setAltitude(locationTracker.prefs.getFloat("last_altitude", 0.0f));
      } else {
        // A "none" location has latitude and longitude 0, so the next check always swaps in the
        // manual position.
        locationTracker.lastLocation = new Location("none");
      }
    }
    // Use the manual location if requested or if no location is known
    if (locationTracker.prefs.getBoolean("overrideLocation", false)
        || (locationTracker.lastLocation.getLatitude() == 0.0 && locationTracker.lastLocation.getLongitude() == 0.0)) {
      locationTracker.lastLocation.setLatitude(locationTracker.prefs.getFloat("manualLatitude", 0.0f));
      locationTracker.lastLocation.setLongitude(locationTracker.prefs.getFloat("manualLongitude", 0.0f));
      locationTracker.lastLocation.setProvider("manual");
    }
    locationTracker.hasFix = locationTracker.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    locationTracker.isListening = locationTracker.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    if (!locationTracker.isListening) {
      // The handler is made on the main thread, so the dialog appears there three seconds after
      // startup when network location is off.
      new Handler().postDelayed(new LocationDisabledDialog(locationTracker), 3000L);
    }
    // Location updates requested in onResume arrive on this thread's looper, keeping them off the
    // UI thread; onDestroy quits it.
    HandlerThread locationThread = new HandlerThread("Location Sensor Handler");
    locationThread.start();
    locationTracker.looper = locationThread.getLooper();

    // Setup the Compass Sensor
    CompassSensor compassSensor = CompassSensor.INSTANCE;
    compassSensor.context = this;
    compassSensor.lowAccuracyLabel = getString(R.string.label_low);
    compassSensor.mediumAccuracyLabel = compassSensor.context.getString(R.string.label_medium);
    compassSensor.highAccuracyLabel = compassSensor.context.getString(R.string.label_high);
    compassSensor.sensorManager = (SensorManager) compassSensor.context.getSystemService(Context.SENSOR_SERVICE);
    HandlerThread orientationThread = new HandlerThread("Orientation Sensor Handler");
    orientationThread.start();
    // The looper is stored on the singleton and quit in onDestroy.
    compassSensor.looper = orientationThread.getLooper();
    new Handler(compassSensor.looper);

    // Create the root view that draws camera and overlay.
    RelativeLayout cameraLayout = new RelativeLayout(getApplicationContext());
    setContentView(cameraLayout);

    // Add the Camera Preview
    Point size = new Point();
    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    // The display size in pixels sets the camera view's dimensions.
    wm.getDefaultDisplay().getSize(size);
    cameraPreview = new SatelliteCameraView(this,
      size.x, size.y);
    cameraLayout.addView(cameraPreview);

    RelativeLayout.LayoutParams layoutParams;
    layoutParams = new RelativeLayout.LayoutParams(
      RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

    // Request the location and camera permissions that are not granted yet
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      final String[] requiredPermissions = {
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA};
      // Only ungranted permissions are collected; if location is granted and camera is not, just
      // CAMERA is requested, and nothing is asked when both are granted.
      final ArrayList<String> permissions = new ArrayList<>();
      for (String permission : requiredPermissions) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
          permissions.add(permission);
        }
      }
      if (!permissions.isEmpty()) {
        String[] missingPermissions = permissions.toArray(new String[0]);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          if (this instanceof RequestCodeValidator) {
            ((RequestCodeValidator) this).validateRequestCode();
          }
          // Request code 0 is the one onRequestPermissionsResult handles.
          requestPermissions(missingPermissions, 0);
        } else if (this instanceof PermissionResultCallback) {
          new Handler(Looper.getMainLooper()).post(new PermissionRequestRunnable(missingPermissions, this));
        }
      }
    }
  }

  @Override
  public void onDestroy() {
    LocationTracker locationTracker = LocationTracker.INSTANCE;
    // Ends the background threads started in onCreate; the compass looper is quit the same way
    // just after.
    locationTracker.looper.quit();
    locationTracker.prefs.unregisterOnSharedPreferenceChangeListener(locationTracker.prefListener);
    CompassSensor.INSTANCE.looper.quit();
    super.onDestroy();
  }

  // Stop getting sensor events when paused.
  @Override
  public void onPause() {
    LocationTracker locationTracker = LocationTracker.INSTANCE;
    // Updates are removed only under the same permission that onResume needs to register them;
    // catching Throwable lets the sensor unregistering and lock release still run.
    if (ContextCompat.checkSelfPermission(locationTracker.context, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED) {
      try {
        locationTracker.locationManager.removeUpdates(locationTracker);
      } catch (Throwable e) {
        Log.e("foo", e.getMessage());
      }
    }
    CompassSensor compassSensor = CompassSensor.INSTANCE;
    // One call drops both the magnetic and accelerometer registrations made in onResume.
    compassSensor.sensorManager.unregisterListener(compassSensor);
    // The wake lock may already have timed out
    if (wakeLock.isHeld()) {
      wakeLock.release();
    }
    super.onPause();
  }

  // Start getting sensor events when resumed. But request that the device not go to sleep.
  @Override
  public void onResume() {
    super.onResume();
    wakeLock.acquire(10*60*1000L /*10 minutes*/);
    LocationTracker locationTracker = LocationTracker.INSTANCE;
    // Refreshed so the permission check in onPause uses a live context.
    locationTracker.context = this;
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
      try {
        // Updates come at most every 120000 ms (two minutes) or 100 m of movement and run on the
        // location looper; each provider has its own try so one failure does not skip the other.
        locationTracker.locationManager.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER, 120000L, 100.0f, locationTracker, locationTracker.looper);
      } catch (Throwable e) {
        Log.e("foo", "Could not register to receive Network Location updates.");
      }
      try {
        locationTracker.locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER, 120000L, 100.0f, locationTracker, locationTracker.looper);
      } catch (Throwable e) {
        Log.e("foo", "Could not register to receive GPS Location updates.");
      }
    }
    locationTracker.loadLastLocation();
    CompassSensor compassSensor = CompassSensor.INSTANCE;
    SensorManager sensorManager = compassSensor.sensorManager;
    // Magnetic field and accelerometer readings go to the same compass listener, as a heading
    // needs both.
    sensorManager.registerListener(compassSensor,
        sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    sensorManager = compassSensor.sensorManager;
    sensorManager.registerListener(compassSensor,
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
  }

  /**
   * Converts dp to Pixels
   *
   * @param dp dp value that will be returned px value.
   * @return A px value that converted from dp.
   */
  public static int dpToPx(int dp) {
    // Adding 0.5 before truncation rounds to the nearest pixel: density 1.5 and 3 dp give 4.5 +
    // 0.5 = 5 px. Until onCreate sets density it is 0, so any dp gives 0.
    return (int) (dp * density + 0.5f);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    // Group 0, item id 1 and order 1; id 1 is the case that opens Preferences.
    menu.add(0, 1, 1, R.string.menu_preferences);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case 1:
        startActivity(new Intent(this, Preferences.class));
        return true;
      case 2:
        return true;
      case 3:
        return true;
    }
    return false;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    return super.onPrepareOptionsMenu(menu);
  }

  /* (non-Javadoc)
   * @see android.app.Activity#onRequestPermissionsResult(int, java.lang.String[], int[])
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    Log.i("Permission Request", "Permission Request");
    switch (requestCode) {
      // Only request code 0, sent from onCreate, is handled; other codes are ignored.
      case 0: {
        // permissions and grantResults are parallel arrays, so index i covers the same permission
        // in both.
        for (int i = 0; i < permissions.length; i++) {
          String permission = permissions[i];
          if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
            // Each denied permission gets its own toast with its name put into the message.
            Toast.makeText(this, getString(R.string.permission_needed, permission), Toast.LENGTH_SHORT).show();
          }
          else {
            // Reinitialize the camera view once the camera permission is granted
            if (permission.equals(Manifest.permission.CAMERA)) {
              Log.i("Permission Request", "Permission Request Camera Granted");
              // The surface may already exist from before camera access was granted, so its
              // callbacks are replayed by hand with the view's current size and format 0.
              cameraPreview.surfaceCreated(cameraPreview.getHolder());
              int width = cameraPreview.getWidth();
              int height = this.cameraPreview.getHeight();
              cameraPreview.surfaceChanged(cameraPreview.getHolder(), 0, width, height);
            }
          }
        }
      }
    }
  }
}
