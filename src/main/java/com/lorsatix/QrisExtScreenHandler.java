/*
 * Bridges the QRIS payment module to the host banking activity by implementing QrisExtProvider, so
 * the module asks it for account data, merchant lookups, payment limits, order submission and
 * status, and for alerts and navigation. Each data method builds a request, subscribes to the
 * activity presenter's API service through the presenter's subscriptions, and returns a fresh
 * LiveData that gets the converted response, or null on most failures. Responses pass between
 * calls through the activity's eventBus: the accounts list, the merchant inquiry and the submitted
 * order are stored there and read by later calls. Two pending flags decide what the shared dialog
 * listener does when the user confirms.
 */
package com.lorsatix;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.fd_manage.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.qris.ui.account.AccountsListResponse;
import com.lorsatix.qris.ui.account.AcquirerNameResponse;
import com.lorsatix.qris.ui.account.MPANDetailsResponse;
import com.lorsatix.qris.ui.account.MerchantPaymentOrderResponse;
import com.lorsatix.qris.ui.account.OrderStatusResponse;
import com.lorsatix.qris.ui.account.PaymentLimitResponse;
import com.lorsatix.qris.ui.account.model.CreditAccountDetailsModel;
import com.lorsatix.qris.ui.account.model.CustomerDetailsModel;
import com.lorsatix.qris.ui.account.model.DebitAccountDetailsModel;
import com.lorsatix.qris.ui.account.model.MerchantDetailsModel;
import com.lorsatix.qris.ui.account.model.MerchantPaymentOrderModel;
import com.lorsatix.qris.ui.account.model.TransactionDetailsModel;
import com.lorsatix.qris.utils.CommonUtils;
import com.lorsatix.qris_extn.QrisExt;
import com.lorsatix.qris_extn.QrisExtProvider;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class QrisExtScreenHandler implements QrisExtProvider {

    /**
     * Strong reference taken out of the weak one in the constructor, so the activity stays
     * reachable for as long as this handler does.
     */
    private final AppBaseActivity<BasePresenter> activity;
    private final int containerId;
    private final QrisExt qrisExt;
    private final ApiClient paymentRepository;
    private final ApiErrorHandler errorHandler;
    /**
     * Set just before an alert is shown; dialogListener reads both flags on OK and then resets
     * them.
     */
    private boolean isDigiSavingsNavigationPending = false;
    private boolean isDashboardRefreshPending = false;
    private final LandingNavigator landingNavigator;

    /**
     * Shared by showAlert and showAlertToDashboard. On OK, a pending savings navigation wins over
     * a pending dashboard refresh when both are set, and both flags are cleared after any OK; a
     * negative click leaves them set, so a later OK on another alert still acts on them.
     */
    DialogCallback dialogListener = new DialogCallback() {

        @Override
        public void onPositiveClick() {
            if (activity != null) {
                if (isDigiSavingsNavigationPending) {
                    activity.addFragmentSafely(containerId, DigibankSavingsAccountLandingScreenFragment.newInstance(), activity.getSupportFragmentManager(), true, false);
                } else if (isDashboardRefreshPending) {
                    refreshDashboard();
                }
            }
            isDigiSavingsNavigationPending = false;
            isDashboardRefreshPending = false;
        }

        @Override
        public void onNegativeClick() {

        }
    };

    public QrisExtScreenHandler(WeakReference<AppBaseActivity<BasePresenter>> activityRef,
                                int containerId,
                                AnalyticsBridge analyticsBridge,
                                LandingNavigator landingNavigator) {
        // The referent must still exist, because it is dereferenced a few lines below and null
        // would throw NullPointerException.
        this.activity = activityRef.get();
        this.landingNavigator = landingNavigator;
        this.containerId = containerId;
        // QrisExt receives this handler as its provider and places its screens in containerId.
        this.qrisExt = QrisExt.getInstance(activity.getSupportFragmentManager(), containerId, this, analyticsBridge);
        this.paymentRepository = ServiceLocator.INSTANCE.getApiClient();
        // Used by getLimitMinMax and submitMerchantPaymentOrder; on any error it shows the generic
        // response-error dialog and leaves that call's LiveData without a value.
        this.errorHandler = new ApiErrorHandler(activity) {
            @Override
            public void accept(Throwable throwable) {
                activity.showDialog(resolveString(R.string.txt_response_error_header), resolveString(R.string.empty), resolveString(R.string.OK), 16);
            }
        };
        getCallStatusMatrix();
    }

    /**
     * Static, so it can run with only a weak reference; color is a colour resource id resolved
     * through the application context, and the reference must not have been cleared.
     */
    public static void applyStatusBarColor(WeakReference<AppBaseActivity> activityRef, int color) {
        AppBaseActivity activity = activityRef.get();
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity.getApplicationContext(), color));

    }

    /**
     * These accessors go through activity.presenter, so the presenter must be set before any data
     * method runs.
     */
    private BasePresenter getPresenter() {
        return activity.presenter;
    }

    private AppBaseActivity getActivity() {
        return activity;
    }

    private ApiClient getApiService() {
        return activity.presenter.apiService;
    }

    private ApiErrorHandler getErrorHandler() {
        return activity.presenter.errorHandler;
    }

    /**
     * Picks the account that is savings (SA) or current (CA), in IDR, and primary; if several
     * match, the last one in the list wins. E.g. [SA/IDR/primary, CA/USD/primary] gives the first,
     * while a list whose only SA account is not primary gives null.
     */
    private void populatePrimaryAccount(OtherAccountsResponse otherAccountsResponse, MutableLiveData<AccountsListResponse.AcctDetl> mutableLiveData) {
        AccountsListResponse accountsListResponse = new AccountsListResponse();

        OtherAccountsResponse.AcctDetl acctDetl = null;
        for (OtherAccountsResponse.AcctDetl acctDetlResponse : otherAccountsResponse.getAcctDetl()) {
            if (("SA".equalsIgnoreCase(acctDetlResponse.getProdType()) || "CA".equalsIgnoreCase(acctDetlResponse.getProdType()))
                    && "IDR".equalsIgnoreCase(acctDetlResponse.getAcctCur())
                    && acctDetlResponse.isPrimaryAcct()) {
                acctDetl = acctDetlResponse;
            }
        }

        if (acctDetl != null) {
            // The Gson round trip copies fields by matching JSON names from the transfer module's
            // account type into the QRIS module's type, dropping any field the target lacks.
            String mapperJson = activity.gson.toJson(acctDetl);
            AccountsListResponse.AcctDetl accountsListAcctDetl = activity.gson.fromJson(mapperJson, AccountsListResponse.AcctDetl.class);
            accountsListResponse.setPrimaryAccount(accountsListAcctDetl);
            // Sets the value synchronously, so on the cached path getOtherAccounts().getValue()
            // can be read straight away.
            mutableLiveData.setValue(accountsListResponse.getPrimaryAccount());
        } else {
            accountsListResponse.setPrimaryAccount(null);
            mutableLiveData.setValue(null);
        }
    }

    /**
     * Fills fixed order values and blanks, then takes the debit account id and customer name from
     * the primary account only when it is already cached; otherwise they stay unset.
     */
    private MerchantPaymentOrderModel buildMerchantPaymentOrder(MerchantDetailsModel merchantDetailsModel, TransactionDetailsModel transactionDetailsModel, CreditAccountDetailsModel creditAccountDetailsModel) {
        MerchantPaymentOrderModel merchantPaymentOrderModel = new MerchantPaymentOrderModel();
        CustomerDetailsModel customerDetailsModel = new CustomerDetailsModel();
        DebitAccountDetailsModel debitAccountDetailsModel = new DebitAccountDetailsModel();

        merchantPaymentOrderModel.setOrderId("");
        merchantPaymentOrderModel.setOrderType("BUY");
        merchantPaymentOrderModel.setTransferType("IMMEDIATE");
        merchantPaymentOrderModel.setMerchantDetails(merchantDetailsModel);
        merchantPaymentOrderModel.setTransactionDetails(transactionDetailsModel);
        // Mutates the caller's credit model: an empty account id is filled from the merchant
        // inquiry that getMPANDetails stored, so that inquiry has to run first.
        if (StringUtils4.isEmptyOrNull(creditAccountDetailsModel.getAccountId())
                && activity.eventBus.getData("payment/inquiry-merchant-details") != null) {
            creditAccountDetailsModel.setAccountId(((TransferResponse) activity.eventBus.getData("payment/inquiry-merchant-details")).getCreditorAccountId());
        }
        merchantPaymentOrderModel.setCreditAccountDetails(creditAccountDetailsModel);
        // Each getOtherAccounts() call returns a new LiveData and, when the accounts are not
        // cached, subscribes to a new request while getValue() here is still null.
        if (getOtherAccounts().getValue() != null && getOtherAccounts().getValue().getAccountName() != null) {
            customerDetailsModel.setName(getOtherAccounts().getValue().getAccountName());
        }
        merchantPaymentOrderModel.setCustomerDetails(customerDetailsModel);
        debitAccountDetailsModel.setProductType("");
        if (getOtherAccounts().getValue() != null && getOtherAccounts().getValue().getAcctId() != null) {
            debitAccountDetailsModel.setAccountId(getOtherAccounts().getValue().getAcctId());
        }
        debitAccountDetailsModel.setSchemeType("");
        debitAccountDetailsModel.setSwiftAddress("");
        debitAccountDetailsModel.setProductCode("");
        debitAccountDetailsModel.setSubProductCode("");
        merchantPaymentOrderModel.setDebitAccountDetails(debitAccountDetailsModel);
        merchantPaymentOrderModel.setGatewayTimeZone("");
        merchantPaymentOrderModel.setValueDate("");
        return merchantPaymentOrderModel;
    }

    private String resolveString(int resId) {return activity.getString(resId);}


    private void launchQrisIfConfirmed(Boolean result) {
        // Only Boolean.TRUE launches; null or false does nothing. The status bar is turned black
        // before the QRIS screens open.
        if (result != null && result) {

            applyStatusBarColor(new WeakReference<>(activity), R.color.black);
            qrisExt.launchQris(new Bundle());
        }
    }

    @Override
    public LiveData<AcquirerNameResponse> getAcquirerName(String acquirerId) {
        MutableLiveData<AcquirerNameResponse> mutableLiveData = new MutableLiveData<>();
        AcquirerRequest acquirerRequest = new AcquirerRequest();
        acquirerRequest.setAcquirerId(acquirerId);

        // Falls back to an empty account id when the primary account is not cached yet.
        Map<String, String> headers = ApiHeaders.customerLegacyHeaders(getOtherAccounts().getValue() != null && getOtherAccounts().getValue().getAcctId() != null ? getOtherAccounts().getValue().getAcctId() : "");

        getPresenter().addSubscription(getApiService().fetchAcquirerName(acquirerRequest, headers)
                .subscribe(new ApiResponseHandler<AcquirerResponse>(true, acquirerRequest, AcquirerResponse.class, activity) {
                               @Override
                               public void accept(AcquirerResponse t) {
                                   // Responses without an acquirer name never reach the base
                                   // handler; progress is hidden and the LiveData gets null.
                                   if (t != null && StringUtils4.isNotEmpty(t.getAcquirerName())) {
                                       super.accept(t);
                                   } else {
                                       activity.hideProgress();
                                       mutableLiveData.setValue(null);
                                   }
                               }

                               @Override
                               public void process(@NonNull AcquirerResponse acquirerResponse) throws Exception {
                                   activity.hideProgress();
                                   String mapperJson = activity.gson.toJson(acquirerResponse);
                                   AcquirerNameResponse acquirerNameResponse = activity.gson.fromJson(mapperJson, AcquirerNameResponse.class);
                                   mutableLiveData.setValue(acquirerNameResponse);

                               }
                           }, new ApiErrorHandler(getActivity()) {
                               @Override
                               public void accept(Throwable throwable) {
                                   activity.hideProgress();
                                   mutableLiveData.setValue(null);
                               }
                           }
                ));

        return mutableLiveData;
    }

    @Override
    public List<String> getCallStatusMatrix() {
        List<String> checkStatusMatrix = null;
        String checkCallStatusMatrix = RemoteConfig.getInstance().getConfig().get("checkStatusCallMatrix");
        if(checkCallStatusMatrix != null){
            // Takes the text between the first '[' and the last ']' and splits it on commas
            // without trimming: "[A,B]" gives ["A","B"], "[A, B]" gives ["A"," B"] and "[]" gives
            // one empty string. The value must contain a ']' or substring throws, a missing key
            // returns null, and the list is fixed-size.
            checkStatusMatrix = Arrays.asList(checkCallStatusMatrix.substring(checkCallStatusMatrix.indexOf('[')+1, checkCallStatusMatrix.lastIndexOf(']')).split(","));
        }
        return checkStatusMatrix;
    }

    @Override
    public LiveData<PaymentLimitResponse> getLimitMinMax() {
        MutableLiveData<PaymentLimitResponse> mutableLiveData = new MutableLiveData<>();
        PaymentLimitRequest paymentLimitRequest = new PaymentLimitRequest();
        // Account fields come from the cached primary account, or are blank when it is not cached.
        populateLimitRequest(paymentLimitRequest);
        Map<String, String> headers = ApiHeaders.paymentLimitHeaders();
        getPresenter().addSubscription(getApiService().fetchPaymentLimit(paymentLimitRequest, headers).
                subscribe(new ApiResponseHandler<LimitDetailsResponse>(true, paymentLimitRequest, LimitDetailsResponse.class,activity) {
                              @Override
                              public void process(@NonNull LimitDetailsResponse limitDetailsResponse) {
                                  // Keeps the raw limit response in the session store under its
                                  // service path before converting it.
                                  activity.eventBus.putData("payment/payment-limit-service", limitDetailsResponse);
                                  String mapperJson = activity.gson.toJson(limitDetailsResponse);
                                  PaymentLimitResponse paymentLimitResponse = activity.gson.fromJson(mapperJson, PaymentLimitResponse.class);

                                  activity.hideProgress();
                                  // An empty limit list shows the error dialog and leaves the
                                  // LiveData unset rather than null.
                                  if (paymentLimitResponse != null && !paymentLimitResponse.getLimitDetails().isEmpty()) {
                                      mutableLiveData.setValue(paymentLimitResponse);
                                  } else {
                                      activity.showDialog(resolveString(R.string.txt_response_error_header), resolveString(R.string.empty), resolveString(R.string.OK), 16);
                                  }
                              }
                          }

                        , errorHandler)
        );
        return mutableLiveData;
    }

    @Override
    public LiveData<MPANDetailsResponse> getMPANDetails(MerchantDetailsModel merchantDetailsModel, String currencyCode) {
        MutableLiveData<MPANDetailsResponse> mutableLiveData = new MutableLiveData<>();
        MerchantDetailsInquiryRequest merchantDetailsInquiryRequest = new MerchantDetailsInquiryRequest();
        merchantDetailsInquiryRequest.setMerchantDetails(merchantDetailsModel);
        merchantDetailsInquiryRequest.setCurrencyCode(currencyCode);
        // Without a cached primary account the debit id stays unset, and the headers are then
        // built from that unset value.
        if (getOtherAccounts().getValue() != null && getOtherAccounts().getValue().getAcctId() != null) {
            merchantDetailsInquiryRequest.setDebitAccountId(getOtherAccounts().getValue().getAcctId());
        }
        Map<String, String> headers = ApiHeaders.customerBaseHeaders(merchantDetailsInquiryRequest.getDebitAccountId());

        getPresenter().addSubscription(getApiService().inquireMerchantDetails(merchantDetailsInquiryRequest, headers).
                subscribe(new ApiResponseHandler<TransferResponse>(false, merchantDetailsInquiryRequest, TransferResponse.class,activity) {
                    @Override
                    public void accept(TransferResponse transferResponse) {
                        // A response counts only if it has a creditor account id and passes
                        // isValid after its code is copied into responseCode.
                        if (transferResponse != null && transferResponse.getCreditorAccountId() != null) {
                            transferResponse.setResponseCode(transferResponse.getCode());
                            if (isValid(transferResponse)) {
                                super.accept(transferResponse);
                            } else {
                                mutableLiveData.setValue(null);
                            }
                        } else {
                            mutableLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void process(@NonNull TransferResponse merchantPaymentQRISResponse) throws Exception {
                        // Stored so buildMerchantPaymentOrder can fill an empty credit account id.
                        activity.eventBus.putData("payment/inquiry-merchant-details", merchantPaymentQRISResponse);
                        String mapperJson = activity.gson.toJson(merchantPaymentQRISResponse);
                        MPANDetailsResponse mpanDetailsResponse = activity.gson.fromJson(mapperJson, MPANDetailsResponse.class);
                        mutableLiveData.setValue(mpanDetailsResponse);
                    }
                }, new ApiErrorHandler(getActivity()) {
                    @Override
                    public void accept(Throwable throwable) {
                        mutableLiveData.setValue(null);
                    }
                })
        );
        return mutableLiveData;
    }

    @Override
    public LiveData<OrderStatusResponse> getOrderStatus() {
        MutableLiveData<OrderStatusResponse> mutableLiveData = new MutableLiveData<>();

        OrderStatusRequest orderStatusRequest = new OrderStatusRequest();
        // Reads the order that submitMerchantPaymentOrder stored; with nothing stored the next
        // line throws NullPointerException, so a successful submission must come first.
        TransactionResponse2 transactionResponse = (TransactionResponse2) activity.eventBus.getData("merchantPaymentQRISRequest");
        // A missing or empty reference number becomes an empty order id.
        orderStatusRequest.setOrderId(StringUtils4.isNotEmpty(transactionResponse.getTransactionReferenceNumber()) ? transactionResponse.getTransactionReferenceNumber() : "");

        if (getOtherAccounts().getValue() != null && getOtherAccounts().getValue().getAcctId() != null) {
            orderStatusRequest.setCustomerId(getOtherAccounts().getValue().getAcctId());
        }
        Map<String, String> headers = ApiHeaders.customerV2Headers(orderStatusRequest.getCustomerId());


        getPresenter().addSubscription(getApiService().fetchOrderStatus(orderStatusRequest, headers)
                .subscribe(new ApiResponseHandler<TransferHistoryResponse>(false, orderStatusRequest, TransferHistoryResponse.class,activity) {
                               @Override
                               public void accept(TransferHistoryResponse transferHistoryResponse) {
                                   // A response with no transactions sets null instead of reaching
                                   // the base handler.
                                   if (transferHistoryResponse != null && !CommonUtils.collectionIsEmpty(transferHistoryResponse.getTransactions())) {
                                       super.accept(transferHistoryResponse);
                                   } else {
                                       mutableLiveData.setValue(null);
                                   }
                               }

                               @Override
                               public void process(@NonNull TransferHistoryResponse transferHistoryResponse) throws Exception {
                                   String mapperJson = activity.gson.toJson(transferHistoryResponse);
                                   OrderStatusResponse orderStatusResponse = activity.gson.fromJson(mapperJson, OrderStatusResponse.class);
                                   mutableLiveData.setValue(orderStatusResponse);

                               }
                           }, new ApiErrorHandler(getActivity()) {
                               @Override
                               public void accept(Throwable throwable) {
                                   mutableLiveData.setValue(null);
                               }
                           }
                ));

        return mutableLiveData;
    }

    @Override
    public LiveData<AccountsListResponse.AcctDetl> getOtherAccounts() {
        MutableLiveData<AccountsListResponse.AcctDetl> mutableLiveData = new MutableLiveData<>();
        // Cached accounts are resolved at once; otherwise the value only arrives when the request
        // completes.
        if (activity.eventBus.getData("viewOtherAccounts") != null) {
            populatePrimaryAccount((OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts"), mutableLiveData);
        } else {
            MBBaseRequest otherAccountReq = new MBBaseRequest() {
                @Override
                public String setServiceID() {
                    // The service id is the same string as the session key under which the
                    // response is cached.
                    return "viewOtherAccounts";
                }
            };

            getPresenter().addSubscription(getApiService().getOtherAccounts(otherAccountReq).subscribe(new ApiResponseHandler<OtherAccountsResponse>(true, otherAccountReq, OtherAccountsResponse.class, activity) {
                @Override
                public void process(@NonNull OtherAccountsResponse otherAccountsResponse) {
                    // Caching the response makes later getOtherAccounts calls resolve
                    // synchronously.
                    activity.eventBus.putData("viewOtherAccounts", otherAccountsResponse);
                    populatePrimaryAccount(otherAccountsResponse, mutableLiveData);
                }

                @Override
                public void accept(OtherAccountsResponse otherAccountsResponse) {

                    // Valid, cool-off and elevation status codes all go on to the base handler; a
                    // null response or any other code hides progress and sets null.
                    if (otherAccountsResponse != null
                            && (isValid(otherAccountsResponse.getStatusCode()) || isCoolOff(otherAccountsResponse.getStatusCode()) || isElevation(otherAccountsResponse.getStatusCode()))) {
                        super.accept(otherAccountsResponse);
                    } else {
                        activity.hideProgress();
                        mutableLiveData.setValue(null);
                    }
                }
            }, getErrorHandler()));
        }
        return mutableLiveData;
    }

    @Override
    public boolean getQrisTutorialFlag() {
        // Reads the flag that storeQrisTutorialFlag writes.
        boolean isTutorial = PreferenceUtils.getBoolean(activity, "QRIS_TUTORIAL_FLAG");
        return isTutorial;
    }

    @Override
    public void launchDashboard() {
        // Only a deep-link activity returns to the dashboard here; from other activities the call
        // does nothing.
        if (getActivity() instanceof DeepLinkActivity) {
            getActivity().navigateToDashboard();
        }
    }

    @Override
    public void navigateToDigiSavingAccountRegistration(String alertMessage) {
        // The flag has to be set before the alert shows, so that dialogListener opens savings
        // registration on OK.
        isDigiSavingsNavigationPending = true;
        showAlert(alertMessage);
    }

    @Override
    public void refreshDashboard() {

        // Unlike launchDashboard, navigates from any activity type.
        if (activity != null) {
            activity.navigateToDashboard();
        }
    }

    public void observeQrisLaunch() {
        // The observer is bound to the activity's lifecycle and checks each emitted result, so
        // only a true result opens QRIS.
        landingNavigator.requestTwoFactorAuth().observe(activity, result -> {
            launchQrisIfConfirmed(result);
        });
    }

    @Override
    public void showAlert(String alertMessage) {
        activity.showPopupWithClose(
                -1,
                alertMessage,
                null,
                activity.getString(R.string.txt_ok),
                null,
                dialogListener
        );
    }

    @Override
    public void showAlertToDashboard(String alertMessage, String alertTitle) {
        // Makes OK on this alert refresh the dashboard, unless a savings navigation is also
        // pending.
        isDashboardRefreshPending = true;
        activity.showPopupWithClose(
                -1,
                alertMessage,
                alertTitle,
                activity.getString(R.string.txt_ok),
                null,
                dialogListener
        );

    }

    @Override
    public void storeQrisTutorialFlag() {
        // Always writes true; nothing in this class sets the flag back to false.
        PreferenceUtils.putBoolean(activity, "QRIS_TUTORIAL_FLAG", true);
    }

    @Override
    public LiveData<MerchantPaymentOrderResponse> submitMerchantPaymentOrder(MerchantDetailsModel merchantDetailsModel, TransactionDetailsModel transactionDetailsModel, CreditAccountDetailsModel creditAccountDetailsModel) {
        MutableLiveData<MerchantPaymentOrderResponse> mutableLiveData = new MutableLiveData<>();
        MerchantPaymentOrderModel merchantPaymentOrderModel = buildMerchantPaymentOrder(merchantDetailsModel, transactionDetailsModel, creditAccountDetailsModel);
        MerchantQrisPaymentRequest merchantQrisPaymentRequest = new MerchantQrisPaymentRequest();
        // The whole order goes to the server as one JSON string inside the request.
        merchantQrisPaymentRequest.setQRISrequestBody(activity.gson.toJson(merchantPaymentOrderModel));
        // An absent access token is sent as an empty string.
        Map<String, String> header = ApiHeaders.deviceCustomerHeaders(activity.getAccessToken() != null ? activity.getAccessToken() : "");
        getPresenter().addSubscription(getApiService().submitMerchantPayment(merchantQrisPaymentRequest, header).subscribe(new ApiResponseHandler<TransactionResponse2>(true, merchantQrisPaymentRequest, TransactionResponse2.class, activity) {
            @Override
            public void process(@NonNull TransactionResponse2 merchantPaymentQRISResponse) {
                activity.hideProgress();
                // Stored for getOrderStatus, which takes its order id from this response's
                // reference number.
                activity.eventBus.putData("merchantPaymentQRISRequest", merchantPaymentQRISResponse);
                String mapperJson = activity.gson.toJson(merchantPaymentQRISResponse);
                MerchantPaymentOrderResponse qrisAPIResponse = activity.gson.fromJson(mapperJson, MerchantPaymentOrderResponse.class);
                if (qrisAPIResponse != null) {
                    mutableLiveData.setValue(qrisAPIResponse);
                } else {
                    activity.showDialog(resolveString(R.string.txt_response_error_header), resolveString(R.string.empty), resolveString(R.string.OK), 16);
                }
            }
        }, errorHandler));
        return mutableLiveData;
    }

    public void populateLimitRequest(PaymentLimitRequest paymentLimitRequest) {
        // Account number and type are set together, both blank unless the cached primary account
        // has an id and a type.
        if (getOtherAccounts().getValue() != null && getOtherAccounts().getValue().getAcctId() != null && getOtherAccounts().getValue().getAcctType() != null) {
            paymentLimitRequest.setAccountNumber(getOtherAccounts().getValue().getAcctId());
            paymentLimitRequest.setAccountType(getOtherAccounts().getValue().getAcctType());
        } else {
            paymentLimitRequest.setAccountNumber("");
            paymentLimitRequest.setAccountType("");
        }
        paymentLimitRequest.setAccountProductCode("accountProductCode");
        paymentLimitRequest.setChannelId("DGB");
        // The customer segment comes from preferences and is empty when it was never stored.
        paymentLimitRequest.setCustomerSegment(PreferenceUtils.getString(activity.getContext2(), "CUST_SEGMENT_TYPE", ""));
        paymentLimitRequest.setFromCurrency("IDR");
        paymentLimitRequest.setToCurrency("IDR");
        paymentLimitRequest.setLimitType("limitType");
        paymentLimitRequest.setPaymentType("QR_PAYMENT");
        paymentLimitRequest.setTransferType("MERCHANT_PAYMENT");
        paymentLimitRequest.setActionId("GET_PAYMENT_LIMIT");

    }
}
