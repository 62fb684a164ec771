package app.startscreen;

import android.view.View;
import com.torriza.satellitefinder.start.StartScreen;

public final class ToggleViewsRunnable implements Runnable {
    public final StartScreen startScreen;

    @Override
    public final void run() {
        StartScreen startScreen = this.startScreen;
        // Shows the start button and hides the animation; INVISIBLE lets the animation keep
        // its layout space.
        startScreen.startNowButton.setVisibility(View.VISIBLE);
        startScreen.animationView.setVisibility(View.INVISIBLE);
    }

    public ToggleViewsRunnable(StartScreen startScreen) {
        this.startScreen = startScreen;
    }
}
