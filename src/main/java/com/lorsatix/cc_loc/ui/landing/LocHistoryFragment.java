/*
 * Lists past loan transactions and filters them by period. The parent's history LiveData delivers
 * the full list, which is stored in HistoryViewModel and filtered there. The filtered result comes
 * back through getListMutableLiveData to the adapter and empty view. The filter button opens
 * LocFilterFragment seeded with the view model's state. Its result returns through
 * onActivityResult, is written back to the view model and is applied again.
 */
package com.lorsatix.cc_loc.ui.landing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.base.BaseFragment;
import com.lorsatix.cc_loc.base.BaseViewModelFactory;
import com.lorsatix.cc_loc.base.MFEFragmentHelper;
import com.lorsatix.cc_loc.databinding.LocFragmentHistoryBinding;
import com.lorsatix.cc_loc.ui.filterhistory.LocFilterFragment;
import com.lorsatix.cc_loc.utils.CcLocMfeUIUtils;
import com.lorsatix.cc_loc.utils.CcLocMfeUtils;
import com.lorsatix.cc_loc.utils.VerticalSpaceItemDecoration;
import com.lorsatix.cc_loc.viewmodel.HistoryViewModel;

public class LocHistoryFragment extends BaseFragment<LocFragmentHistoryBinding> implements HistoryClickListener, TransactionsAdapter.OnBottomReachedListener {

    private TransactionsAdapter adapter;
    private LocLandingFragment parentFragment;
    /**
     * Holds the stored full list, the server date and the filter state: position, range ends and
     * applied flag.
     */
    private HistoryViewModel viewModel;
    private boolean isScreenEventNeedToTrack;

