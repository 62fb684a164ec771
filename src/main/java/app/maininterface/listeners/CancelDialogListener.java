package app.maininterface.listeners;

import android.view.View;

import com.torriza.satellitefinder.maininterface.MainActivity;

/**
 * Closes the information dialog. dialog must already be built before a click arrives, or this
 * throws NullPointerException.
 */
public final class CancelDialogListener implements View.OnClickListener {
    public final MainActivity activity;

    public CancelDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.cancel();
    }
}
