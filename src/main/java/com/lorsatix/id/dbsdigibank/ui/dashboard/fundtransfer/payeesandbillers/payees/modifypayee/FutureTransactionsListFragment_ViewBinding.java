/*
 * Connects FutureTransactionsListFragment's RecyclerView field on top of the base fragment
 * bindings and releases it again. The constructor runs the base binding first and then fills
 * mListFutureTransactions. unbind clears this class's own state before calling super.unbind, and a
 * second call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;

public class FutureTransactionsListFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private FutureTransactionsListFragment fragment;

    @UiThread
    public FutureTransactionsListFragment_ViewBinding(FutureTransactionsListFragment fragment, View source) {
        super(fragment, source);

        this.fragment = fragment;
        fragment.mListFutureTransactions = ViewFinder.findRequiredViewAsType(source, R.id.list_future_transfers, "field 'mListFutureTransactions'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FutureTransactionsListFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the stored fragment first is what makes a repeated unbind fail at the null
        // check.
        this.fragment = null;

        fragment.mListFutureTransactions = null;
        super.unbind();
    }
}
