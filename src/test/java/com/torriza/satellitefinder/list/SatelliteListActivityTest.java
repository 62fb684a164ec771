/*
 * Tests the list of geostationary satellites visible from a chosen position. MainActivity's static
 * selectedLatitude and selectedLongitude give the observer position, set before each build and
 * zeroed afterwards. The adapter's visibleItems is what the tests inspect for horizon filtering,
 * name order and search. A row tap finishes the activity with RESULT_OK and an intent of string
 * extras. Two tests check that catalog longitudes match their labels and how azimuth is measured
 * on either side of the equator.
 */
package com.torriza.satellitefinder.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.satellite.finder.satfinder.torriza.satdish.R;
import com.torriza.satellitefinder.maininterface.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.satellite.catalog.GeoSatellite;
import app.satellite.catalog.SatelliteEntry;

@RunWith(RobolectricTestRunner.class)
public class SatelliteListActivityTest {

  private SatelliteListActivity activity;

  @Before
  public void setUp() {
    // 48.1 N 11.6 E is the observer for every test unless a test builds its own activity with
    // other values.
    MainActivity.selectedLatitude = 48.1;
    MainActivity.selectedLongitude = 11.6;
    // visible() attaches the window, so the RecyclerView lays out and binds its rows.
    activity = Robolectric.buildActivity(SatelliteListActivity.class).setup().visible().get();
    ShadowLooper.idleMainLooper();
  }

  @After
  public void tearDown() {
    // The fields are static, so they are reset to keep this position out of later tests.
    MainActivity.selectedLatitude = 0.0;
    MainActivity.selectedLongitude = 0.0;
  }

