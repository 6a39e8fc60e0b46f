/*
 * Connects a CCLTransactionsFragment to its inflated layout. The constructor looks up each
 * required child view by id, stores it straight into the fragment's fields, and routes the filter
 * button to the fragment's onFilterClick through a DebouncedClickListener. unbind undoes this by
 * nulling every field it set and removing the click listener. unbind works only once per binding,
 * because the first call clears the fragment reference. The base binding is set up before these
 * fields and torn down after them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.google.android.material.tabs.TabLayout;

public class CCLTransactionsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Non-null from construction until the first unbind, which uses null here to spot a repeated
     * call.
     */
    private CCLTransactionsFragment fragment;

    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    private View filterButton;

    @UiThread
    public CCLTransactionsFragment_ViewBinding(final CCLTransactionsFragment viewInstance, View view) {
        // The base class binds its own views first, so its fields are ready before this class adds
        // the fragment-specific ones.
        super(viewInstance, view);
        this.fragment = viewInstance;
        viewInstance.tabLayout = ViewFinder.findRequiredViewAsType(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // This title view id comes from another module's R class, unlike the other lookups here.
        viewInstance.tvToolbarTitle =  ViewFinder.findRequiredViewAsType(view, com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
        viewInstance.tvStatementBalance = ViewFinder.findRequiredViewAsType(view, R.id.tv_statement_balance, "field 'tvStatementBalance'", DBSTextView.class);
        viewInstance.tvPreviousBalance = ViewFinder.findRequiredViewAsType(view, R.id.tv_previous_balance, "field 'tvPreviousBalance'", DBSTextView.class);
        viewInstance.tvPreviousBalanceLabel = ViewFinder.findRequiredViewAsType(view, R.id.tv_previous_balance_label, "field 'tvPreviousBalanceLabel'", DBSTextView.class);
        viewInstance.tvFilterParam = ViewFinder.findRequiredViewAsType(view, R.id.tv_filter_param, "field 'tvFilterParam'", DBSTextView.class);
        viewInstance.recyclerView = ViewFinder.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        viewInstance.clPreviousBalance = ViewFinder.findRequiredViewAsType(view, R.id.cl_previous_balance, "field 'clPreviousBalance'", ConstraintLayout.class);
        viewInstance.rlEmpty = ViewFinder.findRequiredView(view, R.id.rl_empty, "field 'rlEmpty'");
        viewInstance.tvBalanceTxt = ViewFinder.findRequiredViewAsType(view, R.id.tv_outstanding_amt_hdr, "field 'tvBalanceTxt'", DBSTextView.class);
        viewInstance.llRecyclerView = ViewFinder.findRequiredViewAsType(view, R.id.ll_recycler_view, "field 'llRecyclerView'", LinearLayout.class);
        viewInstance.nestedScrollView = ViewFinder.findRequiredViewAsType(view, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        viewInstance.tvCurrencyPrevBalanceTxt = ViewFinder.findRequiredViewAsType(view, R.id.tv_currency_prev_balance, "field 'tvCurrencyPrevBalanceTxt'", DBSTextView.class);
        viewInstance.tv_no_transaction = ViewFinder.findRequiredViewAsType(view, R.id.tv_no_transaction, "field 'tv_no_transaction'", DBSTextView.class);

        // The root view parameter is reused to hold the button, so no further lookups against the
        // root can follow this line.
        view = ViewFinder.findRequiredView(view, R.id.btn_filter, "method 'onFilterClick'");
        this.filterButton = view;
        // Clicks arrive through onDebouncedClick rather than a plain onClick, and the fragment's
        // handler receives no arguments.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override public void onDebouncedClick(View view) {
                viewInstance.onFilterClick();
            }
        });
    }

    @Override
    public void unbind() {
        CCLTransactionsFragment viewInstance = fragment;
        // A second unbind call finds null here and throws instead of nulling the fields again.
        if (viewInstance == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;

        viewInstance.tabLayout = null;
        viewInstance.tvToolbarTitle = null;

        viewInstance.tvStatementBalance = null;
        viewInstance.tvPreviousBalance = null;
        viewInstance.tvPreviousBalanceLabel = null;
        viewInstance.tvFilterParam = null;
        viewInstance.recyclerView = null;
        viewInstance.clPreviousBalance = null;
        viewInstance.rlEmpty = null;
        viewInstance.tvBalanceTxt = null;
        viewInstance.llRecyclerView = null;
        viewInstance.nestedScrollView = null;
        viewInstance.tvCurrencyPrevBalanceTxt = null;
        viewInstance.tv_no_transaction = null;

        // Removing the listener drops the anonymous class that captured viewInstance, so the
        // button no longer refers to the fragment.
        filterButton.setOnClickListener(null);
        filterButton = null;

        // The base class is unbound last, mirroring the constructor order.
        super.unbind();
    }
}
