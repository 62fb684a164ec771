/*
 * Checks that the launcher runs under MyApplication and that StartScreen keeps its start button
 * hidden until exactly five seconds of main-looper time have passed.
 */
package com.torriza.satellitefinder.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.torriza.satellitefinder.ads.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartScreenLaunchTest {

  @Test
  public void launcherStartsUnderTheAppAndShowsStartAfterFiveSeconds() {
    // Robolectric creates the application class named in the manifest, so this checks the
    // manifest's choice.
    assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
    // the looping Lottie animation would otherwise move the clock on while the screen is set up
    ShadowChoreographer.setPaused(true);
    StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();

    // 4900 ms sits just under the five-second mark, so the button must still be hidden; the extra
    // 100 ms below lands on 5000 exactly.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
    assertNotEquals(View.VISIBLE, screen.startNowButton.getVisibility());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    assertEquals(View.VISIBLE, screen.startNowButton.getVisibility());
  }
}
