/*
 * Binds CommonSuccessDialogFragment's views to its fields and attaches click listeners to three
 * views. The confirm view calls onConfirmClicked, while both the cancel and close views call
 * onBackClicked. unbind clears the fields, detaches all three listeners and then releases the
 * parent bindings; a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.dbsa.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class CommonSuccessDialogFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; null means the bindings were cleared.
   */
  private CommonSuccessDialogFragment target;

  private View viewBtnConfirm;

  private View viewBtnCancel;

  /**
   * The close view has no field on the fragment; it is kept here only so its listener can be
   * removed.
   */
  private View viewBtnClose;

  @UiThread
  public CommonSuccessDialogFragment_ViewBinding(final CommonSuccessDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.image = ViewFinder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tvHeader = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris.R.id.header, "field 'tvHeader'", DBSTextView.class);
    target.tvDesc = ViewFinder.findRequiredViewAsType(source, com.lorsatix.qris.R.id.desc, "field 'tvDesc'", DBSTextView.class);
    target.tvSubDesc = ViewFinder.findRequiredViewAsType(source, 2131366243, "field 'tvSubDesc'", DBSTextView.class);
    // One lookup serves both the mBtnConfirm field and the click handler, so one view carries
    // both.
    view = ViewFinder.findRequiredView(source, 2131362287, "field 'mBtnConfirm' and method 'onConfirmClicked'");
    target.mBtnConfirm = ViewFinder.castView(view, 2131362287, "field 'mBtnConfirm'", DBSButton.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onConfirmClicked();
      }
    });
    // The secondary button goes to onBackClicked, so pressing it logs and navigates exactly like
    // the close view.
    view = ViewFinder.findRequiredView(source, 2131362269, "field 'mBtnCancel' and method 'onBackClicked'");
    target.mBtnCancel = ViewFinder.castView(view, 2131362269, "field 'mBtnCancel'", DBSButton.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onBackClicked();
      }
    });
    // This view gets a listener but no field assignment, so the fragment cannot reach it directly.
    view = ViewFinder.findRequiredView(source, com.lorsatix.fd_create_extn.R.id.btn_close, "method 'onBackClicked'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonSuccessDialogFragment target = this.target;
    // Guards against repeated cleanup; the fields below are only valid to null once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvHeader = null;
    target.tvDesc = null;
    target.tvSubDesc = null;
    target.mBtnConfirm = null;
    target.mBtnCancel = null;

    // All three listeners are detached so no click can reach the fragment after its fields are
    // nulled.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;

    super.unbind();
  }
}
