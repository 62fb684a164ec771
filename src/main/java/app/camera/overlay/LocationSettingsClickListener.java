/*
 * Opens the system location-source settings screen when the dialog's positive button is pressed.
 * It reaches a context through the owning dialog's tracker.
 */
package app.camera.overlay;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final LocationDisabledDialog dialog;

    public LocationSettingsClickListener(LocationDisabledDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The pressed button and the dialog are ignored; only this button gets this listener.
        this.dialog.tracker.context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), null);
    }
}
