/*
 * Drives the AR screen's menu into the preferences screen and checks the multi-select satellite
 * list end to end. Ticking entries and pressing the positive button marks the matching SatelliteId
 * objects selected, stores a comma-joined value and flags the camera overlay for a rebuild. The
 * second half shows that a check made in a cancelled dialog is discarded.
 */
package com.torriza.satellitefinder.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.app.AlertDialog;
import android.content.Intent;

import app.camera.overlay.SatelliteCameraView;
import app.camera.overlay.SatelliteId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

  @Test
  public void menuOpensPreferencesWhereChosenSatellitesAreSelectedAndTheOverlayRebuilds() {
    // The selection flags live on the objects from SatelliteId.getAll(), so they are cleared
    // first; a flag left set would otherwise decide the assertions below regardless of the dialog.
    for (SatelliteId id : SatelliteId.getAll().values()) {
      id.selected = false;
    }
    // Both permissions are granted before the activity is built, so it starts with camera and
    // location already allowed.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    ARViewMainActivity arView = Robolectric.buildActivity(ARViewMainActivity.class).setup().get();
    SatelliteCameraView view = arView.cameraPreview;
    // Cleared here so that a true value at the end can only come from saving the preference.
    view.needsPlotRebuild = false;
    // Menu item id 1 is the one that starts Preferences, as the next assertion confirms.
    assertTrue(shadowOf(arView).clickMenuItem(1));
    Intent opened = shadowOf(arView).getNextStartedActivity();
    assertEquals(Preferences.class.getName(), opened.getComponent().getClassName());
    Preferences preferences = Robolectric.buildActivity(Preferences.class, opened).setup().get();
    // Idling lets the preference screen finish its posted setup before findPreference and the list
    // click.
    ShadowLooper.idleMainLooper();
    ListPreferenceMultiSelect satList = (ListPreferenceMultiSelect) preferences.findPreference("satList");

    // Row 0 of the preference list opens satList's dialog, which the cast below relies on.
    preferences.getListView().performItemClick(null, 0, 0);
    AlertDialog dialog = (AlertDialog) satList.getDialog();
    // Positions are looked up by entry value rather than hard-coded, so a reordered entry list
    // still ticks the right rows.
    int astra = Arrays.asList(satList.getEntryValues()).indexOf("19.2");
    int hotBird = Arrays.asList(satList.getEntryValues()).indexOf("13.0");
    dialog.getListView().performItemClick(null, astra, astra);
    dialog.getListView().performItemClick(null, hotBird, hotBird);
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();

    assertTrue(SatelliteId.getAll().get(19.2f).selected);
    assertTrue(SatelliteId.getAll().get(13.0f).selected);
    assertFalse(SatelliteId.getAll().get(28.2f).selected);
    // 19.2 was ticked before 13.0, yet the stored value lists 13.0 first, so the value does not
    // follow click order.
    assertEquals("13.0,19.2", satList.getValue());
    assertTrue(view.needsPlotRebuild);

    // A check made in a cancelled dialog is gone when it opens again.
    int astra2 = Arrays.asList(satList.getEntryValues()).indexOf("28.2");
    preferences.getListView().performItemClick(null, 0, 0);
    ((AlertDialog) satList.getDialog()).getListView().performItemClick(null, astra2, astra2);
    // cancel() closes the dialog without the positive button, so the tick on 28.2 must not be
    // saved.
    satList.getDialog().cancel();
    ShadowLooper.idleMainLooper();
    preferences.getListView().performItemClick(null, 0, 0);
    // On reopening, the dialog shows the saved state: 28.2 unticked and 19.2 still ticked from the
    // earlier save.
    assertFalse(satList.checkedItems[astra2]);
    assertTrue(satList.checkedItems[astra]);
  }
}
