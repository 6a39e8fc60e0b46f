/*
 * Presenter that sends two requests through the injected ApiClient and reports each outcome to its
 * ChangeDeviceView. showError builds and sends a new-phone-number registration, while showMessage
 * provisions a soft token for a flow, and requestOtp only forwards to it. Each request is
 * subscribed with a success handler that logs and calls the view, plus an ApiErrorHandler subclass
 * that runs the base handling first and then passes the error text to the view. Each subscription
 * is handed to addDisposable.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.RegisterNewPhoneNoRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.STProvisionCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.STProvisionCompositeResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class ChangeDevicePresenter extends BasePresenter<ChangeDeviceView> implements ResultView2<ChangeDeviceView> {
    @Inject
    public ChangeDevicePresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void showError(String phoneNumber) {
        // The country code and both event flags are fixed values set below; only the phone number
        // comes from the caller.
        RegisterNewPhoneNoRequest registerNewPhoneNoRequest = new RegisterNewPhoneNoRequest();
        registerNewPhoneNoRequest.setPhoneNumber(phoneNumber);
        registerNewPhoneNoRequest.setPhoneCountryCode("62");
        registerNewPhoneNoRequest.setEvInternal("1");
        registerNewPhoneNoRequest.setEvExternal("0");
        // getView() is read when the handlers are built and again inside each callback, so a
        // callback reaches whatever view is attached when the response arrives.
        addDisposable(apiService.registerNewPhoneNo(registerNewPhoneNoRequest).subscribe(new ApiResponseHandler<BaseResponse>(registerNewPhoneNoRequest, true, getView()) {
            @Override
            public void process(@NonNull BaseResponse baseResponse) {
                AppLogger.info("STProvsionComposite:: response %s", baseResponse.toString());
                ChangeDevicePresenter.this.getView().onRegisterPhoneNumberSuccess(baseResponse);
            }
        }, new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable error) throws Exception {
                // Base error handling runs before the view hears of the failure.
                super.accept(error);
                AppLogger.error("STProvsionComposite:: failed %s", error.toString());
                ChangeDevicePresenter.this.getView().onRegisterPhoneNumberFailure(error.toString());
            }
        }));
    }

    @Override
    public void showMessage(String flowName, String newMobileNumber) {
        STProvisionCompositeRequest sTProvisionCompositeRequest = new STProvisionCompositeRequest();
        // Token hash and provisioning status are read from DeviceSecurity at call time, so each
        // call sends the current device state.
        sTProvisionCompositeRequest.setTokenDFPHash(DeviceSecurity.getTokenDfpHash());
        sTProvisionCompositeRequest.setDeviceProvisoningStatus(DeviceSecurity.getDeviceProvisioningStatus());
        sTProvisionCompositeRequest.setFlowName(flowName);
        sTProvisionCompositeRequest.setNewMobileNumber(newMobileNumber);
        addDisposable(apiService.provisionSoftToken(sTProvisionCompositeRequest).subscribe(new ApiResponseHandler<STProvisionCompositeResponse>(sTProvisionCompositeRequest, true, getView()) {
            @Override
            public void process(@NonNull STProvisionCompositeResponse sTProvisionCompositeResponse) {
                AppLogger.info("STProvsionComposite:: response %s", sTProvisionCompositeResponse.toString());
                // flowName is captured from the call and returned with the response, so the view
                // can tell which flow succeeded.
                ChangeDevicePresenter.this.getView().onProvisionCompositeSuccess(flowName, sTProvisionCompositeResponse);
            }
        }, new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable error) throws Exception {
                super.accept(error);
                AppLogger.error("STProvsionComposite:: failed %s", error.toString());
                ChangeDevicePresenter.this.getView().onProvisionCompositeFailure(error.toString());
            }
        }));
    }

    public void requestOtp(String flowName, String newMobileNumber) {
        showMessage(flowName, newMobileNumber);
    }

    /**
     * Only forwards to the inherited registerPushToken.
     */
    public void registerGcmToken(String token) {
        registerPushToken(token);
    }
}
