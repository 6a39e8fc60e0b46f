/*
 * Fills the adapter's CcViewHolder with the four card views and the separator of one inflated row,
 * and clears them again on unbind. The constructor stores the holder so that unbind can reach it.
 * unbind throws IllegalStateException if the holder was already cleared, so each binding is undone
 * at most once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.fd_create.R;
import com.lorsatix.ViewFinder;

public class BillersListAdapter$CcViewHolder_ViewBinding implements Unbinder {
    /*
    * Target holder*/
    private BillersListAdapter.CcViewHolder target;

    /**
     * Runs on the UI thread; ccViewHolder receives the views, and view is the row they are looked
     * up in.
     */
    @UiThread
    public BillersListAdapter$CcViewHolder_ViewBinding(BillersListAdapter.CcViewHolder ccViewHolder, View view) {
        this.target = ccViewHolder;

        ccViewHolder.cardIcon = ViewFinder.
                findRequiredViewAsType(view, 2131364336, "field 'cardIcon'", ImageView.class);

        ccViewHolder.cardName = ViewFinder.
                findRequiredViewAsType(view, 2131366735, "field 'cardName'", TextView.class);

        ccViewHolder.cardNo = ViewFinder.
                findRequiredViewAsType(view, 2131366736, "field 'cardNo'", TextView.class);

        ccViewHolder.cardAmt = ViewFinder.
                findRequiredViewAsType(view, 2131366732, "field 'cardAmt'", TextView.class);

        ccViewHolder.separator = ViewFinder.
                findRequiredView(view, R.id.separator, "field 'separator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BillersListAdapter.CcViewHolder welcomeViewHolder = this.target;
        if (welcomeViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Setting target to null first marks the binding as spent, then each view field is
            // dropped so the holder stops holding the row's views.
            this.target = null;
            welcomeViewHolder.cardIcon = null;
            welcomeViewHolder.cardName = null;
            welcomeViewHolder.cardNo = null;
            welcomeViewHolder.cardAmt = null;
            welcomeViewHolder.separator = null;
        }
    }
}
