/*
 * Connects ChangeDeviceNumberSelectionFragment to its layout with debounced click listeners. The
 * back button is both stored in mCloseButton and routed to showLogOutDialog(). The old-number
 * layout calls registerNumber() with the clicked view, the new-number layout calls
 * registerNewNumber(), and the logout button calls logout(). All four views are required. unbind()
 * detaches every listener, clears the stored button and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.changedevice;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class ChangeDeviceNumberSelectionFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private ChangeDeviceNumberSelectionFragment target;

  /**
   * Each view is kept only so unbind can remove its listener.
   */
  private View backButtonView;

  private View oldNumberView;

  private View newNumberView;

  private View logoutView;

  @UiThread
  public ChangeDeviceNumberSelectionFragment_ViewBinding(
      final ChangeDeviceNumberSelectionFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'mCloseButton' and method 'showLogOutDialog'");
    target.mCloseButton = ViewFinder.castView(view, R.id.btn_back, "field 'mCloseButton'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override public void onDebouncedClick(View p0) {
        target.showLogOutDialog();
      }
    });
    // The clicked view p0 is forwarded because registerNumber picks the flow name from its id.
    view = ViewFinder.findRequiredView(source, R.id.old_number_layout, "method 'registerNumber'");
    oldNumberView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override public void onDebouncedClick(View p0) {
        target.registerNumber(p0);
      }
    });
    // The new-number layout bypasses registerNumber and goes straight to the new-number screen.
    view = ViewFinder.findRequiredView(source, R.id.new_number_layout, "method 'registerNewNumber'");
    newNumberView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override public void onDebouncedClick(View p0) {
        target.registerNewNumber();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_logout, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override public void onDebouncedClick(View p0) {
        target.logout();
      }
    });
  }

  @Override public void unbind() {
    ChangeDeviceNumberSelectionFragment target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only mCloseButton is a bound field here; the other three views are click-only.
    target.mCloseButton = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    oldNumberView.setOnClickListener(null);
    oldNumberView = null;
    newNumberView.setOnClickListener(null);
    newNumberView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;

    super.unbind();
  }
}
