package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementNoPlansTnCFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DisbursementNoPlansTnCFragment; Factory creates it.
 */
public interface DisbursementNoPlansTnCComponent extends AndroidInjector<DisbursementNoPlansTnCFragment> {
    interface Factory extends AndroidInjector.Factory<DisbursementNoPlansTnCFragment> {
    }
}
