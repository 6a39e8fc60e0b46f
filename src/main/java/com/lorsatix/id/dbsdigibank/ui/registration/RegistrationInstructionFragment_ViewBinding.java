/*
 * Wires the continue button of RegistrationInstructionFragment to doClickLanjutButton through a
 * DebouncedClickListener and undoes this in unbind. No fields are bound, so unbind only detaches
 * the listener. A second unbind throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class RegistrationInstructionFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RegistrationInstructionFragment target;

  /**
   * Kept so that unbind can detach the listener.
   */
  private View viewContinue;

  @UiThread
  public RegistrationInstructionFragment_ViewBinding(final RegistrationInstructionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.btnContinue, "method 'doClickLanjutButton'");
    viewContinue = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doClickLanjutButton();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewContinue.setOnClickListener(null);
    viewContinue = null;

    super.unbind();
  }
}
