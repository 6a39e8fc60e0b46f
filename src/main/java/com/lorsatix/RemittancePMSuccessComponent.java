package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RemittancePMSuccessFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects RemittancePMSuccessFragment; Factory creates it.
 */
public interface RemittancePMSuccessComponent extends AndroidInjector<RemittancePMSuccessFragment> {
    interface Factory extends AndroidInjector.Factory<RemittancePMSuccessFragment> {
    }
}
