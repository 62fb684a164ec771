/*
 * Loads and shows Facebook Audience Network ads: one interstitial kept in a static field, and a
 * native banner rendered into a caller's frame. loadInterstitial must run before showInterstitial
 * can show anything. After each dismissal the listener loads the next interstitial with the same
 * context, so one call keeps a ready ad cycling. The static interstitialShowing flag is raised by
 * showInterstitial and by the display callbacks, and lowered by the others. AdmobLoadCallback also
 * calls loadInterstitial when an AdMob interstitial fails to load.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class AdHelper {

    /**
     * Created eagerly; getInstance only builds a new one if this public field has been set to
     * null.
     */
    public static AdHelper sharedInstance = new AdHelper();

    public static Boolean interstitialShowing = false;

    public NativeAd facebookNativeAd;
    public NativeBannerAd facebookBannerAd;
    public static InterstitialAd interstitialAd;
    /**
     * Per-instance count of showInterstitial calls still to skip; it is set to 1 after each show.
     */
    public int showCounter = 0;

    public static AdHelper getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new AdHelper();
        }
        return sharedInstance;
    }

    /**
     * Shows at most every other request. With an ad loaded, call one shows and sets the counter to
     * 1, call two only drops it to 0, and call three may show again. Calls made while no ad is
     * loaded leave the counter at 0, so later calls are not skipped.
     */
    public void showInterstitial() {
        try {
            if (showCounter > 0) {
                showCounter--;
                return;
            }
            // The field is null after a load error or dismissal, and the ad is not yet loaded
            // while a fresh load is in flight; in either case the call returns doing nothing.
            if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                interstitialAd.show();
                showCounter = 1;
                interstitialShowing = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each call replaces the static interstitialAd. Every callback except onInterstitialDisplayed
     * and onLoggingImpression, which come while the ad is on screen, clears interstitialShowing.
     */
    public void loadInterstitial(final Context context) {

        interstitialAd = new InterstitialAd(context, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Log.d("Facebook Ad", "Interstitial ad clicked!");
                interstitialShowing = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Facebook Ad", "Interstitial ad is loaded and ready to be displayed!");
                interstitialShowing = false;
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                Log.e("Facebook Ad", "Interstitial ad failed to load: " + adError.getErrorMessage());
                // Clearing the field makes showInterstitial skip until loadInterstitial is called
                // again; no reload is started on error.
                interstitialAd = null;
                interstitialShowing = false;
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("Facebook Ad", "Interstitial ad dismissed.");

                interstitialAd = null;
                // The recursive call builds a new ad and listener bound to the same context, so
                // the null set just above is replaced at once.
                loadInterstitial(context);
                interstitialShowing = false;
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("Facebook Ad", "Interstitial ad displayed.");
                interstitialShowing = true;
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("Facebook Ad", "Interstitial ad impression logged!");
                interstitialShowing = true;
            }
        };

        // load the ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());

    }

    /**
     * The frame is made visible only from onAdLoaded; if loading fails, onError leaves the frame
     * as it was.
     */
    public void loadNativeBanner(final Context context, final FrameLayout mFrame) {

        facebookBannerAd = new NativeBannerAd(context, "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID");

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load

            }

            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdViewAttributes attributes = new NativeAdViewAttributes().setBackgroundColor(Color.parseColor("#450000"))
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);

                // Renders the ad held in the field, using the fixed-height template type and the
                // colors above; the resulting view is appended to the frame.
                View adView = NativeBannerAdView.render(context, facebookBannerAd, NativeBannerAdView.Type.HEIGHT_100, attributes);
                mFrame.addView(adView);
                mFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };


        facebookBannerAd.loadAd(
                facebookBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }


}
