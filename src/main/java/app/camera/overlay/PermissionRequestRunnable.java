/*
 * Reports the current grant state of a set of permissions without showing any prompt. The package
 * manager checks each permission, and the results go, in the same order, to the activity's
 * onRequestPermissionsResult with request code 0. The activity must implement
 * PermissionResultCallback, or the cast throws ClassCastException.
 */
package app.camera.overlay;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class PermissionRequestRunnable implements Runnable {
    public final String[] permissions;
    public final Activity activity;

    public PermissionRequestRunnable(String[] perms, Activity activity) {
        permissions = perms;
        this.activity = activity;
    }

    @Override
    public void run() {
        final String[] perms = this.permissions;
        Activity activity = this.activity;
        int[] grantResults = new int[perms.length];
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        int permissionCount = perms.length;
        for(int i = 0; i < permissionCount; ++i) {
            grantResults[i] = packageManager.checkPermission(perms[i], packageName);
        }

        ((PermissionResultCallback) activity).onRequestPermissionsResult(0, perms, grantResults);
    }
}
