package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.ConfirmBondOrderFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ConfirmBondOrderFragment; Builder creates it.
 */
public interface ConfirmBondOrderSubcomponent extends AndroidInjector<ConfirmBondOrderFragment> {
    interface Builder extends AndroidInjector.Factory<ConfirmBondOrderFragment> {
    }
}
