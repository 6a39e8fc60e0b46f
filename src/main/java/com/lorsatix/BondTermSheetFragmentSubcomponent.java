package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.BondTermSheetFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent type for BondTermSheetFragment, with its Builder extending AndroidInjector.Factory.
 */
public interface BondTermSheetFragmentSubcomponent extends AndroidInjector<BondTermSheetFragment> {

    public interface Builder extends AndroidInjector.Factory<BondTermSheetFragment> {}
}
