package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordSetNewFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ForgotPasswordSetNewFragment; Factory creates it.
 */
public interface ForgotPasswordSetNewComponent extends AndroidInjector<ForgotPasswordSetNewFragment> {
    interface Factory extends AndroidInjector.Factory<ForgotPasswordSetNewFragment> {
    }
}
