/*
 * Shows the saved favorite channels with the same text fields as the channel list, but each row
 * has a delete icon instead of a toggle. Rows come straight from the list passed in.
 * FavoriteDeleteListener removes entries from that list by index after deleting them from the
 * database, so the list must support remove.
 */
package app.satellite.core.frequency.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.satellite.finder.satfinder.torriza.satdish.R;

import app.model.FavoriteChannel;

import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, not copied. FavoriteDeleteListener removes items from it directly.
     */
    public final List<FavoriteChannel> favorites;

    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryView;
        public TextView countryView;
        public ImageView deleteView;
        public TextView frequencyView;
        public TextView nameView;
        public TextView satelliteView;

        public FavoriteViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.FavChName);
            this.frequencyView = itemView.findViewById(R.id.FavChFrequency);
            this.countryView = itemView.findViewById(R.id.FavChCountry);
            this.categoryView = itemView.findViewById(R.id.FavChCategory);
            this.satelliteView = itemView.findViewById(R.id.FavChSatellite);
            this.deleteView = itemView.findViewById(R.id.FavChDelete);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteViewHolder favoriteViewHolder = (FavoriteViewHolder) holder;
        FavoriteChannel favorite = this.favorites.get(position);
        favoriteViewHolder.nameView.setText(favorite.name);
        // Uses the same two-space join as the channel list, e.g. 12345, H and 27500 give "12345  H
        // 27500".
        favoriteViewHolder.frequencyView.setText(favorite.frequency + "  " + favorite.polarization + "  " + favorite.symbolRate);
        favoriteViewHolder.countryView.setText(favorite.country);
        favoriteViewHolder.categoryView.setText(favorite.category);
        favoriteViewHolder.satelliteView.setText(favorite.satellite + " (" + favorite.orbitalPosition + ")");
        // The listener keeps the position at bind time. The full refresh after each delete rebinds
        // the rows, so each one gets its current index.
        favoriteViewHolder.deleteView.setOnClickListener(new FavoriteDeleteListener(this, favorite, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavoriteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.favorites_list, parent, false));
    }

    public FavoritesAdapter(List<FavoriteChannel> favorites, Context context) {
        this.favorites = favorites;
    }

    @Override
    public int getItemCount() {
        return this.favorites.size();
    }
}
