/*
 * Consumes parsed network responses on an Rx-style stream and routes each one either to a
 * subclass's process method or to a shared error handler. The constructors store the request, the
 * view and some behavior flags, and most of them show a "Loading..." indicator on the view
 * straight away. accept later hides that indicator, so one handler instance is meant to span one
 * call. Inside accept, setAwsData first builds an analytics event from the response. The response
 * is then stamped with the request's service ID and checked by isValid against the AuthConstants
 * success codes, unless a BaseRequest was supplied. Any exception along the way is logged and
 * shown as a message on the view.
 */
package com.lorsatix.android.framework.data.network.rx;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorsatix.AnalyticsBroadcaster;
import com.lorsatix.AuthConstants;
import com.lorsatix.BaseView;
import com.lorsatix.EventType2;
import com.lorsatix.Logger5;
import com.lorsatix.Logger6;
import com.lorsatix.ResponseErrorHandler;
import com.lorsatix.StringUtils4;
import com.lorsatix.ThrowingConsumer;
import com.lorsatix.android.framework.data.network.BaseRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;

import java.util.Map;

public abstract class ApiResponseHandler<T extends BaseResponse> implements ThrowingConsumer<T> {
    /**
     * When this is non-null, accept passes every non-null response to process with no validity
     * check.
     */
    BaseRequest brequest;
    /**
     * Supplies the service ID that accept stamps on each response and puts in its error messages.
     */
    private MBBaseRequest request;
    /**
     * Response model class; the constructors that take path or query params, and several others,
     * leave it null.
     */
    public Class<? extends BaseResponse> classType;

    //Pass Response to this function
    public abstract void process(@NonNull T response) throws Exception;

    private boolean shouldShowProcessDialog = true;
    private boolean shouldProcessResponse = false;
    private boolean igonreProcessDialog = false;
    private String pathParam;
    private Map<String, String> queryParams;
    private BaseView mView;

    /**
     * Tag prefixes that setAwsData joins with response values to build the analytics payload
     * string.
     */
    public static final String ISNATIVE = "isNative:";
    public static final String OPSTATUS = "~opstatus:";
    public static final String STATUSCODE = "~statusCode:";
    public static final String CLIENTGUID = "~clientGUID:";
    public static final String MSGUID = "~msgUID:";
    public static final String NATIVEVALUE = "1";

    /**
     * Only constructor that sets brequest, which makes accept bypass isValid; it always shows
     * progress when a view is given.
     */
    public ApiResponseHandler(BaseRequest brequest, Class<? extends BaseResponse> classType, BaseView BaseView) {
        this.brequest = brequest;
        this.shouldProcessResponse = true;
        this.classType = classType;
        this.mView = BaseView;
        if (BaseView != null)
            BaseView.showProgress("Loading...");
    }

    public ApiResponseHandler(MBBaseRequest request, Class<? extends BaseResponse> classType, BaseView mView) {
        this.shouldShowProcessDialog = true;
        this.request = request;
        this.shouldProcessResponse = true;
        this.classType = classType;
        this.mView = mView;
        if (mView != null)
            mView.showProgress("Loading...");
    }

    /**
     * @param request            request to send
     * @param shouldShowProgress true shows the progress dialog
     * @param mView              view that shows progress and messages
     * @param classType          response model class
     */
    public ApiResponseHandler(boolean shouldShowProgress, MBBaseRequest request, Class<T> classType, BaseView mView) {
        // Unlike the two-argument forms, progress is shown only when shouldShowProgress is true
        // and a view exists.
        this.request = request;
        this.shouldProcessResponse = true;
        this.shouldShowProcessDialog = shouldShowProgress;
        this.classType = classType;
        this.mView = mView;
        if (shouldShowProgress && mView != null)
            mView.showProgress("Loading...");
    }

    public ApiResponseHandler(boolean shouldShowProgress, boolean igonreProgresDialog, MBBaseRequest request, Class<? extends BaseResponse> classType, BaseView mView) {
        this.request = request;
        this.shouldProcessResponse = true;
        this.igonreProcessDialog = igonreProgresDialog;
        this.shouldShowProcessDialog = shouldShowProgress;
        this.classType = classType;
        this.mView = mView;
        if (shouldShowProgress && mView != null)
            mView.showProgress("Loading...");
    }

    /**
     * Marks the response as not to be processed and leaves classType null, keeping the path and
     * query params for getPathParam and getQueryParams.
     */
    public ApiResponseHandler(MBBaseRequest request, BaseView mView, String pathParam, Map<String, String> queryParams) {
        this.shouldProcessResponse = false;
        this.shouldShowProcessDialog = true;
        this.request = request;
        this.mView = mView;
        this.pathParam = pathParam;
        this.queryParams = queryParams;
        if (mView != null)
            mView.showProgress("Loading...");
    }