  // The filter publishes from its own worker thread through the main looper.
  private static void waitFor(BooleanSupplier done) {
    // Loops until the condition holds or five seconds of uptime pass, idling and sleeping each
    // round; the final assert fails the test if time runs out.
    long end = SystemClock.uptimeMillis() + 5000;
    while (!done.getAsBoolean() && SystemClock.uptimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    assertTrue(done.getAsBoolean());
  }

  @Test
  public void listsOnlySatellitesAboveTheHorizonSortedByName() {
    List<SatelliteEntry> shown = activity.adapter.visibleItems;
    assertTrue(shown.size() > 10);
    // Fewer entries than the whole catalog shows that some satellites are dropped for being below
    // the horizon from 48.1 N.
    assertTrue(shown.size() < GeoSatellite.buildCatalog().length);
    for (int i = 0; i < shown.size(); i++) {
      // Every shown entry has an elevation above 1 degree, and names must be in non-decreasing
      // String.compareTo order, which is case-sensitive.
      assertTrue(shown.get(i).computeElevation() > 1);
      if (i > 0) {
        assertTrue(shown.get(i - 1).satellite.name.compareTo(shown.get(i).satellite.name) <= 0);
      }
    }
    RecyclerView list = activity.findViewById(R.id.sat_RecyclerView);
    RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
    assertNotNull(first);
    assertEquals(shown.get(0).satellite.name,
        ((TextView) first.itemView.findViewById(R.id.cNameID)).getText().toString());
    // The position column shows the entry's side wrapped in parentheses.
    assertEquals("(" + shown.get(0).side + ")",
        ((TextView) first.itemView.findViewById(R.id.cPosID)).getText().toString());
  }

  @Test
  public void searchNarrowsCaseInsensitivelyAndEmptyRestores() {
    int all = activity.adapter.visibleItems.size();
    assertNotNull(activity.searchView);
    // The query mixes case, and the loop then requires both all-caps and capitalised names among
    // the results, so matching ignores case on both sides.
    activity.searchView.setQuery("aStRa", false);
    waitFor(() -> activity.adapter.visibleItems.size() < all);
    boolean upper = false;
    boolean mixed = false;
    for (SatelliteEntry entry : activity.adapter.visibleItems) {
      assertTrue(entry.satellite.name.toLowerCase().contains("astra"));
      upper |= entry.satellite.name.startsWith("ASTRA");
      mixed |= entry.satellite.name.startsWith("Astra");
    }
    assertTrue(upper && mixed);

    activity.searchView.setQuery("", false);
    // An empty query must restore exactly the original count.
    waitFor(() -> activity.adapter.visibleItems.size() == all);
  }

  /** Taps the named satellite's row and returns what the list hands back. */
  private static Intent tap(SatelliteListActivity list, String name) {
    // Finds the first visible row with that name by linear search; if the name is not visible, get
    // throws IndexOutOfBoundsException.
    int position = 0;
    while (!list.adapter.visibleItems.get(position).satellite.name.equals(name)) {
      position++;
    }
    RecyclerView rows = list.findViewById(R.id.sat_RecyclerView);
    // Scrolling and then idling binds the target row before findViewHolderForAdapterPosition,
    // which would otherwise return null for an off-screen row.
    rows.scrollToPosition(position);
    ShadowLooper.idleMainLooper();
    rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    assertTrue(list.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    return shadowOf(list).getResultIntent();
  }

  @Test
  public void tapReturnsTheSatellite() {
    SatelliteEntry entry = activity.adapter.visibleItems.stream()
        .filter(e -> e.satellite.name.equals("Astra 1M")).findFirst().get();
    Intent data = tap(activity, "Astra 1M");
    assertEquals("Astra 1M", data.getStringExtra("satellite"));
    // The same 19.2 longitude comes back twice: as a label with a degree sign and E in side, and
    // as a bare number in longi.
    assertEquals("19.2° E", data.getStringExtra("side"));
    assertEquals(String.valueOf(entry.latitude), data.getStringExtra("lati"));
    assertEquals("19.2", data.getStringExtra("longi"));
    // Elevation is returned as Math.round of the entry's own computation, as a string.
    assertEquals(String.valueOf(Math.round(entry.computeElevation())), data.getStringExtra("ele"));
    // East of south: the look-angle formulas give 169.84, rounded, not truncated.
    assertEquals("170", data.getStringExtra("azi"));
  }

  @Test
  public void everyCatalogLongitudeIsTheOneItsLabelGives() {
    // Group 1 is the first number in the label and group 2 the first E or W after it; lookingAt
    // anchors the match at the start without needing the whole label to match.
    Pattern label = Pattern.compile("(\\d+(?:\\.\\d+)?)[^EW]*([EW])");
    for (GeoSatellite satellite : GeoSatellite.buildCatalog()) {
      Matcher figure = label.matcher(satellite.longitudeLabel);
      assertTrue(satellite.longitudeLabel, figure.lookingAt());
      double degrees = Double.parseDouble(figure.group(1));
      // East counts as it stands, west as 360 minus its figure: 8.1 W is 351.9.
      assertEquals(satellite.name, figure.group(2).equals("E") ? degrees : 360 - degrees,
          satellite.longitude, 0.001);
    }
  }

  @Test
  public void southOfTheEquatorTheAzimuthIsTakenFromNorth() {
    // The observer is at 33.87 S 151.21 E; the activity built in setUp is left unused here.
    MainActivity.selectedLatitude = -33.87;
    MainActivity.selectedLongitude = 151.21;
    SatelliteListActivity sydney = Robolectric.buildActivity(SatelliteListActivity.class).setup().visible().get();
    ShadowLooper.idleMainLooper();
    // OPTUS D3 at 156 E stands 8.55 degrees east of north.
    assertEquals("9", tap(sydney, "OPTUS D3").getStringExtra("azi"));
  }

  @Test
  public void backFirstCollapsesAnOpenSearch() {
    activity.searchView.setIconified(false);
    // The first back only collapses the expanded search and the activity stays open; the second
    // back finishes it.
    activity.onBackPressed();
    assertTrue(activity.searchView.isIconified());
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}
