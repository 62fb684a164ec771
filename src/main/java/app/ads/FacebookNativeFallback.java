package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.NativeAd;

import java.util.Objects;

public class FacebookNativeFallback extends d.d.b.a.a.c_2 {

    public final Context context;

    /**
     * The owner argument is not kept.
     */
    public FacebookNativeFallback(NativeAdManager owner, Context context) {
        this.context = context;
    }

    @Override
    public void c(d.d.b.a.a.m error) {
        Log.e("AdmobNativeFailed", "onAdFailedToLoad: " + error);
        // Replaces any earlier helper.facebookNativeAd with a new load whose outcome is only
        // logged. backupNativeAd stays null.
        NativeAdManager.backupNativeAd = null;
        AdHelper helper = AdHelper.getInstance();
        Context context = this.context;
        Objects.requireNonNull(helper);
        helper.facebookNativeAd = new NativeAd(context, "YOUR_FB_NATIVE_PLACEMENT_ID");
        helper.facebookNativeAd.loadAd(helper.facebookNativeAd.buildLoadAdConfig()
                .withAdListener(new FacebookNativeLogger(helper))
                .build());
    }

    @Override
    public void e() {
        Log.e("AdmobNativeLoaded", "onAdLoaded: ");
    }
}
