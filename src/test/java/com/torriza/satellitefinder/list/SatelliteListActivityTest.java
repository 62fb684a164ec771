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

import app.satellite.catalog.GeoSatellite;
import app.satellite.catalog.SatelliteEntry;

@RunWith(RobolectricTestRunner.class)
public class SatelliteListActivityTest {

  private SatelliteListActivity activity;

  @Before
  public void setUp() {
    MainActivity.selectedLatitude = 48.1;
    MainActivity.selectedLongitude = 11.6;
    activity = Robolectric.buildActivity(SatelliteListActivity.class).setup().visible().get();
    ShadowLooper.idleMainLooper();
  }

  @After
  public void tearDown() {
    MainActivity.selectedLatitude = 0.0;
    MainActivity.selectedLongitude = 0.0;
  }

  // The filter publishes from its own worker thread through the main looper.
  private static void waitFor(BooleanSupplier done) {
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
    assertTrue(shown.size() < GeoSatellite.buildCatalog().length);
    for (int i = 0; i < shown.size(); i++) {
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
    assertEquals("(" + shown.get(0).side + ")",
        ((TextView) first.itemView.findViewById(R.id.cPosID)).getText().toString());
  }

  @Test
  public void searchNarrowsCaseInsensitivelyAndEmptyRestores() {
    int all = activity.adapter.visibleItems.size();
    assertNotNull(activity.searchView);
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
    waitFor(() -> activity.adapter.visibleItems.size() == all);
  }

  @Test
  public void tapReturnsTheSatellite() {
    int position = 0;
    List<SatelliteEntry> shown = activity.adapter.visibleItems;
    while (!shown.get(position).satellite.name.equals("Astra 1M")) {
      position++;
    }
    SatelliteEntry entry = shown.get(position);
    RecyclerView list = activity.findViewById(R.id.sat_RecyclerView);
    list.scrollToPosition(position);
    ShadowLooper.idleMainLooper();
    list.findViewHolderForAdapterPosition(position).itemView.performClick();

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent data = shadowOf(activity).getResultIntent();
    assertEquals("Astra 1M", data.getStringExtra("satellite"));
    assertEquals("19.2° E", data.getStringExtra("side"));
    assertEquals(String.valueOf(entry.latitude), data.getStringExtra("lati"));
    assertEquals("19.2", data.getStringExtra("longi"));
    assertEquals(String.valueOf(Math.round(entry.computeElevation())), data.getStringExtra("ele"));
    // East of the observer, so the dish turns from south towards east.
    int azimuth = Integer.parseInt(data.getStringExtra("azi"));
    assertTrue(azimuth > 160 && azimuth < 180);
  }

  @Test
  public void backFirstCollapsesAnOpenSearch() {
    activity.searchView.setIconified(false);
    activity.onBackPressed();
    assertTrue(activity.searchView.isIconified());
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}
