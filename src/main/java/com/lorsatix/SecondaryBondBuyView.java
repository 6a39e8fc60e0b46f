package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.SecondaryBondBuyOrderResponse;

/**
 * Bond buy callbacks. On failure, onError hands back the original price quote instead of an error
 * object.
 */
public interface SecondaryBondBuyView extends LoginView {
    /**
     * Called when the bond buy order has been placed.
     * @param response {@link SecondaryBondBuyOrderResponse} the order response.
     */
    void onBondBuyOrderPlaced(@NonNull SecondaryBondBuyOrderResponse response);

    /**
     * Called when the bond buy order fails.
     * @param priceQuote Original quote.
     */
    void onError(@NonNull BondPriceQuote priceQuote);
}
