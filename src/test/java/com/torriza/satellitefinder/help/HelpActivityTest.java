/*
 * Checks the help walkthrough: a ViewPager of eight pages with one dot per page, whose colour
 * marks the current page. It also covers four exits that all finish the activity, two of them
 * after starting the frequency screen or the AR screen.
 */
package com.torriza.satellitefinder.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.satellite.finder.satfinder.torriza.satdish.R;
import com.torriza.satellitefinder.ar.ARViewMainActivity;
import com.torriza.satellitefinder.frequency.Activities.VPMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

  /**
   * A new activity for each scenario, because every exit below finishes the activity it is clicked
   * on.
   */
  private static HelpActivity launch() {
    return Robolectric.buildActivity(HelpActivity.class).setup().get();
  }

  private static int dotColor(LinearLayout dots, int i) {
    ImageView dot = (ImageView) dots.getChildAt(i);
    // Each dot is a GradientDrawable, and its default colour tells the active dot from the others.
    return ((GradientDrawable) dot.getDrawable()).getColor().getDefaultColor();
  }

  /**
   * Takes the colour of the dot at page as the active one and requires every other dot to differ
   * from it, so the check holds whatever colours the layout uses.
   */
  private static void assertActiveDot(LinearLayout dots, int page) {
    assertEquals(8, dots.getChildCount());
    int active = dotColor(dots, page);
    for (int i = 0; i < 8; i++) {
      assertEquals(i == page, dotColor(dots, i) == active);
    }
  }

  @Test
  public void eightPagesWithADotEachFollowingTheSelectedPage() {
    HelpActivity activity = launch();
    ViewPager pager = activity.findViewById(R.id.viewpager);
    assertEquals(8, pager.getAdapter().getCount());
    LinearLayout dots = activity.findViewById(R.id.dotsLayout_ID);
    assertActiveDot(dots, 0);
    // The highlight must follow later page changes, not just the state at launch.
    pager.setCurrentItem(5);
    assertActiveDot(dots, 5);
    pager.setCurrentItem(7);
    assertActiveDot(dots, 7);
  }

  @Test
  public void skipAndTheBottomBarLeave() {
    HelpActivity activity = launch();
    activity.findViewById(R.id.helpSkip).performClick();
    assertTrue(activity.isFinishing());

    activity = launch();
    activity.findViewById(R.id.Help_Frequency_ID).performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(VPMainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(activity.isFinishing());

    activity = launch();
    activity.findViewById(R.id.Help_AR_View_ID).performClick();
    next = shadowOf(activity).getNextStartedActivity();
    assertEquals(ARViewMainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(activity.isFinishing());

    activity = launch();
    activity.findViewById(R.id.Help_Satellite_ID).performClick();
    // The satellite button finishes the activity without starting another one.
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertTrue(activity.isFinishing());
  }
}