    public static LocHistoryFragment newInstance() {
        return new LocHistoryFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.loc_fragment_history;
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {

        if (parentFragment == null) {
            return;
        }
        setBindings();
        setListView();
        setViewmodelObservers();

    }

    // 0 = this month, 1 = three months, 2 = custom date range
    private void applyFilter(int selectedFilterId, String date1, String date2) {
        // Cases 0 and 1 compute their period from the server date and ignore both date arguments.
        // Ids outside 0–2 leave the list unchanged.
        switch (selectedFilterId) {
            case 0:
                viewModel.oneMonthFilter(viewModel.getServerAppInitResponseDate());
                break;

            case 1:
                viewModel.threeMonthsDefaultFilter(viewModel.getServerAppInitResponseDate());
                break;

            case 2:
                viewModel.dateRangeFilter(date1, date2);
                break;


        }
    }

    private void setBindings() {
        BaseViewModelFactory factory = new BaseViewModelFactory<>(new HistoryViewModel(getProvider()));
        viewModel = new ViewModelProvider(this, factory).get(HistoryViewModel.class);
        viewBinding.setViewmodel(viewModel);
        viewBinding.setClickListener(this);
    }

    private void setListView() {
        viewBinding.viewHistoryEmpty.setTitle(getString(R.string.loc_no_loans_title));
        viewBinding.viewHistoryEmpty.setDesc(getResources().getString(R.string.loc_no_history_loans));
        viewBinding.viewHistoryEmpty.setDrawable(getResources().getDrawable(R.drawable.loc_results_empty));

        String userCardId = "";
        if (parentFragment.getCardId() != null) {
            userCardId = CcLocMfeUtils.getMaskedNumber(parentFragment.getCardId());
        }
        // true builds the adapter in history mode.
        adapter = new TransactionsAdapter(userCardId, true, this, getProvider().getLocale(), getProvider().getCurrencyUnit());
        viewBinding.rvLandingHistory.addItemDecoration(new VerticalSpaceItemDecoration(CcLocMfeUIUtils.getDimensionInPixels(getBaseActivity(), R.dimen.loc_dimen_9)));
        viewBinding.rvLandingHistory.setAdapter(adapter);

        // The server date is expected in "yyyy-MM-dd" form; onFilterClicked converts it from that
        // pattern.
        viewModel.setServerAppInitResponseDate(getProvider().getServerDate());
    }

    private void setViewmodelObservers() {

        parentFragment.getHistoryTransactions().observe(getViewLifecycleOwner(), transactionList -> {

            if (transactionList != null && !transactionList.isEmpty()) {
                // The list is stored before filtering, so each new page is shown under the current
                // filter rather than unfiltered.
                viewModel.storeHistoryTransactionList(transactionList);
                applyFilter(viewModel.getSelectedFilterPosition(), viewModel.getStartDateRange(), viewModel.getEndDateRange());
            }
        });

        viewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), transactionList -> {
            // Null reaches the adapter too. Here an empty filter result shows the empty view,
            // unlike the active list, which keeps its old rows.
            adapter.setDataSet(transactionList);
            if (transactionList != null && !transactionList.isEmpty()) {
                viewBinding.viewHistoryEmpty.locClEmpty.setVisibility(View.GONE);
            } else {
                viewBinding.viewHistoryEmpty.locClEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    public void checkForEmptyView(boolean isNetworkError) {
        if (!isVisible()) {
            return;
        }
        // A network error sets the no-network name. A non-empty adapter changes neither the view
        // nor the name.
        if (isNetworkError) {
            viewBinding.viewHistoryEmpty.locClEmpty.setVisibility(View.GONE);
            parentFragment.setSelectedScreenName("LocHistoryFragmentNoNetwork");
        } else if (adapter.getItemCount() <= 0) {
            viewBinding.viewHistoryEmpty.locClEmpty.setVisibility(View.VISIBLE);
            parentFragment.setSelectedScreenName("LocHistoryFragment");
        }
    }


    @Override
    public void onBottomReached(int position) {
        // 1 marks the history list to the parent.
        parentFragment.loadMoreData(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Restores the window flag that onFilterClicked cleared. data must be non-null, and the
        // request and result codes are not checked.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        viewModel.setFilterApplied(data.getBooleanExtra("isFilterApplied", false));
        viewModel.setStartDateRange(data.getStringExtra("range_start_date"));
        viewModel.setEndDateRange(data.getStringExtra("range_end_date"));
        // Reads 1 (three months) if the extra is absent.
        viewModel.setSelectedFilterPosition(data.getIntExtra("filterValue", 1));

        applyFilter(viewModel.getSelectedFilterPosition(), viewModel.getStartDateRange(), viewModel.getEndDateRange());
    }


    @Override
    public void onFilterClicked() {
        trackEvents(parentFragment.getSelectedScreenName(), null, "filter");
        // The flag stays cleared while the filter screen is shown.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        LocFilterFragment fragment = new LocFilterFragment();


        // Converts the server date to the "yyyy/MM/dd" form the filter screen and its calendar
        // use.
        String serverDate = CcLocMfeUtils.parseDate(viewModel.getServerAppInitResponseDate(), "yyyy-MM-dd", "yyyy/MM/dd", getProvider().getLocale());
        Bundle bundle = new Bundle();
        bundle.putString("serverDate", serverDate);
        bundle.putInt("filterValue", viewModel.getSelectedFilterPosition());
        bundle.putString("range_start_date", viewModel.getStartDateRange());
        bundle.putString("range_end_date", viewModel.getEndDateRange());
        fragment.setArguments(bundle);
        // The target lets LocFilterFragment deliver its Intent back to onActivityResult here.
        fragment.setTargetFragment(this, LocFilterFragment.REQ_FILTER_SELECTED_ITEM);
        MFEFragmentHelper.replaceFragment(getContainerId(), fragment, getMFEFragmentManager());
    }

    public void setParentFragment(LocLandingFragment fragment) {
        this.parentFragment = fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Each time the page becomes visible, the flag is armed. If the list exists, the screen
        // name is chosen and tracked immediately, clearing the flag in the same call. Before
        // setup, with no adapter, the flag stays armed.
        if (isVisibleToUser) {
            isScreenEventNeedToTrack = true;
            if (adapter != null) {
                // A non-empty list reports "LocHistoryFragment". An empty one reports the
                // no-network name.
                if (adapter.getItemCount() > 0) {
                    parentFragment.setSelectedScreenName("LocHistoryFragment");
                } else {
                    parentFragment.setSelectedScreenName("LocHistoryFragmentNoNetwork");
                }

                if (isScreenEventNeedToTrack) {
                    setScreenEventNeedToTrack(false);
                    trackAdobeAnalytic(parentFragment.getSelectedScreenName());
                }
            }

        }

    }

    void setScreenEventNeedToTrack(boolean screenEventNeedToTrack) {
        isScreenEventNeedToTrack = screenEventNeedToTrack;
    }

}
