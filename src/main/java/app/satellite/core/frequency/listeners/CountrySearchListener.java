/*
 * Sends SearchView text into the country adapter's filter on every change, and leaves submit to
 * the SearchView's default handling.
 */
package app.satellite.core.frequency.listeners;

import android.widget.SearchView;

import com.torriza.satellitefinder.frequency.Activities.CountryFrequencyActivity;

public class CountrySearchListener implements SearchView.OnQueryTextListener {
    public final CountryFrequencyActivity activity;

    public CountrySearchListener(CountryFrequencyActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The adapter is null until the activity sets it, and text typed before then filters
        // nothing.
        if (this.activity.adapter != null) {
            this.activity.adapter.filter.filter(newText);
        }
        return false;
    }
}
