/*
 * Binds the views of CommonErrorInfoFragment's inflated layout to its fields and connects the back
 * and confirm views to click listeners that call onBackClicked and onConfirmClicked. The
 * constructor runs against the inflated source view. unbind undoes all of it exactly once by
 * clearing the fields and removing the listeners.
 */
package com.lorsatix.id.dbsdigibank.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class CommonErrorInfoFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private CommonErrorInfoFragment target;

  /**
   * Held only so unbind can detach the listener from this view.
   */
  private View viewBtnBack;

  private View viewBtnConfirm;

  @UiThread
  public CommonErrorInfoFragment_ViewBinding(CommonErrorInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'onBackClicked'");
    target.mBtnBack = ViewFinder.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    viewBtnBack = view;
    // Clicks arrive through onDebouncedClick rather than onClick and are forwarded to the
    // fragment's handler.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onBackClicked();
      }
    });
    target.mTvTitle = ViewFinder.findRequiredViewAsType(source, 2131363349, "field 'mTvTitle'", DBSTextView.class);
    target.mTextDescription = ViewFinder.findRequiredViewAsType(source, 2131362982, "field 'mTextDescription'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm'");
    target.mBtnConfirm = ViewFinder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onConfirmClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonErrorInfoFragment target = this.target;
    // A second unbind call throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTextDescription = null;
    target.mBtnConfirm = null;

    // Listeners are removed so the views no longer call into a fragment whose fields are now null.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    // The parent bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
