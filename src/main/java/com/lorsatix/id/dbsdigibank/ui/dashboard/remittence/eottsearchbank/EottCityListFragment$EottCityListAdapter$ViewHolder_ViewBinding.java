/*
 * Wires a city row's views to its holder. The constructor looks up the city-name and badge text
 * views and sends debounced clicks on the row layout to the holder's OnClickViewAdapter. unbind
 * clears both fields and the click listener, and throws if it is called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class EottCityListFragment$EottCityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EottCityListFragment.EottCityListAdapter.ViewHolder target;

  /**
   * Held only so unbind can remove the listener that was set on it.
   */
  private View rowView;

  @UiThread
  public EottCityListFragment$EottCityListAdapter$ViewHolder_ViewBinding(
      final EottCityListFragment.EottCityListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextCountryName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_country_name, "field 'mTextCountryName'", TextView.class);
    target.mTextBadgeButton = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_badge_button, "field 'mTextBadgeButton'", TextView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.dbid_linear_row_layout, "method 'OnClickViewAdapter'");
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
    EottCityListFragment.EottCityListAdapter.ViewHolder target = this.target;
    // A cleared target means unbind already ran; this check turns a repeated call into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCountryName = null;
    target.mTextBadgeButton = null;

    // Without this, a pending click could reach the holder after its views were released.
    rowView.setOnClickListener(null);
    rowView = null;
  }
}
