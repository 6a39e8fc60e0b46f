package com.lorsatix;

import java.util.List;

/**
 * The foreign exchange rate screen: the rates as the server sent them, and the rows built from
 * them for display.
 */
public interface ForexRateView extends LoginView {

    void onRatesReceived(ForexRateResponse rateResponse);

    void showRateList(List<ForexRateItem> items);

    default void showForexRates(ForexRateResponse rateResponse) {
        onRatesReceived(rateResponse);
    }

    default void showRateItems(List<ForexRateItem> items) {
        showRateList(items);
    }
}
