package app.maininterface.listeners;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.torriza.satellitefinder.maininterface.MainActivity;

/**
 * Holds the main activity. The drawer's menu holds no items, so a tap selects nothing.
 */
public final class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }

}
