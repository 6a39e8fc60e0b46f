/*
 * Assigns the holder's dbsDashboardCardView, typed as DBSDashboardSingleProductCard, from the item
 * view by id, and clears it on unbind. Unbind can run only once, because a second call finds the
 * target null and throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSDashboardSingleProductCard;

public class SingleProductViewHolder_ViewBinding implements Unbinder {
  private SingleProductViewHolder target;

  @UiThread
  public SingleProductViewHolder_ViewBinding(SingleProductViewHolder target, View source) {
    this.target = target;

    target.dbsDashboardCardView = ViewFinder.findRequiredViewAsType(source, 2131361889, "field 'dbsDashboardCardView'", DBSDashboardSingleProductCard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the field is cleared is what makes the repeat-call check work.
    this.target = null;

    target.dbsDashboardCardView = null;
  }
}
