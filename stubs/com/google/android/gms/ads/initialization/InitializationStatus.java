// Stand-in for Google Mobile Ads' InitializationStatus (an ad service no registry serves): the app
// reads nothing from it, so it holds no members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
