/*
 * Gives the adapter's HeaderViewHolder its header text view and separator1 from an inflated header
 * row, and clears both on unbind. A second unbind throws IllegalStateException because the stored
 * holder is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.ViewFinder;

public class BillersListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {

    /*
    * Target holder*/
    private BillersListAdapter.HeaderViewHolder target;

    /**
     * Both lookups search the one row view passed here, even though their ids come from two
     * different R classes.
     */
    @UiThread
    public BillersListAdapter$HeaderViewHolder_ViewBinding(BillersListAdapter.HeaderViewHolder headerViewHolder, View view) {
        this.target = headerViewHolder;
        headerViewHolder.headerText = ViewFinder.
                findRequiredViewAsType(view, R.id.dbid_text_header, "field 'headerText'", TextView.class);

        headerViewHolder.separator1 = ViewFinder.
                findRequiredView(view, com.lorsatix.cc_loc_extn.R.id.separator1, "field 'separator1'");
    }

    @Override
    @CallSuper
    public void unbind() {
        final BillersListAdapter.HeaderViewHolder welcomeViewHolder = this.target;
        if (welcomeViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the holder reference first is what the null check above tests on later
            // calls.
            this.target = null;
            welcomeViewHolder.headerText = null;
            welcomeViewHolder.separator1 = null;
        }
    }
}
