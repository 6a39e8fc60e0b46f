/*
 * A Dagger Android injector for CCPermanentLimitIncreaseFragment. Its Builder is the matching
 * AndroidInjector.Factory and adds no members.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit.CCPermanentLimitIncreaseFragment;
import dagger.android.AndroidInjector;

public interface PermanentLimitComponent extends AndroidInjector<CCPermanentLimitIncreaseFragment> {

    interface Builder extends AndroidInjector.Factory<CCPermanentLimitIncreaseFragment>{

    }
}
