/*
 * Logs each Facebook native ad lifecycle event and changes no state. The AdHelper argument is not
 * kept, and FacebookNativeFallback attaches this listener to the native ad it loads.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class FacebookNativeLogger implements NativeAdListener {
    public FacebookNativeLogger(AdHelper adHelper) {
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("Facebook Ad", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("Facebook Ad", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // getErrorMessage gives the SDK's reason text; the failed ad stays in
        // AdHelper.facebookNativeAd.
        Log.e("Facebook Ad", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("Facebook Ad", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("Facebook Ad", "Native ad finished downloading all assets.");
    }
}
