/*
 * Dagger Android injector for ForgotPasswordOTPFragment, with a nested factory interface that
 * creates one per fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordOTPFragment;
import dagger.android.AndroidInjector;

public interface ForgotPasswordOtpViewComponent extends AndroidInjector<ForgotPasswordOTPFragment> {

    public interface ForgotPasswordOtpViewComponentBuilder extends AndroidInjector.Factory<ForgotPasswordOTPFragment> {
    }
}
