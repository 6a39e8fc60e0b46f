/*
 * Contract with a load-failure callback and a callback delivering rates with base and quote
 * currencies.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RateDetlResponse;

import java.util.List;

public interface RateDetailsView<V extends ForexRateView> extends BasePresenterContract<V> {

    void onLoadFailed();

    void showRateDetails(List<RateDetlResponse> rates, String[] listOfBaseCurrency, String[] listOfQuoteCurrency);
}
