/*
 * Connects the five row views of one future-transfer list holder to that holder's fields, and
 * later disconnects them. The constructor keeps the holder and fills mTvTitle, mLayoutPending,
 * mTextMonth, mTextDay and mTextValue through ViewFinder. unbind clears the stored holder first
 * and then sets the five fields to null, so it can run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;

public class FutureTransactionsListFragment$ReccuringTransfersListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Target holder. It is set by the constructor and reset to null by unbind, and that null marks
     * the binding as already released.
     */
    private FutureTransactionsListFragment.ReccuringTransfersListAdapter.ViewHolder holder;

    @UiThread
    public FutureTransactionsListFragment$ReccuringTransfersListAdapter$ViewHolder_ViewBinding(FutureTransactionsListFragment.ReccuringTransfersListAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // Each lookup passes the row's root view, a view id, a text naming the target field, and
        // the class the field expects.
        holder.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.transac_title, "field 'mTvTitle'", DBSTextView.class);
        holder.mLayoutPending = ViewFinder.findRequiredViewAsType(source, R.id.layout_pending, "field 'mLayoutPending'", RelativeLayout.class);
        holder.mTextMonth = ViewFinder.findRequiredViewAsType(source, R.id.text_month, "field 'mTextMonth'", DBSTextView.class);
        holder.mTextDay = ViewFinder.findRequiredViewAsType(source, R.id.text_day, "field 'mTextDay'", DBSTextView.class);
        holder.mTextValue = ViewFinder.findRequiredViewAsType(source, R.id.transac_value, "field 'mTextValue'", DBSTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local and the field is cleared before the views are, so a
        // second unbind finds null and throws instead of clearing twice.
        FutureTransactionsListFragment.ReccuringTransfersListAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        // Clearing these references stops the holder from pointing at the row's views after
        // release.
        holder.mTvTitle = null;
        holder.mLayoutPending = null;
        holder.mTextMonth = null;
        holder.mTextDay = null;
        holder.mTextValue = null;
    }
}
