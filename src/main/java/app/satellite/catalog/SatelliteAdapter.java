/*
 * Feeds a RecyclerView with the geostationary satellites above the horizon at the location chosen
 * in the main activity, and narrows that list by name search. The constructor builds the catalog
 * once, keeps entries whose elevation truncates to more than one degree, sorts them by name and
 * copies them to a master list; the filter later refills the visible list from it. Each bind shows
 * the name and side label, computes elevation and azimuth for the selected location and hands them
 * with the row's position to a SatelliteSelectListener.
 */
package app.satellite.catalog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.satellite.finder.satfinder.torriza.satdish.R;
import com.torriza.satellitefinder.maininterface.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

public class SatelliteAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * The list shown and indexed by position; the filter replaces its contents in place, so the
     * reference never changes.
     */
    public final ArrayList<SatelliteEntry> visibleItems;
    /**
     * Sorted copy of every entry that passed the elevation check, the source for each search.
     */
    public final ArrayList<SatelliteEntry> allItems;

    public final LayoutInflater inflater;
    public final Comparator<SatelliteEntry> sorter;
    /**
     * Starts as the constructor's context but is overwritten by each new view holder with its
     * row's context, which SatelliteSelectListener later casts to Activity.
     */
    public Context context;


    @Override
    public int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal the position, so they change when filtering moves an entry.
        return position;
    }

    public class SatelliteViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView positionView;

        public SatelliteViewHolder(final View parentView) {
            super(parentView);
            context = parentView.getContext();
            this.nameView = parentView.findViewById(R.id.cNameID);
            this.positionView = parentView.findViewById(R.id.cPosID);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
        View rowView = inflater.inflate(R.layout.row_item, parentView, false);
        return new SatelliteViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SatelliteViewHolder holder = (SatelliteViewHolder) viewHolder;

        holder.nameView.setText(visibleItems.get(position).satellite.name);

        // Rounding the unboxed elevation gives a whole number, e.g. 31.6 degrees becomes "32".
        String eleSatString = String.valueOf(Math.round(visibleItems.get(position).computeElevation()));

        SatelliteEntry satEntry = visibleItems.get(position);
        Objects.requireNonNull(satEntry);
        double longOffsetRadians = Math.toRadians(MainActivity.selectedLongitude);
        double longRadians = Math.toRadians(satEntry.longitude);

        // Example: equal longitudes give 0 here and an azimuth of 180 (0 south of the equator). At
        // zero latitude a nonzero difference makes this term infinite, giving 90 or 270.
        double lastTerm = (Math.tan(longRadians - longOffsetRadians)) / (Math.sin(Math.toRadians(MainActivity.selectedLatitude)));

        // the absolute value is not used: the sign places the satellite east or west of south
        Math.abs(lastTerm);

        double firstTerm = Math.PI;
        // atan stays within plus or minus pi/2, so north of the equator the result lies between 90
        // and 270 degrees; south of it the satellites stand to the north and it is taken from north.
        double aziRadians = MainActivity.selectedLatitude < 0 ? -Math.atan(lastTerm) : firstTerm - ((Math.atan(lastTerm)));
        // Only the south branch can go negative; e.g. a term of 1 gives -45 degrees, shifted here
        // to 315.
        if (aziRadians < 0) {
            aziRadians += 2 * Math.PI;
        }
        // North example: latitude 45 and a 30 degree difference give 0.577 / 0.707 = 0.816, atan
        // 39.2, so 180 - 39.2 rounds to 141.
        int aziDegree = (int) Math.round(Math.toDegrees(aziRadians));
        String aziSatString = String.valueOf(aziDegree);

        String sideString = "(" + visibleItems.get(position).side + ")";

        // The row shows only the bracketed side label; elevation and azimuth are not displayed but
        // passed on for the selection result.
        holder.positionView.setText(sideString);


        holder.itemView.setOnClickListener(new SatelliteSelectListener(this, holder, position, eleSatString, aziSatString));
    }


    public SatelliteAdapter(Context context) {
        this.sorter = SatelliteNameComparator.INSTANCE;
        this.context = context;


        this.visibleItems = new ArrayList<>();
        this.allItems = new ArrayList<>();

        for (GeoSatellite geoSat : GeoSatellite.buildCatalog()) {
            if (geoSat != null) {
                SatelliteEntry satelliteEntry = new SatelliteEntry(geoSat);
                // Elevation uses the location selected at construction time; intValue truncates,
                // so 1.9 degrees is dropped, 2.0 kept, and any satellite below the horizon goes
                // too.
                if (satelliteEntry.computeElevation().intValue() > 1) {
                    this.visibleItems.add(satelliteEntry);
                }
            }
        }

        Collections.sort(visibleItems, this.sorter);
        // Copying after the sort keeps the master list, and so every search result, in name order.
        allItems.addAll(visibleItems);


        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public Filter getFilter() {
        return this.searchFilter;
    }

    /**
     * Android runs performFiltering off the main thread and publishResults on it, so only the
     * latter touches visibleItems.
     */
    public Filter searchFilter = new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            ArrayList<SatelliteEntry> filteredData = new ArrayList<>();

            // An empty query restores the whole master list; otherwise matching is a
            // case-insensitive substring test, so "ab" finds a name containing "AB".
            if (constraint.toString().isEmpty()) {
                filteredData.addAll(allItems);
            } else {
                for (SatelliteEntry entry : allItems) {
                    if (entry.satellite.name.toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredData.add(entry);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredData;

            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            visibleItems.clear();
            visibleItems.addAll((Collection<? extends SatelliteEntry>) results.values);
            notifyDataSetChanged();
        }
    };
}
