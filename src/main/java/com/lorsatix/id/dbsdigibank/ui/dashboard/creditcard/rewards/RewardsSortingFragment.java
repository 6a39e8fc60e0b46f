/*
 * Shows a two-way sort choice and hands the choice back to the fragment that opened it. Each click
 * handler passes a boolean to returnSortResult. That method puts the boolean into an Intent under
 * "CREDIT_REWARD_SORT", calls clearFragments, and then calls the target fragment's
 * onActivityResult with RESULT_OK and the target request code. A target fragment must be set
 * before the user clicks.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ValueCallback2;

import java.util.Objects;

public class RewardsSortingFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView sortingTextView;

    public static RewardsSortingFragment newInstance(Bundle bundle) {
        RewardsSortingFragment rewardsSortingFragment = new RewardsSortingFragment();
        rewardsSortingFragment.setArguments(bundle);
        return rewardsSortingFragment;
    }

    @Override
    public int layoutId() {
        return 2131559083;
    }

    @OnClick
    public void setAscendingSorted() {
        // true means ascending, and the receiver reads this from the "CREDIT_REWARD_SORT" extra.
        returnSortResult(true);
    }

    @OnClick
    public void setDescendingSorted() {
        // false means descending.
        returnSortResult(false);
    }

    private void returnSortResult(boolean sortCriteria) {
        Intent i = new Intent();
        i.putExtra("CREDIT_REWARD_SORT", sortCriteria);
        clearFragments(getFragmentManager());
        Fragment targetFragment = getTargetFragment();
        // If no target fragment was set, this throws a NullPointerException and the result is
        // never delivered, although clearFragments has already run.
        Objects.requireNonNull(targetFragment);
        targetFragment.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        // The title text is set only after the base setup has run, because sortingTextView is
        // filled by the view binding.
        sortingTextView.setText(2131892386);
    }
}
