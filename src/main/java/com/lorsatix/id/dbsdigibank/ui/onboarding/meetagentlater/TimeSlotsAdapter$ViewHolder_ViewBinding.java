/*
 * Binds a TimeSlotsAdapter.ViewHolder to its row view. The time_slot view becomes the holder's
 * timeSlotText, and its taps call OnClickViewAdapter. unbind clears that field, detaches the click
 * listener, and may be called only once.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class TimeSlotsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeSlotsAdapter.ViewHolder target;

  private View timeSlotView;

  @UiThread
  public TimeSlotsAdapter$ViewHolder_ViewBinding(TimeSlotsAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // The same view serves as both the text field and the click target.
    view = ViewFinder.requireView(source, R.id.time_slot, "field 'timeSlotText' and method 'OnClickViewAdapter'");
    target.timeSlotText = ViewFinder.castView(view, R.id.time_slot, "field 'timeSlotText'", DBSTextView.class);
    timeSlotView = view;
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
    TimeSlotsAdapter.ViewHolder target = this.target;
    // A second call throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeSlotText = null;

    timeSlotView.setOnClickListener(null);
    timeSlotView = null;
  }
}
