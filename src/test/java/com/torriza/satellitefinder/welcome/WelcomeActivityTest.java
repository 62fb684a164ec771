/*
 * Checks WelcomeActivity's paging: Next moves one slide per click and opens MainActivity,
 * finishing itself, only past the last slide, while Skip opens MainActivity at once. A second
 * WelcomeActivity created after a skip forwards to MainActivity straight from onCreate, without
 * ever building its pager.
 */
package com.torriza.satellitefinder.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.satellite.finder.satfinder.torriza.satdish.R;
import com.torriza.satellitefinder.maininterface.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

  /**
   * getNextStartedActivity removes the intent it returns, so each call checks one launch.
   */
  private static void assertOpenedMain(Activity activity) {
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void nextStepsThroughTheSlidesAndPastTheLastOpensMain() {
    WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    assertEquals(0, welcome.viewPager.getCurrentItem());

    // Starts at 1 because the pager opens on slide 0; each click must advance exactly one and
    // leave the screen open.
    for (int slide = 1; slide < welcome.slides.length; slide++) {
      welcome.findViewById(R.id.welcomeNext).performClick();
      assertEquals(slide, welcome.viewPager.getCurrentItem());
      assertNull(shadowOf(welcome).getNextStartedActivity());
    }
    welcome.findViewById(R.id.welcomeNext).performClick();
    assertOpenedMain(welcome);
  }

  @Test
  public void skipOpensMainAtOnceAndALaterStartGoesStraightOn() {
    WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    welcome.findViewById(R.id.welcomeSkip).performClick();
    assertOpenedMain(welcome);

    // Only create() runs: the forward happens in onCreate before the pager is set, which is why
    // viewPager stays null.
    WelcomeActivity later = Robolectric.buildActivity(WelcomeActivity.class).create().get();
    assertOpenedMain(later);
    assertNull(later.viewPager);
  }
}
