package app.maininterface.listeners;

import android.view.View;

import com.torriza.satellitefinder.maininterface.MainActivity;

public final class DrawerToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // 8388611 is Gravity.START
        if (activity.drawerLayout.isDrawerOpen(8388611)) {
            activity.drawerLayout.closeDrawer(8388611);
        } else {
            activity.drawerLayout.openDrawer(8388611);
        }
    }

    public DrawerToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
