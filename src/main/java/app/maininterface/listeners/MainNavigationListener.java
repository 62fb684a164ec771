package app.maininterface.listeners;

import com.google.android.material.navigation.NavigationView;
import com.torriza.satellitefinder.maininterface.MainActivity;

/**
 * Holds the main activity and declares no callback bodies of its own.
 */
public final class MainNavigationListener implements NavigationView.a {

    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

}
