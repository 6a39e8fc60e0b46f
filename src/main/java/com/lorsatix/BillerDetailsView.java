/*
 * Dagger Android injector contract for BillerDetailsFragment, with a nested factory interface that
 * builds it.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillerDetailsFragment;

public interface BillerDetailsView extends AndroidInjector<BillerDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<BillerDetailsFragment> {
    }
}
