/*
 * Shows a fund's transaction history for one investment account, with All, Completed and Pending
 * toggles that filter the list, and passes purchase and redeem requests to a NotifyListener.
 * onViewCreated reads the holding, account and fund detail parcels from the arguments. It then
 * calls initUI to build the views and adapter, and then observes transaction history from the MFE
 * contract. Both newly loaded data and the adapter's filter result end in updateListView, which
 * chooses the empty or list layout. An offline fund mode gives a different view order there.
 */
package com.oblalio.dbsunittrustlanding.ui.holdingdetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.MfeBaseFragment;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundDetailsModelResponse;
import com.oblalio.dbsunittrustlanding.ui.history.HistoryViewModel;
import com.oblalio.dbsunittrustlanding.ui.history.UTTransactionAdapter;
import com.oblalio.dbsunittrustlanding.ui.history.investmentlist.InvestmentAccountModel;
import com.oblalio.dbsunittrustlanding.ui.portfolio.model.GetMFPortfolioDetailsModel;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.oblalio.dbsunittrustlanding.utils.UIUtils;
import com.oblalio.dbsunittrustlanding.utils.ViewModelProviderFactory;

import java.util.ArrayList;

public class HistoryDetailFragment extends MfeBaseFragment<HistoryViewModel> implements UTTransactionAdapter.TransactionFilterCallback {
    private GetMFPortfolioDetailsModel.UnitTrustHolding unitTrustHolding;
    private InvestmentAccountModel preSelectedInvesmentAccount;
    private String selectedFundCode;
    /**
     * Filter key sent to the adapter: "ALL", "DONE" or "PENDING". It is kept so that newly loaded
     * data is filtered by the toggle chosen last.
     */
    private String currentFilter = "ALL";
    private View errorView;
    private UTTransactionAdapter adapter;
    private View lisLayoutView;
    private View layoutButton;
    /**
     * Set only in initUI, from the holding's fund mode, and read by updateListView; nothing here
     * resets it to false.
     */
    private boolean isOffline;

    /**
     * Only set through newInstance, so a fragment created any other way has no listener for the
     * purchase and redeem buttons.
     */
    private NotifyListener notifyListener;

