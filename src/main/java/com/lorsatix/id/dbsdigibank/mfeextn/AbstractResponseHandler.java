/*
 * Wraps a network response consumer: each constructor stamps a start time, stores the request and
 * view, and may show a "Loading..." indicator. accept stamps an end time, sends an analytics event
 * through setAwsData, hides the indicator and routes the response. A cool-off status becomes an
 * error, offers services go straight to process, and failing codes close the screen, reach the
 * view or process, or are thrown. Success codes go to the subclass's process. Subclasses supply
 * process and may override customErrorId.
 */
package com.lorsatix.id.dbsdigibank.mfeextn;

import androidx.annotation.NonNull;

import com.lorsatix.AnalyticsBroadcaster;
import com.lorsatix.AuthConstants;
import com.lorsatix.BaseView;
import com.lorsatix.DateTimeHelper;
import com.lorsatix.Logger5;
import com.lorsatix.StringUtils4;
import com.lorsatix.ThrowingConsumer;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;

public abstract class AbstractResponseHandler<T extends BaseResponse> implements ThrowingConsumer<T> {

    /**
     * Captured once at construction, so the analytics event spans from building the handler until
     * accept runs.
     */
    private final String startTime;
    /**
     * Set only by accept, just before setAwsData; calling setAwsData directly before any accept
     * sends it as null.
     */
    private String endTime;
    /**
     * Every constructor sets this to -1, which customErrorId returns unless a subclass overrides
     * it.
     */
    private final int DEFAULT_ERROR_ID;
    /**
     * Labels joined in this order by setAwsData; each label after the first starts with a tilde
     * that separates it from the previous value.
     */
    public static final String ISNATIVE = "isNative:";
    public static final String NATIVEVALUE = "1";
    public static final String OPSTATUS = "~opstatus:";
    public static final String STATUSCODE = "~statusCode:";
    public static final String CLIENTGUID = "~clientGUID:";
    public static final String MSGUID = "~msgUID:";
    private boolean shouldProcessResponse = false;
    private boolean shouldShowProcessDialog = true;
    /**
     * When true, accept skips its general hideProgress call after a non-null response, though the
     * branch-specific hideProgress calls still run.
     */
    private boolean igonreProcessDialog;
    private BaseView mView;
    private MBBaseRequest request;
    private String payLoad;

    private Class<? extends BaseResponse> classType;

    /**
     * Leaves request and view unset, so setAwsData never sends an analytics event for this
     * handler, and no progress indicator is shown or hidden.
     */
    @Deprecated
    public AbstractResponseHandler(final boolean shouldProcessResponse, MBBaseRequest request) {
        DEFAULT_ERROR_ID = -1;
        this.shouldProcessResponse = false;
        this.shouldShowProcessDialog = false;
        startTime = DateTimeHelper.getCurrentTimestamp();

        this.shouldProcessResponse = shouldProcessResponse;
    }

    /**
     * Shows the indicator only when a view is given; the matching hideProgress happens in accept.
     */
    public AbstractResponseHandler(final MBBaseRequest request, final boolean shouldProcessResponse,
                                   final BaseView view) {
        DEFAULT_ERROR_ID = -1;
        this.shouldProcessResponse = false;
        this.shouldShowProcessDialog = true;
        startTime = DateTimeHelper.getCurrentTimestamp();
        this.request = request;
        this.shouldProcessResponse = shouldProcessResponse;
        this.mView = view;
        if (shouldShowProcessDialog && mView != null)
            mView.showProgress("Loading...");
    }

    /**
     * Forces shouldProcessResponse to true whatever the caller needs, with the indicator on by
     * default.
     */
    public AbstractResponseHandler(final MBBaseRequest request, Class<? extends BaseResponse> classType,
                                  final BaseView view) {
        DEFAULT_ERROR_ID = -1;
        this.shouldProcessResponse = false;
        this.shouldShowProcessDialog = true;
        startTime = DateTimeHelper.getCurrentTimestamp();
        this.request = request;
        this.shouldProcessResponse = true;
        this.classType = classType;
        this.mView = view;
        if (shouldShowProcessDialog && mView != null)
            mView.showProgress("Loading...");
    }

