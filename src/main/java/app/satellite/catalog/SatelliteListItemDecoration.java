package app.satellite.catalog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SatelliteListItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * @param rect   result rectangle.
     * @param view   item view.
     * @param parent recycler view.
     * @param state  recycler view state.
     */
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {

        // Fixed 8-pixel insets.
        rect.left = 8;
        rect.right = 8;
        rect.bottom = 8;

        RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
        int adapterPosition = -1;
        if (vh != null) {
            adapterPosition = vh.getAdapterPosition();
        }

        // Only the first item gets a top inset, so gaps between rows are not doubled; a view
        // without a holder stays at -1.
        if (adapterPosition == 0) {
            rect.top = 8;
        }
    }

    public SatelliteListItemDecoration(int spacing) {
    }
}
