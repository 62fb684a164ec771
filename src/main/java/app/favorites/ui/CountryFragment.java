/*
 * Builds the Country tab. It collects each distinct country once from the full channel list, wraps
 * each in a NameHolder and shows them through CountryListAdapter. The SearchView drives that
 * adapter's filter on every text change. The adapter is kept in a field because the anonymous
 * listener still reaches it after onCreateView returns.
 */
package app.favorites.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.NameHolder;
import app.model.SatelliteChannel;
import app.satellite.core.frequency.adapters.CountryListAdapter;

import com.satellite.finder.satfinder.torriza.satdish.R;
import com.torriza.satellitefinder.frequency.Activities.CountryFrequencyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Country tab: the distinct countries of dataSat.json, in the order they first appear, filtered by
 * the search box.
 */
public class CountryFragment extends Fragment {
    public CountryListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_country, container, false);

        // names mirrors countries index for index, and duplicates are found by comparing plain
        // strings with String.equals. Example: France, Germany, France yields France, Germany.
        List<String> names = new ArrayList<String>();
        List<NameHolder> countries = new ArrayList<NameHolder>();
        for (SatelliteChannel channel : CountryFrequencyActivity.readChannels(requireContext(), null)) {
            // ArrayList.contains also matches null, so channels with no country collapse into a
            // single null entry.
            if (!names.contains(channel.country)) {
                names.add(channel.country);
                countries.add(new NameHolder(channel.country));
            }
        }

        RecyclerView recyclerView = view.findViewById(R.id.country_recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The activity is the adapter's context, since a tapped country may show an app-open ad.
        adapter = new CountryListAdapter(countries, getActivity());
        recyclerView.setAdapter(adapter);

        SearchView searchView = view.findViewById(R.id.country_searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves a submit to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The whole current text is passed on each change, not just the character typed.
                adapter.getFilter().filter(newText);
                // Returning false lets the SearchView go on to show any suggestions.
                return false;
            }
        });
        return view;
    }
}
