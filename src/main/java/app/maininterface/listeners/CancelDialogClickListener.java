/*
 * Cancels the main activity's exit dialog when the bound view is clicked; the activity is fixed at
 * construction and read on each click.
 */
package app.maininterface.listeners;

import android.view.View;

import com.torriza.satellitefinder.maininterface.MainActivity;

public final class CancelDialogClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CancelDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.exitDialog.cancel();
    }
}
