package app.startscreen;

import com.torriza.satellitefinder.start.StartScreen;

import com.google.android.gms.ads.VideoController;

/**
 * Ignores its screen argument, keeps no state, and does nothing in onVideoEnd().
 */
public class NoOpAdCallback extends VideoController.VideoLifecycleCallbacks {
    public NoOpAdCallback(StartScreen screen) { }

    @Override
    public void onVideoEnd() { }
}
