/*
 * Dagger Android subcomponent that injects ForgotPasswordExistingCardFragment, with a nested
 * factory interface that Dagger uses to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordExistingCardFragment;
import dagger.android.AndroidInjector;

public interface ForgotPasswordExistingCardComponent extends AndroidInjector<ForgotPasswordExistingCardFragment> {

	interface ForgotPasswordExistingCardComponentBuilder extends AndroidInjector.Factory<ForgotPasswordExistingCardFragment> {
	}
}
