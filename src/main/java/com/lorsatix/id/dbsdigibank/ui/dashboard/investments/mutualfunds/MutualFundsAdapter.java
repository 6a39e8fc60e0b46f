/*
 * A RecyclerView adapter that shows one row per MutualFundItem. The list is supplied through
 * setMutualFunds, and a null list counts as empty. onBindViewHolder fills each row with the title,
 * the market value and the profit or loss. It formats them much like MutualFundDetailsFragment,
 * except that matching-currency market values go through formatCurrencyWithCode without rounding.
 * A row click sends its position to the OnItemClickListener2 given to the constructor.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.MutualFundItem;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class MutualFundsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used during binding to read string and colour resources.
     */
    private final Context mContext;
    private final OnItemClickListener2 mListener;

    /**
     * Stores the caller's list reference exactly as given, so positions here match indices in the
     * caller's list.
     */
    private List<MutualFundItem> mutualFunds;

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return mutualFunds == null ? 0 : mutualFunds.size();
    }

    public void setMutualFunds(List<MutualFundItem> mutualFunds) {
        this.mutualFunds = mutualFunds;
    }

    public MutualFundsAdapter(Context mContext, OnItemClickListener2 mListener) {
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns AdapterViewHolder.
        AdapterViewHolder adapterViewHolder = (AdapterViewHolder)holder;
        MutualFundItem mutualFundItem = this.mutualFunds.get(position);
        adapterViewHolder.tvTitle.setText(mutualFundItem.getFundName());

        // The divider is hidden on the first row and shown on every other row.
        if(position != 0){
            adapterViewHolder.bottomDivider.setVisibility(View.VISIBLE);
        }else{
            adapterViewHolder.bottomDivider.setVisibility(View.GONE);
        }
        String mktValue = mutualFundItem.getUnRealizedPLAmt();
        String plValue;
        // Holders are reused across positions. Clearing both values first stops a row from keeping
        // a previous fund's text when the currency or the profit or loss is null.
        adapterViewHolder.tvMfMarketValTxt.setText("");
        adapterViewHolder.tvMfPLValue.setText("");

        if (mutualFundItem.getMktValueCur() != null) {
            if (mutualFundItem.getMktValueCur().equals(mContext.getResources().getString(2131889588))) {
                // For the matching currency, the market value is formatted from the raw amount
                // with its currency code, while only the profit or loss below is rounded.
                adapterViewHolder.tvMfMarketValTxt.setText(AnalyticsTracker.formatCurrencyWithCode(mutualFundItem.getMktValueCur(), mutualFundItem.getMktValueAmt()));
                if (mutualFundItem.getUnRealizedPLAmt() != null) {
                    // Example: "-10.5" rounds to -10 and "2.49" to 2 before formatting.
                    mktValue = AnalyticsTracker.formatRupiahNoPrefix(String.valueOf(Math.round(Double.parseDouble(mutualFundItem.getUnRealizedPLAmt()))));
                }
            } else {
                // Other currencies show the currency code, a space, and then the
                // formatIntegerAmount result.
                adapterViewHolder.tvMfMarketValTxt.setText(String.format("%s %s", mutualFundItem.getMktValueCur(), AnalyticsTracker.formatIntegerAmount(mutualFundItem.getMktValueAmt())));
                mktValue = AnalyticsTracker.formatIntegerAmount(mutualFundItem.getUnRealizedPLAmt());
            }
        }

        if (mutualFundItem.getUnRealizedPLAmt() != null) {
            // A "-" anywhere marks a loss. The sign is stripped from the shown amount, and this
            // branch uses its own format string and colour.
            if (mutualFundItem.getUnRealizedPLAmt().contains("-")) {
                plValue = mktValue.replace("-", "");
                adapterViewHolder.tvMfPLValue.setText(String.format(mContext.getResources().getString(2131888846), plValue, mutualFundItem.getUnRealizedPLPercentage()));
                adapterViewHolder.tvMfPLValue.setTextColor(mContext.getResources().getColor(2131099965));
            } else {
                adapterViewHolder.tvMfPLValue.setText(String.format(mContext.getResources().getString(2131892853), mktValue, mutualFundItem.getUnRealizedPLPercentage()));
                adapterViewHolder.tvMfPLValue.setTextColor(mContext.getResources().getColor(R.color.colorSuccess));
            }
        }

        // The click handler captures the position this row was bound with.
        adapterViewHolder.itemView.setOnClickListener(view -> mListener.onItemClick(view, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559292, viewGroup, false);
        return new AdapterViewHolder(view);
    }

    /**
     * Its fields are package-private so the binding class in the same package can assign and clear
     * them.
     */
    public class AdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.lorsatix.cc_loc.R.id.cl)
        ConstraintLayout cl;
        @BindView(com.lorsatix.cc_loc.R.id.tv_title)
        DBSTextView tvTitle;
        @BindView(com.lorsatix.cc_loc.R.id.tv_mf_market_val_lbl)
        DBSTextView tvMfMarketValLbl;
        @BindView(com.lorsatix.cc_loc.R.id.tv_mf_market_val_txt)
        DBSTextView tvMfMarketValTxt;
        @BindView(com.lorsatix.cc_loc.R.id.tv_mf_pl_lbl)
        DBSTextView tvMfPLLbl;
        @BindView(com.lorsatix.cc_loc.R.id.tv_mf_pl_value)
        DBSTextView tvMfPLValue;
        @BindView(com.lorsatix.qris.R.id.bottom_divider)
        View bottomDivider;

        public AdapterViewHolder(View view) {
            super(view);
            // Fills every annotated field from the row view as soon as the holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
