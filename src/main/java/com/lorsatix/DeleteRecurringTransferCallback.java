/*
 * Dagger-Android injector contract for DeleteRuccringFundtransferFragment, plus the nested factory
 * interface Dagger uses to create that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.DeleteRuccringFundtransferFragment;
import dagger.android.AndroidInjector;

public interface DeleteRecurringTransferCallback extends AndroidInjector<DeleteRuccringFundtransferFragment> {

    interface DeleteRecurringTransferCallbackFactory extends AndroidInjector.Factory<DeleteRuccringFundtransferFragment> {

    }
}
