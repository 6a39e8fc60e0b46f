/*
 * Connects the views of one transaction row to the fields of a
 * TransactionAdapter.TransactionViewHolder, and later releases them. The constructor fills five
 * fields from the row's view tree by resource id. unbind clears those fields and may run only
 * once, because a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.fd_create.R;
import com.lorsatix.ViewFinder;

public class TransactionAdapter$TransactionViewHolder_ViewBinding implements Unbinder {
  private TransactionAdapter.TransactionViewHolder target;

  @UiThread
  public TransactionAdapter$TransactionViewHolder_ViewBinding(
      TransactionAdapter.TransactionViewHolder target, View source) {
    this.target = target;

    // Each required lookup passes the view class that the field is declared with, together with a
    // field description naming the target field.
    target.digistoreTransactionsImageview = ViewFinder.findRequiredView(source, R.id.digistore_transactions_imageview, "field 'digistoreTransactionsImageview'", ImageView.class);
    target.digistoreTransactionsTitle = ViewFinder.findRequiredView(source, R.id.digistore_transactions_title, "field 'digistoreTransactionsTitle'", TextView.class);
    target.digistoreTransactionsDescription = ViewFinder.findRequiredView(source, R.id.digistore_transactions_description, "field 'digistoreTransactionsDescription'", TextView.class);
    target.digistoreTransactionsAmount = ViewFinder.findRequiredView(source, R.id.digistore_transactions_amount, "field 'digistoreTransactionsAmount'", TextView.class);
    // The separator alone goes through the optional lookup, which takes no class argument. The
    // four views above use the required lookup.
    target.separator = ViewFinder.findOptionalView(source, R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionAdapter.TransactionViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind stops here instead of running again.
    // The nulling below then drops the holder's references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.digistoreTransactionsImageview = null;
    target.digistoreTransactionsTitle = null;
    target.digistoreTransactionsDescription = null;
    target.digistoreTransactionsAmount = null;
    target.separator = null;
  }
}
