package com.lorsatix;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Receives a non-null list of banner items and hides the loader.
 */
public interface AccountsView extends LoginView {


    void showBanners(@NonNull List<MutualFundItem> list);

    void hideLoader();

    /** The bond holdings: handed to onData, where the screens take it. */
    default void onResponse(com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.portfolio.BondPortfolioHoldingsResponse response) {
        onData(response);
    }

    /** The SBN bond order details: handed to onData, where the screens take it. */
    default void onResponse(com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.RetrieveSBNBondOrderDetailsResponse response) {
        onData(response);
    }

    /** The SBN bond order status: handed to onData, where the screens take it. */
    default void onResponse(com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveSBNBondOrderStatusResponse response) {
        onData(response);
    }
}
