/*
 * Bridges a fixed-deposit management module to the app's ApiClient for foreign-currency deposits.
 * Each contract method copies the module's request model into an app request object, subscribes to
 * the matching API call and returns a LiveData that later receives the response serialized to a
 * JSON string. Subscriptions are registered on the activity's presenter. The two termination calls
 * first screen responses with isServerErrorHandled and show their own dialog on failure, while the
 * other three use the presenter's shared errorHandler. On any failure the returned LiveData gets
 * no value, so callers must not wait on it.
 */
package com.lorsatix;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.fd_manage.ui.maturity_namechange.model.FdMaturityInstructionChangeRequest;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationQuotesRequest;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationRequest;
import com.lorsatix.fd_manage_extn.FdManageBaseAppAPIContract;
import com.lorsatix.fd_mange.ui.name_change.model.FdDepositNameChangeRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.fcy_fd_manage.apiresponse.FcyFdDepositNameChangeResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.fcy_fd_manage.apiresponse.FcyFdMaturityInstructionChangeResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.fcy_fd_manage.apiresponse.FcyFdTerminationQuotesResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.fcy_fd_manage.apiresponse.FcyFdTerminationResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDHolidayInquiryResponse;
import com.google.gson.Gson;

public class FdManageApiImpl implements FdManageBaseAppAPIContract {
    /**
     * Obtained from ServiceLocator.INSTANCE in the constructor rather than passed in by the
     * caller.
     */
    private final ApiClient apiService;
    /**
     * Supplies the presenter that tracks each subscription, plus the progress, dialog, string and
     * analytics calls the handlers use.
     */
    private final AppBaseActivity<BasePresenter> activity;

    /**
     * activity.presenter must already be set before any API method runs, because every method
     * dereferences it to add its subscription.
     */
    public FdManageApiImpl(AppBaseActivity activity) {
        this.apiService = ServiceLocator.INSTANCE.getApiClient();
        this.activity = activity;
    }

