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
import app.satellite.core.frequency.adapters.CountryListAdapter;

import com.satellite.finder.satfinder.torriza.satdish.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Country tab: the distinct countries of dataSat.json, in the order they first appear, filtered by
 * the search box.
 */
public class CountryFragment extends Fragment {
    public CountryListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_country, container, false);

        List<String> names = new ArrayList<String>();
        List<NameHolder> countries = new ArrayList<NameHolder>();
        JSONArray dataSet = ChannelFragment.readDataSet(requireContext());
        try {
            for (int i = 0; i < dataSet.length(); i++) {
                String country = dataSet.getJSONObject(i).getString("Country");
                if (!names.contains(country)) {
                    names.add(country);
                    countries.add(new NameHolder(country));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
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
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });
        return view;
    }
}
