/*
 * Dagger AndroidInjector for OnBoardingVerifyOtpFailedFragment; its nested Callback interface is
 * the matching AndroidInjector factory type.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.OnBoardingVerifyOtpFailedFragment;
import dagger.android.AndroidInjector;

public interface OnBoardingVerifyOtpFailedNavigator extends AndroidInjector<OnBoardingVerifyOtpFailedFragment> {

    interface Callback extends AndroidInjector.Factory<OnBoardingVerifyOtpFailedFragment> {
    }
}
