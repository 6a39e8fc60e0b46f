package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaInAppBrowserFragment;

public interface FatcaBrowserComponent extends AndroidInjector<FatcaInAppBrowserFragment>
{
	interface Builder extends AndroidInjector.Builder<FatcaInAppBrowserFragment>
	{
	}
}
