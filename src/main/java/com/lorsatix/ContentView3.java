package com.lorsatix;

/**
 *
 * This class package contains content view.
 */
public interface ContentView3<V extends BondSellView> extends BasePresenterContract<V> {

    /**
     * This method contains show message.
     */
    void showMessage(BondSellOrderRequest estimatedCorpaValue);

    /**
     * This method contains show result.
     */
    void showResult(BondQuotaRequest modifySellQuoteModel);

    /**
     * This method contains hide loading.
     */
    void hideLoading();

    /**
     * This method contains show dialog.
     */
    void showDialog(BondSellOrderRequest estimatedCorpaValue);
}
