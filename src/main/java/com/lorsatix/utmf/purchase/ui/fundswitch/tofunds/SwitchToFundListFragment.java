/*
 * Shows the funds a holding can be switched into and hands the user's pick back to the fragment
 * that opened this screen. setupFragmentUI finds the views, builds the adapter and then observes
 * the view model's list, so the adapter already exists when data arrives. Tapping a row opens that
 * fund's detail screen. validateFund parses the chosen fund from a bundle, stores it in
 * selectedFund and fetches its transaction allowance. The view model turns that into a
 * SwitchValidation, and navigateToSwitchLongForm returns the fund and the result to the target
 * fragment.
 */
package com.lorsatix.utmf.purchase.ui.fundswitch.tofunds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.model.Fund;
import com.lorsatix.utmf.purchase.model.SingleFund;
import com.lorsatix.utmf.purchase.model.TransactionAllowanceModel;
import com.lorsatix.utmf.purchase.ui.base.BaseFragment;
import com.lorsatix.utmf.purchase.ui.base.BaseViewModelFactory;
import com.lorsatix.utmf.purchase.ui.fund.PurchaseMFEDialog;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.MFEFragmentHelper;
import com.lorsatix.utmf.purchase.utils.SwitchValidation;
import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

/**
 * The Class SwitchToFundListFragment.
 *
 *  This class implements the functionality of Switch To Funds Tab.
 *
 */
public class SwitchToFundListFragment extends BaseFragment<SwitchToFundViewModel> {

    private RecyclerView recyclerView;
    private View errorView;
    private SwitchToFundListAdapter fundsListAdapter;
    /**
     * Set by validateFund before its observer fires, then read by navigateToSwitchLongForm to put
     * the fund in the result Intent.
     */
    private Fund selectedFund;

    /**
     *Method to navigate to the fund detail screen
     *@param item [SingleFund] - the selected fund
     */
    private void getFundDetail(SingleFund item) {

        trackEvents(getScreenName(), "button click",
                String.format("%s%s",
                        getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_fund_summary)));
        // The detail screen gets the fund and ISIN codes, with "utSwitch" marking that it was
        // opened from the switch flow.
        Bundle bundle = new Bundle();
        bundle.putString("fund-code", item.getFundCode());
        bundle.putString("aaSubSectionType", "utSwitch");
        bundle.putString("isin-code", item.getiSIN());
        getProvider().navigateToFundDetailScreen(bundle);
    }

    private void initUI(View view) {
        // requireNonNull throws here if the layout lacks these views, rather than later inside the
        // list observer.
        recyclerView = Objects.requireNonNull(view.findViewById(R.id.fund_list_recycler_view));
        errorView = Objects.requireNonNull(view.findViewById(R.id.layout_error));
    }

    /**
     * Returns the selected fund and the validation result to the target fragment
     */
    private void navigateToSwitchLongForm(SwitchValidation validationResult){
        Intent intent = new Intent();
        intent.putExtra("switchToFundInfo", selectedFund);
        // The validation goes across as its enum constant name, a String.
        intent.putExtra("switchToValidation",validationResult.name());

        /*Roll back to the target fragment and deliver the result to it*/

        if(getTargetFragment()!=null){
            // Pops back to the fragment with the target's simple class name, then calls its
            // onActivityResult directly with request code 103 and RESULT_OK; with no target
            // fragment, nothing is returned.
            MFEFragmentHelper.rollBackToFragment(getTargetFragment().getClass().getSimpleName(),getMFEFragmentManager());
            getTargetFragment().onActivityResult(103, Activity.RESULT_OK, intent);
        }

    }
    /**
     * Mandatory constructor for instantiating the SwitchToFundListFragment.
     *
     * @return the SwitchToFundListFragment fragment
     */
    public static Fragment newInstance() {
        Fragment fragment = new SwitchToFundListFragment();
        return fragment;
    }

    /**
     * Method used for fetching fund list data
     */
    void getFundList() {
        // The observer is tied to this fragment's lifecycle; an empty list hides the RecyclerView
        // and shows the error layout instead.
        viewModel.getFundList().observe(this, switchToFundList -> {
            if (!CommonUtils.collectionIsEmpty(switchToFundList)) {
                fundsListAdapter.setData(switchToFundList);
            } else {
                errorView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_switch_to_fund_list;
    }

    @Override
    public void onHeaderRightIconClick(View v) {
        trackEvents(getScreenName(), "button click",
                String.format("%s%s",
                        getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_AA_info_icon)));
        // The info dialog is added over the current container rather than replacing it, so this
        // list stays underneath.
        PurchaseMFEDialog purchaseMFEDialog = PurchaseMFEDialog.newInstance(getString(R.string.ut_purchase_switch_to),
                getString(R.string.ut_purchase_switch_to_info_detail));
        FragmentTransaction transaction = getMFEFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(getContainerId(), purchaseMFEDialog).commit();
    }

    /**
     * Method used to setup recyclerview data
     */
    void setUpRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Row clicks open the fund detail screen; the provider's flag is handed to the adapter as
        // given.
        fundsListAdapter = new SwitchToFundListAdapter(getContext(), item -> {
            getFundDetail(item);
        }, getProvider().isInFoVestaEnabled());
        recyclerView.setAdapter(fundsListAdapter);
    }

    @Override
    protected void setupFragmentUI(View view, Bundle savedInstanceState, Intent intent) {
        // initUI must run before setUpRecyclerView, which uses recyclerView; setUpRecyclerView
        // must run before getFundList, whose observer calls fundsListAdapter.setData.
        trackAdobeAnalytic(getScreenName());
        setHeader(1, getString(R.string.ut_purchase_switch_to_fund_lable), true, "");
        initUI(view);
        setUpRecyclerView();
        getFundList();
    }

    /**
     * Validates the fund passed in the bundle and returns it to the target fragment
     *
     */
    public void validateFund(Bundle bundle) {
        trackEvents(getString(R.string.ut_purchase_AA_FundInfoFragment), "button click",
                String.format("%s%s",
                        getString(R.string.ut_purchase_mutual_funds_button_click),
                        getString(R.string.ut_purchase_switch_to_this_fund)));
        // "fund-detail" holds a Fund serialized as JSON; the parsed fund is stored before the
        // request so the observer below can read it.
        String fundInString = bundle.getString("fund-detail");
        selectedFund = (new Gson()).fromJson(fundInString, Fund.class);

        viewModel.getTransactionAllowanceData(
                "fund-code", selectedFund.getFundCode()).observe(this, transactionAllowanceModel -> {
            // The selected fund's risk rating and the allowance model go to the provider, and the
            // verdict is returned at once.
            navigateToSwitchLongForm(viewModel.validateSwitchInFund(selectedFund.getDetails().getFundRiskRating(), transactionAllowanceModel));
        });
    }

    @Override
    public SwitchToFundViewModel getViewModel() {
        // The view model is scoped to this fragment; the factory passes the current fund, which
        // the view model removes from the switch-to list by fund code.
        return ViewModelProviders.of(this, new BaseViewModelFactory(getContext(), getProvider(), getFund()))
                .get(SwitchToFundViewModel.class);
    }
}
