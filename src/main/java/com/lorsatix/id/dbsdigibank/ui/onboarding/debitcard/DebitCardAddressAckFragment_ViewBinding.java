/*
 * Looks up the four views of DebitCardAddressAckFragment in the inflated layout by resource id and
 * assigns them to its fields, then clears those fields on unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class DebitCardAddressAckFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * This holds the bound fragment until unbind sets it to null. That null is what marks the
   * bindings as cleared.
   */
  private DebitCardAddressAckFragment target;

  @UiThread
  public DebitCardAddressAckFragment_ViewBinding(DebitCardAddressAckFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mDebitCardAddressAckButton = ViewFinder.findRequiredViewAsType(source, 2131362219, "field 'mDebitCardAddressAckButton'", DBSButton.class);
    target.mDebitCardNameTextView = ViewFinder.findRequiredViewAsType(source, 2131366790, "field 'mDebitCardNameTextView'", DBSTextView.class);
    target.mDebitCardAddressTextView = ViewFinder.findRequiredViewAsType(source, 2131366787, "field 'mDebitCardAddressTextView'", DBSTextView.class);
    target.mDebitCardDeliveryInfoTextView = ViewFinder.findRequiredViewAsType(source, 2131366788, "field 'mDebitCardDeliveryInfoTextView'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    DebitCardAddressAckFragment target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views once they are unbound.
    target.mDebitCardAddressAckButton = null;
    target.mDebitCardNameTextView = null;
    target.mDebitCardAddressTextView = null;
    target.mDebitCardDeliveryInfoTextView = null;

    // The subclass fields are cleared first, then the base binding releases its own fields.
    super.unbind();
  }
}
