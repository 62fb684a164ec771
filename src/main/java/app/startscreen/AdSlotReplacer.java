package app.startscreen;

import com.google.android.gms.ads.nativead.NativeAd;
import com.torriza.satellitefinder.start.StartScreen;

/**
 * Calls destroy() on the previous ad before the new one takes its slot; null means there was
 * none.
 */
public final class AdSlotReplacer implements NativeAd.OnNativeAdLoadedListener {
    public final StartScreen startScreen;

    @Override
    public final void onNativeAdLoaded(NativeAd newController) {
        StartScreen startScreen = this.startScreen;
        NativeAd oldController = startScreen.googleNativeAd;
        if (oldController != null) {
            oldController.destroy();
        }
        startScreen.googleNativeAd = newController;
    }

    public AdSlotReplacer(StartScreen startScreen) {
        this.startScreen = startScreen;
    }
}
