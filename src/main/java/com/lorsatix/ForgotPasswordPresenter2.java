/*
 * Presenter that sends forgot-password requests and forwards each parsed response to its view.
 * Every public method follows one pattern: call one apiService endpoint, subscribe an
 * ApiResponseHandler whose process logs the response and calls a single view method, and hand the
 * subscription to addDisposable; failures go to the shared errorHandler. The method names come
 * from ProductView and do not describe the calls, so go by the endpoint each one uses.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordEmailIdResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotpasswordKTPResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.MotherMaidenResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class ForgotPasswordPresenter2 extends BasePresenter<ForgotPasswordCallback> implements ProductView<ForgotPasswordCallback> {

  /**
   * Receives the ApiClient bound under the name "api" and passes it to BasePresenter; the
   * apiService, sessionStore and errorHandler used below are inherited, not declared here.
   */
  @Inject
  public ForgotPasswordPresenter2(@Named("api") ApiClient apiClient) {
    super(apiClient);
  }

  @Override
  public void showProducts(OtpValidationRequest otpValidationRequest) {
    // Requests the forgot-password OTP and delivers the result to showOtpResult; getView() is read
    // once for the handler here and again when the response arrives.
    addDisposable(apiService.getForgotPasswordOtp(otpValidationRequest)
        .subscribe(new ApiResponseHandler<ForgotPasswordOTPResponse>(true,
            otpValidationRequest, ForgotPasswordOTPResponse.class, getView()) {
          @Override
          public void process(@NonNull ForgotPasswordOTPResponse forgotPasswordOTPResponse) {

            Logger2.debugFormat("ForgotPasswordOTPResponse:: response %s", forgotPasswordOTPResponse.toString());

            ForgotPasswordPresenter2.this.getView().showOtpResult(forgotPasswordOTPResponse);
          }
        }, errorHandler)
    );
  }
  @Override
  public void showError(EvaluatePartyProfileRequest evaluatePartyProfileRequest) {
    // Sends the party-profile request to the mother-maiden endpoint and passes the answer to
    // showMotherMaidenResult.
    addDisposable(apiService.getMotherMaiden(evaluatePartyProfileRequest)
        .subscribe(new ApiResponseHandler<MotherMaidenResponse>(true,
            evaluatePartyProfileRequest, MotherMaidenResponse.class, getView()) {
          @Override
          public void process(@NonNull MotherMaidenResponse motherMaidenResponse) {

            Logger2.debugFormat("MotherMaidenResponseResponse:: response %s", motherMaidenResponse.toString());

            ForgotPasswordPresenter2.this.getView().showMotherMaidenResult(motherMaidenResponse);
          }
        }, errorHandler)
    );
  }
  @Override
  public void showDetails(BondDetails bondDetails) {
    // Submits the new password through getForgotPasswordSetNew and reports the response to
    // showDeviceVerification.
    addDisposable(apiService.getForgotPasswordSetNew(bondDetails)
        .subscribe(new ApiResponseHandler<ForgotPasswordSetNewResponse>(true,
            bondDetails, ForgotPasswordSetNewResponse.class, getView()) {
          @Override
          public void process(@NonNull ForgotPasswordSetNewResponse response) {

            Logger2.debugFormat("ForgotPasswordSetNewResponse:: response %s", response.toString());

            ForgotPasswordPresenter2.this.getView().showDeviceVerification(response);
          }
        }, errorHandler)
    );
  }

  @Override
  public void showFilter(ForgotPasswordOtpRequest forgotPasswordOtpRequest) {

    // Requests the split OTP; unlike the other calls, its response is also kept in the session
    // store.
    addDisposable(apiService.getForgotPasswordSplitOtp(forgotPasswordOtpRequest)
        .subscribe(new ApiResponseHandler<ForgotPasswordSplitOtpResponse>(true,
            forgotPasswordOtpRequest, ForgotPasswordSplitOtpResponse.class, getView()) {
          @Override
          public void process(@NonNull ForgotPasswordSplitOtpResponse response) {

            Logger2.debugFormat("ForgotPasswordSplitOTPPResponse:: response %s", response.toString());
            // Stored under forgotPwdSplitOTPGen before the view is notified, so the response is
            // already in the session store when showSecurityCheck runs.
            ForgotPasswordPresenter2.this.sessionStore.putData("forgotPwdSplitOTPGen", response);

            ForgotPasswordPresenter2.this.getView().showSecurityCheck(response);
          }
        }, errorHandler)
    );

  }

  @Override
  public void showSummary(BondSummary bondSummary) {
    // Sends the KTP check and passes the response to showKtpResult.
    addDisposable(apiService.getForgotpasswordKtp(bondSummary)
            .subscribe(new ApiResponseHandler<ForgotpasswordKTPResponse>(true,
                    bondSummary, ForgotpasswordKTPResponse.class, getView()) {
              @Override
              public void process(@NonNull ForgotpasswordKTPResponse forgotpasswordKTPResponse) {


                Logger2.debugFormat("ForgotpasswordKTPResponse:: response %s", forgotpasswordKTPResponse.toString());

                ForgotPasswordPresenter2.this.getView().showKtpResult(forgotpasswordKTPResponse);
              }
            }, errorHandler)
    );
  }


  @Override
  public void showBanner(UserStatusRequest userStatusRequest) {
    // Looks up the email id and shows it through showEmailIdResult.
    addDisposable(apiService.getForgotPasswordEmailId(userStatusRequest)
        .subscribe(new ApiResponseHandler<ForgotPasswordEmailIdResponse>(true,
            userStatusRequest, ForgotPasswordEmailIdResponse.class, getView()) {
          @Override
          public void process(@NonNull ForgotPasswordEmailIdResponse forgotPasswordEmailIdResponse) {

            Logger2.debugFormat("ForgotPasswordEmailIdResponse:: response %s", forgotPasswordEmailIdResponse.toString());

            ForgotPasswordPresenter2.this.getView().showEmailIdResult(forgotPasswordEmailIdResponse);
          }
        }, errorHandler)
    );
  }

  @Override
  public void showLoading(UserStatusRequest userStatusRequest) {
    // Same response type and view call as showBanner; only the endpoint differs,
    // getForgotPasswordEmailIdAlternate.
    addDisposable(apiService.getForgotPasswordEmailIdAlternate(userStatusRequest)
        .subscribe(new ApiResponseHandler<ForgotPasswordEmailIdResponse>(true,
            userStatusRequest, ForgotPasswordEmailIdResponse.class, getView()) {
          @Override
          public void process(@NonNull ForgotPasswordEmailIdResponse forgotPasswordEmailIdResponse) {

            Logger2.debugFormat("ForgotPasswordSetNewResponse:: response %s", forgotPasswordEmailIdResponse.toString());

            ForgotPasswordPresenter2.this.getView().showEmailIdResult(forgotPasswordEmailIdResponse);
          }
        }, errorHandler)
    );

  }
}
