/*
 * Dagger Android injector for DCActivateCompleteFragment, with a nested factory interface that
 * builds that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCActivateCompleteFragment;
import dagger.android.AndroidInjector;

public interface DCActivateCompleteContract extends AndroidInjector<DCActivateCompleteFragment> {
    interface Builder extends AndroidInjector.Factory<DCActivateCompleteFragment> {
    }
}
