/*
 * Binds the eight views of one transaction row into the holder's package-private fields and clears
 * them again. The constructor looks up each view by id in the row's root view and assigns it to
 * the matching field. Some of the ids come from other modules' R classes. unbind nulls the same
 * fields. It may run only once per binding, because the first call clears target and a second call
 * then throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class TransactionHistoryForCategoryAdapter$TransactionDetailsHolder_ViewBinding implements Unbinder {
    private TransactionHistoryForCategoryAdapter.TransactionDetailsHolder target;

    @UiThread
    public TransactionHistoryForCategoryAdapter$TransactionDetailsHolder_ViewBinding(TransactionHistoryForCategoryAdapter.TransactionDetailsHolder target, View source) {
        this.target = target;

        // The ids here must match the holder's @BindView ids, or the lookup fails when the row is
        // created. The quoted field name goes along with each id.
        target.tvDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", DBSTextView.class);
        target.mDescription = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescription'", DBSTextView.class);
        target.mSubDescription = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.tv_sub_desc, "field 'mSubDescription'", DBSTextView.class);
        target.mAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_amount, "field 'mAmount'", TextView.class);
        target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
        target.dateSeparatorTop = ViewFinder.findRequiredView(source, R.id.date_separator_top, "field 'dateSeparatorTop'");
        target.dateSeparatorBottom = ViewFinder.findRequiredView(source, R.id.date_separator_bottom, "field 'dateSeparatorBottom'");
        target.rp = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris_extn.R.id.tv_rp, "field 'rp'", DBSTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionHistoryForCategoryAdapter.TransactionDetailsHolder target = this.target;
        // A null target means unbind already ran, so a repeated call fails here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a failure partway through still
        // leaves the binding marked as unbound.
        this.target = null;

        target.tvDate = null;
        target.mDescription = null;
        target.mSubDescription = null;
        target.mAmount = null;
        target.separator = null;
        target.dateSeparatorTop = null;
        target.dateSeparatorBottom = null;
        target.rp = null;
    }
}
