package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDetailsFragment;

/**
 * Declares no members of its own; it only fixes the type argument to BondsDetailsFragment.
 */
public interface BondsDetailsView extends tc<BondsDetailsFragment> {

    public interface Callback extends tc.a<BondsDetailsFragment> {
    }
}
