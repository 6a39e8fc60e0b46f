/*
 * Presents fund houses to pick from, marks the one passed in the arguments, and hands the pick
 * back to the target fragment. When the activity is created, it reuses the list cached in the
 * activity-scoped FilterSortViewModel if that list is non-empty. Otherwise it asks the MFE
 * contract for fund houses, shows progress, stores the reply in the view model and then builds the
 * adapter. Choosing an item returns that FundHouses with RESULT_OK through onActivityResult, logs
 * an event and pops the back stack. sendAnalyticSupport picks the screen names from the category
 * argument.
 */
package com.oblalio.dbsunittrustlanding.ui.filters.fundhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.BaseFragment;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEContract;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.ui.filters.FilterSortViewModel;
import com.oblalio.dbsunittrustlanding.ui.filters.fundhouse.model.FundHouses;
import com.oblalio.dbsunittrustlanding.ui.filters.fundhouse.model.SearchFundHouseModel;
import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FundHouseFragment extends BaseFragment {
    
    /**
     * The same key carries the preselected fund house in the arguments and the chosen one in the
     * result Intent extras.
     */
    public static final String PRE_SELECT_FUND_HOUSE_EXTRA_KEY = "PRE_SELECT_FUND_HOUSE_EXTRA_KEY";
    /**
     * Filled from the view model or the service reply, then handed by reference to the adapter.
     */
    private List<FundHouses> fundHouses = new ArrayList<>();
    private RecyclerView fundHouseRecyclerView;
    /**
     * Code of the preselected fund house, or an empty string when there is none; the adapter marks
     * the row whose code equals it.
     */
    private String fundHouseCode;
    private FilterSortViewModel filterFragmentViewModel;
    private UTLandingMFEContract utLandingMFEContract;
    private String categoryId;
    /**
     * Set by sendAnalyticSupport; stays null when the category code matches none of the known
     * values.
     */
    String currentScreenName;
    
    private void getFoundHouse(){
        // Loads nothing when no contract is available, leaving the list empty.
        if (getMFEContract() != null) {
            getMFEContract().showProgress();
            // Observed with the fragment as lifecycle owner, so the observer is removed when the
            // fragment is destroyed.
            getMFEContract().getFundHouses(categoryId,"","utPurchase").observe(this, model -> {
                // Progress is hidden for every reply, including null or empty ones, but the list
                // is built only when at least one fund house arrived.
                getMFEContract().hideProgress();
                if (model != null && model.getFundHouses() != null && !model.getFundHouses().isEmpty()) {
                    filterFragmentViewModel.setFundHouseList(model);
                    // Reads back from the view model it just set, so the screen shows what the
                    // view model holds; requireNonNull throws if that value is null.
                    fundHouses.addAll(Objects.requireNonNull(filterFragmentViewModel.fundHouseModelLiveData().getValue()).getFundHouses());
                    setAdapter();
                }
            });
        }
    }
    
    private void onFundHouseSelected(@NonNull FundHouses fundHouse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(PRE_SELECT_FUND_HOUSE_EXTRA_KEY, fundHouse);
        // Needs a target fragment set by the caller; the request code is echoed back so the target
        // can tell this result apart.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(bundle));
        // The label is the click prefix string directly followed by the fund house name, since the
        // format adds no separator.
        trackEvents(currentScreenName,"button click",
                String.format("%s%s", getString(R.string.utlanding_funds_button_click),
                        fundHouse.getFundHouseName()));
        Objects.requireNonNull(getFragmentManager()).popBackStack();
    }
    
    /**
     * Initialize adapter
     */
    private void setAdapter() {
        // Each call creates a new layout manager and adapter, replacing whatever the RecyclerView
        // showed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(),
                LinearLayoutManager.VERTICAL, false);
        fundHouseRecyclerView.setLayoutManager(linearLayoutManager);
        // The listener's position argument is ignored; only the item is passed on.
        FundHouseListadapter fundHouseListadapter = new FundHouseListadapter(this.getContext(), fundHouses, fundHouseCode, (item, position) -> {
            onFundHouseSelected(item);
        });
        fundHouseRecyclerView.setAdapter(fundHouseListadapter);
    }
    
    public static FundHouseFragment newInstance(Bundle arg) {
        FundHouseFragment fragment = new FundHouseFragment();
        fragment.setArguments(arg);
        return fragment;
    }
    
    public void backButtonAction() {
        // The pop comes first, and both analytics calls run after it.
        Objects.requireNonNull(getFragmentManager()).popBackStack();
        trackEvents(currentScreenName,"button click",
                String.format("%s%s", getString(R.string.utlanding_funds_button_click),
                        getString(R.string.utlanding_funds_list_button_click_back)));
        backPageTagging();
    }
    
    public UTLandingMFEContract getMFEContract() {
        // Returns the cached contract once one has been obtained; a null result is fetched again
        // on the next call.
        if (utLandingMFEContract != null) {
            return this.utLandingMFEContract;
        }
        utLandingMFEContract = UTLandingMFEProvider.getMutualFundMFELibInstance().getMutualFundMFEContract();
        return this.utLandingMFEContract;
    }
    
    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_fund_list_sort;
    }
    
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FundHouses preSelectFundHouse = getArguments().getParcelable(PRE_SELECT_FUND_HOUSE_EXTRA_KEY);
        // Passed as the first argument to getFundHouses when the list must be loaded.
        categoryId = getArguments() != null ? getArguments().getString("CATEGORY_ID") : "";
        FragmentActivity fragmentActivity = Objects.requireNonNull(getActivity());
        // Activity scope lets a list cached by an earlier fragment in the same activity be reused
        // instead of reloaded.
        filterFragmentViewModel = ViewModelProviders.of(fragmentActivity).get(FilterSortViewModel.class);
        // Falls back to an empty string when there is no preselection or no code, so no row is
        // marked unless some fund house has an empty code.
        fundHouseCode = preSelectFundHouse != null && preSelectFundHouse.getFundHouseCode() != null ? preSelectFundHouse.getFundHouseCode() : "";
        LiveData<SearchFundHouseModel> modelLiveData = filterFragmentViewModel.fundHouseModelLiveData();
        // Cache path: copies the stored list and shows it at once, skipping the service call and
        // the progress indicator.
        if (modelLiveData != null && modelLiveData.getValue() != null && !(modelLiveData.getValue()).getFundHouses().isEmpty()) {
            fundHouses.addAll(modelLiveData.getValue().getFundHouses());
            setAdapter();
        }else {
            getFoundHouse();
        }
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before the views are looked up; it sets the screen names from the arguments and
        // sends the screen tracking call.
        sendAnalyticSupport();
        DBSTextView toolbarTitle = view.findViewById(R.id.dbid_text_title_textview);
        ImageButton mfe_btn_back = view.findViewById(R.id.mfe_btn_back);
        b.B(mfe_btn_back, v -> {
            backButtonAction();
        });
        // onViewCreated runs before onActivityCreated, so this field is set before either path
        // there calls setAdapter.
        fundHouseRecyclerView = view.findViewById(R.id.fundListSortRecyclerView);
        toolbarTitle.setText(getString(R.string.utlanding_manajer_investment));
        // The shared layout has a sort button that this screen hides.
        view.findViewById(R.id.btn_sorting).setVisibility(View.GONE);
    }
    
    public void sendAnalyticSupport(){
        // The argument key is itself a string resource; its value is a category code compared
        // below without regard to case.
        String string = getArguments().getString(getString(R.string.utlanding_selectedcategory));
        if (StringUtil.isNotEmpty(string)) {
            // Each known code sets both currentScreenName, used for event tracking, and the
            // base-class screen name. Example: "all" matches ALL and selects the all-funds names.
            // An unknown or empty code changes neither.
            if (string.equalsIgnoreCase("TOPPERF_01")) {
                currentScreenName=getString(R.string.utlanding_FundHouseTopPerformingFundFragment);
                setScreenName(getString(R.string.utlanding_FundFilterTopPerformingFragment));
            } else if (string.equalsIgnoreCase("TOPSELL_01")) {
                currentScreenName=getString(R.string.utlanding_FundHouseTopPurchasingFundFragment);
                setScreenName(getString(R.string.utlanding_FundFilterTopPurchasingFragment));
            } else if (string.equalsIgnoreCase("ALL")) {
                currentScreenName=getString(R.string.utlanding_FundHouseAllFundFragment);
                setScreenName(getString(R.string.utlanding_FundFilterAllFundsFragment));
            } else if (string.equalsIgnoreCase("DBSFF_01")) {
                currentScreenName=getString(R.string.utlanding_FundHouseDbsFocusFundFragment);
                setScreenName(getString(R.string.utlanding_FundFilterDbsFocusFragment));
            } else if (string.equalsIgnoreCase("RPU_01")) {
                currentScreenName=getString(R.string.utlanding_FundHouseMoneyMarketFragment);
                setScreenName(getString(R.string.utlanding_FundFilterMoneyMarketFragment));
            } else if (string.equalsIgnoreCase("RPT_01")) {
                currentScreenName=getString(R.string.utlanding_FundHouseFixedIncomeFragment);
                setScreenName(getString(R.string.utlanding_FundFilterFixedIncomeFragment));
            } else if (string.equalsIgnoreCase("RC_01")) {
                currentScreenName=getString(R.string.utlanding_FundHouseBalancedFragment);
                setScreenName(getString(R.string.utlanding_FundFilterBalancedFragment));
            } else if (string.equalsIgnoreCase("RSSH_01")) {
                currentScreenName=getString(R.string.utlanding_FundHouseEquityFragment);
                setScreenName(getString(R.string.utlanding_FundFilterEquityFragment));
            } else if (string.equalsIgnoreCase("RSUSD_1")) {
                currentScreenName=getString(R.string.utlanding_FundHouseReksadanaFragment);
                setScreenName(getString(R.string.utlanding_FundFilterReksadanaFragment));
            } else if (string.equalsIgnoreCase("RSOFF_1")) {
                currentScreenName=getString(R.string.utlanding_FundHouseOffshoreFragment);
                setScreenName(getString(R.string.utlanding_FundFilterOffsoreFragment));
            }
        }
        // Sent even when no code matched, using currentScreenName as it stands.
        trackAdobeAnalytic(currentScreenName);
    }
}
