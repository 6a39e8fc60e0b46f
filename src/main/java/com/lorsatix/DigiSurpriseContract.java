package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.DigiSurpriseFragment;

/**
 * Ties the component injector to DigiSurpriseFragment; the nested factory adds no members.
 */
public interface DigiSurpriseContract extends ComponentInjector<DigiSurpriseFragment> {

    interface DigiSurpriseCallbacks extends ComponentInjector.Factory<DigiSurpriseFragment> {
    }

}
