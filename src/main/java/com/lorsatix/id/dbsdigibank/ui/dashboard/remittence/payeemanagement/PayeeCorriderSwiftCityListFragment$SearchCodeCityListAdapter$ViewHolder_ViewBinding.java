/*
 * Binds one city row's view holder to its inflated layout. Two text views are looked up by id into
 * the holder's fields, and the row container gets a click listener that forwards to
 * OnClickViewAdapter. unbind undoes both steps and may run only once per binding.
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

public class PayeeCorriderSwiftCityListFragment$SearchCodeCityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private PayeeCorriderSwiftCityListFragment.SearchCodeCityListAdapter.ViewHolder target;

  /**
   * Kept so that unbind can remove the listener from the same container view it was attached to.
   */
  private View clickView;

  @UiThread
  public PayeeCorriderSwiftCityListFragment$SearchCodeCityListAdapter$ViewHolder_ViewBinding(PayeeCorriderSwiftCityListFragment.SearchCodeCityListAdapter.ViewHolder target,
      View view) {
    this.target = target;

    target.mTextCountryName = ViewFinder.findRequiredViewAsType(view, R.id.dbid_key_bank_name, "field 'mTextCountryName'", TextView.class);
    target.mTextBadgeButton = ViewFinder.findRequiredViewAsType(view, R.id.dbid_icon_bank, "field 'mTextBadgeButton'", TextView.class);
    clickView = ViewFinder.findRequiredView(view, R.id.dbid_layout_countries_container, "method 'OnClickViewAdapter'");
    // The holder receives clicks only through onDebouncedClick, so it never registers a plain
    // listener of its own.
    clickView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clicked) {
        target.OnClickViewAdapter(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayeeCorriderSwiftCityListFragment.SearchCodeCityListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCountryName = null;
    target.mTextBadgeButton = null;

    // Removing the listener drops the view's reference to the anonymous listener, which still
    // holds the holder.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
