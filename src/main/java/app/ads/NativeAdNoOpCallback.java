package app.ads;

import d.d.b.a.a.r;

/**
 * The manager argument is not kept, and a() does nothing.
 */
public class NativeAdNoOpCallback extends r.a {
    public NativeAdNoOpCallback(NativeAdManager nativeAdManager) {
    }

    @Override
    public void a() {
    }
}
