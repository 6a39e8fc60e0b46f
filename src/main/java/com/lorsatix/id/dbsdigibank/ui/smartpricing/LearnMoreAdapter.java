/*
 * Feeds a list of BalanceInfo entries to a RecyclerView, one row per entry. setData swaps in the
 * list and asks for a full redraw. onCreateViewHolder inflates the row layout and binds its views,
 * and onBindViewHolder writes two of the entry's values into the row's text views.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.BalanceInfo;

import java.util.List;

public class LearnMoreAdapter extends RecyclerView.Adapter<LearnMoreAdapter.ViewHolder> {

    public List<BalanceInfo> items;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BalanceInfo info = items.get(position);
        holder.amountLabel.setText(info.getBalance());
        holder.amount.setText(info.getTotalQuota());
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so the view shows no rows instead of failing
        // before setData runs.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559593,
                parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<BalanceInfo> items) {
        // The list is held by reference, not copied, so changes made to it elsewhere show only
        // after another notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.casa_manageaccount_extn.R.id.amount_label)
        TextView amountLabel;
        @BindView(com.lorsatix.casa_manageaccount_extn.R.id.amount)
        TextView amount;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
