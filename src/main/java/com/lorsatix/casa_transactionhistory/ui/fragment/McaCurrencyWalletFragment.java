/*
 * Shows a multi-currency wallet strip for the selected account: a horizontal list of currency
 * wallets, the account balance, a board exchange rate against IDR and an add-funds action.
 * setUpFragmentUI must run setBindings before setObservers, since the observers hang off the view
 * model it creates. Wallet lists reach setUpData through the view model's LiveData. Rates flow
 * from the provider's exchange-rate LiveData into fetchMcaBoardRates and back as board rates into
 * setBoardRates. The selected wallet and its position are shared by the list callbacks, the rate
 * display, the dormant snippet and add funds.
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
import com.lorsatix.casa_transactionhistory.adapters.WalletCurrencyAdapter;
import com.lorsatix.casa_transactionhistory.base.BaseFragment;
import com.lorsatix.casa_transactionhistory.base.BaseViewModelFactory;
import com.lorsatix.casa_transactionhistory.databinding.CasaThMcaCurrencyWalletFragmentBinding;
import com.lorsatix.casa_transactionhistory.model.McaWalletModel;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;
import com.lorsatix.casa_transactionhistory.utils.Utils;
import com.lorsatix.casa_transactionhistory.viewmodel.McaCurrencyWalletViewModel;
import com.lorsatix.StringUtils2;

import java.lang.ref.WeakReference;
import java.util.List;

public class McaCurrencyWalletFragment extends BaseFragment<CasaThMcaCurrencyWalletFragmentBinding> implements WalletClickListener {

    private McaCurrencyWalletViewModel mViewModel;
    private WalletCurrencyAdapter adapter;
    /**
     * The chosen wallet and its index in the list; resetValues sets them to null and 0, and the
     * index is handed to the adapter together with the list.
     */
    private McaWalletModel selectedMcaWalletModel;
    private  int selectedMcaWalletPosition;
    /**
     * Parent fragment, cast in setUpFragmentUI and used for the dormant snippet and its pop-up.
     * The cast throws ClassCastException if this fragment is hosted under any other parent.
     */
    TransactionHistoryLandingFragment transactionHistoryLandingFragment;
    /**
     * Builds the view model through the factory with this fragment's provider, scoped to this
     * fragment, and hands it to the layout binding.
     */
    private void setBindings() {
        BaseViewModelFactory<McaCurrencyWalletViewModel> factory =
                new BaseViewModelFactory<>(new McaCurrencyWalletViewModel(getProvider()));
        mViewModel = new ViewModelProvider(this, factory).get(McaCurrencyWalletViewModel.class);
        viewBinding.setViewmodel(mViewModel);
    }

    /**
     * An empty value or the literal "NA" (any case) shows the NA label and hides both the rate row
     * and add funds. Otherwise the rate reads as one unit of the selected wallet's currency
     * against boardRate IDR; for example, USD with "15500" shows 1 USD and 15500 IDR. If no wallet
     * is selected yet, the non-NA path leaves the views unchanged.
     */
    private void setBoardRates(String boardRate){
        if(StringUtils2.isEmpty2(boardRate) ||  boardRate.equalsIgnoreCase("NA")){
            viewBinding.mcaExchangeNaLbl.setText("NA");
            viewBinding.mcaExchangeNaLbl.setVisibility(View.VISIBLE);
            viewBinding.exchangeRateLayout.setVisibility(View.GONE);
            viewBinding.mcaAddFunds.setVisibility(View.GONE);
        }else {
            if(selectedMcaWalletModel == null) return;
            viewBinding.mcaLeftCurrencysbl.setText(selectedMcaWalletModel.getAcctCur());
            viewBinding.mcaLeftCurrencyValue.setText("1");
            viewBinding.mcaRightCurrencyLbl.setText("IDR");
            viewBinding.exchangeRateLayout.setVisibility(View.VISIBLE);
            viewBinding.mcaRightCurrencyValue.setText(boardRate);
            viewBinding.mcaExchangeNaLbl.setVisibility(View.GONE);
            viewBinding.mcaAddFunds.setVisibility(View.VISIBLE);
        }
    }

    private void setMcaBalance(AccountDetailsModel mcaAccountDetailsModel) {
        viewBinding.mcaCurrencysymbol.setText(Utils.getCurSymbol(new WeakReference<>(getContext()),mcaAccountDetailsModel));
        viewBinding.mcaCurrencyvalue.setText(Utils.getAmount(mcaAccountDetailsModel,false));
    }

    /**
     * For a non-empty list, the wallet at selectedMcaWalletPosition becomes the selection. IDR
     * hides the board-rate layout; any other currency requests board rates from the provider and
     * shows it. The dormant snippet is then refreshed for that wallet. An empty list only hides
     * the rate layout and keeps the previous selection. The adapter receives the list and position
     * in both cases.
     */
    private void setUpData(List<McaWalletModel> mcaWalletModelList) {
        if (!mcaWalletModelList.isEmpty()) {
            if("IDR".equalsIgnoreCase(mcaWalletModelList.get(selectedMcaWalletPosition).getAcctCur())){
                viewBinding.mcaBoardRatelayout.setVisibility(View.GONE);;
            }else{
                getProvider().getExchangeBoardRates(mcaWalletModelList.get(selectedMcaWalletPosition).getAcctCur());
                viewBinding.mcaBoardRatelayout.setVisibility(View.VISIBLE);
            }
            selectedMcaWalletModel = mcaWalletModelList.get(selectedMcaWalletPosition);
            transactionHistoryLandingFragment.setDormantAccountSnippet(selectedMcaWalletModel,viewBinding.casaThDormantSnippet);
        } else {
            viewBinding.mcaBoardRatelayout.setVisibility(View.GONE);
        }
        adapter.setData(getContext(),mcaWalletModelList,selectedMcaWalletPosition);
    }

    /**
     * Creates a new adapter on each call, with this fragment as its click listener, so data held
     * by an earlier adapter is dropped.
     */
    private void setUpRecyclerView(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new WalletCurrencyAdapter();
        adapter.setListener(this);
        rv.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.casa_th_mca_currency_wallet_fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent data, @Nullable Bundle savedInstanceState,@NonNull View v) {
        // Observers are attached before the account check, so LiveData updates still arrive when
        // no account is selected. The click lambdas below are attached only when an account
        // exists.
        transactionHistoryLandingFragment = (TransactionHistoryLandingFragment) getParentFragment();
        setBindings();
        setObservers();
        AccountDetailsModel accountDetailsModel = getProvider().getSelectedAccount();
        if(accountDetailsModel==null){
            return ;
        }
        renderDataOnAccountType(accountDetailsModel);

        // Both lambdas read selectedMcaWalletModel when tapped, not now, so they follow later
        // selections made through onItemClicked or setUpData.
        b.B(viewBinding.mcaAddFunds, view -> onClickAddFunds());

        b.B(viewBinding.casaThDormantSnippet, view -> {

           transactionHistoryLandingFragment.showSnippetPopUp(selectedMcaWalletModel);
        });
    }

    /**
     * Logs an analytics event whose label joins the wallet currency, the
     * casa_th_hyphen_single_symbol string and "add funds", then asks the provider to open add
     * funds for the selected wallet.
     */
    public void onClickAddFunds() {
        String account = getString(R.string.casa_th_hyphen_single_symbol);
        trackEvents("TransactionHistoryLandingFragmentMca","","account:button click:" + selectedMcaWalletModel.getAcctCur() + account + "add funds");
        getProvider().navigateToMcaAddFunds(selectedMcaWalletModel);
    }

    @Override
    public void onItemClicked(McaWalletModel mcaWalletModel, int pos) {
        selectedMcaWalletModel = mcaWalletModel;
        selectedMcaWalletPosition = pos;
        if(!"IDR".equalsIgnoreCase(mcaWalletModel.getAcctCur())){
            getProvider().getExchangeBoardRates(mcaWalletModel.getAcctCur());
        }
        if("IDR".equalsIgnoreCase(mcaWalletModel.getAcctCur())){
            viewBinding.mcaBoardRatelayout.setVisibility(View.GONE);;
        }else{
            viewBinding.mcaBoardRatelayout.setVisibility(View.VISIBLE);
        }
        getProvider().getMcaTransactionHistory(selectedMcaWalletModel);
        trackEvents("TransactionHistoryLandingFragmentMca","","account:button click:"+mcaWalletModel.getAcctCur());
        transactionHistoryLandingFragment.setDormantAccountSnippet(selectedMcaWalletModel,viewBinding.casaThDormantSnippet);
    }

    @Override
    public void onRefreshFragment(Bundle savedInstanceState) {
        setObservers();
    }

    /**
     * Only accounts whose Utils.getAccountType equals "DBMCA" (any case) get the wallet container.
     * The selection is reset to position 0 before the list is fetched, so the first wallet is
     * selected when setUpData runs. Other types just hide the container.
     */
    public void renderDataOnAccountType(AccountDetailsModel dashboardAccountDetailsModel) {
        if(dashboardAccountDetailsModel == null) return;
        if("DBMCA".equalsIgnoreCase(Utils.getAccountType(dashboardAccountDetailsModel))){
            resetValues();
            viewBinding.mcaContainer.setVisibility(View.VISIBLE);
            setUpRecyclerView(viewBinding.mcaCurrencyList);
            setMcaBalance(dashboardAccountDetailsModel);
            mViewModel.fetchWalletCurrencyList();
        }else{
            viewBinding.mcaContainer.setVisibility(View.GONE);
        }
    }

    public void resetValues(){
        selectedMcaWalletPosition = 0;
        selectedMcaWalletModel = null;
    }
    /**
     * Removes this fragment's observers from all three LiveData before adding new ones, so
     * repeated calls from setUpFragmentUI and onRefreshFragment do not stack duplicate callbacks.
     */
    public void setObservers() {
        mViewModel.getWalletCurrencyList().removeObservers(this);
        mViewModel.getBoardRates().removeObservers(this);
        getProvider().getExchangeRate().removeObservers(this);
        mViewModel.getWalletCurrencyList().observe(this,this::setUpData);
        mViewModel.getBoardRates().observe(this, list -> setBoardRates(list));
        getProvider().getExchangeRate().observe(this, list -> mViewModel.fetchMcaBoardRates(list));
    }
}
