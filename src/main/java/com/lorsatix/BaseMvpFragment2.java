package com.lorsatix;

import android.content.Context;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.RetrieveAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPinResponse;

/**
 * Base of the presenter-driven fragments of the registration, forgot-password and change-device
 * flows; everything comes from AppBaseFragment. The registration screens are the view of
 * ForgotPasswordPresenter (OnboardingView2); as in ResponseDialogFragment, a callback a screen
 * does not override does nothing.
 */
public abstract class BaseMvpFragment2<P extends BasePresenterContract> extends AppBaseFragment<P> implements OnboardingView2 {

    /** The injected presenter under the name these screens call it by; the same object as presenter. */
    protected P basePresenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        basePresenter = presenter;
    }

    @Override
    public void onAccountsRetrieved(RetrieveAccountsResponse data) {
        onEligibleAccountsRetrieved(data);
    }

    @Override
    public void onServiceResponse(BaseResponse response) {
    }

    @Override
    public void onServiceError(BaseResponse errorResponse) {
    }

    @Override
    public void onOtpGenerated(GenerateOnboardingOTPResponse generateOnboardingOTPResponse) {
    }

    /** The card check's result (ForgotPasswordPresenter's onPinVerified) under the name the card screens use. */
    @Override
    public void onPinVerified(VerifyPinResponse verifyPinResponse) {
        onVerifyPinResponse(verifyPinResponse);
    }

    public void onVerifyPinResponse(VerifyPinResponse verifyPinResponse) {
    }

    /** The eligible accounts (the presenter's onAccountsRetrieved) under the name the PIN screen uses. */
    public void onEligibleAccountsRetrieved(RetrieveAccountsResponse response) {
    }
}
