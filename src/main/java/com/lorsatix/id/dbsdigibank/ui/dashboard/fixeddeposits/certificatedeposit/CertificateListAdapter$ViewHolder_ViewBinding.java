/*
 * Binds one certificate row onto CertificateListAdapter.ViewHolder. It binds eight text views that
 * show values, six container views whose visibility the adapter toggles, and a download view whose
 * clicks call downloadClickAction. Because it implements Unbinder directly, unbind has no parent
 * step and clears each field itself.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class CertificateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, and null afterwards to mark the binding as released.
   */
  private CertificateListAdapter.ViewHolder target;

  private View downloadView;

  @UiThread
  public CertificateListAdapter$ViewHolder_ViewBinding(final CertificateListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These ids match the @BindView ids declared on the ViewHolder fields and must stay in step
    // with them.
    target.transactionId = ViewFinder.findRequiredViewAsType(source, 2131366544, "field 'transactionId'", TextView.class);
    target.number = ViewFinder.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.total = ViewFinder.findRequiredViewAsType(source, 2131366519, "field 'total'", TextView.class);
    target.fromDate = ViewFinder.findRequiredViewAsType(source, 2131363919, "field 'fromDate'", TextView.class);
    target.toDate = ViewFinder.findRequiredViewAsType(source, 2131366454, "field 'toDate'", TextView.class);
    target.status = ViewFinder.findRequiredViewAsType(source, 2131366209, "field 'status'", TextView.class);
    target.liquidValue = ViewFinder.findRequiredViewAsType(source, 2131364702, "field 'liquidValue'", TextView.class);
    target.onDate = ViewFinder.findRequiredViewAsType(source, 2131365316, "field 'onDate'", TextView.class);
    // The containers are bound as plain View because only their visibility is changed.
    target.totalAmountField = ViewFinder.findRequiredView(source, 2131366520, "field 'totalAmountField'");
    target.statusTextField = ViewFinder.findRequiredView(source, 2131366211, "field 'statusTextField'");
    target.fromDateField = ViewFinder.findRequiredView(source, 2131363920, "field 'fromDateField'");
    target.liquidValueField = ViewFinder.findRequiredView(source, 2131364703, "field 'liquidValueField'");
    target.toDateField = ViewFinder.findRequiredView(source, 2131366455, "field 'toDateField'");
    target.onDateField = ViewFinder.findRequiredView(source, 2131365318, "field 'onDateField'");
    // Here the quoted label names the method that clicks are routed to, not a field.
    downloadView = ViewFinder.findRequiredView(source, 2131363615, "method 'downloadClickAction'");
    // downloadClickAction reads the holder's adapter position at click time, so a recycled holder
    // acts on the row it currently shows.
    downloadView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clicked) {
        target.downloadClickAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateListAdapter.ViewHolder target = this.target;
    // Throws if this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionId = null;
    target.number = null;
    target.total = null;
    target.fromDate = null;
    target.toDate = null;
    target.status = null;
    target.liquidValue = null;
    target.onDate = null;
    target.totalAmountField = null;
    target.statusTextField = null;
    target.fromDateField = null;
    target.liquidValueField = null;
    target.toDateField = null;
    target.onDateField = null;

    // Detaching the listener removes the anonymous class's captured reference to the holder.
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
