/*
 * Dagger Android injector for CasaEstatementFragment; its nested Builder is the
 * AndroidInjector.Factory Dagger uses to create it.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements.CasaEstatementFragment;

public interface CasaEstatementSubcomponent extends AndroidInjector<CasaEstatementFragment> {
    interface Builder extends AndroidInjector.Factory<CasaEstatementFragment> {}
}
