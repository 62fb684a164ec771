/*
 * Lists country names in a RecyclerView and narrows them with a trimmed, case-insensitive
 * substring filter on the name. The displayed list is the caller's own list, refilled in place by
 * publishResults, while allCountries keeps the full set copied at construction. Each bound name
 * gets a CountryClickListener that holds this adapter and reads its context to start the next
 * screen.
 */
package app.satellite.core.frequency.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.satellite.finder.satfinder.torriza.satdish.R;

import app.model.NameHolder;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter implements Filterable {
    public List<NameHolder> allCountries;
    /**
     * Read by CountryClickListener both to start the country screen and as the host for the ad.
     */
    public Context context;
    public List<NameHolder> countries;
    public final Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<NameHolder> filterlist = new ArrayList<>();
            // A null or empty query brings back all countries. A query of only spaces trims to "",
            // which every name contains, so it also matches all.
            if (constraint == null || constraint.length() == 0) {
                filterlist.addAll(CountryListAdapter.this.allCountries);
            } else {
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (NameHolder item : CountryListAdapter.this.allCountries) {
                    if (item.name.toLowerCase().contains(filterPattern)) {
                        filterlist.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filterlist;
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            try {
                // Refilling in place keeps countries the same object that getItemCount and
                // onBindViewHolder read.
                CountryListAdapter.this.countries.clear();
                CountryListAdapter.this.countries.addAll((List) results.values);
                CountryListAdapter.this.notifyDataSetChanged();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    };

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public CountryViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.CTV);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryViewHolder viewHolder = (CountryViewHolder) holder;
        NameHolder country = this.countries.get(position);
        viewHolder.nameView.setText(country.name);
        // The click is set on the name text view, not the whole row, so only taps on the text
        // navigate.
        viewHolder.nameView.setOnClickListener(new CountryClickListener(this, country));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.country_list, parent, false));
    }

    public CountryListAdapter(List<NameHolder> countries, Context context) {
        this.countries = countries;
        // A copy taken before any filtering, so later changes to the caller's list do not reach
        // it.
        this.allCountries = new ArrayList(countries);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }
}
