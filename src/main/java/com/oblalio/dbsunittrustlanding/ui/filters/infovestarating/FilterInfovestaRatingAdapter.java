/*
 * Shows each InfovestaFilterRating as a tappable FilterTagView tag in a RecyclerView and lets the
 * user toggle them. The adapter does not copy the list, so a tap flips isSelected directly on the
 * caller's InfovestaFilterRating objects, and the caller reads the chosen ratings back from that
 * same list. Each bind sets the tag's selected state, text colour and star icon from the item's
 * flag.
 */
package com.oblalio.dbsunittrustlanding.ui.filters.infovestarating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.components.FilterTagView;
import com.oblalio.dbsunittrustlanding.ui.filters.infovestarating.model.InfovestaFilterRating;

import java.util.List;

public class FilterInfovestaRatingAdapter extends RecyclerView.Adapter<FilterInfovestaRatingAdapter.FilterInfovestaRatingViewHolder> {
    private Context context;
    /**
     * The list is shared with the caller, not copied, and a null list shows no rows.
     */
    private List<InfovestaFilterRating> infovestaRatingList;

    public FilterInfovestaRatingAdapter(Context context, List<InfovestaFilterRating> infovestaRatingList) {
        this.context = context;
        this.infovestaRatingList = infovestaRatingList;
    }

    @Override
    public int getItemCount() {
        return infovestaRatingList != null ? infovestaRatingList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterInfovestaRatingViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so the list is non-null here.
        InfovestaFilterRating infovestaRating = infovestaRatingList.get(position);
        holder.tag.setText(infovestaRating.getValue());
        holder.tag.setSelected(infovestaRating.getSelected());
        setTagViewTextColor(infovestaRating.getSelected(), holder.tag);
        // The lambda flips the item's flag and recolours the text at once. notifyDataSetChanged
        // then rebinds every row, and that rebind is what updates the tag's selected state and
        // swaps the star drawable.
        b.B(holder.tag, v -> {
            infovestaRating.setSelected(!infovestaRating.getSelected());
            setTagViewTextColor(infovestaRating.getSelected(), holder.tag);
            notifyDataSetChanged();
        });
        // A selected item gets the white star and an unselected one the grey star, both drawn to
        // the right of the text.
        if (infovestaRating.getSelected())
            holder.tag.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getDrawable(R.drawable.ic_filter_star_white),null);
        else
            holder.tag.setCompoundDrawablesWithIntrinsicBounds(null,null,context.getDrawable(R.drawable.ic_filter_star_grey),null);
    }

    @NonNull
    @Override
    public FilterInfovestaRatingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.utlanding_list_filter_item, parent, false);
        FilterInfovestaRatingViewHolder infovestaRatingViewHolder = new FilterInfovestaRatingViewHolder(view);
        return infovestaRatingViewHolder;
    }

    class FilterInfovestaRatingViewHolder extends RecyclerView.ViewHolder {
        FilterTagView tag;

        FilterInfovestaRatingViewHolder(View itemView) {
            super(itemView);
            tag = (FilterTagView) itemView.findViewById(R.id.tv_tag);
        }
    }

    /**
     * Uses white text for selected tags and the colorB5 colour otherwise, matching the star chosen
     * in onBindViewHolder.
     */
    private void setTagViewTextColor(boolean selected,FilterTagView tag) {
        if (selected == true) {
            tag.setTextColor(((context.getResources().getColor(R.color.utlanding_white))));
        } else {
            tag.setTextColor(context.getResources().getColor((R.color.utlanding_colorB5)));
        }
    }

}
