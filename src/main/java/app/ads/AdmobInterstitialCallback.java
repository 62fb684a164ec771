package app.ads;

import android.content.Context;

import java.util.Objects;

public class AdmobInterstitialCallback extends d.d.b.a.a.l {

    public final AdmobLoadCallback loaderCallback;

    @Override
    public void a() {
        // Clears the ad and requests a new one with a fresh load callback for the same owner and
        // context, then clears the showing flag.
        NativeAdManager.appOpenAd = null;
        AdmobLoadCallback admobLoadCallback = this.loaderCallback;
        NativeAdManager nativeAdManager = admobLoadCallback.owner;
        Context context = admobLoadCallback.context;
        Objects.requireNonNull(nativeAdManager);
        d.d.b.a.a.f_2.a requestBuilder = new d.d.b.a.a.f_2.a();
        d.d.b.a.a.z.a.a(context, "ca-app-pub-0000000000000000/0000000000", new d.d.b.a.a.f_2(requestBuilder), new AdmobLoadCallback(nativeAdManager, context));
        NativeAdManager.appOpenShowing = false;
    }

    public AdmobInterstitialCallback(AdmobLoadCallback admobLoadCallback) {
        this.loaderCallback = admobLoadCallback;
    }

    /**
     * Clears the ad and the flag but starts no new request.
     */
    @Override
    public void b(d.d.b.a.a.a error) {
        NativeAdManager.appOpenAd = null;
        NativeAdManager.appOpenShowing = false;
    }

    @Override
    public void c() {
        NativeAdManager.appOpenShowing = true;
    }
}
