/*
 * Links the adapter's OtherClViewHolder to the views of one inflated row: the constructor looks up
 * five views by id and assigns them, and unbind releases them. It uses the same ids as the
 * BillersViewHolder and OtherCcViewHolder bindings. This matches the shared row layout that the
 * adapter inflates for view types 1, 4 and 5.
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

/*
 * Other CL View holder bindings*/
public class BillersListAdapter$OtherClViewHolder_ViewBinding implements Unbinder {

    /*
    * Target holder*/
    private BillersListAdapter.OtherClViewHolder target;

    /**
     * classedListViewHolder is the holder to fill; view is the row root that every lookup runs in,
     * on the UI thread.
     */
    @UiThread
    public BillersListAdapter$OtherClViewHolder_ViewBinding(final BillersListAdapter.OtherClViewHolder classedListViewHolder,
                                                            final View view) {
        this.target = classedListViewHolder;

        classedListViewHolder.icon = ViewFinder.
                findRequiredViewAsType(view, 2131363299, "field 'icon'", ImageView.class);

        classedListViewHolder.billerName = ViewFinder.
                findRequiredViewAsType(view, 2131363318, "field 'billerName'", TextView.class);

        classedListViewHolder.billerNickName = ViewFinder.
                findRequiredViewAsType(view, R.id.dbid_text_account, "field 'billerNickName'", TextView.class);

        classedListViewHolder.billerNumber = ViewFinder.
                findRequiredViewAsType(view, R.id.dbid_text_account_number, "field 'billerNumber'", TextView.class);

        classedListViewHolder.separator = ViewFinder.
                findRequiredView(view, com.lorsatix.fd_create.R.id.separator, "field 'separator'");

    }

    @Override
    @CallSuper
    public void unbind() {
        final BillersListAdapter.OtherClViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With target cleared first, any later unbind stops at the null check above with
        // IllegalStateException.
        this.target = null;

        // Releasing the view fields lets the holder drop its references to this row's views.
        target.icon = null;
        target.billerName = null;
        target.billerNickName = null;
        target.billerNumber = null;
        target.separator = null;

    }
}
