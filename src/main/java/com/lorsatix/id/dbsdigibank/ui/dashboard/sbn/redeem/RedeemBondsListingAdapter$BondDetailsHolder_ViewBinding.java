/*
 * Binds the three row views of a bond list item to the holder's fields and clears them again. The
 * constructor looks each view up by id in the inflated row and stores it in the holder; unbind
 * nulls the same fields and may run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class RedeemBondsListingAdapter$BondDetailsHolder_ViewBinding implements Unbinder {
    private RedeemBondsListingAdapter.BondDetailsHolder target;

    @UiThread
    public RedeemBondsListingAdapter$BondDetailsHolder_ViewBinding(RedeemBondsListingAdapter.BondDetailsHolder target, View source) {
        this.target = target;

        target.dbidTextBondName = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_bond_name, "field 'dbidTextBondName'", DBSTextView.class);
        target.dbidTextDate = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_date, "field 'dbidTextDate'", DBSTextView.class);
        target.dbidLayoutRow = ViewFinder.findRequiredViewAsType(source, R.id.dbid_layout_row, "field 'dbidLayoutRow'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RedeemBondsListingAdapter.BondDetailsHolder target = this.target;
        // A second unbind finds target already null and fails here, so a binding can be cleared at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dbidTextBondName = null;
        target.dbidTextDate = null;
        target.dbidLayoutRow = null;
    }
}