    /**
     * Lets the caller turn the indicator off; when false, accept also skips its general
     * hideProgress call.
     */
    public AbstractResponseHandler(boolean shouldShowProcessDialog, final MBBaseRequest request, Class<T> classType, final BaseView view) {

        DEFAULT_ERROR_ID = -1;
        this.shouldProcessResponse = false;
        this.shouldShowProcessDialog = true;
        startTime = DateTimeHelper.getCurrentTimestamp();
        this.request = request;
        this.shouldProcessResponse = true;
        this.shouldShowProcessDialog = shouldShowProcessDialog;
        this.classType = classType;
        this.mView = view;
        if (shouldShowProcessDialog && mView != null)
            mView.showProgress("Loading...");
    }


    /**
     * With both flags true the indicator is shown here, but on a success response this class never
     * hides it, so process or the caller must.
     */
    public AbstractResponseHandler(boolean shouldShowProcessDialog, boolean igonreProcessDialog, final MBBaseRequest request, Class<? extends BaseResponse> classType, final BaseView view) {

        DEFAULT_ERROR_ID = -1;
        this.shouldProcessResponse = false;
        this.shouldShowProcessDialog = true;
        startTime = DateTimeHelper.getCurrentTimestamp();
        this.request = request;
        this.shouldProcessResponse = true;
        this.igonreProcessDialog = igonreProcessDialog;
        this.shouldShowProcessDialog = shouldShowProcessDialog;
        this.classType = classType;
        this.mView = view;
        if (shouldShowProcessDialog && mView != null)
            mView.showProgress("Loading...");
    }


    public AbstractResponseHandler(boolean shouldShowProcessDialog, final MBBaseRequest request, final BaseView view) {

        DEFAULT_ERROR_ID = -1;
        this.shouldProcessResponse = false;
        this.shouldShowProcessDialog = true;
        startTime = DateTimeHelper.getCurrentTimestamp();
        this.request = request;
        this.shouldProcessResponse = true;
        this.shouldShowProcessDialog = shouldShowProcessDialog;

        this.mView = view;
        if (shouldShowProcessDialog && mView != null)
            mView.showProgress("Loading...");
    }


    /**
     * Unlike the other constructors, the view is used without a null check when
     * shouldShowProcessDialog is true, so a view must be passed then.
     */
    public AbstractResponseHandler(final boolean shouldProcessResponse, final boolean shouldShowProcessDialog, BaseView mView, MBBaseRequest request) {
        DEFAULT_ERROR_ID = -1;
        this.shouldProcessResponse = false;
        this.shouldShowProcessDialog = true;
        this.request = request;
        this.startTime = DateTimeHelper.getCurrentTimestamp();
        this.shouldProcessResponse = shouldProcessResponse;
        this.shouldShowProcessDialog = shouldShowProcessDialog;
        this.mView = mView;
        if (shouldShowProcessDialog)
            mView.showProgress("Loading...");
    }

    public abstract void process(@NonNull final T response);

    /**
     * A subclass may override this to map a status to its own error id; the base returns -1.
     */
    protected int customErrorId(@NonNull String status) {
        return DEFAULT_ERROR_ID;
    }

    /**
     * The match ignores case; a null code gives false rather than throwing.
     */
    private boolean isCoolOff(String statusCode) {

        return !(statusCode == null) && statusCode.equalsIgnoreCase("4010");

    }

    /**
     * True only for a non-empty code found in AuthConstants.successCodes; null or empty counts as
     * not valid.
     */
    private boolean isValid(String statusCode) {

        if (!StringUtils4.isEmptyOrNull(statusCode) && AuthConstants.successCodes.contains(statusCode)) {
            return true;
        }

        return false;
    }

