// Stand-in for Facebook Audience Network's NativeBannerAd (an ad service no registry serves): loads
// answer NO_FILL (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
