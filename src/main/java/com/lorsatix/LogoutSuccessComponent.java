/*
 * Dagger Android injector for LogoutSuccessFragment, with its nested Builder as the factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LogoutSuccessFragment;
import dagger.android.AndroidInjector;

public interface LogoutSuccessComponent extends AndroidInjector<LogoutSuccessFragment>
{
	interface Builder extends AndroidInjector.Factory<LogoutSuccessFragment>
	{
	}
}
