/*
 * Single-method contract for an activity to check its permission request code.
 */
package app.camera.overlay;

/**
 * Implemented by activities that check the permission request code before the request is made.
 */
public interface RequestCodeValidator {
    void validateRequestCode();
}
