/*
 * Fills the five view fields of a card-filter row holder from its row view through ViewFinder,
 * which looks up each required view and checks its type. The separator is looked up as a plain
 * View with no type check. unbind nulls every field. unbind works once per binding: a second call
 * finds the target already null and throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class CCLTransactionsFilterAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is cleared in unbind so that a repeated unbind can be detected.
     */
    private CCLTransactionsFilterAdapter.AdapterViewHolder target;

    @UiThread
    public CCLTransactionsFilterAdapter$AdapterViewHolder_ViewBinding(
            CCLTransactionsFilterAdapter.AdapterViewHolder target, View source) {
        super();
        this.target = target;
        target.tvAllCardsTitle = ViewFinder
                .findRequiredViewAsType(source, 2131366676, "field \'tvAllCardsTitle\'",
                        DBSTextView.class);
        target.tvTitle = ViewFinder
                .findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", DBSTextView.class);
        target.tvSubTitle = ViewFinder
                .findRequiredViewAsType(source, 2131367207, "field \'tvSubTitle\'", DBSTextView.class);
        // The separator is only shown or hidden, so it is bound as a plain View.
        target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field \'separator\'");
        target.selectedAccountImage = ViewFinder.findRequiredViewAsType(source, 2131366057,
                "field \'selectedAccountImage\'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CCLTransactionsFilterAdapter.AdapterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding's own reference is cleared first, so any later unbind throws instead of
            // nulling the fields again.
            this.target = null;
            target.tvAllCardsTitle = null;
            target.tvTitle = null;
            target.tvSubTitle = null;
            target.separator = null;
            target.selectedAccountImage = null;
        }
    }
}
