/*
 * Binds ForeignExchangeRateFragment's title text view and rate list from the inflated view, and
 * unbind sets both fields to null again.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.forexrate;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class ForeignExchangeRateFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private ForeignExchangeRateFragment target;

    @UiThread
    public ForeignExchangeRateFragment_ViewBinding(ForeignExchangeRateFragment target, View source) {
        super(target, source);

        this.target = target;

        target.screenHeader = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'screenHeader'", DBSTextView.class);
        target.rvRateList = ViewFinder.findRequiredViewAsType(source, R.id.rv_rate_details_list, "field 'rvRateList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ForeignExchangeRateFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.screenHeader = null;
        target.rvRateList = null;

        super.unbind();
    }
}
