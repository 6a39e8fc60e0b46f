/*
 * Binds one row of the monthly income list by filling the holder's title, tick and separator
 * fields from the row view. It also makes the whole row layout call OnClickViewAdapter through a
 * debounced click listener. unbind nulls those fields, removes the listener and refuses a second
 * call.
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

public class MonthlyIncomeFragment$MonthlyIncomeAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  /**
   * Set to null in unbind and used as the guard against unbinding twice.
   */
  private MonthlyIncomeFragment.MonthlyIncomeAdapter.ViewHolder target;
  private View rowView;
  
  @UiThread
  public MonthlyIncomeFragment$MonthlyIncomeAdapter$ViewHolder_ViewBinding(MonthlyIncomeFragment.MonthlyIncomeAdapter.ViewHolder target, View source)
  {
    this.target = target;
    
    // All three views are required, so the row layout must contain each id or binding fails.
    target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextTitle'", TextView.class);
    target.mImageTick = ViewFinder.findRequiredViewAsType(source, 2131363107, "field 'mImageTick'", ImageView.class);
    target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    
    // The click target is the row container, so a tap anywhere on the row selects that income
    // range.
    View view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'OnClickViewAdapter'");
    rowView = view;
    view.setOnClickListener(new DebouncedClickListener()
    {
      @Override
      public void onDebouncedClick(View v)
      {
        target.OnClickViewAdapter();
      }
    });
  }
  
  /**
   * Any override of unbind must call this one so that the row listener and fields are released.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    MonthlyIncomeFragment.MonthlyIncomeAdapter.ViewHolder holder = target;
    // Throws if the bindings were already cleared, so unbind can run only once per binding.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    
    // Nulling the holder's fields keeps the holder from holding on to detached views.
    holder.mTextTitle = null;
    holder.mImageTick = null;
    holder.separator = null;
    
    // Detaching the listener drops its reference to the holder.
    rowView.setOnClickListener(null);
    rowView = null;
  }
}
