/*
 * Attaches the title text view and the separator of one bank row to the BankViewHolder fields when
 * the holder is built. unbind releases them again. It nulls both fields and its own target, so the
 * holder no longer refers to the row's views.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.ViewFinder;

public class SelectBankFragment$BanksListAdapter$BankViewHolder_ViewBinding implements Unbinder {
    private SelectBankFragment.BanksListAdapter.BankViewHolder target;

    @UiThread
    public SelectBankFragment$BanksListAdapter$BankViewHolder_ViewBinding(SelectBankFragment.BanksListAdapter.BankViewHolder bankViewHolder, View view) {
        this.target = bankViewHolder;
        // The title id comes from the cc_loc resources and the separator id from cc_loc_extn. Both
        // are required lookups, so the row layout must contain both views.
        bankViewHolder.mTvTitle = ViewFinder.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        bankViewHolder.seperator = ViewFinder.findRequiredView(view, com.lorsatix.cc_loc_extn.R.id.seperator, "field 'seperator'");
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        SelectBankFragment.BanksListAdapter.BankViewHolder bankViewHolder = this.target;
        // target is nulled on the first call, so a second unbind reaches the
        // IllegalStateException. Unbind once per binding.
        if (bankViewHolder != null) {
            this.target = null;
            bankViewHolder.mTvTitle = null;
            bankViewHolder.seperator = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
