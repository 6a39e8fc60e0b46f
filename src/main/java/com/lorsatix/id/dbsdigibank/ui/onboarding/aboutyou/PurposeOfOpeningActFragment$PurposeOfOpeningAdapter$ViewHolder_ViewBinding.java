/*
 * Wires one row of the multi-select purpose list to its ViewHolder, and unbind undoes the wiring.
 * The constructor looks up five views in an inflated row: the title, the tick image, the checkbox,
 * the separator and the row container. Each lookup is required, so the row layout must contain all
 * five. Every click on the row container is passed to the holder's OnClickViewAdapter, which
 * toggles that purpose. unbind may run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class PurposeOfOpeningActFragment$PurposeOfOpeningAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the holder's fields. It is null after the first unbind, and that is
   * how a second call is detected.
   */
  private PurposeOfOpeningActFragment.PurposeOfOpeningAdapter.ViewHolder target;

  /**
   * Kept only so unbind can detach the listener from the same row view it was attached to.
   */
  private View rowView;

  @UiThread
  public PurposeOfOpeningActFragment$PurposeOfOpeningAdapter$ViewHolder_ViewBinding(final PurposeOfOpeningActFragment.PurposeOfOpeningAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextTitle'", TextView.class);
    target.mImageTick = ViewFinder.findRequiredViewAsType(source, R.id.dbid_image_tick, "field 'mImageTick'", ImageView.class);
    target.mCheckBoxTick = ViewFinder.findRequiredViewAsType(source, R.id.dbid_check_box_tick, "field 'mCheckBoxTick'", CheckBox.class);
    target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    View view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'OnClickViewAdapter'");
    rowView = view;
    // Clicks reach the holder through onDebouncedClick, so any filtering of repeated taps happens
    // in DebouncedClickListener before the toggle runs.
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
    PurposeOfOpeningActFragment.PurposeOfOpeningAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mImageTick = null;
    target.mCheckBoxTick = null;
    target.separator = null;

    // The listener is removed before the reference is dropped, so the row view no longer holds the
    // anonymous listener, which captures target.
    rowView.setOnClickListener(null);
    rowView = null;
  }
}
