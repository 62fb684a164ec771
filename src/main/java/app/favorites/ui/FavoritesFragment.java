/*
 * Shows the saved favorites in a vertical list and builds a fresh FavoritesAdapter from the table
 * each time the tab resumes. The RecyclerView is set up once in onCreateView and kept in a field
 * for onResume, which always runs after it.
 */
package app.favorites.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.satellite.core.frequency.adapters.FavoritesAdapter;

import com.satellite.finder.satfinder.torriza.satdish.R;

/**
 * Favorites tab: the rows of the favorites database, each with a delete button.
 */
public class FavoritesFragment extends Fragment {
    public RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        recyclerView = view.findViewById(R.id.favorites_recyclerview);
        // Adapter swaps never change the list's size, so RecyclerView skips resizing it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        return view;
    }

    @Override
    public void onResume() {
        // Fragment requires the super call. The read that follows runs on the main thread, which
        // the database's allowMainThreadQueries permits.
        super.onResume();
        // Read again on every resume, so hearts set on the other screens show up here.
        recyclerView.setAdapter(new FavoritesAdapter(ChannelFragment.favoriteDatabase.favoriteDao().getFavoriteData(), getActivity()));
    }
}
