/*
 * Shows a list of plans as RecyclerView rows, each rendered either in payout form or in sweep form
 * depending on one adapter-wide flag. Row text comes from formatting string resources with the
 * fields of each plan. A click on a row is passed to the listener as that row's adapter position.
 * setShowPayout does not notify the list, so it takes effect only for rows bound after it is
 * called, or after refreshData redraws every row.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class SelectPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Replaced as a whole by refreshData. A null list is counted as zero rows by getItemCount.
     */
    private List<RSPDetlResponse> plans;
    /**
     * Defaults to false, so rows render in sweep form until setShowPayout(true) is called.
     */
    private boolean showPayout;
    private final PlanClickListener listener;

    public SelectPlanAdapter(Context context, List<RSPDetlResponse> plans, PlanClickListener listener) {
        this.context = context;
        this.plans = plans;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }

    public void setShowPayout(boolean showPayout) {
        this.showPayout = showPayout;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SelectPlanHolder selectPlanHolder = (SelectPlanHolder) holder;

        // The position comes from RecyclerView and lies within getItemCount, which is the size of
        // this same list.
        RSPDetlResponse data = plans.get(position);

        String saveText;

        if (showPayout) {

            saveText = String.format(context.getResources().getString(R.string.create_fd_select_plan_save), data.getRspFreqCount());
            selectPlanHolder.mTvSavedAmount.setText(saveText);

            saveText = String.format(context.getResources().getString(R.string.create_fd_select_plan_earned), data.getRspAmtFormatted());
            selectPlanHolder.mTvEarnedAmount.setText(saveText);

            // The rate gets a literal percent sign appended before formatting, so a rate of 7.5 is
            // shown as 7.5%.
            saveText = String.format(context.getResources().getString(R.string.create_fd_compounded_interest_info),
                    data.getIntRate() + "%",
                    data.getIntAmtFormatted());
            selectPlanHolder.mInfoText.setText(saveText);

        } else {
            // Sweep plans show no separate earned amount
            saveText = String.format(context.getResources().getString(R.string.create_fd_select_plan_save_sweep), data.getRspAmtFormatted(),
                    data.getRspFreqTypeFullForm());
            selectPlanHolder.mTvSavedAmount.setText(saveText);

            // The sweep info string takes the amount first and the rate second, the reverse of the
            // payout info string above.
            saveText = String.format(context.getResources().getString(R.string.create_fd_info_sweep), data.getIntAmtFormatted(), data.getIntRate() + "%");
            selectPlanHolder.mTvEarnedAmount.setVisibility(View.GONE);
            selectPlanHolder.mInfoText.setText(saveText);
        }

        // No separator below the last item
        if (position == getItemCount() - 1)
            selectPlanHolder.separator.setVisibility(View.GONE);
        else
            selectPlanHolder.separator.setVisibility(View.VISIBLE);


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false because RecyclerView attaches the row
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.create_fd_select_plan_item, parent, false);
        return new SelectPlanHolder(view);
    }

    public interface PlanClickListener {
        void onPlanClick(int position);
    }

    public class SelectPlanHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_saved_amount)
        DBSTextView mTvSavedAmount;

        @BindView(R.id.tv_earned_amount)
        DBSTextView mTvEarnedAmount;

        @BindView(R.id.tv_info_text)
        DBSTextView mInfoText;

        @BindView(R.id.separator)
        View separator;

        public SelectPlanHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // getAdapterPosition is read when the click happens, not when the holder is built. The
            // reported index therefore follows the row the recycled holder currently shows.
            itemView.setOnClickListener(view -> listener.onPlanClick(getAdapterPosition()));
        }
    }

    public void refreshData(List<RSPDetlResponse> plans) {
        this.plans = plans;
        // Every row is rebound, which also hides the separator on whichever item is now last.
        notifyDataSetChanged();
    }
}
