/*
 * Implements ButterKnife's Unbinder for the partner merchant payee view holder: on the UI thread,
 * the constructor uses ViewFinder to look up a required TextView in the source view by resource
 * id, and unbind is the hook for clearing those bindings.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;

public class PartnerMerchantPayeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public PartnerMerchantPayeeListAdapter$ViewHolder_ViewBinding(PartnerMerchantPayeeListAdapter$ViewHolder target, View source) {
        TextView textPayeeName = ViewFinder.findRequiredViewAsType(source, 2131363318, "field 'mTextPayeeName'", TextView.class);
        throw null;
    }

    @CallSuper
    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
