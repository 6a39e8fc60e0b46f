/*
 * Dagger injector for DigiSurpriseFragment, with a nested factory interface that creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.DigiSurpriseFragment;
import dagger.android.AndroidInjector;

public interface DigiSurpriseContract extends AndroidInjector<DigiSurpriseFragment> {

    interface DigiSurpriseCallbacks extends AndroidInjector.Factory<DigiSurpriseFragment> {
    }

}
