/*
 * Shows the sort screen for a fund category. It lists sort options from an activity-scoped
 * FilterSortViewModel, lets the user pick one, and writes the pick back to the view model only
 * when the sort button is pressed. The category id travels in the fragment arguments and selects
 * the analytics screen names. onViewCreated finds the views and sends page analytics, then
 * onActivityCreated reads the saved sort code and builds the adapter, whose tap callback updates
 * the local sortCode. The back button pops the back stack without touching the view model.
 */
package com.oblalio.dbsunittrustlanding.ui.sort;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.MfeBaseFragment;
import com.oblalio.dbsunittrustlanding.ui.filters.FilterSortViewModel;
import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Objects;

public class FundListSortFragment extends MfeBaseFragment<FilterSortViewModel> {

    /**
     * Pending choice: seeded from the view model, changed by taps in the list, and committed only
     * by the sort button.
     */
    private String sortCode;
    private String getSortCode;
    private RecyclerView fundListSortRecyclerView;
    /**
     * Set directly by newInstance and restored from the arguments in onViewCreated, so it is still
     * available when the fragment is recreated from its arguments.
     */
    private String categoryId;
    /**
     * Screen name passed to event tracking; assigned only in sendAnalyticSupport.
     */
    private String currentScreenName;
    private static final String ARG_CATEGORY_ID = "categoryId";

    /**
     * Stores categoryId in the arguments Bundle as well as in the field, because a fragment
     * rebuilt by the framework gets only its arguments back.
     */
    public static FundListSortFragment newInstance(String categoryId) {
        FundListSortFragment fragment = new FundListSortFragment();
        fragment.categoryId = categoryId;
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the category specific screen names and sends the page analytics.
     */
    private void sendAnalyticSupport() {
        // Each known category id, compared ignoring case, sets both the sort screen name used for
        // events and the list screen name passed to setScreenName; for example "all" matches
        // "ALL". An empty or unknown id leaves currentScreenName unchanged, which is null the
        // first time, and that value is still tracked below.
        if (StringUtil.isNotEmpty(categoryId)) {
            if (categoryId.equalsIgnoreCase("TOPPERF_01")) {
                currentScreenName = getString(R.string.utlanding_SortFundTopPerformingFragment);
                setScreenName(getString(R.string.utlanding_FundListTopPerformingFragment));
            } else if (categoryId.equalsIgnoreCase("TOPSELL_01")) {
                currentScreenName = getString(R.string.utlanding_SortFundTopPurchasingFragment);
                setScreenName(getString(R.string.utlanding_FundListTopPurchasedFragment));
            } else if (categoryId.equalsIgnoreCase("ALL")) {
                currentScreenName = getString(R.string.utlanding_SortFundAllFundsFragment);
                setScreenName(getString(R.string.utlanding_FundListAllFundsFragment));
            } else if (categoryId.equalsIgnoreCase("DBSFF_01")) {
                currentScreenName = getString(R.string.utlanding_SortFundDbsFocusFragment);
                setScreenName(getString(R.string.utlanding_FundListDbsFocusFundFragment));
            } else if (categoryId.equalsIgnoreCase("RPU_01")) {
                currentScreenName = getString(R.string.utlanding_SortFundMoneyMarketFragment);
                setScreenName(getString(R.string.utlanding_FundListMoneyMarketFragment));
            } else if (categoryId.equalsIgnoreCase("RPT_01")) {
                currentScreenName = getString(R.string.utlanding_SortFundFixedIncomeFragment);
                setScreenName(getString(R.string.utlanding_FundListFixedIncomeFragment));
            } else if (categoryId.equalsIgnoreCase("RC_01")) {
                currentScreenName = getString(R.string.utlanding_SortFundBalancedFragment);
                setScreenName(getString(R.string.utlanding_FundListBalancedFragment));
            } else if (categoryId.equalsIgnoreCase("RSSH_01")) {
                currentScreenName = getString(R.string.utlanding_SortFundEquityFragment);
                setScreenName(getString(R.string.utlanding_FundListEquityFragment));
            } else if (categoryId.equalsIgnoreCase("RSUSD_1")) {
                currentScreenName = getString(R.string.utlanding_SortFundReksadanaFragment);
                setScreenName(getString(R.string.utlanding_FundListReksadanaFragment));
            } else if (categoryId.equalsIgnoreCase("RSOFF_1")) {
                currentScreenName = getString(R.string.utlanding_SortFundOffsoreFragment);
                setScreenName(getString(R.string.utlanding_FundListOffshoreFragment));
            }
        }
        trackAdobeAnalytic(currentScreenName);
    }

    /**
     * Set sort options adapter.
     */
    private void setAdapter() {
        // Runs from onActivityCreated, after onViewCreated has already looked up
        // fundListSortRecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        fundListSortRecyclerView.setLayoutManager(layoutManager);
        fundListSortRecyclerView.hasFixedSize();
        // The adapter starts from the current sortCode. Its callback only updates this fragment's
        // sortCode through setSortCode, so a tap alone does not change the view model.
        FundListSortAdapter listSortAdapter = new FundListSortAdapter(getContext(), getViewModel().getSorting(getContext()),
                sortCode, selectedSortCode -> {
            getSortCode = selectedSortCode;
            setSortCode(selectedSortCode);
        });
        fundListSortRecyclerView.setAdapter(listSortAdapter);
    }

    /**
     * Handle back button click in toolbar click listener
     */
    public void backButtonAction() {
        trackEvents(currentScreenName, "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click),
                getString(R.string.utlanding_funds_categ_filter_close)));
        // Leaves without calling setSortSelectedItem, so the previously applied sort stays in the
        // view model.
        getFragmentManager().popBackStack();
        backPageTagging();
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_fund_list_sort;
    }

