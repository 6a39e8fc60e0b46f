/*
 * Hands a Model to an EditFutureTransferDateFragment by writing it straight into the fragment's
 * component field, through one static helper with no state of its own.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer;

import com.lorsatix.MembersInjector;
import com.lorsatix.Model;

public final class EditFutureTransferDateFragmentInjector implements MembersInjector<EditFutureTransferDateFragment> {

    public static void injectTransactionDetail(EditFutureTransferDateFragment editFutureTransferDateFragment, Model globalMoneyTransferHomePresenter) {
        editFutureTransferDateFragment.component = globalMoneyTransferHomePresenter;
    }
}
