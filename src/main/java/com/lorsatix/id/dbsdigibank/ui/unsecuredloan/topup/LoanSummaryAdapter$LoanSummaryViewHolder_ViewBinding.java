/*
 * Binds the four text views of one loan row into a LoanSummaryViewHolder and releases them again.
 * The constructor looks up each view by id in the row view and writes it into the holder's
 * package-visible fields. unbind nulls those fields and the stored holder, so a second unbind call
 * fails.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class LoanSummaryAdapter$LoanSummaryViewHolder_ViewBinding implements Unbinder {
    private LoanSummaryAdapter.LoanSummaryViewHolder target;

    @UiThread
    public LoanSummaryAdapter$LoanSummaryViewHolder_ViewBinding(LoanSummaryAdapter.LoanSummaryViewHolder loanSummaryViewHolder, View view) {
        this.target = loanSummaryViewHolder;
        // Each lookup is required: a missing id, or a view of another type, is reported with the
        // quoted field name.
        loanSummaryViewHolder.loanAcNumber = ViewFinder.findRequiredViewAsType(view, R.id.loan_ac_no_tv, "field 'loanAcNumber'", DBSTextView.class);
        loanSummaryViewHolder.laonAcDescription = ViewFinder.findRequiredViewAsType(view, R.id.loan_disbursed_tv, "field 'laonAcDescription'", DBSTextView.class);
        loanSummaryViewHolder.loanAmount = ViewFinder.findRequiredViewAsType(view, R.id.loan_amount_tv, "field 'loanAmount'", DBSTextView.class);
        loanSummaryViewHolder.loanSecondryInfo = ViewFinder.findRequiredViewAsType(view, R.id.loan_outstanding_info_tv, "field 'loanSecondryInfo'", DBSTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanSummaryAdapter.LoanSummaryViewHolder loanSummaryViewHolder = this.target;
        if (loanSummaryViewHolder != null) {
            this.target = null;
            loanSummaryViewHolder.loanAcNumber = null;
            loanSummaryViewHolder.laonAcDescription = null;
            loanSummaryViewHolder.loanAmount = null;
            loanSummaryViewHolder.loanSecondryInfo = null;
            return;
        }
        // Reached only when target was already cleared by an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
