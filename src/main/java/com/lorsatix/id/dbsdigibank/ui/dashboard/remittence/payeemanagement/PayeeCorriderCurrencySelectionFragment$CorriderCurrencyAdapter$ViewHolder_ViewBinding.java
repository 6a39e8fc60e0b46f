/*
 * Wires one currency row's views into its ViewHolder and connects the row's click to the holder's
 * OnClickViewAdapter handler through a DebouncedClickListener. The constructor does every lookup
 * when the holder is created. unbind() may run only once; it drops the view references and the
 * click listener.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class PayeeCorriderCurrencySelectionFragment$CorriderCurrencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayeeCorriderCurrencySelectionFragment.CorriderCurrencyAdapter.ViewHolder target;

  /**
   * The row container is kept here only so unbind() can remove its click listener later.
   */
  private View rowView;

  @UiThread
  public PayeeCorriderCurrencySelectionFragment$CorriderCurrencyAdapter$ViewHolder_ViewBinding(
      final PayeeCorriderCurrencySelectionFragment.CorriderCurrencyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.txtCurrency = ViewFinder.findViewAsType(source, R.id.dbid_text_title, "field 'txtCurrency'", TextView.class);
    target.tickImage = ViewFinder.findViewAsType(source, R.id.rmt_image_tick, "field 'tickImage'", ImageView.class);
    view = ViewFinder.findView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'OnClickViewAdapter'");
    rowView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.OnClickViewAdapter(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayeeCorriderCurrencySelectionFragment.CorriderCurrencyAdapter.ViewHolder target = this.target;
    // A null target means unbind() already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCurrency = null;
    target.tickImage = null;

    rowView.setOnClickListener(null);
    rowView = null;
  }
}
