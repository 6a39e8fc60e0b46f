package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.BondTermSheetFragment;

/**
 * Subcomponent type for BondTermSheetFragment, with its Builder extending tc.a.
 */
public interface BondTermSheetFragmentSubcomponent extends tc<BondTermSheetFragment> {

    public interface Builder extends tc.a<BondTermSheetFragment> {}
}
