/*
 * Shows one category of funds as a list, with a header, search bar, sort and filter buttons,
 * footer notes and paging. The category ID and title come in through newInstance.
 * onActivityCreated reads the arguments, binds the views, sends the screen analytics and runs
 * initUI, which sets up each section and then observes the shared filter/sort data. Every
 * filter/sort emission resets paging to page 0 and calls loadData, which asks the mutual fund
 * contract for one page and then replaces the list, appends to it or shows the inline error. The
 * scroll listener built in setUpRecyclerView raises currentPage and loads the next page,
 * consulting the isLoading and isLastPage flags that loadData and setErrorPage keep.
 */
package com.oblalio.dbsunittrustlanding.ui.fundslist;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.appbindinghelper.PaginationListener;
import com.oblalio.dbsunittrustlanding.base.BaseFragment;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.ui.filters.FilterSortViewModel;
import com.oblalio.dbsunittrustlanding.ui.filters.FundFilterFragment;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.MfeFundInfoFragment;
import com.oblalio.dbsunittrustlanding.ui.fundslist.model.FilterSortData;
import com.oblalio.dbsunittrustlanding.ui.search.MfeSearchFragment;
import com.oblalio.dbsunittrustlanding.ui.sort.FundListSortFragment;
import com.oblalio.dbsunittrustlanding.ui.uihelper.footernote.NoteView;
import com.oblalio.dbsunittrustlanding.utils.DateTimeUtil;
import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.oblalio.dbsunittrustlanding.viewmodel.fundslist.EquityFragmentViewModel;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Objects;

/**
 * Its layout comes from layoutRes, and the tracking calls used below (trackEvents,
 * trackAdobeAnalytic, setScreenName, backPageTagging) are inherited from BaseFragment.
 */
public class FundListFragment extends BaseFragment {
    /**
     * This key is reused for the bundles handed to the filter, search and fund info fragments, so
     * those screens receive the same category ID under the same name.
     */
    private static final String CATEGORY_ID_EXTRA_KEY = "CATEGORY_ID";
    private static final String FUND_HEADER_EXTRA_KEY = "fundHeaderTitle";

    private EquityFragmentViewModel equityFragmentViewModel;
    private NestedScrollView mainScrollView;
    private View errorView;
    private DBSTextView tvInlineErrorHeader, tvInlineErrorDes;
    private RecyclerView recyclerView;
    private RelativeLayout rlFilter;
    private DBSTextView tvFilterCount, tvFilterBy, tvResultCount, tvFilterText;
    private String fundHeaderTitle;
    private FundsListAdapter fundsListAdapter;
    private String categoryId;
    String currentScreenName;
    private FilterSortViewModel filterSortViewModel;
    /**
     * Holds the latest value from FilterSortViewModel. loadData writes the page cursor into this
     * object before each request, so it is both the query and the paging state sent to the
     * contract.
     */
    private FilterSortData filterData;
    /**
     * This stays true unless setFundCategorySupportPagination turns it off for the three top
     * categories. It decides whether a scroll listener is installed and whether the result count
     * is capped at 10.
     */
    private boolean isFundCategorySupportPagination = true;
    /**
     * Zero-based page index sent as the cursor. It is raised before a load-more request and
     * lowered again if that request returns no usable data.
     */
    private int currentPage = 0;
    /**
     * Set by setErrorPage when a page comes back empty, and cleared on each new filter emission,
     * so paging stops until the filters change.
     */
    private boolean isLastPage = false;
    private boolean isLoading = false;

    /**
     * Each emission replaces filterData, restarts paging at page 0, reloads with reset so the
     * adapter's list is replaced rather than appended, and refreshes the filter badge and the
     * "Filter:" label. Because it is observed with the view lifecycle owner, the observer is
     * removed when the view is destroyed.
     */
    private void getFilterSortData() {
        String categoryCode = categoryId;
        filterSortViewModel.setFundCategoryID(categoryCode);
        filterSortViewModel.getFilterSortDataLiveData()
                .observe(getViewLifecycleOwner(), data -> {
                    FundListFragment.this.filterData = data;
                    currentPage = 0;
                    isLastPage = false;
                    loadData(true);
                    setFilterData(data);
                    setFilterByData(data);

                });
    }

