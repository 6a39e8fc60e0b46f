/*
 * Connects the adapter's BillersViewHolder to the views of one inflated row, then disconnects it
 * later. The constructor looks up each view by id inside the given row and writes it into the
 * matching holder field. unbind clears those fields and the stored holder, and may be called only
 * once per binding.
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

/**
 * Butter Knife Bindings
 * */
public class BillersListAdapter$BillersViewHolder_ViewBinding implements Unbinder {

    /*
    * Target holder*/
    private BillersListAdapter.BillersViewHolder target;

    /**
     * Runs on the UI thread; view is the row root that every lookup is given, so the row must
     * already be inflated.
     */
    @UiThread
    public BillersListAdapter$BillersViewHolder_ViewBinding(final BillersListAdapter.BillersViewHolder target,
                                                            final View view) {
        this.target = target;
        target.icon = ViewFinder.
                findRequiredViewAsType(view, 2131363299, "field 'icon'", ImageView.class);

        target.billerName = ViewFinder.
                findRequiredViewAsType(view, 2131363318, "field 'billerName'", TextView.class);

        target.billerNickName = ViewFinder.
                findRequiredViewAsType(view, R.id.dbid_text_account, "field 'billerNickName'", TextView.class);

        target.billerNumber = ViewFinder.
                findRequiredViewAsType(view, R.id.dbid_text_account_number, "field 'billerNumber'", TextView.class);

        target.separator = ViewFinder.
                findRequiredView(view, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        final BillersListAdapter.BillersViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind finds null and throws instead of running
        // again.
        this.target = null;

        // Nulling each field means the holder no longer references this row's views after
        // unbinding.
        target.icon = null;
        target.billerName = null;
        target.billerNickName = null;
        target.billerNumber = null;
        target.separator = null;

    }
}
