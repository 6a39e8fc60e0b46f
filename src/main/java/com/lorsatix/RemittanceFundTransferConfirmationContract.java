package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferConfirmationFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RemittanceFundTransferConfirmationFragment; RemittanceFundTransferConfirmationPresenter creates it.
 */
public interface RemittanceFundTransferConfirmationContract extends AndroidInjector<RemittanceFundTransferConfirmationFragment> {
    interface RemittanceFundTransferConfirmationPresenter extends AndroidInjector.Factory<RemittanceFundTransferConfirmationFragment> {
    }
}
