/*
 * Shows the accounts passed in its arguments as a selectable list and returns the chosen one to
 * its target fragment. setupFragmentUI reads the arguments and tracks the screen. It then fills
 * the list or, when the list is empty, shows a dialog whose buttons unwind to PurchaseFundFragment
 * and hand off to the view model. A tap unwinds the back stack to the target fragment and calls
 * its onActivityResult with the chosen account.
 */
package com.lorsatix.utmf.purchase.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.model.AccountModel;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.base.DBSDialogFragment;
import com.lorsatix.utmf.purchase.ui.fund.PurchaseFundFragment;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.lorsatix.utmf.purchase.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectAccountFragment extends BaseFragment<SelectAccountViewModel> implements SelectAccountClickListener, DBSDialogFragment.OnPopupCloseListener {
    private RecyclerView mListAccounts;
    private AccountModel selectedAccountModel;
    private int flowType;
    /**
     * Set per flow type in setupFragmentUI and returned by getScreenName; for flow type 1 it is
     * set only when accounts exist.
     */
    private String currentScreenName;

    @Override
    protected int getLayoutId() {
        return R.layout.ut_purchase_fragment_select_account;
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {
        // getArguments() must not be null here, so build the fragment with newInstance and a
        // bundle that holds these keys; a missing key yields null, or 0 for the flow type.
        selectedAccountModel = getArguments().getParcelable("EXTRA_SELECTED_ACCOUNT");
        flowType = getArguments().getInt("flow_type");
        String acctTitle = getArguments().getString("EXTRA_SELECT_ACCOUNT_TITLE");
        ArrayList<AccountModel> accountModelArrayList = getArguments().getParcelableArrayList("validAccountDetail");

        boolean isTxnPurchase = false;
        if(StringUtils2.isEmpty2(acctTitle))
            acctTitle = getString(R.string.utpurchase_debiting_account_label);

        setHeader(1, acctTitle, isTxnPurchase,"");

        initView(view);
        // flow types: 1 = purchase, 2 = redeem, 3 = switch
        if(flowType == 2){
            currentScreenName = getString(R.string.ut_purchase_RedeemSelectAccountFragment);
        }else if(flowType == 3){
            currentScreenName = getString(R.string.utpurchase_SwitchSelectAccountFragment);
        }
        trackAdobeAnalytic(currentScreenName);
        // When the list counts as empty there is nothing to pick, so the dialog is shown instead
        // and no adapter is ever set.
        if(CommonUtils.collectionIsEmpty(accountModelArrayList)){
            showOpenMCAAccountDialog();
        }else {
            if(flowType == 1) {
                currentScreenName = getString(R.string.ut_purchase_PurchaseSelectAccountFragment);
                trackAdobeAnalytic(currentScreenName);
            }
            setAccountListAdapter(accountModelArrayList);
        }
    }

    private void initView(View view) {
        mListAccounts = view.findViewById(R.id.lv_account_list);
    }

    public static SelectAccountFragment newInstance(Bundle bundle) {
        SelectAccountFragment purchaseTransactionFragment = new SelectAccountFragment();
        purchaseTransactionFragment.setArguments(bundle);
        return purchaseTransactionFragment;
    }

    @Override
    public SelectAccountViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this fragment, so repeated calls return the
        // same view model; the factory supplies the context and provider its constructor needs.
        SelectAccountViewModel selectAccountViewModel = ViewModelProviders.of(this, new BaseViewModelFactory(getContext(), getProvider())).get(SelectAccountViewModel.class);
        return selectAccountViewModel;
    }

    private void setAccountListAdapter(List<AccountModel> accountModelList) {
        mListAccounts.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(getContext());
        mListAccounts.setLayoutManager(layoutManager);
        mListAccounts.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider, R.dimen.dimen_16, R.dimen.dimen_0));
        // The adapter gets the preselected account for the tick, and this fragment as its click
        // listener, so taps arrive in onAccountClick.
        SelectAccountAdapter listAdapter = new SelectAccountAdapter(accountModelList, selectedAccountModel, this);
        mListAccounts.setAdapter(listAdapter);
    }

    @Override
    public void onAccountClick(AccountModel selectedAccountModel) {
        if(flowType == 1){
            trackEvents(getString(R.string.ut_purchase_PurchaseSelectAccountFragment), "button click",
                    String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), selectedAccountModel.getAccountName()));
        }
        Intent intent = new Intent();
        // The result uses the same key the caller used for the preselected account, so the caller
        // can pass it straight back in next time.
        intent.putExtra("EXTRA_SELECTED_ACCOUNT", selectedAccountModel);
        // Without a target fragment a tap does nothing beyond tracking. Otherwise the stack is
        // first unwound to that fragment, which then gets request code 102 and -1, the value of
        // Activity.RESULT_OK.
        if (getTargetFragment() != null) {
            MFEFragmentHelper.rollBackToFragment(getTargetFragment().getClass().getSimpleName(),getMFEFragmentManager());
            getTargetFragment().onActivityResult(102, -1, intent);
        }
    }

    @Override
    public String getScreenName() {
        return currentScreenName;
    }

    public void showOpenMCAAccountDialog() {
        trackAdobeAnalytic(getString(R.string.ut_purchase_MCAAccountRequiredPurchase));
        String title = getString(R.string.ut_purchase_open_mca_account_message);
        String positiveText = getString(R.string.ut_purchase_ok_text);
        String message = getString(R.string.ut_purchase_open_mca_account_btn_msg);
        // Passing this fragment as the listener routes the dialog's buttons to positiveOnclick and
        // negativeOnclick below.
        showAlert(-1, title, "",positiveText, message,"", this);
    }

    @Override
    public void positiveOnclick(DBSDialogFragment dbsDialogFragment) {
        trackEvents(getString(R.string.ut_purchase_MCAAccountRequiredPurchase), "button click", String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), getString(R.string.ut_purchase_AA_ok)));
        // Both handlers unwind to PurchaseFundFragment before the view model navigates; this one
        // goes to the purchase tab, and the other opens an MCA account.
        MFEFragmentHelper.rollBackToFragment(PurchaseFundFragment.class.getSimpleName(), getMFEFragmentManager());
        trackAdobeAnalytic(getString(R.string.ut_purchase_PurchaseFragmentScreen));
        viewModel.showPurchaseTab();
    }

    @Override
    public void negativeOnclick(DBSDialogFragment dbsDialogFragment) {
        trackEvents(getString(R.string.ut_purchase_MCAAccountRequiredPurchase), "button click",
                String.format("%s%s", getString(R.string.ut_purchase_mutual_funds_button_click), "open account & top up"));

        MFEFragmentHelper.rollBackToFragment(PurchaseFundFragment.class.getSimpleName(),getMFEFragmentManager());
        viewModel.openMCAAccount();
    }

    @Override
    public void alertLinkOnClick(DBSDialogFragment dialogFragment) {
    }
}
