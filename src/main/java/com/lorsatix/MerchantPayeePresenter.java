/*
 * Presenter that loads merchant and partner-merchant limits and transaction histories, then hands
 * each result to the attached view. All four fetch methods follow one pattern. Each asks the
 * ApiClient for an Observable, wraps a view callback in an ApiResponseHandler built with the
 * request, the expected response class and the current view, and subscribes with the shared
 * errorConsumer. Every subscription goes through addSubscription, so the base presenter keeps the
 * Disposable. Two calls also store their response in the session store under fixed keys.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.GetMerchantPayeeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.PartnerMerchantLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantTransHistoryRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.PartnerMerchantTransHistoryRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.PartnerMerchantTransHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;

import javax.inject.Inject;
import javax.inject.Named;
import io.reactivex.Observable;

public class MerchantPayeePresenter extends BasePresenter<MerchantPayeeView2> implements MerchantPayeeContract<MerchantPayeeView2> {

    @Inject
    public MerchantPayeePresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void fetchPartnerMerchantLimit(PaymentLimitsRequest paymentLimitRequest) {
        // This call and the partner history call attach extra headers from ApiHeaders; the other
        // two send only the request.
        Observable<PartnerMerchantLimitResponse> observable = this.apiService.getPartnerMerchantLimit(paymentLimitRequest, ApiHeaders.associatedPersonHeaders());
        ApiResponseHandler<PartnerMerchantLimitResponse> subscriber = new ApiResponseHandler<PartnerMerchantLimitResponse>(true, paymentLimitRequest, PartnerMerchantLimitResponse.class, getView()) {
            @Override
            public void process(@NonNull PartnerMerchantLimitResponse paymentLimitResponse) {
                // getView() is called when the response arrives, not when the request is made.
                MerchantPayeePresenter.this.getView().onPartnerMerchantLimitLoaded(paymentLimitResponse);
            }
        };
        // addSubscription keeps the Disposable with the presenter, and errorConsumer receives any
        // error the Observable signals.
        addSubscription(observable.subscribe(subscriber, errorConsumer));
    }

    @Override
    public void fetchMerchantTransactionHistory(MerchantTransHistoryRequest merchantTransHistoryRequest) {
        Observable<RetrievePersonalFinanceTransactionsResponse> observable = this.apiService.getMerchantTransHistory(merchantTransHistoryRequest);
        ApiResponseHandler<RetrievePersonalFinanceTransactionsResponse> subscriber = new ApiResponseHandler<RetrievePersonalFinanceTransactionsResponse>(true, merchantTransHistoryRequest, RetrievePersonalFinanceTransactionsResponse.class, getView()) {
            @Override
            public void process(RetrievePersonalFinanceTransactionsResponse retrievePersonalFinanceTransactionsResponse) {
                // Logged through Logger5.errorChunked, whereas the merchant limit call uses
                // debugFormat.
                Logger5.errorChunked("getMerchantTransactionHistory:: response %s", retrievePersonalFinanceTransactionsResponse.toString());
                // The response is cached under "retrievePersonalFinanceTrans" before the view is
                // notified, so code reacting in the view can already read it from the session
                // store.
                MerchantPayeePresenter.this.sessionStore.putData("retrievePersonalFinanceTrans", retrievePersonalFinanceTransactionsResponse);
                MerchantPayeePresenter.this.getView().onMerchantTransactionHistoryLoaded(retrievePersonalFinanceTransactionsResponse);
            }
        };
        addSubscription(observable.subscribe(subscriber, errorConsumer));
    }

    @Override
    public void fetchMerchantPayeeLimit(GetMerchantPayeeRequest getMerchantPayeeRequest) {
        Observable<MerchantResponse> observable = this.apiService.getMerchant(getMerchantPayeeRequest);
        ApiResponseHandler<MerchantResponse> subscriber = new ApiResponseHandler<MerchantResponse>(true, getMerchantPayeeRequest, MerchantResponse.class, getView()) {
            @Override
            public void process(MerchantResponse response) {
                Logger5.debugFormat("getMerchantPayeeLimit:: response %s", response.toString());
                MerchantPayeePresenter.this.getView().onMerchantPayeeLimitLoaded(response);
            }
        };
        addSubscription(observable.subscribe(subscriber, errorConsumer));
    }

    @Override
    public void fetchPartnerTransactionHistory(PartnerMerchantTransHistoryRequest req) {
        Observable<PartnerMerchantTransHistoryResponse> observable = this.apiService.getPartnerMerchantTransHistory(req, ApiHeaders.associatedPersonV12Headers());
        ApiResponseHandler<PartnerMerchantTransHistoryResponse> subscriber = new ApiResponseHandler<PartnerMerchantTransHistoryResponse>(true, req, PartnerMerchantTransHistoryResponse.class, getView()) {
            @Override
            public void process(@NonNull PartnerMerchantTransHistoryResponse resp) {

                // Stored with the service path string as its key before the view callback. The two
                // limit responses are not stored.
                MerchantPayeePresenter.this.sessionStore.putData("banking/deposit-accounts/transactions-history/inquiry", resp);
                MerchantPayeePresenter.this.getView().onPartnerTransactionHistoryLoaded(resp);
            }
        };
        addSubscription(observable.subscribe(subscriber, errorConsumer));
    }
}
