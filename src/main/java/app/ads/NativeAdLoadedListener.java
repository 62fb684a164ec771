package app.ads;

public class NativeAdLoadedListener implements d.d.b.a.a.b0.b_2.c_2 {
    public NativeAdLoadedListener(NativeAdManager nativeAdManager) {
    }

    @Override
    public void a(d.d.b.a.a.b0.b_2 loadedAd) {
        // Calls a() on the previous ad before replacing it. The manager argument is not kept.
        d.d.b.a.a.b0.b_2 previousAd = NativeAdManager.nativeAd;
        if (previousAd != null) {
            previousAd.a();
        }
        NativeAdManager.nativeAd = loadedAd;
    }
}
