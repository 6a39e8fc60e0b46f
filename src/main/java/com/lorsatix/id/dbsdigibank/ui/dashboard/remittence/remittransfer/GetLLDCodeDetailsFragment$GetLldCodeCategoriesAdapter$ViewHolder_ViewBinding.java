/*
 * Binds one row of the LLD code list. The constructor stores the name and code text views on the
 * view holder and sets a listener on the row container that calls the holder's OnClickViewAdapter
 * with the clicked view. Unbind clears those fields and detaches the listener, and it throws if
 * called a second time.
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

public class GetLLDCodeDetailsFragment$GetLldCodeCategoriesAdapter$ViewHolder_ViewBinding
    implements Unbinder {
  private GetLLDCodeDetailsFragment.GetLldCodeCategoriesAdapter.ViewHolder target;

  /**
   * Kept so unbind can remove the row's click listener, since the holder has no field for this
   * view.
   */
  private View rowView;

  @UiThread
  public GetLLDCodeDetailsFragment$GetLldCodeCategoriesAdapter$ViewHolder_ViewBinding(
      final GetLLDCodeDetailsFragment.GetLldCodeCategoriesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextBranchName = ViewFinder.findRequiredViewAsType(source, R.id.text_name, "field 'mTextBranchName'", TextView.class);
    target.mTextSwiftCode = ViewFinder.findRequiredViewAsType(source, R.id.text_description, "field 'mTextSwiftCode'", TextView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.rowContainer, "method 'OnClickViewAdapter'");
    rowView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.OnClickViewAdapter(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GetLLDCodeDetailsFragment.GetLldCodeCategoriesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextBranchName = null;
    target.mTextSwiftCode = null;

    rowView.setOnClickListener(null);
    rowView = null;
  }
}
