/*
 * On any click, ends the welcome intro immediately by calling the activity's finishIntro,
 * whichever slide is showing.
 */
package app.welcome;

import android.view.View;

import com.torriza.satellitefinder.welcome.WelcomeActivity;

public final class SkipClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    public SkipClickListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finishIntro();
    }
}
