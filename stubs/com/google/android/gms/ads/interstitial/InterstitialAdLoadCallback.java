// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (an ad service no registry serves).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
