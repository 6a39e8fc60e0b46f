/*
 * Presenter that fetches remittance data through apiService: history for a given request, country
 * currencies, future-dated payments, personal finance transactions and the overseas-transfer
 * landing, each reported to its own view callback. getPayeeList is the exception; it filters a
 * payee response synchronously and makes no call. Every subscription goes through addDisposable,
 * with errorHandler as its failure path.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.CountryCcyResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.GetRemittanceHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.FuturePaymentsResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Each loader stores its response in sessionStore under a fixed key and then notifies the view,
 * so the entry already exists when the view callback runs. Failures go to errorHandler and leave
 * the cache untouched. Each cache key must match whatever reads that entry.
 */
public class RemittancePresenter extends BasePresenter<TransactionDataListener> implements PayeeListContract<TransactionDataListener> {
    @Inject
    public RemittancePresenter(@Named("api") ApiClient _apiService) {
        super(_apiService);
    }

    @Override
    public void showRemittanceOptions(RemittanceHistoryRequest _req) {
        // Cached under getRemittanceHistoryByPayeeId. The view given to the handler is read when
        // the call starts, while process reads getView() again when the response arrives.
        addDisposable(this.apiService.getRemittanceHistory(_req)
                .subscribe(new ApiResponseHandler<GetRemittanceHistoryResponse>(true, _req, GetRemittanceHistoryResponse.class, getView()) {
                    @Override
                    public void process(@NonNull GetRemittanceHistoryResponse response) {
                        RemittancePresenter.this.sessionStore.putData("getRemittanceHistoryByPayeeId", response);
                        RemittancePresenter.this.getView().onRemittanceHistoryLoaded(response);
                    }
                }, this.errorHandler));
    }

    @Override
    public void showLoading() {
        // The request is created with no fields set, as is the landing request below.
        CountryCurrencyRequest _req = new CountryCurrencyRequest();
        addDisposable(this.apiService.getCountryCcy(_req)
                .subscribe(new ApiResponseHandler<CountryCcyResponse>(true, _req, CountryCcyResponse.class, getView()) {
                    @Override
                    public void process(@NonNull CountryCcyResponse response) {
                        // Country currencies are cached under countryCcy.
                        RemittancePresenter.this.sessionStore.putData("countryCcy", response);
                        RemittancePresenter.this.getView().onCountryCurrencyLoaded(response);
                    }
                }, this.errorHandler));
    }

    /**
     * Builds a new list, so the caller may change it freely, but the payee objects are the
     * response's own and get flagged in place.
     */
    @Override
    public List<PayeesListResponse.PayeeList> getPayeeList(PayeesListResponse payeesListResponse, com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter _view) {
        List<PayeesListResponse.PayeeList> finalList = new ArrayList<>();
        if (payeesListResponse == null) {
            return finalList;
        }
        // Remittance mode picks getPayeesRemit, otherwise getPayeeList; a null or empty choice
        // yields the empty list, as does a null response.
        List<PayeesListResponse.PayeeList> stdPayeeList = isRemittanceEnabled() ? payeesListResponse.getPayeesRemit() : payeesListResponse.getPayeeList();
        if (stdPayeeList == null || CollectionUtils.isEmpty(stdPayeeList)) {
            return finalList;
        }
        // Every entry, a null one included, goes into the result. Only entries with both bank
        // details and an address are tested, and a match sets the CAD corridor flag to true, never
        // back to false. For example, payees A (matching), B (no address) and C (not matching)
        // come back as A flagged and B and C unchanged.
        for (PayeesListResponse.PayeeList payeeList : stdPayeeList) {
            if (!(payeeList == null || payeeList.getBeneficiaryBankDtl() == null || payeeList.getAddress() == null)) {
                if (_view.isCanadaCadRemittance(payeeList.getPayeeType(), payeeList.getBeneficiaryBankDtl().getCountry(), payeeList.getBeneficiaryBankDtl().getCurrency(), payeeList.getAddress().getLine3())) {
                    payeeList.setCADCorridorPayee(true);
                }
            }
            finalList.add(payeeList);
        }
        return finalList;
    }

    @Override
    public void showError(FutureDatedTransferRequest _req) {
        // Loads future-dated payments and caches them under retrieveFutureDatedFundTransfer.
        addDisposable(this.apiService.getFuturePayments(_req)
                .subscribe(new ApiResponseHandler<FuturePaymentsResponse>(true, _req, FuturePaymentsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull FuturePaymentsResponse response) {
                        RemittancePresenter.this.sessionStore.putData("retrieveFutureDatedFundTransfer", response);
                        RemittancePresenter.this.getView().onFuturePaymentsLoaded(response);
                    }
                }, this.errorHandler));
    }

    @Override
    public void showPayee(RetrievePersonalFinanceTransRequest _req) {
        // Loads personal finance transactions and caches them under retrievePersonalFinanceTrans.
        addDisposable(this.apiService.getPersonalFinanceTransactions(_req)
                .subscribe(new ApiResponseHandler<RetrievePersonalFinanceTransactionsResponse>(true, _req, RetrievePersonalFinanceTransactionsResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrievePersonalFinanceTransactionsResponse response) {
                        RemittancePresenter.this.sessionStore.putData("retrievePersonalFinanceTrans", response);
                        RemittancePresenter.this.getView().onTransactionsLoaded(response);
                    }
                }, this.errorHandler));
    }

    public void openRemittanceLanding() {
        RemittanceLandingRequest _req = new RemittanceLandingRequest();
        addDisposable(this.apiService.getRemittanceLanding(_req)
                .subscribe(new ApiResponseHandler<RemittanceLandingResponse>(true, _req, RemittanceLandingResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RemittanceLandingResponse response) {
                        // Landing data is cached under TransferOverseasComposite.
                        RemittancePresenter.this.sessionStore.putData("TransferOverseasComposite", response);
                        RemittancePresenter.this.getView().onRemittanceLandingLoaded(response);
                    }
                }, this.errorHandler));
    }
}
