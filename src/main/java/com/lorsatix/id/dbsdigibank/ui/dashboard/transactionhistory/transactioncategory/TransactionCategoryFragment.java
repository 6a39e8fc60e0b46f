/*
 * Lists transaction categories and lets the user open a parent's child categories; for a parent
 * without children, it either shows an existing budget or starts creating one. On setup it hides
 * its header and separators and asks the presenter for the categories. The presenter answers
 * through showCategories, which keeps only categories that have a patentCategoryName, sorts them
 * by displayed name and hands the names to the adapter. A tap comes back through onCategoryClick,
 * which finds the category by name, then either opens ChildCategoryFragment with this fragment's
 * arguments bundle or runs the budget check. The budget check reads dataStore's budgetList and, on
 * no match, stores a BudgetCreateRequest under createBudgetRequest before opening
 * SetBudgetFragment.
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
import butterknife.OnClick;

import com.lorsatix.BudgetCreateRequest;
import com.lorsatix.DialogCallback;
import com.lorsatix.TransactionCategoryPresenter;
import com.lorsatix.TransactionCategoryView;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.BudgetGraphDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetBudgetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryResponse.BudgetDetails;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.RetrieveTransactionCategoriesResponse.Category;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presentation layer of the MVP architecture which extends AppBaseFragment with view operations and
 * an associated Presenter
 *
 * @see TransactionCategoryPresenter
 */
