package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceRecentTransferFragment;

/**
 * Binds tc to RemittenceRecentTransferFragment; Listener does the same for tc.a.
 */
public interface RemittenceRecentTransferCallback extends tc<RemittenceRecentTransferFragment>
{
	interface Listener extends tc.a<RemittenceRecentTransferFragment>
	{
	}
}
