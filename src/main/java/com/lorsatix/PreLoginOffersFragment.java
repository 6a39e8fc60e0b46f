/*
 * Fragment that lists pre-login offers in a vertical RecyclerView. Tapping an offer opens its URL
 * in a custom tab, or shows an alert when the offer has no URL. onViewCreated sets up the list and
 * calls setupOffers, which observes the view model's offers LiveData, asks the view model to load,
 * and subscribes to the adapter's click subject. Each delivered offers model replaces both the
 * adapter's data and the kept list that click positions index into. The click subscription lasts
 * until onDestroy disposes it.
 */
package com.lorsatix;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import io.reactivex.disposables.Disposable;

public class PreLoginOffersFragment extends DataBindingFragment<PreLoginOffersBinding, PreLoginOffersViewModel> {

    private ArrayList<PreLoginOfferModel> preLoginOfferModels;
    private RecyclerView recyclerView;
    private Disposable disposable;
    private CardListAdapter cardListAdapter;

    @Override
    public int layoutId() {
        return LayoutIds.preLoginOffers;
    }

    @Nullable
    @Override
    public String getClassName() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // disposable is assigned only in setupOffers, so it stays null if the view was never
        // created.
        if (disposable != null) {
            disposable.dispose(); //stop the observable
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(ViewIds.offersRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        setupOffers();
    }

    private void setupOffers() {
        cardListAdapter = new CardListAdapter(getContext());

        //get the offers list to represent on the screen
        (viewModel).getPreLoginOffersModelLiveData().observe(this.getViewLifecycleOwner(), this::onOffersLoaded);
        // The observer above is bound to the view's lifecycle rather than the fragment's, so it
        // stops when the view is destroyed. This call starts the load.
        viewModel.getPreLoginOffers();

        //add listener to the adapter for click of the offers
        disposable = cardListAdapter.getClickSubject().subscribe(this::onOfferClicked);
    }

    private void onOffersLoaded(PreLoginOffersModel offersModel) {
        preLoginOfferModels = offersModel.getPreLoginOfferModels();
        // The adapter receives a copy of the list, while preLoginOfferModels keeps the list that
        // onOfferClicked indexes by position. The adapter is attached only once offers arrive.
        cardListAdapter.setData(new ArrayList<>(preLoginOfferModels));
        recyclerView.setAdapter(cardListAdapter);
        //show the first offer on top
        recyclerView.scrollToPosition(0);
    }

    /**
     * This method relies on onOffersLoaded having run, because preLoginOfferModels is null until
     * then.
     */
    private void onOfferClicked(Integer position) throws Exception {
        //open the offer url
        PreLoginOfferModel offer = preLoginOfferModels.get(position);
        // When StringUtils2.isNotEmpty rejects the URL, a local alert built from the offer error
        // strings is shown instead.
        if (StringUtils2.isNotEmpty(offer.getOfferUrl())) {
            CustomTabsLauncher.openUrl(getContext(), offer.getOfferUrl());
        } else {
            uiUtils.showLocalAlertDialog(getString(StringIds.offerErrorTitle),
                    getString(StringIds.offerErrorMessage), getString(StringIds.offerErrorButton));
        }
    }

    /**
     * Requires onViewCreated to have run, since recyclerView is assigned there.
     */
    public void scrollToTop() {
        recyclerView.scrollToPosition(0);
    }
}
