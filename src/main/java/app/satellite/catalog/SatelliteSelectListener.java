/*
 * Returns the tapped satellite to whichever screen opened the list. Built per bound row, it keeps
 * the adapter, holder, position and the elevation and azimuth strings computed at bind time; on
 * click it reads the rest of the entry from the adapter's visible list, packs all six values as
 * string extras into a result intent, and finishes the list activity with RESULT_OK.
 */
package app.satellite.catalog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torriza.satellitefinder.list.SatelliteListActivity;

import java.util.Objects;

public final class SatelliteSelectListener implements View.OnClickListener {
    public final SatelliteAdapter adapter;
    public final SatelliteAdapter.SatelliteViewHolder holder;
    public final int position;
    public final String elevation;
    public final String azimuth;

    @Override
    public final void onClick(View view) {
        SatelliteAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        String elevation = this.elevation;
        String azimuth = this.azimuth;
        Objects.requireNonNull(adapter);
        // Rows shown in any other activity ignore the click.
        if (holder.itemView.getContext() instanceof SatelliteListActivity) {
            // Entry data is read at click time from the current visible list, while ele and azi
            // were fixed when the row was bound.
            String satelliteName = adapter.visibleItems.get(position).satellite.name;
            String longitudeLabel = adapter.visibleItems.get(position).side;
            // "lati" carries the entry's latitude field, which holds the satellite's drift value.
            String latitude = String.valueOf(adapter.visibleItems.get(position).latitude.doubleValue());
            String longitude = String.valueOf(adapter.visibleItems.get(position).longitude.doubleValue());
            Intent result = new Intent();
            result.putExtra("satellite", satelliteName);
            result.putExtra("side", longitudeLabel);
            result.putExtra("lati", latitude);
            result.putExtra("longi", longitude);
            result.putExtra("ele", elevation);
            result.putExtra("azi", azimuth);
            ((Activity) adapter.context).setResult(Activity.RESULT_OK, result);
            ((Activity) adapter.context).finish();
        }
    }

    public SatelliteSelectListener(SatelliteAdapter adapter, SatelliteAdapter.SatelliteViewHolder holder, int position, String elevation, String azimuth) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.elevation = elevation;
        this.azimuth = azimuth;
    }
}
