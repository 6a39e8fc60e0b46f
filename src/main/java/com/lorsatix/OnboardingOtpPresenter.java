/*
 * Drives the OTP and phone steps of onboarding. Each method builds one request object, calls a
 * single apiService endpoint and subscribes with an anonymous ApiResponseHandler whose process
 * passes the result to the view. Errors go to the shared errorHandler. Every subscription is
 * registered through addSubscription, and the view is fetched twice: once when the request is
 * made, to build the handler, and again when the response arrives. Most steps end in
 * onOtpResponse, generateOtp ends in onOtpGenerated, and two steps only call showLoading.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.ValidateProvisionResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.VerifyOnBoardingOTPResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class OnboardingOtpPresenter extends BasePresenter<OnboardingOtpView> implements OnboardingOtpContract<OnboardingOtpView> {

    /**
     * apiService and errorHandler, used by every method below, are inherited rather than declared
     * here.
     */
    @Inject
    public OnboardingOtpPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void updatePhoneNumber(String otp, String phoneNumber) {
        // Only the OTP and the number vary between calls. The internal id "4", type "04", country
        // code "62", preferred flag "true" and empty area code are fixed.
        PhoneUpdateRequest phoneUpdateRequest = new PhoneUpdateRequest();
        phoneUpdateRequest.setOTPText(otp);
        phoneUpdateRequest.setPhoneInternalId("4");
        phoneUpdateRequest.setPhoneType("04");
        phoneUpdateRequest.setPhoneCtryCode("62");
        phoneUpdateRequest.setPrefPhone("true");
        phoneUpdateRequest.setPhoneAreaCode("");
        phoneUpdateRequest.setPhoneNum(phoneNumber);
        // The second argument to subscribe receives failures, so process runs only on success. It
        // hands the response to the view first and logs it afterwards.
        addSubscription(this.apiService.updatePhone(phoneUpdateRequest).subscribe(new ApiResponseHandler<BaseResponse>(phoneUpdateRequest, true, getView()) {
            @Override
            public void process(@NonNull BaseResponse baseResponse) {
                OnboardingOtpPresenter.this.getView().onOtpResponse(baseResponse);
                Logger2.debugFormat("updatePhoneNumberPostElevation:: response %s", baseResponse.toString());
            }
        }, this.errorHandler));
    }

    @Override
    public void submitOtp(String enteredOTP) {
        OtpEnteredRequest otpEnteredRequest = new OtpEnteredRequest();
        otpEnteredRequest.setOtpEntered(enteredOTP);
        addSubscription(this.apiService.verifyOtp(otpEnteredRequest).subscribe(new ApiResponseHandler<BaseResponse>(otpEnteredRequest, true, getView()) {
            @Override
            public void process(@NonNull BaseResponse baseResponse) {
                OnboardingOtpPresenter.this.getView().onOtpResponse(baseResponse);
            }
        }, this.errorHandler));
    }

    @Override
    public void generateOtp(String flowType) {
        OnboardingOtpRequest onboardingOtpRequest = new OnboardingOtpRequest();
        // The flow type goes into the request through setPhone, which is the only field set here.
        onboardingOtpRequest.setPhone(flowType);
        addSubscription(this.apiService.generateOnboardingOtp(onboardingOtpRequest).subscribe(new ApiResponseHandler<GenerateOnboardingOTPResponse>(onboardingOtpRequest, true, getView()) {
            @Override
            public void process(@NonNull GenerateOnboardingOTPResponse generateOnboardingOTPResponse) {
                OnboardingOtpPresenter.this.getView().onOtpGenerated(generateOnboardingOTPResponse);
            }
        }, this.errorHandler));
    }

    @Override
    public void validateProvision(String otp, boolean isFromCC, String phone) {
        ValidateProvisionRequest validateProvisionRequest = new ValidateProvisionRequest();
        validateProvisionRequest.setOTPText(otp);

        // Both options are added only when present. Passing false leaves isfromCC null rather than
        // "false", and a phone rejected by StringUtils2.isNotEmpty leaves Phone unset, so
        // validateProvision("123456", false, "") sends only the OTP.
        if (isFromCC) validateProvisionRequest.setIsfromCC("true");
        if (StringUtils2.isNotEmpty(phone))
            validateProvisionRequest.setPhone(phone);

        addSubscription(apiService.validateProvision(validateProvisionRequest).subscribe(new ApiResponseHandler<ValidateProvisionResponse>(validateProvisionRequest, true, getView()) {
            @Override
            public void process(@NonNull ValidateProvisionResponse validateProvisionResponse) {
                OnboardingOtpPresenter.this.getView().onOtpResponse(validateProvisionResponse);
            }
        }, this.errorHandler));
    }

    @Override
    public void requestPhoneVerification(String phoneNumber) {
        PhoneUpdateRequest phoneUpdateRequest = new PhoneUpdateRequest();
        // Unlike updatePhoneNumber, this uses internal id "2" and sets no OTP and no area code. On
        // success it only calls showLoading, so the response never reaches the view.
        phoneUpdateRequest.setPhoneInternalId("2");
        phoneUpdateRequest.setPhoneType("04");
        phoneUpdateRequest.setPhoneCtryCode("62");
        phoneUpdateRequest.setPrefPhone("true");
        phoneUpdateRequest.setPhoneNum(phoneNumber);
        addSubscription(apiService.updatePhone(phoneUpdateRequest).subscribe(new ApiResponseHandler<BaseResponse>(phoneUpdateRequest, true, getView()) {
            @Override
            public void process(@NonNull BaseResponse baseResponse) {
                OnboardingOtpPresenter.this.getView().showLoading();
            }
        }, this.errorHandler));
    }

    @Override
    public void submitEnteredOtp(String enteredOTP) {
        // This looks like submitOtp but builds an EnteredOtpRequest and calls the submitEnteredOtp
        // endpoint instead of verifyOtp.
        EnteredOtpRequest otpEnteredRequest = new EnteredOtpRequest();
        otpEnteredRequest.setEnteredOTP(enteredOTP);
        addSubscription(this.apiService.submitEnteredOtp(otpEnteredRequest).subscribe(new ApiResponseHandler<BaseResponse>(otpEnteredRequest, true, getView()) {
            @Override
            public void process(@NonNull BaseResponse baseResponse) {
                OnboardingOtpPresenter.this.getView().onOtpResponse(baseResponse);
            }
        }, this.errorHandler));
    }

    @Override
    public void validateAadharOtpEmail() {
        AadharOtpRequest aadharOtpRequest = new AadharOtpRequest();
        // No user input is sent; the only field set is the id passed to setSso_ServiceID. The
        // handler uses the four-argument constructor, which takes BaseResponse.class.
        aadharOtpRequest.setSso_ServiceID("validateEmailOTPPostElevation");
        this.addSubscription(this.apiService.submitAadharOtp(aadharOtpRequest).subscribe(new ApiResponseHandler<BaseResponse>(true, aadharOtpRequest, BaseResponse.class, getView()) {
            @Override
            public void process(@NonNull BaseResponse baseResponse) {
                OnboardingOtpPresenter.this.getView().showLoading();
                Logger2.debugFormat("validateAadharOtpEmail:: response %s", new Object[]{baseResponse.toString()});
            }
        }, this.errorHandler));
    }

    @Override
    public void verifySmsOtpForSkipDc(String otp) {
        ValidateSkipDcOtpRequest validateSkipDcOtpRequest = new ValidateSkipDcOtpRequest();
        validateSkipDcOtpRequest.setOTPText(otp);
        addSubscription(apiService.validateDcSmsOtp(validateSkipDcOtpRequest)
                .subscribe(new ApiResponseHandler<BaseResponse>(validateSkipDcOtpRequest, true, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse baseResponse) {
                        Logger2.debugFormat("verifySMSOTPForSkipDC:: response %s", baseResponse.getIamNGToken());
                        // The token goes into the RemoteConfig singleton before the view is told,
                        // so code run from onOtpResponse already sees it. An empty token leaves
                        // the stored one unchanged.
                        if (StringUtils2.isNotEmpty(baseResponse.getIamNGToken()))
                            RemoteConfig.getInstance().setIamNgToken(baseResponse.getIamNGToken());
                        OnboardingOtpPresenter.this.getView().onOtpResponse(baseResponse);
                    }
                }, this.errorHandler));
    }

    @Override
    public void verifyOnboardingOtp(String enteredOtp, String flowName) {
        VerifyOtpRequest verifyOtpRequest = new VerifyOtpRequest();
        // The OTP and the flow name travel in one request, and the typed response goes to the same
        // onOtpResponse used by the other verify steps.
        verifyOtpRequest.setOtpEntered(enteredOtp);
        verifyOtpRequest.setFlowName(flowName);
        addSubscription(apiService.verifyOnBoardingOtp(verifyOtpRequest)
                .subscribe(new ApiResponseHandler<VerifyOnBoardingOTPResponse>(verifyOtpRequest,
                        true, getView()) {
                    @Override
                    public void process(@NonNull VerifyOnBoardingOTPResponse verifyOnBoardingOTPResponse) {
                        OnboardingOtpPresenter.this.getView().onOtpResponse(verifyOnBoardingOTPResponse);
                    }
                }, errorHandler));
    }
}
