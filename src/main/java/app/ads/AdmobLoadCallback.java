package app.ads;

import android.content.Context;

public class AdmobLoadCallback extends d.d.b.a.a.z.b_2 {

    public final NativeAdManager owner;

    public final Context context;

    @Override
    public void b(Object obj) {
        // Stores the ad and hands it a callback that carries this owner and context for the next
        // request.
        NativeAdManager.appOpenAd = (d.d.b.a.a.z.a) obj;
        NativeAdManager.appOpenAd.b(new AdmobInterstitialCallback(this));
    }

    public AdmobLoadCallback(NativeAdManager nativeAdManager, Context context) {
        this.owner = nativeAdManager;
        this.context = context;
    }

    @Override
    public void a(d.d.b.a.a.m error) {
        // On failure, the Facebook interstitial is loaded instead.
        NativeAdManager.appOpenShowing = false;
        AdHelper.getInstance().loadInterstitial(this.context);
    }
}
