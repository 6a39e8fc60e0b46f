/*
 * Puts the icon, two name views, the number view and the separator of one inflated row into the
 * adapter's OtherCcViewHolder, and empties those fields on unbind. The ids match the
 * BillersViewHolder binding, since the adapter inflates the same layout for both holders. unbind
 * may run once; it throws IllegalStateException when the holder reference is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.ViewFinder;

public class BillersListAdapter$OtherCcViewHolder_ViewBinding implements Unbinder {
    /*
    * Target holder*/
    private BillersListAdapter.OtherCcViewHolder target;

    /**
     * Called on the UI thread with the holder to fill and the row it was built from.
     */
    @UiThread
    public BillersListAdapter$OtherCcViewHolder_ViewBinding(final BillersListAdapter.OtherCcViewHolder ccViewHolder,
                                                            final View view) {
        this.target = ccViewHolder;

        ccViewHolder.icon = ViewFinder.
                findRequiredViewAsType(view, 2131363299, "field 'icon'", ImageView.class);

        ccViewHolder.billerName = ViewFinder.
                findRequiredViewAsType(view, 2131363318, "field 'billerName'", TextView.class);

        ccViewHolder.billerNickName = ViewFinder.
                findRequiredViewAsType(view, R.id.dbid_text_account, "field 'billerNickName'", TextView.class);

        ccViewHolder.billerNumber = ViewFinder.
                findRequiredViewAsType(view, R.id.dbid_text_account_number, "field 'billerNumber'", TextView.class);

        ccViewHolder.separator = ViewFinder.
                findRequiredView(view, com.lorsatix.fd_create.R.id.separator, "field 'separator'");

    }

    @Override
    @CallSuper
    public void unbind() {
        final BillersListAdapter.OtherCcViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a repeated unbind fail at the null
        // check.
        this.target = null;

        target.icon = null;
        target.billerName = null;
        target.billerNickName = null;
        target.billerNumber = null;
        target.separator = null;

    }
}
