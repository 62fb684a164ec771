package app.ads;

import android.util.Log;

public class AdmobNativeListener extends d.d.b.a.a.c_2 {
    public AdmobNativeListener(NativeAdManager nativeAdManager) {
    }

    @Override
    public void c(d.d.b.a.a.m error) {
        Log.e("AdmobNativeFailed", "onAdFailedToLoad: " + error);
        // Clearing the slot makes showNativeAd return without touching its container. e() only
        // logs.
        NativeAdManager.nativeAd = null;
    }

    @Override
    public void e() {
        Log.e("AdmobNativeLoaded", "onAdLoaded: ");
    }
}
