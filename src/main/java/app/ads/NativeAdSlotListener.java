/*
 * Stores each loaded AdMob native ad in NativeAdManager.backupNativeAd, destroying the ad it
 * replaces first; the manager argument is not kept.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdSlotListener implements NativeAd.OnNativeAdLoadedListener {
    public NativeAdSlotListener(NativeAdManager nativeAdManager) {
    }

    @Override
    public void onNativeAdLoaded(NativeAd loadedAd) {
        NativeAd previousAd = NativeAdManager.backupNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        NativeAdManager.backupNativeAd = loadedAd;
    }
}
