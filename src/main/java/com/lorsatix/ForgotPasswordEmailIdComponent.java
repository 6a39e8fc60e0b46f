package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordEmailIdFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ForgotPasswordEmailIdFragment; Factory creates it.
 */
public interface ForgotPasswordEmailIdComponent extends AndroidInjector<ForgotPasswordEmailIdFragment> {
    interface Factory extends AndroidInjector.Factory<ForgotPasswordEmailIdFragment> {
    }
}
