/*
 * Fills a ViewHolder's label, value and sub-value text views and its two layouts from an inflated
 * row, and nulls them all on unbind. The adapter's onBindViewHolder then sets text on these
 * fields, shows or hides subTitleLayout and sets titleLayout's padding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class SbnRegistrationConfirmationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SbnRegistrationConfirmationAdapter.ViewHolder holder;

  @UiThread
  public SbnRegistrationConfirmationAdapter$ViewHolder_ViewBinding(
      SbnRegistrationConfirmationAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Some ids are literal numbers and others are R constants. Each must equal the id in the
    // matching @BindView on ViewHolder.
    holder.tv_label = ViewFinder.findRequiredViewAsType(source, 2131366931, "field 'tv_label'", DBSTextView.class);
    holder.tv_value = ViewFinder.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", DBSTextView.class);
    holder.tv_sub_value = ViewFinder.findRequiredViewAsType(source, 2131367206, "field 'tv_sub_value'", DBSTextView.class);
    // These are the two layouts that onBindViewHolder toggles and repads, depending on whether an
    // item has a sub-value.
    holder.subTitleLayout = ViewFinder.findRequiredViewAsType(source, R.id.subTitleLayout, "field 'subTitleLayout'", LinearLayout.class);
    holder.titleLayout = ViewFinder.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SbnRegistrationConfirmationAdapter.ViewHolder holder = this.holder;
    // Clearing the holder reference first makes a second unbind throw IllegalStateException.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tv_label = null;
    holder.tv_value = null;
    holder.tv_sub_value = null;
    holder.subTitleLayout = null;
    holder.titleLayout = null;
  }
}
