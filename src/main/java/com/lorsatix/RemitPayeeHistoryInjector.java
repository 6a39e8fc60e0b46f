/*
 * Dagger Android injector for RemitPayeeTransactionHistoryFragment; its nested Factory creates an
 * injector for a given fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.RemitPayeeTransactionHistoryFragment;
import dagger.android.AndroidInjector;

public interface RemitPayeeHistoryInjector extends AndroidInjector<RemitPayeeTransactionHistoryFragment> {

    interface Factory extends AndroidInjector.Factory<RemitPayeeTransactionHistoryFragment> {}
}
