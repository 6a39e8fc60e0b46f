/*
 * Dagger Android subcomponent that injects CreateUserSuccessFragment; its nested factory interface
 * lets Dagger create the injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserSuccessFragment;
import dagger.android.AndroidInjector;

public interface CreateUserSuccessComponent extends AndroidInjector<CreateUserSuccessFragment> {

	interface CreateUserSuccessComponentBuilder extends AndroidInjector.Factory<CreateUserSuccessFragment> {
	}
}
