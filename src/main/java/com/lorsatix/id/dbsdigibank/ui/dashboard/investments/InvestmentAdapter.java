/*
 * Shows investment rows in a RecyclerView, filled either from wealth summaries or from banca
 * entries. Each setter picks the mode by setting isWealth and records the last index, and
 * getItemCount and onBindViewHolder both read that flag to choose a list. Each bound row gets a
 * title, a subtitle and a formatted amount, and its divider is hidden on the final row. Taps are
 * passed on with their position to the listener given to the constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.DigibankUtils;
import com.lorsatix.InvestmentSummary;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class InvestmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final OnItemClickListener2 clickListener;

    private List<InvestmentSummary> wealthItems;
    private List<BancaResponse.BancaInfo> bancaItems;

    /**
     * Selects which of the two lists is live. Only the most recent setter call counts.
     */
    private boolean isWealth = false;

    /**
     * Index of the final row, whose divider is hidden. An empty list gives -1, which matches no
     * position.
     */
    int lastPosition = -1;

    /**
     * View Holder object declaration
     */
    public class AdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        DBSTextView tvTitle;
        @BindView(R.id.tv_sub_title)
        DBSTextView tvSubTitle;
        @BindView(R.id.tv_amount)
        DBSTextView tvAmount;
        @BindView(R.id.cl)
        ConstraintLayout cl;
        @BindView(R.id.bottom_divider)
        View bottomDivider;

        public AdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public InvestmentAdapter(Context context, OnItemClickListener2 listener2) {
        this.context = context;
        this.clickListener = listener2;
    }

    @Override
    public int getItemCount() {
        if (isWealth) {
            return wealthItems != null ? wealthItems.size() : 0;
        } else {
            return bancaItems != null ? bancaItems.size() : 0;
        }

    }

    public void setBancaList(List<BancaResponse.BancaInfo> bancaList) {
        isWealth = false;
        // A null list throws here. For example, three entries give lastPosition 2, so only row 2
        // drops its divider. No change is signalled, and the fragment calls this before
        // setAdapter.
        lastPosition = bancaList.size() - 1;
        this.bancaItems = bancaList;
    }

    public void setWealthList(List<InvestmentSummary> wealthList) {
        isWealth = true;
        lastPosition = wealthList.size() - 1;
        this.wealthItems = wealthList;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        AdapterViewHolder listHolder = (AdapterViewHolder) holder;

        // Visibility is set in both branches because a recycled holder keeps whatever the previous
        // row set.
        if (position == lastPosition) {
            listHolder.bottomDivider.setVisibility(View.GONE);
        } else {
            listHolder.bottomDivider.setVisibility(View.VISIBLE);
        }

        if (isWealth) {
            InvestmentSummary wealthOverViewResponse = wealthItems.get(position);
            listHolder.tvTitle.setText(wealthOverViewResponse.getInvestmentName());
            listHolder.tvSubTitle.setText(wealthOverViewResponse.getInvestmentNumber());
            // The first three characters of the formatted amount are cut off before display. A
            // formatted string shorter than three characters would throw.
            listHolder.tvAmount.setText(DigibankUtils.formatRupiah(wealthOverViewResponse.getTotalInvestedAmount().toString()).substring(3));
        } else {
            BancaResponse.BancaInfo bancaInfo = bancaItems.get(position);
            listHolder.tvTitle.setText(bancaInfo.getInvestmentName());
            listHolder.tvSubTitle.setText(bancaInfo.getInvestmentNumber());
            // Banca amounts arrive as the integer string that InvestmentFragment computed and
            // stored with setTotalInvestmentAmount.
            listHolder.tvAmount.setText(DigibankUtils.formatRupiah(bancaInfo.getTotalInvestmentAmount()).substring(3));
        }

        // The lambda captures the position at bind time.
        listHolder.itemView.setOnClickListener(v -> clickListener.onItemClick(v, position));

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invest_summary, parent, false);
        return new AdapterViewHolder(view);
    }


}
