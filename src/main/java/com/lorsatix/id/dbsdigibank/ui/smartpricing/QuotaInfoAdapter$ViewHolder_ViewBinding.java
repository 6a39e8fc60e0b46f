/*
 * Fills the eight view fields of a quota row holder from the row layout and clears them again on
 * unbind. Seven lookups pass the expected widget class. The ids come from three different resource
 * classes, matching the @BindView ids declared on the holder.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;

import com.lorsatix.dbsa.R;
import com.lorsatix.ViewFinder;

public class QuotaInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuotaInfoAdapter.ViewHolder target;

  @UiThread
  public QuotaInfoAdapter$ViewHolder_ViewBinding(QuotaInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.leftDrawable = ViewFinder.findRequiredViewAsType(source, R.id.icon, "field 'leftDrawable'", ImageView.class);
    target.header = ViewFinder.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.subHeader = ViewFinder.findRequiredViewAsType(source, R.id.sub_header, "field 'subHeader'", TextView.class);
    target.seekBar = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.seekbar, "field 'seekBar'", AppCompatSeekBar.class);
    target.maxQuota = ViewFinder.findRequiredViewAsType(source, R.id.max_quota, "field 'maxQuota'", TextView.class);
    target.remainingQuotaLabel = ViewFinder.findRequiredViewAsType(source, R.id.remaining_quota_label, "field 'remainingQuotaLabel'", TextView.class);
    target.remainingQuota = ViewFinder.findRequiredViewAsType(source, R.id.remaining_quota, "field 'remainingQuota'", TextView.class);
    // separator is fetched without a widget class and kept as a plain View; the adapter only
    // changes its visibility.
    target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotaInfoAdapter.ViewHolder target = this.target;
    // The binding works once: after the first unbind the target is gone, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftDrawable = null;
    target.header = null;
    target.subHeader = null;
    target.seekBar = null;
    target.maxQuota = null;
    target.remainingQuotaLabel = null;
    target.remainingQuota = null;
    target.separator = null;
  }
}
