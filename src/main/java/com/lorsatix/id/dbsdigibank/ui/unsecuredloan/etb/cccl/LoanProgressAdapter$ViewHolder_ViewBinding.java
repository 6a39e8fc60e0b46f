/*
 * Binds the four view fields of LoanProgressAdapter.ViewHolder to child views of an inflated row,
 * and clears them again. The constructor looks up each view by id through ViewFinder and stores it
 * on the holder. unbind sets all four fields to null and may run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.cccl;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class LoanProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanProgressAdapter.ViewHolder target;

  @UiThread
  public LoanProgressAdapter$ViewHolder_ViewBinding(LoanProgressAdapter.ViewHolder target, View view) {
    this.target = target;

    target.mImageIcon = ViewFinder.findRequiredViewAsType(view, 2131367448, "field 'mImageIcon'", ImageView.class);
    target.mTextHdr = ViewFinder.findRequiredViewAsType(view, 2131367449, "field 'mTextHdr'", DBSTextView.class);
    target.mTextSubhdr = ViewFinder.findRequiredViewAsType(view, 2131367450, "field 'mTextSubhdr'", DBSTextView.class);
    target.mViewDiveder = ViewFinder.findRequiredView(view, R.id.view_divider, "field 'mViewDiveder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanProgressAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind finds null here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageIcon = null;
    target.mTextHdr = null;
    target.mTextSubhdr = null;
    target.mViewDiveder = null;
  }
}
