package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdmobNativeListener extends AdListener {
    public AdmobNativeListener(NativeAdManager nativeAdManager) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("AdmobNativeFailed", "onAdFailedToLoad: " + error);
        // Clearing the slot makes showNativeAd return without touching its container. onAdLoaded() only
        // logs.
        NativeAdManager.nativeAd = null;
    }

    @Override
    public void onAdLoaded() {
        Log.e("AdmobNativeLoaded", "onAdLoaded: ");
    }
}