    public ApiResponseHandler(MBBaseRequest request, boolean shouldShowProcessDialog, BaseView mView, String pathParam, Map<String, String> queryParams) {
        this.shouldProcessResponse = false;
        this.request = request;
        this.shouldShowProcessDialog = shouldShowProcessDialog;
        this.mView = mView;
        this.pathParam = pathParam;
        this.queryParams = queryParams;
        if (shouldShowProcessDialog && mView != null)
            mView.showProgress("Loading...");
    }

    public ApiResponseHandler(boolean shouldShowProcessDialog, MBBaseRequest request, BaseView mView) {
        this.request = request;
        this.shouldProcessResponse = true;
        this.shouldShowProcessDialog = shouldShowProcessDialog;
        this.mView = mView;
        if (shouldShowProcessDialog && mView != null)
            mView.showProgress("Loading...");
    }

    /**
     * Lets the caller choose shouldProcessResponse while always requesting the progress dialog.
     */
    public ApiResponseHandler(MBBaseRequest request, boolean shouldProcessResponse, BaseView mView) {
        this.shouldShowProcessDialog = true;
        this.request = request;
        this.shouldProcessResponse = shouldProcessResponse;
        this.mView = mView;
        if (mView != null)
            mView.showProgress("Loading...");
    }

    public ApiResponseHandler(boolean shouldProcessResponse, boolean shouldShowProcessDialog, BaseView mView, MBBaseRequest request) {
        this.request = request;
        this.shouldProcessResponse = shouldProcessResponse;
        this.shouldShowProcessDialog = shouldShowProcessDialog;
        this.mView = mView;
        if (shouldShowProcessDialog && mView != null) {
            mView.showProgress("Loading...");
        }
    }

    /**
     * Leaves request and view unset, so accept shows no progress or messages and does not stamp a
     * service ID.
     */
    @Deprecated
    public  ApiResponseHandler(boolean shouldProcessResponse, MBBaseRequest request) {

        this.shouldProcessResponse = shouldProcessResponse;
    }

    /**
     * Builds a new ResponseErrorHandler bound to the current view on every call and passes this
     * handler to it.
     */
    public <T extends BaseResponse> void handleAPIError(T response) {
        ResponseErrorHandler<BaseResponse> handler = new ResponseErrorHandler(mView);
        handler.handleServiceError(response, this);
    }

