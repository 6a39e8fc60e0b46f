package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDConfirmFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TerminateFDConfirmFragment; Factory creates it.
 */
public interface TerminateFDConfirmFragmentSubcomponent extends AndroidInjector<TerminateFDConfirmFragment> {
    interface Factory extends AndroidInjector.Factory<TerminateFDConfirmFragment> {
    }
}
