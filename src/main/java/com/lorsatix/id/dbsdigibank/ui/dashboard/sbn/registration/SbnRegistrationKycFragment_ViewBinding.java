/*
 * Binds the question-step fragment's views. After the base binding runs, it looks up the page
 * header, question list, back button and info panel by id, stores them in the fragment's fields,
 * and sends back-button taps to onBtnBackClick. unbind clears these fields and the listener before
 * handing off to the base unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.ViewFinder;

public class SbnRegistrationKycFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private SbnRegistrationKycFragment target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View backButtonView;

  @UiThread
  public SbnRegistrationKycFragment_ViewBinding(SbnRegistrationKycFragment target, View source) {
    super(target, source);

    this.target = target;

    target.pageHeaderView = ViewFinder.findRequiredViewAsType(source, 2131365388, "field 'pageHeaderView'", DBSPageHeaderView.class);
    target.kycQuestions = ViewFinder.findRequiredViewAsType(source, 2131363117, "field 'kycQuestions'", RecyclerView.class);
    View view;
    // One lookup serves both the btnBack field and the click handler, so the same view is cast and
    // listened to.
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBtnBackClick'");
    target.btnBack = ViewFinder.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onBtnBackClick();
      }
    });
    target.infoText = ViewFinder.findRequiredViewAsType(source, 2131364176, "field 'infoText'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SbnRegistrationKycFragment target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageHeaderView = null;
    target.kycQuestions = null;
    target.btnBack = null;
    target.infoText = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
