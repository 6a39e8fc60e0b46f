/*
 * Binds one option row of the question list to its holder. It looks up the title text and the
 * separator by id and stores them in the holder, and makes taps on the row layout call the
 * holder's OnClickViewAdapter. The constructor must run on the UI thread before the holder is
 * bound to data, and unbind undoes every step.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class SbnRegistrationKycFragment$SbnFnKycAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SbnRegistrationKycFragment.SbnFnKycAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the row's click listener.
   */
  private View rowClickView;

  @UiThread
  public SbnRegistrationKycFragment$SbnFnKycAdapter$ViewHolder_ViewBinding(
      final SbnRegistrationKycFragment.SbnFnKycAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextTitle'", TextView.class);
    target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    View view;
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'OnClickViewAdapter'");
    rowClickView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.OnClickViewAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SbnRegistrationKycFragment.SbnFnKycAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.separator = null;

    rowClickView.setOnClickListener(null);
    rowClickView = null;
  }
}
