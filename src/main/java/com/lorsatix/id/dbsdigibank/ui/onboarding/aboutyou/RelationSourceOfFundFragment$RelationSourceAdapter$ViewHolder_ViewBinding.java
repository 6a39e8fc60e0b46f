/*
 * Binds one row of the single-choice relation list: the title, the tick image, the separator and
 * the row container. Every click on the row container is passed to the holder's
 * OnClickViewAdapter. unbind clears the fields and detaches the listener, and may run only once
 * per binding.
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

public class RelationSourceOfFundFragment$RelationSourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so any second call is rejected.
   */
  private RelationSourceOfFundFragment.RelationSourceAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the listener from the same view.
   */
  private View rowView;

  @UiThread
  public RelationSourceOfFundFragment$RelationSourceAdapter$ViewHolder_ViewBinding(
      final RelationSourceOfFundFragment.RelationSourceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextTitle'", TextView.class);
    target.mImageTick = ViewFinder.findRequiredViewAsType(source, R.id.dbid_image_tick, "field 'mImageTick'", ImageView.class);
    target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    // The row container is looked up but not stored on the holder. This binding keeps it only to
    // attach the listener.
    View view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'OnClickViewAdapter'");
    rowView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.OnClickViewAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationSourceOfFundFragment.RelationSourceAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mImageTick = null;
    target.separator = null;

    // Removing the listener drops the row's reference to the anonymous listener, which captures
    // target.
    rowView.setOnClickListener(null);
    rowView = null;
  }
}
