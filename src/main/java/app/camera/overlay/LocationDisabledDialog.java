/*
 * Builds and shows an alert asking the user to turn on location, using the tracker's context. The
 * positive button opens the system location settings through LocationSettingsClickListener. It is
 * a Runnable, so the dialog appears only when a caller runs it.
 */
package app.camera.overlay;

import android.app.AlertDialog;

import com.satellite.finder.satfinder.torriza.satdish.R;

public final class LocationDisabledDialog implements Runnable {
    public final LocationTracker tracker;

    public LocationDisabledDialog(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(tracker.context)
                .setTitle(R.string.dialog_enable_location_title)
                .setMessage(R.string.dialog_enable_location);
        builder.setPositiveButton(R.string.button_loc_services, new LocationSettingsClickListener(this));
        // A null listener makes Cancel simply dismiss the dialog.
        builder.setNegativeButton(R.string.button_cancel, null);
        builder.show();
    }
}
