/*
 * Finds the dialog's views by id, stores them in the fragment's fields, and routes debounced
 * clicks on the back, Kasisto, confirm and close buttons to the matching handlers. Confirm is
 * looked up with findViewById and may be absent, so its listener is attached only when the view
 * exists; the other views are required. unbind clears every field and listener, and throws if
 * called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class ErrorSupportDialogFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  /**
   * Stays set until unbind; null means the bindings were already cleared.
   */
  private ErrorSupportDialogFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View backButtonView;

  private View kasistoButtonView;

  private View confirmButtonView;

  private View closeButtonView;

  @UiThread
  public ErrorSupportDialogFragment_ViewBinding(final ErrorSupportDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'onBackClicked'");
    target.mBtnBack = ViewFinder.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    backButtonView = view;
    // Clicks go through DebouncedClickListener, so the handler runs from onDebouncedClick rather
    // than directly from onClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onBackClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.imgbtn_kasisto, "field 'mBtnKasisto' and method 'onKasistoClicked'");
    target.mBtnKasisto = ViewFinder.castView(view, R.id.imgbtn_kasisto, "field 'mBtnKasisto'", ImageButton.class);
    kasistoButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onKasistoClicked();
      }
    });
    target.pageHeader = ViewFinder.findRequiredViewAsType(source, R.id.page_type, "field 'pageHeader'", DBSTextView.class);
    target.mImgLogo = ViewFinder.findRequiredViewAsType(source, com.lorsatix.changepin.R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mTvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", DBSTextView.class);
    // findViewById returns null when the layout has no confirm button. In that case no listener is
    // attached and confirmButtonView stays null, which unbind checks for.
    view = source.findViewById(R.id.btn_confirm);
    target.mBtnConfirm = ViewFinder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    if (view != null) {
      confirmButtonView = view;
      view.setOnClickListener(new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View p0) {
          target.onConfirmClicked();
        }
      });
    }
    // Close is required and calls onCloseClicked; whether it is visible is decided later in
    // setUpFragmentUI.
    view = ViewFinder.findRequiredView(source, com.lorsatix.fd_create_extn.R.id.btn_close, "field 'mBtnClose'");
    target.mBtnClose = ViewFinder.castView(view, com.lorsatix.fd_create_extn.R.id.btn_close, "field 'mBtnClose'", Button.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onCloseClicked();
      }
    });
    target.mTvDescription = ViewFinder.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDescription'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    ErrorSupportDialogFragment target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the fragment no longer refers to these views after unbinding.
    target.mBtnBack = null;
    target.mBtnKasisto = null;
    target.pageHeader = null;
    target.mImgLogo = null;
    target.mTvTitle = null;
    target.mBtnConfirm = null;
    target.mBtnClose = null;
    target.mTvDescription = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    kasistoButtonView.setOnClickListener(null);
    kasistoButtonView = null;
    // Confirm may never have been bound, so its listener is cleared only when a view was saved.
    if (confirmButtonView != null) {
      confirmButtonView.setOnClickListener(null);
      confirmButtonView = null;
    }
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    // Superclass unbinding runs last, after this class has cleared its own state.
    super.unbind();
  }
}
