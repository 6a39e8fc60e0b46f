/*
 * Binds MaxiSavingsFailureFragment's close and OK buttons. Each required view is looked up, cast
 * into the fragment's field, and given a debounced click listener that calls onClose or btn_ok.
 * The raw views are kept so that unbind can detach both listeners and clear the fields.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class MaxiSavingsFailureFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private MaxiSavingsFailureFragment target;

  private View btnCloseView;

  private View btnOkView;

  @UiThread
  public MaxiSavingsFailureFragment_ViewBinding(final MaxiSavingsFailureFragment fragment,
      View source) {
    super(fragment, source);

    this.target = fragment;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClose'");
    fragment.btnClose = ViewFinder.castView(view, R.id.btn_close, "field 'btnClose'", ImageButton.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.onClose();
      }
    });
    // The OK button repeats the close button's wiring, reusing the local view variable for the
    // second lookup.
    view = ViewFinder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'btn_ok'");
    fragment.btnOk = ViewFinder.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.btn_ok();
      }
    });
  }

  @Override
  public void unbind() {
    MaxiSavingsFailureFragment fragment = this.target;
    // A second unbind throws, because target is cleared on the first call. Both listeners are
    // detached before the base binding is released.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    fragment.btnClose = null;
    fragment.btnOk = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    super.unbind();
  }
}
