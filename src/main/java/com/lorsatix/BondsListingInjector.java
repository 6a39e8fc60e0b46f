package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsListingFragment;
import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to BondsListingFragment; the nested Builder uses the same type argument.
 */
public interface BondsListingInjector extends AndroidInjector<BondsListingFragment> {

    interface Builder extends AndroidInjector.Factory<BondsListingFragment> {
    }
}
