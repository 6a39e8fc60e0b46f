/*
 * Connects one row holder of the monthly-transactions list to its row views and sends row taps to
 * it. The constructor finds the title, tick and separator views and the clickable row by id,
 * stores them on the holder, and attaches a DebouncedClickListener that calls the holder's
 * OnClickViewAdapter. unbind must follow the constructor exactly once. It clears the holder's view
 * fields and detaches the row listener, and a second call throws IllegalStateException.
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

public class MonthlyTransactionsFragment$MonthlyTransactionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MonthlyTransactionsFragment.MonthlyTransactionsAdapter.ViewHolder holder;

  /**
   * Kept so that unbind can remove the listener from the same row view it was attached to.
   */
  private View rowView;

  @UiThread
  public MonthlyTransactionsFragment$MonthlyTransactionsAdapter$ViewHolder_ViewBinding(
      final MonthlyTransactionsFragment.MonthlyTransactionsAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextTitle'", TextView.class);
    holder.mImageTick = ViewFinder.findRequiredViewAsType(source, R.id.dbid_image_tick, "field 'mImageTick'", ImageView.class);
    holder.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    View view;
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'OnClickViewAdapter'");
    rowView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        holder.OnClickViewAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyTransactionsFragment.MonthlyTransactionsAdapter.ViewHolder holder = this.holder;
    // A null holder means unbind already ran, so failing here stops a second call from
    // dereferencing the cleared rowView.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTextTitle = null;
    holder.mImageTick = null;
    holder.separator = null;

    rowView.setOnClickListener(null);
    rowView = null;
  }
}
