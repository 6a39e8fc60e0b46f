/*
 * Binds the three text views of a RiskProfileCZeroBottomSheet from a source view and attaches
 * click listeners that call its btnContinue and btnClose. The two button views are kept only here,
 * so unbind can remove the listeners. unbind clears the sheet's fields, the listeners and its own
 * target, and throws IllegalStateException if called twice.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;

public class RiskProfileCZeroBottomSheet_ViewBinding implements Unbinder {
  private RiskProfileCZeroBottomSheet target;

  private View btnContinueView;

  private View btnCloseView;

  @UiThread
  public RiskProfileCZeroBottomSheet_ViewBinding(
      final RiskProfileCZeroBottomSheet target, View source) {
    this.target = target;

    View view;
    // These ids are the same as the sheet's @BindView ids.
    target.tvTitleInformative = ViewFinder.findRequiredViewAsType(source, 2131367236, "field 'tvTitleInformative'", DBSTextView.class);
    target.tvDescription = ViewFinder.findRequiredViewAsType(source, 2131366797, "field 'tvDescription'", DBSTextView.class);
    target.tvHyperLink = ViewFinder.findRequiredViewAsType(source, 2131366898, "field 'tvHyperLink'", DBSTextView.class);
    // This view is found only to attach the listener, so the sheet has no field for it; the same
    // holds for the close button below.
    view = ViewFinder.findRequiredView(source, 2131362358, "method 'btnContinue'");
    btnContinueView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.btnContinue();
      }
    });
    view = ViewFinder.findRequiredView(source, 2131362269, "method 'btnClose'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.btnClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskProfileCZeroBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleInformative = null;
    target.tvDescription = null;
    target.tvHyperLink = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
