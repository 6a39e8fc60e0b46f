/*
 * Lists the active loan transactions supplied by the parent landing fragment, with an empty-state
 * view and an info link. The parent must be given through setParentFragment before setup, or setup
 * returns without building anything. The fragment observes the parent's active LiveData, fills the
 * adapter, toggles the empty state and reports a screen name back to the parent. Reaching the list
 * bottom asks the parent to load more with 0. Screen tracking fires once each time
 * setScreenEventNeedToTrack arms it.
 */
package com.lorsatix.cc_loc.ui.landing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.cc_loc.R;
import com.lorsatix.cc_loc.analytics.AnalyticSupport;
import com.lorsatix.cc_loc.base.BaseFragment;
import com.lorsatix.cc_loc.databinding.LocFragmentActiveBinding;
import com.lorsatix.cc_loc.utils.CcLocMfeUIUtils;
import com.lorsatix.cc_loc.utils.CcLocMfeUtils;
import com.lorsatix.cc_loc.utils.VerticalSpaceItemDecoration;

public class LocActiveFragment extends BaseFragment<LocFragmentActiveBinding> implements TransactionsAdapter.OnBottomReachedListener, InfoLinkClickListener {


    /**
     * Built in setListView in active mode (false). The history fragment builds it with true.
     */
    private TransactionsAdapter adapter;
    private LocLandingFragment parentFragment;
    /**
     * One-shot flag set from outside and consumed by checkForEmptyView, which sends a single
     * screen event.
     */
    private boolean isScreenEventNeedToTrack;


    public static LocActiveFragment newInstance() {
        return new LocActiveFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loc_fragment_active;
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {

        if (parentFragment == null) {
            return;
        }
        setBindings();
        setListView();
        setViewmodelObservers();
        // Initial empty-state check with no network error. It does nothing while the fragment is
        // not yet visible.
        checkForEmptyView(false);

    }


    private void setBindings() {
        viewBinding.setInfoLinkClickListener(this);
    }

    private void setListView() {
        viewBinding.viewActiveEmpty.setTitle(getString(R.string.loc_no_loans_title));
        viewBinding.viewActiveEmpty.setDesc(getResources().getString(R.string.loc_no_active_loans));
        viewBinding.viewActiveEmpty.setDrawable(getResources().getDrawable(R.drawable.loc_results_empty));

        String userCardId = "";
        // The card id is masked for display. When the parent has no card id, an empty string is
        // passed.
        if (parentFragment.getCardId() != null) {
            userCardId = CcLocMfeUtils.getMaskedNumber(parentFragment.getCardId());
        }
        adapter = new TransactionsAdapter(userCardId, false, this, getProvider().getLocale(), getProvider().getCurrencyUnit());
        viewBinding.rvLandingActive.addItemDecoration(new VerticalSpaceItemDecoration(CcLocMfeUIUtils.getDimensionInPixels(getBaseActivity(), R.dimen.loc_dimen_9)));
        viewBinding.rvLandingActive.setAdapter(adapter);
    }

    private void setViewmodelObservers() {

        parentFragment.getActiveTransactions().observe(getViewLifecycleOwner(), transactionList -> {

            // Null or empty lists are ignored, so the rows already shown stay on screen.
            if (transactionList != null && !transactionList.isEmpty()) {
                adapter.setDataSet(transactionList);
                checkForEmptyView(false);
            }
        });
    }

    public void checkForEmptyView(boolean isNetworkError) {
        // Invisible fragments skip the view change, the screen name and tracking.
        if (!isVisible()) {
            return;
        }
        // A network error only hides the empty view. The screen name and tracking are left as they
        // were.
        if (isNetworkError) {
            viewBinding.viewActiveEmpty.locClEmpty.setVisibility(View.GONE);
        } else {
            if (adapter.getItemCount() > 0) {
                viewBinding.viewActiveEmpty.locClEmpty.setVisibility(View.GONE);
                // The screen name stored on the parent is later used for tracking and by
                // onLinkClicked.
                parentFragment.setSelectedScreenName("LocActiveFragment");
            } else {
                viewBinding.viewActiveEmpty.locClEmpty.setVisibility(View.VISIBLE);
                parentFragment.setSelectedScreenName("LocActiveFragmentNoNetwork");
            }

            // The flag is cleared before tracking, so one arm yields exactly one event.
            if (isScreenEventNeedToTrack) {
                isScreenEventNeedToTrack = false;
                trackAdobeAnalytic(parentFragment.getSelectedScreenName());
            }
        }
    }

    @Override
    public void onBottomReached(int position) {
        // 0 marks the active list to the parent; the history list passes 1. The position is not
        // used.
        parentFragment.loadMoreData(0);
    }

    void setScreenEventNeedToTrack(boolean screenEventNeedToTrack) {
        isScreenEventNeedToTrack = screenEventNeedToTrack;
    }

    @Override
    public void onLinkClicked() {
        // Sends the link name under the current screen name, then opens the URL from the string
        // resource in a view intent.
        AnalyticSupport analytics = new AnalyticSupport();
        analytics.createAnalytic("app.link.name", "internal-more info");
        trackAdobeSpecificAction(parentFragment.getSelectedScreenName(), analytics.getAAValues(), "");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getString(R.string.loc_info_url)));
        startActivity(intent);
    }

    public void setInfoLayout(boolean isInfoVisible) {
        // The call is ignored while not visible, so it must be repeated once the fragment shows.
        if (isVisible()) {
            viewBinding.locActiveInfoLayout.setVisibility(isInfoVisible ? View.VISIBLE : View.GONE);
        }
    }

    public void setParentFragment(LocLandingFragment fragment) {
        this.parentFragment = fragment;
    }
}
