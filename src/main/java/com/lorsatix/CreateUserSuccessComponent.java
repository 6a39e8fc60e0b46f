package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserSuccessFragment;

/**
 * Injector for CreateUserSuccessFragment. The builder adds nothing to FragmentInjector.Builder.
 */
public interface CreateUserSuccessComponent extends FragmentInjector<CreateUserSuccessFragment> {

	interface CreateUserSuccessComponentBuilder extends FragmentInjector.Builder<CreateUserSuccessFragment> {
	}
}
