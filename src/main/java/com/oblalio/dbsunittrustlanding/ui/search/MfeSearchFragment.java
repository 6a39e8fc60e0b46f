/*
 * Shows a fund-name search screen whose results load page by page as the list is scrolled. Typed
 * text is debounced, and at three or more characters it restarts the search at page 0. loadData
 * asks the MFE contract for a page, then appends the results to searchList, which the adapter also
 * holds. The scroll listener reads the stored searchFundModel's total record count to decide
 * whether another page exists, and isLoading stops overlapping requests. Tapping a result puts its
 * fund code on an activity-scoped view model and replaces the screen with the fund info fragment.
 */
package com.oblalio.dbsunittrustlanding.ui.search;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.BaseFragment;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEContract;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.support.analytics.AnalyticSupport;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.MfeFundInfoFragment;
import com.oblalio.dbsunittrustlanding.ui.search.model.FundName;
import com.oblalio.dbsunittrustlanding.viewmodel.fundslist.EquityFragmentViewModel;
import com.lorsatix.ui.components.DBSEditTextView;
import com.lorsatix.TextViewObservables;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class MfeSearchFragment extends BaseFragment {

    RecyclerView searchRecyclerView;
    private DBSEditTextView mfeSearchFund;
    private ImageView ivClearSearch;
    private Button btnSearchCancel;
    private UTLandingMFEContract utLandingMFEContract;
    private EquityFragmentViewModel equityFragmentViewModel;
    String categoryId;
    private LinearLayout layoutNoRecordFound;

    /**
     * pageNumber is the zero-based page index sent to the search; pageCount is the page size of 20
     * rows.
     */
    private int pageNumber = 0,
            pageCount = 20;
    /**
     * Set when a next-page request starts and cleared when its response arrives, so scrolling
     * can't request the same page twice.
     */
    private boolean isLoading = false;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here changes what
     * the adapter shows.
     */
    private List<FundName> searchList = new ArrayList<>();
    private SearchFundNamesAdapter searchFundNamesAdapter;
    private SearchFundModel searchFundModel;

    private void initScrollListener() {
        searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Example with 45 total records: page 0 gives 20 rows, reaching index 19 asks for
                // page 1 (40 rows), then page 2 (45 rows); after that 45 > 45 fails and paging
                // stops.
                if (!isLoading) {
                    // load the next page once the end of the accumulated list is reached
                    if (layoutManager != null && !searchList.isEmpty()
                            && layoutManager.findLastCompletelyVisibleItemPosition()
                            == searchList.size() - 1
                            && (searchFundModel.getPage().getTotalRecords() > searchList.size())) {
                        isLoading = true;
                        // Advanced before loadData so the request asks for the next page, not the
                        // one already shown.
                        pageNumber++;
                        loadData(mfeSearchFund.getText().toString(), pageNumber, pageCount);
                    }
                }
            }
        });
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_mfe_search;
    }

    private void initView(View view) {
        searchRecyclerView = view.findViewById(R.id.searchRecyclerView);
        mfeSearchFund = view.findViewById(R.id.mfe_search_fund);
        ivClearSearch = view.findViewById(R.id.iv_clear_search);
        btnSearchCancel = view.findViewById(R.id.btn_search_cancel);
        layoutNoRecordFound = view.findViewById(R.id.layout_no_record_found);
        toggleKeyboard(mfeSearchFund, true);
    }

    /**
     * The debounce waits for 500 ms with no typing before searching, so each keystroke does not
     * fire its own request.
     */
    private void initViewAction() {
        TextViewObservables.textChanges(mfeSearchFund)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(search -> {
                    // A new search needs more than two characters; shorter text empties the
                    // results instead.
                    if (search.length() > 2) {
                        // Clearing through the adapter also empties searchList, since both hold
                        // the same list, so the new page 0 is not appended to old results.
                        searchFundNamesAdapter.clear();
                        pageNumber = 0;
                        loadData(search, pageNumber, pageCount);
                    } else {
                        searchList.clear();
                        searchFundNamesAdapter.loadData(searchList);
                    }
                });
        btnSearchCancel.setOnClickListener(v -> {
            FragmentManager fragmentManager = getFragmentManager();
            Objects.requireNonNull(fragmentManager);
            fragmentManager.popBackStack();
            toggleKeyboard(mfeSearchFund, false);
        });
        // Setting empty text fires a text change, which reaches the short-text branch and empties
        // the list.
        ivClearSearch.setOnClickListener(v -> mfeSearchFund.setText(""));
    }

    private void setSearchAdapter() {
        searchFundNamesAdapter = new SearchFundNamesAdapter(searchList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        searchRecyclerView.setLayoutManager(layoutManager);
        // The fund code is left on the activity-scoped view model so it is still there after this
        // fragment is replaced.
        searchFundNamesAdapter.setOnItemclickListener(item -> {
            toggleKeyboard(mfeSearchFund, false);
            equityFragmentViewModel.setFundCode(item.getFundCode());
            UTLandingMFEProvider.getMutualFundMFELibInstance()
                    .replaceFragment(new MfeFundInfoFragment());
        });
        searchRecyclerView.setAdapter(searchFundNamesAdapter);
        // Added after the adapter and layout manager are set, because the listener casts the
        // layout manager to LinearLayoutManager.
        initScrollListener();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        // Scoped to the activity, not this fragment, so other fragments of the same activity get
        // the same view model instance.
        equityFragmentViewModel = ViewModelProviders.of(Objects.requireNonNull(activity))
                .get(EquityFragmentViewModel.class);
        // With no arguments, categoryId falls back to an empty string.
        categoryId = getArguments() != null
                ? getArguments().getString("CATEGORY_ID") : "";
        initView(view);
        initViewAction();
        // The text subscriber dereferences searchFundNamesAdapter, which is only assigned here, so
        // it must exist before any debounced text event reaches the subscriber.
        setSearchAdapter();
    }

    /**
     * Looks up the contract once and caches it; it can still be null, so callers check.
     */
    public UTLandingMFEContract getMFEContract() {
        if (utLandingMFEContract == null) {
            utLandingMFEContract = UTLandingMFEProvider
                    .getMutualFundMFELibInstance()
                    .getMutualFundMFEContract();
        }
        return utLandingMFEContract;
    }

    /**
     * Each call observes a new result with this fragment's lifecycle. Results are appended to
     * searchList, so pages build up until a new search clears the list.
     */
    void loadData(String keyword, int page, int rowCount) {
        if (getMFEContract() != null) {
            getMFEContract()
                    .getSearchFundModelList(
                            keyword, page, rowCount, "utPurchase")
                    .observe(this, list -> {
                        // Cleared first so the scroll listener may ask for another page after any
                        // outcome, empty results included.
                        isLoading = false;
                        AnalyticSupport support = new AnalyticSupport();
                        support.createAnalytic("app.search.term", mfeSearchFund.getText().toString());
                        // Stored so the scroll listener can compare the total record count with
                        // the rows loaded so far.
                        searchFundModel = list;
                        // A null result hides the list, shows the no-record view and empties the
                        // rows.
                        if (list == null) {
                            support.createAnalytic("app.search.results", "0");
                            searchRecyclerView.setVisibility(View.GONE);
                            layoutNoRecordFound.setVisibility(View.VISIBLE);
                            searchList.clear();
                            searchFundNamesAdapter.loadData(searchList);
                        } else if (searchFundModel.getFundNames() != null && !searchFundModel.getFundNames().isEmpty()) {
                            support.createAnalytic("app.search.results", "1");
                            searchRecyclerView.setVisibility(View.VISIBLE);
                            layoutNoRecordFound.setVisibility(View.GONE);
                            // Appends rather than replaces, so page 1 adds to the rows of page 0.
                            searchList.addAll(searchFundModel.getFundNames());
                            searchFundNamesAdapter.loadData(searchList);
                        } else {
                            support.createAnalytic("app.search.results", "0");
                            searchList.clear();
                            searchFundNamesAdapter.loadData(searchList);
                            searchRecyclerView.setVisibility(View.GONE);
                            layoutNoRecordFound.setVisibility(View.VISIBLE);
                        }
                        // One analytics event per response, carrying the search term and whether
                        // results came back.
                        trackAdobeAnalyticSpecific(getString(R.string.utlanding_PurchaseFragment), support.getAAValues());
                    });
        }
    }
}
