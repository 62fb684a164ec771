package app.ads;

public class NativeAdSlotListener implements d.d.b.a.a.b0.b_2.c_2 {
    public NativeAdSlotListener(NativeAdManager nativeAdManager) {
    }

    @Override
    public void a(d.d.b.a.a.b0.b_2 loadedAd) {
        // Works the same as NativeAdLoadedListener, but for the backupNativeAd slot.
        d.d.b.a.a.b0.b_2 previousAd = NativeAdManager.backupNativeAd;
        if (previousAd != null) {
            previousAd.a();
        }
        NativeAdManager.backupNativeAd = loadedAd;
    }
}
