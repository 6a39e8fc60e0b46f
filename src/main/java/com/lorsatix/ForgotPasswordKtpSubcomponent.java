/*
 * Dagger Android injector for ForgotPasswordKTPFragment, with a nested factory interface that
 * creates it per fragment.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordKTPFragment;
import dagger.android.AndroidInjector;

public interface ForgotPasswordKtpSubcomponent extends AndroidInjector<ForgotPasswordKTPFragment> {
    interface ForgotPasswordKtpSubcomponentBuilder extends AndroidInjector.Factory<ForgotPasswordKTPFragment> {
    }
}
