/*
 * Binds the bottom sheet's fields to the views of its inflated layout and routes submit clicks to
 * doSubmitButtonAction through a DebouncedClickListener. The class name follows ButterKnife's
 * binding convention, so ButterKnife.bind(dialog, view) can find it. unbind reverses the wiring
 * once and throws on a second call.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import com.lorsatix.ui.components.DBSButton;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiRM.R;

public class DBSFatcaRmmBottomSheetDialog_ViewBinding implements Unbinder {
  private DBSFatcaRmmBottomSheetDialog target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View submitView;

  @UiThread
  public DBSFatcaRmmBottomSheetDialog_ViewBinding(final DBSFatcaRmmBottomSheetDialog target,
      View source) {
    this.target = target;

    View view;
    target.rmmTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.rmmTextTitle, "field 'rmmTextTitle'", DBSTextView.class);
    target.rmmTextDescription = ViewFinder.findRequiredViewAsType(source, R.id.rmmTextDescription, "field 'rmmTextDescription'", DBSTextView.class);
    target.rmmAgree = ViewFinder.findRequiredViewAsType(source, R.id.rmmAgree, "field 'rmmAgree'", RadioButton.class);
    target.rmmDisagree = ViewFinder.findRequiredViewAsType(source, R.id.rmmDisagree, "field 'rmmDisagree'", RadioButton.class);
    view = ViewFinder.findRequiredView(source, R.id.mButtonSubmit, "field 'mButtonSubmit' and method 'doSubmitButtonAction'");
    target.mButtonSubmit = ViewFinder.castView(view, R.id.mButtonSubmit, "field 'mButtonSubmit'", DBSButton.class);
    submitView = view;
    // The anonymous listener captures target, so the view holds a reference to the dialog until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doSubmitButtonAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DBSFatcaRmmBottomSheetDialog target = this.target;
    // Clearing target first makes any later unbind fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rmmTextTitle = null;
    target.rmmTextDescription = null;
    target.rmmAgree = null;
    target.rmmDisagree = null;
    target.mButtonSubmit = null;

    // Removing the listener drops the view's last reference to the dialog.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
