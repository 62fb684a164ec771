/*
 * Opens the country frequency screen for the tapped country, passing its name as the "country"
 * extra, and then shows an interstitial. It uses NativeAdManager's ad when one is loaded,
 * otherwise AdHelper's.
 */
package app.satellite.core.frequency.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torriza.satellitefinder.frequency.Activities.CountryFrequencyActivity;

import app.ads.AdHelper;
import app.ads.NativeAdManager;
import app.model.NameHolder;

public final class CountryClickListener implements View.OnClickListener {
    public final CountryListAdapter adapter;
    public final NameHolder country;

    public CountryClickListener(CountryListAdapter countryListAdapter, NameHolder nameHolder) {
        this.adapter = countryListAdapter;
        this.country = nameHolder;
    }

    @Override
    public final void onClick(View view) {
        CountryListAdapter adapter = this.adapter;
        NameHolder nameHolder = this.country;
        Intent intent = new Intent(adapter.context, CountryFrequencyActivity.class);
        intent.putExtra("country", nameHolder.name);
        // In the first ad branch the adapter's context is cast to Activity, so it must be an
        // Activity there.
        adapter.context.startActivity(intent);
        if (NativeAdManager.admobInterstitial != null) {
            NativeAdManager.getInstance().showAdmobInterstitial((Activity) adapter.context);
        } else {
            AdHelper.getInstance().showInterstitial();
        }
    }
}
