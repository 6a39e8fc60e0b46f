/*
 * Binds the validated-screen fragment's title and description text views, its confirm button and
 * an optional back button to views in the inflated layout. Each button gets a debounced click
 * listener that calls the fragment's matching action method. The constructor does every lookup at
 * bind time. unbind undoes the same set of bindings and can succeed only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class AOBValidatedFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind, so a null value marks bindings that were
   * already released.
   */
  private AOBValidatedFragment target;

  private View confirmView;

  /**
   * Stays null when the layout has no back button, and unbind checks for that.
   */
  private View backView;

  @UiThread
  public AOBValidatedFragment_ViewBinding(final AOBValidatedFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.textview_error_title, "field 'mTextTitle'", DBSTextView.class);
    target.mTextDesc = ViewFinder.findRequiredViewAsType(source, R.id.textview_error_desc, "field 'mTextDesc'", DBSTextView.class);
    // The confirm view is kept in a field so unbind can detach its listener later.
    view = ViewFinder.findRequiredView(source, R.id.btn_confirm, "method 'doContinueButtonAction'");
    confirmView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doContinueButtonAction();
      }
    });
    // The back button is optional in this layout
    view = source.findViewById(R.id.btn_back);
    if (view != null) {
      backView = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
          target.doBackButtonAction();
        }
      });
    }
  }

  @Override
  public void unbind() {
    AOBValidatedFragment target = this.target;
    // A second unbind call fails here because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextDesc = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    // This null check matches the optional lookup in the constructor.
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }

    super.unbind();
  }
}
