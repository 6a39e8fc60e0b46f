/*
 * Fills the bottom sheet fragment's title text view and list view from its root view through
 * ViewFinder, with a type check for each. unbind nulls both fields. unbind works once per binding:
 * a second call finds the target already null and throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class CCLTransactionsFilterFragment_ViewBinding implements Unbinder {
    private CCLTransactionsFilterFragment target;

    @UiThread
    public CCLTransactionsFilterFragment_ViewBinding(CCLTransactionsFilterFragment target, View source) {
        super();
        this.target = target;
        target.tvBottomSheetTitle = ViewFinder
                .findRequiredViewAsType(source, 2131362190, "field \'tvBottomSheetTitle\'",
                        DBSTextView.class);
        target.recyclerView = ViewFinder
                .findRequiredViewAsType(source, 2131362174, "field \'recyclerView\'",
                        RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CCLTransactionsFilterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding's reference is cleared before the fragment's fields, so any repeated
            // unbind takes the exception branch.
            this.target = null;
            target.tvBottomSheetTitle = null;
            target.recyclerView = null;
        }
    }
}
