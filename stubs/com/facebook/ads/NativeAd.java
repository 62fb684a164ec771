// Stand-in for Facebook Audience Network's NativeAd (an ad service no registry serves): loads
// answer NO_FILL (see NativeAdBase); with no content there is nothing to register views for.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {
    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Registers no clicks or impressions, unlike the library's method.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
    }
}
