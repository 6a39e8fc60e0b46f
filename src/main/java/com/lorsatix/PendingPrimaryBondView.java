package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.pending.PendingPrimaryBondDetailFragment;

/**
 * Binds tc and its nested tc.a factory to PendingPrimaryBondDetailFragment.
 */
public interface PendingPrimaryBondView extends
        tc<PendingPrimaryBondDetailFragment> {
    interface PendingPrimaryBondViewFactory extends
            tc.a<PendingPrimaryBondDetailFragment> {
    }
}
