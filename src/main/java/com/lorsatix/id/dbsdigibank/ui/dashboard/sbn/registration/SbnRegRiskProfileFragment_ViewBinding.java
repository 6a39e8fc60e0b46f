/*
 * Binds SbnRegRiskProfileFragment's views and clicks. The constructor looks up each required view
 * by id and stores it in the fragment's matching field. It also attaches click listeners that call
 * sbnRiskMeterSubmit and onBtnBackClick. unbind undoes this in reverse and then calls the base
 * unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class SbnRegRiskProfileFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private SbnRegRiskProfileFragment target;

  private View submitView;

  private View backView;

  @UiThread
  public SbnRegRiskProfileFragment_ViewBinding(SbnRegRiskProfileFragment target, View source) {
    // The base binding runs first, so the fields it manages on the fragment are bound before this
    // class adds its own.
    super(target, source);

    this.target = target;

    View view;
    target.riskTitle = ViewFinder.findRequiredViewAsType(source, R.id.risk_title, "field 'riskTitle'", DBSTextView.class);
    target.riskSubTitle = ViewFinder.findRequiredViewAsType(source, R.id.risk_sub_title, "field 'riskSubTitle'", DBSTextView.class);
    target.riskDesc = ViewFinder.findRequiredViewAsType(source, R.id.risk_desc, "field 'riskDesc'", DBSTextView.class);
    target.riskProfileTitle = ViewFinder.findRequiredViewAsType(source, R.id.risk_profile_title, "field 'riskProfileTitle'", DBSTextView.class);
    target.riskProfileMsg = ViewFinder.findRequiredViewAsType(source, R.id.risk_profile_msg, "field 'riskProfileMsg'", DBSTextView.class);
    // The id must equal the one in the fragment's @BindView for riskIndicator, or the two would
    // point at different views.
    target.riskIndicator = ViewFinder.findRequiredViewAsType(source, 2131365799, "field 'riskIndicator'", ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.submit, "method 'sbnRiskMeterSubmit'");
    // Kept so unbind can remove the listener from the same view later.
    submitView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.sbnRiskMeterSubmit();
      }
    });
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'onBtnBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onBtnBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SbnRegRiskProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a second unbind finds null and throws
    // rather than running twice.
    this.target = null;

    target.riskTitle = null;
    target.riskSubTitle = null;
    target.riskDesc = null;
    target.riskProfileTitle = null;
    target.riskProfileMsg = null;
    target.riskIndicator = null;

    // Removing the listeners drops the references from the views back to the fragment.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
