/*
 * Fills the five view fields of a transaction-row holder from its row view through ViewFinder,
 * which looks up each required view and checks its type. The constructor stores the holder and
 * sets tvHeader, tvTransDetail, tvCardDetail, tvTransAmount and cl. unbind nulls those fields
 * again. unbind works once per binding: a second call finds the stored target already null and
 * throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class CCLTransactionsAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets this back to null, which lets a repeated unbind be
     * detected.
     */
    private CCLTransactionsAdapter.AdapterViewHolder target;

    @UiThread
    public CCLTransactionsAdapter$AdapterViewHolder_ViewBinding(
            CCLTransactionsAdapter.AdapterViewHolder target, View source) {
        super();
        this.target = target;
        target.tvHeader = ViewFinder.findRequiredViewAsType(source, R.id.tv_header, "field \'tvHeader\'",
                DBSTextView.class);
        target.tvTransDetail = ViewFinder.findRequiredViewAsType(source, 2131367274,
                "field \'tvTransDetail\'", DBSTextView.class);
        target.tvCardDetail = ViewFinder.findRequiredViewAsType(source, 2131366734,
                "field \'tvCardDetail\'", DBSTextView.class);
        target.tvTransAmount = ViewFinder.findRequiredViewAsType(source, 2131367271,
                "field \'tvTransAmount\'", DBSTextView.class);
        target.cl = ViewFinder.findRequiredViewAsType(source, 2131362685, "field \'cl\'",
                ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CCLTransactionsAdapter.AdapterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding's own reference is cleared before the holder's fields, so any later
            // unbind takes the exception branch.
            this.target = null;
            target.tvHeader = null;
            target.tvTransDetail = null;
            target.tvCardDetail = null;
            target.tvTransAmount = null;
            target.cl = null;
        }
    }
}
