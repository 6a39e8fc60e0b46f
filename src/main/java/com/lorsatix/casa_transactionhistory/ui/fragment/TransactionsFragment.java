/*
 * Lists the selected account's transactions in a vertical RecyclerView and shows a pocket or
 * deposit button for pocket-eligible accounts. setUpFragmentUI creates the view model, attaches
 * observers, builds the adapter and then requests items. Results reach updateData through the view
 * model's LiveData. Any emission of the provider's transaction-list LiveData triggers a fresh
 * fetch. Row taps return through HistoryListItemListener and are forwarded to the provider.
 */
package com.lorsatix.casa_transactionhistory.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.adapters.TransactionsAdapter;
import com.lorsatix.casa_transactionhistory.base.BaseFragment;
import com.lorsatix.casa_transactionhistory.base.BaseViewModelFactory;
import com.lorsatix.casa_transactionhistory.databinding.CasaThTransactionsFragmentBinding;
import com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem;
import com.lorsatix.casa_transactionhistory.utils.Utils;
import com.lorsatix.casa_transactionhistory.viewmodel.TransactionsViewModel;

import java.util.List;

public class TransactionsFragment extends BaseFragment<CasaThTransactionsFragmentBinding> implements HistoryListItemListener {
    private TransactionsViewModel viewModel;
    private TransactionsAdapter adapter;

    /**
     * Creates a new adapter on each call, with this fragment as the row listener.
     */
    private void prepareTransactionHistory(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new TransactionsAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

    }

    private void setBindings() {
        BaseViewModelFactory<TransactionsViewModel> factory =
                new BaseViewModelFactory<>(new TransactionsViewModel(getProvider()));
        viewModel = new ViewModelProvider(this, factory).get(TransactionsViewModel.class);
        viewBinding.setViewmodel(viewModel);
    }

    /**
     * Gives the adapter the items plus the provider's footer string, which also becomes the
     * empty-view quote, and clears the error text. With no selected account, the button is hidden
     * and pocket mode is off. For pocket-eligible accounts where showPocketDetail is true, the
     * button offers a deposit only when the list is empty, and pocket mode stays off. Where it is
     * false, the button offers add pocket and pocket mode is on. All other accounts hide the
     * button.
     */
    private void updateData(List<TransactionHistoryItem> items) {
        adapter.setList(items,getProvider().getEmptyAndTxnFooterString());
        viewBinding.noTransactionsView.setQuoteText(getProvider().getEmptyAndTxnFooterString());
        viewBinding.noTransactionsView.setErrorText("");
        if(getProvider().getSelectedAccount() == null){
            viewBinding.btnAddPocket.setVisibility(View.GONE);
            adapter.setIsMaxiPocketEnabled(false);
            return;
        }
        if (Utils.isEligibleForMaxiPocket(getProvider().getSelectedAccount())) {
            if (getProvider().showPocketDetail()) {
                if (items.isEmpty()) {
                    viewBinding.btnAddPocket.setText(getString(R.string.casa_th_deposit_amount));
                    viewBinding.btnAddPocket.setVisibility(View.VISIBLE);
                    // The lambda passed here logs btnFundIn and opens the add-money screen; it is
                    // passed again on every update with an empty list.
                    b.B(viewBinding.btnAddPocket, view -> {
                        trackEvents(getAATaggingScreenName("TransactionHistoryLandingFragment"), "", "btnFundIn");
                        getProvider().movetoAddMoneyScreen();
                    });
                } else {
                    viewBinding.noTransactionsView.setErrorText("");
                    viewBinding.btnAddPocket.setVisibility(View.GONE);
                }
                adapter.setIsMaxiPocketEnabled(false);
            } else {
                viewBinding.btnAddPocket.setText(getString(R.string.casa_th_add_pocket));
                viewBinding.btnAddPocket.setVisibility(View.VISIBLE);
                // The lambda passed here logs btnAddPocket and opens the add-pocket flow.
                b.B(viewBinding.btnAddPocket, view -> {
                    trackEvents(getAATaggingScreenName("TransactionHistoryLandingFragment"), "", "btnAddPocket");
                    getProvider().moveToAddMaxiPocket();
                });
                adapter.setIsMaxiPocketEnabled(true);
            }
        } else {
            viewBinding.btnAddPocket.setVisibility(View.GONE);
            adapter.setIsMaxiPocketEnabled(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.casa_th_transactions_fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent data, @Nullable Bundle savedInstanceState, @NonNull View v) {
        // The view model must exist before prepareObservers reads its LiveData. The quote text is
        // set early so the empty view has text before the first result arrives.
        setBindings();
        prepareObservers();
        prepareTransactionHistory(viewBinding.transactionRecyclerView);
        viewBinding.noTransactionsView.setQuoteText(getProvider().getEmptyAndTxnFooterString());
        viewModel.fetchTransactionItems();
    }

    @Override
    public void onRefreshFragment(Bundle savedInstanceState) {
        // Only re-attaches observers; the adapter and view model stay as they are.
        prepareObservers();
    }

    @Override
    public void onListItemClicked(TransactionHistoryItem item) {
        getProvider().launchHistoryDetails(item);
    }

    @Override
    public void onPocketItemClicked(TransactionHistoryItem item) {
        // Logs btnPocketDetailsClicked before opening the pocket detail for the tapped row.
        trackEvents(getAATaggingScreenName("TransactionHistoryLandingFragment"), "", "btnPocketDetailsClicked");
        getProvider().moveToPocketDetail(item);
    }

    /**
     * Removing this fragment's observers first stops repeated calls from stacking callbacks. The
     * provider list's value is ignored; each emission only calls fetchTransactionItems, and the
     * items come back through getTransactionsHistory.
     */
    public void prepareObservers() {
        viewModel.getTransactionsHistory().removeObservers(this);
        getProvider().getTransactionListLiveData().removeObservers(this);
        viewModel.getTransactionsHistory().observe(this, this::updateData);
        getProvider().getTransactionListLiveData().observe(this,transactionList -> viewModel.fetchTransactionItems());
    }
}
