/*
 * Robolectric tests for the frequency screen's three tabs: channels, countries and favorites.
 * Tapping a channel row's heart writes to the FavoriteDao reached through ChannelFragment's static
 * database, and the favorites tab reads those rows back and can delete them. A country row opens
 * CountryFrequencyActivity with that country's channels and a search box. The helpers lay out a
 * RecyclerView by hand so view holders exist, and poll adapters because filtering finishes off the
 * main thread.
 */
package com.torriza.satellitefinder.frequency.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.favorites.dao.FavoriteDao;
import app.favorites.ui.ChannelFragment;
import app.satellite.core.frequency.adapters.ChannelListAdapter;
import app.satellite.core.frequency.adapters.CountryListAdapter;
import app.satellite.core.frequency.adapters.FavoritesAdapter;

import com.google.android.material.tabs.TabLayout;
import com.satellite.finder.satfinder.torriza.satdish.R;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VPMainActivityTest {
    /**
     * Built fresh in setUp for every test, so no test sees another test's activity.
     */
    private VPMainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(VPMainActivity.class).setup().get();
        // Flushes work posted during setup so the lists are filled before any test reads their
        // counts.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list(int id) {
        return activity.findViewById(id);
    }

    private void showTab(int index) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(index, false);
        idle();
    }

    private static RecyclerView.ViewHolder row(RecyclerView recyclerView, int position) {
        // Without a real layout pass no holders are bound, so the list is measured and laid out
        // into a 480 by 4000 pixel box; a position beyond what fits returns null.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 480, 4000);
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Filters run on a background thread and publish on the main looper. */
    private static void awaitCount(RecyclerView.Adapter adapter, int count) throws InterruptedException {
        // Polls up to 200 times with 10 ms sleeps, about two seconds, idling the looper each round
        // so published results reach the adapter; the final assert reports the actual count if it
        // never matches.
        for (int i = 0; i < 200 && adapter.getItemCount() != count; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(count, adapter.getItemCount());
    }

    private static int iconOf(ImageView view) {
        // Gives the resource id the drawable was created from, so icons are compared by their
        // R.drawable id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsCarryTitlesAndLists() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Channels", tabs.getTabAt(0).getText().toString());
        assertEquals("Country", tabs.getTabAt(1).getText().toString());
        assertEquals("Favorites", tabs.getTabAt(2).getText().toString());

        // Reads the asset the channel list is built from, so the expected row count follows the
        // JSON rather than a fixed number; the check of more than 20 keeps an empty or truncated
        // asset from passing trivially.
        byte[] asset = RuntimeEnvironment.getApplication().getAssets().open("dataSat.json").readAllBytes();
        int channels = new JSONObject(new String(asset, StandardCharsets.UTF_8)).getJSONArray("DataSet").length();
        assertTrue(channels > 20);
        assertEquals(channels, list(R.id.channel_recyclerview).getAdapter().getItemCount());
        // Germany, UK, Italy, France, Turkey, Qatar, Saudi Arabia, UAE, India, Pakistan
        assertEquals(10, list(R.id.country_recyclerview).getAdapter().getItemCount());

        showTab(2);
        // The favorites list starts empty, which assumes the favorite database holds nothing at
        // this point.
        assertEquals(0, list(R.id.favorites_recyclerview).getAdapter().getItemCount());
    }

    @Test
    public void heartAddsThenRemovesFavorite() {
        ChannelListAdapter.ChannelViewHolder holder =
                (ChannelListAdapter.ChannelViewHolder) row(list(R.id.channel_recyclerview), 3);
        FavoriteDao dao = ChannelFragment.favoriteDatabase.favoriteDao();
        // The checks below pass 3, the row's position, to isFavorite, so this test relies on
        // channel ids matching positions in the Channels list.
        assertEquals(R.drawable.ic_favorite_border, iconOf(holder.favoriteView));

        // One tap stores the channel and switches to the filled heart; only id 3 is marked, while
        // id 0 stays 0.
        holder.favoriteView.performClick();
        assertEquals(1, dao.isFavorite(3));
        assertEquals(0, dao.isFavorite(0));
        assertEquals(R.drawable.ic_favorite, iconOf(holder.favoriteView));
        assertEquals("SAT.1", dao.getFavoriteData().get(0).name);

        // A second tap on the same holder removes the row and restores the border icon, so the
        // heart toggles rather than only adding.
        holder.favoriteView.performClick();
        assertEquals(0, dao.isFavorite(3));
        assertEquals(0, dao.getFavoriteData().size());
        assertEquals(R.drawable.ic_favorite_border, iconOf(holder.favoriteView));
    }

    @Test
    public void countryOpensItsChannelsWithSearch() throws InterruptedException {
        // Countries keep the order of their first entry: Germany, United Kingdom, Italy, ...
        CountryListAdapter.CountryViewHolder holder =
                (CountryListAdapter.CountryViewHolder) row(list(R.id.country_recyclerview), 2);
        // Position 2 is the third country in the first-entry order. The tap goes to the name view,
        // which opens that country's channels.
        assertEquals("Italy", holder.nameView.getText().toString());
        holder.nameView.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CountryFrequencyActivity.class.getName(), intent.getComponent().getClassName());
        CountryFrequencyActivity country =
                Robolectric.buildActivity(CountryFrequencyActivity.class, intent).setup().get();
        // Four is the number of asset entries whose country is Italy, and every one of them must
        // come through.
        assertEquals(4, country.adapter.getItemCount());
        for (int i = 0; i < 4; i++) {
            assertEquals("Italy", country.adapter.channels.get(i).country);
        }
        // Same ids as the Channels tab, so a heart set here is the same favorite there.
        assertEquals(12, country.adapter.channels.get(0).id);

        ((SearchView) country.findViewById(R.id.channel_searchView)).setQuery(" NEWS", false);
        // The query is upper case with a leading space, yet it still finds one channel: matching
        // ignores case, and the space matches the one before the word in the channel name.
        awaitCount(country.adapter, 1);
        assertEquals("Rai News 24", country.adapter.channels.get(0).name);
    }

    @Test
    public void favoritesListAndDelete() {
        ((ChannelListAdapter.ChannelViewHolder) row(list(R.id.channel_recyclerview), 6)).favoriteView.performClick();
        // Row 6 is hearted on the Channels tab before switching, so the favorites tab must show a
        // row added while it was not displayed.
        showTab(2);

        RecyclerView favorites = list(R.id.favorites_recyclerview);
        assertEquals(1, favorites.getAdapter().getItemCount());
        FavoritesAdapter.FavoriteViewHolder holder = (FavoritesAdapter.FavoriteViewHolder) row(favorites, 0);
        assertEquals("BBC One", holder.nameView.getText().toString());
        // The satellite text pairs the satellite's name with its orbital position in degrees east.
        assertEquals("Astra 2E (28.2°E)", holder.satelliteView.getText().toString());

        // Deleting on the favorites tab both drops the row from the list and clears the DAO entry
        // for id 6.
        holder.deleteView.performClick();
        assertEquals(0, favorites.getAdapter().getItemCount());
        assertEquals(0, ChannelFragment.favoriteDatabase.favoriteDao().isFavorite(6));
    }

    @Test
    public void countrySearchFiltersCountries() throws InterruptedException {
        showTab(1);
        ((SearchView) activity.findViewById(R.id.country_searchView)).setQuery("united", false);
        RecyclerView.Adapter adapter = list(R.id.country_recyclerview).getAdapter();
        // The lower-case query matches two of the ten countries, so the country filter ignores
        // case.
        awaitCount(adapter, 2);

        ((SearchView) activity.findViewById(R.id.country_searchView)).setQuery("", false);
        // Clearing the query brings back all ten, so an empty filter shows every country.
        awaitCount(adapter, 10);
    }
}
