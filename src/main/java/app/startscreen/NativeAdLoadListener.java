/*
 * Displays a Facebook native ad on the start screen. It reacts only when the ad that finished
 * loading is the one held in startScreen.nativeAd. It then switches the screen between its content
 * area and its logo, inflates an ad layout into the native ad container, fills that layout with
 * the ad's text and registers it for clicks. The other callbacks only write to the log.
 */
package app.startscreen;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.satellite.finder.satfinder.torriza.satdish.R;
import com.torriza.satellitefinder.start.StartScreen;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoadListener implements NativeAdListener {

    /**
     * Screen whose nativeAd field and views this listener reads and changes; it is set once in the
     * constructor.
     */
    public final StartScreen startScreen;

    public NativeAdLoadListener(StartScreen startScreen) {
        this.startScreen = startScreen;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("MainActivity", "Native ad finished downloading all assets.");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("MainActivity", "Native ad is loaded and ready to be displayed!");
        StartScreen startScreen = this.startScreen;
        NativeAd localNativeAd = startScreen.nativeAd;
        if (null != localNativeAd) {
            // Ignores a load event for any ad other than the one the screen currently holds, such
            // as an earlier request that the screen has since replaced.
            if (localNativeAd != ad) return;
            // Clears any earlier view binding of this ad before it is bound again to the layout
            // inflated below.
            localNativeAd.unregisterView();
            NativeAdLayout nativeAdLayout = (NativeAdLayout)startScreen.findViewById(R.id.native_ad_container);
            // If the ad reports that it is not loaded, the content hides and both logo views show.
            // Otherwise the content shows and only the logo image hides, so logoText keeps
            // whatever visibility it had.
            if (!localNativeAd.isAdLoaded()) {
                startScreen.contentLayout.setVisibility(View.GONE);
                startScreen.logoImage.setVisibility(View.VISIBLE);
                startScreen.logoText.setVisibility(View.VISIBLE);
            } else {
                startScreen.contentLayout.setVisibility(View.VISIBLE);
                startScreen.logoImage.setVisibility(View.GONE);
            }
            // The layout is inflated without attaching it and then added explicitly. Nothing here
            // removes earlier children of nativeAdLayout.
            LinearLayout adView = (LinearLayout) LayoutInflater.from(startScreen).inflate(R.layout.native_ad_layout_facebook, nativeAdLayout, false);
            nativeAdLayout.addView(adView);
            LinearLayout adChoicesContainer = startScreen.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(startScreen, localNativeAd, nativeAdLayout);
            // Emptying the container first leaves exactly one AdOptionsView in it.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(localNativeAd.getAdvertiserName());
            nativeAdBody.setText(localNativeAd.getAdBodyText());
            nativeAdSocialContext.setText(localNativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // when there is no call to action.
            nativeAdCallToAction.setVisibility(localNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(localNativeAd.getAdCallToAction());
            sponsoredLabel.setText(localNativeAd.getSponsoredTranslation());
            // Only the title and the call-to-action button react to clicks; the media and icon
            // views are passed to the SDK as separate arguments.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            localNativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("MainActivity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("MainActivity", "Native ad impression logged!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("MainActivity", "Native ad failed to load: " + adError.getErrorMessage());

    }
}
