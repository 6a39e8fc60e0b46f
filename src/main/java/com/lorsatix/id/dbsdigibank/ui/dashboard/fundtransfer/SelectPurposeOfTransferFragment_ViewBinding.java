/*
 * Binds the purpose list RecyclerView into SelectPurposeOfTransferFragment after the base binding.
 * unbind clears that field before calling the base unbind. A second unbind throws because the
 * first one nulls the target.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class SelectPurposeOfTransferFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private SelectPurposeOfTransferFragment target;

  @UiThread
  public SelectPurposeOfTransferFragment_ViewBinding(SelectPurposeOfTransferFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mPurposeOfTransferList = ViewFinder.findRequiredViewAsType(source, 2131365679, "field 'mPurposeOfTransferList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPurposeOfTransferFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mPurposeOfTransferList = null;

    // The base unbind runs last, reversing the constructor's order.
    super.unbind();
  }
}
