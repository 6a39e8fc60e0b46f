/*
 * Connects the view fields of one TransactionDetailsHolder to the views inside an inflated row.
 * The constructor looks up each view by id in the source view and stores it on the holder. unbind
 * sets those same fields to null, and calling it a second time throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class TransactionHistoryAdapter$TransactionDetailsHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private TransactionHistoryAdapter.TransactionDetailsHolder target;

    @UiThread
    public TransactionHistoryAdapter$TransactionDetailsHolder_ViewBinding(TransactionHistoryAdapter.TransactionDetailsHolder target, View source) {
        this.target = target;

        // The quoted field name is passed with the id and expected class, so the lookup can name
        // the holder field it was filling.
        target.tvDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", DBSTextView.class);
        target.mDescription = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescription'", DBSTextView.class);
        // The ids come from several generated R classes; the lookup only uses the numeric id.
        target.mSubDescription = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.tv_sub_desc, "field 'mSubDescription'", DBSTextView.class);
        target.mAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmount'", TextView.class);
        target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
        target.dateSeparatorTop = ViewFinder.findRequiredView(source, R.id.dateSeparatorTop, "field 'dateSeparatorTop'");
        target.dateSeparatorBottom = ViewFinder.findRequiredView(source, R.id.dateSeparatorBottom, "field 'dateSeparatorBottom'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionHistoryAdapter.TransactionDetailsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.mDescription = null;
        target.mSubDescription = null;
        target.mAmount = null;
        target.separator = null;
        target.dateSeparatorTop = null;
        target.dateSeparatorBottom = null;
    }
}
