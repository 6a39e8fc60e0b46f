package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCActivateCompleteFragment;

/**
 * Ties FragmentInjector to DCActivateCompleteFragment; the nested Builder is bound to the same
 * fragment type.
 */
public interface DCActivateCompleteContract extends FragmentInjector<DCActivateCompleteFragment> {
    interface Builder extends FragmentInjector.Builder<DCActivateCompleteFragment> {
    }
}
