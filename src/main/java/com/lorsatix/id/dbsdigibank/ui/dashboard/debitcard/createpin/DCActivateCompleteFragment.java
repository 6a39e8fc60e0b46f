/*
 * Shows the last screen of debit card activation, records an analytics event when it is set up,
 * and closes the flow from either its close or its next button. setUpFragmentUI reads the
 * "flow.type" argument that newInstance supplied, and closeFlow acts on it. For type 10, closeFlow
 * returns RESULT_OK with a "show_snack" extra to the host activity and finishes it. In every case
 * it then pops the fragment back stack.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;

import java.util.HashMap;
import java.util.Map;

public class DCActivateCompleteFragment extends AppBaseFragment<ValueCallback2> {

    /**
     * Copied from the "flow.type" argument in setUpFragmentUI; it stays 0 until then, so closeFlow
     * called earlier skips the activity result.
     */
    private int flowType;

    public DCActivateCompleteFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle should carry an int under "flow.type"; DCCreatePinFragment passes 10 here.
     */
    public static DCActivateCompleteFragment newInstance(Bundle args) {
        DCActivateCompleteFragment fragment = new DCActivateCompleteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void closeFlow() {

        // 10 is the debit card activation flow
        if (flowType == 10) {
            Intent intent = new Intent();
            intent.putExtra("show_snack", true);
            // The result is set before finish() so that the calling activity receives it together
            // with the extra.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
        // Runs for every flow type, including type 10 after the activity has been finished.
        getFragmentManager().popBackStackImmediate();
    }

    @BindView(com.lorsatix.qris.R.id.header)
    DBSPageHeaderView mLogoHeader;

    @Override
    public int layoutId() {
        return 2131558911;
    }

    @OnClick
    public void onClickCloseButton() {
        closeFlow();
    }

    @OnClick
    public void onNextClicked() {
        closeFlow();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Expects the arguments bundle set by newInstance; a missing "flow.type" key reads as 0.
        flowType = getArguments().getInt("flow.type");

        // mBtnBack belongs to the base fragment; the binding routes btn_back clicks to
        // onClickCloseButton, so the close icon fits that action.
        mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);

        Map<String, String> map = new HashMap<>();
        map.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("DebitCardActivation", map);
    }
}
