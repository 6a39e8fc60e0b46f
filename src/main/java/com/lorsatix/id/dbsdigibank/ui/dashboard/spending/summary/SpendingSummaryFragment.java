/*
 * Shows the spending summary screen: a list of budget and category rows fed by
 * SpendingSummaryAdapter, plus a button that opens the category picker. setUpFragmentUI wires the
 * list to the adapter and shows the empty state. Each showSpendingSummary call stores the budgets,
 * rebuilds the adapter and updates the button text. Row clicks open a budget or category detail
 * screen with that row's data in a Bundle. Resuming, or an OK result for four request codes, asks
 * the presenter to refresh.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.RefreshableView;
import com.lorsatix.SpendingSummaryView;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.BudgetGraphDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails.CategoryGraphDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.TransactionCategoryFragment;

import java.util.List;

public class SpendingSummaryFragment extends AppBaseFragment<RefreshableView>
        implements SpendingSummaryView, SpendingSummaryAdapter.OnItemClickListener {
    @BindView(com.lorsatix.fd_create.R.id.rv_summary) RecyclerView mRvSummary;
    @BindView(com.lorsatix.fd_create.R.id.tv_new_btn) DBSTextView newBtn;

    private SpendingSummaryAdapter adapter;
    /**
     * Set by each showSpendingSummary. resolveParentLabel reads it, and clicks only reach that
     * method once budget or category rows exist, which is after a summary arrived.
     */
    SpendingSummaryResponse summary;
    /**
     * Budgets of the last summary, used to check whether a clicked category already has a budget.
     */
    private List<SpendingSummaryResponse.BudgetDetails> budgetDetails;

    /**
     * Reset at the start of each category click before the search.
     */
    private boolean hasMatchingBudget = false;

    /**
     * Unlike the adapter's lookup, this always returns the parent locale label, even for CUSTOM
     * entries. Text with no match comes back unchanged.
     */
    private String resolveParentLabel(String text) {
        if (summary.getCategoriesList() != null && !summary.getCategoriesList().isEmpty()) {
            for (SpendingSummaryResponse.CategoriesList categoriesList : summary.getCategoriesList()) {
                if (categoriesList.getPatentCategoryName().equalsIgnoreCase(text)) {
                    text = categoriesList.getParentLocaleLabel();
                    break;
                }
            }
        }

        return text;
    }

    public static SpendingSummaryFragment newInstance() {
        Bundle bundle = new Bundle();
        SpendingSummaryFragment fragment = new SpendingSummaryFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private void updateNewButtonText() {
        // A null summary, or no budgets, selects the first text; any budget selects the other.
        if (summary == null || summary.getBudgetDetails() == null || summary.getBudgetDetails().size() <= 0) {
            newBtn.setText(2131886640);
        } else {
            newBtn.setText(2131886639);
        }
    }

    @Override public void showSpendingSummary(SpendingSummaryResponse summaryResponse) {
        // The budgets are saved under "budgetList" before the adapter is rebuilt.
        preferences2.saveList("budgetList", summaryResponse.getBudgetDetails());
        budgetDetails = summaryResponse.getBudgetDetails();
        adapter.setSummary(summaryResponse);
        // Assigned before updateNewButtonText, which reads this field.
        summary = summaryResponse;
        updateNewButtonText();
    }

    @Override public void onItemClick(SpendingSummaryItemResponse item) {
        if (item.getType() == SpendingSummaryItemResponse.BUDGET) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("editBudget", item.getBudgetDetails());
            bundle.putString("budgetTitle", resolveParentLabel(item.getBudgetDetails().getCategoryName()));
            replaceFragmentInternal(R.id.content_frame, BudgetGraphDetailsFragment.newInstance(bundle), getFragmentManager(),
                    true, false);
        } else if (item.getType() == SpendingSummaryItemResponse.CATEGORY) {
            // Check whether a budget already exists for this category
            hasMatchingBudget = false;
            // Matches category names case-insensitively and stops at the first budget found.
            for (int index = 0; budgetDetails != null && index < budgetDetails.size(); index++) {
                if (item.getCategorySum().getCategoryName().equalsIgnoreCase(budgetDetails.get(index).getCategoryName())) {
                    hasMatchingBudget = true;
                    break;
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("spendingsTitle", resolveParentLabel(item.getCategorySum().getCategoryName()));
            bundle.putParcelable("editExpense", item.getCategorySum());
            // Tells the category detail screen whether this category already has a budget.
            bundle.putBoolean("setLimit", hasMatchingBudget);
            replaceFragmentInternal(R.id.content_frame, CategoryGraphDetailsFragment.newInstance(bundle), getFragmentManager(),
                    true, false);
        }
    }

    @Override public int layoutId() {
        return 2131559117;
    }

    @OnClick public void onClickNewBtn() {
        replaceFragmentInternal(R.id.content_frame, TransactionCategoryFragment.newInstance(false), getFragmentManager(),
                true, false);
    }

    @Override public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Refreshes only on RESULT_OK for request codes 101, 111, 112 or 113; other results are
        // ignored.
        if (resultCode == Activity.RESULT_OK && (requestCode == 112
                || requestCode == 111
                || requestCode == 101
                || requestCode == 113)) {
            presenter.refreshContent();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // The summary is requested again on every resume, not just the first.
        presenter.refreshContent();
    }

    @Override public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle state, @NonNull View view) {
        super.setUpFragmentUI(intent, state, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRvSummary.setLayoutManager(layoutManager);
        mRvSummary.setItemAnimator(new DefaultItemAnimator());
        (mRvSummary.getItemAnimator()).setChangeDuration(0);
        adapter = new SpendingSummaryAdapter(getContext());
        adapter.setListener(this);
        mRvSummary.setAdapter(adapter);
        // With null, the list gets its single empty row before any data arrives.
        // updateNewButtonText then finds summary null and picks the no-budget text.
        adapter.setSummary(null);
        updateNewButtonText();
    }
}
