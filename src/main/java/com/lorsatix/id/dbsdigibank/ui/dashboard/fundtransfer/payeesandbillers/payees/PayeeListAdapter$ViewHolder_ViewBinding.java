/*
 * Fills a payee row holder's five view fields from the row view, and on unbind nulls them again so
 * the holder stops referencing those views. Unlike the fragment bindings, it implements Unbinder
 * directly, so there is no base binding to call.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSBadge;

public class PayeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PayeeListAdapter.ViewHolder target;

    @UiThread
    public PayeeListAdapter$ViewHolder_ViewBinding(PayeeListAdapter.ViewHolder target,
                                                   View source) {
        // Held until unbind; a null here marks the binding as already released.
        this.target = target;

        target.icon = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_logo, "field 'icon'", DBSTextView.class);
        target.mTextPayeeName = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_name, "field 'mTextPayeeName'", TextView.class);
        target.mTextAccount = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_account, "field 'mTextAccount'", TextView.class);
        target.mTextBadge = ViewFinder.findRequiredViewAsType(source, R.id.tv_payee_badge, "field 'mTextBadge'", DBSBadge.class);
        target.mAlertIcon = ViewFinder.findRequiredViewAsType(source, R.id.dbid_payee_corridor_alert_icon, "field 'mAlertIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first; a second call then throws rather
        // than nulling the fields twice. @CallSuper means subclasses are expected to call this.
        PayeeListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.mTextPayeeName = null;
        target.mTextAccount = null;
        target.mTextBadge = null;
        target.mAlertIcon = null;
    }
}
