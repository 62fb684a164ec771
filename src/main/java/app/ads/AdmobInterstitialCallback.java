/*
 * Handles full-screen events of an AdMob interstitial and keeps NativeAdManager's static
 * interstitial slot and showing flag current. On dismissal it requests the next interstitial with
 * a new AdmobLoadCallback built from the same owner and context, so loading and showing keep
 * chaining.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Objects;

public class AdmobInterstitialCallback extends FullScreenContentCallback {

    public final AdmobLoadCallback loaderCallback;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first so showAdmobInterstitial cannot show the dismissed ad while the
        // replacement loads.
        NativeAdManager.admobInterstitial = null;
        AdmobLoadCallback admobLoadCallback = this.loaderCallback;
        NativeAdManager nativeAdManager = admobLoadCallback.owner;
        Context context = admobLoadCallback.context;
        Objects.requireNonNull(nativeAdManager);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", requestBuilder.build(), new AdmobLoadCallback(nativeAdManager, context));
        NativeAdManager.admobInterstitialShowing = false;
    }

    public AdmobInterstitialCallback(AdmobLoadCallback admobLoadCallback) {
        this.loaderCallback = admobLoadCallback;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // Unlike dismissal, a failed show starts no new load here.
        NativeAdManager.admobInterstitial = null;
        NativeAdManager.admobInterstitialShowing = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        NativeAdManager.admobInterstitialShowing = true;
    }
}
