/*
 * Falls back to a Facebook native ad when the start screen's own native ad fails. On failure it
 * logs the error, creates the Facebook ad on the StartScreen it was given and starts loading it. A
 * NativeAdLoadListener bound to the same screen receives the result; the other AdListener
 * callbacks keep their defaults.
 */
package app.startscreen;

import android.util.Log;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.torriza.satellitefinder.start.StartScreen;

/**
 * Listens to the start screen's own native ad. When it fails to load, a Facebook native ad is
 * loaded into the screen's slot instead, and NativeAdLoadListener fills the container with it.
 */
public class StartScreenAdListener extends AdListener {

    public final StartScreen startScreen;

    public StartScreenAdListener(StartScreen startScreen) {
        this.startScreen = startScreen;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("AdmobNativeFailed", "onAdFailedToLoad: " + error);
        StartScreen startScreen = this.startScreen;
        // Stored on the screen before loading starts, so the reference outlives this callback.
        startScreen.nativeAd = new NativeAd(startScreen, "YOUR_FB_NATIVE_PLACEMENT_ID");
        startScreen.nativeAd.loadAd(startScreen.nativeAd.buildLoadAdConfig()
                .withAdListener(new NativeAdLoadListener(startScreen))
                .build());
    }
}
