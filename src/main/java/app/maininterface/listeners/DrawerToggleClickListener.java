package app.maininterface.listeners;

import android.view.View;

import com.torriza.satellitefinder.maininterface.MainActivity;

public final class DrawerToggleClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        // 8388611 is Gravity.START
        if (activity.drawerLayout.n(8388611)) {
            activity.drawerLayout.b(8388611);
        } else {
            activity.drawerLayout.s(8388611);
        }
    }

    public DrawerToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
