package com.lorsatix;

import android.content.Context;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.STProvisionCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

/**
 * Base of the presenter-driven fragments of the registration, forgot-password and change-device
 * flows; everything else comes from AppBaseFragment. The change-device screens are the view of
 * ChangeDevicePresenter: its OTP-sent result reaches them as onProvisionSuccess and the
 * registered-number response as handleResponse. Dialog results reach them as onDialogResult
 * (confirm) and onDialogCancel (back).
 */
public abstract class BaseMvpFragment<P extends BasePresenterContract> extends AppBaseFragment<P> implements ChangeDeviceView {

    /** The injected presenter under the name these screens call it by; the same object as presenter. */
    protected P basePresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        basePresenter = presenter;
    }

    /** Provisioning for the flow has started and the OTP was sent; screens move on from here. */
    public void onProvisionSuccess(String flowName, STProvisionCompositeResponse response) {
    }

    @Override
    public void onOtpSent(String flowName, STProvisionCompositeResponse compositeResponse) {
        onProvisionSuccess(flowName, compositeResponse);
    }

    @Override
    public void onRegisterPhoneNumberSuccess(BaseResponse response) {
        handleResponse(response);
    }

    /** The error handler of the request has already shown the failure. */
    @Override
    public void onRegisterPhoneNumberFailure(String error) {
    }

    /** The error handler of the request has already shown the failure. */
    @Override
    public void onProvisionCompositeFailure(String error) {
    }

    /** An error response goes to the presenter's common error handling. */
    public void handleError(BaseResponse error) {
        ((BasePresenterContract) presenter).handleResponseError(error, null);
    }

    @Override
    public void onConfirm(int requestId, int actionType) {
        onDialogResult(requestId, actionType);
    }

    @Override
    public void onBack(int requestId, int actionType) {
        onDialogCancel(requestId, actionType);
    }

    public void onDialogResult(int requestCode, int resultCode) {
        super.onConfirm(requestCode, resultCode);
    }

    public void onDialogCancel(int requestCode, int resultCode) {
        super.onBack(requestCode, resultCode);
    }

    /** Hook for a screen's own set-up with the activity intent and saved state; nothing by default. */
    public void onSetup(android.content.Intent intent, android.os.Bundle savedState) {
    }

    /** Hook for a change of the change-device flow; nothing by default. */
    public void onFlowChanged(String flow) {
    }

    /** Hook for the start of a flow screen; nothing by default. */
    public void onFlowStarted(String screen) {
    }

    /** Page tracking under the name these screens override: the page display of AppBaseFragment. */
    public void trackScreen() {
        super.trackPageDisplay();
    }

    @Override
    public void trackPageDisplay() {
        trackScreen();
    }
}
