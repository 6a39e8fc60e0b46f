package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.DigiSurpriseFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DigiSurpriseFragment; Factory creates it.
 */
public interface DigiSurpriseSubcomponent extends AndroidInjector<DigiSurpriseFragment> {
    interface Factory extends AndroidInjector.Factory<DigiSurpriseFragment> {
    }
}
