/*
 * Receives permission names with grant results at matching indices, as PermissionRequestRunnable
 * delivers them.
 */
package app.camera.overlay;

public interface PermissionResultCallback {
    void onRequestPermissionsResult(int requestCode, String[] permissions,
                                    int[] grantResults);
}
