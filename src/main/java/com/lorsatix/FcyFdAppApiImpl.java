/*
 * Turns each call of the foreign-currency fixed-deposit contract into a request on the shared
 * ApiClient and returns a LiveData that later receives the response as Gson JSON. Every
 * subscription is added to the activity presenter's disposables, and the activity also supplies
 * progress, dialogs, analytics and the event bus. Values are posted only from the handlers'
 * process callbacks, so observers hear nothing on failure. Failures and special statuses become
 * dialogs: dormant deposits show a reopen popup, and the dormant-account popup chains a request
 * that sets "2fa_success" with a global-account lookup ending in a success or generic-error
 * dialog.
 */
package com.lorsatix;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.model.AccountModel;
import com.lorsatix.fd_create.model.FdDespositDataModel;
import com.lorsatix.fd_create.ui.verify.model.FcyFDCreateDepositRequest;
import com.lorsatix.fd_create_extn.FcyFdBaseAppAPIContract;
import com.lorsatix.id.dbsdigibank.mfeextn.AbstractResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDTransactionHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFetchBoardRatesResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKYCFragment;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;

/**
 * Each LiveData method returns a fresh MutableLiveData per call, so callers must observe the
 * instance they got back; where a method checks for a null activity, that case returns it empty.
 */
public class FcyFdAppApiImpl implements FcyFdBaseAppAPIContract {

    /**
     * Host for the presenter, event bus, dialogs, strings and progress; the static helpers and the
     * nested callback reach it through getActivity or owner.
     */
    private final AppBaseActivity<BasePresenter> activity;
    /**
     * Used only by getFDPrdocutDetails. It overrides accept without calling super, so any failure
     * just hides progress and shows the reopen-deposit popup, skipping the base error handling.
     */
    private final ApiErrorHandler errorHandler;
    /**
     * Taken once from the ServiceLocator singleton when this object is built.
     */
    private final ApiClient repository;

    public FcyFdAppApiImpl(AppBaseActivity<BasePresenter> activity) {
        this.activity = activity;
        repository = ServiceLocator.INSTANCE.getApiClient();
        errorHandler = new ApiErrorHandler(activity) {
            @Override
            public void accept(Throwable throwable) {
                activity.hideProgress();
                showDormantAlert(FcyFdAppApiImpl.this);
            }
        };
    }

