/*
 * Connects a LoanDetailsHolder to the views inside one inflated row and later disconnects it. The
 * constructor looks up each required view in source by resource id and assigns it, already typed,
 * to the matching holder field, passing that field's name along as a description. unbind reverses
 * this by nulling the same fields, and it can run only once per binding because the stored target
 * is cleared on the first call. ButterKnife.bind in the holder's constructor locates this class by
 * its name and calls the constructor, so the holder's views are set before its own constructor
 * returns.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class TopupLoanSliderAdapter$LoanDetailsHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it stays set until unbind clears it, and that cleared
   * state marks the binding as already released.
   */
  private TopupLoanSliderAdapter.LoanDetailsHolder target;

  @UiThread
  public TopupLoanSliderAdapter$LoanDetailsHolder_ViewBinding(
      TopupLoanSliderAdapter.LoanDetailsHolder target, View source) {
    this.target = target;

    target.etTopupWithoutRp = ViewFinder.findRequiredViewAsType(source, 2131366968, "field 'etTopupWithoutRp'", DBSEditText.class);
    target.mTvEdit = ViewFinder.findRequiredViewAsType(source, 2131366826, "field 'mTvEdit'", DBSTextView.class);
    target.mSeekBar = ViewFinder.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekBar'", AppCompatSeekBar.class);
    target.llSeekPositions = ViewFinder.findRequiredViewAsType(source, 2131364757, "field 'llSeekPositions'", FrameLayout.class);
    target.tvNewLoan = ViewFinder.findRequiredViewAsType(source, 2131367257, "field 'tvNewLoan'", DBSTextView.class);
    target.tvOutstandingAmt = ViewFinder.findRequiredViewAsType(source, 2131367253, "field 'tvOutstandingAmt'", DBSTextView.class);
    target.tvTopupWithRp = ViewFinder.findRequiredViewAsType(source, 2131367255, "field 'tvTopupWithRp'", DBSTextView.class);
    target.ivLoanAmtInfo = ViewFinder.findRequiredViewAsType(source, 2131364435, "field 'ivLoanAmtInfo'", ImageView.class);
    target.mTvMinLoan = ViewFinder.findRequiredViewAsType(source, 2131367006, "field 'mTvMinLoan'", TextView.class);
    target.mTvMaxLoan = ViewFinder.findRequiredViewAsType(source, 2131366990, "field 'mTvMaxLoan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopupLoanSliderAdapter.LoanDetailsHolder target = this.target;
    // A second unbind finds the target cleared and throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTopupWithoutRp = null;
    target.mTvEdit = null;
    target.mSeekBar = null;
    target.llSeekPositions = null;
    target.tvNewLoan = null;
    target.tvOutstandingAmt = null;
    target.tvTopupWithRp = null;
    target.ivLoanAmtInfo = null;
    target.mTvMinLoan = null;
    target.mTvMaxLoan = null;
  }
}
