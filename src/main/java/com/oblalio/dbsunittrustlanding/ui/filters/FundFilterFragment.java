/*
 * Runs a fund filter screen. On creation it copies the currency, category, risk rating and
 * infovesta rating lists, the focus-fund flag and the selected fund house out of an
 * activity-scoped FilterSortViewModel into its own fields, then builds adapters and listeners over
 * those fields. Edits act on the fields only: the clear button swaps in fresh lists from the view
 * model's init methods and rebuilds the UI, while the filter button writes every field back, calls
 * getFilterSortData and pops the screen. The fund house choice goes out to FundHouseFragment and
 * comes back through onActivityResult. Every tracking event is labelled with a screen name chosen
 * from the CATEGORY_ID argument.
 */
package com.oblalio.dbsunittrustlanding.ui.filters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.BaseFragment;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.ui.filters.categoryfilter.FilterCategoryAdapter;
import com.oblalio.dbsunittrustlanding.ui.filters.categoryfilter.model.Categories;
import com.oblalio.dbsunittrustlanding.ui.filters.currencyfilter.FilterCurrencyAdapter;
import com.oblalio.dbsunittrustlanding.ui.filters.currencyfilter.model.Currency;
import com.oblalio.dbsunittrustlanding.ui.filters.fundhouse.FundHouseFragment;
import com.oblalio.dbsunittrustlanding.ui.filters.fundhouse.model.FundHouses;
import com.oblalio.dbsunittrustlanding.ui.filters.infovestarating.FilterInfovestaRatingAdapter;
import com.oblalio.dbsunittrustlanding.ui.filters.infovestarating.model.InfovestaFilterRating;
import com.oblalio.dbsunittrustlanding.ui.filters.riskratingfilter.FilterRiskRatingAdapter;
import com.oblalio.dbsunittrustlanding.ui.filters.riskratingfilter.model.RiskRating;
import com.oblalio.dbsunittrustlanding.ui.funddocument.FundDetailWebVIewFragment;
import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FundFilterFragment extends BaseFragment {

    /**
     * Request code given to FundHouseFragment as its target request code; onActivityResult accepts
     * a result only when it carries this same code.
     */
    private static final int PRE_SELECT_FUND_HOUSE_REQ_CODE = 123;
    private List<Currency> currencyList = new ArrayList<>();
    private List<Categories> categories = new ArrayList<>();
    private List<RiskRating> ratingList = new ArrayList<>();
    /**
     * Scoped to the host activity in onActivityCreated, so other fragments of that activity see
     * the same instance. Its lists change only when the filter button handler writes back.
     */
    FilterSortViewModel filterFragmentViewModel;
    /**
     * Set only by getAnalyticSupport and passed to every trackEvents call. It stays null when
     * CATEGORY_ID matches none of the known IDs.
     */
    String currentScreenName;
    private boolean isFocusFund;
    private FundHouses currentSelectedFundHouse;
    private List<InfovestaFilterRating> infovestaRatingList = new ArrayList<>();
    /**
     * The four selected* fields below are filled only inside the filter button handler, to build
     * its tracking label.
     */
    private String selectedCurrency;
    private String selectedFundRating;
    private String selectedInfovestaRating;
    private String selectedCategories;

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fund_insights_filter_fragment;
    }

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState ) {
        super.onActivityCreated(savedInstanceState);

        // Must come before initFilterData, which reads all of its starting state from this view
        // model.
        filterFragmentViewModel = ViewModelProviders.of(getActivity()).get(FilterSortViewModel.class);
        // Fields are filled first because initUI hands them to the adapters and views.
        // handleInteraction runs last, once the view lookups it relies on succeed.
        initFilterData();
        initUI();
        handleInteraction();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result, or one for another request code, leaves the current fund house
        // selection unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PRE_SELECT_FUND_HOUSE_REQ_CODE) {
                // Reads the same extra key that handleInteraction used to send the current
                // selection out.
                currentSelectedFundHouse = data.getParcelableExtra("PRE_SELECT_FUND_HOUSE_EXTRA_KEY");
                // Refreshes the label so the returned fund house shows at once.
                setFundHouses();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getAnalyticSupport();
    }

    private void getAnalyticSupport() {
        // Assumes arguments were set; an absent CATEGORY_ID becomes "" and skips the whole
        // mapping.
        String categories_Id = getArguments().getString( "CATEGORY_ID", "" );

        // Each known ID, compared ignoring case, sets two names: a filter screen name kept for
        // later events and a list screen name passed to setScreenName. For example "topperf_01"
        // matches the first branch.
        if(StringUtil.isNotEmpty(categories_Id)) {
            if(categories_Id.equalsIgnoreCase("TOPPERF_01")) {
                currentScreenName = getString(R.string.utlanding_FundFilterTopPerformingFragment);
                setScreenName(getString(R.string.utlanding_FundListTopPerformingFragment));
            } else if(categories_Id.equalsIgnoreCase("TOPSELL_01")) {
                currentScreenName = getString(R.string.utlanding_FundFilterTopPurchasingFragment);
                setScreenName(getString(R.string.utlanding_FundListTopPurchasedFragment));
            } else if(categories_Id.equalsIgnoreCase("ALL")) {
                currentScreenName = getString(R.string.utlanding_FundFilterAllFundsFragment);
                setScreenName(getString(R.string.utlanding_FundListAllFundsFragment));
            } else if(categories_Id.equalsIgnoreCase("DBSFF_01")) {
                currentScreenName = getString(R.string.utlanding_FundFilterDbsFocusFragment);
                setScreenName(getString(R.string.utlanding_FundListDbsFocusFundFragment));
            } else if(categories_Id.equalsIgnoreCase("RPU_01")) {
                currentScreenName = getString(R.string.utlanding_FundFilterMoneyMarketFragment);
                setScreenName(getString(R.string.utlanding_FundListMoneyMarketFragment));
            } else if(categories_Id.equalsIgnoreCase("RPT_01")) {
                currentScreenName = getString(R.string.utlanding_FundFilterFixedIncomeFragment);
                setScreenName(getString(R.string.utlanding_FundListFixedIncomeFragment));
            } else if(categories_Id.equalsIgnoreCase("RC_01")) {
                currentScreenName = getString(R.string.utlanding_FundFilterBalancedFragment);
                setScreenName(getString(R.string.utlanding_FundListBalancedFragment));
            } else if(categories_Id.equalsIgnoreCase("RSSH_01")) {
                currentScreenName = getString(R.string.utlanding_FundFilterEquityFragment);
                setScreenName(getString(R.string.utlanding_FundListEquityFragment));
            } else if(categories_Id.equalsIgnoreCase("RSUSD_1")) {
                currentScreenName = getString(R.string.utlanding_FundFilterReksadanaFragment);
                setScreenName(getString(R.string.utlanding_FundListReksadanaFragment));
            } else if(categories_Id.equalsIgnoreCase("RSOFF_1")) {
                currentScreenName = getString(R.string.utlanding_FundFilterOffsoreFragment);
                setScreenName(getString(R.string.utlanding_FundListOffshoreFragment));
            }
        }
        // Runs even when no ID matched, in which case it receives the null currentScreenName.
        trackAdobeAnalytic(currentScreenName);
    }

    private void initFilterData() {
        // The getter is named isFucusFund on the view model; this is the focus-fund flag that the
        // switch shows.
        isFocusFund = filterFragmentViewModel.isFucusFund();
        // New lists are made so that re-running this method never appends to earlier contents.
        currencyList = new ArrayList<>();
        categories = new ArrayList<>();
        ratingList = new ArrayList<>();
        infovestaRatingList = new ArrayList<>();
        // Each item goes through clone() into the fragment's own list. The view model gets these
        // lists back only when the filter button is pressed, so leaving by the back button drops
        // the edits.
        for (Currency currency : filterFragmentViewModel.getCurrencyList()) {
            currencyList.add(currency.clone());
        }
        for (Categories categories : filterFragmentViewModel.getCategoryList()) {
            this.categories.add(categories.clone());
        }
        for (RiskRating rating : filterFragmentViewModel.getRiskRating()) {
            ratingList.add(rating.clone());
        }
        for(InfovestaFilterRating rating : filterFragmentViewModel.getInfovestaRiskRating()) {
            infovestaRatingList.add(rating.clone());
        }
        currentSelectedFundHouse = filterFragmentViewModel.getSelectedFundHouse();
    }

    private void initUI() {
        setHeader();
        setFundHouses();
        setIwSwitchFF();
        setFilterCurrencyAdapter();
        setFilterRiskRating();
        setFilterCategory();
        setClearFilter();
        setFilterButton();
        checkForInfovestaEnabled();
    }

    private void checkForInfovestaEnabled() {
        // When the flag is off, the infovesta section is hidden. Its list is still copied in and
        // written back by the filter button.
        if(UTLandingMFEProvider.getMutualFundMFELibInstance().isInfovestaEnabled()){
            setFilterInfovestaRatingAdapter();
        }else{
            View view = getView().findViewById(R.id.ll_infovesta_rating);
            view.setVisibility(View.GONE);
        }
    }

    private void handleInteraction() {
        b.B(getView().findViewById(R.id.label_ten_title), v -> {
            // Tracking label is the button-click string joined directly to the risk rating info
            // string, with no separator added here.
            trackEvents(currentScreenName, "button click", String.format("%s%s",getString(R.string.utlanding_funds_button_click), getString(R.string.utlanding_funds_categ_filter_risk_rating_info)));
            Bundle bundle = new Bundle();
            bundle.putString("fileTitle", getString(R.string.utlanding_funds_categ_filter_risk_rating_info));
            bundle.putString("fileUrl", "https://links.example/id-rdriskrat");
            // Builds the arguments for a web view fragment that shows the risk rating document
            // titled by the string above.
            FundDetailWebVIewFragment.newInstance(bundle);
            UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(FundDetailWebVIewFragment.newInstance(bundle));
        });

        b.B(getView().findViewById(R.id.fund_house_layout), v -> {
            trackEvents(currentScreenName, "button click", String.format("%s%s",getString(R.string.utlanding_funds_button_click), getString(R.string.utlanding_funds_categ_filter_fund_house)));
            Bundle argument = new Bundle();
            // Forwards this screen's CATEGORY_ID under the key named by the
            // utlanding_selectedcategory string resource.
            argument.putString(getString(R.string.utlanding_selectedcategory), getArguments().getString("CATEGORY_ID", ""));
            // Passes the current selection, possibly null, under the key that onActivityResult
            // reads back.
            argument.putParcelable("PRE_SELECT_FUND_HOUSE_EXTRA_KEY", currentSelectedFundHouse);
            Fragment fundHousesFragment = FundHouseFragment.newInstance(argument);
            // Makes this fragment the result target, so FundHouseFragment's result arrives in
            // onActivityResult with PRE_SELECT_FUND_HOUSE_REQ_CODE.
            fundHousesFragment.setTargetFragment(FundFilterFragment.this, PRE_SELECT_FUND_HOUSE_REQ_CODE);
            UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(fundHousesFragment);

        });
    }

    /**
     * Used by the header's cross button. It discards unsaved filter edits because nothing is
     * written to the view model here.
     */
    public  void backButtonAction() {
        trackEvents(currentScreenName, "button click", String.format("%s%s",getString(R.string.utlanding_funds_button_click), getString(R.string.utlanding_funds_categ_filter_close)));
        backPageTagging();
        // Pops this screen without touching the view model, so its filter state stays as it was
        // before this screen opened.
        getFragmentManager().popBackStack();
    }

    void setFilterRiskRating() {
        RecyclerView recyclerView = getView().findViewById(R.id.rvRiskRating);
        // The adapter holds a reference to ratingList itself, so a later replacement of the field
        // needs a new adapter; resetFilter then initUI provides that.
        FilterRiskRatingAdapter adapter = new FilterRiskRatingAdapter(getContext(), ratingList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    void setFilterCurrencyAdapter() {
        RecyclerView recyclerView = getView().findViewById(R.id.rvCurrency);
        FilterCurrencyAdapter adapter = new FilterCurrencyAdapter(getContext(), currencyList);
        recyclerView.setAdapter(adapter);
    }

    void setFilterInfovestaRatingAdapter() {
        RecyclerView recyclerView = getView().findViewById(R.id.recycleView_infovesta_rating);
        FilterInfovestaRatingAdapter adapter = new FilterInfovestaRatingAdapter(getContext(), infovestaRatingList);
        recyclerView.setAdapter(adapter);
    }

    void setFilterCategory() {
        RecyclerView recyclerView = getView().findViewById(R.id.rvCategories);
        FilterCategoryAdapter adapter = new FilterCategoryAdapter(getContext(), categories);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Reuses the shared title bar layout, swapping the back icon for a cross and routing it to
     * backButtonAction.
     */
    void setHeader() {
        View titleBarView = getView().findViewById(R.id.help_back);
        DBSTextView title = titleBarView.findViewById(R.id.dbid_text_title_textview);
        title.setText(getString(R.string.utlanding_filter_btn));

        ImageButton imageButton = titleBarView.findViewById(R.id.mfe_btn_back);
        imageButton.setImageResource(R.drawable.ic_iw_cross);

        b.B(imageButton, v -> backButtonAction());
    }

    void setIwSwitchFF() {
        SwitchCompat switchCompat = getView().findViewById(R.id.switch_setting);
        // Set before the listener is attached, so on first setup the starting state fires no
        // tracking event.
        switchCompat.setChecked(isFocusFund);
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the local flag changes. The view model learns the value when the filter
                // button is pressed.
                isFocusFund = isChecked;
                // Tracks only when the switch is turned on; turning it off sends no event.
                if (isFocusFund) {
                    trackEvents(currentScreenName, "button click", String.format("%s%s",getString(R.string.utlanding_funds_button_click), getString(R.string.utlanding_funds_categ_filter_show_focus_funds_only)));
                }
            }
        });

        // When the view model disables the toggle, the switch still shows isFocusFund but cannot
        // be clicked to change it.
        switchCompat.setClickable(filterFragmentViewModel.isFocusFundToggleEnabled());
    }

    void setFundHouses() {
        TextView selectedFundHouse = getView().findViewById(R.id.txt_selected_fund_house);
        // A null selection hides the label and clears its text, so no name from an earlier
        // selection stays behind.
        if (currentSelectedFundHouse != null) {
            selectedFundHouse.setVisibility(View.VISIBLE);
            selectedFundHouse.setText(currentSelectedFundHouse.getFundHouseName());

        } else {
            selectedFundHouse.setVisibility(View.GONE);
            selectedFundHouse.setText("");
        }
    }

    void setClearFilter() {
        b.B(getView().findViewById(R.id.btnClearFilter), v -> {
            // Reset must come first: initUI then rebuilds every adapter over the new list fields,
            // because the old adapters still hold the replaced lists. It also re-reads null and
            // false for the fund house label and the switch.
            resetFilter();
            initUI();
        });
    }

    private void resetFilter() {
        currentSelectedFundHouse = null;
        isFocusFund = false;
        // These come from the view model's init methods, not from its current lists, so the screen
        // returns to defaults. The view model's own state is unchanged until the filter button is
        // pressed.
        categories = filterFragmentViewModel.initCategoryList();
        currencyList = filterFragmentViewModel.initCurrencyList();
        ratingList = filterFragmentViewModel.initRiskRating();
        infovestaRatingList = filterFragmentViewModel.initInfovestaFilterRating();
        trackEvents(currentScreenName, "button click", String.format("%s%s",getString(R.string.utlanding_funds_button_click), getString(R.string.utlanding_funds_categ_filter_reset_filters)));
    }

    void setFilterButton() {
        b.B(getView().findViewById(R.id.btnFilter), v -> {
            FragmentManager fragmentManager = getFragmentManager();
            Objects.requireNonNull(fragmentManager);
            // popBackStack is asynchronous, so the fragment is still attached while the rest of
            // this handler runs and can call getString.
            fragmentManager.popBackStack();
            filterFragmentViewModel.setFucusFund(isFocusFund);
            filterFragmentViewModel.setRiskRatings(ratingList);
            filterFragmentViewModel.setInfovestaRatings(infovestaRatingList);
            filterFragmentViewModel.setCategoriesList(categories);
            filterFragmentViewModel.setCurrencyList(currencyList);
            // All fields are written before getFilterSortData, so that call works on the edited
            // state.
            filterFragmentViewModel.setSelectedFundHouse(currentSelectedFundHouse);
            filterFragmentViewModel.getFilterSortData();
            // Each non-empty part is prefixed with the utlanding_semicoln string, and an empty
            // part becomes "" so it adds nothing to the label.
            if(filterFragmentViewModel.getSelectedCurrencies().isEmpty()) {
                selectedCurrency = "";
            } else {
                selectedCurrency = getString(R.string.utlanding_semicoln) + filterFragmentViewModel.getSelectedCurrencies().toLowerCase();
            }
            if(filterFragmentViewModel.getSelectedCategoriesValues().isEmpty()) {
                selectedCategories = "";
            } else {
                // Lower-cased and trimmed, then every "reksa dana " removed; for example "Reksa
                // Dana Equity " becomes "reksa dana equity" and then "equity".
                selectedCategories = getString(R.string.utlanding_semicoln) + filterFragmentViewModel.getSelectedCategoriesValues().toLowerCase().trim().replace("reksa dana ", "");
            }
            if(filterFragmentViewModel.getFundRiskRatings().isEmpty()) {
                selectedFundRating = "";
            } else {
                // The utlanding_p string is removed wherever it appears in the risk rating text,
                // then the result is trimmed.
                selectedFundRating = getString(R.string.utlanding_semicoln)+filterFragmentViewModel.getFundRiskRatings().replace(getString(R.string.utlanding_p),"").trim();
            }
            if(filterFragmentViewModel.getFundInfovestaRatings().isEmpty()) {
                selectedInfovestaRating = "";
            } else {
                selectedInfovestaRating = getString(R.string.utlanding_semicoln)+filterFragmentViewModel.getFundInfovestaRatings();
            }
            // Label order is fixed: the filter prefix, then currency, categories, risk rating and
            // infovesta rating. With only currency "IDR" chosen, it is the prefix followed by the
            // utlanding_semicoln string and "idr".
            String filters = String.format("%s%s%s%s%s", getString(R.string.utlanding_funds_list_button_click_filter), selectedCurrency, selectedCategories, selectedFundRating, selectedInfovestaRating);
            trackEvents(currentScreenName, "button click", String.format("%s%s",getString(R.string.utlanding_funds_button_click), filters));
        });
    }
}
