package app.favorites.ui;

import android.content.Context;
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
import com.torriza.satellitefinder.frequency.Datebase.FavoriteDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Channels tab: every channel of the bundled dataSat.json. Opens the favorites database the
 * adapters use.
 */
public class ChannelFragment extends Fragment {
    public static FavoriteDatabase favoriteDatabase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_channel, container, false);
        // The adapters query the database on the main thread while binding and on taps.
        favoriteDatabase = Room.databaseBuilder(requireContext(), FavoriteDatabase.class, "myfavdb")
                .allowMainThreadQueries().build();

        List<SatelliteChannel> satelliteList = new ArrayList<SatelliteChannel>();
        JSONArray dataSet = readDataSet(requireContext());
        try {
            // The index in the DataSet is the channel id, as in CountryFrequencyActivity.
            for (int i = 0; i < dataSet.length(); i++) {
                JSONObject jo_inside = dataSet.getJSONObject(i);
                satelliteList.add(new SatelliteChannel(i
                        , jo_inside.getString("SatellitePosition")
                        , jo_inside.getString("SatelliteName")
                        , jo_inside.getString("ChannelName")
                        , jo_inside.getString("Frequency")
                        , jo_inside.getString("Polarization")
                        , jo_inside.getString("SymbolFEC")
                        , jo_inside.getString("Country")
                        , jo_inside.getString("Category")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RecyclerView recyclerView = view.findViewById(R.id.channel_recyclerview);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new ChannelListAdapter(satelliteList, getActivity()));
        return view;
    }

    /**
     * The "DataSet" array of the dataSat.json asset; empty when the asset cannot be read.
     */
    public static JSONArray readDataSet(Context context) {
        try {
            InputStream is = context.getAssets().open("dataSat.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new JSONObject(new String(buffer, StandardCharsets.UTF_8)).getJSONArray("DataSet");
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }
}
