/*
 * Deletes one saved favorite when its delete icon is tapped. It removes the entry by id from the
 * favorites database, then drops the row at the position captured at bind time from the adapter's
 * list and redraws the list.
 */
package app.satellite.core.frequency.adapters;

import android.view.View;

import app.favorites.ui.ChannelFragment;
import app.model.FavoriteChannel;

public final class FavoriteDeleteListener implements View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final FavoriteChannel favorite;
    public final int position;

    public FavoriteDeleteListener(FavoritesAdapter favoritesAdapter, FavoriteChannel favoriteChannel, int i) {
        this.adapter = favoritesAdapter;
        this.favorite = favoriteChannel;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        FavoritesAdapter adapter = this.adapter;
        FavoriteChannel favoriteChannel = this.favorite;
        int i = this.position;
        // A bare entity carrying only the id is passed to deleteFavorite.
        FavoriteChannel toDelete = new FavoriteChannel();
        toDelete.id = favoriteChannel.id;
        ChannelFragment.favoriteDatabase.favoriteDao().deleteFavorite(toDelete);
        adapter.notifyItemRemoved(i);
        adapter.favorites.remove(i);
        adapter.notifyDataSetChanged();
    }
}
