/*
 * Assigns the views of one inflated card row to the fields of the adapter's ClViewHolder, and
 * releases them on unbind. It looks up the same ids as the CcViewHolder binding, because the
 * adapter inflates the same row layout for both holders.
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

public class BillersListAdapter$ClViewHolder_ViewBinding implements Unbinder {

    /*
    * Target holder*/
    private BillersListAdapter.ClViewHolder target;

    /**
     * Each lookup uses view as its root, so view must be the row inflated for this holder.
     */
    @UiThread
    public BillersListAdapter$ClViewHolder_ViewBinding(BillersListAdapter.ClViewHolder classedListViewHolder, View view) {
        this.target = classedListViewHolder;

        classedListViewHolder.cardIcon = ViewFinder.
                findRequiredViewAsType(view, 2131364336, "field 'cardIcon'", ImageView.class);

        classedListViewHolder.cardName = ViewFinder.
                findRequiredViewAsType(view, 2131366735, "field 'cardName'", TextView.class);

        classedListViewHolder.cardNo = ViewFinder.
                findRequiredViewAsType(view, 2131366736, "field 'cardNo'", TextView.class);

        classedListViewHolder.cardAmt = ViewFinder.
                findRequiredViewAsType(view, 2131366732, "field 'cardAmt'", TextView.class);

        classedListViewHolder.separator = ViewFinder.
                findRequiredView(view, R.id.separator, "field 'separator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        final BillersListAdapter.ClViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The null check above plus this assignment make unbind a one-time call: a second call
        // throws IllegalStateException.
        this.target = null;
        target.cardIcon = null;
        target.cardName = null;
        target.cardNo = null;
        target.cardAmt = null;
        target.separator = null;
    }
}
