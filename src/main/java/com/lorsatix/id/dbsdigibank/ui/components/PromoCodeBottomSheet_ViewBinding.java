/*
 * Looks up the promo code input layout and the apply button in a source view and stores them in
 * the PromoCodeBottomSheet's fields. unbind clears both fields and the target; a second unbind
 * throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import com.lorsatix.ui.components.DBSButton;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;

public class PromoCodeBottomSheet_ViewBinding implements Unbinder {
  private PromoCodeBottomSheet target;

  @UiThread
  public PromoCodeBottomSheet_ViewBinding(PromoCodeBottomSheet target, View source) {
    this.target = target;

    // Both ids match the @BindView ids on the sheet's fields, so changing one means changing both.
    target.promoCode = ViewFinder.findRequiredViewAsType(source, 2131363206, "field 'promoCode'", DBSTextInputLayout.class);
    target.promoCodeApply = ViewFinder.findRequiredViewAsType(source, 2131363207, "field 'promoCodeApply'", DBSButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoCodeBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoCode = null;
    target.promoCodeApply = null;
  }
}
