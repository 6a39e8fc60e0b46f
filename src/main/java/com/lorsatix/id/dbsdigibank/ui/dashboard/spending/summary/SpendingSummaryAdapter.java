/*
 * Feeds a RecyclerView that shows a spending summary. setSummary turns one response into a flat
 * row list: named budgets first, then every category except Uncategorized, or a single empty row
 * when there is no category list. It also totals the spending across all category histories and
 * then asks for a full redraw. getItemViewType hands each row's stored type to onCreateViewHolder,
 * which maps BUDGET and CATEGORY to one holder and EMPTY_SUMMARY_ITEM to another. onBindViewHolder
 * fills the holders, using the kept response, totalSpent and the neighbouring rows to pick
 * headers, dividers and bar drawables. Clicks on budget or category rows go to the listener.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.DigibankUtils;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpendingSummaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null; the row click handler checks for it before calling.
     */
    private OnItemClickListener listener;

    /*
     * Rows shown by the list, built from the API response */
    private List<SpendingSummaryItemResponse> items = new ArrayList<>();

    /**
     * Used during binding for string resources and progress drawables.
     */
    private final Context context;
    /**
     * The last value passed to setSummary, which may be null. resolveCategoryName reads it to turn
     * raw names into display names.
     */
    private SpendingSummaryResponse response;
    /**
     * Sum of categoryTotalAmount over every history entry of every category row. It is reset to 0
     * by each setSummary and is the denominator for the category bars.
     */
    private double totalSpent;
    /**
     * Maps frequency codes to labels. Only DY, MT and WK are present, so any other code gives
     * null.
     */
    private Map<String, String> frequencyLabels;
    /**
     * True once at least one named budget row was added. It decides whether the empty row shows
     * its divider.
     */
    private boolean hasBudgets;

    SpendingSummaryAdapter(Context context) {
        this.context = context;
        // The labels are read from the context's resources once, when the adapter is built.
        initFrequencyLabels(context);
    }

    /**
     * Adds the row shown when there are no expenses.
     */
    private void addEmptyItem() {
        // The empty row carries only its type. Its budgetDetails and categorySum stay null, and
        // only EmptyExpensesViewHolder binds it.
        SpendingSummaryItemResponse emptyItem = new SpendingSummaryItemResponse();
        emptyItem.setType(SpendingSummaryItemResponse.EMPTY_SUMMARY_ITEM);
        items.add(emptyItem);
    }

    /**
     * Adds the category amounts to the total spent.
     *
     * @param categoryHistory contain the value of category history
     */
    private void sumCategoryTotals(List<SpendingSummaryResponse.CategoryHistory> categoryHistory) {
        for (int i = 0, size = categoryHistory.size(); i < size; i++) {
            SpendingSummaryResponse.CategoryHistory history = categoryHistory.get(i);
            // Adds onto totalSpent without resetting it; setSummary zeroes the total first. For
            // example, two entries of "200" and "300" raise the total by 500.
            totalSpent += StringUtils4.parseDoubleOrZero(history.getCategoryTotalAmount());
        }
    }

    /**
     * Returns the display name of a category, or the given name if it is not found.
     *
     * @param categoryName the category name
     */
    private String resolveCategoryName(String categoryName) {
        // With no response, or no categories, the name comes back unchanged.
        if (response != null && response.getCategoriesList() != null && !response.getCategoriesList().isEmpty()) {
            for (SpendingSummaryResponse.CategoriesList categories : response.getCategoriesList()) {
                // The match is case-insensitive against getPatentCategoryName, and the first
                // matching entry wins.
                if (categories.getPatentCategoryName().equalsIgnoreCase(categoryName)) {
                    // A CUSTOM entry keeps its own name; any other entry is shown by its parent
                    // locale label.
                    categoryName = categories.getParentCategoryType()
                            .equalsIgnoreCase("CUSTOM")
                                    ? categories.getPatentCategoryName()
                                    : categories.getParentLocaleLabel();
                    break;
                }
            }
        }

        return categoryName;
    }

    /**
     * Maps the budget frequency codes to their labels.
     *
     * @param context the context object
     */
    private void initFrequencyLabels(Context context) {
        frequencyLabels = new HashMap<>();
        frequencyLabels.put("DY", context.getString(2131889313));
        frequencyLabels.put("MT", context.getString(2131889316));
        frequencyLabels.put("WK", context.getString(2131889320));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type stored on the row decides which holder onCreateViewHolder builds for that
        // position.
        return items.get(position).getType();
    }

    /**
     * Rebuilds the rows from the summary response.
     *
     * @param summaryResponse the summary response value
     */
    public void setSummary(SpendingSummaryResponse summaryResponse) {
        // All state is rebuilt: a new list, a zero total and a cleared flag. Nothing from the
        // previous summary carries over.
        response = summaryResponse;
        items = new ArrayList<>();
        totalSpent = 0;
        hasBudgets = false;

        if (summaryResponse != null) {
            // budget and category limit set
            if (summaryResponse.getBudgetDetails() != null && !summaryResponse.getBudgetDetails().isEmpty()) {
                // Budgets without a name get no row. Budget rows keep the response order and come
                // before every category row, which the header and divider choices in
                // onBindViewHolder rely on.
                for (SpendingSummaryResponse.BudgetDetails budgetDetails : summaryResponse.getBudgetDetails()) {
                    if (budgetDetails.getBudgetName() != null) {
                        // hasBudgets is reset above and set true once any named budget is added.
                        hasBudgets = true;
                        // This local shadows the response field, which still holds
                        // summaryResponse.
                        SpendingSummaryItemResponse response = new SpendingSummaryItemResponse();
                        response.setType(SpendingSummaryItemResponse.BUDGET);
                        response.setBudgetDetails(budgetDetails);
                        items.add(response);
                    }
                }
            }

            // get category total by sum
            if (summaryResponse.getCategoryListSum() != null && !summaryResponse.getCategoryListSum().isEmpty()) {
                for (SpendingSummaryResponse.CategoryListSum categoryListSum : summaryResponse.getCategoryListSum()) {
                    // A category named Uncategorized, in any letter case, gets no row and adds
                    // nothing to totalSpent.
                    if (!categoryListSum.getCategoryName().equalsIgnoreCase("Uncategorized")) {
                        SpendingSummaryItemResponse response = new SpendingSummaryItemResponse();
                        response.setType(SpendingSummaryItemResponse.CATEGORY);
                        response.setCategorySum(categoryListSum);

                        if (response.getCategorySum().getCategoryHistory() != null && !response.getCategorySum()
                                .getCategoryHistory()
                                .isEmpty()) {
                            // Only rows that will be shown feed totalSpent.
                            sumCategoryTotals(response.getCategorySum().getCategoryHistory());
                        }

                        items.add(response);
                    }
                }
            } else {
                // The empty row is added whenever the category list is missing or empty, even
                // after budget rows were added. hasBudgets then shows its divider.
                addEmptyItem();
            }
        } else {
            addEmptyItem();
        }

        // The whole list changed, so a full refresh is requested.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // BUDGET and CATEGORY rows share this holder and holders are reused across positions. The
        // progress drawable and the over-budget text are therefore reset before either branch
        // runs.
        if (holder instanceof BudgetDetailViewHolder) {
            // this use for budget item as well as category as well
            BudgetDetailViewHolder budgetDetailViewHolder = (BudgetDetailViewHolder) holder;
            // reset to the default state, since view holders are reused
            budgetDetailViewHolder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(context,
                    2131232729));
            // The over-budget text becomes visible again only in the budget branch, when usage is
            // above 100.
            budgetDetailViewHolder.mTvOverBudget.setVisibility(View.GONE);
            SpendingSummaryItemResponse item = items.get(position);

            // Budget rows occupy positions 0 upward, so only position 0 shows the budget header.
            if (item.getType() == SpendingSummaryItemResponse.BUDGET) {
                // (budget limit will be show)
                if (position == 0) {
                    budgetDetailViewHolder.mCLHeader.setVisibility(View.VISIBLE);
                    budgetDetailViewHolder.mTvHeader.setText(2131889521);
                } else {
                    budgetDetailViewHolder.mCLHeader.setVisibility(View.GONE);
                }
                // The row title combines the resolved category name with the frequency label,
                // which is null for an unknown code.
                budgetDetailViewHolder.mTvCategoryName.setText(String.format(context.getString(2131887571),
                        resolveCategoryName(item.getBudgetDetails().getCategoryName()),
                        frequencyLabels.get(item.getBudgetDetails().getFreqType())));
                // Only the first BudgetSummary entry is shown, so the list needs at least one
                // entry.
                SpendingSummaryResponse.BudgetSummary budgetSummary = item.getBudgetDetails()
                        .getBudgetSummary()
                        .get(0);
                budgetDetailViewHolder.mTvAmountSpent.setVisibility(View.VISIBLE);
                budgetDetailViewHolder.mTvAmountSpent.setText(String.format(context.getString(2131887148),
                        DigibankUtils.formatRupiah(budgetSummary.getAmtSpent()),
                        DigibankUtils.formatRupiah(item.getBudgetDetails().getAmtLimit())));

                // (hide the divider when the next row is not a budget)
                if (position + 1 < items.size() && items.get(position + 1).getType() != SpendingSummaryItemResponse.BUDGET) {
                    // The next row is a category or empty row, so this last budget drops its
                    // divider. Budgets followed by budgets, and a budget that is the final row,
                    // keep theirs.
                    budgetDetailViewHolder.mViewBottomDivider.setVisibility(View.GONE);
                } else {
                    budgetDetailViewHolder.mViewBottomDivider.setVisibility(View.VISIBLE);
                }
                // The percentage text is formatted from the parsed value.
                double percentageLimit = StringUtils4.parseDoubleOrZero(budgetSummary.getPercentageOverLimit());
                budgetDetailViewHolder.mTvPercentage.setText(String.format(context.getString(2131891126),
                        percentageLimit));

                // Above 100 the bar switches drawable, is capped full, and shows the over-budget
                // text; for example, 130 gives progress 100. Otherwise the value is truncated, so
                // 72.9 gives 72.
                if (percentageLimit > 100) {
                    budgetDetailViewHolder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(context,
                            2131232731));
                    budgetDetailViewHolder.mProgressBar.setProgress(100);
                    budgetDetailViewHolder.mTvOverBudget.setVisibility(View.VISIBLE);
                } else {
                    budgetDetailViewHolder.mProgressBar.setProgress((int) percentageLimit);
                }
            } else {   // (category sum row)
                // The header shows only on the first category after a non-category row, that is,
                // right after the budgets. At position 0, with no budgets, it stays hidden.
                if (position - 1 < 0 || items.get(position - 1).getType() == SpendingSummaryItemResponse.CATEGORY) {
                    budgetDetailViewHolder.mCLHeader.setVisibility(View.GONE);
                } else {
                    budgetDetailViewHolder.mCLHeader.setVisibility(View.VISIBLE);
                    budgetDetailViewHolder.mTvHeader.setText(2131889532);
                }
                // Category rows have no limit, so the spent-of-limit line is hidden.
                budgetDetailViewHolder.mTvAmountSpent.setVisibility(View.GONE);
                budgetDetailViewHolder.mTvCategoryName.setText(resolveCategoryName(item.getCategorySum().getCategoryName()));
                List<SpendingSummaryResponse.CategoryHistory> categoryHistory = item.getCategorySum().getCategoryHistory();
                // The row shows only the first history entry's amount, while totalSpent sums all
                // entries. A missing or empty history counts as "0".
                String totalSum = categoryHistory == null || categoryHistory.isEmpty()
                        ? "0"
                        : categoryHistory.get(0).getCategoryTotalAmount();
                Double value = StringUtils4.parseDoubleOrZero(totalSum);
                // The raw amount string is passed to formatRupiah, not the parsed value.
                String currencyValue = DigibankUtils.formatRupiah(String.valueOf(totalSum));
                budgetDetailViewHolder.mTvPercentage.setText(currencyValue);

                // The bar shows this category's share of totalSpent; for example, 50000 of 200000
                // gives 25. A zero total skips the division and empties the bar.
                if (totalSpent > 0) {
                    double percentage = (value / totalSpent) * 100;

                    // A share above 100 caps the bar with the same drawable used for over-limit
                    // budgets.
                    if (percentage > 100) {
                        budgetDetailViewHolder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(context,
                                2131232731));
                        budgetDetailViewHolder.mProgressBar.setProgress(100);
                    } else {
                        budgetDetailViewHolder.mProgressBar.setProgressDrawable(ContextCompat.getDrawable(context,
                                2131232732));
                        budgetDetailViewHolder.mProgressBar.setProgress((int) percentage);
                    }
                } else {
                    budgetDetailViewHolder.mProgressBar.setProgress(0);
                }
            }
        } else if (holder instanceof EmptyExpensesViewHolder) {
            // The divider shows only when budget rows sit above the empty row.
            if (!hasBudgets) {
                ((EmptyExpensesViewHolder) holder).divider.setVisibility(View.GONE);
            } else {
                ((EmptyExpensesViewHolder) holder).divider.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // BUDGET and CATEGORY inflate the same layout and share one holder class.
        switch (viewType) {
            case SpendingSummaryItemResponse.BUDGET:
            case SpendingSummaryItemResponse.CATEGORY:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(2131559568, parent, false);

                return new BudgetDetailViewHolder(view);

            case SpendingSummaryItemResponse.EMPTY_SUMMARY_ITEM:
                view = LayoutInflater.from(parent.getContext()).inflate(2131559565, parent, false);

                return new EmptyExpensesViewHolder(view);
        }

        return null;
    }

    public class EmptyExpensesViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.qris.R.id.tv_no_expenses) DBSTextView mTvNoExpenses;
        @BindView(com.lorsatix.qris.R.id.divider) View divider;

        EmptyExpensesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * An inner class, so the click lambda can read the adapter's current listener and items.
     */
    public class BudgetDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.fd_create.R.id.cl_budget_detail) ConstraintLayout mCLBudgetDetails;
        @BindView(com.lorsatix.fd_create.R.id.tv_category_name) DBSTextView mTvCategoryName;
        @BindView(com.lorsatix.fd_create.R.id.tv_percentage) DBSTextView mTvPercentage;
        @BindView(com.lorsatix.fd_create_extn.R.id.progress_bar) ProgressBar mProgressBar;
        @BindView(com.lorsatix.fd_create_extn.R.id.tv_amount_spent) DBSTextView mTvAmountSpent;
        @BindView(com.lorsatix.fd_create.R.id.tv_header) DBSTextView mTvHeader;
        @BindView(com.lorsatix.digiRM.R.id.cl_header) ConstraintLayout mCLHeader;
        @BindView(com.lorsatix.fd_create.R.id.view_bottom_divider) View mViewBottomDivider;
        @BindView(com.lorsatix.fd_create.R.id.tv_over_budget) DBSTextView mTvOverBudget;

        BudgetDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // getLayoutPosition is read at click time, so the item comes from whichever list is in
            // place then, after any setSummary.
            mCLBudgetDetails.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(items.get(getLayoutPosition()));
                }
            });
        }
    }

    /**
     * Receives the row item clicked; only budget and category rows report clicks.
     */
    interface OnItemClickListener {
        void onItemClick(SpendingSummaryItemResponse item);
    }
}
