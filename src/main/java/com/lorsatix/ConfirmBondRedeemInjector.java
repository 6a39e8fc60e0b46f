/*
 * Dagger injector contract for ConfirmBondRedeemFragment, with a nested factory that creates the
 * injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.ConfirmBondRedeemFragment;
import dagger.android.AndroidInjector;

public interface ConfirmBondRedeemInjector extends AndroidInjector<ConfirmBondRedeemFragment> {

    interface ConfirmBondRedeemFactory extends AndroidInjector.Factory<ConfirmBondRedeemFragment> {
    }
}