    /**
     * Sends one service event per call when a request is set. Any exception inside, including one
     * from a null response or a null view, is logged and swallowed, so analytics never stops
     * accept.
     */
    public void setAwsData(T response) {
        Logger5.debug(AbstractResponseHandler.class.getSimpleName(), "Inside setAws", null);
        if (this.request != null) {
            try {
                String serviceId = this.request.getServiceID();
                Logger5.debugFormat(AbstractResponseHandler.class.getSimpleName(), "serviceId is %s", serviceId);
                String lcin = mView.getAccessToken();
                if (!StringUtils4.isEmptyOrNull(lcin)) {
                    // With opstatus 0, statusCode "X1", clientGUID "g" and msgUID "m" the payload
                    // is isNative:1~opstatus:0~statusCode:X1~clientGUID:g~msgUID:m, with the token
                    // prefix and token appended only when the token is non-empty.
                    payLoad = ISNATIVE + NATIVEVALUE + OPSTATUS + response.getOpstatus() + STATUSCODE + response.getStatusCode() + CLIENTGUID + response.getClientGUID() + MSGUID + response.getMsgUID() + AnalyticsBroadcaster.ADOBE_LCIN_PREFIX + lcin;
                } else {
                    payLoad = ISNATIVE + NATIVEVALUE + OPSTATUS + response.getOpstatus() + STATUSCODE + response.getStatusCode() + CLIENTGUID + response.getClientGUID() + MSGUID + response.getMsgUID();
                }
                Logger5.debugFormat(AbstractResponseHandler.class.getSimpleName(), "payLoad is %s", payLoad);
                // Sends the request's service id, the fixed "5" argument, both timestamps and the
                // payload built above.
                AnalyticsBroadcaster.sendServiceEventBroadcast(mView.getContext2(), this.request.getServiceID(), "5", startTime, endTime, payLoad);
            } catch (Exception ex) {
                Logger5.printTrace(ex);
            }
        }
    }

    public void setShouldProcessResponse(boolean shouldProcessResponse) {
        this.shouldProcessResponse = shouldProcessResponse;
    }

    @Override
    public void accept(T response) throws Exception {
        // Stamped before setAwsData so the event carries the completion time; a null response
        // still gets an event attempt because setAwsData runs before the null check.
        endTime = DateTimeHelper.getCurrentTimestamp();
        setAwsData(response);
        // A null response never reaches process; the user sees a message and accept returns
        // without throwing.
        if (response == null) {
            mView.hideProgress();
            mView.showMessage("Null response received !","");
        }
        else {
            if (shouldShowProcessDialog && !igonreProcessDialog) {
                mView.hideProgress();
            }
                // Copied before the checks below so the offers test matches on the request's
                // service id whenever a request is set.
                if (request != null) {
                    response.setServiceId(request.serviceID);
                }
                // Branch order matters: cool-off wins over everything, then any service id
                // containing offers/offer goes to process even with a failing status, and only
                // then is the status validated.
                if (isCoolOff(response.getStatusCode())) {
                    mView.hideProgress();
                    mView.showError3(response.getStatusDesc());
                } else if (response.getServiceId() != null && response.getServiceId().contains("offers/offer")) {
                    mView.hideProgress();
                    process(response);
                } else if (!isValid(response.getStatusCode())) {
                    mView.hideProgress();

                    // An OTP error code in either the status code or the message code closes the
                    // screen instead of reporting an error.
                    if ((!StringUtils4.isEmptyOrNull(response.getStatusCode()) && AuthConstants.otpErrorCodes.contains(response.getStatusCode())
                            || (!StringUtils4.isEmptyOrNull(response.getMessageCode()) && AuthConstants.otpErrorCodes.contains(response.getMessageCode())))) {
                        mView.closeScreen2();
                    } else {
                        // Service-specific exceptions, matched ignoring case: status 9002 for
                        // digiSTLogin goes to the view. S032 or S211 for evaluatePartyPreLogin,
                        // and any failing code for the three biometric services, go to process.
                        if (request.getServiceID().equalsIgnoreCase("digiSTLogin") && "9002".equalsIgnoreCase(response.getStatusCode())) {
                            mView.handleResponse(response);
                        } else if (request.getServiceID().equalsIgnoreCase("evaluatePartyPreLogin") && ("S032".equalsIgnoreCase(response.getStatusCode()) || "S211".equalsIgnoreCase(response.getStatusCode()))) {
                            process(response);
                        } else if (request.getServiceID().equalsIgnoreCase("IAMRegisterBiometric") || request.getServiceID().equalsIgnoreCase("IAMRequestBiometricChallenge") || request.getServiceID().equalsIgnoreCase("IAMDeRegisterBiometric")) {
                            process(response);
                        } else {
                            // Other failures surface as an Exception whose cause carries the
                            // status code as its message, e.g. code "E1" gives
                            // getCause().getMessage() equal to "E1".
                            final Throwable t = new Throwable(response.getStatusCode());
                            throw new Exception(t);
                        }
                    }
                } else {
                    // On success the indicator was hidden above only if shouldShowProcessDialog is
                    // true and igonreProcessDialog is false.
                    process(response);
                }
        }
    }
}
