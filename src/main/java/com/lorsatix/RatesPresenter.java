/*
 * Loads foreign exchange rates quoted in IDR and turns per-currency rate details into display
 * rows. onLoadFailed builds the request from the logged-in customer's segment in sessionStorage
 * and sends the response to the view. showRateDetails uses buildRateItems and formatRate to
 * produce a header, one row per non-IDR currency and a footer.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RateDetlResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class RatesPresenter extends BasePresenter<ForexRateView> implements RateDetailsView<ForexRateView> {

    @Inject
    public RatesPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void onLoadFailed() {
        // The rate indicator depends on the session login: segments "0001" and "0101" get D2, and
        // any other LoginResponse gets D3. If the stored entry is not a LoginResponse, including
        // when none is stored, no indicator is set.
        BaseRequest2 baseRequest = new BaseRequest2();
        baseRequest.setQuoteCurrency("IDR");
        Object loginResponseData = sessionStorage.get("digiSTLogin");
        if(loginResponseData instanceof LoginResponse) {
            LoginResponse loginResponse = (LoginResponse) loginResponseData;
            if (StringUtils4.isNotEmpty(loginResponse.getCustSegment()) && ("0001".equals(loginResponse.getCustSegment()) || "0101".equals(loginResponse.getCustSegment()))) {
                baseRequest.setRateIndicator("D2");
            } else {
                baseRequest.setRateIndicator("D3");
            }
        }
        Observable<ForexRateResponse> observable = apiService.getForexRates(baseRequest);
        Disposable disposable = observable.subscribe(
                new ApiResponseHandler<ForexRateResponse>(true, baseRequest,
                        ForexRateResponse.class, getView()) {
                    @Override
                    public void process(@NonNull ForexRateResponse forexResponse) {
                        (RatesPresenter.this.getView()).showForexRates(forexResponse);
                    }
                },
                errorHandler);
        addDisposable(disposable);

    }

    @Override
    public void showRateDetails(List<RateDetlResponse> detlResponseList, String[] arrCurrencies, String[] arrCurrencyCodes) {
        List<ForexRateItem> forexRateItems = buildRateItems(detlResponseList, arrCurrencies, arrCurrencyCodes);
        (getView()).showRateItems(forexRateItems);
    }

    public String formatRate(String rate) {
        // "NA" passes through untouched. A value containing a dot is formatted to two decimals,
        // and any other value is formatted as rupiah without a prefix. The rate must not be null,
        // since contains is called on it.
        if (!"NA".equals(rate)) {
            if (rate.contains(".")) {
                return DigibankUtils.formatDecimalTwoPlaces(rate);
            } else {
                return DigibankUtils.formatRupiahNoPrefix(rate);
            }
        }
        return rate;
    }

    public List<ForexRateItem> buildRateItems(List<RateDetlResponse> detlResponseList, String[] arrCurrencies, String[] arrCurrencyCodes) {
        Map<String, RateDetlResponse> temp = new HashMap<>();
        List<ForexRateItem> forexRateItems = new ArrayList<>();
        if (!CommonUtils.collectionIsEmpty(detlResponseList)) {
            for (RateDetlResponse forexResponse : detlResponseList) {
                // Keys are upper-cased base currencies, and a later entry for the same currency
                // replaces an earlier one. Lookups below use the codes as given, so a code matches
                // only in upper case.
                temp.put(forexResponse.getBaseCurrency().toUpperCase(), forexResponse);
            }
        }
        // item types: 1 header, 2 rate row, 3 footer
        ForexRateItem rowHeader = new ForexRateItem();
        rowHeader.setItemType(1);
        forexRateItems.add(rowHeader);
        // arrCurrencies is read at the same index as arrCurrencyCodes and must be at least as
        // long. Example: codes {IDR, USD, SGD} with details only for USD give a header, USD with
        // formatted rates, SGD with NA and NA, then a footer.
        for (int i = 0; i < arrCurrencyCodes.length; i++) {
            if (!arrCurrencyCodes[i].equalsIgnoreCase("IDR")) {
                ForexRateItem forexRateItem = new ForexRateItem();
                forexRateItem.setCurrency(arrCurrencies[i]);
                forexRateItem.setItemType(2);
                if (temp.containsKey(arrCurrencyCodes[i])) {
                    forexRateItem.setBuyRate(formatRate(temp.get(arrCurrencyCodes[i]).getBuyRate()));
                    forexRateItem.setSellRate(formatRate(temp.get(arrCurrencyCodes[i]).getSellRate()));
                } else {
                    forexRateItem.setBuyRate("NA");
                    forexRateItem.setSellRate("NA");
                }
                forexRateItems.add(forexRateItem);
            }
        }
        ForexRateItem rowFooter = new ForexRateItem();
        rowFooter.setItemType(3);
        forexRateItems.add(rowFooter);
        return forexRateItems;
    }
}
