/*
 * Connects the confirmation fragment's fields to views in its inflated layout and routes taps on
 * the agree button to onViewClicked. The constructor looks up each required view by ID, casts it
 * to the field's type, and keeps the button view so unbind can detach its listener. unbind clears
 * every bound field and the target, and can run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class LoanConfirmPaymentFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private LoanConfirmPaymentFragment target;

    /**
     * Kept apart from the fragment's field so its click listener can still be removed after that
     * field is cleared.
     */
    private View agreeButtonView;

    @UiThread
    public LoanConfirmPaymentFragment_ViewBinding(final LoanConfirmPaymentFragment target, View source) {
        super(target, source);
        this.target = target;

        target.dbidTextTitleTextview = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'dbidTextTitleTextview'", DBSTextView.class);
        target.dbidTextAmount = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_amount, "field 'dbidTextAmount'", DBSTextView.class);
        target.txtNameAccount = ViewFinder.findRequiredViewAsType(source, R.id.txt_name_account, "field 'txtNameAccount'", DBSTextView.class);
        target.txtDigisavingsAccount = ViewFinder.findRequiredViewAsType(source, R.id.txt_digisavings_account, "field 'txtDigisavingsAccount'", DBSTextView.class);
        target.txtAccountNo = ViewFinder.findRequiredViewAsType(source, R.id.txt_account_no, "field 'txtAccountNo'", DBSTextView.class);
        target.txtTypeAccount = ViewFinder.findRequiredViewAsType(source, R.id.txt_type_account, "field 'txtTypeAccount'", DBSTextView.class);
        target.txtLoanAccountNo = ViewFinder.findRequiredViewAsType(source, R.id.txt_loan_account_no, "field 'txtLoanAccountNo'", DBSTextView.class);
        target.txtLoanAmount = ViewFinder.findRequiredViewAsType(source, R.id.txt_loan_amount, "field 'txtLoanAmount'", DBSTextView.class);
        View view;
        // Found as a plain View first because it serves both the field and the click listener; the
        // message names both for the missing-view error.
        view = ViewFinder.findRequiredView(source, R.id.dbid_button_agree, "field 'dbidButtonAgree' and method 'onViewClicked'");
        target.dbidButtonAgree = ViewFinder.castView(view, R.id.dbid_button_agree, "field 'dbidButtonAgree'", DBSButton.class);
        agreeButtonView = view;
        // Taps arrive through onDebouncedClick of DebouncedClickListener, which forwards them to
        // the fragment's onViewClicked.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        LoanConfirmPaymentFragment target = this.target;
        // A second unbind fails fast with IllegalStateException instead of clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dbidTextTitleTextview = null;
        target.dbidTextAmount = null;
        target.txtNameAccount = null;
        target.txtDigisavingsAccount = null;
        target.txtAccountNo = null;
        target.txtTypeAccount = null;
        target.txtLoanAccountNo = null;
        target.txtLoanAmount = null;
        target.dbidButtonAgree = null;

        // Removing the listener drops the anonymous class's hold on the target captured in the
        // constructor.
        agreeButtonView.setOnClickListener(null);
        agreeButtonView = null;

        // Base bindings are released last, after this class's own fields and listener.
        super.unbind();
    }
}
