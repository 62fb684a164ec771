/*
 * Robolectric tests of TouchScaleEffect on a real, attached view. They cover the pressed scale
 * through DOWN, MOVE and UP, check that the view's own click listener still fires exactly once,
 * and pin how a null view is refused.
 */
package app.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TouchScaleEffectTest {

  /**
   * Set as an activity's content so the view is attached to a window, which touch dispatch and
   * posted work need.
   */
  private static View attachedView() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    View view = new View(activity);
    activity.setContentView(view);
    return view;
  }

  private static void touch(View view, int action) {
    long now = SystemClock.uptimeMillis();
    // Down time and event time are equal, at (5, 5) inside the view; the event is recycled after
    // dispatch.
    MotionEvent event = MotionEvent.obtain(now, now, action, 5f, 5f, 0);
    view.dispatchTouchEvent(event);
    event.recycle();
    // Runs main-looper work due within 300 ms, so any delayed or animated scaling has settled
    // before the assertions.
    ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
  }

  @Test
  public void pressShrinksTheViewAndReleaseRestoresIt() {
    View view = attachedView();
    new TouchScaleEffect(view);
    assertTrue(view.isClickable());

    touch(view, MotionEvent.ACTION_DOWN);
    assertEquals(0.93f, view.getScaleX(), 0.001f);
    assertEquals(0.93f, view.getScaleY(), 0.001f);
    touch(view, MotionEvent.ACTION_MOVE);
    assertEquals(0.93f, view.getScaleX(), 0.001f);
    touch(view, MotionEvent.ACTION_UP);
    assertEquals(1f, view.getScaleX(), 0.001f);
    assertEquals(1f, view.getScaleY(), 0.001f);
  }

  @Test
  public void keepsTheViewsOwnClickListenerAndRejectsNull() {
    View view = attachedView();
    int[] clicks = {0};
    view.setOnClickListener(v -> clicks[0]++);
    new TouchScaleEffect(view);
    touch(view, MotionEvent.ACTION_DOWN);
    touch(view, MotionEvent.ACTION_UP);
    // The DOWN/UP pair gives exactly one click: the effect leaves the view's own listener in
    // place.
    assertEquals(1, clicks[0]);

    IllegalArgumentException refused =
        assertThrows(IllegalArgumentException.class, () -> new TouchScaleEffect(null));
    assertEquals("Parameter specified as non-null is null: method app.touch.TouchScaleEffect.<init>, parameter view",
        refused.getMessage());
    // The first stack frame must belong to TouchScaleEffect, so the null check is reported from
    // its constructor itself.
    assertEquals(TouchScaleEffect.class.getName(), refused.getStackTrace()[0].getClassName());
  }
}
