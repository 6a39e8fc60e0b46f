/*
 * Binds the currency dialog's two buttons and its list to McaSelectCurrencyFragment's fields on
 * creation. unbind clears them, leaving those view fields null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.currency;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;

public class McaSelectCurrencyFragment_ViewBinding extends AppDialogFragment_ViewBinding {
    private McaSelectCurrencyFragment target13;

    @UiThread
    public McaSelectCurrencyFragment_ViewBinding(McaSelectCurrencyFragment target13, View v) {
        // The superclass binds its own views first, so the fields here are set after the base
        // binding.
        super(target13, v);
        this.target13 = target13;
        target13.btnBack = ViewFinder.findRequiredViewAsType(v, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target13.btnKasisto = ViewFinder.findRequiredViewAsType(v, R.id.btn_kasisto, "field 'btnKasisto'", ImageButton.class);
        target13.rvCurrencyList = ViewFinder.findRequiredViewAsType(v, R.id.rv_currency_list, "field 'rvCurrencyList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        McaSelectCurrencyFragment target13 = this.target13;
        // A second unbind fails instead of silently running twice, because target13 is nulled on
        // the first call.
        if (target13 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target13 = null;
        target13.btnBack = null;
        target13.btnKasisto = null;
        target13.rvCurrencyList = null;
        super.unbind();
    }
}
