/*
 * Checks lowPassFilter: a 20-degree move steps 2 %, taking the short way across north, while a
 * 190-degree move is taken whole.
 */
package app.camera.overlay;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CompassSensorTest {

  @Test
  public void lowPassFilterStepsTwoPercentAcrossNorthAndJumpsOnLargeTurns() {
    // 10 + 0.02 × (20 - 10) = 10.2.
    assertEquals(10.2f, CompassSensor.lowPassFilter(10, 20), 1e-4f);
    // 350 to 10 is 20 degrees through north.
    assertEquals(350.4f, CompassSensor.lowPassFilter(350, 10), 1e-3f);
    assertEquals(9.6f, CompassSensor.lowPassFilter(10, 350), 1e-3f);
    assertEquals(200f, CompassSensor.lowPassFilter(10, 200), 0f);
  }
}
