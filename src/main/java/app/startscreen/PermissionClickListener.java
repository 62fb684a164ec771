/*
 * Handles the start screen's button. If every permission in startScreen.permissions is granted, it
 * opens WelcomeActivity and finishes the start screen. Otherwise it requests the permissions
 * through an EasyPermissions PermissionHelper under request code 123. It first shows a rationale
 * dialog with OK and Cancel when any of the permissions calls for one.
 */
package app.startscreen;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.torriza.satellitefinder.start.StartScreen;
import com.torriza.satellitefinder.welcome.WelcomeActivity;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public final class PermissionClickListener implements View.OnClickListener {
    public final StartScreen startScreen;

    @Override
    public final void onClick(View v) {
        StartScreen startScreen = this.startScreen;
        if (EasyPermissions.hasPermissions(startScreen, startScreen.permissions)) {
            startScreen.startActivity(new Intent(startScreen.getApplicationContext(), WelcomeActivity.class));
            // Finishing the screen removes the start screen from the back stack, so pressing back
            // from the welcome flow does not return to it.
            startScreen.finish();
            return;
        }
        String[] permissions = startScreen.permissions;
        // The helper wraps the start screen. Its context supplies the dialog button labels and its
        // host receives the permission results.
        PermissionHelper permissionHelper = PermissionHelper.newInstance(startScreen);
        // The button labels come from Android's built-in OK and Cancel strings, not from app
        // resources.
        String positiveButton = permissionHelper.getContext().getString(android.R.string.ok);
        String negativeButton = permissionHelper.getContext().getString(android.R.string.cancel);
        if (EasyPermissions.hasPermissions(permissionHelper.getContext(), permissions.clone())) {
            // already granted: report every permission as granted
            Object host = permissionHelper.getHost();
            String[] granted = permissions.clone();
            int[] grantResults = new int[granted.length];
            for (int j = 0; j < granted.length; j++) {
                grantResults[j] = PackageManager.PERMISSION_GRANTED;
            }
            EasyPermissions.onRequestPermissionsResult(123, granted, grantResults, host);
            return;
        }
        // The helper works on a clone, so the screen's own permissions array is never passed on.
        String[] perms = permissions.clone();
        boolean shouldShowRequestPermissionRationale = false;
        int length = perms.length;
        int i = 0;
        // Stops at the first permission for which shouldShowRequestPermissionRationale() is true; one
        // such permission is enough to take the showRequestPermissionRationale() path with the message.
        while (true) {
            if (i >= length) {
                break;
            } else if (permissionHelper.shouldShowRequestPermissionRationale(perms[i])) {
                shouldShowRequestPermissionRationale = true;
                break;
            } else {
                i++;
            }
        }
        if (shouldShowRequestPermissionRationale) {
            // Shows the rationale message with the OK and Cancel labels and passes the same code
            // 123 and the same permissions.
            permissionHelper.showRequestPermissionRationale("We need permissions because this and that", positiveButton, negativeButton, -1, 123, perms);
        } else {
            // No permission needs a rationale, as when none has been refused yet, so the
            // permissions are requested straight away.
            permissionHelper.directRequestPermissions(123, perms);
        }
    }

    public PermissionClickListener(StartScreen startScreen) {
        this.startScreen = startScreen;
    }
}
