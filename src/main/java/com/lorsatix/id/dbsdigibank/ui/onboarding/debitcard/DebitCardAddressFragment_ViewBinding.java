/*
 * Looks up DebitCardAddressFragment's recycler view in the inflated layout by resource id and
 * assigns it to the field, then clears it on unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class DebitCardAddressFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private DebitCardAddressFragment target;

  @UiThread
  public DebitCardAddressFragment_ViewBinding(DebitCardAddressFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mAddressRecyclerView = ViewFinder.findRequiredViewAsType(source, 2131363166, "field 'mAddressRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DebitCardAddressFragment target = this.target;
    // A second unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view field is cleared before the base binding releases its own fields.
    target.mAddressRecyclerView = null;

    super.unbind();
  }
}
