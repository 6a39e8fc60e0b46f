/*
 * Connects the fragment's layout views to its fields and click handlers, and undoes this on
 * unbind. The constructor looks up each required view by id, stores btn_next, tbx_dailylimit and
 * workAddressLayout in the fragment, and attaches debounced listeners. Next runs onClickNextButton
 * and back runs doBackButtonAction. unbind nulls those fields, removes both listeners, then calls
 * the base unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.dailylimitchange;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ViewFinder;

public class RemitanceDailyLimitChangeFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private RemitanceDailyLimitChangeFragment target;

  private View btnNextView;

  private View btnBackView;

  @UiThread
  public RemitanceDailyLimitChangeFragment_ViewBinding(final RemitanceDailyLimitChangeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and method, and appears in the error if the view is
    // absent from the layout.
    view = ViewFinder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClickNextButton'");
    target.btnNext = ViewFinder.castView(view, R.id.btn_next, "field 'btnNext'", DBSButton.class);
    btnNextView = view;
    // The anonymous listener captures target, so it must be removed in unbind to release the
    // fragment.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickNextButton();
      }
    });
    target.tbx_dailylimit = ViewFinder.findRequiredViewAsType(source, R.id.tbx_dailylimit, "field 'tbx_dailylimit'", DBSTextInputLayout.class);
    target.workAddressLayout = ViewFinder.findRequiredViewAsType(source, R.id.workAddressLayout, "field 'workAddressLayout'", RelativeLayout.class);
    // btn_back is bound only to a method; no fragment field receives it.
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'doBackButtonAction'");
    btnBackView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doBackButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    RemitanceDailyLimitChangeFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.tbx_dailylimit = null;
    target.workAddressLayout = null;

    // Listeners are removed before the view references are dropped, so the views no longer reach
    // the fragment through them.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    super.unbind();
  }
}
