/*
 * Connects ElevationFailedFragment's btnBack field to the btn_back view and sends debounced clicks
 * on it to btnBackClicked. unbind undoes this in reverse: it clears the field, detaches the
 * listener, then lets the base binding clean up.
 */
package com.lorsatix.id.dbsdigibank.ui.elevation;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class ElevationFailedFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private ElevationFailedFragment target;

  private View btnBackView;

  @UiThread
  public ElevationFailedFragment_ViewBinding(final ElevationFailedFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'btnBackClicked'");
    target.btnBack = ViewFinder.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    // The view is kept in its own field so unbind can remove the listener even after
    // target.btnBack has been nulled.
    btnBackView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.btnBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    final ElevationFailedFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;

    super.unbind();
  }
}
