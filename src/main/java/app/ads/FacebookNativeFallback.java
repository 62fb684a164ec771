/*
 * Listens to an AdMob native load for the backup slot. On failure it clears
 * NativeAdManager.backupNativeAd and instead loads a Facebook native ad into AdHelper's shared
 * instance, logged by FacebookNativeLogger. The owner argument is not kept.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

public class FacebookNativeFallback extends AdListener {

    public final Context context;

    public FacebookNativeFallback(NativeAdManager owner, Context context) {
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("AdmobNativeFailed", "onAdFailedToLoad: " + error);
        NativeAdManager.backupNativeAd = null;
        AdHelper helper = AdHelper.getInstance();
        Context context = this.context;
        Objects.requireNonNull(helper);
        // Each failure replaces helper.facebookNativeAd with a new ad; nothing here renders it.
        helper.facebookNativeAd = new NativeAd(context, "YOUR_FB_NATIVE_PLACEMENT_ID");
        helper.facebookNativeAd.loadAd(helper.facebookNativeAd.buildLoadAdConfig()
                .withAdListener(new FacebookNativeLogger(helper))
                .build());
    }

    @Override
    public void onAdLoaded() {
        Log.e("AdmobNativeLoaded", "onAdLoaded: ");
    }
}
