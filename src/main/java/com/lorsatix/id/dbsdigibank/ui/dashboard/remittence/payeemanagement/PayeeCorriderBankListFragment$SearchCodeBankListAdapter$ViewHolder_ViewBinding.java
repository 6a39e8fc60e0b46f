/*
 * Connects one bank-name row to its holder. The constructor stores the row's name TextView in the
 * holder's mTextCountryName and puts a debounced click listener on the row view that calls the
 * holder's OnClickViewAdapter. unbind undoes both steps and can run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class PayeeCorriderBankListFragment$SearchCodeBankListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private PayeeCorriderBankListFragment.SearchCodeBankListAdapter.ViewHolder target;

  private View rowView;

  @UiThread
  public PayeeCorriderBankListFragment$SearchCodeBankListAdapter$ViewHolder_ViewBinding(final PayeeCorriderBankListFragment.SearchCodeBankListAdapter.ViewHolder target,
                                                                                        View source) {
    this.target = target;

    target.mTextCountryName = ViewFinder.findRequiredViewAsType(source, R.id.cur_nan, "field 'mTextCountryName'", TextView.class);
    // Kept in a field so unbind can detach the click listener from this exact view.
    rowView = ViewFinder.findRequiredView(source, R.id.select_beneficiary, "method 'OnClickViewAdapter'");
    rowView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clicked) {
        target.OnClickViewAdapter(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayeeCorriderBankListFragment.SearchCodeBankListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so a second unbind call throws instead of clearing
    // again.
    this.target = null;

    target.mTextCountryName = null;

    rowView.setOnClickListener(null);
    rowView = null;
  }
}
