package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.banca.BancaWebFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BancaWebFragment; Factory creates it.
 */
public interface BancaWebFragmentSubcomponent extends AndroidInjector<BancaWebFragment> {
    interface Factory extends AndroidInjector.Factory<BancaWebFragment> {
    }
}
