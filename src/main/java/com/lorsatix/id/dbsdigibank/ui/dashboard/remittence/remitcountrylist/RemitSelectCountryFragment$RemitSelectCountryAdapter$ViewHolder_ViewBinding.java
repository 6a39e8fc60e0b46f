/*
 * Binds a country row's views to its holder: text_header into mTextCountryName, text_badge into
 * mTextBadgeButton, and clicks on main_ui through a DebouncedClickListener to OnClickViewAdapter.
 * unbind clears the fields and the listener, and it can succeed only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitcountrylist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;

public class RemitSelectCountryFragment$RemitSelectCountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RemitSelectCountryFragment.RemitSelectCountryAdapter.ViewHolder target;

  /**
   * Held so that unbind can detach the click listener from the bound row.
   */
  private View sourceView;

  @UiThread
  public RemitSelectCountryFragment$RemitSelectCountryAdapter$ViewHolder_ViewBinding(
      RemitSelectCountryFragment.RemitSelectCountryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextCountryName = ViewFinder.findRequiredViewAsType(source, R.id.text_header, "field 'mTextCountryName'", TextView.class);
    target.mTextBadgeButton = ViewFinder.findRequiredViewAsType(source, R.id.text_badge, "field 'mTextBadgeButton'", TextView.class);
    View view = ViewFinder.findRequiredView(source, R.id.main_ui, "method 'OnClickViewAdapter'");
    sourceView = view;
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
    RemitSelectCountryFragment.RemitSelectCountryAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCountryName = null;
    target.mTextBadgeButton = null;

    // Removing the listener drops the anonymous listener's captured reference to the holder.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
