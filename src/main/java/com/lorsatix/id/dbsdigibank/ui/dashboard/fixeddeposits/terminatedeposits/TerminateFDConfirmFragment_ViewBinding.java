/*
 * Binds the confirm fragment's six amount rows and wires the cancel and confirm buttons to the
 * fragment's onViewClicked through debounced listeners; unbind reverses this. Both buttons share
 * one handler, which tells them apart by the id of the view passed in.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris_extn.R;

public class TerminateFDConfirmFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Non-null only between construction and the first unbind.
     */
    private TerminateFDConfirmFragment target;
    private View cancelButton;
    private View confirmButton;

    @UiThread
    public TerminateFDConfirmFragment_ViewBinding(final TerminateFDConfirmFragment target, View view) {
        super(target, view);
        this.target = target;
        target.mMaturityDate = ViewFinder.findRequiredViewAsType(view, R.id.maturity_date, "field 'mMaturityDate'", DBSTextView.class);
        target.mMaturityAmount = ViewFinder.findRequiredViewAsType(view, R.id.maturity_amount, "field 'mMaturityAmount'", DBSTextView.class);
        target.mInterestExpense = ViewFinder.findRequiredViewAsType(view, R.id.interest_expense, "field 'mInterestExpense'", DBSTextView.class);
        target.mPenaltyAmount = ViewFinder.findRequiredViewAsType(view, R.id.penalty_amount, "field 'mPenaltyAmount'", DBSTextView.class);
        target.mFinalAmount = ViewFinder.findRequiredViewAsType(view, R.id.final_amount, "field 'mFinalAmount'", DBSTextView.class);
        target.mReferenceId = ViewFinder.findRequiredViewAsType(view, R.id.reference_id, "field 'mReferenceId'", DBSTextView.class);

        // The listener passes the clicked view on, so onViewClicked receives the cancel button
        // itself and can switch on its id.
        View clickView = ViewFinder.findRequiredView(view, R.id.btn_cancel,
                "method 'onViewClicked'");
        cancelButton = clickView;
        clickView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // clickView is reused for the confirm button, while cancelButton keeps the earlier
        // reference that unbind needs.
        clickView = ViewFinder.findRequiredView(view, R.id.btn_confirm,
                "method 'onViewClicked'");

        confirmButton = clickView;
        clickView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


    }

    /**
     * Throws if called twice, because the first call clears target. The views are nulled and both
     * listeners removed before the parent's unbind.
     */
    @Override
    public void unbind() {
        TerminateFDConfirmFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mMaturityDate = null;
        target.mMaturityAmount = null;
        target.mInterestExpense = null;
        target.mPenaltyAmount = null;
        target.mFinalAmount = null;
        target.mReferenceId = null;
        cancelButton.setOnClickListener(null);
        cancelButton = null;

        confirmButton.setOnClickListener(null);
        confirmButton = null;

        super.unbind();
    }
}
