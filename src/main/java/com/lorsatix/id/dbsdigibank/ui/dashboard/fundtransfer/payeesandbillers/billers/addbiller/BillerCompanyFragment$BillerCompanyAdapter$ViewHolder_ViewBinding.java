/*
 * Binds the two views of one biller row, the title text and the separator, onto the row's view
 * holder, and clears them again on unbind. Both lookups are required, so a row layout missing
 * either view fails at bind time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;

public class BillerCompanyFragment$BillerCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BillerCompanyFragment.BillerCompanyAdapter.ViewHolder target;

    @UiThread
    public BillerCompanyFragment$BillerCompanyAdapter$ViewHolder_ViewBinding(BillerCompanyFragment.BillerCompanyAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        target.seperator = Utils.findRequiredView(source, com.lorsatix.cc_loc_extn.R.id.seperator, "field 'seperator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BillerCompanyFragment.BillerCompanyAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target is cleared on the first call and the binding
        // cannot be reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.seperator = null;
    }
}
