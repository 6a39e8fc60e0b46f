/*
 * Binds RegistrationSuccessFragment's back image, header text and done button into its fields. It
 * also attaches debounced click listeners that call doBackButtonAction and done. For the two
 * clickable views, a single lookup provides both the field, through castView with the expected
 * type, and the listener target. The header is found by a numeric id that matches the one on the
 * fragment field. unbind nulls all three fields, detaches both listeners and throws
 * IllegalStateException on a second call.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class RegistrationSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RegistrationSuccessFragment target;

  /**
   * The same view as mBtnBack, kept separately so unbind can clear its listener after the
   * fragment's field is nulled.
   */
  private View viewBack;

  /**
   * The same view as btnDone, kept for the same reason.
   */
  private View viewDone;

  @UiThread
  public RegistrationSuccessFragment_ViewBinding(final RegistrationSuccessFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'doBackButtonAction'");
    target.mBtnBack = ViewFinder.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doBackButtonAction();
      }
    });
    target.headerTitle = ViewFinder.findRequiredViewAsType(source, 2131364036, "field 'headerTitle'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.btn_done, "field 'btnDone' and method 'done'");
    target.btnDone = ViewFinder.castView(view, com.lorsatix.cc_loc.R.id.btn_done, "field 'btnDone'", DBSButton.class);
    viewDone = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for nulling its fields after this.target is
    // cleared.
    RegistrationSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.headerTitle = null;
    target.btnDone = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDone.setOnClickListener(null);
    viewDone = null;

    super.unbind();
  }
}
