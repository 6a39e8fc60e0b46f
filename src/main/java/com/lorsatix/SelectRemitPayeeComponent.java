package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.SelectRemitPayeeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SelectRemitPayeeFragment; Factory creates it.
 */
public interface SelectRemitPayeeComponent extends AndroidInjector<SelectRemitPayeeFragment> {
    interface Factory extends AndroidInjector.Factory<SelectRemitPayeeFragment> {
    }
}
