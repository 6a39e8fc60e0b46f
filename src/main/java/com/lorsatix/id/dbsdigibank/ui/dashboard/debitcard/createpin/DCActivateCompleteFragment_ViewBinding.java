/*
 * Attaches DCActivateCompleteFragment's header field and its two click handlers to views in its
 * layout, and detaches them again. The constructor looks up header, btn_next and btn_back as
 * required views. It sends next clicks to onNextClicked and back clicks to onClickCloseButton
 * through DebouncedClickListener. unbind clears all of this and may run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.qris.R;

public class DCActivateCompleteFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private DCActivateCompleteFragment target;

  /**
   * Kept so that unbind can remove the listener; the fragment has no field for this button.
   */
  private View nextButtonView;

  private View backButtonView;

  @UiThread
  public DCActivateCompleteFragment_ViewBinding(DCActivateCompleteFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field being bound, and the header is cast to
    // DBSPageHeaderView.
    target.mLogoHeader = ViewFinder.findRequiredViewAsType(source, R.id.header, "field 'mLogoHeader'", DBSPageHeaderView.class);
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_next, "method 'onNextClicked'");
    nextButtonView = view;
    // Repeated taps are debounced, so closeFlow is not re-entered by a fast double tap.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onNextClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'onClickCloseButton'");
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickCloseButton();
      }
    });
  }

  @Override
  public void unbind() {
    DCActivateCompleteFragment target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoHeader = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // The base binding is released after this subclass's own views.
    super.unbind();
  }
}
