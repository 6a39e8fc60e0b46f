package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.MobileTopUpSuccessFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects MobileTopUpSuccessFragment; Factory creates it.
 */
public interface MobileTopUpSuccessFragmentSubcomponent extends AndroidInjector<MobileTopUpSuccessFragment> {
    interface Factory extends AndroidInjector.Factory<MobileTopUpSuccessFragment> {
    }
}
