/*
 * Binds the result layout's text views into the fragment's fields and routes btn_confirm clicks to
 * onClickContinue through a debounced listener. unbind reverses every assignment, so a binding can
 * be cleared only once.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class LoanNTBSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Holds the bound fragment. It is set to null on unbind, which makes a second unbind fail.
   */
  private LoanNTBSuccessFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View confirmButton;

  @UiThread
  public LoanNTBSuccessFragment_ViewBinding(final LoanNTBSuccessFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.loanAmount = ViewFinder.findTypedView(source, R.id.tv_loan_amount, "field 'loanAmount'", DBSTextView.class);
    target.tenure = ViewFinder.findTypedView(source, R.id.tv_tenure, "field 'tenure'", DBSTextView.class);
    target.feeAmount = ViewFinder.findTypedView(source, R.id.tv_fee_amount, "field 'feeAmount'", DBSTextView.class);
    target.disburseAmount = ViewFinder.findTypedView(source, R.id.tv_disburse_amount, "field 'disburseAmount'", DBSTextView.class);
    target.accontNumber = ViewFinder.findTypedView(source, R.id.accont_number, "field 'accontNumber'", DBSTextView.class);
    target.interestRate = ViewFinder.findTypedView(source, R.id.tv_interest_rate, "field 'interestRate'", DBSTextView.class);
    target.emiAmount = ViewFinder.findTypedView(source, R.id.tv_emi_amount, "field 'emiAmount'", DBSTextView.class);
    target.periodValue = ViewFinder.findTypedView(source, R.id.tv_period_value, "field 'periodValue'", DBSTextView.class);
    target.transactionDate = ViewFinder.findTypedView(source, R.id.tv_transaction_date, "field 'transactionDate'", DBSTextView.class);
    target.accountNumber = ViewFinder.findTypedView(source, R.id.tv_account_number, "field 'accountNumber'", DBSTextView.class);
    // findView is used instead of findTypedView because only a plain View is needed to attach the
    // listener.
    view = ViewFinder.findView(source, R.id.btn_confirm, "method 'onClickContinue'");
    confirmButton = view;
    // DebouncedClickListener delivers clicks through onDebouncedClick, so rapid repeat taps are
    // filtered before reaching onClickContinue.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {

    LoanNTBSuccessFragment target = this.target;
    // This guard makes a repeated unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanAmount = null;
    target.tenure = null;
    target.feeAmount = null;
    target.disburseAmount = null;
    target.accontNumber = null;
    target.interestRate = null;
    target.emiAmount = null;
    target.periodValue = null;
    target.transactionDate = null;
    target.accountNumber = null;

    // Clearing the listener drops its reference to the fragment, so the view no longer holds the
    // fragment after unbinding.
    confirmButton.setOnClickListener(null);
    confirmButton = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();

  }
}
