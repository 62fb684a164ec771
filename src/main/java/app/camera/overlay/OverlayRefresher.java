/*
 * Declares one no-argument callback that asks its implementer to refresh.
 */
package app.camera.overlay;

public interface OverlayRefresher {
    void refresh();
}
