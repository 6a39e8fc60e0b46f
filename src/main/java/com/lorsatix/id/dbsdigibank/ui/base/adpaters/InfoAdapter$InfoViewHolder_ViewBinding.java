/*
 * Wires the three views of an InfoAdapter row into its holder's fields and releases them again.
 * The constructor fills mType, mTitle and mDesc from the row view, and unbind drops the holder
 * reference and then nulls those fields.
 */
package com.lorsatix.id.dbsdigibank.ui.base.adpaters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class InfoAdapter$InfoViewHolder_ViewBinding implements Unbinder {
  private InfoAdapter.InfoViewHolder target;

  @UiThread
  public InfoAdapter$InfoViewHolder_ViewBinding(InfoAdapter.InfoViewHolder target, View source) {
    this.target = target;

    target.mType = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'mType'", ImageView.class);
    target.mTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", DBSTextView.class);
    target.mDesc = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiRM.R.id.tv_desc, "field 'mDesc'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoAdapter.InfoViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mTitle = null;
    target.mDesc = null;
  }
}
