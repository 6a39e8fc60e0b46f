/*
 * Connects the final tutorial fragment to its layout. The constructor finds the close button and
 * two text views in the root view, stores them in the fragment's fields, and attaches debounced
 * click listeners that call openWhatsVirtualCard and showDashboard. unbind reverses all of this,
 * so the fragment keeps no references to views. It can run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class TutorialFinalScreenFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private TutorialFinalScreenFragment target;

  /**
   * These view references are kept so unbind can detach their listeners. The dashboard button has
   * no field in the fragment, so this is the only reference to it.
   */
  private View whatsVcView;

  private View dashboardView;

  @UiThread
  public TutorialFinalScreenFragment_ViewBinding(TutorialFinalScreenFragment target, View source) {
    super(target, source);

    this.target = target;

    // This one view serves as both the mWhatsVC field and the click target, so it is looked up
    // once and then cast.
    View whatsVcViewLocal = ViewFinder.findRequiredView(source, R.id.issueentry_btn_close, "field 'mWhatsVC' and method 'openWhatsVirtualCard'");
    target.mWhatsVC = ViewFinder.castView(whatsVcViewLocal, R.id.issueentry_btn_close, "field 'mWhatsVC'", DBSButton.class);
    whatsVcView = whatsVcViewLocal;
    whatsVcViewLocal.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.openWhatsVirtualCard();
      }
    });
    target.mSubTitleEmail = ViewFinder.findRequiredViewAsType(source, R.id.tvSubTitleEmail, "field 'mSubTitleEmail'", DBSTextView.class);
    target.mCongrats_message = ViewFinder.findRequiredViewAsType(source, R.id.tvCongratsMsg, "field 'mCongrats_message'", DBSTextView.class);
    // The dashboard button is looked up only to attach its click handler.
    View dashboardViewLocal = ViewFinder.findRequiredView(source, R.id.btnShowDashboard, "method 'showDashboard'");
    dashboardView = dashboardViewLocal;
    dashboardViewLocal.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.showDashboard();
      }
    });
  }

  @Override
  public void unbind() {
    TutorialFinalScreenFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWhatsVC = null;
    target.mSubTitleEmail = null;
    target.mCongrats_message = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    whatsVcView.setOnClickListener(null);
    whatsVcView = null;
    dashboardView.setOnClickListener(null);
    dashboardView = null;

    // The base class unbinds last, after this class has cleared its own bindings.
    super.unbind();
  }
}
