/*
 * Binds CreateUserSuccessFragment's views to its fields. The image, nav view, container, the
 * header, info and description text views, and both buttons are looked up by id and cast to their
 * expected types. Only the done button gets a listener, which routes debounced clicks to
 * onContinueClick. unbind nulls every bound field, detaches that listener and then defers to the
 * base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.createuser;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import butterknife.internal.Utils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris.R;

public class CreateUserSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private CreateUserSuccessFragment target;

  /**
   * Kept apart from target.doneBtn so that unbind can still remove the click listener after the
   * fragment's fields are nulled.
   */
  private View doneView;

  @UiThread
  public CreateUserSuccessFragment_ViewBinding(final CreateUserSuccessFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.cardIcon = Utils.findRequiredViewAsType(source, R.id.success_image, "field 'cardIcon'", ImageView.class);
    target.navView = Utils.findRequiredView(source, R.id.nav_view, "field 'navView'");
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.header = Utils.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.logo_header, "field 'header'", DBSTextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", DBSTextView.class);
    target.description = Utils.findRequiredViewAsType(source, com.lorsatix.changepin.R.id.description_text, "field 'description'", DBSTextView.class);
    View view;
    // The view is looked up once and serves both as the doneBtn field and as the click source;
    // castView throws IllegalStateException if it is not a DBSButton.
    view = Utils.findRequiredView(source, R.id.create_user_button, "field 'doneBtn' and method 'onContinueClick'");
    target.doneBtn = Utils.castView(view, R.id.create_user_button, "field 'doneBtn'", DBSButton.class);
    doneView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onContinueClick();
      }
    });
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.linkButton, "field 'cancelBtn'", DBSButton.class);
  }

  @Override
  public void unbind() {
    CreateUserSuccessFragment target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardIcon = null;
    target.navView = null;
    target.container = null;
    target.header = null;
    target.info = null;
    target.description = null;
    target.doneBtn = null;
    target.cancelBtn = null;

    doneView.setOnClickListener(null);
    doneView = null;

    super.unbind();
  }
}
