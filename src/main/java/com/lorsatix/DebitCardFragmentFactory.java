package com.lorsatix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.VkeyErrorAuditServiceRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.STProvisionCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.softtoken.SoftTokenResponse;

import io.reactivex.Observable;

/**
 * Soft token set-up screen that the debit card, registration, change-device and OTP screens put
 * on top of themselves. The calling fragment is kept as the target fragment and gets the outcome.
 * <p>
 * Without a request the token is provisioned from the login response. With a request, the request
 * is sent first and a response carrying token data is provisioned; a response without token data
 * goes straight back to the caller. When registration ends (clearChat) this screen pops itself and
 * hands the response to a {@link DebitCardResponseListener} (onResponseReceived) or else to a
 * {@link ResponseCallback5} (onResponseSuccess). Error responses go to the caller's
 * onResponseError when it is a ResponseCallback5.
 */
public class DebitCardFragmentFactory extends AppBaseFragment<SoftTokenRegistrationPresenter> implements BotChatView, WelcomeView {

    SoftTokenRegistrationPresenter softTokenRegistrationPresenter;

    VkeyErrorAuditPresenter vkeyErrorAuditPresenter;

    private MBBaseRequest request;

    private Class<? extends BaseResponse> responseClass;

    /** The response handed to the caller once the token is registered. */
    private BaseResponse pendingResponse;

    public static DebitCardFragmentFactory newInstance(Fragment callback) {
        DebitCardFragmentFactory fragment = new DebitCardFragmentFactory();
        fragment.setTargetFragment(callback, 0);
        return fragment;
    }

    public static DebitCardFragmentFactory create(Fragment callback) {
        return newInstance(callback);
    }

    public static DebitCardFragmentFactory newInstance(Fragment callback, MBBaseRequest request,
                                                       Class<? extends BaseResponse> responseClass) {
        DebitCardFragmentFactory fragment = newInstance(callback);
        fragment.request = request;
        fragment.responseClass = responseClass;
        return fragment;
    }

    public static DebitCardFragmentFactory createRequestFragment(Fragment callback, MBBaseRequest request,
                                                                 Class<? extends BaseResponse> responseClass) {
        return newInstance(callback, request, responseClass);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(softTokenRegistrationPresenter, vkeyErrorAuditPresenter);
    }

    @Override
    public int layoutId() {
        return R.layout.view_dummy;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        if (request == null) {
            LoginResponse loginResponse = getLoginResponse();
            pendingResponse = loginResponse;
            softTokenRegistrationPresenter.provisionSoftToken(loginResponse.getTokenSerialNum(),
                    loginResponse.getTokenAPIN(), loginResponse.getTokenFirmware());
        } else {
            sendRequest();
        }
    }

    /**
     * The provisioning request has its own call; any other request goes through postBaseRequest,
     * which routes on the request's service id.
     */
    private void sendRequest() {
        ApiClient apiService = softTokenRegistrationPresenter.apiService;
        Observable<? extends BaseResponse> call;
        if (request instanceof STProvisionCompositeRequest) {
            call = apiService.provisionSoftToken((STProvisionCompositeRequest) request);
        } else if (request instanceof ValidateProvisionRequest) {
            call = apiService.validateProvision((ValidateProvisionRequest) request);
        } else {
            call = apiService.postBaseRequest(request);
        }
        softTokenRegistrationPresenter.addSubscription(((Observable<BaseResponse>) call).subscribe(
                new ApiResponseHandler<BaseResponse>(request, responseClass, this) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        onRequestResponse(response);
                    }

                    @Override
                    public <T extends BaseResponse> void handleAPIError(T response) {
                        deliverError(response);
                    }
                }, new ApiErrorHandler(this)));
    }

    private void onRequestResponse(BaseResponse response) {
        pendingResponse = response;
        if (response instanceof SoftTokenResponse
                && StringUtils4.isNotEmpty(((SoftTokenResponse) response).getTokenSerialNum())) {
            SoftTokenResponse tokenResponse = (SoftTokenResponse) response;
            softTokenRegistrationPresenter.provisionSoftToken(tokenResponse.getTokenSerialNum(),
                    tokenResponse.getTokenAPIN(), tokenResponse.getTokenFirmware());
        } else {
            deliverSuccess(response);
        }
    }

    private void closeScreen() {
        FragmentManager fragmentManager = getFragmentManager();
        if (isAdded() && fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    private void deliverSuccess(BaseResponse response) {
        Fragment callback = getTargetFragment();
        closeScreen();
        if (callback instanceof DebitCardResponseListener) {
            ((DebitCardResponseListener) callback).onResponseReceived(response);
        } else if (callback instanceof ResponseCallback5) {
            ((ResponseCallback5) callback).onResponseSuccess(response);
        }
    }

    private void deliverError(BaseResponse response) {
        Fragment callback = getTargetFragment();
        if (callback instanceof ResponseCallback5) {
            closeScreen();
            ((ResponseCallback5) callback).onResponseError(response);
        } else {
            handleResponse(response);
        }
    }

    /** Registration succeeded. */
    @Override
    public void clearChat() {
        deliverSuccess(pendingResponse);
    }

    @Override
    public void showLoading2() {
        showProgress("");
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    /** A provisioning or registration failure: the V-Key error is audited. */
    @Override
    public void showMessage2(String title, String message) {
        VkeyErrorAuditServiceRequest auditRequest = new VkeyErrorAuditServiceRequest();
        auditRequest.setErrCode(title);
        auditRequest.setErrDesc(message);
        vkeyErrorAuditPresenter.submitVkeyErrorAudit(auditRequest);
    }

    @Override
    public void showError2(String message) {
        VkeyErrorAuditServiceRequest auditRequest = new VkeyErrorAuditServiceRequest();
        auditRequest.setErrCode(message);
        auditRequest.setErrDesc(message);
        vkeyErrorAuditPresenter.submitVkeyErrorAudit(auditRequest);
    }

    @Override
    public void onVkeyErrorAudited(BaseResponse response) {
        closeScreen();
    }

    @Override
    public void onBotConnected() {
    }

    @Override
    public void onBotDisconnected() {
    }

    @Override
    public void onBotReady() {
    }

    @Override
    public void onRetry() {
    }
}
