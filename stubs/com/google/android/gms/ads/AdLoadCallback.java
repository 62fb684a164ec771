// Stand-in for Google Mobile Ads' AdLoadCallback (an ad service no registry serves): the
// callbacks of a full-screen ad load; the stand-ins only ever call onAdFailedToLoad.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
