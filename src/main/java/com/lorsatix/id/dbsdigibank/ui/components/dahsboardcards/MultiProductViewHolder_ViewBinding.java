/*
 * Assigns the holder's dbsDashboardCardView from the item view by id when the binding is
 * constructed, and clears it on unbind. A second unbind throws IllegalStateException because
 * target has already been set to null.
 */
package com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSDashboardCardView;

public class MultiProductViewHolder_ViewBinding implements Unbinder {
  private MultiProductViewHolder target;

  @UiThread
  public MultiProductViewHolder_ViewBinding(MultiProductViewHolder target, View source) {
    this.target = target;

    target.dbsDashboardCardView = ViewFinder.findRequiredViewAsType(source, 2131362889, "field 'dbsDashboardCardView'", DBSDashboardCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference here is what lets a repeat call hit the check above.
    this.target = null;

    target.dbsDashboardCardView = null;
  }
}
