package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CCVirtualCardInfoFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CCVirtualCardInfoFragment; Factory creates it.
 */
public interface CCVirtualCardInfoFragmentSubcomponent extends AndroidInjector<CCVirtualCardInfoFragment> {
    interface Factory extends AndroidInjector.Factory<CCVirtualCardInfoFragment> {
    }
}
