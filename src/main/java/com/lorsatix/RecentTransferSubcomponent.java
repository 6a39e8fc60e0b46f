package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceRecentTransferFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RemittenceRecentTransferFragment; Factory creates it.
 */
public interface RecentTransferSubcomponent extends AndroidInjector<RemittenceRecentTransferFragment> {
    interface Factory extends AndroidInjector.Factory<RemittenceRecentTransferFragment> {
    }
}
