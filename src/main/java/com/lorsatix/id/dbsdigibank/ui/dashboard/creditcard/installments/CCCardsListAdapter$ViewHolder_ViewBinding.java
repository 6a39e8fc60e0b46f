/*
 * Fills a card row holder's title, subtitle and separator fields from the row view, and sets them
 * to null again on unbind. The separator's id comes from a different module's R class than the two
 * text views.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.ViewFinder;

public class CCCardsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CCCardsListAdapter.ViewHolder holder;

  @UiThread
  public CCCardsListAdapter$ViewHolder_ViewBinding(CCCardsListAdapter.ViewHolder holder,
      View holderSource) {
    this.holder = holder;

    holder.mTvTitle = ViewFinder.findRequiredViewAsType(holderSource, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    holder.mTvSubTitle = ViewFinder.findRequiredViewAsType(holderSource, R.id.tvSubTitle, "field 'mTvSubTitle'", TextView.class);
    holder.separator = ViewFinder.findRequiredView(holderSource, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CCCardsListAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because the first one cleared the holder reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTvTitle = null;
    holder.mTvSubTitle = null;
    holder.separator = null;
  }
}
