package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;

/**
 * Binds tc and its nested tc.a factory to MCASelectAccountFragment.
 */
public interface MCASelectAccountView extends tc<MCASelectAccountFragment> {

    interface MCASelectAccountViewFactory extends
            tc.a<MCASelectAccountFragment> {

    }
}
