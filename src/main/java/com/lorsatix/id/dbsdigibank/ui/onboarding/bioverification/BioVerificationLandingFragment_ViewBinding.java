/*
 * Binds the landing screen's views to its fragment and routes clicks on the back and continue
 * buttons to the fragment's handlers. The constructor does all lookups and listener wiring at
 * once, and unbind undoes them; unbind must be called at most once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class BioVerificationLandingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private BioVerificationLandingFragment target;

  private View backButtonView;

  private View continueButtonView;

  @UiThread
  public BioVerificationLandingFragment_ViewBinding(final BioVerificationLandingFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted text names the field or method needing this view, and the lookup receives it
    // along with the id.
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = ViewFinder.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDesc'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'onClickCloseButton'");
    target.mBtnBack = ViewFinder.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    // The view is kept here so unbind can detach the listener after the fragment's own field is
    // cleared.
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickCloseButton();
      }
    });
    // The title view is looked up as optional, unlike the others, so target.title may be left null
    // where the layout lacks that id.
    target.title = ViewFinder.findOptionalViewAsType(source, R.id.dbid_text_title_textview, "field 'title'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_continue, "method 'onClickContinue'");
    target.btnContinue = ViewFinder.castView(view, R.id.btn_continue, "field 'btnContinue'", DBSButton.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind() {
    BioVerificationLandingFragment target = this.target;
    // A second call finds target already null and throws here, so a binding cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.mBtnBack = null;
    target.title = null;
    target.btnContinue = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    // The superclass is unbound last, after this class's own fields and listeners are released.
    super.unbind();
  }
}