    /**
     * Both values go into the arguments bundle and are read back in onActivityCreated with an
     * empty-string default, so a null title or ID reaches the rest of the code as "".
     */
    public static FundListFragment newInstance(String fundHeaderTitle, String catID) {
        Bundle args = new Bundle();
        args.putString(FUND_HEADER_EXTRA_KEY, fundHeaderTitle);
        args.putString(CATEGORY_ID_EXTRA_KEY, catID);
        FundListFragment fragment = new FundListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void sendAAFlow(String buttonName) {
        // Builds the event label by joining the button-click prefix string directly to the button
        // name with no separator, and reports it under the screen name chosen by
        // sendAnalyticSupport.
        trackEvents(currentScreenName, "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click), buttonName));
    }

    /**
     * Maps the category ID case-insensitively to a screen-name string for analytics. If the ID is
     * empty or matches none of the listed IDs, currentScreenName keeps its previous value (null on
     * first use), and that value is still tracked.
     */
    private void sendAnalyticSupport() {
        if (StringUtil.isNotEmpty(categoryId)) {
            if (categoryId.equalsIgnoreCase("TOPPERF_01")) {
                currentScreenName = getString(R.string.utlanding_FundListTopPerformingFragment);
            } else if (categoryId.equalsIgnoreCase("TOPSELL_01")) {
                currentScreenName = getString(R.string.utlanding_FundListTopPurchasedFragment);
            } else if (categoryId.equalsIgnoreCase("TOPRATE_01")) {
                currentScreenName = getString(R.string.utlanding_FundListTopRatedFragment);
            } else if (categoryId.equalsIgnoreCase("ALL")) {
                currentScreenName = getString(R.string.utlanding_FundListAllFundsFragment);
            } else if (categoryId.equalsIgnoreCase("DBSFF_01")) {
                currentScreenName = getString(R.string.utlanding_FundListDbsFocusFundFragment);
            } else if (categoryId.equalsIgnoreCase("RPU_01")) {
                currentScreenName = getString(R.string.utlanding_FundListMoneyMarketFragment);
            } else if (categoryId.equalsIgnoreCase("RPT_01")) {
                currentScreenName = getString(R.string.utlanding_FundListFixedIncomeFragment);
            } else if (categoryId.equalsIgnoreCase("RC_01")) {
                currentScreenName = getString(R.string.utlanding_FundListBalancedFragment);
            } else if (categoryId.equalsIgnoreCase("RSSH_01")) {
                currentScreenName = getString(R.string.utlanding_FundListEquityFragment);
            } else if (categoryId.equalsIgnoreCase("RSUSD_1")) {
                currentScreenName = getString(R.string.utlanding_FundListReksadanaFragment);
            } else if (categoryId.equalsIgnoreCase("RSOFF_1")) {
                currentScreenName = getString(R.string.utlanding_FundListOffshoreFragment);
            }
        }
        trackAdobeAnalytic(currentScreenName);
    }

    /**
     * Called when a page comes back with an empty list. On the first page it clears the adapter,
     * swaps the list for the inline error and tracks the no-result screen. On later pages the
     * loaded rows stay visible and the error view is hidden. In both cases isLastPage stops
     * further paging.
     */
    private void setErrorPage() {

        getErrorView().setVisibility((currentPage == 0) ? View.VISIBLE : View.GONE);
        if (currentPage == 0) {
            getFundsListAdapter().clear();
            getRecyclerView().setVisibility(View.GONE);
            tvResultCount.setVisibility(View.GONE);
            trackAdobeAnalytic(getString(R.string.utlanding_FundListFragmentNoResult));
        }
        isLastPage = true;
    }

    /**
     * "Filter: " is exactly 8 characters, so the first span colours the label and the second
     * colours only the filter text. For example, filterBy "Equity" gives "Filter: Equity" of
     * length 14, with spans 0–8 and 8–14. An empty filterBy hides the label.
     */
    private void setFilterByData(FilterSortData filterSortData) {
        if (!filterSortData.getFilterBy().isEmpty()) {
            String completeString = "Filter: " + filterSortData.getFilterBy();
            Spannable wordtoSpan = new SpannableString(completeString);

            wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.utlanding_colorG3)), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.utlanding_colorB3)), 8, completeString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvFilterBy.setVisibility(View.VISIBLE);
            tvFilterBy.setText(wordtoSpan);
        } else {
            tvFilterBy.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the count badge with a solid button background and white text when at least one filter
     * is active. Otherwise it hides the badge and restores the white background and default text
     * colour that setFilterView first applied.
     */
    private void setFilterData(FilterSortData filterSortData) {
        if (filterSortData.getFilterCount() > 0) {
            tvFilterCount.setVisibility(View.VISIBLE);
            tvFilterCount.setText(String.valueOf(filterSortData.getFilterCount()));
            rlFilter.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.capsul_solid_btn));
            tvFilterText.setTextColor(ContextCompat.getColor(getContext(), R.color.utlanding_white));
        } else {
            tvFilterCount.setVisibility(View.GONE);
            rlFilter.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.capsul_white_bg_btn));
            tvFilterText.setTextColor(ContextCompat.getColor(getContext(), R.color.utlanding_colorB5));
        }

    }

    /**
     * Only reached with a non-empty list, so reading element 0 for the rating date is safe. A
     * reset replaces the adapter contents, while a load-more appends to them.
     */
    private void setFundDetails(boolean isResetFundList, FundListModelResponse data) {
        getErrorView().setVisibility(View.GONE);
        getRecyclerView().setVisibility(View.VISIBLE);
        if (isResetFundList) {
            getFundsListAdapter().setData(data.getFundlist());
        } else {
            getFundsListAdapter().addData(data.getFundlist());
        }
        updateDate(data.getFundlist().get(0).getRatingDate());
        // Prefers the server's total record count and falls back to the number of rows loaded so
        // far when no page info is returned.
        int totalRecordSize = (data.getPage() != null) ? data.getPage().getTotalRecords() : getFundsListAdapter().getItemCount();
        tvResultCount.setVisibility(View.VISIBLE);
        // Without pagination the shown count is capped at 10. For example, a total of 25 shows 10,
        // and a total of 7 shows 7. Paged categories show the full total.
        tvResultCount.setText(getString(R.string.utlanding_results_text, String.valueOf((isFundCategorySupportPagination) ? totalRecordSize : Math.min(totalRecordSize, 10))));
    }

    private void setupInlineError() {
        tvInlineErrorHeader.setText(getString(R.string.utlanding_no_record_found));
        tvInlineErrorDes.setVisibility(View.GONE);
    }

    /**
     * Does nothing for an empty date. The updated-date line is shown only for TOPSELL_01,
     * reformatting the first fund's date from yyyy-MM-dd to dd MMM yyyy after the per-date prefix.
     */
    private void updateDate(String date) {
        if (!StringUtils2.isNotEmpty(date)) {
            return;
        }
        View view = Objects.requireNonNull(getView());
        view = view.findViewById(R.id.mfe_list_header_view);
        if ("TOPSELL_01".equalsIgnoreCase(categoryId)) {
            view.findViewById(R.id.tvUpdatedDate).setVisibility(View.VISIBLE);
            ((DBSTextView) view.findViewById(R.id.tvUpdatedDate))
                    .setText(String.format(getString(R.string.utlanding_double_string), getString(R.string.utlanding_per_date), DateTimeUtil.getFormatedDateToDisplayDesc(date, "yyyy-MM-dd", "dd MMM yyyy")));
        }
    }

    public View getErrorView() {
        return errorView;
    }

    public FundsListAdapter getFundsListAdapter() {
        return fundsListAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The analytics event is sent under the normal screen name while the list is visible, and
     * under the no-result screen when the error view has replaced it. Then the sort fragment for
     * this category is opened.
     */
    public void goToSortFlow() {
        if (getRecyclerView().getVisibility() == View.VISIBLE)
            sendAAFlow(getString(R.string.utlanding_sort_by_name_1));
        else
            noResultAAData(getString(R.string.utlanding_sort_by_name_1));
        UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(FundListSortFragment.newInstance(categoryId));
    }

    /**
     * The order matters. setSortView runs before setUpRecyclerView, and
     * setFundCategorySupportPagination must run before it too, because setUpRecyclerView reads
     * isFundCategorySupportPagination to decide whether to attach the scroll listener.
     */
    void initUI() {
        setFundListHeaderForTopCategory();
        setHeaderTitle();
        showSearchBar();
        setSortView();
        setFilterView();
        setOtherInFooterView();
        setFooterView();
        setFundCategorySupportPagination();
        getFilterSortData();
        setUpRecyclerView();
        setupInlineError();
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_equity;
    }

    /**
     * isLoading is set before the request so the scroll listener will not start a second page
     * while this one is pending. It is cleared only inside the response callback.
     */
    void loadData(boolean isResetList) {
        isLoading = true;
        if( UTLandingMFEProvider.getMutualFundMFELibInstance().getMutualFundMFEContract() != null) {
            if (filterData != null) {
                // The cursor is the zero-based page index. A reset load always sends 0, because
                // the filter observer zeroes currentPage first.
                filterData.setCursorID(currentPage);
                // Each call registers a new observer on the LiveData the contract returns, tied to
                // this fragment's lifecycle.
                UTLandingMFEProvider.getMutualFundMFELibInstance().getMutualFundMFEContract().getFundsList(filterData, "utPurchase").observe(this, data -> {
                    isLoading = false;
                    if (data != null && data.getFundlist() != null) {
                        if (data.getFundlist().isEmpty()) {
                            setErrorPage();
                        } else {
                            setFundDetails(isResetList, data);
                        }
                    } else {
                        // A failed load-more rolls back the increment made by the scroll listener,
                        // so the next scroll asks for the same page again. For example, if page 2
                        // fails, currentPage returns to 1, and the next scroll tries page 2 again.
                        if (!isResetList) {
                            currentPage--;
                        }
                        // The error view appears only if nothing has been loaded yet. A failure
                        // after earlier pages keeps the rows already shown.
                        if (getFundsListAdapter().getItemCount() == 0) {
                            getErrorView().setVisibility(View.VISIBLE);
                            getRecyclerView().setVisibility(View.GONE);
                            tvResultCount.setVisibility(View.GONE);
                            trackAdobeAnalytic(getString(R.string.utlanding_FundListFragmentNoResult));
                        }
                    }
                });
            }
        }
    }

    public void noResultAAData(String btnName) {
        // Same label format as sendAAFlow, but reported under the no-result screen name, for taps
        // made while the error view is showing.
        trackEvents(getString(R.string.utlanding_FundListFragmentNoResult), "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click), btnName));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both ViewModels are scoped to the activity rather than this fragment, so the filter,
        // sort and fund info screens opened from here share the same instances and their
        // selections flow back to the observers set up in initUI.
        equityFragmentViewModel = ViewModelProviders.of(Objects.requireNonNull((getActivity()))).get(EquityFragmentViewModel.class);
        filterSortViewModel = ViewModelProviders.of(getActivity()).get(FilterSortViewModel.class);
        fundHeaderTitle = Objects.requireNonNull(getArguments()).getString(FUND_HEADER_EXTRA_KEY, "");
        categoryId = getArguments().getString(CATEGORY_ID_EXTRA_KEY, "");
        // The handler for the back button sends the back-click event, then sets the purchase
        // screen name and back-page tagging before popping the fragment back stack.
        b.B(Objects.requireNonNull(getView()).findViewById(R.id.mfe_btn_back), view -> {
            if (getRecyclerView().getVisibility() == View.VISIBLE)
                sendAAFlow(getString(R.string.utlanding_funds_list_button_click_back));
            else
                noResultAAData(getString(R.string.utlanding_funds_list_button_click_back));
            setScreenName(getString(R.string.utlanding_PurchaseFragment));
            backPageTagging();
            getFragmentManager().popBackStack();
        });

        // These views must be bound before initUI, because setSortView and setFilterData write to
        // tvResultCount, tvFilterCount, rlFilter and tvFilterText.
        tvFilterCount = getView().findViewById(R.id.txt_filter_value);
        tvFilterBy = getView().findViewById(R.id.search_text_tv);
        tvResultCount = getView().findViewById(R.id.result_count);
        rlFilter = getView().findViewById(R.id.rl_filter);
        tvFilterText = getView().findViewById(R.id.filter_text);
        mainScrollView = getView().findViewById(R.id.main_scrollView);
        errorView = getView().findViewById(R.id.layout_inline_error);
        tvInlineErrorHeader = getView().findViewById(R.id.tv_inline_header);
        tvInlineErrorDes = getView().findViewById(R.id.tv_inline_description);
        sendAnalyticSupport();
        initUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Outside a configuration change, this clears every ViewModel held by the activity, not
        // just this fragment's. The shared
        // EquityFragmentViewModel and FilterSortViewModel are dropped, and later lookups from the
        // same activity get new instances.
        if (!Objects.requireNonNull(getActivity()).isChangingConfigurations()) {
            getActivity().getViewModelStore().clear();
        }
    }


    /**
     * Resets the filter button to its unselected look. The handler opens FundFilterFragment with
     * this category ID, and its analytics are chosen by list visibility, as in goToSortFlow.
     */
    void setFilterView() {
        View view = Objects.requireNonNull(getView()).findViewById(R.id.mfe_list_sort_filter_view);
        view = view.findViewById(R.id.rl_filter);
        TextView filter_text = view.findViewById(R.id.filter_text);
        view.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.capsul_white_bg_btn));
        filter_text.setTextColor(ContextCompat.getColor(getContext(), R.color.utlanding_colorB5));

        b.B(view, view1 -> {
            if (getRecyclerView().getVisibility() == View.VISIBLE)
                sendAAFlow(getString(R.string.utlanding_funds_list_button_click_filter));
            else
                noResultAAData(getString(R.string.utlanding_funds_list_button_click_filter));
            Fragment fragment = new FundFilterFragment();
            Bundle bundle = new Bundle();
            bundle.putString(CATEGORY_ID_EXTRA_KEY, categoryId);
            fragment.setArguments(bundle);
            UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(fragment);
        });

        equityFragmentViewModel.getFilterSelectedItems().observe(Objects.requireNonNull(getActivity()), selectedSortItem -> {
        });
    }

    void setFooterView() {

        // The important-info note list is shown only for the three top categories, matched
        // case-sensitively. The extra rating note is shown only for TOPRATE_01, matched
        // case-insensitively.
        if (!TextUtils.isEmpty(categoryId)) {
            View view = Objects.requireNonNull(getView()).findViewById(R.id.fund_list_footer_noteview);
            if (categoryId.equals("TOPPERF_01") || categoryId.equals("TOPSELL_01") || categoryId.equals("TOPRATE_01")) {
                view.setVisibility(View.VISIBLE);
                NoteView noteView = view.findViewById(R.id.nv_notes);
                noteView.setTitle(R.string.utlanding_funds_purchase_imp_info, -1);
                noteView.setData(getContext(), equityFragmentViewModel.getFooterViewNoteItemList(getResources()), null);
            }
            if (categoryId.equalsIgnoreCase("TOPRATE_01")) {
                View ratingNote = Objects.requireNonNull(getView()).findViewById(R.id.rating_in_notes);
                ratingNote.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only ever turns pagination off. Paging stays on for any other ID, including an empty one.
     */
    void setFundCategorySupportPagination() {
        if (!TextUtils.isEmpty(categoryId) && (categoryId.equals("TOPPERF_01") || categoryId.equals("TOPSELL_01") || categoryId.equals("TOPRATE_01"))) {
            isFundCategorySupportPagination = false;
        }
    }

    /**
     * The title is compared case-insensitively with three top-list strings, which swap in a shared
     * top-funds title, and with the see-all string, which swaps in a generic title. Any other
     * title is shown as it is, and an empty one leaves the layout's text in place.
     */
    void setFundListHeaderForTopCategory() {
        if (!TextUtils.isEmpty(fundHeaderTitle)) {
            if (fundHeaderTitle.equalsIgnoreCase(getString(R.string.reksa_dana_berkinerja_terbaik)) ||
                    fundHeaderTitle.equalsIgnoreCase(getString(R.string.reksa_dana_populer)) ||
                    fundHeaderTitle.equalsIgnoreCase(getString(R.string.reksa_dana_toprating_fund))) {
                ((DBSTextView) Objects.requireNonNull(getView()).findViewById(R.id.dbid_text_title_textview)).setText(getString(R.string.utlanding_top_reksa_dana_di_dbs_indonesia));
            } else if (fundHeaderTitle.equalsIgnoreCase(getString(R.string.utlanding_lihat_semua))) {
                ((DBSTextView) Objects.requireNonNull(getView()).findViewById(R.id.dbid_text_title_textview)).setText(getString(R.string.utlanding_reksa_dana));
            } else {
                ((DBSTextView) Objects.requireNonNull(getView()).findViewById(R.id.dbid_text_title_textview)).setText(fundHeaderTitle);
            }
        }
    }

    /**
     * The header view is made visible only for the three top categories, each with its own icon
     * and tint. Its text is set to the title for every non-empty ID.
     */
    void setHeaderTitle() {
        if (!TextUtils.isEmpty(categoryId)) {
            View view = Objects.requireNonNull(getView()).findViewById(R.id.mfe_list_header_view);

            if (categoryId.equals("TOPPERF_01")) {
                view.setVisibility(View.VISIBLE);
                ((AppCompatImageView) view.findViewById(R.id.header_icon)).setImageDrawable(getResources().getDrawable(R.drawable.icn_top_performinghdpi));
                ((AppCompatImageView) view.findViewById(R.id.header_icon)).setColorFilter(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.utlanding_mfe_top_performing));
            } else if (categoryId.equals("TOPSELL_01")) {
                view.setVisibility(View.VISIBLE);
                ((AppCompatImageView) view.findViewById(R.id.header_icon)).setImageDrawable(getResources().getDrawable(R.drawable.icn_top_purchasedhdpi));
                ((AppCompatImageView) view.findViewById(R.id.header_icon)).setColorFilter(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.utlanding_mfe_top_purchase));

            } else if (categoryId.equals("TOPRATE_01")) {
                view.setVisibility(View.VISIBLE);
                ((AppCompatImageView) view.findViewById(R.id.header_icon)).setImageDrawable(getResources().getDrawable(R.drawable.ic_top_rated_icon));
                ((AppCompatImageView) view.findViewById(R.id.header_icon)).setColorFilter(ContextCompat.getColor(Objects.requireNonNull(getContext()), R.color.utlanding_mfe_top_rated_fund));
            }

            ((DBSTextView) view.findViewById(R.id.header)).setText(fundHeaderTitle);

        }
    }

    /**
     * Top categories get the footer link text (footer title plus the fund title) and a
     * category-specific product risk note. Every other non-empty ID hides the bottom notes and the
     * footer layout entirely.
     */
    void setOtherInFooterView() {
        if (!TextUtils.isEmpty(categoryId)) {
            View textFooter = Objects.requireNonNull(getView()).findViewById(R.id.footerHeaderNoteHyperLink);
            if (categoryId.equals("TOPPERF_01") || categoryId.equals("TOPSELL_01") || categoryId.equals("TOPRATE_01")) {
                textFooter.setVisibility(View.VISIBLE);
                ((DBSTextView) textFooter).setText(getString(R.string.utlanding_footer_fund_title) + " " + fundHeaderTitle);
                TextView product_risk_rating = getView().findViewById(R.id.product_risk_rating);
                if (categoryId.equals("TOPPERF_01")) {
                    product_risk_rating.setText(getString(R.string.utlanding_top_performance_note_info_bahasa));
                } else if (categoryId.equals("TOPSELL_01")) {
                    product_risk_rating.setText(getString(R.string.utlanding_top_purchase_note_info_bahasa));
                } else if (categoryId.equals("TOPRATE_01")) {
                    product_risk_rating.setText(getString(R.string.utlanding_top_rating_note_info_bahasa));
                }
            } else {
                Objects.requireNonNull(getView()).findViewById(R.id.ll_bottom_notes).setVisibility(View.GONE);
                getView().findViewById(R.id.layout_footer).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sorting and the result count are offered only for non-top categories with a non-empty ID.
     * For the others both are hidden.
     */
    void setSortView() {
        View view = Objects.requireNonNull(getView()).findViewById(R.id.mfe_list_sort_filter_view);
        if (!TextUtils.isEmpty(categoryId) && !categoryId.equals("TOPPERF_01") && !categoryId.equals("TOPSELL_01") && !categoryId.equals("TOPRATE_01")) {
            View sort_by_layout = view.findViewById(R.id.rl_sortby);
            sort_by_layout.setVisibility(View.VISIBLE);
            tvResultCount.setVisibility(View.VISIBLE);
            sort_by_layout.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.capsul_white_bg_btn));
            DBSTextView sortByText = sort_by_layout.findViewById(R.id.sort_by);
            sortByText.setTextColor(ContextCompat.getColor(getContext(), R.color.utlanding_colorB5));

            b.B(sort_by_layout, view1 -> {
                goToSortFlow();
            });

            // Any emitted sort selection marks the button as active with a "1" badge and a solid
            // background. This observer never switches it back to the unselected look.
            filterSortViewModel.getSortSelectedItem().observe(getViewLifecycleOwner(), selectedSortItem -> {
                DBSTextView sort_dot_view = sort_by_layout.findViewById(R.id.txt_sort_value);
                sort_dot_view.setText("1");
                sort_dot_view.setVisibility(View.VISIBLE);
                sort_by_layout.setBackground(ContextCompat.getDrawable(Objects.requireNonNull(getContext()), R.drawable.capsul_solid_btn));
                sortByText.setTextColor(ContextCompat.getColor(getContext(), R.color.utlanding_white));
            });
        } else {
            view.findViewById(R.id.rl_sortby).setVisibility(View.GONE);
            tvResultCount.setVisibility(View.GONE);
        }
    }

    void setUpRecyclerView() {
        recyclerView = Objects.requireNonNull(getView()).findViewById(R.id.equityRecyclerView);
        LinearLayoutManager lm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(lm);
        // A tap stores the fund code in the shared ViewModel and opens the fund info screen with
        // the category ID and the fund's ISIN. The last argument is true only for the three top
        // categories.
        fundsListAdapter = new FundsListAdapter(getContext(), response -> {
            equityFragmentViewModel.setFundCode(response.getFundCode());
            Fragment fragment = new MfeFundInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString(CATEGORY_ID_EXTRA_KEY, categoryId);
            bundle.putString("FUND_ISIN_EXTRA_KEY", response.getiSIN());
            fragment.setArguments(bundle);
            UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(fragment);
        }, categoryId.equals("TOPPERF_01") || categoryId.equals("TOPSELL_01") || categoryId.equals("TOPRATE_01"));

        recyclerView.setAdapter(fundsListAdapter);
        View footer = this.getView().findViewById(R.id.fund_list_footer_noteview);
        if (isFundCategorySupportPagination) {
            // The listener is attached to the NestedScrollView rather than the RecyclerView, using
            // the list's layout manager. The footer's measured height is passed to it as redundant
            // height.
            PaginationListener paginationListener = new PaginationListener(lm) {
            @Override
            protected int redundantHeight() {
                return footer.getMeasuredHeight();
            }

            @Override
            protected void loadMOreItems() {
                currentPage++;
                loadData(false);
            }

            @Override
            protected boolean isLastPage() {
                return isLastPage;
            }

            @Override
            protected boolean isLoading() {
                return isLoading;
            }
        };
            mainScrollView.setOnScrollChangeListener(paginationListener);
        }
    }


    /**
     * The search bar is shown only for non-top categories with a non-empty ID. It opens
     * MfeSearchFragment with the category ID in its arguments.
     */
    void showSearchBar() {
        if (!TextUtils.isEmpty(categoryId) && !categoryId.equals("TOPPERF_01") && !categoryId.equals("TOPSELL_01") && !categoryId.equals("TOPRATE_01")) {
            View view = Objects.requireNonNull(getView()).findViewById(R.id.mfe_search_bar);
            view.setVisibility(View.VISIBLE);
            b.B(view.findViewById(R.id.mfe_search), view1 -> {
                Fragment fragment = new MfeSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString(CATEGORY_ID_EXTRA_KEY, categoryId);
                fragment.setArguments(bundle);
                UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(fragment);
            });
        }
    }
}
