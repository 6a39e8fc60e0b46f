/*
 * Declares a Dagger Android injector for ForgotPasswordCVVFragment, with a nested factory
 * interface Dagger uses to create it.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordCVVFragment;
import dagger.android.AndroidInjector;

public interface ForgotPasswordCvvContract extends AndroidInjector<ForgotPasswordCVVFragment> {

    interface ForgotPasswordCvvCallback extends AndroidInjector.Factory<ForgotPasswordCVVFragment> {

    }
}
