// Stand-in for Facebook Audience Network's AudienceNetworkAds (an ad service no registry serves):
// the stand-in ads need no set-up, so initialising does nothing.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Does nothing here; the library starts its SDK.
     */
    public static void initialize(Context context) {
    }
}
