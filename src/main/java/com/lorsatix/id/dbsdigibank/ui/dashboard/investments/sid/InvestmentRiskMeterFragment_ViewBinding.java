/*
 * Connects InvestmentRiskMeterFragment's fields to the views in its inflated layout and routes its
 * three buttons to the fragment's handlers. Each binding uses the required lookup, so a missing id
 * or wrong view type fails during construction. unbind reverses all of it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSImageBadgeView;

/**
 * The superclass binds and unbinds whatever the base fragment declares; this class adds only the
 * risk meter screen's own views.
 */
public class InvestmentRiskMeterFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private InvestmentRiskMeterFragment target;

  /**
   * Button views are held so unbind can remove their listeners after the fragment fields are
   * nulled.
   */
  private View btnCloseView;

  private View retakeBtnView;

  private View doneBtnView;

  @UiThread
  public InvestmentRiskMeterFragment_ViewBinding(final InvestmentRiskMeterFragment target,
      View source) {
    // The base bindings are made first, before this screen's own fields are set.
    super(target, source);

    this.target = target;

    target.newPageTitle = ViewFinder.findRequiredViewAs(source, R.id.new_page_title, "field 'newPageTitle'", DBSTextView.class);
    target.progressBar = ViewFinder.findRequiredViewAs(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.pageDesc = ViewFinder.findRequiredViewAs(source, R.id.page_desc, "field 'pageDesc'", DBSTextView.class);
    target.riskMeterInfoTitle = ViewFinder.findRequiredViewAs(source, R.id.risk_meter_info_title, "field 'riskMeterInfoTitle'", DBSTextView.class);
    target.riskMeterInfoSubTitle = ViewFinder.findRequiredViewAs(source, R.id.risk_meter_info_sub_title, "field 'riskMeterInfoSubTitle'", DBSTextView.class);
    target.riskMeterImageView = ViewFinder.findRequiredViewAs(source, R.id.risk_meter_graph_image_view, "field 'riskMeterImageView'", ImageView.class);
    target.riskScoreValueTv = ViewFinder.findRequiredViewAs(source, R.id.risk_score_value_tv, "field 'riskScoreValueTv'", DBSTextView.class);
    target.riskScoreValueDescTv = ViewFinder.findRequiredViewAs(source, R.id.risk_score_value_desc_tv, "field 'riskScoreValueDescTv'", DBSTextView.class);
    target.riskMeterScoreContent = ViewFinder.findRequiredViewAs(source, R.id.risk_meter_score_content, "field 'riskMeterScoreContent'", DBSTextView.class);
    target.completedTV = ViewFinder.findRequiredViewAs(source, R.id.in_cc_completed_lbl, "field 'completedTV'", DBSTextView.class);
    target.learnMoreTv = ViewFinder.findRequiredViewAs(source, R.id.learn_more_tv, "field 'learnMoreTv'", DBSTextView.class);
    target.kycInProgressView = ViewFinder.findRequiredViewAs(source, R.id.kyc_in_progress_view, "field 'kycInProgressView'", ConstraintLayout.class);
    target.riskMeterView = ViewFinder.findRequiredViewAs(source, R.id.risk_meter_view, "field 'riskMeterView'", ConstraintLayout.class);
    target.onlyKYCInProgressView = ViewFinder.findRequiredViewAs(source, R.id.only_kyc_in_progress_view, "field 'onlyKYCInProgressView'", ConstraintLayout.class);
    View view;
    // The lookup and the cast are separate steps because the same view both fills a field and gets
    // a listener; the description names both uses for the error message.
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'btnClose' and method 'onDoneBtn'");
    target.btnClose = ViewFinder.castView(view, R.id.btn_back, "field 'btnClose'", DBSImageBadgeView.class);
    btnCloseView = view;
    // The debounced listener guards against quick repeated taps; the clicked view is passed on so
    // onDoneBtn can tell close from done by id.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onDoneBtn(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.retake_btn, "field 'retakeBtn' and method 'onRetakeBtn'");
    target.retakeBtn = ViewFinder.castView(view, R.id.retake_btn, "field 'retakeBtn'", DBSButton.class);
    retakeBtnView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onRetakeBtn();
      }
    });
    // The done button's id comes from a different resource package than the other ids in this
    // class, but it still goes to onDoneBtn.
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.btn_done, "field 'doneBtn' and method 'onDoneBtn'");
    target.doneBtn = ViewFinder.castView(view, com.lorsatix.cc_loc.R.id.btn_done, "field 'doneBtn'", DBSButton.class);
    doneBtnView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onDoneBtn(v);
      }
    });
  }

  /**
   * Nulls every bound field, detaches the button listeners and then lets the base class clear its
   * own bindings.
   */
  @Override
  public void unbind() {
    InvestmentRiskMeterFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPageTitle = null;
    target.progressBar = null;
    target.pageDesc = null;
    target.riskMeterInfoTitle = null;
    target.riskMeterInfoSubTitle = null;
    target.riskMeterImageView = null;
    target.riskScoreValueTv = null;
    target.riskScoreValueDescTv = null;
    target.riskMeterScoreContent = null;
    target.completedTV = null;
    target.learnMoreTv = null;
    target.kycInProgressView = null;
    target.riskMeterView = null;
    target.onlyKYCInProgressView = null;
    target.btnClose = null;
    target.retakeBtn = null;
    target.doneBtn = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    retakeBtnView.setOnClickListener(null);
    retakeBtnView = null;
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;

    super.unbind();
  }
}
