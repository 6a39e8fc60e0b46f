/*
 * Connects the views of one card-listing row to the fields of a
 * CCLListingAdapter.AdapterViewHolder, and later releases them. The constructor looks up each view
 * by resource ID inside the row's view, casting to the field's type where one is given. unbind
 * reverses this by nulling every field. ButterKnife.bind in the holder finds this class by the
 * holder's binary class name plus "_ViewBinding", which is why the name contains a "$".
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class  CCLListingAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
  private CCLListingAdapter.AdapterViewHolder target;

  @UiThread
  public  CCLListingAdapter$AdapterViewHolder_ViewBinding(
      CCLListingAdapter.AdapterViewHolder target, View source) {
    this.target = target;

    target.ivCard = ViewFinder.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.ivRightArrow = ViewFinder.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.tvName = ViewFinder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", DBSTextView.class);
    target.tvNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", DBSTextView.class);
    target.tvBalance = ViewFinder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", DBSTextView.class);
    target.btnActivate = ViewFinder.findRequiredViewAsType(source, R.id.btn_activate, "field 'btnActivate'", DBSButton.class);
    // The IDs here come from several modules' R classes, and each lookup passes a description
    // naming the field it fills.
    target.tvCurrency = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.tv_currency, "field 'tvCurrency'", DBSTextView.class);
    target.viewDivider = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.view_divider, "field 'viewDivider'");
    target.viewDividerFull = ViewFinder.findRequiredView(source, R.id.view_divider_full, "field 'viewDividerFull'");
    target.tv_header = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiRM.R.id.tv_header, "field 'tv_header'", DBSTextView.class);
    target.ivCurrencyLoc = ViewFinder.findRequiredViewAsType(source, R.id.iv_currency_loc, "field 'ivCurrencyLoc'", ImageView.class);
    target.tvRemainingLimit = ViewFinder.findRequiredViewAsType(source, R.id.tv_remaining_limit, "field 'tvRemainingLimit'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CCLListingAdapter.AdapterViewHolder target = this.target;
    // A second unbind on the same object throws IllegalStateException, because target is cleared
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so after the first call this binding
    // holds no holder.
    this.target = null;

    // Once every field is nulled, the holder no longer keeps its views, and any later use of a
    // field through the holder fails with NullPointerException.
    target.ivCard = null;
    target.ivRightArrow = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvBalance = null;
    target.btnActivate = null;
    target.tvCurrency = null;
    target.viewDivider = null;
    target.viewDividerFull = null;
    target.tv_header = null;
    target.ivCurrencyLoc = null;
    target.tvRemainingLimit = null;
  }
}
