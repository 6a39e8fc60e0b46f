package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.SelectBillerForRechargeFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects SelectBillerForRechargeFragment; Factory creates it.
 */
public interface SelectBillerForRechargeFragmentSubcomponent extends AndroidInjector<SelectBillerForRechargeFragment> {
    interface Factory extends AndroidInjector.Factory<SelectBillerForRechargeFragment> {
    }
}
