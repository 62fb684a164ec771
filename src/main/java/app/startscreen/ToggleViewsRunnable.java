package app.startscreen;

import com.torriza.satellitefinder.start.StartScreen;

public final class ToggleViewsRunnable implements Runnable {
    public final StartScreen startScreen;

    @Override
    public final void run() {
        StartScreen startScreen = this.startScreen;
        // Shows the start button and hides the animation; 4 is INVISIBLE, so the animation keeps
        // its layout space.
        startScreen.startNowButton.setVisibility(0);
        startScreen.animationView.setVisibility(4);
    }

    public ToggleViewsRunnable(StartScreen startScreen) {
        this.startScreen = startScreen;
    }
}
