/*
 * Flips a channel's favorite state on tap. It copies each displayed field of the channel into a
 * new FavoriteChannel, then asks the database whether that id is saved. If it is not, it shows the
 * filled heart and adds the favorite; otherwise it shows the outline and deletes it. The icon
 * changes before the database write.
 */
package app.satellite.core.frequency.adapters;

import android.view.View;

import com.satellite.finder.satfinder.torriza.satdish.R;

import app.favorites.ui.ChannelFragment;
import app.model.FavoriteChannel;
import app.model.SatelliteChannel;

public final class FavoriteToggleListener implements View.OnClickListener {
    public final SatelliteChannel entry;
    public final ChannelListAdapter.ChannelViewHolder holder;

    public FavoriteToggleListener(SatelliteChannel satelliteChannel, ChannelListAdapter.ChannelViewHolder channelViewHolder) {
        this.entry = satelliteChannel;
        this.holder = channelViewHolder;
    }

    @Override
    public final void onClick(View view) {
        SatelliteChannel entry = this.entry;
        ChannelListAdapter.ChannelViewHolder holder = this.holder;
        FavoriteChannel favorite = new FavoriteChannel();
        favorite.id = entry.id;
        favorite.orbitalPosition = entry.orbitalPosition;
        favorite.satellite = entry.satellite;
        favorite.name = entry.name;
        favorite.frequency = entry.frequency;
        favorite.polarization = entry.polarization;
        favorite.symbolRate = entry.symbolRate;
        favorite.country = entry.country;
        favorite.category = entry.category;
        // Any result other than 1 counts as not saved, the same test
        // ChannelListAdapter.onBindViewHolder uses to choose the icon.
        if (ChannelFragment.favoriteDatabase.favoriteDao().isFavorite(entry.id) != 1) {
            holder.favoriteView.setImageResource(R.drawable.ic_favorite);
            ChannelFragment.favoriteDatabase.favoriteDao().addFavorite(favorite);
        } else {
            holder.favoriteView.setImageResource(R.drawable.ic_favorite_border);
            ChannelFragment.favoriteDatabase.favoriteDao().deleteFavorite(favorite);
        }
    }
}
