package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.STProvisionCompositeResponse;

/**
 * View of the change-device steps: the new phone number registration and the provisioning
 * composite call that sends the OTP.
 */
public interface ChangeDeviceView extends LoginView, ResultScreen {

    void onOtpSent(String flowName, STProvisionCompositeResponse compositeResponse);

    void onRegisterPhoneNumberSuccess(BaseResponse response);

    void onRegisterPhoneNumberFailure(String error);

    void onProvisionCompositeFailure(String error);

    /** The composite call's answer is the OTP-sent result. */
    default void onProvisionCompositeSuccess(String flowName, STProvisionCompositeResponse response) {
        onOtpSent(flowName, response);
    }

    /*
     * Results of the device's push registration and of a failed request. A screen that has no use
     * for them ignores them.
     */
    default void onDeviceRegistered(int statusCode, int state) {
    }

    default void onDeviceRegisterFailed(int statusCode, int state) {
    }

    default void onFailure(Throwable throwable) {
    }
}
