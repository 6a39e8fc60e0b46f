package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dialog.FundtransferErrorFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FundtransferErrorFragment; Factory creates it.
 */
public interface FundtransferErrorFragmentSubcomponent extends AndroidInjector<FundtransferErrorFragment> {
    interface Factory extends AndroidInjector.Factory<FundtransferErrorFragment> {
    }
}
