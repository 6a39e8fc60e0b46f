/*
 * Binds the two buttons of RegistrationLocateBranchInfoFragment: done calls onDoneClicked and
 * locate branch calls onLocaterClicked, each through its own DebouncedClickListener. One local
 * view variable serves both lookups, so each view is first saved in its own field. unbind detaches
 * both listeners and throws IllegalStateException if called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class RegistrationLocateBranchInfoFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RegistrationLocateBranchInfoFragment target;

  private View viewDone;

  private View viewLocateBranch;

  @UiThread
  public RegistrationLocateBranchInfoFragment_ViewBinding(
      final RegistrationLocateBranchInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_done, "method 'onDoneClicked'");
    viewDone = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onDoneClicked();
      }
    });
    // The first button stays reachable through viewDone after view is reassigned here.
    view = ViewFinder.findRequiredView(source, R.id.btn_locate_branch, "method 'onLocaterClicked'");
    viewLocateBranch = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onLocaterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewDone.setOnClickListener(null);
    viewDone = null;
    viewLocateBranch.setOnClickListener(null);
    viewLocateBranch = null;

    super.unbind();
  }
}