    public String getPathParam() {
        return pathParam;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    /**
     * Null or empty codes are never treated as locked; otherwise the code must appear in
     * AuthConstants.lockedCodes.
     */
    public boolean isElevation(String statusCode) {
        if (!StringUtils4.isEmptyOrNull(statusCode)) {
            if (AuthConstants.lockedCodes.contains(statusCode))
                return true;
        }
        return false;
    }

    public boolean isValid(String statusCode) {
        return !StringUtils4.isEmptyOrNull(statusCode) && AuthConstants.successCodes.contains(statusCode);
    }

    /**
     * Progress is hidden first so the indicator disappears on every outcome, including a null
     * response or an exception.
     */
    @Override
    public void accept(T response) {
        try {
            if (mView != null)
                mView.hideProgress();
            // Runs before the null check; both setAwsData overloads catch their own exceptions, so
            // analytics failures never stop the response handling.
            setAwsData(response, mView);
            // A null response ends handling with a message naming the service ID, or no ID when no
            // MBBaseRequest was set.
            if (response == null) {
                if (mView != null)
                    mView.showMessage("Null response received !", (request != null ? request.serviceID : "") + " Null response received !");
                return;
            }
            if (this.request != null) {
                response.setServiceId(this.request.serviceID);
            }
            // With a BaseRequest the subclass gets the raw response; otherwise invalid responses
            // go to handleAPIError instead of process.
            if (brequest != null) {
                process(response);
            } else {
                if (isValid(response))
                    process(response);
                else
                    handleAPIError(response);
            }

        } catch (Exception e) {
            // Exceptions from process or the error handler end up here and are shown to the user
            // together with the service ID.
            Logger5.printTrace(e);
            if (mView != null)
                mView.showMessage("", (request != null ? request.getServiceID() : "") + "\n" + e.getMessage());
        }

    }

    public MBBaseRequest getRequest() {
        return this.request;
    }

    /**
     * Reads the title, message and button text from the view's context and shows them in a dialog;
     * nothing happens if the view or its context is missing.
     */
    public void retrofitNetworkError() {
        if (mView != null && mView.getContext2() != null) {
            String title = mView.getContext2().getString(EventType2.networkErrorTitle);
            String message = mView.getContext2().getString(EventType2.networkErrorMessage);
            String buttonText = mView.getContext2().getString(EventType2.networkErrorButton);
            mView.showDialog(title, message, buttonText, 6);
        }
    }

    /**
     * Matches only the code "4010", ignoring case; null returns false.
     */
    public boolean isCoolOff(String errorcode) {
        if (errorcode != null && errorcode.equalsIgnoreCase("4010")) {
            return true;
        }
        return false;
    }

    /**
     * Used when a response has no status code. A response with no response code, no message code
     * and opstatus 0 counts as valid outright.
     */
    public boolean isValidEapiResponse(BaseResponse response) {
        Logger6.log("<isValidEapiResponse> -Start");
        boolean status = false;
        if (StringUtils4.isEmptyOrNull(response.getResponseCode()) && StringUtils4.isEmptyOrNull(response.getMessageCode()) && response.getOpstatus() == 0) {
            return true;
        }
        //Validation of Eapi Response
        if (!StringUtils4.isEmptyOrNull(response.getResponseCode()) && response.getResponseCode().matches("^[0-9]*$")) {
            // The regex allows only digits, so a code such as "204" parses to 204 and passes,
            // while "404" or "2a0" fail.
            int statuscodevalue = Integer.valueOf(response.getResponseCode());
            if (statuscodevalue >= 200 && statuscodevalue < 300) {
                status = true;
            }
        }
        return status;
    }

    /**
     * An empty status code sends the check to isValidEapiResponse, so this path uses the
     * responseCode range instead of successCodes.
     */
    public boolean isValid(BaseResponse response) {
        if (StringUtils4.isEmptyOrNull(response.getStatusCode())) {
            return isValidEapiResponse(response);
        }
        // Opstatus 9001 or 5001 rejects the response even when its status code is listed in
        // successCodes.
        boolean status = response.getOpstatus() != 9001 && response.getOpstatus() != 5001 && !StringUtils4.isEmptyOrNull(response.getStatusCode()) && AuthConstants.successCodes.contains(response.getStatusCode());
        return status;
    }

    /**
     * Pulls the access token and context from the view; a null view throws here and is only
     * logged.
     */
    public static void setAwsData(BaseResponse response, BaseView baseView) {
        try {
            setAwsData(response, baseView.getAccessToken(), baseView.getContext2());
        } catch (Exception e) {
            Logger5.printTrace(e);
        }
    }

    public static void setAwsData(BaseResponse BaseResponse, String accessToken, Context context) {
        Logger5.debugFormat(ApiResponseHandler.class.getSimpleName(), "Inside setAws");
        try {
            String serviceID = BaseResponse.getServiceId();
            String payLoad;
            Logger5.debugFormat(ApiResponseHandler.class.getSimpleName(), "serviceId is %s", serviceID);
            // With a token the payload also gets the broadcaster's prefix plus the token. Without
            // one it is, for example,
            // "isNative:1~opstatus:0~statusCode:200~clientGUID:g~msgUID:m".
            if (!StringUtils4.isEmptyOrNull(accessToken)) {
                payLoad = ApiResponseHandler.ISNATIVE + ApiResponseHandler.NATIVEVALUE + ApiResponseHandler.OPSTATUS + BaseResponse.getOpstatus() + ApiResponseHandler.STATUSCODE + BaseResponse.getStatusCode() + ApiResponseHandler.CLIENTGUID
                        + BaseResponse.getClientGUID() + ApiResponseHandler.MSGUID + BaseResponse.getMsgUID() + AnalyticsBroadcaster.ADOBE_LCIN_PREFIX + accessToken;
            } else {
                payLoad = ApiResponseHandler.ISNATIVE + ApiResponseHandler.NATIVEVALUE + ApiResponseHandler.OPSTATUS + BaseResponse.getOpstatus() + ApiResponseHandler.STATUSCODE + BaseResponse.getStatusCode() + ApiResponseHandler.CLIENTGUID
                        + BaseResponse.getClientGUID() + ApiResponseHandler.MSGUID + BaseResponse.getMsgUID();
            }
            Logger5.debugFormat(ApiResponseHandler.class.getSimpleName(), "payLoad is %s", payLoad);
            // The event is broadcast only when both service timestamps are present; otherwise only
            // an error is logged.
            if (!StringUtils4.isEmptyOrNull(BaseResponse.getServiceStartTime()) && !StringUtils4.isEmptyOrNull(BaseResponse.getServiceEndTime())) {
                Logger5.debugFormat(ApiResponseHandler.class.getSimpleName(), "Taking Interceptor startTime and endTime for ServiceId:: %s", serviceID);
                AnalyticsBroadcaster.sendServiceEventBroadcast(context, serviceID, "5", BaseResponse.getServiceStartTime(), BaseResponse.getServiceEndTime(), payLoad);
            } else {
                Logger5.errorFormat(ApiResponseHandler.class.getSimpleName(), "Failed to get ServiceStartTime and ServiceEndTime serviceId %s", serviceID);
            }
        } catch (Exception e) {
            Logger5.printTrace(e);
        }
    }
}
