/*
 * Confirmation screen that EditBudgetFragment opens once a base response arrives. setUpFragmentUI
 * fills the title and button from string resources and leaves the description empty, and the OK
 * button pops the back stack to the spending summary.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.terminatebudget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryFragment;

public class TerminateBudgetCompleteFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(com.lorsatix.id.dbsdigibank.R.id.tv_title)
    DBSTextView mTvTitle;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.tv_description)
    DBSTextView mTvDescription;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.btnOk)
    DBSButton mBtnOk;

    /**
     * Takes no arguments; all of the screen's text comes from resources.
     */
    public static TerminateBudgetCompleteFragment newInstance() {

        Bundle args = new Bundle();
        TerminateBudgetCompleteFragment fragment = new TerminateBudgetCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559037;
    }

    @OnClick
    public void onButtonClick(View view) {
        // Pops back to the entry tagged with SpendingSummaryFragment's simple class name, passing
        // 101, -1 and null to the base-class helper; -1 is the value of Activity.RESULT_OK.
        popBackStackImmediate2(SpendingSummaryFragment.class.getSimpleName(), getFragmentManager(), 101, -1, null);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mTvTitle.setText(getString(2131891160));
        // The description is set to an empty string.
        mTvDescription.setText("");
        mBtnOk.setText(getString(2131887562));
    }
}
