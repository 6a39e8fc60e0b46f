package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordSuccessFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ForgotPasswordSuccessFragment; Factory creates it.
 */
public interface ForgotPasswordSuccessComponent extends AndroidInjector<ForgotPasswordSuccessFragment> {
    interface Factory extends AndroidInjector.Factory<ForgotPasswordSuccessFragment> {
    }
}
