/*
 * Connects RegistrationDOBFragment to its inflated layout. The constructor stores the date picker
 * and the header in the fragment's fields and wires the continue button to onContinueClick through
 * a DebouncedClickListener; unbind reverses all of this. The constructor must run before the
 * fragment uses those fields, and unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSDatePicker;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;

public class RegistrationDOBFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RegistrationDOBFragment target;

  /**
   * Kept so that unbind can remove the click listener from the continue button.
   */
  private View viewContinue;

  @UiThread
  public RegistrationDOBFragment_ViewBinding(final RegistrationDOBFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mDbsDatePicker = ViewFinder.findRequiredViewAsType(source, R.id.dt_birth, "field 'mDbsDatePicker'", DBSDatePicker.class);
    target.mTvHeader = ViewFinder.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", DBSPageHeaderView.class);
    view = ViewFinder.findRequiredView(source, R.id.btnContinue, "method 'onContinueClick'");
    viewContinue = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the fragment's fields be nulled after this.target has
    // already been cleared.
    RegistrationDOBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDbsDatePicker = null;
    target.mTvHeader = null;

    viewContinue.setOnClickListener(null);
    viewContinue = null;

    super.unbind();
  }
}
