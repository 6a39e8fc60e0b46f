/*
 * Lists each RiskRating as a tappable FilterTagView tag in a RecyclerView and toggles its
 * selection on tap. The list is shared with the caller, so a tap changes isSelected on the
 * caller's own RiskRating objects. That is how the chosen ratings reach whatever reads the list
 * later.
 */
package com.oblalio.dbsunittrustlanding.ui.filters.riskratingfilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.components.FilterTagView;
import com.oblalio.dbsunittrustlanding.ui.filters.riskratingfilter.model.RiskRating;

import java.util.List;

public class FilterRiskRatingAdapter extends RecyclerView.Adapter<FilterRiskRatingAdapter.FilterRiskRatingViewHolder> {
    private Context context;
    /**
     * A null list shows no rows.
     */
    private List<RiskRating> riskRatingList;

    public FilterRiskRatingAdapter(Context context, List<RiskRating> riskRatingList) {
        this.context = context;
        this.riskRatingList = riskRatingList;
    }

    @Override
    public int getItemCount() {
        return riskRatingList != null ? riskRatingList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterRiskRatingViewHolder holder, int position) {
        // Each bind sets the tag's selected state and text colour from the item's flag, so a
        // recycled view never keeps a previous row's look.
        RiskRating riskRating = riskRatingList.get(position);
        holder.tag.setText(riskRating.getValue());
        holder.tag.setSelected(riskRating.getSelected());
        setTagViewTextColor(riskRating.getSelected(), holder.tag);
        // The lambda flips the flag and recolours the text right away. notifyDataSetChanged then
        // rebinds all rows, and that rebind is what updates the tag's selected state.
        b.B(holder.tag, v -> {
            riskRating.setSelected(!riskRating.getSelected());
            setTagViewTextColor(riskRating.getSelected(), holder.tag);
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public FilterRiskRatingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.utlanding_list_filter_item, parent, false);
        FilterRiskRatingViewHolder riskRatingViewHolder = new FilterRiskRatingViewHolder(view);
        return riskRatingViewHolder;
    }

    class FilterRiskRatingViewHolder extends RecyclerView.ViewHolder {
        FilterTagView tag;

        FilterRiskRatingViewHolder(View itemView) {
            super(itemView);
            tag = (FilterTagView) itemView.findViewById(R.id.tv_tag);
        }
    }

    /**
     * Uses white for selected tags and the colorB5 colour otherwise.
     */
    private void setTagViewTextColor(boolean selected,FilterTagView tag) {
        if (selected == true) {
            tag.setTextColor(((context.getResources().getColor(R.color.utlanding_white))));
        } else {
            tag.setTextColor(context.getResources().getColor((R.color.utlanding_colorB5)));
        }
    }

}
