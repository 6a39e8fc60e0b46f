/*
 * Routes an API response to the right reaction on the host view. Both entry points first hide
 * progress, keep the response in the public field and log it. They then derive an error code: the
 * message code when it is non-empty, else the status code. handleResponse uses that code only for
 * the OTP test; otherwise it sends async-transaction responses to handleSuccess and the rest to
 * handleResponse. handleServiceError walks an ordered chain of tests on cool-off, elevation,
 * service ids and status codes, and the first match picks one reaction: show an error, re-call the
 * API, let the ApiResponseHandler process it, close the screen, or pass it back to the host.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

public class ResponseErrorHandler<T extends BaseResponse> {

    public BaseView hostActivity;
    /**
     * Overwritten on every call, so it holds the last response handled.
     */
    public T response;

    public ResponseErrorHandler(BaseView hostActivity) {
        this.hostActivity = hostActivity;
    }

    public void handleResponse(T baseResponse) {
        hostActivity.hideProgress();
        this.response = baseResponse;
        Logger2.errorChunked(" ErrorHandler := %s", response.toString());
        String errorCode;
        // Message code "" with status code "E01" gives "E01"; a non-empty message code such as
        // "M5" wins over any status code.
        if (StringUtils4.isNotEmpty(response.getMessageCode())) {
            errorCode = response.getMessageCode();
        } else {
            errorCode = response.getStatusCode();
        }
        // An OTP error code closes the screen, and nothing else is called.
        if (!StringUtils4.isEmptyOrNull(errorCode) && AuthConstants.otpErrorCodes.contains(errorCode)) {
            hostActivity.closeScreen2();
        } else {
            // Service ids are compared ignoring case, here and below.
            if ("retrieveAsyncTransactionDtls".equalsIgnoreCase(response.getServiceId())) {
                hostActivity.handleSuccess(response);
            } else {
                hostActivity.handleResponse(baseResponse);
            }
        }
    }

    public void handleServiceError(T baseResponse, ApiResponseHandler handler) {
        hostActivity.hideProgress();
        this.response = baseResponse;
        Logger2.errorChunked(" ErrorHandler := %s", response.toString());
        // Any exception in the chain, including a NullPointerException from a missing status code,
        // is caught below and shown as a message.
        try {
            String errorCode;
            if (StringUtils4.isNotEmpty(response.getMessageCode())) {
                errorCode = response.getMessageCode();
            } else {
                errorCode = response.getStatusCode();
            }
            response.getOpstatus();

            // Order matters, since the first matching test wins: a cool-off code shows the status
            // description even when the response would also count as elevation.
            if (handler.isCoolOff(errorCode)) {
                hostActivity.showError3(baseResponse.getStatusDesc());
            } else if (handler.isElevation(response.getStatusCode()) || handler.isElevation(response.getMessageCode())) {
                // Sends the same request again through the host, with the handler and the
                // response's class for decoding.
                hostActivity.callApi(handler.getRequest(), baseResponse, handler, baseResponse.getClass());
            } else if ("offers/offer".equalsIgnoreCase(response.getServiceId())) {
                handler.process(response);
            } else if ("retrieveAsyncTransactionDtls".equalsIgnoreCase(response.getServiceId())) {
                hostActivity.handleSuccess(response);
            } else if ("digiSTLogin".equalsIgnoreCase((handler.getRequest().getServiceID())) && response.getStatusCode().equalsIgnoreCase("9002")) {
                hostActivity.handleResponse(baseResponse);
            } else if ("digiAuthenticate".equalsIgnoreCase((handler.getRequest().getServiceID())) && response.getStatusCode().equalsIgnoreCase("9002")) {
                handler.process(response);
            } else if ("evaluatePartyPreLogin".equalsIgnoreCase((handler.getRequest().getServiceID()))
                    && (response.getStatusCode().equalsIgnoreCase("S032") || response.getStatusCode().equalsIgnoreCase("S211"))) {
                handler.process(response);
            } else if ("CCDedupeComposite".equalsIgnoreCase((handler.getRequest().getServiceID()))
                    && (response.getStatusCode().equalsIgnoreCase("S032") || response.getStatusCode().equalsIgnoreCase("S211") || response.getStatusCode().equalsIgnoreCase("OB6001") || response.getStatusCode().equalsIgnoreCase("OB6002"))) {
                handler.process(response);
            } else if (("IAMRegisterBiometric".equalsIgnoreCase(handler.getRequest().getServiceID())
                    || "IAMRequestBiometricChallenge".equalsIgnoreCase(handler.getRequest().getServiceID())
                    || "IAMDeRegisterBiometric".equalsIgnoreCase(handler.getRequest().getServiceID()))) {
                handler.process(response);
            } else if ("chargesInquiry".equalsIgnoreCase(handler.getRequest().getServiceID())) {
                hostActivity.handleResponse(baseResponse);
            } else if ((!StringUtils4.isEmptyOrNull(response.getMessageCode()) && AuthConstants.otpErrorCodes.contains(response.getMessageCode()))
                    || (!StringUtils4.isEmptyOrNull(errorCode) && AuthConstants.otpErrorCodes.contains(errorCode))) {
                hostActivity.closeScreen2();
            } else if ("banking/deposit-accounts".equalsIgnoreCase(handler.getRequest().getServiceID())) {
                // Status "01", in any case, goes to the handler; any other status goes back to the
                // host.
                if (!"01".equalsIgnoreCase(response.getStatusCode())) {
                    hostActivity.handleResponse(baseResponse);
                } else {
                    handler.process(response);
                }
            } else {
                hostActivity.handleResponse(baseResponse);
            }
        } catch (Exception ex) {
            // The title is empty and the text is the exception's message, which may be null.
            hostActivity.showMessage("", ex.getMessage());
        }
    }

}
