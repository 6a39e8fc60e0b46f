/*
 * Looks up each of the history fragment's bound views in the inflated layout and writes it into
 * the matching fragment field, after the base binding has done its part in super. unbind nulls the
 * same eight fields and then calls the base unbind, so bindings are released subclass first. No
 * listeners are attached here, so unbind only has references to clear.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class DisbursementTransHistoryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Non-null from construction until the first unbind; this field is the guard that makes a
     * repeated unbind fail.
     */
    private DisbursementTransHistoryFragment target;

    @UiThread
    public DisbursementTransHistoryFragment_ViewBinding(DisbursementTransHistoryFragment target, View source) {
        super(target, source);

        this.target = target;

        // Ids come from the same R class as the fragment's @BindView annotations, so each field
        // receives the view its annotation names.
        target.profile_text = ViewFinder.findRequiredViewAsType(source, R.id.profile_text, "field 'profile_text'", DBSButton.class);
        target.payeeName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_payee_name, "field 'payeeName'", DBSTextView.class);
        target.btn_transfer = ViewFinder.findRequiredViewAsType(source, R.id.btn_transfer, "field 'btn_transfer'", RoundedTextView.class);
        target.payeesListView = ViewFinder.findRequiredViewAsType(source, R.id.rv_payee_list, "field 'payeesListView'", RecyclerView.class);
        target.toolBarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'toolBarTitle'", DBSTextView.class);
        target.emptyResults = ViewFinder.findRequiredView(source, R.id.emptyList, "field 'emptyResults'");
        target.emptyTransactionsMessage = ViewFinder.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyTransactionsMessage'", DBSTextView.class);
        target.llRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.ll_recycler_view, "field 'llRecyclerView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DisbursementTransHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are, so a later call reports the bindings as already cleared
        // even if a step below throws.
        this.target = null;

        target.profile_text = null;
        target.payeeName = null;
        target.btn_transfer = null;
        target.payeesListView = null;
        target.toolBarTitle = null;
        target.emptyResults = null;
        target.emptyTransactionsMessage = null;
        target.llRecyclerView = null;

        super.unbind();
    }
}
