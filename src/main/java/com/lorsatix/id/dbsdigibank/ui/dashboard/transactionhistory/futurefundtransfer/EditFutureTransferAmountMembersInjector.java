package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer;

import com.lorsatix.MembersInjector;
import com.lorsatix.Model;

public final class EditFutureTransferAmountMembersInjector implements MembersInjector<EditFutureTransferAmountFragment> {

    /**
     * Stores the app's Model in the fragment's component field, which the fragment reads its
     * transaction details from.
     */
    public static void injectTransactionDetail(EditFutureTransferAmountFragment instance, Model component) {
        instance.component = component;
    }
}
