/*
 * Connects the confirmation fragment's fields to views in its layout and routes btn_next taps to
 * onClickNextForTopup, then undoes all of it on unbind. The constructor needs the inflated view as
 * source. unbind may run only once, because a second call finds target already null and throws.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.ETBConfirmRowView;

public class TopupLoanConfirmationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Held until unbind, whose first step sets it to null so that a repeated unbind is detected.
   */
  private TopupLoanConfirmationFragment target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View nextButtonView;

  /**
   * The base class binds its own views first; then each field here is looked up by id in source
   * and cast to its declared type, with the field name passed as the description.
   */
  @UiThread
  public TopupLoanConfirmationFragment_ViewBinding(TopupLoanConfirmationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvDesc = ViewFinder.findViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", DBSTextView.class);
    target.loanDetailsLayout = ViewFinder.findViewAsType(source, R.id.loanDetailsLayout, "field 'loanDetailsLayout'", ETBConfirmRowView.class);
    target.personalDetailsLayout = ViewFinder.findViewAsType(source, R.id.personalDetailsLayout, "field 'personalDetailsLayout'", ETBConfirmRowView.class);
    target.residentialDetailsLayout = ViewFinder.findViewAsType(source, R.id.residentialDetailsLayout, "field 'residentialDetailsLayout'", ETBConfirmRowView.class);
    target.employmentDetailsLayout = ViewFinder.findViewAsType(source, R.id.employmentDetailsLayout, "field 'employmentDetailsLayout'", ETBConfirmRowView.class);
    target.alternateContactDetailsLayout = ViewFinder.findViewAsType(source, R.id.alternateContactDetailsLayout, "field 'alternateContactDetailsLayout'", ETBConfirmRowView.class);
    target.mailingDetailsLayout = ViewFinder.findViewAsType(source, R.id.mailingDetailsLayout, "field 'mailingDetailsLayout'", ETBConfirmRowView.class);
    target.applicationDetailsLayout = ViewFinder.findViewAsType(source, R.id.applicationDetailsLayout, "field 'applicationDetailsLayout'", ETBConfirmRowView.class);
    target.termsNcond = ViewFinder.findViewAsType(source, R.id.termsNcond, "field 'termsNcond'", DBSTextView.class);
    target.btnOnlyHolder = ViewFinder.findViewAsType(source, R.id.btnOnly_holder, "field 'btnOnlyHolder'", CardView.class);
    target.topupFooterholder = ViewFinder.findViewAsType(source, R.id.topup_footer_holder, "field 'topupFooterholder'", CardView.class);
    target.topupLayout = ViewFinder.findViewAsType(source, R.id.topupLayout, "field 'topupLayout'", LinearLayout.class);
    target.checkBoxTnC = ViewFinder.findViewAsType(source, R.id.checkBoxTnC, "field 'checkBoxTnC'", CheckBox.class);
    // The next button id comes from a different R class than the other views. Its tap goes through
    // a DebouncedClickListener before it reaches the fragment.
    view = ViewFinder.findView(source, com.lorsatix.digiprime_extn.R.id.btn_next, "method 'onClickNextForTopup'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickNextForTopup();
      }
    });
  }

  /**
   * Clears in a fixed order: the target reference first, then each view field, then the button
   * listener, then the base class's bindings. The fragment must not use these views afterwards.
   */
  @Override
  public void unbind() {
    TopupLoanConfirmationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDesc = null;
    target.loanDetailsLayout = null;
    target.personalDetailsLayout = null;
    target.residentialDetailsLayout = null;
    target.employmentDetailsLayout = null;
    target.alternateContactDetailsLayout = null;
    target.mailingDetailsLayout = null;
    target.applicationDetailsLayout = null;
    target.termsNcond = null;
    target.btnOnlyHolder = null;
    target.topupFooterholder = null;
    target.topupLayout = null;
    target.checkBoxTnC = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    super.unbind();
  }
}
