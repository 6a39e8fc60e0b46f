/*
 * Binds the exchange-rate row's single text view into its view holder and clears it on unbind. A
 * second unbind throws because the holder reference is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class ExchangeRatesAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
    private ExchangeRatesAdapter.AdapterViewHolder target;

    @UiThread
    public ExchangeRatesAdapter$AdapterViewHolder_ViewBinding(ExchangeRatesAdapter.AdapterViewHolder target, View source) {
        this.target = target;
        target.tv = ViewFinder.findRequiredViewAsType(source, 2131366610, "field 'tv'", DBSTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeRatesAdapter.AdapterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv = null;
    }
}
