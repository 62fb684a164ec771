// Stand-in for Google Mobile Ads' MediaContent (an ad service no registry serves).
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
