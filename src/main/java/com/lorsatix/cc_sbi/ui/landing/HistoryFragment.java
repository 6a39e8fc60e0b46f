/*
 * Shows a card's instalment history as a filtered list inside a parent landing fragment. Each
 * non-empty history delivery from the parent is stored in the view model and re-filtered with the
 * saved filter choice. The view model's filtered LiveData then feeds the adapter and toggles the
 * empty view. The filter button opens a filter screen whose result is addressed to the parent, and
 * setFilterResult writes that choice back and re-applies it. Binding the last row asks the parent
 * for more data.
 */
package com.lorsatix.cc_sbi.ui.landing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.cc_sbi.base.BaseFragment;
import com.lorsatix.cc_sbi.base.BaseViewModelFactory;
import com.lorsatix.cc_sbi.base.MFEFragmentHelper;
import com.lorsatix.cc_sbi.ui.landing.filter.FilterFragment;
import com.lorsatix.cc_sbi.utils.CcSbiMfeUtils;
import com.lorsatix.cc_sbi.viewmodel.HistoryViewModel;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class HistoryFragment extends BaseFragment<HistoryViewModel> implements RetrieveInstallmentAdapter.OnBottomReachedListener {

    /**
     * Set true whenever the fragment becomes visible, and cleared once the screen event is sent.
     */
    private boolean isScreenEventNeedToTrack = true;
    private RecyclerView rvHistoryInstallment;
    private DBSTextView mTvEmptyText;
    private RetrieveInstallmentAdapter adapter;
    private View vEmptyLayout;
    private Button btnFilter;
    /**
     * Set by setFilterResult and consumed by the next filtered-list delivery, which then refreshes
     * the screen name and tracking once.
     */
    private boolean isOnActivityResultCalled;


    /**
     * Position 0 filters one month and 1 filters three months, both counted from the stored server
     * date; 2 uses the given range strings. Other positions do nothing, so the shown list stays as
     * it is.
     */
    private void applyFilter(int selectedFilterPosition, String dateRangeStart, String dateRangeEnd) {
        switch (selectedFilterPosition) {
            case 0:
                viewModel.oneMonthFilter(viewModel.getServerAppInitResponseDate());
                break;
            case 1:
                viewModel.threeMonthsDefaultFilter(viewModel.getServerAppInitResponseDate());
                break;
            case 2:
                viewModel.dateRangeFilter(dateRangeStart, dateRangeEnd);
                break;
            default:
                break;
        }
    }

    private void initViews(@NonNull View view) {
        mTvEmptyText = view.findViewById(R.id.tv_empty_desc);
        rvHistoryInstallment = view.findViewById(R.id.rv_landing_history);
        vEmptyLayout = view.findViewById(R.id.view_history_empty);
        btnFilter = view.findViewById(R.id.btn_filter);
    }

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    /**
     * Needs the views from initViews. The observers are tied to the view lifecycle, so they stop
     * when the view is destroyed.
     */
    private void settingValues() {
        mTvEmptyText.setText(getResources().getString(R.string.ccsbimfe_empty_history_list));
        String cardId = getLandingParentFragment().getCardId() != null ? CcSbiMfeUtils.getMaskedNumber(getLandingParentFragment().getCardId()) : "";
        rvHistoryInstallment.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RetrieveInstallmentAdapter(cardId, true, this, getProvider().getLocale());
        rvHistoryInstallment.setAdapter(adapter);
        // Stored before the history observer is registered, since applyFilter reads this date for
        // the month filters.
        viewModel.setServerAppInitResponseDate(getProvider().getServerDate());
        // Null or empty history is ignored, so the list already shown is kept.
        getLandingParentFragment().getHistoryTransactions().observe(getViewLifecycleOwner(), retrieveInstallmentsModels -> {
            if (retrieveInstallmentsModels != null && !retrieveInstallmentsModels.isEmpty()) {
                viewModel.storeHistoryTransactionList(retrieveInstallmentsModels);
                applyFilter(viewModel.getSelectedFilterPosition(), viewModel.getStartDateRange(), viewModel.getEndDateRange());
            }
        });

        viewModel.getListMutableLiveData().observe(getViewLifecycleOwner(), loanDetails -> {
            // update UI
            adapter.setDataSet(loanDetails);
            if (loanDetails != null && !loanDetails.isEmpty()) {
                vEmptyLayout.setVisibility(View.GONE);
            } else {
                vEmptyLayout.setVisibility(View.VISIBLE);
            }
            // Clearing the flag first means only the first delivery after a filter result re-runs
            // the visibility handling.
            if (isOnActivityResultCalled) {
                isOnActivityResultCalled = false;
                setUserVisibleHint(true);
            }
        });

        b.B(btnFilter, v -> {
            trackEvents(getLandingParentFragment().getSelectedScreenName(), null, getString(R.string.ccsbimfe_aa_filter));
            // Removed while the filter screen is open; setFilterResult adds it back.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            Fragment targetFragment = new FilterFragment();
            // The server date is held as yyyy-MM-dd and passed on as yyyy/MM/dd.
            String serverDate = CcSbiMfeUtils.parseDate(viewModel.getServerAppInitResponseDate(),
                    "yyyy-MM-dd", "yyyy/MM/dd", getProvider().getLocale());
            Bundle args = new Bundle();
            args.putString("serverDate", serverDate);
            args.putInt("filterValue", viewModel.getSelectedFilterPosition());
            args.putString("range_start_date", viewModel.getStartDateRange());
            args.putString("range_end_date", viewModel.getEndDateRange());
            targetFragment.setArguments(args);
            // The result goes to the landing parent fragment with the filter request code, not to
            // this fragment.
            targetFragment.setTargetFragment(getLandingParentFragment(), FilterFragment.REQ_FILTER_SELECTED_ITEM);

            MFEFragmentHelper.addFragment(getContainerId(), targetFragment, getMFEFragmentManager());

        });
    }

    /**
     * Does nothing before the views exist. When more data is expected the empty view is hidden;
     * otherwise it is shown only if the adapter has no rows.
     */
    public void checkForEmptyView(boolean hasMoreData) {
        if (vEmptyLayout != null) {
            if (hasMoreData) {
                vEmptyLayout.setVisibility(View.GONE);
            } else {
                if (adapter.getItemCount() <= 0) {
                    vEmptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The cast throws if the parent is another fragment type, and with no parent the callers fail
     * on null.
     */
    public CcSbiLandingFragment getLandingParentFragment() {
        return (CcSbiLandingFragment) getParentFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ccsbimfe_fragment_history;
    }

    public boolean isScreenEventNeedToTrack() {
        return isScreenEventNeedToTrack;
    }

    @Override
    public void onBottomReached(int position) {
        // The row position is ignored; each call requests more with the argument 1.
        getLandingParentFragment().loadMoreData(1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        settingValues();
    }

    public void setFilterResult(Intent dataIntent) {
        isOnActivityResultCalled = true;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // A missing isFilterApplied extra counts as false.
        viewModel.setFilterApplied(dataIntent.getBooleanExtra("isFilterApplied", false));
        viewModel.setStartDateRange(dataIntent.getStringExtra("range_start_date"));
        viewModel.setEndDateRange(dataIntent.getStringExtra("range_end_date"));
        // A missing filterValue falls back to 1, which applyFilter treats as the three-month
        // filter.
        viewModel.setSelectedFilterPosition(dataIntent.getIntExtra("filterValue", 1));
        applyFilter(viewModel.getSelectedFilterPosition(), viewModel.getStartDateRange(), viewModel.getEndDateRange());
    }

    public void setScreenEventNeedToTrack(boolean screenEventNeedToTrack) {
        isScreenEventNeedToTrack = screenEventNeedToTrack;
    }

    /**
     * Once the fragment is visible with an adapter, the parent's screen name becomes
     * HistoryFragmentNoNetwork for an empty list or this class's simple name otherwise. A screen
     * event is then sent for that name.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isScreenEventNeedToTrack = true;
            if (adapter != null) {
                if (adapter.getItemCount() <= 0) {
                    getLandingParentFragment().setSelectedScreenName("HistoryFragmentNoNetwork");
                } else {
                    getLandingParentFragment().setSelectedScreenName(HistoryFragment.class.getSimpleName());
                }
                if (isScreenEventNeedToTrack) {
                    isScreenEventNeedToTrack = false;
                    trackAdobeAnalytic(getLandingParentFragment().getSelectedScreenName());
                }
            }
        }
    }

    @Override
    public HistoryViewModel getViewModel() {
        // A new HistoryViewModel is built on each call, but the provider returns the one already
        // stored for this fragment if there is one. The factory is used only when none exists.
        return ViewModelProviders.of(this, new BaseViewModelFactory(new HistoryViewModel(getProvider()))).get(HistoryViewModel.class);
    }
}
