package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcReplaceCardConfirmFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DcReplaceCardConfirmFragment; Factory creates it.
 */
public interface DcReplaceCardConfirmSubcomponent extends AndroidInjector<DcReplaceCardConfirmFragment> {
    interface Factory extends AndroidInjector.Factory<DcReplaceCardConfirmFragment> {
    }
}
