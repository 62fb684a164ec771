/*
 * Shows satellite channels in a RecyclerView and narrows them by name through a Filter. The
 * constructor keeps the caller's list as the displayed list and copies it into a master list. Each
 * filter pass reads the master copy and rewrites the displayed list in place, so every search
 * starts from the full set. Each bound row asks the favorites database whether its channel is
 * saved, to pick the heart icon, and attaches a FavoriteToggleListener that flips that state.
 */
package app.satellite.core.frequency.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.satellite.finder.satfinder.torriza.satdish.R;

import app.favorites.ui.ChannelFragment;
import app.model.SatelliteChannel;

import java.util.ArrayList;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Full set copied at construction and read by every filter pass; the filter never modifies it.
     */
    public List<SatelliteChannel> allChannels;
    /**
     * Rows on screen. This is the same list object the caller passed in, so clearing it in
     * publishResults also empties the caller's list.
     */
    public List<SatelliteChannel> channels;
    public final Filter filter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<SatelliteChannel> filterlist = new ArrayList<>();
            // A null or empty query restores every channel.
            if (constraint == null || constraint.length() == 0) {
                filterlist.addAll(ChannelListAdapter.this.allChannels);
            } else {
                // Only the query is trimmed, and both sides are lower-cased, so " bbc " matches
                // "BBC One". A query of only spaces trims to "", and every name contains "", so
                // all channels match.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (SatelliteChannel item : ChannelListAdapter.this.allChannels) {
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
                // The same list is cleared and refilled rather than replaced, so getItemCount and
                // onBindViewHolder read the filtered rows.
                ChannelListAdapter.this.channels.clear();
                ChannelListAdapter.this.channels.addAll((List) results.values);
                ChannelListAdapter.this.notifyDataSetChanged();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    };

    public static class ChannelViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryView;
        public TextView countryView;
        public ImageView favoriteView;
        public TextView frequencyView;
        public TextView nameView;
        public TextView satelliteView;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.ChName);
            this.frequencyView = itemView.findViewById(R.id.ChFrequency);
            this.countryView = itemView.findViewById(R.id.ChCountry);
            this.categoryView = itemView.findViewById(R.id.ChCategory);
            this.satelliteView = itemView.findViewById(R.id.ChSatellite);
            this.favoriteView = itemView.findViewById(R.id.ChFav);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
        SatelliteChannel entry = this.channels.get(position);
        channelViewHolder.nameView.setText(entry.name);
        // Frequency, polarization and symbol rate are joined with two spaces, e.g. 11778, V and
        // 27500 give "11778  V  27500".
        channelViewHolder.frequencyView.setText(entry.frequency + "  " + entry.polarization + "  " + entry.symbolRate);
        channelViewHolder.countryView.setText(entry.country);
        channelViewHolder.categoryView.setText(entry.category);
        channelViewHolder.satelliteView.setText(entry.satellite + " (" + entry.orbitalPosition + ")");
        // Only a result of 1 counts as saved. Both branches set the icon because a recycled holder
        // still shows the previous row's image.
        if (ChannelFragment.favoriteDatabase.favoriteDao().isFavorite(entry.id) == 1) {
            channelViewHolder.favoriteView.setImageResource(R.drawable.ic_favorite);
        } else {
            channelViewHolder.favoriteView.setImageResource(R.drawable.ic_favorite_border);
        }
        // Each bind makes a new listener for this row's channel, replacing the one left from the
        // holder's earlier use.
        channelViewHolder.favoriteView.setOnClickListener(new FavoriteToggleListener(entry, channelViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.channel_list, parent, false));
    }

    public ChannelListAdapter(List<SatelliteChannel> channels, Context context) {
        this.channels = channels;
        // The copy keeps the full set available after filtering has cleared channels.
        this.allChannels = new ArrayList(channels);
    }

    @Override
    public int getItemCount() {
        return this.channels.size();
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }
}
