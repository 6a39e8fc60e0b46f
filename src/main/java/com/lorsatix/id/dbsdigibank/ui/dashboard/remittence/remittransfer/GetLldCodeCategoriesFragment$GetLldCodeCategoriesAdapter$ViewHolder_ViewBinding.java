/*
 * Wires one row of the category list: the constructor finds the two required text views in the row
 * and stores them in the holder's fields. It then puts a debounced click listener on the row
 * container that forwards to the holder's OnClickViewAdapter. unbind undoes all of this and may
 * run only once per instance.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class GetLldCodeCategoriesFragment$GetLldCodeCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetLldCodeCategoriesFragment.GetLldCodeCategoriesAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View view;

  @UiThread
  public GetLldCodeCategoriesFragment$GetLldCodeCategoriesAdapter$ViewHolder_ViewBinding(final GetLldCodeCategoriesFragment.GetLldCodeCategoriesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextCountryName = ViewFinder.findRequiredViewAsType(source, R.id.text_country_name, "field 'mTextCountryName'", TextView.class);
    target.mTextBadgeButton = ViewFinder.findRequiredViewAsType(source, R.id.text_badge_button, "field 'mTextBadgeButton'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.row_container_view, "method 'OnClickViewAdapter'");
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.OnClickViewAdapter(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetLldCodeCategoriesFragment.GetLldCodeCategoriesAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTextCountryName = null;
    target.mTextBadgeButton = null;

    view.setOnClickListener(null);
    view = null;
  }
}
