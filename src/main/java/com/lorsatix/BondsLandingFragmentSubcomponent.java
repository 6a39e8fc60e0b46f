package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsLandingFragment;

/**
 * The nested builder interface adds no members of its own.
 */
public interface BondsLandingFragmentSubcomponent extends tc<BondsLandingFragment> {

    interface BondsLandingFragmentBuilder extends tc.a<BondsLandingFragment> {
    }
}
