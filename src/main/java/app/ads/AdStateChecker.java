package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * One shared instance is used, and onInitializationComplete() keeps no state of its own.
 */
public final class AdStateChecker implements OnInitializationCompleteListener {

    public static final AdStateChecker instance = new AdStateChecker();

    @Override // OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus result) {
    }
}
