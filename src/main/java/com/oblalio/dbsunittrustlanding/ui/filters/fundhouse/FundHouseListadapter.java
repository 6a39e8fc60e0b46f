/*
 * Lists fund house names with a selection mark on the row whose code equals the selected code, and
 * reports a choice through OnItemClickListener. When a row's lambda runs, it stores that row's
 * code, calls the listener, then rebinds every row, so the mark moves to that row.
 */
package com.oblalio.dbsunittrustlanding.ui.filters.fundhouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.filters.fundhouse.model.FundHouses;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class FundHouseListadapter extends RecyclerView.Adapter<FundHouseListadapter.FundHouseViewHolder> {
    
    private List<FundHouses> fundHouseList;
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Selected fund house code. Each row's code is compared against it with equals, so row codes
     * must be non-null.
     */
    private String fundHouseCode;
    
    public interface OnItemClickListener {
        void onItemClick(FundHouses item, int position);
    }
    
    public FundHouseListadapter(Context context, List<FundHouses> list, String code, OnItemClickListener itemClickListener) {
        this.context = context;
        this.fundHouseList = list;
        this.itemClickListener = itemClickListener;
        this.fundHouseCode = code;
    }
    
    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return fundHouseList.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull FundHouseViewHolder holder, int position) {
        FundHouses fundHouse = fundHouseList.get(position);
        holder.mfeTextValue.setText(fundHouse.getFundHouseName());
        // A new lambda is created on every bind, capturing this bind's item and position, so a
        // recycled row reports its current item.
        b.B(holder.rootView, v -> {
            // The code is stored before the rebind below, so that rebind shows the mark on this
            // row.
            fundHouseCode = fundHouse.getFundHouseCode();
            itemClickListener.onItemClick(fundHouse, position);
            notifyDataSetChanged();
        });
        // Example: with code "A" selected and rows "A" and "B", row A shows the selection view and
        // row B hides it with GONE.
        if (fundHouse.getFundHouseCode().equals(fundHouseCode)) {
            holder.mfeSelection.setVisibility(View.VISIBLE);
        } else {
            holder.mfeSelection.setVisibility(View.GONE);
        }
    }
    
    @NonNull
    @Override
    public FundHouseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.utlanding_item_mfe_fund_house_adapter, viewGroup, false);
        return new FundHouseViewHolder(view);
    }
    
    class FundHouseViewHolder extends RecyclerView.ViewHolder {
        
        DBSTextView mfeTextValue;
        AppCompatImageView mfeSelection;
        View rootView;
        
        FundHouseViewHolder(View view) {
            super(view);
            // The whole item view is kept so onBindViewHolder can pass it to b.B along with the
            // row's lambda.
            rootView = view;
            mfeTextValue = view.findViewById(R.id.mfe_textValue);
            mfeSelection = view.findViewById(R.id.mfe_selection);
        }
    }
}
