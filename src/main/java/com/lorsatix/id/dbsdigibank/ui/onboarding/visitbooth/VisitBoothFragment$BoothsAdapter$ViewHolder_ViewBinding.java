package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.a52;
import com.lorsatix.nt7;
import com.lorsatix.ut_landing_extn.R;

/**
 * Binds the three text views and the separator of a booth row, and sends clicks on the row layout
 * to OnClickViewAdapter.
 */
public class VisitBoothFragment$BoothsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VisitBoothFragment.BoothsAdapter.ViewHolder target;

  private View rowView;

  @UiThread
  public VisitBoothFragment$BoothsAdapter$ViewHolder_ViewBinding(
      final VisitBoothFragment.BoothsAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = nt7.d(source, R.id.dbid_text_title, "field 'mTextTitle'", TextView.class);
    target.mTextDescription = nt7.d(source, R.id.dbid_text_desc, "field 'mTextDescription'", TextView.class);
    target.mTextDistance = nt7.d(source, R.id.text_distance, "field 'mTextDistance'", TextView.class);
    target.separator = nt7.c(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    view = nt7.c(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "method 'OnClickViewAdapter'");
    rowView = view;
    view.setOnClickListener(new a52() {
      @Override
      public void b(View v) {
        target.OnClickViewAdapter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitBoothFragment.BoothsAdapter.ViewHolder target = this.target;
    // Unbinding works only once; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mTextDescription = null;
    target.mTextDistance = null;
    target.separator = null;

    // Removing the listener keeps the row view from holding on to the holder after unbinding.
    rowView.setOnClickListener(null);
    rowView = null;
  }
}
