/*
 * Drives pre-login verification and registration screens: each method sends one request through
 * apiService, records the subscription with addDisposable, and hands the parsed response to one
 * callback on the OnboardingView2. Failures go either to errorConsumer, which forwards the
 * throwable to the view's onDataLoaded, or to the inherited errorHandler. Two results are also
 * kept in sessionStore: the registration response and, when present, the party registration token.
 * The public methods at the end only delegate to the ViewCallbacks methods.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.RegisterCustomerDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.RetrieveAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPinResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class ForgotPasswordPresenter extends BasePresenter<OnboardingView2> implements ViewCallbacks<OnboardingView2> {
    /**
     * getView() is read once at construction for the base handler, but accept calls getView()
     * again, so the failure reaches whichever view is current then.
     */
    private final ApiErrorHandler errorConsumer = new ApiErrorHandler(getView()) {
        @Override
        public void accept(Throwable th) {
            ForgotPasswordPresenter.this.getView().onDataLoaded(th);
        }
    };

    @Inject
    public ForgotPasswordPresenter(@Named("api") ApiClient delegatingApi) {
        super(delegatingApi);
    }

    /**
     * Pre-login card PIN check; success lands in onPinVerified, the same callback used by
     * showBanner and showMessage, so the view cannot tell these calls apart by callback alone.
     */
    @Override
    public void showHeader(CardVerifyPreLoginRequest cardVerifyPreLoginRequest) {
        // Every ApiResponseHandler here gets true as its first argument, along with the request,
        // the response class and the view.
        addDisposable(this.apiService.verifyPin(cardVerifyPreLoginRequest).subscribe(new ApiResponseHandler<VerifyPinResponse>(true, cardVerifyPreLoginRequest, VerifyPinResponse.class, getView()) {
            @Override
            public void process(@NonNull VerifyPinResponse verifyPinResponse) {
                ForgotPasswordPresenter.this.getView().onPinVerified(verifyPinResponse);
            }
        }, this.errorConsumer));
    }

    @Override
    public void showFooter(VerifyEmailMobileRequest verifyEmailMobileRequest) {
        // The action header name matches the service id VerifyEmailMobileRequest reports, and the
        // scores flag comes from DigibankUtils.
        addDisposable(this.apiService.verifyPreLoginEmailAndMobile(verifyEmailMobileRequest, ApiHeaders.optionalActionHeaders("verifyPreLoginEmailAndMobileNo", DigibankUtils.isScoresEnabled())).subscribe(new ApiResponseHandler<BaseResponse>(true, verifyEmailMobileRequest, BaseResponse.class, getView()) {
            @Override
            public void process(@NonNull BaseResponse cryptoResponse) {
                ForgotPasswordPresenter.this.getView().onServiceResponse(cryptoResponse);
            }
        }, this.errorHandler));
    }

    @Override
    public void showBanner(VerifyPinRequest verifyPinRequest) {
        // Unlike showHeader, a failed PIN submission goes to errorHandler rather than to
        // onDataLoaded.
        addDisposable(this.apiService.submitVerifyPin(verifyPinRequest).subscribe(new ApiResponseHandler<VerifyPinResponse>(true, verifyPinRequest, VerifyPinResponse.class, getView()) {
            @Override
            public void process(@NonNull VerifyPinResponse verifyPinResponse) {
                ForgotPasswordPresenter.this.getView().onPinVerified(verifyPinResponse);
            }
        }, this.errorHandler));
    }

    @Override
    public void showDialog(OnboardingOtpRequest onboardingOtpRequest) {
        addDisposable(this.apiService.generateOnboardingOtp(onboardingOtpRequest).subscribe(new ApiResponseHandler<GenerateOnboardingOTPResponse>(true, onboardingOtpRequest, GenerateOnboardingOTPResponse.class, getView()) {
            @Override
            public void process(@NonNull GenerateOnboardingOTPResponse generateOnboardingOTPResponse) {
                ForgotPasswordPresenter.this.getView().onOtpGenerated(generateOnboardingOTPResponse);
            }
        }, this.errorHandler));
    }

    @Override
    public void showProgress(RetrieveEligibleAccountsRequest retrieveEligibleAccountsRequest) {
        // Account retrieval failures go to errorConsumer, so the view gets the throwable through
        // onDataLoaded.
        addDisposable(this.apiService.getRetrieveAccounts(retrieveEligibleAccountsRequest, ApiHeaders.optionalActionHeaders("retrieveEligibleAccounts", DigibankUtils.isScoresEnabled())).subscribe(new ApiResponseHandler<RetrieveAccountsResponse>(true, retrieveEligibleAccountsRequest, RetrieveAccountsResponse.class, getView()) {
            @Override
            public void process(@NonNull RetrieveAccountsResponse retrieveAccountsResponse) {
                ForgotPasswordPresenter.this.getView().onAccountsRetrieved(retrieveAccountsResponse);
            }
        }, this.errorConsumer));
    }

    public void registerCustomerDetails(RegisterCustomerDetailsRequest registerCustomerDetailsRequest) {
        addDisposable(this.apiService.registerCustomerDetails(registerCustomerDetailsRequest, ApiHeaders.optionalActionHeaders("registerCustomerDetails", DigibankUtils.isScoresEnabled())).subscribe(new ApiResponseHandler<RegisterCustomerDetailsResponse>(true, registerCustomerDetailsRequest, RegisterCustomerDetailsResponse.class, getView()) {
            @Override
            public void process(@NonNull RegisterCustomerDetailsResponse cryptoResponse) {
                // The response is stored under registerCustomerDetails before the view's
                // onServiceError is called, so the view can read it back from sessionStore when
                // notified.
                ForgotPasswordPresenter.this.sessionStore.putData("registerCustomerDetails", cryptoResponse);
                ForgotPasswordPresenter.this.getView().onServiceError(cryptoResponse);
            }
        }, this.errorHandler));
    }

    @Override
    public void showTooltip(AddressDetails3 addressDetails3) {
        addDisposable(this.apiService.submitAddressDetails(addressDetails3).subscribe(new ApiResponseHandler<BaseResponse>(true, addressDetails3, BaseResponse.class, getView()) {
            @Override
            public void process(@NonNull BaseResponse cryptoResponse) {
                ForgotPasswordPresenter.this.getView().onSessionResponse(cryptoResponse);
            }
        }, this.errorHandler));
    }

    @Override
    public void showMessage(CardVerificationRequest cardVerificationRequest) {
        addDisposable(this.apiService.evaluatePartyRegistration(cardVerificationRequest, ApiHeaders.optionalActionHeaders("evaluatePartyRegistration", DigibankUtils.isScoresEnabled())).subscribe(new ApiResponseHandler<VerifyPinResponse>(true, cardVerificationRequest, VerifyPinResponse.class, getView()) {
            @Override
            public void process(@NonNull VerifyPinResponse verifyPinResponse) {
                // The token is written only when non-null, so a response without one leaves any
                // earlier evaluatePartyRegistrationToken in place.
                if (verifyPinResponse.getToken() != null) {
                    ForgotPasswordPresenter.this.sessionStore.putData("evaluatePartyRegistrationToken", verifyPinResponse.getToken());
                }
                ForgotPasswordPresenter.this.getView().onPinVerified(verifyPinResponse);
            }
        }, this.errorConsumer));
    }

    /** The pre-login card PIN check under the name the PIN screen calls it by (showHeader). */
    public void verifyCardPreLogin(CardVerifyPreLoginRequest cardVerifyPreLoginRequest) {
        showHeader(cardVerifyPreLoginRequest);
    }

    /** The card PIN check of the registration flow (evaluatePartyRegistration, showMessage). */
    public void verifyCardPin(CardVerificationRequest cardVerificationRequest) {
        showMessage(cardVerificationRequest);
    }

    /**
     * OTP generation runs through showDialog and account retrieval through showProgress.
     */
    public void generateOnboardingOtp(OnboardingOtpRequest onboardingOtpRequest) {
        showDialog(onboardingOtpRequest);
    }

    public void retrieveEligibleAccounts(RetrieveEligibleAccountsRequest retrieveEligibleAccountsRequest) {
        showProgress(retrieveEligibleAccountsRequest);
    }
}
