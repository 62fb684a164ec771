package app.ads;

/**
 * The manager argument is not kept, and a() ignores its result.
 */
public class NoOpAdListener implements d.d.b.a.a.x.c_2 {
    public NoOpAdListener(NativeAdManager nativeAdManager) {
    }

    @Override
    public void a(d.d.b.a.a.x.b_2 result) {
    }
}
