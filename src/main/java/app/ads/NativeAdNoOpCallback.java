package app.ads;

import com.google.android.gms.ads.VideoController;

/**
 * The manager argument is not kept, and onVideoEnd() does nothing.
 */
public class NativeAdNoOpCallback extends VideoController.VideoLifecycleCallbacks {
    public NativeAdNoOpCallback(NativeAdManager nativeAdManager) {
    }

    @Override
    public void onVideoEnd() {
    }
}