public class TransactionCategoryFragment extends AppBaseFragment<TransactionCategoryPresenter> implements TransactionCategoryView,
    TransactionCategoriesAdapter.CategoryClickListener {

  @BindView(com.lorsatix.cc_loc.R.id.recycler_view)
  RecyclerView mCategoriesList;
  @BindView(com.lorsatix.cc_loc.R.id.logo_header)
  DBSPageHeaderView mTvHeader;
  @BindView(com.lorsatix.cc_loc.R.id.rl_header)
  RelativeLayout mHeaderLayout;
  @BindView(com.lorsatix.cc_loc_extn.R.id.dbid_text_new)
  DBSTextView newButtonText;
  @BindView(com.lorsatix.cc_loc_extn.R.id.separator1)
  View separator1;
  @BindView(com.lorsatix.cc_loc_extn.R.id.separator2)
  View separator2;

  /**
   * Filtered and sorted parent categories. Their order matches the names given to the adapter,
   * which lets checkBudgetForCategory index this list by row position.
   */
  private List<Category> categories;
  RetrieveTransactionCategoriesResponse response;
  /**
   * Budget matched by the last checkBudgetForCategory call; it is read when the dialog's positive
   * button is pressed.
   */
  private BudgetDetails selectedBudget;

    @Override
    public int layoutId() {
        return 2131558869;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent,
                                @Nullable Bundle savedInstance, @NonNull View view) {
        setupNewButtonText();
        mHeaderLayout.setVisibility(View.GONE);
        separator1.setVisibility(View.GONE);
        separator2.setVisibility(View.GONE);
        // The list is filled only once the presenter calls showCategories.
        presenter.retrieveTransactionCategories();
    }

    /**
     * Shows the retrieved categories on the screen
     */
    @Override
    public void showCategories(RetrieveTransactionCategoriesResponse response) {
        this.response = response;
        populateCategories(response.getCategoriesList());
    }

    private void populateCategories(List<Category> categoryList) {
        // Rebuilt on each call, so a second response replaces the earlier list rather than adding
        // to it.
        categories = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mCategoriesList.setLayoutManager(layoutManager);
        for (int index = 0; index < categoryList.size(); index++) {
            // Drops any category without a patentCategoryName, whatever its type, even though
            // non-custom ones display parentLocaleLabel.
            if (categoryList.get(index).getPatentCategoryName() != null) {
                categories.add(categoryList.get(index));
            }
        }
        // Sorted by the same name that is shown in the list
        Collections.sort(categories, (category1, category2) -> {
            // Displayed name: CUSTOM types (any case) use patentCategoryName, others use
            // parentLocaleLabel. For example, a CUSTOM 'Pets' and a non-custom category labelled
            // 'Food' sort as Food, then Pets.
            String category1Name = "CUSTOM".equalsIgnoreCase(category1.getParentCategoryType())
                    ? category1.getPatentCategoryName() : category1.getParentLocaleLabel();
            String category2Name = "CUSTOM".equalsIgnoreCase(category2.getParentCategoryType())
                    ? category2.getPatentCategoryName() : category2.getParentLocaleLabel();
            return category1Name.compareToIgnoreCase(category2Name);
        });
        List<String> categoryNamesList = new ArrayList<>();
        // Uses the same name rule as the comparator, so the name at index i describes
        // categories.get(i).
        for (Category category : categories) {
            if ("CUSTOM".equalsIgnoreCase(category.getParentCategoryType())) {
                 categoryNamesList.add(category.getPatentCategoryName());
            } else {
                categoryNamesList.add(category.getParentLocaleLabel());
            }
        }
        TransactionCategoriesAdapter followersAdapter = new TransactionCategoriesAdapter(getActivity(), categoryNamesList, this);
        mCategoriesList.setAdapter(followersAdapter);
    }

  /**
   * Shows child categories if a main category is clicked and if no child category is available for main category
   * option for create budget is shown
   */
  @Override
  public void onCategoryClick(int position, String categoryName) {
    Category selectedCategory = null;
    for (Category category : categories) {
      String catName = "CUSTOM".equalsIgnoreCase(category.getParentCategoryType()) ? category.getPatentCategoryName()
              : category.getParentLocaleLabel();
      // Matches by name ignoring case and stops at the first hit. Of two categories whose
      // displayed names differ only in case, the one earlier in sorted order wins.
      if(catName.equalsIgnoreCase(categoryName)) {
        selectedCategory = category;
        break;
      }
    }

    if(selectedCategory != null) {
      ArrayList<String> childCatgoryNameList = new ArrayList<>();
      List<RetrieveTransactionCategoriesResponse.ChildCategory> childCatList = selectedCategory.getChildCatList();
      // Only the children's labels go to the child screen, as category_list; the whole parent goes
      // as a Parcelable under category_name.
      if (!childCatList.isEmpty()) {
        for (RetrieveTransactionCategoriesResponse.ChildCategory childCategory : childCatList) {
          childCatgoryNameList.add(childCategory.getChildLocaleLabel());
        }

        // This is the fragment's own arguments bundle, so the keys put here also stay on this
        // fragment's arguments.
        Bundle navigationArguments = getArguments();
        navigationArguments.putParcelable("category_name", selectedCategory);
        navigationArguments.putStringArrayList("category_list", childCatgoryNameList);
        // Writes isFromTransaction back onto the same bundle it was read from, so the value is
        // unchanged.
        navigationArguments.putBoolean("isFromTransaction", getArguments().getBoolean("isFromTransaction"));
        navigationArguments.putString("TITLE", categoryName);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ChildCategoryFragment.newInstance(navigationArguments),
                getFragmentManager(), true, false);
      }
      else {
        // The budget dialog's positive action later reads TITLE as the budget screen title.
        getArguments().putString("TITLE", categoryName);
        // position is valid for categories because the adapter's names were built in the same
        // order.
        checkBudgetForCategory(position);
      }
    }
  }

  @OnClick
  public void addMainCategory() {
    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, AddCategoryFragment.newInstance(), getFragmentManager(), true, false);
  }

  private void checkBudgetForCategory(int position) {
    // Does nothing while no categories are loaded.
    if (!CollectionUtils.isEmpty(categories)) {
      Category category = categories.get(position);
      // Expects a list of BudgetDetails under "budgetList". A budget matches when its category
      // name equals the category name that buildBudgetRequest sends, ignoring case.
      List<BudgetDetails> budgetDetailsList = (List<BudgetDetails>) dataStore.get("budgetList");
      boolean budgetExists = false;
      for (int index = 0; budgetDetailsList != null && index < budgetDetailsList.size(); index++) {
        // For example, a non-custom category with parentLocaleValue 'FOOD' and label 'Food &
        // Drinks' matches a budget named 'food', but not one named 'Food & Drinks'.
        if (budgetDetailsList.get(index).getCategoryName()
                .equalsIgnoreCase("CUSTOM".equalsIgnoreCase(category.getParentCategoryType())
                        ? category.getPatentCategoryName() : category.getParentLocaleValue())) {
          // Keeps only the first matching budget. The dialog text names the category by
          // parentLocaleLabel, whatever its type.
          selectedBudget = budgetDetailsList.get(index);
          showDialogWithCallbackId(-1, getString(2131887150), String.format(getString(2131888986), category.getParentLocaleLabel()),
              getString(2131887151), null, budgetDialogListener);
          budgetExists = true;
          break;
        }
      }
      if (!budgetExists) {
        // Stored in dataStore under createBudgetRequest before SetBudgetFragment opens; that
        // fragment receives this fragment and the displayed name.
        dataStore.put("createBudgetRequest", buildBudgetRequest(category));
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SetBudgetFragment.newInstance(this, "CUSTOM".equalsIgnoreCase(category.getParentCategoryType()) ? category.getPatentCategoryName()
                : category.getParentLocaleLabel()), getActivity().getSupportFragmentManager(), true, false);
      }
    }
  }

  /**
   * A positive click opens the details for selectedBudget, titled with the TITLE argument set in
   * onCategoryClick. A negative click takes no further action.
   */
  DialogCallback budgetDialogListener = new DialogCallback() {
    @Override
    public void onPositiveClick() {
      Bundle bundle = new Bundle();
      bundle.putParcelable("editBudget", selectedBudget);
      bundle.putString("budgetTitle", getArguments().getString("TITLE"));
      replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BudgetGraphDetailsFragment.newInstance(bundle),
              getActivity().getSupportFragmentManager(), true, false);
    }

    @Override
    public void onNegativeClick() {

    }
  };

  @Override
  public void doBackButtonAction() {
    // If another fragment set itself as target, it is told the screen was cancelled, with its
    // request code and no data, before the normal back handling runs.
    if(getTargetFragment() != null) {
      getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
    }
    super.doBackButtonAction();
  }

  private void setupNewButtonText() {
    // A missing argument counts as false, which picks the second label.
    boolean isFromTransaction = getArguments().getBoolean("isFromTransaction", false);
    if(isFromTransaction) {
      newButtonText.setText(getString(2131887829));
    } else {
      newButtonText.setText(getString(2131889269));
    }
  }

  /**
   * isFromTransaction is the only argument set here; onCategoryClick later adds keys to this same
   * bundle.
   */
  public static TransactionCategoryFragment newInstance(boolean isFromTransaction) {
    TransactionCategoryFragment transactionCategoryFragment = new TransactionCategoryFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("isFromTransaction", isFromTransaction);
    transactionCategoryFragment.setArguments(bundle);
    return transactionCategoryFragment;
  }

  private BudgetCreateRequest buildBudgetRequest(Category category) {
    BudgetCreateRequest budgetCreateRequest = new BudgetCreateRequest();
    // CUSTOM categories send their own name for both fields. Others send parentLocaleValue as the
    // category and parentLocaleLabel as the budget name. The category is the key the budget check
    // compares against.
    if("CUSTOM".equalsIgnoreCase(category.getParentCategoryType())) {
      budgetCreateRequest.setCategoryName(category.getPatentCategoryName());
      budgetCreateRequest.setBudgetName(category.getPatentCategoryName());
    }
    else {
      budgetCreateRequest.setCategoryName(category.getParentLocaleValue());
      budgetCreateRequest.setBudgetName(category.getParentLocaleLabel());
    }
    return budgetCreateRequest;
  }
}