    @Override
    public FilterSortViewModel getViewModel() {
        // Scoped to the activity, so every fragment of that activity asking for
        // FilterSortViewModel gets the same instance and sees the applied sort. requireNonNull
        // throws if the fragment has no activity.
        FilterSortViewModel filterSortViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(FilterSortViewModel.class);
        return filterSortViewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads the last applied sort from the LiveData so the list opens with that option marked.
        // This must run before setAdapter, which hands sortCode to the adapter.
        sortCode = getViewModel().getSortSelectedItem().getValue();
        setAdapter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DBSTextView title = view.findViewById(R.id.dbid_text_title_textview);
        ImageButton mfeBackButton = view.findViewById(R.id.mfe_btn_back);
        Button getSortCodeCta = view.findViewById(R.id.btn_sorting);
        mfeBackButton.setImageResource(R.drawable.ic_iw_cross);
        // Restores the category id from the arguments before sendAnalyticSupport uses it.
        if (getArguments() != null) {
            categoryId = getArguments().getString(ARG_CATEGORY_ID);
        }
        sendAnalyticSupport();
        b.B(mfeBackButton,v -> {
            backButtonAction();
        });
        b.B(getSortCodeCta,v -> {
            trackEvents(currentScreenName, "button click", String.format("%s%s%s",
                    getString(R.string.utlanding_funds_button_click), getString(R.string.utlanding_sort_text), sortCode));
            // With no option chosen (null or empty), the user gets a toast and stays on the
            // screen. Otherwise the choice is written to the view model and the screen closes.
            if (TextUtils.isEmpty(sortCode)) {
                Toast.makeText(getContext(), "Please select sort value", Toast.LENGTH_LONG).show();
            } else {
                getViewModel().setSortSelectedItem(sortCode);
                FragmentManager fragmentManager = getFragmentManager();
                Objects.requireNonNull(fragmentManager);
                fragmentManager.popBackStack();
            }
        });
        // Looked up only here; setAdapter, called later from onActivityCreated, depends on this
        // being set.
        fundListSortRecyclerView = view.findViewById(R.id.fundListSortRecyclerView);
        title.setText(getString(R.string.utlanding_sort_bahasa));
    }

    /**
     * Called by the adapter's tap callback. It keeps the choice local until the sort button
     * applies it.
     */
    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }
}
