/*
 * A RecyclerView holder that attaches one Item at a time. bind3 stores the item and wires the
 * click and long-click listeners only when the item allows them. unbind2 drops the item and the
 * click callback, so a recycled holder keeps nothing from its last item. Until bind3 runs again,
 * getItem returns null and getExtras2 fails.
 */
package com.lorsatix;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    private GroupieClickListener itemClickListener;

    private com.lorsatix.Item group;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(@NonNull View v) {
            // A holder whose row is being removed reports NO_POSITION, and a tap on it is ignored.
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(getItem(), v);
            }
        }
    };

    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(@NonNull View v) {
            // Returning false leaves the long click unconsumed, so the view carries on its normal
            // handling.
            return false;
        }
    };

    public GroupieViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

    public void bind3(@NonNull com.lorsatix.Item group, @Nullable GroupieClickListener clickListener, @Nullable MarkerInterface markerClickListener) {
        this.group = group;

        // itemClickListener is stored only here, so a later unbind2 skips the click teardown for
        // items that never had a click listener.
        if (clickListener != null && group.isClickable()) {
            com.appdynamics.eumagent.runtime.b.B(itemView, this.clickListener);
            this.itemClickListener = clickListener;
        }

        if (markerClickListener != null && group.isLongClickable()) {
            itemView.setOnLongClickListener(longClickListener);
        }

    }

    public void unbind2() {
        // itemClickListener is checked first, so a second unbind2, with group already null, never
        // dereferences group.
        if (itemClickListener != null && group.isClickable()) {
            com.appdynamics.eumagent.runtime.b.B(itemView, null);
        }

        group = null;
        itemClickListener = null;
    }

    @NonNull
    public Map<String, Object> getExtras2() {
        return group.getExtras();
    }

    public com.lorsatix.Item getItem() {
        return group;
    }

    public View getItemView() {
        return itemView;
    }
}
