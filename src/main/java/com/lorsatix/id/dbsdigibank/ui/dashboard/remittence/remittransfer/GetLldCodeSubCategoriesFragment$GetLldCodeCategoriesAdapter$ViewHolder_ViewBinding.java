/*
 * Wires a row of the sub-category list the same way as the top-level row binding: two required
 * text views go into the holder, and a debounced click on the row container calls the holder's
 * OnClickViewAdapter. unbind clears both fields and the listener, and throws if run a second time.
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

public class GetLldCodeSubCategoriesFragment$GetLldCodeCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetLldCodeSubCategoriesFragment.GetLldCodeCategoriesAdapter.ViewHolder target;

  private View view;

  /**
   * Marked for the UI thread because it looks up views and sets listeners.
   */
  @UiThread
  public GetLldCodeSubCategoriesFragment$GetLldCodeCategoriesAdapter$ViewHolder_ViewBinding(
      final GetLldCodeSubCategoriesFragment.GetLldCodeCategoriesAdapter.ViewHolder target,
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
    GetLldCodeSubCategoriesFragment.GetLldCodeCategoriesAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTextCountryName = null;
    target.mTextBadgeButton = null;

    // The listener is removed before the view reference is dropped, so the row no longer holds the
    // anonymous listener, which refers to the holder.
    view.setOnClickListener(null);
    view = null;
  }
}
