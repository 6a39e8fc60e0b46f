/*
 * Binds one booth row's views to a VisitBoothFragment.BoothsAdapter.ViewHolder and routes taps on
 * the row layout to that holder's OnClickViewAdapter. The constructor finds each required view in
 * the row and fills the holder's title, description, distance and separator fields. It keeps the
 * clickable row view so that unbind can later remove the listener. unbind works once and leaves
 * every bound holder field null.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ut_landing_extn.R;

public class VisitBoothFragment$BoothsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitBoothFragment.BoothsAdapter.ViewHolder target;

  private View rowView;

  @UiThread
  public VisitBoothFragment$BoothsAdapter$ViewHolder_ViewBinding(
      final VisitBoothFragment.BoothsAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.dbid_text_desc, "field 'mTextDescription'", TextView.class);
    target.mTextDistance = Utils.findRequiredViewAsType(source, R.id.text_distance, "field 'mTextDistance'", TextView.class);
    target.separator = Utils.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    // The row layout is kept in rowView only so that unbind can detach this listener later.
    view = Utils.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'OnClickViewAdapter'");
    rowView = view;
    // A debouncing listener drops a repeated tap that arrives while an earlier one is still being
    // handled, so a quick double tap opens the booth details once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickViewAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitBoothFragment.BoothsAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws. That null is the only record
    // that the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextDescription = null;
    target.mTextDistance = null;
    target.separator = null;

    rowView.setOnClickListener(null);
    rowView = null;
  }
}
