package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris.R;

/**
 * Binds the success screen. The header and description ids come from the com.lorsatix.cc_loc and
 * com.lorsatix.changepin R classes, so those ids must exist in this layout or binding fails.
 */
public class ForgotPasswordSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * The fragment being bound; unbind sets it to null so a second call can be detected.
   */
  private ForgotPasswordSuccessFragment target;

  /**
   * The done button view, kept only so unbind can remove its click listener.
   */
  private View doneBtnView;

  /**
   * Runs on the UI thread, as marked; base bindings are made before these fields are filled from
   * source.
   */
  @UiThread
  public ForgotPasswordSuccessFragment_ViewBinding(ForgotPasswordSuccessFragment target, View source) {
    super(target, source);
    this.target = target;

    target.cardIcon = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'cardIcon'", ImageView.class);
    target.navView = ViewFinder.findRequiredView(source, R.id.nav_view, "field 'navView'");
    target.container = ViewFinder.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.header = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.logo_header, "field 'header'", DBSTextView.class);
    target.info = ViewFinder.findRequiredViewAsType(source, R.id.txt_info, "field 'info'", DBSTextView.class);
    target.description = ViewFinder.findRequiredViewAsType(source, com.lorsatix.changepin.R.id.description_text, "field 'description'", DBSTextView.class);
    // The done view is looked up once and used both for the typed doneBtn field and for the
    // listener.
    View view = ViewFinder.findRequiredView(source, R.id.btn_done, "field 'doneBtn' and method 'onNextClicked'");
    target.doneBtn = ViewFinder.castView(view, R.id.btn_done, "field 'doneBtn'", DBSButton.class);
    doneBtnView = view;
    // A debounced click passes the clicked view on to onNextClicked.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onNextClicked(v);
      }
    });
    // cancelBtn is bound but gets no listener here; the fragment hides it.
    target.cancelBtn = ViewFinder.findRequiredViewAsType(source, R.id.btn_cancel, "field 'cancelBtn'", DBSButton.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    ForgotPasswordSuccessFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.cardIcon = null;
    target.navView = null;
    target.container = null;
    target.header = null;
    target.info = null;
    target.description = null;
    target.doneBtn = null;
    target.cancelBtn = null;

    // Detaching the listener drops its reference to the fragment before the base class unbinds.
    doneBtnView.setOnClickListener(null);
    doneBtnView = null;

    super.unbind();
  }
}
