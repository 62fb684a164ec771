/*
 * Moves the welcome activity's ViewPager forward by one slide on each click. On the last slide it
 * calls finishIntro instead.
 */
package app.welcome;

import android.view.View;

import com.torriza.satellitefinder.welcome.WelcomeActivity;

public final class NextSlideClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    public NextSlideClickListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void onClick(View v) {
        int nextPage = this.activity.viewPager.getCurrentItem() + 1;
        // With 3 slides, a click on index 1 moves to 2. A click on index 2 gives nextPage 3, which
        // is not below 3, so the intro finishes.
        if (nextPage < this.activity.slides.length) {
            this.activity.viewPager.setCurrentItem(nextPage);
        } else {
            this.activity.finishIntro();
        }
    }
}
