/*
 * Connects one row view of the source-of-funds list to its ViewHolder. The constructor looks up
 * the title text, tick image and separator by resource id, and routes row clicks to the holder's
 * onClickViewAdapter. unbind reverses this by clearing the holder's view fields and the click
 * listener, and it may run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class SourceOfFundsFragment$SourceOfFundsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SourceOfFundsFragment.SourceOfFundsAdapter.ViewHolder target;
  private View rowView;

  @UiThread
  public SourceOfFundsFragment$SourceOfFundsAdapter$ViewHolder_ViewBinding(final SourceOfFundsFragment.SourceOfFundsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextTitle'", TextView.class);
    target.mImageTick = ViewFinder.findRequiredViewAsType(source, R.id.dbid_image_tick, "field 'mImageTick'", ImageView.class);
    target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    // The row's layout view is kept in rowView so that unbind can remove the click listener
    // attached below.
    View view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'onClickViewAdapter'");
    this.rowView = view;
    // Each click that DebouncedClickListener lets through calls back into the holder, which then
    // updates the fragment's selection.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickViewAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceOfFundsFragment.SourceOfFundsAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of touching
    // fields that are already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mTextTitle = null;
      target.mImageTick = null;
      target.separator = null;
      this.rowView.setOnClickListener(null);
      this.rowView = null;
    }
  }
}
