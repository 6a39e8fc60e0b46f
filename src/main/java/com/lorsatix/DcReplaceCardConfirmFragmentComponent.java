package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcReplaceCardConfirmFragment;
import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to DcReplaceCardConfirmFragment; Factory must use the same type argument.
 */
public interface DcReplaceCardConfirmFragmentComponent extends AndroidInjector<DcReplaceCardConfirmFragment> {
    interface Factory extends AndroidInjector.Factory<DcReplaceCardConfirmFragment> {
    }
}
