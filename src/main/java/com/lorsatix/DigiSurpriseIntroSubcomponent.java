package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.digisurpriseintro.DigiSurpriseIntroFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DigiSurpriseIntroFragment; Builder creates it.
 */
public interface DigiSurpriseIntroSubcomponent extends AndroidInjector<DigiSurpriseIntroFragment> {
    interface Builder extends AndroidInjector.Factory<DigiSurpriseIntroFragment> {
    }
}
