/*
 * RecyclerView adapter that shows a list of FieldItem rows as label and value pairs. Each holder
 * inflates the same row layout, and ButterKnife binds its two TextViews in the holder constructor.
 * onBindViewHolder copies the field name and value of the item at that position. The list is held
 * by reference and never copied, so a caller that changes it must notify the adapter itself. The
 * stored context is not read by any of the methods shown.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.redeem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.FieldItem;

import java.util.List;

public class CompletedSBNBondAdapter extends RecyclerView.Adapter<CompletedSBNBondAdapter.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.lorsatix.ut_landing_extn.R.id.tv_field)
        TextView textViewName;
        @BindView(com.lorsatix.ut_landing_extn.R.id.tv_value)
        TextView textViewVersion;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills both TextViews once per holder, before
            // onBindViewHolder first uses them.
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Shared with the caller and not copied, so getItemCount follows any later change to the list.
     */
    List<FieldItem> details;
    private final Context context;

    public CompletedSBNBondAdapter(Context applicationContext, List<FieldItem> redeemDetails) {
        this.details = redeemDetails;
        context = applicationContext;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(2131559276, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The position always indexes details directly, since the adapter adds no headers or
        // offsets.
        holder.textViewName.setText(details.get(position).getField());
        holder.textViewVersion.setText(details.get(position).getFieldValue());
    }

    @Override
    public int getItemCount() {
        // Dereferences details with no null check, so the adapter must be constructed with a list.
        return details.size();
    }
}
