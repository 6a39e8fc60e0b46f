/*
 * Shows the stored future-dated fund transfers as a vertical list and gives each row either a
 * pending date block or a transfer icon. setUpFragmentUI reads a FuturePaymentsResponse from
 * preferences2 under "retrieveFutureDatedFundTransfer", sets a LinearLayoutManager, and hands the
 * response's transaction details to ReccuringTransfersListAdapter. For each row, the adapter
 * inflates transaction_list_item_layout into a ViewHolder whose fields ButterKnife fills. It then
 * writes the amount as Rupiah, the payee nickname, and the status-dependent part. onResponse has
 * an empty body.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.ChartViewContract;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ResponseCallback4;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.FuturePaymentsResponse;

import java.util.List;

public class FutureTransactionsListFragment extends AppBaseFragment<ChartViewContract> implements ResponseCallback4 {
    /**
     * Filled by FutureTransactionsListFragment_ViewBinding and set back to null when that binding
     * is released, so it is usable only between bind and unbind.
     */
    @BindView(R.id.list_future_transfers)
    RecyclerView mListFutureTransactions;

    public static FutureTransactionsListFragment newInstance() {
        return new FutureTransactionsListFragment();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_list_future_transfers;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intentExtra, @Nullable Bundle intentBundle, @NonNull View rootView) {
        // If the stored value is not a FuturePaymentsResponse, the cast throws ClassCastException.
        // If it is null, the getTransactionDetails call below throws NullPointerException.
        final FuturePaymentsResponse futurePaymentsResponse = (FuturePaymentsResponse) preferences2.get("retrieveFutureDatedFundTransfer");
        mListFutureTransactions.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter accepts a null detail list and then reports zero rows.
        mListFutureTransactions.setAdapter(new ReccuringTransfersListAdapter(futurePaymentsResponse.getTransactionDetails()));

    }


    @Override
    public void onResponse(BaseResponse response) {

    }

    public class ReccuringTransfersListAdapter extends RecyclerView.Adapter<FutureTransactionsListFragment.ReccuringTransfersListAdapter.ViewHolder> {

        /**
         * Stored by reference, not copied. Nothing in this adapter calls a notify method, so later
         * changes to the list reach the screen only when rows are rebound.
         */
        private final List<FuturePaymentsResponse.TransactionDetail> transactions;

        public ReccuringTransfersListAdapter(List<FuturePaymentsResponse.TransactionDetail> transactions) {
            this.transactions = transactions;
        }

        @NonNull
        @Override
        public FutureTransactionsListFragment.ReccuringTransfersListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false applies the parent's layout params to the
            // row, and RecyclerView attaches the view itself.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.transaction_list_item_layout, parent, false);

            return new FutureTransactionsListFragment.ReccuringTransfersListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FutureTransactionsListFragment.ReccuringTransfersListAdapter.ViewHolder holder, int position) {
            // position runs from 0 to getItemCount() minus 1. The status check below ignores case,
            // so "PENDING" also counts as pending, and a null status throws NullPointerException.
            FuturePaymentsResponse.TransactionDetail transactionDetail = transactions.get(position);
            holder.mTextValue.setText(DigibankUtils.formatRupiah(transactionDetail.getCrAmt()));
            holder.mTvTitle.setText(transactionDetail.getPayeeNickname());

            // pending transactions show their date instead of the icon
            if (transactionDetail.getTranProcStatus().equalsIgnoreCase("Pending")) {
                // Holders are recycled, so a row that earlier showed the icon would keep it.
                // Setting all four drawables to null removes it.
                holder.mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
                // Visibility is set in both branches for the same reason: a reused holder keeps
                // the state of its last row.
                holder.mLayoutPending.setVisibility(View.VISIBLE);
                holder.mTextMonth.setText(transactionDetail.getMonthDisplay());
                holder.mTextDay.setText(transactionDetail.getDateDisplay2());
            } else {
                // other transactions show an icon instead of the date
                if (getActivity() != null)
                    holder.mTvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ContextCompat.getDrawable(getActivity(),
                                    R.drawable.dbs_future_transfer), null, null, null);

                // GONE both hides the date block and frees its space, so the title row lays out
                // without it.
                holder.mLayoutPending.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Null-safe, because the constructor accepts a null list.
            return transactions == null ? 0 : transactions.size();
        }

        /**
         * Its fields are public and are assigned from the separate binding class in this package.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.transac_title)
            public DBSTextView mTvTitle;
            @BindView(R.id.layout_pending)
            public RelativeLayout mLayoutPending;
            @BindView(R.id.text_month)
            public DBSTextView mTextMonth;
            @BindView(R.id.text_day)
            public DBSTextView mTextDay;
            @BindView(R.id.transac_value)
            public DBSTextView mTextValue;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the five fields in the constructor, before onBindViewHolder can use them
                // on this holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
