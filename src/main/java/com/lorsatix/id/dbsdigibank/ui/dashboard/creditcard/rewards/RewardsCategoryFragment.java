/*
 * Lets the user pick reward categories from a checklist, shows the current sort order and opens a
 * sorting screen, then hands the rewards list and the chosen categories back to its target
 * fragment through onActivityResult. setUpFragmentUI resets the selection and calls
 * initCategoryList, which reads the sort flag and rewards list from the arguments and attaches the
 * adapter with this fragment as its toggle listener. Each toggle and each select-all tap ends in
 * updateSelectionLabel, which recomputes the label, the tick and the boolean tag on
 * checkSelectCategory that records whether every category is selected. Results reach the target
 * directly from OnClickFilter, or relayed from the sorting screen under request code 107.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ValueCallback2;
import com.lorsatix.RewardItem;
import com.lorsatix.CategoryIconMapper;

import java.util.ArrayList;
import java.util.Objects;

public class RewardsCategoryFragment extends AppBaseFragment<ValueCallback2> implements RewardsCategoryAdapter.OnCategoryToggleListener
{
    private final ArrayList<RewardsCategoryAdapter.ViewHolder> viewHolders = new ArrayList<>();

    @BindView(com.lorsatix.fd_create.R.id.rv_categories)
    RecyclerView categoryRecylerView;

    @BindView(com.lorsatix.fd_create.R.id.fd_next_button)
    DBSButton filterButton;

    @BindView(com.lorsatix.fd_create.R.id.dbsdg_reward_sort_text)
    DBSTextView sortedText;

    @BindView(com.lorsatix.fd_create.R.id.dbsdg_sort_arrow)
    ImageView sortingArrow;

    @BindView(com.lorsatix.fd_create.R.id.acc_detail_filter_button)
    DBSTextView checkSelectCategory;

    /**
     * Loaded from CategoryIconMapper in initCategoryList; its size is the count that
     * updateSelectionLabel treats as all selected.
     */
    ArrayList<String> categories;

    private ArrayList<RewardItem> rewardsList;

    private RewardsCategoryAdapter categoryAdapter;

    private boolean sortHighToLow;

    public static RewardsCategoryFragment newInstance(Bundle args) {
        RewardsCategoryFragment fragment = new RewardsCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts empty in setUpFragmentUI and is replaced by the adapter's list on every toggle or
     * label update; both result paths put it into the intent under CREDIT_REWARDS_CATEGORIES.
     */
    private ArrayList<String> selectedCategories;

    @BindView(com.lorsatix.fd_create.R.id.dbsdg_fd_tenure_tick)
    ImageView selectedTick;

    @Override
    public int layoutId() {
        return 2131559559;
    }

    /**
     * Needs the fragment arguments: with none, getBoolean on the null bundle throws
     * NullPointerException. A missing CREDIT_REWARD_SORT key reads as false, so the label shows
     * Terendah.
     */
    private void initCategoryList() {
        Bundle bundle = getArguments();
        sortHighToLow = bundle.getBoolean("CREDIT_REWARD_SORT");
        if (sortHighToLow) {
            sortedText.setText("Tertinggi");
        } else {
            sortedText.setText("Terendah");
        }
        categories = CategoryIconMapper.getCategoriesList();
        rewardsList = bundle.getParcelableArrayList("CREDIT_REWARDS_LIST");
        categoryRecylerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Passing this registers the fragment as the toggle listener, so every category tap comes
        // back through onCategoryToggled.
        categoryAdapter = new RewardsCategoryAdapter(getActivity(), categories,this);
        categoryRecylerView.setAdapter(categoryAdapter);
    }

    /**
     * The fragment removes itself first, then delivers RESULT_OK to its target with the target's
     * own request code; requireNonNull throws if no target fragment was set. Until a category is
     * toggled or select-all is tapped, the list sent is the empty one created in setUpFragmentUI.
     */
    @OnClick
    public void OnClickFilter()
    {
        Intent intent = new Intent().putParcelableArrayListExtra("CREDIT_REWARDS_LIST",rewardsList)
                .putStringArrayListExtra("CREDIT_REWARDS_CATEGORIES",selectedCategories);
        removeFragment(1, getFragmentManager());
        Fragment targetFragment = getTargetFragment();
        Objects.requireNonNull(targetFragment);
        targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        mTextTextView.setText(getString(2131892245));
        // The tag starts as true, so the first select-all tap passes false to setAllSelected.
        checkSelectCategory.setTag(true);
        selectedCategories = new ArrayList<>();
        initCategoryList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 107 is the request code sortData gives the sorting screen. Its result intent is reused:
        // the current selection is added, the fragment stack is cleared and the intent goes on to
        // this fragment's own target. A null data with RESULT_OK would throw at
        // putStringArrayListExtra.
        if(resultCode == Activity.RESULT_OK && requestCode == 107){
            data.putStringArrayListExtra("CREDIT_REWARDS_CATEGORIES",selectedCategories);
            clearFragments(getFragmentManager());
            Fragment targetFragment = getTargetFragment();
            Objects.requireNonNull(targetFragment);
            targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        }


    }

    @OnClick
    public void onClickSelectCategories()
    {

        // Flips the all-selected state. Trace: tag true runs setAllSelected(false) and, if the tag
        // is unchanged, the count is 0, so updateSelectionLabel sets the tag to false. The next
        // tap sees false, selects all and passes categories.size(), which sets it back to true.
        boolean checkedTag = (boolean) checkSelectCategory.getTag();
        categoryAdapter.setAllSelected(!checkedTag);
        // The tag is read again, as the adapter may have updated it
        int selectedCount = ((boolean) checkSelectCategory.getTag()) ? 0 : categories.size();
        updateSelectionLabel(selectedCount);
    }

    @OnClick
    public void sortData() {
        // Opens the sorting screen with no arguments and sets this fragment as its target under
        // 107, so its result comes back to onActivityResult.
        Fragment fragment = RewardsSortingFragment.newInstance(null);
        fragment.setTargetFragment(this, 107);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment,
                getFragmentManager(), true, false);
    }

    /**
     * Compute the Check All label state from the adapter's current selection.
     */
    @Override
    public void onCategoryToggled(String name, RewardsCategoryAdapter.ViewHolder card, SparseBooleanArray checkedState, int position) {

        // Whatever list was held is cleared or created, then swapped for the adapter's current
        // selection, so the count comes from the adapter rather than from the callback's
        // arguments.
        if(selectedCategories==null)
        {
            selectedCategories = new ArrayList<>();
        }
        else{
            selectedCategories.clear();
        }
        selectedCategories = categoryAdapter.getSelectedCategories();
        int selectedCount = selectedCategories.size();
        updateSelectionLabel(selectedCount);
    }

    /**
     * Also refreshes selectedCategories from the adapter. There are three cases. A count equal to
     * the total shows the label with the total, shows the tick and sets the tag to true. Zero
     * shows the bare label. Anything else shows the label with the count. For example, 3 of 8
     * selected gives the label followed by (3), no tick and tag false.
     */
    private void updateSelectionLabel(int count) {
        selectedCategories = categoryAdapter.getSelectedCategories();
        if (count == categories.size()) {
            checkSelectCategory.setText(String.format("%s (%d)", getString(2131891832),
                    Integer.valueOf(categories.size())));
            selectedTick.setVisibility(View.VISIBLE);
            checkSelectCategory.setTag(true);
        } else {
            selectedTick.setVisibility(View.GONE);
            checkSelectCategory.setTag(false);
            if (count == 0) {
                checkSelectCategory.setText(getString(2131891832));
            } else {
                checkSelectCategory.setText(String.format("%s (%d)", getString(2131891832),
                        Integer.valueOf(count)));
            }
        }
    }



}
