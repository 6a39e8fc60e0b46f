package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.RemitPayeeTransactionHistoryFragment;

public interface RemitPayeeHistoryInjector extends AndroidInjector<RemitPayeeTransactionHistoryFragment> {

    interface Factory extends AndroidInjector.Factory<RemitPayeeTransactionHistoryFragment> {}
}
