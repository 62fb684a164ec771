/*
 * Shows the satellite channels of one country in a scrolling list with a search box, and parses
 * the bundled channel dataset to build that list. onCreate fills the ad slot first, then reads the
 * "country" extra. Only a non-empty country leads to readChannels, whose result backs a
 * ChannelListAdapter, and a CountrySearchListener built on this activity is attached to the search
 * view. readChannels is static and reads the whole asset file on every call, so any caller with a
 * Context can use it, either filtering by country or taking every entry by passing null.
 */
package com.torriza.satellitefinder.frequency.Activities;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;
import app.ads.NativeAdManager;
import app.satellite.core.frequency.adapters.ChannelListAdapter;
import app.satellite.core.frequency.listeners.CountrySearchListener;
import app.model.SatelliteChannel;

import com.satellite.finder.satfinder.torriza.satdish.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountryFrequencyActivity extends AppCompatActivity {


    public RecyclerView recyclerView;
    public ChannelListAdapter adapter;
    public SearchView searchView;
    public String selectedCountry = "";
    public List<SatelliteChannel> satelliteList;


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_country_frequency);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        FrameLayout bannerLayout=findViewById(R.id.banner_ui);

        // NativeAdManager.nativeAd is static state shared across screens: when an ad is already
        // held it is shown in the banner frame, otherwise a native banner is requested for the
        // same frame.
        if (NativeAdManager.nativeAd != null) {
            NativeAdManager.getInstance().showNativeAd(this,bannerLayout);
        }
        else {
            AdHelper.getInstance().loadNativeBanner(this,bannerLayout);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedCountry = extras.getString("country");
            // With an empty country none of the views below are wired, and recyclerView,
            // searchView, satelliteList and adapter all stay null.
            if (!selectedCountry.equals("")) {

                recyclerView = findViewById(R.id.recyclerview);
                searchView = findViewById(R.id.channel_searchView);

                recyclerView.setHasFixedSize(true);
                LinearLayoutManager layoutManager
                        = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);

                // The list is handed to the adapter as returned; it holds only entries whose
                // Country equals the extra exactly, case included.
                satelliteList = readChannels(this, selectedCountry);

                adapter = new ChannelListAdapter(satelliteList, this);
                recyclerView.setAdapter(adapter);


                // adding the listener to the search view
                searchView.setOnQueryTextListener(new CountrySearchListener(this));
            }
        }
    }

    /**
     * The channels of the bundled dataSat.json whose Country is country, or all of them when
     * country is null.
     */
    public static List<SatelliteChannel> readChannels(Context context, String country) {
        List<SatelliteChannel> satelliteList = new ArrayList<SatelliteChannel>();

        String json = null;
        try {
            // The whole asset is read into one buffer sized by available() and decoded as UTF-8;
            // on an IOException the stack trace is printed and json stays null.
            InputStream is = context.getAssets().open("dataSat.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // getString throws JSONException when a key is missing, which ends the loop at that entry;
        // channels added before it are still returned, and an entry needs all nine keys to be
        // kept.
        try {
            JSONObject root = new JSONObject(json);
            JSONArray dataSet = root.getJSONArray("DataSet");

            for (int i = 0; i < dataSet.length(); i++) {

                JSONObject channelJson = dataSet.getJSONObject(i);

                // A null country matches every entry; otherwise String.equals makes the match
                // exact and case-sensitive.
                if (country == null || channelJson.getString("Country").equals(country)) {
                    // The id is the entry's index in the full DataSet, not in the filtered list:
                    // if only entries 0 and 3 match, the two channels get ids 0 and 3, so an entry
                    // keeps the same id under every filter.
                    SatelliteChannel satChannel = new SatelliteChannel(i
                            , channelJson.getString("SatellitePosition")
                            , channelJson.getString("SatelliteName")
                            , channelJson.getString("ChannelName")
                            , channelJson.getString("Frequency")
                            , channelJson.getString("Polarization")
                            , channelJson.getString("SymbolFEC")
                            , channelJson.getString("Country")
                            , channelJson.getString("Category")
                    );
                    satelliteList.add(satChannel);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return satelliteList;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
