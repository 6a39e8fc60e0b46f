package com.lorsatix;

import androidx.annotation.NonNull;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import javax.inject.Named;

/**
 * Presenter of the onboarding OTP screens (VerifyOtpFragment and OnBoardingVerifyOtpFailedFragment):
 * the onboarding OTP calls of OnboardingOtpPresenter, plus the two OTP steps that VerifyOtpFragment
 * sends by service ID, the debit card request and the Aadhar check that sends the email OTP.
 */
public class OtpPresenter extends OnboardingOtpPresenter implements VerifyOtpPresenter, OtpFailedPresenter<OnboardingOtpView> {

    public OtpPresenter(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public void requestDebitCard(String otp) {
        DebitCardRequest debitCardRequest = new DebitCardRequest();
        debitCardRequest.setOtpEntered(otp);
        addSubscription(apiService.submitDebitCardRequest(debitCardRequest).subscribe(new ApiResponseHandler<BaseResponse>(debitCardRequest, true, getView()) {
            @Override
            public void process(@NonNull BaseResponse baseResponse) {
                getView().onOtpResponse(baseResponse);
            }
        }, errorHandler));
    }

    @Override
    public void validateAadharAndSendEmailOtp(String otp) {
        MBBaseRequest aadharRequest = new MBBaseRequest() {
            // Sent under the same field name as DebitCardRequest's OTP.
            public String OTPText = otp;

            @Override
            public String setServiceID() {
                return "validateAadharAndSendEmailOTP";
            }
        };
        addSubscription(apiService.validateAadharOtpEmail(aadharRequest).subscribe(new ApiResponseHandler<BaseResponse>(true, aadharRequest, BaseResponse.class, getView()) {
            @Override
            public void process(@NonNull BaseResponse baseResponse) {
                getView().onOtpResponse(baseResponse);
            }
        }, errorHandler));
    }
}
