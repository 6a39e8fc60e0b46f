/*
 * Abstract dialog fragment that implements OnboardingView2 with empty bodies. Subclasses override
 * only the callbacks they need, and every other response is ignored.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.RetrieveAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPinResponse;

public abstract class ResponseDialogFragment<P extends BasePresenterContract> extends AppDialogFragment<P> implements OnboardingView2 {
   @Override
   public void onAccountsRetrieved(RetrieveAccountsResponse data) {
   }

   /**
    * By default this does nothing, so a subclass that does not override it drops the loaded data.
    */
   @Override
   public void onDataLoaded(Object data) {
   }

   @Override
   public void onServiceResponse(BaseResponse response) {
   }

   /**
    * Service errors are also ignored by default, so a subclass that must show them has to override
    * this.
    */
   @Override
   public void onServiceError(BaseResponse errorResponse) {
   }

   @Override
   public void onOtpGenerated(GenerateOnboardingOTPResponse generateOnboardingOTPResponse) {
   }

   @Override
   public void onSessionResponse(BaseResponse data) {
   }

   @Override
   public void onPinVerified(VerifyPinResponse createPinResponse) {
   }
}
