/*
 * Lists the user's other accounts as pockets and opens the review screen for the picked one.
 * setUpFragmentUI sets the header, records the screen, and reads the offer details from the
 * arguments. It then binds, builds the view model, and builds the list, in that order, because
 * loading the list data observes the view model. Each response from getViewOtherAccounts fills the
 * adapter. A row click bundles the offer details and the chosen account, then replaces this screen
 * with MaxiLienReviewFragment.
 */
package com.lorsatix.maxilien.ui.openmaxi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.base.BaseFragment;
import com.lorsatix.maxilien.base.BaseViewModelFactory;
import com.lorsatix.maxilien.base.MFEFragmentHelper;
import com.lorsatix.maxilien.databinding.MaxiPocketListFragmentBinding;
import com.lorsatix.maxilien.ui.openmaxi.model.OtherAccountsResponse;
import com.lorsatix.maxilien.viewmodels.MaxiLienRewardsListViewModel;

public class MaxiPocketListFragment extends BaseFragment<MaxiPocketListFragmentBinding> implements MaxiPocketItemClickListener {

    /**
     * Assigned in setViewModel and read when the list data is observed.
     */
    MaxiLienRewardsListViewModel viewModel;
    private MaxiPocketListAdapter adapter;

    private MaxiLienListResponse maxiLienOfferDetails;
    /**
     * Starts as an empty object and is overwritten by every response, including a null one.
     */
    private OtherAccountsResponse otherAccountsResponse = new OtherAccountsResponse();

    public MaxiPocketListFragment() {

    }

    public static MaxiPocketListFragment newInstance() {
        return new MaxiPocketListFragment();
    }

    /**
     * The bundle is expected to carry the offer details under "MaxiLienListResponseDetails", which
     * setUpFragmentUI reads.
     */
    public static MaxiPocketListFragment newInstance(Bundle bundle) {
        MaxiPocketListFragment fragment = new MaxiPocketListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setBindings() {
        viewBinding.setMaxiPocketListFragment(this);
        // This fragment also handles the toolbar's clicks.
        viewBinding.toolBar.setToolbarClickListener(this);
    }

    private void setViewModel() {
        // ViewModelProvider, scoped to this fragment, returns an existing instance if one is
        // present, so the model built here is only used the first time.
        BaseViewModelFactory viewModelFactory = new BaseViewModelFactory<>(new MaxiLienRewardsListViewModel(getProvider()));
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MaxiLienRewardsListViewModel.class);
    }

    private void setupRecyclerView() {
        viewBinding.toolBar.shadowView.setVisibility(View.GONE);

        RecyclerView recyclerView = viewBinding.maxipocketList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MaxiPocketListAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        setupRecyclerViewData();
    }

    private void setupRecyclerViewData() {
        // Observed with the view lifecycle; a null response leaves the adapter showing its
        // previous list.
        viewModel.getViewOtherAccounts().observe(getViewLifecycleOwner(), response -> {
            otherAccountsResponse = response;
            if (response != null) {
                adapter.setData(response.getAcctDetl());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maxi_pocket_list_fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent aIntent, @Nullable Bundle aBundle, @NonNull View aView) {
        setHeader(2, getString(R.string.maxilien_details_header), true);
        trackAdobeAnalytic(getScreenName());
        maxiLienOfferDetails = getArguments().getParcelable("MaxiLienListResponseDetails");

        setBindings();
        // setViewModel must come before setupRecyclerView, which observes the view model.
        setViewModel();
        setupRecyclerView();
    }

    @Override
    public void onItemClicked(OtherAccountsResponse.AcctDetl acctDetl) {
        Bundle bundle = new Bundle();
        // These key names are the ones the terms sheet reads from its arguments.
        bundle.putParcelable("MaxiLienListResponseDetails", maxiLienOfferDetails);
        bundle.putParcelable("SELECTED_MAXI_POCKET", acctDetl);
        // Replaces this screen in the same container with the review screen.
        MFEFragmentHelper.replaceFragment(getContainerId(), MaxiLienReviewFragment.newInstance(bundle), getMFEFragmentManager());
    }

}
