/*
 * Binds one statement row for CasaEstatementAdapter.ViewHolder. Two display views are stored on
 * the holder. A third view is kept only inside this binding as a click source, and its clicks go
 * to downloadClickAction. unbind nulls the holder fields and detaches that click listener; a
 * second call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;

public class CasaEstatementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CasaEstatementAdapter.ViewHolder target;

  private View clickView;

  @UiThread
  public CasaEstatementAdapter$ViewHolder_ViewBinding(CasaEstatementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.monthYearVal = ViewFinder.findRequiredViewAsType(source, 2131365102, "field 'monthYearVal'", TextView.class);
    target.lineSeperator = ViewFinder.findRequiredView(source, 2131364677, "field 'lineSeperator'");
    // The clickable view is not a holder field; it is kept here only so unbind can remove its
    // listener later.
    clickView = ViewFinder.findRequiredView(source, 2131363615, "method 'downloadClickAction'");
    // Clicks reach the holder through onDebouncedClick rather than a plain onClick, and each call
    // forwards to downloadClickAction.
    clickView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.downloadClickAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CasaEstatementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthYearVal = null;
    target.lineSeperator = null;

    // Removing the listener stops the row view from calling back into a holder whose bindings are
    // gone.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
