package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectPurposeOfTransferFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SelectPurposeOfTransferFragment; Builder creates it.
 */
public interface SelectPurposeOfTransferFragmentSubcomponent extends AndroidInjector<SelectPurposeOfTransferFragment> {
    interface Builder extends AndroidInjector.Factory<SelectPurposeOfTransferFragment> {
    }
}
