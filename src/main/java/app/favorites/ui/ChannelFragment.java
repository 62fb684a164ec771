/*
 * Builds the Channels tab. It opens the favorites Room database into a static field, reads the
 * full channel list and shows it in a vertical RecyclerView through ChannelListAdapter.
 * FavoritesFragment reads that static field in onResume, so this fragment's onCreateView must run
 * before that tab resumes.
 */
package app.favorites.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.model.SatelliteChannel;
import app.satellite.core.frequency.adapters.ChannelListAdapter;

import com.satellite.finder.satfinder.torriza.satdish.R;
import com.torriza.satellitefinder.frequency.Activities.CountryFrequencyActivity;
import com.torriza.satellitefinder.frequency.Datebase.FavoriteDatabase;

import java.util.List;

/**
 * Channels tab: every channel of the bundled dataSat.json. Opens the favorites database the
 * adapters use.
 */
public class ChannelFragment extends Fragment {
    /**
     * Replaced by a new instance on every onCreateView, so readers get whichever instance was
     * built last.
     */
    public static FavoriteDatabase favoriteDatabase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel, container, false);
        // The adapters query the database on the main thread while binding and on taps.
        favoriteDatabase = Room.databaseBuilder(requireContext(), FavoriteDatabase.class, "myfavdb")
                .allowMainThreadQueries().build();

        // The index in the DataSet is the channel id, as on the country screen.
        List<SatelliteChannel> satelliteList = CountryFrequencyActivity.readChannels(requireContext(), null);

        RecyclerView recyclerView = view.findViewById(R.id.channel_recyclerview);
        // Adapter changes never resize the list, so RecyclerView can skip a relayout for them.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ChannelListAdapter(satelliteList, getActivity()));
        return view;
    }
}
