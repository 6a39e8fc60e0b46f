/*
 * Dagger Android injector for BillerTypeFragment; the nested factory interface creates injectors
 * for that fragment type.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.BillerTypeFragment;
import dagger.android.AndroidInjector;

public interface BillerTypeListener extends AndroidInjector<BillerTypeFragment> {
    interface BillerTypeListenerAdapter extends AndroidInjector.Factory<BillerTypeFragment> {
    }
}
