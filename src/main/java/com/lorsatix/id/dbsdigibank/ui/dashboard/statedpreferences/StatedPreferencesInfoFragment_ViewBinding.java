/*
 * Binds the info fragment's checkbox and save button. Clicks on save and on close go to
 * onViewClick, and clicks on back go to onBackButtonClicked, each through DebouncedClickListener.
 * unbind clears the fields, removes the three listeners and then calls the parent's unbind, and it
 * throws if called twice.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ViewFinder;

public class StatedPreferencesInfoFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private StatedPreferencesInfoFragment target;

  /**
   * These view references are kept only so that unbind can detach their listeners.
   */
  private View viewSave;

  private View viewClose;

  private View viewBack;

  @UiThread
  public StatedPreferencesInfoFragment_ViewBinding(final StatedPreferencesInfoFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCBChoice = ViewFinder.findRequiredViewAsType(source, R.id.promote_choice, "field 'mCBChoice'", CheckBox.class);
    // The save view serves both as the mSave field and as a click source for onViewClick.
    view = ViewFinder.findRequiredView(source, R.id.btn_submit, "field 'mSave' and method 'onViewClick'");
    target.mSave = ViewFinder.castView(view, R.id.btn_submit, "field 'mSave'", DBSButton.class);
    viewSave = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.imgClose, "method 'onViewClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Back goes to its own handler and not to onViewClick, which has no branch for btn_back in
    // this fragment.
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'onBackButtonClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StatedPreferencesInfoFragment target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCBChoice = null;
    target.mSave = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
