/*
 * Looks up the recipient screen's views in a source view and stores them in fields of the
 * fragment. It also wires two debounced click handlers that both call doAddRemitPayee. The
 * constructor does all lookups and wiring at once. unbind must follow it exactly once: it clears
 * the fragment fields, detaches the listeners, then hands off to the parent binding, and a second
 * call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSBadge;

/**
 * Represents the Bindings for the {@link RemittenceRecipientFragment} view.
 */
public class RemittenceRecipientFragment_ViewBinding extends AppBaseFragment_ViewBinding {

    /**
     * Kept so unbind can reach the fragment; null afterwards is what marks the bindings as
     * released.
     */
    private RemittenceRecipientFragment target;

    /**
     * Held because unbind has to detach the click listeners from these views after the fragment
     * fields are cleared.
     */
    private View digistoreReportTransactionView;
    private View addPayeeView;

    @UiThread
    public RemittenceRecipientFragment_ViewBinding(final RemittenceRecipientFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mListRemittenceRecipient = ViewFinder.findRequiredViewAsType(source, R.id.list_remittence_recipient, "field 'mListRemittenceRecipient'", RecyclerView.class);
        target.mLinearlayoutPayee = ViewFinder.findRequiredViewAsType(source, R.id.linearlayout_payee, "field 'mLinearlayoutPayee'", LinearLayout.class);
        target.newBillerTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_new, "field 'newBillerTitle'", DBSTextView.class);
        target.mLinearlayoutNoPayee = ViewFinder.findRequiredViewAsType(source, R.id.linearlayout_no_payee, "field 'mLinearlayoutNoPayee'", RelativeLayout.class);

        // Fetched as a plain View first, so the same view can both be cast into the fragment field
        // and receive a click listener.
        digistoreReportTransactionView = ViewFinder
                .findRequiredView(source, R.id.digistore_report_transaction, "field 'digistoreReportTransaction' and method 'doAddRemitPayee'");

        target.digistoreReportTransaction = ViewFinder.castView(digistoreReportTransactionView, R.id.digistore_report_transaction,
                "field 'digistoreReportTransaction'", DBSBadge.class);

        digistoreReportTransactionView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.doAddRemitPayee();
            }
        });

        // No fragment field holds this button; it only triggers the same doAddRemitPayee action as
        // the badge above.
        addPayeeView = ViewFinder.findRequiredView(source, R.id.button_add_payee, "method 'doAddRemitPayee'");

        addPayeeView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.doAddRemitPayee();
            }
        });
    }

    @Override
    public void unbind() {
        RemittenceRecipientFragment target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared right after the check, so any later call to unbind fails the check above.
        this.target = null;

        target.mListRemittenceRecipient = null;
        target.mLinearlayoutPayee = null;
        target.newBillerTitle = null;
        target.mLinearlayoutNoPayee = null;
        target.digistoreReportTransaction = null;

        // Removing the listeners drops the anonymous classes' references to the fragment they were
        // created for.
        digistoreReportTransactionView.setOnClickListener(null);
        digistoreReportTransactionView = null;

        addPayeeView.setOnClickListener(null);
        addPayeeView = null;

        // The parent unbind runs last, after this class's own fields and listeners are released.
        super.unbind();
    }
}
