/*
 * Binds the disbursement tab's views to fragment fields after the base class has bound its own,
 * and routes taps on the add tile to the fragment's addNewDisbursement through a debounced click
 * listener. unbind reverses this: it clears the fields, detaches the listener and then lets the
 * base class unbind. The constructor must therefore run before unbind, and unbind may run only
 * once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class DisbursementTabFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private DisbursementTabFragment target;
    /**
     * Kept apart from the fragment field so unbind can still detach the listener after
     * target.newCashlineView has been nulled.
     */
    private View newCashlineClickView;

    @UiThread
    public DisbursementTabFragment_ViewBinding(final DisbursementTabFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.cashlineListViewParent = ViewFinder.findRequiredViewAsType(source, R.id.ll_payeeListParent, "field 'cashlineListViewParent'", LinearLayout.class);
        target.cahlineListView = ViewFinder.findRequiredViewAsType(source, R.id.rv_payee_list, "field 'cahlineListView'", RecyclerView.class);
        target.emptyResults = ViewFinder.findRequiredView(source, R.id.emptyList, "field 'emptyResults'");
        target.errorMessage = ViewFinder.findRequiredViewAsType(source, R.id.tv_empty, "field 'errorMessage'", DBSTextView.class);
        // One lookup feeds two fields, because the same view is both stored on the fragment and
        // used as the click source.
        view = ViewFinder.findRequiredView(source, R.id.layout_add_payee, "field 'newCashlineView' and method 'addNewDisbursement'");
        target.newCashlineView = view;
        newCashlineClickView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.addNewDisbursement();
            }
        });
        target.newCashlineTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_new, "field 'newCashlineTitle'", DBSTextView.class);
    }

    @Override
    public void unbind() {
        DisbursementTabFragment target = this.target;
        // A second unbind finds target already null and throws instead of touching the fragment
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cashlineListViewParent = null;
        target.cahlineListView = null;
        target.emptyResults = null;
        target.errorMessage = null;
        target.newCashlineView = null;
        target.newCashlineTitle = null;

        newCashlineClickView.setOnClickListener(null);
        newCashlineClickView = null;

        super.unbind();
    }
}
