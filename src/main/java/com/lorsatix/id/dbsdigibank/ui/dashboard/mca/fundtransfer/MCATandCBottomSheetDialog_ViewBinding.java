/*
 * Binds the dialog's title, subtitle, option list and cancel button. Cancel clicks are routed to
 * doCancelButtonAction through a listener on the cancel view, which is kept in cancelButtonView so
 * unbind can remove that listener. unbind clears all four fields, and a second call throws
 * IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class MCATandCBottomSheetDialog_ViewBinding implements Unbinder {
  private MCATandCBottomSheetDialog target;

  private View cancelButtonView;

  @UiThread
  public MCATandCBottomSheetDialog_ViewBinding(MCATandCBottomSheetDialog target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextTitle'", DBSTextView.class);
    target.mTextSubTitle = ViewFinder.findRequiredViewAsType(source, R.id.text_sub_title, "field 'mTextSubTitle'", DBSTextView.class);
    target.mListOptions = ViewFinder.findRequiredViewAsType(source, R.id.list_options, "field 'mListOptions'", RecyclerView.class);
    // The cancel view is looked up untyped first so it can receive a listener, and then it is cast
    // to DBSTextView for the field.
    view = ViewFinder.findRequiredView(source, R.id.button_cancel, "field 'mButtonCancel' and method 'doCancelButtonAction'");
    target.mButtonCancel = ViewFinder.castView(view, R.id.button_cancel, "field 'mButtonCancel'", DBSTextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doCancelButtonAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MCATandCBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextSubTitle = null;
    target.mListOptions = null;
    target.mButtonCancel = null;

    // Removing the listener stops clicks from reaching the dialog through the target captured by
    // the anonymous listener.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
