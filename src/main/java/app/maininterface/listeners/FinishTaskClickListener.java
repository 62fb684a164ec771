/*
 * Ends the main activity with finishAndRemoveTask on click, which finishes it and also removes its
 * task from the recent-tasks list.
 */
package app.maininterface.listeners;

import android.view.View;

import com.torriza.satellitefinder.maininterface.MainActivity;

public final class FinishTaskClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finishAndRemoveTask();
    }

    public FinishTaskClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
