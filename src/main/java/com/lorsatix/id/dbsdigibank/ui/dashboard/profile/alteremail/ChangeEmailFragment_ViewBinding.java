/*
 * Attaches ChangeEmailFragment's email field and submit button by resource id, and routes
 * debounced clicks on the button to changeEmailButtonClick; unbind undoes this and may run only
 * once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alteremail;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class ChangeEmailFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private ChangeEmailFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View changeEmailButtonView;

  @UiThread
  public ChangeEmailFragment_ViewBinding(final ChangeEmailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.changeEmail = ViewFinder.findRequiredViewAsType(source, 2131362656, "field 'changeEmail'", DBSTextInputLayout.class);
    View view;
    view = ViewFinder.findRequiredView(source, 2131362657, "field 'changeEmailButton' and method 'changeEmailButtonClick'");
    target.changeEmailButton = ViewFinder.castView(view, 2131362657, "field 'changeEmailButton'", DBSButton.class);
    changeEmailButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.changeEmailButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeEmailFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeEmail = null;
    target.changeEmailButton = null;

    // Fragment fields are cleared before the listener is removed and before the base class unbinds
    // its own views.
    changeEmailButtonView.setOnClickListener(null);
    changeEmailButtonView = null;

    super.unbind();
  }
}