    /**
     * Sends the global account id together with the activity's access token. Success hides
     * progress and hands the response to handleStatusResponse; failure runs the base error
     * handling first, then hides progress and shows the generic error. Reached only from the
     * dormant popup flow, either at once when "2fa_success" is already set or from
     * DormantAuthCallback after it sets that flag.
     */
    private void requestGlobalAccountDetails(String globalAccountId) {

        DepositAccountsRequest depositAccountsRequest = new DepositAccountsRequest();
        depositAccountsRequest.setGlobalAccountId(globalAccountId);
        depositAccountsRequest.setAdobeId(activity.getAccessToken());

        activity.presenter.addDisposable(
                repository.submitDepositAccounts(depositAccountsRequest)
                        .subscribe(
                                new ApiResponseHandler<BaseResponse>(true, depositAccountsRequest, BaseResponse.class, activity) {
                                    @Override
                                    public void process(@NonNull BaseResponse response) {
                                        activity.hideProgress();
                                        handleResponse(FcyFdAppApiImpl.this, response);
                                    }
                                },
                                new ApiErrorHandler(activity) {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        super.accept(throwable);
                                        activity.hideProgress();
                                        showGenericError();
                                    }
                                }
                        )
        );
    }


    /**
     * Generic error dialog of type 2; its button label comes from a raw resource id rather than an
     * R constant.
     */
    public void showGenericError() {
        activity.showDialog(activity.getString(R.string.generic_error_title),
                activity.getString(R.string.err_generic_token_service), activity.getString(2131888988), 2);
    }

    /**
     * Either condition alone marks the deposit dormant: an HTTP status string of "500" or an
     * opstatus of 9001. For example, status "200" with opstatus 9001 returns true, as does "500"
     * with opstatus 0, while "200" with 0 returns false. On true the reopen popup is shown and the
     * caller skips normal processing.
     */
    private boolean handleDormantStatus(DepositResponse openFdResponse) {
        if (TextUtils.equals("500", openFdResponse.getHttpStatusCode()) || 9001 == openFdResponse.getOpstatus()) {
            this.showDormantPopup();
            return true;
        }
        return false;
    }

    /**
     * Only the exact status "500" counts; TextUtils.equals is null-safe, so a null code returns
     * false and the response is processed normally. On "500" it shows the dormant general error
     * dialog, sends the close tag to analytics and hides progress, then returns true so nothing is
     * posted.
     */
    private boolean handleFdHistoryError(FDTransactionHistoryResponse response) {
        if (TextUtils.equals("500", response.getStatusCode())) {
            this.activity.showWhiteThemeErrorDialogDefault(
                    this.activity.getString(2131889156),
                    this.activity.getString(R.string.fcy_fd_create_err_acc_dormant_general_error_msg),
                    this.activity.getString(2131889284),
                    2,
                    this.activity.getString(R.string.ibup_mbn_ic_close),
                    "",
                    this.activity.getString(2131889284)
            );
            this.activity.trackAdobeAnalytic(this.activity.getString(R.string.ibup_mbn_ic_close));
            this.activity.hideProgress();
            return true;
        }
        return false;
    }

    /**
     * Ignores a null response without any dialog. A non-empty status code equal to "01", ignoring
     * case, shows the reopen success dialog tagged "SUCCESS_DORMANT"; anything else, such as "02"
     * or an empty code, shows the generic error.
     */
    private void handleStatusResponse(BaseResponse statusResponse) {
        if (null != statusResponse) {
            if (StringUtils2.isNotEmpty(statusResponse.getStatusCode()) && "01".equalsIgnoreCase(statusResponse.statusCode)) {
                this.activity.showSuccessDialog(activity.getString(R.string.fcy_fd_create_account_reopen_success_title),
                        activity.getString(R.string.fcy_fd_create_account_reopen_success_message),
                        "",
                        this.activity.getString(2131887542),
                        16,
                        "SUCCESS_DORMANT");
            } else
                this.showGenericError();
        }
    }

    /**
     * Reopen-deposit dialog of type 9 with a cancel label, followed by the close tag sent to
     * analytics. Shared by deposit creation, the product lookup and the constructor's error
     * handler.
     */
    private void showDormantPopup() {
        if(null!=activity){
            this.activity.showWhiteThemeErrorDialogDefault(
                    this.activity.getString(R.string.fcy_fd_create_err_deposit_reopen),
                    this.activity.getString(R.string.fcy_fd_create_err_deposit_reopen_msg),
                    this.activity.getString(R.string.fixed_deposit_create_confirmation_reopen_title),
                    9,
                    this.activity.getString(R.string.ibup_mbn_ic_close),
                    "",
                    this.activity.getString(R.string.cancel_caps)
            );
        }
        this.activity.trackAdobeAnalytic(this.activity.getString(R.string.ibup_mbn_ic_close));
    }

    /**
     * Shows the dormant-account popup with its icon, texts and border colour; button clicks go to
     * a DormantPopupListener bound to this instance and the chosen account.
     */
    @Override
    public void dormantPopUp(AccountModel model) {
        activity.showDormantAccountPopup(R.drawable.ic_fd_important, activity.getString(R.string.fcy_fd_create_dormant_account), activity.getString(R.string.fcy_fd_create_dormant_acct),
                activity.getString(R.string.settle_goal_failure), activity.getString(R.string.dormant_reopen_dormantAcc), activity.getResources().getColor(R.color.dormant_snippet_border_color),
                new DormantPopupListener(this, model));
    }

    /**
     * Inner class, so it reads activity directly, but it also keeps owner (the same outer instance
     * when built by dormantPopUp) for the static helper calls and for DormantAuthCallback.
     */
    class DormantPopupListener implements DialogCallback {

        private final AccountModel model;
        final FcyFdAppApiImpl owner;

        DormantPopupListener(FcyFdAppApiImpl owner, AccountModel model) {
            this.owner = owner;
            this.model = model;
        }

        /**
         * Records the proceed click, then branches. When AnalyticsTracker.hasActiveSavingsMaxi
         * accepts the event bus and "2fa_success" is already stored, the global account is
         * requested straight away; if that flag is missing, an empty RechargeFlowRequest goes out
         * first and DormantAuthCallback continues the chain. Otherwise the account id goes into
         * the event bus under "GLOBAL_ACCOUNTID" and ReKYCFragment opens with flowType
         * POPUP_DORMANT_ACCOUNT.
         */
        @Override
        public void onPositiveClick() {
            activity.trackEvents("Dormant_Account_PopUp", "", activity.getString(R.string.adobe_clicktagging_proceed_cta));
            if (AnalyticsTracker.hasActiveSavingsMaxi(activity.eventBus)) {
                if (activity.eventBus.getData("2fa_success") != null) {
                    requestGlobalAccountDetails(model.getAcctId());
                    activity.showProgress("");
                } else {
                    RechargeFlowRequest depositsRequest = new RechargeFlowRequest();
                    owner.activity.presenter.addDisposable(getRepository(owner).submitRechargeFlowRequest(depositsRequest)
                            .subscribe(
                                    new DormantAuthCallback(this, true, depositsRequest, BaseResponse.class, activity), activity.presenter.errorHandler));
                }

            } else {

                // The account id travels through the event bus; the bundle carries only the flow
                // type.
                activity.eventBus.putData("GLOBAL_ACCOUNTID", model.getAcctId());
                Bundle bundle = new Bundle();
                bundle.putString("flowType", "POPUP_DORMANT_ACCOUNT");
                activity.addFragmentSafely(R.id.content_frame, ReKYCFragment.newInstanceWithBundle(bundle),
                        activity.getSupportFragmentManager(), true, true);
            }
        }

        @Override
        public void onNegativeClick() {

        }
    }

    /**
     * Static nested handler, so it reaches the outer instance only through listener.owner and the
     * static helpers.
     */
    static class DormantAuthCallback extends ApiResponseHandler<BaseResponse> {

        final DormantPopupListener listener;

        DormantAuthCallback(DormantPopupListener listener, boolean showProgress, MBBaseRequest request, Class responseClass, BaseView progressHost) {
            super(showProgress, request, responseClass, progressHost);
            this.listener = listener;
        }

        /**
         * Stores "2fa_success" as true so later positive clicks skip the RechargeFlowRequest, then
         * starts the global account lookup and shows progress.
         */
        @Override
        public void process(@NonNull BaseResponse baseResponse) {
            getActivity(listener.owner).eventBus.putData("2fa_success", true);
            fetchGlobalAccount(listener.owner, listener.model.getAcctId());
            getActivity(listener.owner).showProgress("");
        }
    }

    /**
     * Chooses product type TCTD when the login customer segment is non-empty and
     * AnalyticsTracker.isPrimaryBranchCode accepts it, otherwise TD. A response with product
     * models is posted as JSON; an empty list shows the reopen popup and posts nothing, and
     * request errors reach the shared errorHandler, which shows the same popup. With a null
     * activity no request is made.
     */
    @Override
    public LiveData<String> getFDPrdocutDetails() {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        if (null != activity) {
            final FcyFixedDepositProductRequest productDetailRequest = new FcyFixedDepositProductRequest();
            if (StringUtils2.isNotEmpty(this.activity.getLoginResponse().getCustSegment()) && AnalyticsTracker.isPrimaryBranchCode(this.activity.getLoginResponse().getCustSegment())) {
                productDetailRequest.setProdcutType("TCTD");
            } else {
                productDetailRequest.setProdcutType("TD");
            }
            activity.presenter.addDisposable(this.repository.getFcyFixedDepositProduct(productDetailRequest).subscribe(
                    new AbstractResponseHandler<ProductDetailResponse>(true, productDetailRequest, ProductDetailResponse.class, this.activity) {
                        @Override
                        public void process(ProductDetailResponse productResponse) {
                            if (!CollectionUtils.isEmpty(productResponse.getProductDetailResponsModels())) {
                                liveData.postValue(new Gson().toJson(productResponse));
                            } else {
                                showDormantAlert(FcyFdAppApiImpl.this);
                            }
                        }
                    }, errorHandler
            ));
        }
        return liveData;
    }

    /**
     * Static bridge from the anonymous handlers to the private showDormantPopup.
     */
    private static void showDormantAlert(FcyFdAppApiImpl owner) {
        owner.showDormantPopup();
    }

    /**
     * Uses the OtherAccountsResponse cached in the event bus under "viewOtherAccounts" when
     * present, or else calls the viewOtherAccounts service. Both paths post only the account
     * details list as JSON, so observers get the same shape either way. The cast requires that
     * whatever is stored under that key is an OtherAccountsResponse.
     */
    @Override
    public LiveData<String> getDebitAccountList() {
        final MutableLiveData<String> liveData = new MutableLiveData<>();

        if (null != activity && null != activity.eventBus && null != activity.eventBus.getData("viewOtherAccounts")) {
            OtherAccountsResponse accountsResponse =
                    (OtherAccountsResponse) activity.eventBus.getData("viewOtherAccounts");
            liveData.postValue(new Gson().toJson(accountsResponse.getAcctDetl()));
        } else if (null != activity) {
            // Anonymous request with no fields beyond its service ID.
            MBBaseRequest mbBaseRequest = new MBBaseRequest() {
                @Override
                public String setServiceID() {
                    return "viewOtherAccounts";
                }
            };
            activity.presenter.addDisposable(repository.getOtherAccounts(mbBaseRequest)
                    .subscribe(new ApiResponseHandler<OtherAccountsResponse>(true, mbBaseRequest, OtherAccountsResponse.class,
                            activity) {

                        @Override
                        public void process(@NonNull OtherAccountsResponse response) {
                            liveData.postValue(new Gson().toJson(response.getAcctDetl()));
                        }
                    },
                            activity.presenter.errorHandler));
        }
        return liveData;
    }

    /**
     * Requests details for one deposit account number and posts the whole DepositsResponse as
     * JSON; failures go to the presenter's shared error handler.
     */
    @Override
    public LiveData<String> invokeFycFdDetails(String depositAccountNo) {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        final FcyDepositDetailsRequest fcyDpDetailsRequest = new FcyDepositDetailsRequest();
        fcyDpDetailsRequest.setDepositAccountNo(depositAccountNo);

        this.activity.presenter.addDisposable(this.repository.getFcyDepositDetails(fcyDpDetailsRequest)
                .subscribe(
                        new ApiResponseHandler<DepositsResponse>(true, fcyDpDetailsRequest, DepositsResponse.class, this.activity) {
                            @Override
                            public void process(@NonNull DepositsResponse response) {
                                liveData.postValue(new Gson().toJson(response));
                            }
                        }, this.activity.presenter.errorHandler));

        return liveData;
    }

    /**
     * Copies the fifteen fields of the UI request one to one into a CreateFcyDepositRequest and
     * submits it. Success first passes through accept, which hides progress and stops when
     * handleDormantStatus reports a dormant deposit; otherwise base handling runs and process
     * posts the JSON. Any request error shows the fcy_fd_create_err_user_unax dialog, sends the
     * close tag to analytics and hides progress. A null activity returns an empty LiveData.
     */
    @Override
    public LiveData<String> invokeFycFdCreate(FcyFDCreateDepositRequest fcyFDCreateDepositRequest) {
        final MutableLiveData<String> liveData = new MutableLiveData<>();

        if (null != this.activity) {
            CreateFcyDepositRequest request = new CreateFcyDepositRequest();
            request.setRepayAccountCurrencyCode(fcyFDCreateDepositRequest.getRepayAccountCurrencyCode());
            request.setRepayAccountNumber(fcyFDCreateDepositRequest.getRepayAccountNumber());
            request.setDepositAccountNickName(fcyFDCreateDepositRequest.getDepositAccountNickName());
            request.setDepositPeriodInMonths(fcyFDCreateDepositRequest.getDepositPeriodInMonths());
            request.setDepositPrincipalAmount(fcyFDCreateDepositRequest.getDepositPrincipalAmount());
            request.setDepositProductType(fcyFDCreateDepositRequest.getDepositProductType());
            request.setDepositPrincipalCurrency(fcyFDCreateDepositRequest.getDepositPrincipalCurrency());
            request.setForeignExchangeRate(fcyFDCreateDepositRequest.getForeignExchangeRate());
            request.setDepositMaturityInstructionCode(fcyFDCreateDepositRequest.getDepositMaturityInstructionCode());
            request.setDepositAccountName(fcyFDCreateDepositRequest.getDepositAccountName());
            request.setDepositCurrencyCode(fcyFDCreateDepositRequest.getDepositCurrencyCode());
            request.setDepositMaturityDate(fcyFDCreateDepositRequest.getDepositMaturityDate());
            request.setDepositInterestRate(fcyFDCreateDepositRequest.getDepositInterestRate());
            request.setDepositInterestAmount(fcyFDCreateDepositRequest.getDepositInterestAmount());
            request.setDepositMaturityAmount(fcyFDCreateDepositRequest.getDepositMaturityAmount());

            this.activity.presenter.addDisposable(this.repository.createFcyDeposit(request)
                    .subscribe(
                            new ApiResponseHandler<DepositResponse>(true, request, DepositResponse.class, this.activity) {
                                @Override
                                public void accept(DepositResponse openFdResponse) {
                                    getActivity(FcyFdAppApiImpl.this).hideProgress();
                                    if (!checkDormantStatus(FcyFdAppApiImpl.this, openFdResponse)) {
                                        super.accept(openFdResponse);
                                    }
                                }

                                @Override
                                public void process(@NonNull DepositResponse response) {
                                    liveData.postValue(new Gson().toJson(response));
                                }
                            }, new ApiErrorHandler(this.activity.presenter.getView()) {
                                @Override
                                public void accept(Throwable throwable) {
                                    getActivity(FcyFdAppApiImpl.this).showWhiteThemeErrorDialogDefault(
                                            getActivity(FcyFdAppApiImpl.this).getString(R.string.fcy_fd_create_err_user_unax),
                                            getActivity(FcyFdAppApiImpl.this).getString(R.string.fcy_fd_create_text_err_user_unax_msg),
                                            getActivity(FcyFdAppApiImpl.this).getString(R.string.fcy_fd_create_remit_action_txt),
                                            2,
                                            getActivity(FcyFdAppApiImpl.this).getString(R.string.fcy_fd_create_close_id),
                                            "",
                                            getActivity(FcyFdAppApiImpl.this).getString(2131887545));
                                    getActivity(FcyFdAppApiImpl.this).trackAdobeAnalytic(getActivity(FcyFdAppApiImpl.this).getString(R.string.fcy_fd_create_close_id));
                                    getActivity(FcyFdAppApiImpl.this).hideProgress();
                                }
                            }
                    ));


        }
        return liveData;
    }

    /**
     * Static bridge for the anonymous handler into the private handleDormantStatus.
     */
    private static boolean checkDormantStatus(FcyFdAppApiImpl owner, DepositResponse openFdResponse) {
        return owner.handleDormantStatus(openFdResponse);
    }


    /**
     * Builds a quote request from currency, principal and scheme code, posts the
     * DepositQuotesResponse as JSON and sends failures to the presenter's shared handler; nothing
     * is sent when activity is null.
     */
    @Override
    public LiveData<String> invokeFycFdDepositQuotes(String currencyCode, Double principalAmount, String schemeCode) {
        final MutableLiveData<String> liveData = new MutableLiveData<>();
        if (null != this.activity) {
            final FixedDepositRequest fixedDepositRequest = new FixedDepositRequest();
            fixedDepositRequest.setDepositCurrencyCode(currencyCode);
            fixedDepositRequest.setPrincipalDepositAmount(principalAmount);
            fixedDepositRequest.setSchemeCode(schemeCode);
            this.activity.presenter.addDisposable(this.repository.getDepositQuotes(fixedDepositRequest).subscribe(
                    new ApiResponseHandler<DepositQuotesResponse>(true, fixedDepositRequest, DepositQuotesResponse.class, this.activity) {
                        @Override
                        public void process(DepositQuotesResponse fcyFDQuotesResponse) {
                            liveData.postValue(new Gson().toJson(fcyFDQuotesResponse));
                        }
                    },
                    this.activity.presenter.errorHandler
            ));
        }

        return liveData;
    }

    /**
     * Fetches the board rate from one currency to another for the given rate type and indicator
     * and posts the whole response as JSON.
     */
    @Override
    public LiveData<String> invokeMCABoardRate(String fromCurrencyCode, String toCurrencyCode, String rateType, String rateIndicator) {
        final FetchBoardRatesRequest mcaFetchBoardRatesRequest = new FetchBoardRatesRequest();
        mcaFetchBoardRatesRequest.setFromCurrency(fromCurrencyCode);
        mcaFetchBoardRatesRequest.setToCurrency(toCurrencyCode);
        mcaFetchBoardRatesRequest.setRateType(rateType);
        mcaFetchBoardRatesRequest.setRateIndicator(rateIndicator);
        // Always flagged as the FCY flow, using the string "true" rather than a boolean.
        mcaFetchBoardRatesRequest.setIsFcyFlow("true");

        final MutableLiveData<String> liveData = new MutableLiveData<>();
        activity.presenter.addDisposable(this.repository.getMcaFetchBoardRates(mcaFetchBoardRatesRequest).subscribe(
                new ApiResponseHandler<MCAFetchBoardRatesResponse>(true, mcaFetchBoardRatesRequest, MCAFetchBoardRatesResponse.class, this.activity) {
                    @Override
                    public void process(@NonNull MCAFetchBoardRatesResponse mcaFetchBoardRatesResponse) {
                        liveData.postValue(new Gson().toJson(mcaFetchBoardRatesResponse));
                    }
                }, this.activity.presenter.errorHandler
        ));

        return liveData;
    }

    /**
     * Copies eleven fields of the deposit model into an FDDetailsRequest. Success passes through
     * accept: a "500" status is handled by handleFdHistoryError and nothing is posted, while any
     * other status continues to base handling and process posts the JSON. Request errors show the
     * same dialog as deposit creation, send the close tag and hide progress.
     */
    @Override
    public LiveData<String> invokeFycFdTransactionHistory(FdDespositDataModel fdDespositDataModel) {

        final MutableLiveData<String> liveData = new MutableLiveData<>();
        final FDDetailsRequest request = new FDDetailsRequest();
        request.setAcctId(fdDespositDataModel.getAcctId());
        request.setProdType(fdDespositDataModel.getProdType());
        request.setLastTranRef(fdDespositDataModel.getLastTranRef());
        request.setEndDate(fdDespositDataModel.getEndDate());
        request.setIntrestAsOfToday(fdDespositDataModel.getIntrestAsOfToday());
        request.setMaturityAmount(fdDespositDataModel.getMaturityAmount());
        request.setMaturityInstruction(fdDespositDataModel.getMaturityInstruction());
        request.setIntrestRate(fdDespositDataModel.getIntrestRate());
        request.setPlacementPeriod(fdDespositDataModel.getPlacementPeriod());
        request.setIsFcyFlow(fdDespositDataModel.getIsFcyFlow());
        request.setIntrestAmount(fdDespositDataModel.getIntrestAmount());
        this.activity.presenter.addDisposable(
                this.repository.getFdTransactionHistory(request).
                        subscribe(
                                new ApiResponseHandler<FDTransactionHistoryResponse>(true, request, FDTransactionHistoryResponse.class, this.activity) {
                                    @Override
                                    public void accept(FDTransactionHistoryResponse response) {
                                        if (!checkFdHistoryError(FcyFdAppApiImpl.this, response)) {
                                            super.accept(response);
                                        }
                                    }

                                    @Override
                                    public void process(@NonNull FDTransactionHistoryResponse response) {
                                        liveData.postValue(new Gson().toJson(response));
                                    }
                                }, new ApiErrorHandler(this.activity.presenter.getView()) {
                                    @Override
                                    public void accept(Throwable throwable) {
                                        getActivity(FcyFdAppApiImpl.this).showWhiteThemeErrorDialogDefault(
                                                getActivity(FcyFdAppApiImpl.this).getString(R.string.fcy_fd_create_err_user_unax),
                                                getActivity(FcyFdAppApiImpl.this).getString(R.string.fcy_fd_create_text_err_user_unax_msg),
                                                getActivity(FcyFdAppApiImpl.this).getString(R.string.fcy_fd_create_remit_action_txt),
                                                2,
                                                getActivity(FcyFdAppApiImpl.this).getString(R.string.fcy_fd_create_close_id),
                                                "",
                                                getActivity(FcyFdAppApiImpl.this).getString(2131887545));
                                        getActivity(FcyFdAppApiImpl.this).trackAdobeAnalytic(getActivity(FcyFdAppApiImpl.this).getString(R.string.fcy_fd_create_close_id));
                                        getActivity(FcyFdAppApiImpl.this).hideProgress();
                                    }
                                }
                        ));

        return liveData;
    }

    /**
     * Static bridge into handleFdHistoryError.
     */
    private static boolean checkFdHistoryError(FcyFdAppApiImpl owner, FDTransactionHistoryResponse response) {
        return owner.handleFdHistoryError(response);
    }

    /**
     * These static accessors and forwarders let the static DormantAuthCallback and the anonymous
     * handlers reach private members of a given instance.
     */
    private static AppBaseActivity<BasePresenter> getActivity(FcyFdAppApiImpl owner) {
        return owner.activity;
    }

    private static ApiClient getRepository(FcyFdAppApiImpl owner) {
        return owner.repository;
    }

    /**
     * Starts the global account lookup for DormantAuthCallback.
     */
    private static void fetchGlobalAccount(FcyFdAppApiImpl owner, String accountId) {
        owner.requestGlobalAccountDetails(accountId);
    }

    /**
     * Forwards the global account response to handleStatusResponse.
     */
    private static void handleResponse(FcyFdAppApiImpl owner, BaseResponse response) {
        owner.handleStatusResponse(response);
    }

    /**
     * False with no activity; otherwise the activity's own dormant-account setting.
     */
    @Override
    public boolean isDormantFeatureFlagEnabled() {
        return null != activity && activity.isDormantAccountEnabled();
    }

}
