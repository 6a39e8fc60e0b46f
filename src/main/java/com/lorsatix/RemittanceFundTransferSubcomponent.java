package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RemittanceFundTransferFragment; Builder creates it.
 */
public interface RemittanceFundTransferSubcomponent extends AndroidInjector<RemittanceFundTransferFragment> {
    interface Builder extends AndroidInjector.Factory<RemittanceFundTransferFragment> {
    }
}
