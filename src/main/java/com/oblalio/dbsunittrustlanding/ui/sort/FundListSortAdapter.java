/*
 * Binds a list of sort options to rows, showing each title and a check image only on the row whose
 * id equals the adapter's current sortCode. Tapping a row stores that row's id as sortCode,
 * reports it through OnItemClickListener and rebinds every row, so the check moves to the tapped
 * option. The selection flags on the SortItemsModel objects are rewritten on each bind to match.
 */
package com.oblalio.dbsunittrustlanding.ui.sort;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

/**
 * Shows the sort options and marks the selected one.
 */
public class FundListSortAdapter extends RecyclerView.Adapter<FundListSortAdapter.FundListSortViewHolder> {


    private Context context;
    private List<SortItemsModel> sortList;
    /**
     * Id of the option currently marked. It starts as the value passed to the constructor and is
     * replaced by each tap.
     */
    private String sortCode;
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String selectedSortCode);
    }


    FundListSortAdapter(Context context, List<SortItemsModel> sortList, String sortValue, OnItemClickListener itemListener) {
        this.context = context;
        this.sortList = sortList;
        this.sortCode = sortValue;
        this.itemClickListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return sortList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FundListSortViewHolder holder, int position) {
        final SortItemsModel items = sortList.get(position);
        holder.mfeTextValue.setText(items.getTitle());
        // The callback handed to b.B with the row view records this row's id and tells the
        // listener. It then calls notifyDataSetChanged so every visible row rebinds against the
        // new sortCode.
        b.B(holder.v,view -> {
            sortCode = items.getId();
            items.setSelection(true);
            itemClickListener.onItemClick(sortCode);
            notifyDataSetChanged();
        });
        // TextUtils.isEmpty treats null and an empty string alike, so with no code every row is
        // unmarked. For example, with sortCode "A" and rows with ids "A" and "B", only the first
        // row shows the check and has its flag set.
        if (TextUtils.isEmpty(sortCode) || !items.getId().equals(sortCode)) {
            holder.mfeSelection.setVisibility(View.GONE);
            items.setSelection(false);
        } else {
            items.setSelection(true);
            holder.mfeSelection.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public FundListSortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.utlanding_item_mfe_fund_house_adapter, parent, false);
        return new FundListSortViewHolder(view);
    }

    class FundListSortViewHolder extends RecyclerView.ViewHolder {
        DBSTextView mfeTextValue;
        AppCompatImageView mfeSelection;
        View v;

        FundListSortViewHolder(View v) {
            super(v);
            this.v = v;
            mfeTextValue = v.findViewById(R.id.mfe_textValue);
            mfeSelection = v.findViewById(R.id.mfe_selection);
        }
    }
}
