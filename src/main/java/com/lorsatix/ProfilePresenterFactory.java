package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.biologin.RegisterBiometricResponse;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

/**
 * The profile screen's biometric switch in the IAM flow: enabling registers biometric login with
 * the server (IAMRegisterBiometric), disabling deregisters it (IAMDeRegisterBiometric). The
 * responses go to the view's onResponseReceived.
 */
public class ProfilePresenterFactory extends BasePresenter<OnboardingView> {

    @Inject
    public ProfilePresenterFactory(ApiClient apiService) {
        super(apiService);
    }

    /**
     * The three flags are sent as the request's fields of the same meaning: biometric login
     * switched on, the IAM flow required and the biometric fallback flow required.
     */
    public void enableBiometric(boolean touchIdEnabled, boolean biometricIamFlowRequired,
            boolean bioFallBackFlowRequired) {
        BiometricRequest request = new BiometricRequest("IAMRegisterBiometric");
        request.touchIdEnabled = String.valueOf(touchIdEnabled);
        request.biometricIamFlowRequired = String.valueOf(biometricIamFlowRequired);
        request.bioFallBackFlowRequired = String.valueOf(bioFallBackFlowRequired);
        Disposable disposable = apiService.registerBiometricFields(request).subscribe(
                new ApiResponseHandler<RegisterBiometricResponse>(true, request,
                        RegisterBiometricResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RegisterBiometricResponse response) {
                        ProfilePresenterFactory.this.getView().onResponseReceived(response);
                    }
                },
                new ApiErrorHandler(getView()));
        addDisposable(disposable);
    }

    public void disableBiometric() {
        BiometricRequest request = new BiometricRequest("IAMDeRegisterBiometric");
        request.touchIdEnabled = String.valueOf(false);
        Disposable disposable = apiService.deregisterBiometric(request).subscribe(
                new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        ProfilePresenterFactory.this.getView().onResponseReceived(response);
                    }
                },
                new ApiErrorHandler(getView()));
        addDisposable(disposable);
    }

    /**
     * The form fields of the two IAM biometric calls. No file shows the flags' key names: they are
     * the field names (as Gson would write them). Unset flags stay out of the form.
     */
    static final class BiometricRequest extends MBBaseRequest {

        String touchIdEnabled;
        String biometricIamFlowRequired;
        String bioFallBackFlowRequired;

        BiometricRequest(String service) {
            this.serviceID = service;
        }

        @Override
        public String setServiceID() {
            // Called from MBBaseRequest's field initializers, before the constructor sets the ID.
            return serviceID;
        }
    }
}
