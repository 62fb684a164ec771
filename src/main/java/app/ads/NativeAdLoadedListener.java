package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public NativeAdLoadedListener(NativeAdManager nativeAdManager) {
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedAd) {
        // Calls destroy() on the previous ad before replacing it. The manager argument is not kept.
        NativeAd previousAd = NativeAdManager.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        NativeAdManager.nativeAd = loadedAd;
    }
}
