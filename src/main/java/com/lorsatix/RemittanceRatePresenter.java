/*
 * Loads the remittance landing data and picks an exchange rate from it. loadRemittanceLanding
 * stores the response in session storage before handing it to the view, and findPreferredRate
 * prefers a USD rate quoted in IDR, falling back to the first rate quoted in IDR.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RateDetlResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class RemittanceRatePresenter extends BasePresenter<RemittanceLandingView> {

    @Inject
    public RemittanceRatePresenter(@Named("api") ApiClient delegatingApi) {
        super(delegatingApi);
    }

    public void loadRemittanceLanding() {

        RemittanceLandingRequest request = new RemittanceLandingRequest();
        addDisposable(apiService.getRemittanceLanding(request).subscribe(new ApiResponseHandler<RemittanceLandingResponse>(true, request, RemittanceLandingResponse.class, getMvpView()) {
            @Override
            public void process(@NonNull RemittanceLandingResponse remittanceLandingResponse) {
                // Stored before the view callback, so code run from onRemittanceLandingLoaded can
                // already read it under this key.
                sessionStorage.putObject("TransferOverseasComposite", remittanceLandingResponse);
                getMvpView().onRemittanceLandingLoaded(remittanceLandingResponse);
            }
        }, errorHandler));
    }

    /**
     * Example: with rates EUR/IDR and USD/IDR the result is USD/IDR; with only EUR/IDR and SGD/IDR
     * the fallback gives EUR/IDR; the result is null if no rate is quoted in IDR.
     */
    public RateDetlResponse findPreferredRate(RemittanceLandingResponse remittanceLandingResponse) {
        RateDetlResponse rateDetlResponse = findRate(remittanceLandingResponse, "USD");
        if (rateDetlResponse == null)
            rateDetlResponse = findRate(remittanceLandingResponse, "");
        return rateDetlResponse;
    }

    public RateDetlResponse findRate(RemittanceLandingResponse remittanceLandingResponse, String baseCurrency) {
        RateDetlResponse result = null;
        // Returns null when getRateDetlNew is null or empty. Only getRateDetlNew is searched.
        if (remittanceLandingResponse.getRateDetlNew() == null || remittanceLandingResponse.getRateDetlNew().isEmpty())
            return result;

        // Only IDR-quoted entries count; an exact base match ends the loop, while an empty
        // baseCurrency keeps the first IDR entry seen. The response, baseCurrency and each entry's
        // currencies must be non-null, or the calls here throw.
        for (RateDetlResponse rate : remittanceLandingResponse.getRateDetlNew()) {
            if (rate.getQuoteCurrency().equalsIgnoreCase("IDR")) {
                if (rate.getBaseCurrency().equalsIgnoreCase(baseCurrency)) {
                    result = rate;
                    break;
                }
                if (baseCurrency.isEmpty() && result == null) {
                    result = rate;
                }
            }
        }
        return result;
    }

}
