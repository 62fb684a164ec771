// Stand-in for Google Mobile Ads' AdListener (an ad service no registry serves): the callbacks of
// an AdLoader; the stand-in loader only ever calls onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
