/*
 * Shows a list of Categories as FilterTagView chips, each chip taking its text, selected state and
 * enabled state from its item. For editable items, the lambda handed to b.B flips the item's
 * selected flag in place. The constructor keeps the caller's list by reference, so that list ends
 * up holding the user's choices. setTagViewTextColor derives the chip's text color from the
 * selected and editable flags, both on bind and after each flip.
 */
package com.oblalio.dbsunittrustlanding.ui.filters.categoryfilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.components.FilterTagView;
import com.oblalio.dbsunittrustlanding.ui.filters.categoryfilter.model.Categories;

import java.util.List;

public class FilterCategoryAdapter extends RecyclerView.Adapter<FilterCategoryAdapter.FilterCategoriesViewHolder> {
    
    /**
     * Shared with the caller; selection changes are written into these objects. A null list shows
     * zero rows.
     */
    private List<Categories> categoriesList;
    private Context context;
    
    public FilterCategoryAdapter(Context context, List<Categories> list) {
        this.context = context;
        this.categoriesList = list;
    }
    
    /**
     * Change text color of filter item
     *
     * @param isSelected Item selection status
     * @param isEnable   edittable status
     * @param tagview    tag view
     */
    private void setTagViewTextColor(boolean isSelected, boolean isEnable, FilterTagView tagview) {
        
        // Selection wins over the editable flag: a selected chip is white even when it cannot be
        // edited. Only unselected chips are split, with colorB9 when disabled and colorB5 when
        // editable. Example: isSelected=false and isEnable=false gives colorB9.
        if (isSelected) {
            tagview.setTextColor(context.getResources().getColor(R.color.utlanding_white));
        } else {
            if (!isEnable) {
                tagview.setTextColor(context.getResources().getColor(R.color.utlanding_colorB9));
            } else {
                tagview.setTextColor(context.getResources().getColor(R.color.utlanding_colorB5));
            }
        }
    }
    
    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return categoriesList != null ? categoriesList.size() : 0;
    }
    
    @Override
    public void onBindViewHolder(@NonNull FilterCategoriesViewHolder holder, int position) {
        Categories item = categoriesList.get(position);
        holder.tag.setText(item.getValue());
        holder.tag.setSelected(item.getSelected());
        holder.tag.setEnabled(item.isEditable());
        setTagViewTextColor(item.getSelected(), item.isEditable(), holder.tag);
        // Only editable items get the lambda, so a non-editable item keeps the selection it was
        // created with.
        if (item.isEditable()) {
            b.B(holder.tag, v -> {
                // The captured item is changed directly. notifyDataSetChanged then rebinds every
                // row, which reapplies the selected state and color from the model.
                item.setSelected(!item.getSelected());
                setTagViewTextColor(item.getSelected(), item.isEditable(), holder.tag);
                notifyDataSetChanged();
            });
        }
        
    }
    
    @NonNull
    @Override
    public FilterCategoriesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.utlanding_list_filter_item, viewGroup, false);
        return new FilterCategoriesViewHolder(view);
    }
    
    class FilterCategoriesViewHolder extends RecyclerView.ViewHolder {
        FilterTagView tag;
        
        FilterCategoriesViewHolder(View view) {
            super(view);
            tag = view.findViewById(R.id.tv_tag);
        }
    }
}
