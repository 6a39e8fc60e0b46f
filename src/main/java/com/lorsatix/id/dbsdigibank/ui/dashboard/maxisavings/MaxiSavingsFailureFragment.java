/*
 * Shows the failure screen for the maxi savings flow. The close and OK buttons each record an
 * analytics event with their own label and then run navigateToDashboard. The account-details view
 * callback is implemented with an empty body, so any response delivered to this fragment is
 * ignored.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.MaxiAccountDetailsView;
import com.lorsatix.NavigatorBinding;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

public class MaxiSavingsFailureFragment extends AppBaseFragment<NavigatorBinding> implements MaxiAccountDetailsView {

    @BindView(com.lorsatix.id.dbsdigibank.R.id.btn_close)
    ImageButton btnClose;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.btn_ok)
    Button btnOk;

    @OnClick
    public void onClose() {
        trackEvents(getScreenName(), "button click", (getString(R.string.close)));
        navigateToDashboard();
    }

    @OnClick
    public void btn_ok() {
        trackEvents(getScreenName(), "button click", (getString(R.string.back_to_dbs)));
        navigateToDashboard();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_save_maxi_failure;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent hostActivityIntent, @Nullable Bundle savedInstanceState, @NonNull View view) {

    }

    private void navigateToDashboard() {
        // Inside the dashboard activity on tab index 0, the back stack is cleared. On any other
        // tab, the dashboard composite is reloaded. From any other host activity, the dashboard
        // activity is opened and the current activity is finished.
        if (getActivity() instanceof DashBoardActivity) {
            if (((DashBoardActivity) getActivity()).currentTab == 0) {
                clearBackStack();
            } else {
                ((DashBoardActivity) getActivity()).reloadDashboardComposite();
            }
        } else {
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        }
    }

    @Override
    public void showMaxiAccountDetails(MaxiAccountDetailsResponse maxiAccountDetailsResponse) {

    }
}
