package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.NPWPDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects NPWPDetailsFragment; Factory creates it.
 */
public interface NpwpDetailsSubcomponent extends AndroidInjector<NPWPDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<NPWPDetailsFragment> {
    }
}
