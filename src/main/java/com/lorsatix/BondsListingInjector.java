package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsListingFragment;

/**
 * Binds tc to BondsListingFragment; the nested Builder uses the same type argument.
 */
public interface BondsListingInjector extends tc<BondsListingFragment> {

    interface Builder extends tc.a<BondsListingFragment> {
    }
}
