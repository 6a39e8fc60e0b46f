package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsFragment;

/**
 * Typed to FDDetailsFragment and adds nothing beyond what it inherits.
 */
public interface FDDetailsComponent extends tc<FDDetailsFragment> {

    interface Builder extends tc.a<FDDetailsFragment> {}
}
