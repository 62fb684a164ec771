/*
 * Shows a vertical, searchable list of satellites with a native ad in the banner container at the
 * top. onCreate sets up the list and the ad. onCreateOptionsMenu stores the menu's SearchView in
 * the field and sends each text change to the adapter's filter. onBackPressed reads that field, so
 * it relies on the options menu having been created first.
 */
package com.torriza.satellitefinder.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.satellite.finder.satfinder.torriza.satdish.R;

import app.ads.AdHelper;
import app.ads.NativeAdManager;
import app.satellite.catalog.SatelliteAdapter;
import app.satellite.catalog.SatelliteListItemDecoration;

public class SatelliteListActivity extends AppCompatActivity {

    public SatelliteAdapter adapter;
    public RecyclerView recyclerView;
    public SearchView searchView;

    @Override
    public void onBackPressed() {
        // An expanded search box is collapsed on the first back press. Only when it is already
        // iconified does back go on to super.onBackPressed(). This field is set in
        // onCreateOptionsMenu.
        if (!this.searchView.isIconified()) {
            searchView.setIconified(true);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_satellite_list);

        FrameLayout bannerLayout = findViewById(R.id.banner_ui);
        // The static NativeAdManager.nativeAd is checked first: if an ad is already held, it is
        // shown in bannerLayout; if it is null, AdHelper starts a fresh banner load into the same
        // container.
        if (NativeAdManager.nativeAd != null) {
            NativeAdManager.getInstance().showNativeAd(this, bannerLayout);
        } else {
            AdHelper.getInstance().loadNativeBanner(this, bannerLayout);
        }

        recyclerView = findViewById(R.id.sat_RecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        this.adapter = new SatelliteAdapter(this);
        recyclerView.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();
        recyclerView.addItemDecoration( new SatelliteListItemDecoration(8));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.search_item);
        // The local variable and the field point to the same SearchView; the field is what
        // onBackPressed later collapses.
        SearchView searchView = (SearchView) searchItem.getActionView();
        this.searchView = searchView;
        searchView.setQueryHint(getString(R.string.search_hint));
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView, since the list is
                // already filtered as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every change, including the empty text left after clearing the box, is passed to
                // the adapter's Filter. Returning false means this listener does not claim the
                // event.
                adapter.searchFilter.filter(newText);
                return false;
            }

        });

        return super.onCreateOptionsMenu(menu);
    }

}
