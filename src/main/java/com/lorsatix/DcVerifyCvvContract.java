package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DCVerifyCVVFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DCVerifyCVVFragment; Factory creates it.
 */
public interface DcVerifyCvvContract extends AndroidInjector<DCVerifyCVVFragment> {
    interface Factory extends AndroidInjector.Factory<DCVerifyCVVFragment> {
    }
}
