/*
 * Lists Currency options as FilterTagView chips. Each chip's text is the flag string resource, two
 * spaces, then the currency value. For editable items, the lambda handed to b.B toggles the
 * selected flag on the Currency object itself, so the list passed in carries the choices back to
 * its owner. setTagViewTextColor picks the text color from the selected and editable flags, on
 * every bind and after every toggle.
 */
package com.oblalio.dbsunittrustlanding.ui.filters.currencyfilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.components.FilterTagView;
import com.oblalio.dbsunittrustlanding.ui.filters.currencyfilter.model.Currency;

import java.util.List;

public class FilterCurrencyAdapter extends RecyclerView.Adapter<FilterCurrencyAdapter.FilterCurrencyViewHolder> {
    
    private List<Currency> currencyList;
    private Context context;
    
    public FilterCurrencyAdapter(Context context, List<Currency> currencyList) {
        this.context = context;
        this.currencyList = currencyList;
    }
    
    /**
     * Change text color of filter item
     *
     * @param isSelected Item selection status
     * @param isEnable   edittable status
     * @param tagview    tag view
     */
    private void setTagViewTextColor(boolean isSelected, boolean isEnable, FilterTagView tagview) {
        // Selected always means white; among unselected chips, not editable gives colorB9 and
        // editable gives colorB5. Example: isSelected=false and isEnable=true gives colorB5.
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
        // A null list yields zero rows rather than an exception.
        return currencyList != null ? currencyList.size() : 0;
    }
    
    @Override
    public void onBindViewHolder(@NonNull FilterCurrencyViewHolder holder, int position) {
        Currency currency = currencyList.get(position);
        // The flag field is resolved with getString, so it must be a string resource id. Example:
        // flag text F and value "USD" display as "F  USD".
        String currencyIcon = context.getString(currency.getCurrencyFlagIcon());
        holder.tag.setText(currencyIcon + "  " + currency.getValue());
        holder.tag.setSelected(currency.getSelected());
        holder.tag.setEnabled(currency.isEditable());
        setTagViewTextColor(currency.getSelected(), currency.isEditable(), holder.tag);
        // Non-editable currencies get no lambda, so their selection stays fixed.
        if (currency.isEditable()) {
            b.B(holder.tag, v -> {
                // Changes the model object held in the shared list. The full rebind that follows
                // refreshes every chip's state and color from the models.
                currency.setSelected(!currency.getSelected());
                setTagViewTextColor(currency.getSelected(), currency.isEditable(), holder.tag);
                notifyDataSetChanged();
            });
        }
    }
    
    @NonNull
    @Override
    public FilterCurrencyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed only for layout params; RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.utlanding_list_filter_item, viewGroup, false);
        return new FilterCurrencyViewHolder(view);
    }
    
    class FilterCurrencyViewHolder extends RecyclerView.ViewHolder {
        FilterTagView tag;
        
        FilterCurrencyViewHolder(View view) {
            super(view);
            tag = view.findViewById(R.id.tv_tag);
        }
    }
}
