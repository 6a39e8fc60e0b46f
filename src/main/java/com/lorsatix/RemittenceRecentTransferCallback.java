package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceRecentTransferFragment;
import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to RemittenceRecentTransferFragment; Listener does the same for AndroidInjector.Factory.
 */
public interface RemittenceRecentTransferCallback extends AndroidInjector<RemittenceRecentTransferFragment>
{
	interface Listener extends AndroidInjector.Factory<RemittenceRecentTransferFragment>
	{
	}
}
