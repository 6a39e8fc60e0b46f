/*
 * Shows the offers fetched through a view model, and on a tap passes the whole response, with the
 * chosen offer set on it, to the next screen. setUpFragmentUI wires the bindings, builds the view
 * model, sets the header, builds the list and subscribes to the view model's data, then records a
 * screen view. The view model must exist before setupRecyclerView runs, because that step observes
 * it. Whether the pocket feature is enabled picks both the tracked screen name and the next
 * screen: a pocket list or a review screen. Back clears the fragments and returns to the landing
 * flow.
 */
package com.lorsatix.maxilien.ui.openmaxi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorsatix.maxilien.R;
import com.lorsatix.maxilien.base.BaseFragment;
import com.lorsatix.maxilien.base.BaseViewModelFactory;
import com.lorsatix.maxilien.base.MFEFragmentHelper;
import com.lorsatix.maxilien.base.MaxiLienMFE;
import com.lorsatix.maxilien.databinding.MaxilienListFragmentBinding;
import com.lorsatix.maxilien.viewmodels.MaxiLienRewardsListViewModel;

/**
 * <h1>MaxiLienListFragement</h1>
 * This class is used for representing the different MaxiLiens available for user
 */
public class MaxiLienListFragement extends BaseFragment<MaxilienListFragmentBinding> implements MaxiLienItemClickListener {

    /**
     * Assigned in setViewModel. setupRecyclerViewData dereferences it, so setViewModel has to run
     * first.
     */
    MaxiLienRewardsListViewModel viewModel;
    /**
     * Replaced by every non-null observed response. The chosen offer is set on this same object before it
     * is parcelled for the next screen.
     */
    private MaxiLienListResponse maxiLienListResponse = new MaxiLienListResponse();
    /**
     * Created before the observer is registered, because each emitted response calls setData on
     * it.
     */
    MaxiLienListAdapter adapter;

    public static MaxiLienListFragement newInstance() {
        return new MaxiLienListFragement();
    }

    @Override
    public void doBackBtnAction()
    {
        // Clears this flow's fragments before the landing screen is launched.
        MFEFragmentHelper.clearFragment(getMFEFragmentManager());
        MaxiLienMFE.getInstance().launchLanding();
    }

    @Override
    public void doKasistoBtnAction() {
        // The tap event is recorded only when the pocket feature is enabled. The launch below runs
        // in both cases.
        if(getProvider().isEnabledForMaxiPocket()) {
            trackEvents(getString(R.string.maxilien_MaxiLienListFragement_MaxiPocket), null, getString(R.string.maxilien_aa_cta_kasisto));
        }
        getProvider().launchKasisto();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maxilien_list_fragment;
    }

    @Override
    public void onItemClicked(MaxiLienListResponse.MaxilienOffer maxilienOffer) {
        // Both branches set the offer on the shared response and parcel it under the same key.
        // Only the destination fragment differs.
        if(getProvider().isEnabledForMaxiPocket()) {
            // The field holds the last observed response, so the parcel also carries the bank
            // name, currency, titles and full offer list along with the chosen offer.
            maxiLienListResponse.setSelectedOffer(maxilienOffer);
            Bundle args = new Bundle();
            args.putParcelable("MaxiLienListResponseDetails", maxiLienListResponse);
            MaxiPocketListFragment maxiPocketListFragment = MaxiPocketListFragment.newInstance(args);
            MFEFragmentHelper.replaceFragment(getContainerId(), maxiPocketListFragment, getMFEFragmentManager());
        }
        else {
            maxiLienListResponse.setSelectedOffer(maxilienOffer);
            Bundle args = new Bundle();
            args.putParcelable("MaxiLienListResponseDetails", maxiLienListResponse);
            MaxiLienReviewFragment maxiLienReviewFragment = MaxiLienReviewFragment.newInstance(args);
            MFEFragmentHelper.replaceFragment(getContainerId(), maxiLienReviewFragment, getMFEFragmentManager());
        }
    }

    private void setBindings() {
        viewBinding.setMaxilienListFragment(this);
        viewBinding.toolBar.setToolbarClickListener(this);
    }

    private void setViewModel() {
        // The factory hands over a view model built here. ViewModelProvider returns the instance
        // already stored for this fragment if one exists, and otherwise asks the factory.
        BaseViewModelFactory baseViewModelFactory = new BaseViewModelFactory<>(new MaxiLienRewardsListViewModel(getProvider()));
        viewModel = new ViewModelProvider(this, baseViewModelFactory).get(MaxiLienRewardsListViewModel.class);
    }

    private void setupRecyclerView() {
        viewBinding.maxilienList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MaxiLienListAdapter();
        adapter.setListener(this);
        viewBinding.maxilienList.setAdapter(adapter);
        setupRecyclerViewData();
    }

    private void setupRecyclerViewData() {
        // Tied to the view's lifecycle, so updates stop when the view is destroyed. A recreated
        // view gets the latest value again when it observes.
        viewModel.getMaxiLienRewardsList().observe(getViewLifecycleOwner(), maxiLienListResponse -> {
            // A null value is ignored. The field and the adapter keep the last good response in
            // that case.
            if (maxiLienListResponse != null) {
                this.maxiLienListResponse = maxiLienListResponse;
                adapter.setData(maxiLienListResponse.getMaxilienOffers(), this.maxiLienListResponse.getCurrencyType());
            }
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // When the fragment is reloaded, only the screen-view tracking runs and
        // super.onViewCreated is skipped. Otherwise the base class handles the view.
        if(isFragmentReloaded())
        {
            if(getProvider().isEnabledForMaxiPocket())
                trackAdobeAnalytic(getString(R.string.maxilien_MaxiLienListFragement_MaxiPocket));
            else
                trackAdobeAnalytic(getScreenName());
        }
        else
        {
            super.onViewCreated(view, savedInstanceState);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent inputIntent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        setBindings();
        setViewModel();
        // Runs after setViewModel and before setupRecyclerView. The list step needs the view model
        // to be ready.
        setHeader(2, getString(R.string.maxilien_rewards_list_header), true);
        setupRecyclerView();
        if(getProvider().isEnabledForMaxiPocket())
            trackAdobeAnalytic(getString(R.string.maxilien_MaxiLienListFragement_MaxiPocket));
        else
            trackAdobeAnalytic(getScreenName());
    }


}
