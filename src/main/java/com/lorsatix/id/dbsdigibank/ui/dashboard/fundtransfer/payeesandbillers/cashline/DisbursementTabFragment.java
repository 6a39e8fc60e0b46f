package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.PayeesAndTransactionsView;
import com.lorsatix.PayeesPresenter;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * Cashline tab of payees and billers. Lists the cashline payees of the cached payee list
 * ("retrieveAllPayeesList", loaded through the payees presenter when absent); a row opens that
 * payee's disbursement history and the add row starts a new disbursement.
 */
public class DisbursementTabFragment extends AppBaseFragment<FundTransferView> implements PayeesAndTransactionsView {
    LinearLayout cashlineListViewParent;
    RecyclerView cahlineListView;
    View emptyResults;
    DBSTextView errorMessage;
    View newCashlineView;
    DBSTextView newCashlineTitle;

    @Inject
    FundTransferPresenter transferPresenter;

    @Inject
    PayeesPresenter payeesPresenter;

    public static DisbursementTabFragment newInstance() {
        return new DisbursementTabFragment();
    }

    @Override
    public int layoutId() {
        return R.layout.disbursement_tab_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(transferPresenter, payeesPresenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        cahlineListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        cahlineListView.setNestedScrollingEnabled(false);
        newCashlineTitle.setText(getString(2131887820));
        if (getUserVisibleHint()) {
            loadPayees();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            loadPayees();
        }
    }

    /**
     * Shows the cached payee list, or asks the payees presenter for it (onPayeesLoaded).
     */
    public void loadPayees() {
        PayeesListResponse response = (PayeesListResponse) preferences2.getData("retrieveAllPayeesList");
        if (response == null) {
            payeesPresenter.setProgressVisible(false);
        } else {
            onPayeesLoaded(response);
        }
    }

    @Override
    public void onPayeesLoaded(PayeesListResponse response) {
        List<PayeesListResponse.CLList> clList = response == null ? null : response.getClList();
        if (clList == null || clList.isEmpty()) {
            showEmptyState();
            return;
        }
        cahlineListView.setAdapter(new CashlinePayeeAdapter(clList));
        emptyResults.setVisibility(View.GONE);
        newCashlineView.setVisibility(View.VISIBLE);
        cashlineListViewParent.setVisibility(View.VISIBLE);
    }

    private void showEmptyState() {
        cashlineListViewParent.setVisibility(View.GONE);
        emptyResults.setVisibility(View.VISIBLE);
        newCashlineView.setVisibility(View.VISIBLE);
        errorMessage.setText(getString(R.string.cashline_empty_msg));
    }

    @Override
    public void onTransactionsLoaded(RetrievePersonalFinanceTransactionsResponse transactionsResponse) {
    }

    @Override
    public void onFailure(String message) {
        showEmptyState();
    }


    public void addNewDisbursement() {
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, DisbursementLandingFragment.newInstance(new Bundle()), getFragmentManager(), true, false);
    }

    private void openPayeeHistory(PayeesListResponse.CLList payee) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("selectedPayee", payee);
        DisbursementTransHistoryFragment fragment = new DisbursementTransHistoryFragment();
        fragment.setArguments(bundle);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
    }

    /**
     * One row per cashline payee: name, bank, account, in the confirmation screen's row layout.
     */
    class CashlinePayeeAdapter extends RecyclerView.Adapter<CashlinePayeeAdapter.ViewHolder> {
        private final List<PayeesListResponse.CLList> payees;

        CashlinePayeeAdapter(List<PayeesListResponse.CLList> payees) {
            this.payees = payees;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131559240, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PayeesListResponse.CLList payee = payees.get(position);
            holder.title.setText(payee.getPayeeName());
            holder.value.setText(payee.getClbankName());
            holder.subValue.setText(payee.getClacctId());
            holder.desc.setVisibility(View.GONE);
            holder.info.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> openPayeeHistory(payee));
        }

        @Override
        public int getItemCount() {
            return payees.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final DBSTextView title;
            final DBSTextView value;
            final DBSTextView subValue;
            final View desc;
            final View info;

            ViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.dbid_text_title);
                value = view.findViewById(R.id.dbid_text_value);
                subValue = view.findViewById(R.id.text_subvalue);
                desc = view.findViewById(R.id.text_desc);
                info = view.findViewById(R.id.iv_info);
            }
        }
    }
}
