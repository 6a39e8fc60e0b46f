package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordExistingCardFragment;

/**
 * Injector for ForgotPasswordExistingCardFragment. The builder adds nothing to the base builder.
 */
public interface ForgotPasswordExistingCardComponent extends FragmentInjector<ForgotPasswordExistingCardFragment> {

	interface ForgotPasswordExistingCardComponentBuilder extends FragmentInjector.Builder<ForgotPasswordExistingCardFragment> {
	}
}
