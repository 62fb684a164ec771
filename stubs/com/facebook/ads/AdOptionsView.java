// Stand-in for Facebook Audience Network's AdOptionsView (an ad service no registry serves): an
// empty row, since the stand-in ads carry no ad choices.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    /**
     * Ignores both ad arguments; the library's view shows the ad-choices icon.
     */
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
