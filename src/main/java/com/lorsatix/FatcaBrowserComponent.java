/*
 * Dagger Android injector for FatcaInAppBrowserFragment; its nested Builder serves as the injector
 * factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaInAppBrowserFragment;
import dagger.android.AndroidInjector;

public interface FatcaBrowserComponent extends AndroidInjector<FatcaInAppBrowserFragment>
{
	interface Builder extends AndroidInjector.Factory<FatcaInAppBrowserFragment>
	{
	}
}
