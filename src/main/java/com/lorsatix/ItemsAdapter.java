/*
 * Shows StatusItem rows in a RecyclerView, each with a title, a subtitle, a status icon and a
 * vertical connector line that is hidden on the last row. The list starts out null, so updateItems
 * must run before the RecyclerView asks for a count or binds a row. updateItems only stores the
 * reference and does not notify the adapter's observers.
 */
package com.lorsatix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.ItemViewHolder> {

    private List<StatusItem> items;

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Only the final position counts as last; with three items, that is position 2.
        boolean isLast = (position == items.size() - 1);
        holder.bind(items.get(position), isLast);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds6.statusItemLayout, parent, false);
        return new ItemViewHolder(itemView);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView subtitleView;
        private final ImageView statusIcon;
        private final View verticalLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused each time a recycled holder is
            // bound again.
            titleView = (TextView) itemView.findViewById(ResourceIds.titleText);
            subtitleView = (TextView) itemView.findViewById(ResourceIds.subtitleText);
            statusIcon = (ImageView) itemView.findViewById(ResourceIds.statusIcon);
            verticalLine = itemView.findViewById(ResourceIds.verticalLine);
        }

        public void bind(StatusItem item, boolean isLast) {
            titleView.setText(item.getTitle());
            subtitleView.setText(item.getSubTitle());
            // The line is reset to the default first because holders are reused; without this, a
            // color from an earlier item would stay. A color of 0 means the item has no color of
            // its own.
            verticalLine.setBackgroundResource(ColorRes.verticalLineDefault);
            if (item.getVerticalLineColor() != 0) {
                verticalLine.setBackgroundResource(item.getVerticalLineColor());
            }
            // Status 3 uses the item's own icon, 0 completed, 1 pending, 2 declined; any other
            // value falls back to the completed icon.
            if (item.getStatus() == 3) {
                statusIcon.setImageResource(item.getStatusIcon());
            } else if (item.getStatus() == 0) {
                statusIcon.setImageResource(DrawableIds2.statusCompleted);
            } else if (item.getStatus() == 1) {
                statusIcon.setImageResource(DrawableIds2.statusPending);
            } else if (item.getStatus() == 2) {
                statusIcon.setImageResource(DrawableIds2.statusDeclined);
            } else {
                statusIcon.setImageResource(DrawableIds2.statusCompleted);
            }


            // Both branches set visibility, so a recycled holder that was last before gets its
            // line back.
            if (isLast) {
                verticalLine.setVisibility(View.GONE);
            } else {
                verticalLine.setVisibility(View.VISIBLE);
            }


        }
    }

    public void updateItems(List<StatusItem> items) {
        this.items = items;
    }
}
