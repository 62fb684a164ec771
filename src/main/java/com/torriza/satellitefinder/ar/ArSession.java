/*
 * A static reset routine with no state of its own; it works directly on the two shared singletons.
 */
package com.torriza.satellitefinder.ar;

import android.location.Location;

import app.camera.overlay.CompassSensor;
import app.camera.overlay.LocationTracker;

import java.util.Arrays;

/**
 * What the AR screen gathers during a visit on the shared compass and location tracker.
 */
public final class ArSession {

  /**
   * Drops the readings of the shared CompassSensor and LocationTracker, so the next visit starts
   * afresh. Their set-up (context, managers, loopers, labels, preferences) is kept.
   */
  public static void clear() {
    CompassSensor compassSensor = CompassSensor.INSTANCE;
    compassSensor.azimuth = 0.0f;
    compassSensor.pitch = 0.0f;
    compassSensor.roll = 0.0f;
    // No SensorManager accuracy status equals Integer.MAX_VALUE, so it cannot pass for a real
    // reading.
    compassSensor.accuracy = Integer.MAX_VALUE;
    compassSensor.accuracyLabel = "";
    // The arrays are zeroed in place, which keeps their lengths and any references others hold to
    // them.
    Arrays.fill(compassSensor.magneticField, 0.0f);
    Arrays.fill(compassSensor.accelerometerValues, 0.0f);
    Arrays.fill(compassSensor.rotationMatrix, 0.0f);
    Arrays.fill(compassSensor.orientationAngles, 0.0f);
    Arrays.fill(compassSensor.remappedMatrix, 0.0f);

    LocationTracker locationTracker = LocationTracker.INSTANCE;
    // "none" at 0,0 is what the tracker holds when nothing is known.
    locationTracker.lastLocation = new Location("none");
    // hasFix and isListening go false together, so the tracker reads as neither located nor
    // listening.
    locationTracker.hasFix = false;
    locationTracker.isListening = false;
  }
}
