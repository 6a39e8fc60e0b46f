package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcPermanentBlockFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DcPermanentBlockFragment; Factory creates it.
 */
public interface DcPermanentBlockSubcomponent extends AndroidInjector<DcPermanentBlockFragment> {
    interface Factory extends AndroidInjector.Factory<DcPermanentBlockFragment> {
    }
}