    @Override
    public LiveData<String> getFdTerminationQuotes(FdTerminationQuotesRequest fdTerminationQuotesRequest) {
        // Returned at once and filled later through postValue, so observers see nothing until the
        // call succeeds.
        MutableLiveData<String> resultString = new MutableLiveData<>();
        // Only account number, scheme name and currency code are carried over to the quote
        // request.
        FcyPrematureClosureQuotesRequest fcyPrematureClosureQuotesRequest = new FcyPrematureClosureQuotesRequest();
        fcyPrematureClosureQuotesRequest.setDepositAccountNumber(fdTerminationQuotesRequest.getDepositAccountNumber());
        fcyPrematureClosureQuotesRequest.setDepositSchemeName(fdTerminationQuotesRequest.getDepositSchemeName());
        fcyPrematureClosureQuotesRequest.setDepositCurrencyCode(fdTerminationQuotesRequest.getDepositCurrencyCode());

        // The Disposable goes to the presenter's addSubscription, so it is tracked with the
        // presenter's other requests.
        activity.presenter.addSubscription(apiService.getFcyFdTerminationQuotes(fcyPrematureClosureQuotesRequest)
                .subscribe(new ApiResponseHandler<FcyFdTerminationQuotesResponse>(true, fcyPrematureClosureQuotesRequest, FcyFdTerminationQuotesResponse.class, activity) {

                    @Override
                    public void accept(FcyFdTerminationQuotesResponse response) {
                        // Progress is hidden before the server-error check, so it disappears on
                        // both the outage-dialog path and the success path.
                        activity.hideProgress();
                        // When the outage dialog was shown, super.accept is skipped, so process
                        // never runs and resultString stays empty.
                        if (!isServerErrorHandled(response))
                            super.accept(response);
                    }

                    @Override
                    public void process(@NonNull FcyFdTerminationQuotesResponse fcyFdTerminationQuotesResponse) {
                        // A new Gson per response; the caller receives JSON text, not the typed
                        // object, and must parse it back.
                        resultString.postValue(new Gson().toJson(fcyFdTerminationQuotesResponse));
                    }
                }, new ApiErrorHandler(activity.presenter.getView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        // The analytics tag is recorded before the dialog, and this dialog also
                        // carries the popup and background analytics strings.
                        activity.trackAdobeAnalytic(activity.getString(R.string.adobe_primerylogo_fd_popup));
                        activity.showWhiteThemeErrorDialogDefault(activity.getString(R.string.server_error_title),
                                activity.getString(R.string.server_error_desc), activity.getString(R.string.cancel), 2, activity.getString(R.string.adobe_primerylogo_fd_popup), "",
                                activity.getString(R.string.adobe_background_fd_popup));
                        // resultString is left without a value on this path.
                        activity.hideProgress();
                    }
                }));
        return resultString;
    }

    @Override
    public LiveData<String> terminateFdAccount(FdTerminationRequest fdTerminationRequest) {
        MutableLiveData<String> resultString = new MutableLiveData<>();
        // Each field is copied one to one from the module request; a field added to
        // FdTerminationRequest is not sent until it is copied here too.
        TerminateFcyFdAccountRequest terminateFcyFdAccountRequest = new TerminateFcyFdAccountRequest();
        terminateFcyFdAccountRequest.setDepositAccountNumber(fdTerminationRequest.getDepositAccountNumber());
        terminateFcyFdAccountRequest.setAccountNumber(fdTerminationRequest.getAccountNumber());
        terminateFcyFdAccountRequest.setMaturityAmmount(fdTerminationRequest.getMaturityAmount());
        terminateFcyFdAccountRequest.setMaturityAmmountCurrencyCode(fdTerminationRequest.getMaturityAmountCurrencyCode());
        terminateFcyFdAccountRequest.setMaturityDate(fdTerminationRequest.getMaturityDate());
        terminateFcyFdAccountRequest.setSettlementAccountAmount(fdTerminationRequest.getSettlementAccountAmount());
        terminateFcyFdAccountRequest.setSettlementAccountCurrencyCode(fdTerminationRequest.getSettlementAccountCurrencyCode());
        terminateFcyFdAccountRequest.setSettlementAccountProductType(fdTerminationRequest.getSettlementAccountProductType());
        terminateFcyFdAccountRequest.setPenalInterestAmount(fdTerminationRequest.getPenalInterestAmount());
        terminateFcyFdAccountRequest.setPenalInterestCurrencyCode(fdTerminationRequest.getPenalInterestCurrencyCode());
        terminateFcyFdAccountRequest.setDepositAccountName(fdTerminationRequest.getDepositAccountName());
        terminateFcyFdAccountRequest.setDepositNumber(fdTerminationRequest.getDepositNumber());
        terminateFcyFdAccountRequest.setDepositPrincipalAmount(fdTerminationRequest.getDepositPrincipalAmount());
        terminateFcyFdAccountRequest.setDepositCurrencyCode(fdTerminationRequest.getDepositCurrencyCode());
        terminateFcyFdAccountRequest.setDepositPeriodInMonths(fdTerminationRequest.getDepositPeriodInMonths());
        terminateFcyFdAccountRequest.setDepositInterestRate(fdTerminationRequest.getDepositInterestRate());
        terminateFcyFdAccountRequest.setDepositMaturityInstructionCode(fdTerminationRequest.getDepositMaturityInstructionCode());
        terminateFcyFdAccountRequest.setDepositWithHoldingTaxAmount(fdTerminationRequest.getDepositWithHoldingTaxAmount());
        terminateFcyFdAccountRequest.setTotalPenaltyAmount(fdTerminationRequest.getTotalPenaltyAmount());

        // Same subscription pattern as the quote call, with the termination response type.
        activity.presenter.addSubscription(apiService.terminateFcyFd(terminateFcyFdAccountRequest)
                .subscribe(new ApiResponseHandler<FcyFdTerminationResponse>(true, terminateFcyFdAccountRequest, FcyFdTerminationResponse.class, activity) {

                    @Override
                    public void accept(FcyFdTerminationResponse response) {
                        // Same order as the quote handler: hide progress, then skip process when
                        // the outage dialog was shown.
                        activity.hideProgress();
                        if (!isServerErrorHandled(response))
                            super.accept(response);
                    }

                    @Override
                    public void process(@NonNull FcyFdTerminationResponse fcyFdTerminationResponse) {
                        resultString.postValue(new Gson().toJson(fcyFdTerminationResponse));
                    }
                }, new ApiErrorHandler(activity.presenter.getView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        // Generic server error dialog with empty analytics strings and no tracking
                        // call, unlike the quote failure path.
                        activity.showWhiteThemeErrorDialogDefault(activity.getString(R.string.server_error_title),
                                activity.getString(R.string.server_error_desc), activity.getString(R.string.cancel), 2, "", "", "");
                        activity.hideProgress();
                    }
                }));
        return resultString;
    }

    /**
     * Decides whether a response means a service outage and, if so, shows the dialog and tracks
     * it. The HTTP status is read only for the two termination response types; for any other
     * BaseResponse httpCode stays null and only the opstatus test applies. Example: status "500"
     * with opstatus 0 returns true, status "200" with opstatus 9001 also returns true, and status
     * null with opstatus 0 returns false.
     */
    private boolean isServerErrorHandled(BaseResponse response) {
        String httpCode = null;
        if (response instanceof FcyFdTerminationQuotesResponse) {
            FcyFdTerminationQuotesResponse fcyFdTerminationQuotesResponse = (FcyFdTerminationQuotesResponse) response;
            httpCode = fcyFdTerminationQuotesResponse.getHttpStatusCode();
        } else if (response instanceof FcyFdTerminationResponse) {
            FcyFdTerminationResponse fcyFdTerminationResponse = (FcyFdTerminationResponse) response;
            httpCode = fcyFdTerminationResponse.getHttpStatusCode();
        }
        // TextUtils.equals returns false for a null httpCode instead of throwing, so other
        // response types fall through to the opstatus test.
        if (TextUtils.equals("500", httpCode) || response.getOpstatus() == 9001) {
            // The outage dialog offers a return to home and is shown before the analytics event is
            // tracked.
            activity.showWhiteThemeErrorDialogDefault(activity.getString(R.string.sleepy_tron_title),
                    activity.getString(R.string.sleepy_tron_desc),
                    activity.getString(R.string.home_title), 9, activity.getString(R.string.adobe_sleepy_tron), "",
                    activity.getString(R.string.returning_to_dashboard_desc));
            activity.trackAdobeAnalytic(activity.getString(R.string.adobe_sleepy_tron));
            // True tells the caller to skip super.accept, so process is never called for this
            // response.
            return true;
        }
        return false;
    }

    @Override
    public LiveData<String> changeDepositAccountName(FdDepositNameChangeRequest fcyFdDepositNameChangeRequest) {
        MutableLiveData<String> resultString = new MutableLiveData<>();
        // Uses FcyDepositUpdateRequest2, a different class from the one the maturity-instruction
        // change uses, with name, nickname and amount fields copied over.
        FcyDepositUpdateRequest2 fcyDepositUpdateRequest = new FcyDepositUpdateRequest2();
        fcyDepositUpdateRequest.setDepositAccountName(fcyFdDepositNameChangeRequest.getDepositAccountName());
        fcyDepositUpdateRequest.setDepositAccountNickName(fcyFdDepositNameChangeRequest.getDepositAccountNickName());
        fcyDepositUpdateRequest.setDepositNumber(fcyFdDepositNameChangeRequest.getDepositNumber());
        fcyDepositUpdateRequest.setDepositCurrencyCode(fcyFdDepositNameChangeRequest.getDepositCurrencyCode());
        fcyDepositUpdateRequest.setDepositPrincipalAmount(fcyFdDepositNameChangeRequest.getDepositPrincipalAmount());
        fcyDepositUpdateRequest.setDepositMaturityDate(fcyFdDepositNameChangeRequest.getDepositMaturityDate());
        fcyDepositUpdateRequest.setDepositInterestAmount(fcyFdDepositNameChangeRequest.getDepositInterestAmount());
        fcyDepositUpdateRequest.setDepositInterestRate(fcyFdDepositNameChangeRequest.getDepositInterestRate());
        fcyDepositUpdateRequest.setDepositMaturityAmount(fcyFdDepositNameChangeRequest.getDepositMaturityAmount());
        fcyDepositUpdateRequest.setDepositPeriodInMonths(fcyFdDepositNameChangeRequest.getDepositPeriodInMonths());
        fcyDepositUpdateRequest.setOperation(fcyFdDepositNameChangeRequest.getOperation());

        // No accept override here, so this file neither hides progress nor runs
        // isServerErrorHandled; failures go to the presenter's shared errorHandler.
        activity.presenter.addSubscription(apiService.changeFcyFdDepositName(fcyDepositUpdateRequest)
                .subscribe(new ApiResponseHandler<FcyFdDepositNameChangeResponse>(true, fcyDepositUpdateRequest, FcyFdDepositNameChangeResponse.class, activity) {

                    @Override
                    public void process(@NonNull FcyFdDepositNameChangeResponse fcyFdDepositNameChangeResponse) {
                        resultString.postValue(new Gson().toJson(fcyFdDepositNameChangeResponse));
                    }
                }, activity.presenter.errorHandler));
        return resultString;
    }

    @Override
    public LiveData<String> changeMaturityInstruction(FdMaturityInstructionChangeRequest fdMaturityInstructionChangeRequest) {
        MutableLiveData<String> resultString = new MutableLiveData<>();
        // Carries the new and the old maturity instruction codes together, the old one from
        // getOldDepositMaturityInstructionCode.
        FcyDepositUpdateRequest fcyDepositUpdateRequest = new FcyDepositUpdateRequest();
        fcyDepositUpdateRequest.setDepositMaturityInstructionCode(fdMaturityInstructionChangeRequest.getDepositMaturityInstructionCode());
        fcyDepositUpdateRequest.setDepositMaturityInstructionDescription(fdMaturityInstructionChangeRequest.getDepositMaturityInstructionDescription());
        fcyDepositUpdateRequest.setDepositNumber(fdMaturityInstructionChangeRequest.getDepositNumber());
        fcyDepositUpdateRequest.setDepositPeriodInMonths(fdMaturityInstructionChangeRequest.getDepositPeriodInMonths());
        fcyDepositUpdateRequest.setDepositSchemeName(fdMaturityInstructionChangeRequest.getDepositSchemeName());
        fcyDepositUpdateRequest.setOperation(fdMaturityInstructionChangeRequest.getOperation());
        fcyDepositUpdateRequest.setDepositCurrencyCode(fdMaturityInstructionChangeRequest.getDepositCurrencyCode());
        fcyDepositUpdateRequest.setDepositPrincipalAmount(fdMaturityInstructionChangeRequest.getDepositPrincipalAmount());
        fcyDepositUpdateRequest.setDepositMaturityDate(fdMaturityInstructionChangeRequest.getDepositMaturityDate());
        fcyDepositUpdateRequest.setDepositInterestAmount(fdMaturityInstructionChangeRequest.getDepositInterestAmount());
        fcyDepositUpdateRequest.setDepositInterestRate(fdMaturityInstructionChangeRequest.getDepositInterestRate());
        fcyDepositUpdateRequest.setDepositMaturityAmount(fdMaturityInstructionChangeRequest.getDepositMaturityAmount());
        fcyDepositUpdateRequest.setOldDepositMaturityInstructionCode(fdMaturityInstructionChangeRequest.getOldDepositMaturityInstructionCode());

        // Like the name change, success handling is left to ApiResponseHandler before process
        // posts the JSON.
        activity.presenter.addSubscription(apiService.changeFcyFdMaturityInstruction(fcyDepositUpdateRequest)
                .subscribe(new ApiResponseHandler<FcyFdMaturityInstructionChangeResponse>(true, fcyDepositUpdateRequest, FcyFdMaturityInstructionChangeResponse.class, activity) {

                    @Override
                    public void process(@NonNull FcyFdMaturityInstructionChangeResponse fcyFdMaturityInstructionChangeResponse) {
                        resultString.postValue(new Gson().toJson(fcyFdMaturityInstructionChangeResponse));
                    }
                }, activity.presenter.errorHandler));
        return resultString;
    }

    @Override
    public LiveData<String> fdHolidayInquiry(String maturityDate, String isMcaFlow) {
        // Both arguments pass into the request as plain strings; isMcaFlow is not parsed or
        // checked here.
        MutableLiveData<String> resultString = new MutableLiveData<>();

        FixedDepositHolidayRequest fixedDepositHolidayRequest = new FixedDepositHolidayRequest();
        fixedDepositHolidayRequest.setIsMCAFlow(isMcaFlow);
        fixedDepositHolidayRequest.setMaturityDate(maturityDate);

        // Failures go to the presenter's errorHandler, leaving resultString without a value.
        activity.presenter.addSubscription(apiService.getFdHolidayInquiry(fixedDepositHolidayRequest)
                .subscribe(new ApiResponseHandler<FDHolidayInquiryResponse>(true, fixedDepositHolidayRequest, FDHolidayInquiryResponse.class, activity) {

                    @Override
                    public void process(@NonNull FDHolidayInquiryResponse fdHolidayInquiryResponse) {
                        resultString.postValue(new Gson().toJson(fdHolidayInquiryResponse));
                    }
                }, activity.presenter.errorHandler));
        return resultString;
    }
}
