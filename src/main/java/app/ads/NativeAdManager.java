/*
 * Holds AdMob ad state in static fields shared with the load and show callbacks: nativeAd,
 * backupNativeAd, and the interstitial with its showing flag. showNativeAd inflates the native
 * layout, binds the current nativeAd into it and swaps it into a caller's container.
 * showAdmobInterstitial shows the held interstitial, then skips the next three requests. Listener
 * classes fill and clear the fields, so what these methods show depends on which loads have
 * finished.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.satellite.finder.satfinder.torriza.satdish.R;

public class NativeAdManager {

    /**
     * Set by NativeAdSlotListener, which destroys the ad it replaces, and cleared by
     * FacebookNativeFallback on a failed load.
     */
    public static NativeAd backupNativeAd;

    /**
     * True from a show until AdmobInterstitialCallback sees dismissal or a failed show.
     */
    public static Boolean admobInterstitialShowing = Boolean.FALSE;
    public static InterstitialAd admobInterstitial;
    public static NativeAdManager sharedInstance = new NativeAdManager();
    public static NativeAd nativeAd;
    public AdLoader primaryBanner;
    public AdLoader secondaryBanner;
    /**
     * Calls to showAdmobInterstitial still to skip; it is set to 3 after each show.
     */
    public int showCounter = 0;

    public static NativeAdManager getInstance() {
        NativeAdManager instance = sharedInstance;
        return instance != null ? instance : (NativeAdManager.sharedInstance = new NativeAdManager());
    }

    /**
     * With no loaded ad the container is left untouched and keeps whatever visibility and children
     * it had.
     */
    public void showNativeAd(Context context, FrameLayout destinationContainer) {
        if (nativeAd == null) {
            return;
        }
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_layout, null);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        // The asset views are registered before setNativeAd below so the SDK binds the ad to them.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.tv_title));
        adView.setCallToActionView(adView.findViewById(R.id.btn_click));
        adView.setIconView(adView.findViewById(R.id.icon_ad));

        // Set the data

        if (nativeAd != null) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            // INVISIBLE keeps the button's space. The GONE below removes the
            // icon's space.
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                Drawable iconDrawable = nativeAd.getIcon().getDrawable();
                Glide.with(context).load(iconDrawable).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).centerCrop().into((ImageView) adView.getIconView());
                adView.getIconView()
                        .setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(nativeAd);

            VideoController videoController = nativeAd.getMediaContent()
                    .getVideoController();
            // The callback is registered only when hasVideoContent() on the controller returns true.
            if (videoController.hasVideoContent()) {
                videoController.setVideoLifecycleCallbacks(new NativeAdNoOpCallback(this));
            }

            // Update the container

            destinationContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps exactly one ad view in the container, so repeated calls replace
            // the ad rather than stack it.
            destinationContainer.removeAllViews();
            destinationContainer.addView(adView);
        }
    }

    /**
     * Shows at most one request in four. After a show the counter is 3, the next three calls drop
     * it to 2, 1 and 0, and the fourth call shows again if admobInterstitial is set. With no ad
     * held, the counter stays 0 and nothing happens.
     */
    public void showAdmobInterstitial(Activity activity) {
        int counter = showCounter;
        if (counter > 0) {
            counter--;
            showCounter = counter;
        } else {
            InterstitialAd ad = admobInterstitial;
            if (ad != null) {
                ad.show(activity);
                showCounter = 3;
                admobInterstitialShowing = Boolean.TRUE;
            }
        }
    }
}
