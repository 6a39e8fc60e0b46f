/*
 * Connects a pick-list row view to its view holder. It looks up the required text_header TextView
 * into mTextField and routes clicks on main_ui through a DebouncedClickListener to
 * OnClickViewAdapter. unbind reverses both steps and can succeed only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;

public class RetrieveFieldDetailsFragment$RetrieveFieldDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RetrieveFieldDetailsFragment.RetrieveFieldDetailsAdapter.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View sourceView;

  @UiThread
  public RetrieveFieldDetailsFragment$RetrieveFieldDetailsAdapter$ViewHolder_ViewBinding(
      RetrieveFieldDetailsFragment.RetrieveFieldDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextField = ViewFinder.findRequiredViewAsType(source, R.id.text_header, "field 'mTextField'", TextView.class);
    View view = ViewFinder.findRequiredView(source, R.id.main_ui, "method 'OnClickViewAdapter'");
    sourceView = view;
    // Taps pass through the debounce wrapper before reaching the holder, which receives the tapped
    // view as its argument.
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
    RetrieveFieldDetailsFragment.RetrieveFieldDetailsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first unbind cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextField = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
