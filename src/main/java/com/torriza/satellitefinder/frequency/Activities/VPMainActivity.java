/*
 * Builds the main frequency screen: an ad slot, three navigation buttons and a tabbed pager with
 * Channels, Country and Favorites pages. Each button gets a click listener built on this activity
 * plus a TouchScaleEffect. The pager's adapter is filled before the TabLayout is tied to the
 * pager, so the tabs follow the order in which fragments and titles are added.
 */
package com.torriza.satellitefinder.frequency.Activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.touch.TouchScaleEffect;
import app.ads.AdHelper;
import app.ads.NativeAdManager;
import app.satellite.core.frequency.adapters.TabPagerAdapter;
import app.favorites.ui.ChannelFragment;
import app.favorites.ui.CountryFragment;
import app.favorites.ui.FavoritesFragment;
import app.satellite.core.frequency.listeners.ArViewClickListener;
import app.satellite.core.frequency.listeners.FinishClickListener;
import app.satellite.core.frequency.listeners.HelpClickListener;

import com.google.android.material.tabs.TabLayout;
import com.satellite.finder.satfinder.torriza.satdish.R;

public class VPMainActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_main_view_pager);

        if (getSupportActionBar() != null) getSupportActionBar().hide();

        FrameLayout bannerLayout=findViewById(R.id.banner_ui);

        // Same ad choice as the other screens: an already loaded native ad is reused, otherwise a
        // banner is loaded into the frame.
        if (NativeAdManager.nativeAd != null) {
            NativeAdManager.getInstance().showNativeAd(this,bannerLayout);
        }
        else {
            AdHelper.getInstance().loadNativeBanner(this,bannerLayout);
        }

        ViewPager viewPager = findViewById(R.id.viewpager);

        LinearLayout showHelp = findViewById(R.id.Freq_Help_ID);
        showHelp.setOnClickListener(new HelpClickListener(this));

        LinearLayout showMainSatActivity = findViewById(R.id.Freq_Satellite_ID);
        showMainSatActivity.setOnClickListener(new FinishClickListener(this));

        LinearLayout showArViewActivity = findViewById(R.id.Freq_AR_View_ID);
        showArViewActivity.setOnClickListener(new ArViewClickListener(this));

        // The effect objects are not kept in fields; each is constructed with the button it acts
        // on.
        new TouchScaleEffect(showMainSatActivity);
        new TouchScaleEffect(showArViewActivity);
        new TouchScaleEffect(showHelp);

        // Fragments and titles live in two separate lists on the adapter, so every add to one is
        // paired with an add to the other, keeping index i in both lists on the same page.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this.getSupportFragmentManager());

        ChannelFragment dataSetListFragment = new ChannelFragment();
        tabPagerAdapter.fragments.add(dataSetListFragment);
        tabPagerAdapter.titles.add("Channels");

        CountryFragment countryListFragment=new CountryFragment();
        tabPagerAdapter.fragments.add(countryListFragment);
        tabPagerAdapter.titles.add("Country");

        FavoritesFragment favoritesListFragment=new FavoritesFragment();
        tabPagerAdapter.fragments.add(favoritesListFragment);
        tabPagerAdapter.titles.add("Favorites");

        viewPager.setAdapter(tabPagerAdapter);

        TabLayout tabLayout = findViewById(R.id.tab_layout);

        // Called after setAdapter, so the TabLayout reads titles from an adapter that already
        // holds all three pages; tab order is Channels, Country, Favorites.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }



}
