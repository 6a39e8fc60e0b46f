/*
 * Connects the three buttons of NoPrimaryAccountFragment's layout to its action methods through
 * debounced click listeners and keeps each button view so unbind can detach its listener. No
 * fields on the fragment are set, so only the listeners need clearing.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;

public class NoPrimaryAccountFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  private NoPrimaryAccountFragment target;

  private View closeButtonView;

  private View laterButtonView;

  private View openAccountButtonView;

  @UiThread
  public NoPrimaryAccountFragment_ViewBinding(final NoPrimaryAccountFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each of btn_close, btn_later and btn_open_account is required in the layout; the same local
    // variable is reused for each lookup, so the kept field is what unbind later uses.
    view = ViewFinder.findRequiredView(source, R.id.btn_close, "method 'doCloseButtonAction'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doCloseButtonAction();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_later, "method 'doLaterButtonAction'");
    laterButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doLaterButtonAction();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_open_account, "method 'doOpenAccountButtonAction'");
    openAccountButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doOpenAccountButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws because target is already null; listeners are removed before the
    // superclass unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    laterButtonView.setOnClickListener(null);
    laterButtonView = null;
    openAccountButtonView.setOnClickListener(null);
    openAccountButtonView = null;

    super.unbind();
  }
}
