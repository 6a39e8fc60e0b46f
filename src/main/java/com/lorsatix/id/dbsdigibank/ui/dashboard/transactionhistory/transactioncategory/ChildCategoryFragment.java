/*
 * Lists the child categories of a parent category passed in the fragment arguments and acts on a
 * tap in one of two ways. When opened from a transaction, it returns a derived category string to
 * the activity as an OK result and finishes. Otherwise it builds a budget request for the parent
 * category and checks the cached budget list in preferences2. If a budget with that category name
 * exists, it asks the user and, on confirm, opens the budget details. If none exists, it stores
 * the request and opens the set-budget screen. setUpFragmentUI reads the arguments before any row
 * can be tapped, so category is set when clicks arrive.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.BudgetCreateRequest;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.BudgetGraphDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetBudgetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryResponse;
import com.lorsatix.DialogCallback;
import com.lorsatix.ValueCallback2;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public class ChildCategoryFragment extends AppBaseFragment<ValueCallback2> implements ChildCategoriesAdapter.OnCategoryClickListener {

    @BindView(2131364936)
    DBSPageHeaderView mTvHeader;
    /**
     * Read from the "category_name" argument in readArguments and used by every click path below.
     */
    RetrieveTransactionCategoriesResponse.Category category;
    @BindView(com.lorsatix.qris.R.id.rc_categories_list)
    RecyclerView mCategoriesList;
    @BindView(com.lorsatix.qris.R.id.container)
    RelativeLayout container;
    /**
     * Set only when a cached budget matches; dialogListener reads it when the user confirms.
     */
    private SpendingSummaryResponse.BudgetDetails budgetDetails;

    /**
     * A positive click passes the matched budget and the "TITLE" argument to the budget details
     * screen. A negative click does nothing.
     */
    DialogCallback dialogListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            final Bundle args = new Bundle();
            args.putParcelable("editBudget", budgetDetails);
            args.putString("budgetTitle", getArguments().getString("TITLE"));

            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                    BudgetGraphDetailsFragment.newInstance(args),
                    getActivity().getSupportFragmentManager(), true, false);
        }

        @Override
        public void onNegativeClick() {

        }
    };

    public static ChildCategoryFragment newInstance(Bundle args) {
        ChildCategoryFragment fragment = new ChildCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558887;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View baseView) {
        // The container stays hidden until showChildCategories has attached the adapter.
        container.setVisibility(View.GONE);
        mCategoriesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Must run before the list appears, because onCategoryClick depends on category being
        // filled.
        readArguments();
        showChildCategories(getArguments().getStringArrayList("category_list"));
    }

    private void showChildCategories(List<String> childCategories) {
        ChildCategoriesAdapter adapter = new ChildCategoriesAdapter(getContext(), childCategories, this);
        mCategoriesList.setAdapter(adapter);
        container.setVisibility(View.VISIBLE);
    }

    private void readArguments() {
        category = getArguments().getParcelable("category_name");
        // From a transaction, the header is hidden. Otherwise it shows the "TITLE" argument.
        if (getArguments().getBoolean("isFromTransaction")) {
            mTvHeader.setVisibility(View.GONE);
        } else {
            mTvHeader.setVisibility(View.VISIBLE);
            mTvHeader.setText(getArguments().getString("TITLE"));
        }
    }

    @Override
    public void onCategoryClick(String childCategory, int position) {
        // Spaces and ampersands are stripped before comparing with the parent name. If the result
        // differs from the parent name, ignoring case, the parent's locale label is prefixed. For
        // example, "Food & Drinks" becomes "FoodDrinks", then "<label>, FoodDrinks". A name equal
        // to the parent's is left unprefixed.
        childCategory = childCategory.replace(" ", "");
        childCategory = childCategory.replace("&", "");
        if (!category.getPatentCategoryName().equalsIgnoreCase(childCategory)) {
            childCategory = category.getParentLocaleLabel() + ", " + childCategory;
        }
        // The result extra uses the same string-resource key that AddCategoryFragment uses for its
        // result.
        if (getArguments().getBoolean("isFromTransaction")) {
            Intent intent = new Intent();
            intent.putExtra(getString(2131887826), childCategory);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            openBudgetForCategory(position);
        }
    }

    private void openBudgetForCategory(int position) {
        BudgetCreateRequest budgetCreateRequest = new BudgetCreateRequest();
        if (!CollectionUtils.isEmpty(category.getChildCatList())) {
            category.getChildCatList().get(position).getChildCatName();
        }

        String categoryName;
        // CUSTOM parents, ignoring case, use the parent category name for both category and budget
        // name. Other parents use the locale value for the category and the locale label for the
        // budget name.
        if (category.getParentCategoryType().equalsIgnoreCase("CUSTOM")) {
            categoryName = category.getPatentCategoryName();
            budgetCreateRequest.setBudgetName(category.getPatentCategoryName());
        } else {
            categoryName = category.getParentLocaleValue();
            budgetCreateRequest.setBudgetName(category.getParentLocaleLabel());
        }
        budgetCreateRequest.setCategoryName(categoryName);

        // A missing list comes back as null. The loop condition then skips the search and a new
        // budget is created.
        List<SpendingSummaryResponse.BudgetDetails> categoryBudgetList = (List<SpendingSummaryResponse.BudgetDetails>) preferences2.getData("budgetList");
        boolean isBudgetExist = false;
        for (int i = 0; categoryBudgetList != null && i < categoryBudgetList.size(); i++) {
            // Matches on the category name chosen above, ignoring case. The first match wins and
            // shows the existing-budget dialog.
            if (categoryBudgetList.get(i).getCategoryName().equalsIgnoreCase(categoryName)) {
                budgetDetails = categoryBudgetList.get(i);
                showDialogWithCallbackId(-1, getString(2131887150),
                        String.format(getString(2131888986), category.getParentLocaleLabel()),
                        getString(2131887151), null, dialogListener);
                isBudgetExist = true;
                break;
            }
        }


        // The request is stored in preferences2 under "createBudgetRequest" before
        // SetBudgetFragment opens.
        if (!isBudgetExist) {

            preferences2.putObject("createBudgetRequest", budgetCreateRequest);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                    SetBudgetFragment.newInstance(this,
                            category.getParentCategoryType().equals("CUSTOM") ? category.getPatentCategoryName() : category.getParentLocaleLabel()),
                    getActivity().getSupportFragmentManager(), true, false);
        }
    }

}
