package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer;

import com.lorsatix.MembersInjector;
import com.lorsatix.Model;

public final class DeleteRecurringFundtransferMembersInjector implements MembersInjector<DeleteRuccringFundtransferFragment> {

    /**
     * Stores the app's Model in the fragment's component field, which the fragment reads its
     * transaction details from.
     */
    public static void injectTransactionDetail(DeleteRuccringFundtransferFragment instance, Model component) {
        instance.component = component;
    }
}