    /**
     * Needs unitTrustHolding to be set first, because the fund mode check at the end reads it.
     */
    private void initUI(View view) {
        layoutButton = view.findViewById(R.id.redeem_btn_layout);
        errorView = view.findViewById(R.id.layout_inline_error);
        lisLayoutView = view.findViewById(R.id.list_layout);
        final TextView tvInlineHeader = errorView.findViewById(R.id.tv_inline_header);
        tvInlineHeader.setText(getString(R.string.utlanding_no_transaction));
        errorView.findViewById(R.id.tv_inline_description).setVisibility(View.GONE);

        // The adapter starts with no rows and reports each filter result back through filterDone,
        // which is how the toggles update the empty state.
        adapter = new UTTransactionAdapter(getContext(), new ArrayList<>(), viewModel);
        adapter.setTransactionFilterCallback(this);
        RecyclerView transactionList = view.findViewById(R.id.rv_transactions);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        transactionList.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(transactionList.getContext(), layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
        transactionList.addItemDecoration(dividerItemDecoration);
        transactionList.setAdapter(adapter);

        ToggleButton AllToggleButton = view.findViewById(R.id.tbtn_all);
        ToggleButton completedToggleButton = view.findViewById(R.id.tbtn_completed);
        ToggleButton pendingToggleButton = view.findViewById(R.id.tbtn_pending);

        // Choosing All checks all three toggles, while Completed and Pending each leave only
        // themselves checked. Every choice runs the adapter filter again with the new key.
        b.B(AllToggleButton, v -> {
            sendAAValues(getString(R.string.utlanding_all_history_text));
            AllToggleButton.setChecked(true);
            pendingToggleButton.setChecked(true);
            completedToggleButton.setChecked(true);
            currentFilter = "ALL";
            adapter.getFilter().filter(currentFilter);
        });
        b.B(completedToggleButton, v -> {
            sendAAValues(getString(R.string.utlanding_history_completed_text));
            completedToggleButton.setChecked(true);
            AllToggleButton.setChecked(false);
            pendingToggleButton.setChecked(false);
            currentFilter = "DONE";
            adapter.getFilter().filter(currentFilter);
        });
        b.B(pendingToggleButton, v -> {
            sendAAValues(getString(R.string.utlanding_history_pending_text));
            completedToggleButton.setChecked(false);
            AllToggleButton.setChecked(false);
            pendingToggleButton.setChecked(true);
            currentFilter = "PENDING";
            adapter.getFilter().filter(currentFilter);
        });

        // fund mode "0" means the fund is offline
        if ("0".equals(unitTrustHolding.getFundMode())) {
            isOffline = true;
        }
    }

    public static HistoryDetailFragment newInstance(Bundle bundle, NotifyListener notifyListener) {
        HistoryDetailFragment fragment = new HistoryDetailFragment();
        fragment.notifyListener = notifyListener;
        fragment.setArguments(bundle);
        return fragment;
    }

    private void observedTransactionHistory() {
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. A non-empty
        // list goes to the adapter with the current filter. An empty or null list leaves the
        // adapter's rows as they were and only switches the layout to the empty state.
        getMFEContract().getTransactionHistory(preSelectedInvesmentAccount.getInvestmentId(), selectedFundCode, true, "utPurchase").observe(this, transactionHistoryModels -> {
            if (!CommonUtils.collectionIsEmpty(transactionHistoryModels)) {
                adapter.setData(transactionHistoryModels, currentFilter);
            }
            updateListView(CommonUtils.collectionIsEmpty(transactionHistoryModels));
        });
    }

    private void sendAAValues(String type) {
        // The event label is the shared button-click prefix followed directly by the given type,
        // with no separator.
        trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click), type));
    }

    /**
     * Called by the adapter after filtering. An empty filtered list shows the no-transaction view
     * even when unfiltered rows exist.
     */
    @Override
    public void filterDone(boolean isFilterEmpty) {
        updateListView(isFilterEmpty);
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_history_detail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fund detail parcel is required, since its fund code is read without a null check.
        // The other two parcels must be present too, because initUI and the check below read them.
        FundDetailsModelResponse fundDetailsModelResponse = getArguments().getParcelable("fund-detail");
        unitTrustHolding = getArguments().getParcelable("unitTrustHoldings");
        preSelectedInvesmentAccount = getArguments().getParcelable("EXTRA_SELECTED_INVESTMENT_ACCOUNT");
        selectedFundCode = fundDetailsModelResponse.getFundCode();

        initUI(view);
        // Starts in the same state updateListView gives an empty online list. It stays that way if
        // history is never requested or comes back empty.
        UIUtils.toogleEmptyState(true, errorView, layoutButton, lisLayoutView);
        // History is only requested when both the fund code and the account's investment id are
        // non-empty.
        if (!TextUtils.isEmpty(selectedFundCode) && !TextUtils.isEmpty(preSelectedInvesmentAccount.getInvestmentId())) {
            observedTransactionHistory();
        }
        // Redeem and purchase each record an event, then pass the choice to the listener given to
        // newInstance.
        b.B(getView().findViewById(R.id.btn_history_redeem), v -> {
            sendAAValues(getString(R.string.utlanding_redeem_text));
            notifyListener.doRedeemValidation();
        });
        b.B(getView().findViewById(R.id.btn_history_purchase), v -> {
            sendAAValues(getString(R.string.utlanding_purchase_text));
            notifyListener.doPurchaseValidation();
        });
    }

    /**
     * Offline funds always pass true and only swap the order of errorView and the list: empty
     * gives (errorView, list, button), non-empty gives (list, errorView, button). Online funds
     * keep (errorView, button, list) and pass the emptiness as the flag, so a list with rows gives
     * false.
     */
    void updateListView(boolean isEmpty) {
        if (isOffline) {
            if (isEmpty) {
                UIUtils.toogleEmptyState(true, errorView, lisLayoutView, layoutButton);
            } else {
                UIUtils.toogleEmptyState(true, lisLayoutView, errorView, layoutButton);
            }
        } else {
            if (isEmpty) {
                UIUtils.toogleEmptyState(true, errorView, layoutButton, lisLayoutView);
            } else {
                UIUtils.toogleEmptyState(false, errorView, layoutButton, lisLayoutView);
            }
        }
    }

    @Override
    public HistoryViewModel getViewModel() {
        // A new HistoryViewModel is built on every call. ViewModelProviders returns the instance
        // already stored for this fragment when one exists, so the factory's model is only used
        // the first time.
        HistoryViewModel viewModel = new HistoryViewModel(getAppContext());
        return ViewModelProviders.of(this, new ViewModelProviderFactory(viewModel)).get(HistoryViewModel.class);

    }
}
