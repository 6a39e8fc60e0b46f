/*
 * Binds LearnMoreAboutOSPermissionsFragment's annotated fields to views found in source and sends
 * taps on ok to learnOk; unbind undoes both and may run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class LearnMoreAboutOSPermissionsFragment_ViewBinding extends AppBaseActivity_ViewBinding {
  private LearnMoreAboutOSPermissionsFragment target;

  private View okView;

  @UiThread
  public LearnMoreAboutOSPermissionsFragment_ViewBinding(
      final LearnMoreAboutOSPermissionsFragment fragment, View source) {
    super(fragment, source);

    this.target = fragment;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.ok, "field 'ok' and method 'learnOk'");
    fragment.ok = ViewFinder.castView(view, R.id.ok, "field 'ok'", DBSButton.class);
    // okView is kept so unbind can detach the listener after the target's ok field is nulled.
    okView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        fragment.learnOk();
      }
    });
    // privacyDetails1 and learnMorePermission6 have no click handlers, so only their fields are
    // assigned.
    fragment.privacyDetails1 = ViewFinder.findRequiredViewAs(source, R.id.privacy_details_1, "field 'privacyDetails1'", DBSTextView.class);
    fragment.learnMorePermission6 = ViewFinder.findRequiredViewAs(source, R.id.learn_more_permission6, "field 'learnMorePermission6'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    LearnMoreAboutOSPermissionsFragment target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok = null;
    target.privacyDetails1 = null;
    target.learnMorePermission6 = null;

    okView.setOnClickListener(null);
    okView = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
