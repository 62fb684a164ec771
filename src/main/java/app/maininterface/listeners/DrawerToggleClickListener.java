/*
 * Toggles the main activity's navigation drawer at the start edge each time the bound view is
 * clicked.
 */
package app.maininterface.listeners;

import android.view.Gravity;
import android.view.View;

import com.torriza.satellitefinder.maininterface.MainActivity;

public final class DrawerToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // The drawer's current state picks the action, so repeated clicks alternate between
        // closing and opening; both calls use the same START edge.
        if (activity.drawerLayout.isDrawerOpen(Gravity.START)) {
            activity.drawerLayout.closeDrawer(Gravity.START);
        } else {
            activity.drawerLayout.openDrawer(Gravity.START);
        }
    }

    public DrawerToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
