/*
 * Binds the seven views of one MutualFundsAdapter row to its AdapterViewHolder fields and clears
 * them again. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * class name plus "_ViewBinding", which is why the name contains "$". Unlike the fragment
 * bindings, it implements Unbinder directly and has no parent binding to call. The view ids come
 * from three different R classes.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class MutualFundsAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
  private MutualFundsAdapter.AdapterViewHolder holder;

  @UiThread
  public MutualFundsAdapter$AdapterViewHolder_ViewBinding(MutualFundsAdapter.AdapterViewHolder holder,
      View source) {
    this.holder = holder;

    // Each typed lookup finds the view by id in the inflated row and casts it to the field's type.
    holder.cl = ViewFinder.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    holder.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DBSTextView.class);
    holder.tvMfMarketValLbl = ViewFinder.findRequiredViewAsType(source, R.id.tv_mf_market_val_lbl, "field 'tvMfMarketValLbl'", DBSTextView.class);
    holder.tvMfMarketValTxt = ViewFinder.findRequiredViewAsType(source, R.id.tv_mf_market_val_txt, "field 'tvMfMarketValTxt'", DBSTextView.class);
    holder.tvMfPLLbl = ViewFinder.findRequiredViewAsType(source, R.id.tv_mf_pl_lbl, "field 'tvMfPLLbl'", DBSTextView.class);
    holder.tvMfPLValue = ViewFinder.findRequiredViewAsType(source, R.id.tv_mf_pl_value, "field 'tvMfPLValue'", DBSTextView.class);
    // The divider field is a plain View, so it is looked up without a type cast. Its id comes from
    // yet another module's R class.
    holder.bottomDivider = ViewFinder.findRequiredView(source, com.lorsatix.qris.R.id.bottom_divider, "field 'bottomDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MutualFundsAdapter.AdapterViewHolder holder = this.holder;
    // After the first unbind, holder is null, so calling unbind again throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Each field is set back to null so the holder no longer references the row's views.
    holder.cl = null;
    holder.tvTitle = null;
    holder.tvMfMarketValLbl = null;
    holder.tvMfMarketValTxt = null;
    holder.tvMfPLLbl = null;
    holder.tvMfPLValue = null;
    holder.bottomDivider = null;
  }
}
