/*
 * Wires a biller row's views into its ViewHolder fields and sends clicks on the row layout to the
 * holder's OnClickViewAdapter. The constructor looks up each view and attaches the click listener,
 * and unbind() reverses both. unbind() works only once per binding and leaves every bound holder
 * field null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class SelectBillerForRechargeFragment$SelectItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectBillerForRechargeFragment.SelectItemAdapter.ViewHolder target;

  private View rowView;

  @UiThread
  public SelectBillerForRechargeFragment$SelectItemAdapter$ViewHolder_ViewBinding(final SelectBillerForRechargeFragment.SelectItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTextName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'mTextName'", TextView.class);
    target.mContactNumber = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_subtitle, "field 'mContactNumber'", TextView.class);
    target.mStrikedText = ViewFinder.findRequiredViewAsType(source, 2131363289, "field 'mStrikedText'", DBSTextView.class);
    target.mImageUri = ViewFinder.findRequiredViewAsType(source, R.id.dbid_image_uri, "field 'mImageUri'", ImageView.class);
    target.circularView = ViewFinder.findRequiredView(source, R.id.dbid_layout_circular, "field 'circularView'");
    target.belowDivider = ViewFinder.findRequiredView(source, 2131362102, "field 'belowDivider'");
    // One lookup serves both the field and the click method. The view is also kept in rowView
    // because unbind() still needs it to detach the listener after relativeLayout has been nulled.
    view = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc.R.id.dbid_layout_row, "field 'relativeLayout' and method 'OnClickViewAdapter'");
    target.relativeLayout = ViewFinder.castView(view, com.lorsatix.cc_loc.R.id.dbid_layout_row, "field 'relativeLayout'", RelativeLayout.class);
    rowView = view;
    // Clicks reach the holder through onDebouncedClick rather than onClick, so the holder's
    // handler sees only the clicks DebouncedClickListener passes on.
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
    SelectBillerForRechargeFragment.SelectItemAdapter.ViewHolder target = this.target;
    // Calling unbind() twice throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextName = null;
    target.mContactNumber = null;
    target.mStrikedText = null;
    target.mImageUri = null;
    target.circularView = null;
    target.belowDivider = null;
    target.relativeLayout = null;

    // Detaching the listener stops the recycled row view from calling back into a holder whose
    // bindings are gone.
    rowView.setOnClickListener(null);
    rowView = null;
  }
}
