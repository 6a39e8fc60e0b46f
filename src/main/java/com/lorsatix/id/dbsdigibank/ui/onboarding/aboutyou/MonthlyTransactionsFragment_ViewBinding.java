/*
 * Binds MonthlyTransactionsFragment's list view on top of the base fragment bindings and clears it
 * in unbind. unbind nulls the field before calling super.unbind. A second call throws
 * IllegalStateException because target is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class MonthlyTransactionsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private MonthlyTransactionsFragment target;

  @UiThread
  public MonthlyTransactionsFragment_ViewBinding(MonthlyTransactionsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mListTransactions = ViewFinder.findRequiredViewAsType(source, 2131363173, "field 'mListTransactions'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MonthlyTransactionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListTransactions = null;

    super.unbind();
  }
}
