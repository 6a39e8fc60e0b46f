/*
 * Shows unit trust purchase transaction history for one investment account, with All, Completed
 * and Pending toggles that filter the list through the adapter. Loading starts when the pager
 * selects this tab: onFragmentSelected gets the view model, getInvestmentAccounts observes the
 * account list and picks an account, and only then does observeTransactionHistory observe that
 * account's transactions. The adapter gets the data together with the current filter and calls
 * filterDone, which switches between the list and the empty-state view. Tapping the investment row
 * opens SelectInvestmentFragment with this fragment as target, and the chosen account comes back
 * through onActivityResult. The observers write to views built in initUI, so onViewCreated must
 * have run before any data arrives.
 */
package com.oblalio.dbsunittrustlanding.ui.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.MfeBaseFragment;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.ui.FundsFragment;
import com.oblalio.dbsunittrustlanding.ui.history.investmentlist.InvestmentAccountModel;
import com.oblalio.dbsunittrustlanding.ui.history.investmentlist.SelectInvestmentFragment;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.oblalio.dbsunittrustlanding.utils.UIUtils;
import com.oblalio.dbsunittrustlanding.utils.ViewModelProviderFactory;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends MfeBaseFragment<HistoryViewModel> implements
        UTTransactionAdapter.TransactionFilterCallback, FundsFragment.FragmentPagerCallback {

    /**
     * Request code given to setTargetFragment and checked in onActivityResult, so only results
     * from the investment picker are handled here.
     */
    private static final int SELECT_INVESTMENT = 101;

    private ConstraintLayout layoutInvestment;
    private RecyclerView rvTransactions;
    private ToggleButton btnAll, btnCompleted, btnPending;
    private UTTransactionAdapter adapter;
    private View errorView;
    /**
     * Holds "ALL", "DONE" or "PENDING" as set by the toggles; it is passed to setData so newly
     * loaded transactions keep the filter the user chose.
     */
    private String currentFilter = "ALL";
    private DBSTextView tvInvestmentName, tvInvestNumber;
    /**
     * Set true after the first transaction emission; from then on onFragmentSelected no longer
     * reloads the account list.
     */
    private boolean isDataInitialized = false;
    /**
     * Set by refreshData and cleared whenever transactions arrive; onFragmentSelected checks it to
     * decide on a reload.
     */
    private boolean isRefreshData = false;
    private List<InvestmentAccountModel> investmentAccountList;
    private InvestmentAccountModel selectedInvestmentAccount;

    private void getInvestmentAccounts() {
        // Requires arguments to be set, as newInstance does; a missing key yields an empty string.
        String mSelectedInvestmentId = getArguments().getString("EXTRA_SELECTED_INVESTMENT_ACCOUNT_ID", "");

        // Forces a refresh for the "utPurchase" product type; the observer runs again each time
        // the view model's shared mediator emits.
        viewModel.getInvestmentAccountList(true, "utPurchase").observe(this, accountList -> {
            investmentAccountList = accountList;

            // With no accounts the selector is hidden, the empty state shown, and transactions are
            // never requested.
            if (CommonUtils.collectionIsEmpty(investmentAccountList)) {
                layoutInvestment.setVisibility(View.GONE);
                UIUtils.toogleEmptyState(true, errorView, rvTransactions);
                return;
            }

            // With one account there is nothing to choose, so the selector stays hidden and its
            // name and number are not filled in.
            if (investmentAccountList.size() == 1) {
                selectedInvestmentAccount = investmentAccountList.get(0);
                layoutInvestment.setVisibility(View.GONE);
            } else {
                // With several accounts the id from the arguments wins, otherwise the first entry,
                // which is the lowest priority value because the view model sorts the list.
                selectedInvestmentAccount = viewModel.getMatchedInvestmentAccount(
                        investmentAccountList, mSelectedInvestmentId);
                if (selectedInvestmentAccount == null) {
                    selectedInvestmentAccount = investmentAccountList.get(0);
                }
                layoutInvestment.setVisibility(View.VISIBLE);
                updateInvestmentDetail();
            }

            // Called only after an account is chosen, because getTransactionHistory reads
            // selectedInvestmentAccount.
            observeTransactionHistory();
        });
    }

    private LiveData<List<UTTransactionModel>> getTransactionHistory() {
        return viewModel.getTransactions(selectedInvestmentAccount.getInvestmentId(), "", true, "utPurchase");
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_history;
    }

    private void initUI(View rootView) {
        layoutInvestment = rootView.findViewById(R.id.layout_investment);
        tvInvestmentName = layoutInvestment.findViewById(R.id.tv_investment_name);
        tvInvestNumber = layoutInvestment.findViewById(R.id.tv_investment_number);
        errorView = rootView.findViewById(R.id.layout_inline_error);
        ((TextView) errorView.findViewById(R.id.tv_inline_header)).setText(getString(R.string.utlanding_no_transaction));
        errorView.findViewById(R.id.tv_inline_description).setVisibility(View.GONE);

        // The adapter starts empty; registering this as callback routes every filter result to
        // filterDone.
        adapter = new UTTransactionAdapter(getContext(), new ArrayList<>(), viewModel);
        adapter.setTransactionFilterCallback(this);
        rvTransactions = rootView.findViewById(R.id.rv_transactions);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rvTransactions.setLayoutManager(llm);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvTransactions.getContext(),
                llm.getOrientation());
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
        rvTransactions.addItemDecoration(dividerItemDecoration);
        rvTransactions.setAdapter(adapter);

        btnAll = rootView.findViewById(R.id.tbtn_all);
        btnCompleted = rootView.findViewById(R.id.tbtn_completed);
        btnPending = rootView.findViewById(R.id.tbtn_pending);

        // Each toggle handler checks its own button and unchecks the other two, so the three
        // behave as a single choice.
        b.B(btnAll, v -> {
            btnAll.setChecked(true);
            btnPending.setChecked(false);
            btnCompleted.setChecked(false);
            currentFilter = "ALL";
            adapter.getFilter().filter(currentFilter);
            trackAdobeAnalytic(getString(R.string.utlanding_AllHistoryFragment));
        });

        b.B(btnCompleted, v -> {
            btnCompleted.setChecked(true);
            btnAll.setChecked(false);
            btnPending.setChecked(false);
            currentFilter = "DONE";
            adapter.getFilter().filter(currentFilter);
            // Apply the filter again shortly after so the list headers are refreshed
            new Handler().postDelayed(() -> adapter.getFilter().filter(currentFilter), 100);
            trackAdobeAnalytic(getString(R.string.utlanding_CompleteHistoryFragment));
        });

        b.B(btnPending, v -> {
            applyPendingFilter();
            trackAdobeAnalytic(getString(R.string.utlanding_InProgressHistoryFragment));
        });
    }

    /**
     * Use this factory so the arguments bundle, and the preselected account id in it, are present
     * when getInvestmentAccounts reads them.
     */
    public static HistoryFragment newInstance(Bundle bundle) {
        HistoryFragment history = new HistoryFragment();
        history.setArguments(bundle);
        return history;
    }

    private void observeTransactionHistory() {
        getTransactionHistory().observe(this, transactions -> {
                    // An empty or null list clears the adapter and shows the empty state;
                    // otherwise the adapter applies currentFilter and reports back through
                    // filterDone. Both branches reset the refresh flag and mark the data loaded.
                    if (CommonUtils.collectionIsEmpty(transactions)) {
                        adapter.clearData();
                        UIUtils.toogleEmptyState(true, errorView, rvTransactions);
                    } else {
                        adapter.setData(transactions, currentFilter);
                    }
                    isRefreshData = false;
                    isDataInitialized = true;
                }
        );
    }

    private void updateInvestmentDetail() {
        if (selectedInvestmentAccount != null) {
            tvInvestmentName.setText(selectedInvestmentAccount.getInvestmentName());
            tvInvestNumber.setText(selectedInvestmentAccount.getInvestmentId());
        }
    }

    /**
     * Public so other code can switch to the Pending tab; unlike the toggle handler it sends no
     * analytics event.
     */
    public void applyPendingFilter() {
        btnCompleted.setChecked(false);
        btnAll.setChecked(false);
        btnPending.setChecked(true);
        currentFilter = "PENDING";
        adapter.getFilter().filter(currentFilter);
    }

    @Override
    public void filterDone(boolean isEmptyResult) {
        UIUtils.toogleEmptyState(isEmptyResult, errorView, rvTransactions);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result falls through to the base class.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_INVESTMENT) {
            InvestmentAccountModel selectedAccount = data.getParcelableExtra(
                    "EXTRA_SELECTED_INVESTMENT_ACCOUNT");
            // Picking the same account again, compared without case, changes nothing.
            if (selectedAccount != null && !selectedAccount.getInvestmentId().equalsIgnoreCase(
                    selectedInvestmentAccount.getInvestmentId())) {
                selectedInvestmentAccount = selectedAccount;
                updateInvestmentDetail();
                getTransactionHistory();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onFragmentSelected() {
        // ViewModelProviders returns the instance already stored for this fragment when there is
        // one.
        viewModel = getViewModel();
        // The first selection loads accounts and then transactions; later selections reload
        // transactions only after refreshData was called.
        if (!isDataInitialized) {
            getInvestmentAccounts();
        } else if (isRefreshData) {
            getTransactionHistory();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI(view);

        b.B(layoutInvestment, v -> {
            // Does nothing until accounts have loaded; the picker receives the current selection,
            // the whole list and the screen name.
            if (CommonUtils.collectionIsEmpty(investmentAccountList)) return;
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA_SELECTED_INVESTMENT_ACCOUNT",
                    selectedInvestmentAccount);
            bundle.putParcelableArrayList("EXTRA_INVESTMENT_ACCOUNT_LIST",
                    (ArrayList<InvestmentAccountModel>) investmentAccountList);
            bundle.putString("EXTRA_FLOW_TYPE", getScreenName());
            Fragment selectInvestmentFragment = SelectInvestmentFragment.newInstance(bundle);
            selectInvestmentFragment.setTargetFragment(this, SELECT_INVESTMENT);
            UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(selectInvestmentFragment);
        });
    }

    public void refreshData() {
        // Only sets a flag; the reload happens at the next onFragmentSelected.
        isRefreshData = true;
    }

    @Override
    public HistoryViewModel getViewModel() {
        HistoryViewModel historyViewModel = new HistoryViewModel(getAppContext());
        return ViewModelProviders.of(this, new ViewModelProviderFactory(historyViewModel)).get(HistoryViewModel.class);
    }
}
