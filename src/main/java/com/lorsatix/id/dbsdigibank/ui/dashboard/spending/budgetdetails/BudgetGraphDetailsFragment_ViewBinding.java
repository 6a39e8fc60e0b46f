/*
 * Binds the fragment's views and its edit button after the base class binding, and undoes both.
 * The constructor calls super first, then looks up each view by id and sets a click listener on
 * button_continue that calls editBudget. unbind clears the fields, detaches the listener, and
 * calls super.unbind last. Like the base binding, it throws if called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSGraphView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris.R;

public class BudgetGraphDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private BudgetGraphDetailsFragment target;

    /**
     * The button is kept here so unbind can detach its listener. The anonymous listener captures
     * the constructor's target parameter, not the field, so nulling this.target alone does not
     * release the fragment.
     */
    private View editBudgetView;

    @UiThread
    public BudgetGraphDetailsFragment_ViewBinding(BudgetGraphDetailsFragment target, View source) {
        // super runs first so the base class fields are bound before this class fills its own.
        super(target, source);
        this.target = target;

        target.mGraphView = ViewFinder.findRequiredViewAsType(source, R.id.graph_view, "field 'mGraphView'", DBSGraphView.class);
        target.mRvTransactionList = ViewFinder.findRequiredViewAsType(source, R.id.rv_transaction_list, "field 'mRvTransactionList'", RecyclerView.class);
        target.container = ViewFinder.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.mTvSpentAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_spent_amount, "field 'mTvSpentAmount'", DBSTextView.class);
        target.mTvLeftAmount = ViewFinder.findRequiredViewAsType(source, R.id.tv_left_amount, "field 'mTvLeftAmount'", DBSTextView.class);
        target.tv_no_transactionhistory_title = ViewFinder.findRequiredViewAsType(source, R.id.tv_no_transactionhistory_title, "field 'tv_no_transactionhistory_title'", DBSTextView.class);
        target.spentProgressBar = ViewFinder.findRequiredViewAsType(source, R.id.spent_progressbar, "field 'spentProgressBar'", ProgressBar.class);
        target.spentPercentage = ViewFinder.findRequiredViewAsType(source, R.id.tv_spent_percentage, "field 'spentPercentage'", DBSTextView.class);

        // If button_continue is missing from the layout, this lookup fails while the binding is
        // being built.
        editBudgetView = ViewFinder.findRequiredView(source, R.id.button_continue, "method 'editBudget'");
        editBudgetView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // onDebouncedClick is the only path shown from the button to editBudget.
                target.editBudget();
            }
        });
    }

    @Override
    public void unbind() {
        BudgetGraphDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGraphView = null;
        target.mRvTransactionList = null;
        target.container = null;
        target.mTvSpentAmount = null;
        target.mTvLeftAmount = null;
        target.tv_no_transactionhistory_title = null;
        target.spentProgressBar = null;
        target.spentPercentage = null;

        // Detaching the listener releases the listener's captured reference to the fragment.
        editBudgetView.setOnClickListener(null);
        editBudgetView = null;

        // The base binding is undone last, the reverse of the constructor's order.
        super.unbind();
    }
}
