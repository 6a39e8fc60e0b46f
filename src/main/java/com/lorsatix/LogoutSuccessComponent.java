package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LogoutSuccessFragment;

public interface LogoutSuccessComponent extends AndroidInjector<LogoutSuccessFragment>
{
	interface Builder extends AndroidInjector.Builder<LogoutSuccessFragment>
	{
	}
}
