package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The manager argument is not kept, and onInitializationComplete() ignores its result.
 */
public class NoOpAdListener implements OnInitializationCompleteListener {
    public NoOpAdListener(NativeAdManager nativeAdManager) {
    }

    @Override
    public void onInitializationComplete(InitializationStatus result) {
    }
}
