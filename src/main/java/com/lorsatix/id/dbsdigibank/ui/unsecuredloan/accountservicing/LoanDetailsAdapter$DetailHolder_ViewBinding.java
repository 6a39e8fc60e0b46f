/*
 * Connects a LoanDetailsAdapter.DetailHolder to the views of its inflated row and later releases
 * them. The constructor looks up each required view in source by id, as the expected class, and
 * stores it in the holder's matching field. unbind drops the holder reference and nulls those same
 * fields. Construction must come first, and unbind may run once: a second call finds the target
 * already cleared and throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSBadge;

public class LoanDetailsAdapter$DetailHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind and null afterwards, which is how a repeated unbind
   * is detected.
   */
  private LoanDetailsAdapter.DetailHolder target;

  /**
   * Must run on the UI thread; the quoted string passed with each lookup names the holder field
   * being filled.
   */
  @UiThread
  public LoanDetailsAdapter$DetailHolder_ViewBinding(LoanDetailsAdapter.DetailHolder target,
      View source) {
    this.target = target;

    target.tvMonthlyInstallemntHeader = ViewFinder.findRequiredViewAsType(source, R.id.tvMonthlyInstallemntHeader, "field 'tvMonthlyInstallemntHeader'", DBSTextView.class);
    // Field and id names do not always match: tvNextInstallmentLabel is filled from id
    // tvMonthlyInstallemntLabel, and the next line fills tvNextInstallmentDate from id tvDate2.
    target.tvNextInstallmentLabel = ViewFinder.findRequiredViewAsType(source, R.id.tvMonthlyInstallemntLabel, "field 'tvNextInstallmentLabel'", DBSTextView.class);
    target.tvNextInstallmentDate = ViewFinder.findRequiredViewAsType(source, R.id.tvDate2, "field 'tvNextInstallmentDate'", DBSTextView.class);
    target.progressBar = ViewFinder.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvMonthDuration = ViewFinder.findRequiredViewAsType(source, R.id.loan_duration, "field 'tvMonthDuration'", DBSTextView.class);
    target.tvBadge = ViewFinder.findRequiredViewAsType(source, R.id.tv_badge, "field 'tvBadge'", DBSBadge.class);
    target.tvMonthlyInstallemntLabel2 = ViewFinder.findRequiredViewAsType(source, R.id.tvMonthlyInstallemntLabel2, "field 'tvMonthlyInstallemntLabel2'", DBSTextView.class);
    target.tvMonthlyInstallmentBottom = ViewFinder.findRequiredViewAsType(source, R.id.tvMonthlyInstallmentBottom, "field 'tvMonthlyInstallmentBottom'", DBSTextView.class);
    target.tvLoanAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_loan_amount, "field 'tvLoanAmount'", DBSTextView.class);
    target.tvInterest = ViewFinder.findRequiredViewAsType(source, R.id.tv_interest, "field 'tvInterest'", DBSTextView.class);
    target.tvDate = ViewFinder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", DBSTextView.class);
    target.tvDisbursementAccountNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_disbursement_acct_number, "field 'tvDisbursementAccountNumber'", DBSTextView.class);
    target.tvLoanAccountNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_loan_acct_number, "field 'tvLoanAccountNumber'", DBSTextView.class);
    target.btnMakePayment = ViewFinder.findRequiredViewAsType(source, R.id.btn_make_payment, "field 'btnMakePayment'", DBSButton.class);
    target.tvLoanInformativeText = ViewFinder.findRequiredViewAsType(source, R.id.tvLoanInformativeText, "field 'tvLoanInformativeText'", DBSTextView.class);
  }

  /**
   * Subclasses overriding this must call it. The holder is copied to a local and this.target is
   * cleared before any field is nulled, so a second call stops at the null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoanDetailsAdapter.DetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor set, so the holder keeps no references to the row's
    // views.
    target.tvMonthlyInstallemntHeader = null;
    target.tvNextInstallmentLabel = null;
    target.tvNextInstallmentDate = null;
    target.progressBar = null;
    target.tvMonthDuration = null;
    target.tvBadge = null;
    target.tvMonthlyInstallemntLabel2 = null;
    target.tvMonthlyInstallmentBottom = null;
    target.tvLoanAmount = null;
    target.tvInterest = null;
    target.tvDate = null;
    target.tvDisbursementAccountNumber = null;
    target.tvLoanAccountNumber = null;
    target.btnMakePayment = null;
    target.tvLoanInformativeText = null;
  }
}
