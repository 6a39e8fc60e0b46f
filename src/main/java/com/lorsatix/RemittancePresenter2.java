/*
 * Presenter that turns each view request into an apiService call whose result is taken by an
 * ApiResponseHandler, with failures passed to the shared errorHandler. Every subscription goes
 * through addDisposable so the base presenter holds it. For three of the calls a successful
 * response is stored in sessionStore under a fixed string key and then passed to getView().onData,
 * which therefore receives four different response types.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.SwiftCodeDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.RetrievePayeeFieldTypesResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.FetchBankNameResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.IbanCountryListResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The show* methods each issue an API call rather than only updating the screen. On success they
 * hand the response to the view, and most also cache it in sessionStore first.
 */
public class RemittancePresenter2 extends BasePresenter<ExtendedContract> implements ScreenContractView<ExtendedContract> {

    /**
     * The client injected under the "api" name is passed to the base class, and the methods below
     * reach it through the apiService field.
     */
    @Inject
    public RemittancePresenter2(@Named("api") ApiClient apiService) {
        super(apiService);
    }
    @Override
    public void showAccountDetails(final BankDetailsBySwiftCodeRequest req) {
        // Cached under "getBankDetailsBySwiftCode" before onData runs, so the entry already
        // exists when the view is updated.
        addDisposable(apiService.getSwiftCodeDetails(req).subscribe(new ApiResponseHandler<SwiftCodeDetailsResponse>(true, req, SwiftCodeDetailsResponse.class, getView()) {
            @Override
            public void process(@NonNull SwiftCodeDetailsResponse res) {
                RemittancePresenter2.this.sessionStore.putData("getBankDetailsBySwiftCode", res);
                RemittancePresenter2.this.getView().onData(res);
            }
        }, errorHandler));

    }
    @Override
    public void showEmptyState() {
        // A new request with no fields set is built here, so each call sends the same request,
        // while the other methods take theirs from the caller.
        final PayeeFieldTypesRequest req = new PayeeFieldTypesRequest();
        // As in the other methods, the handler gets the request, the expected response class and
        // the current view, and its process override does the caching and the view update.
        addDisposable(apiService.getPayeeFieldTypes(req).subscribe(new ApiResponseHandler<RetrievePayeeFieldTypesResponse>(true, req, RetrievePayeeFieldTypesResponse.class, getView()) {
            @Override
            public void process(@NonNull RetrievePayeeFieldTypesResponse res) {
                // Cached before the view update, as in showAccountDetails; the string key is the
                // only handle on this entry, so any reader must use the same text.
                RemittancePresenter2.this.sessionStore.putData("retrievePayeeFieldTypes", res);
                RemittancePresenter2.this.getView().onData(res);
            }
        }, errorHandler));

    }
    @Override
    public void showTransactionList(final IbanCountriesListRequest req) {
        // Unlike the other calls, this passes false as the first handler argument and never writes
        // to sessionStore.
        addDisposable(apiService.getIbanCountryList(req).subscribe(new ApiResponseHandler<IbanCountryListResponse>(false, req, IbanCountryListResponse.class, getView()) {
            @Override
            public void process(@NonNull IbanCountryListResponse res) {
                RemittancePresenter2.this.getView().onData(res);
            }
        }, errorHandler));
    }
    /**
     * Despite its name this reports no error: it fetches bank names for a SWIFT-code-by-country
     * request and caches the result under "getSwiftCodeByCountry".
     */
    @Override
    public void showError(final SwiftCodeByCountryRequest req) {
        addDisposable(apiService.fetchBankName(req).subscribe(new ApiResponseHandler<FetchBankNameResponse>(true, req, FetchBankNameResponse.class, getView()) {
            @Override
            public void process(@NonNull FetchBankNameResponse res) {
                RemittancePresenter2.this.sessionStore.putData("getSwiftCodeByCountry", res);
                RemittancePresenter2.this.getView().onData(res);
            }
        }, errorHandler));
    }



    /**
     * Behaves exactly like showError under a name that matches the request type; both paths make
     * the same call and share one cache key.
     */
    public void fetchSwiftCodeBanks(SwiftCodeByCountryRequest req) {
        showError(req);
    }
}
