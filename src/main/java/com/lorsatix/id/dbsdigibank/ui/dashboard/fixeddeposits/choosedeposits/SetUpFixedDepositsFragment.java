/*
 * Lets the user pick a save-money or a plan-for-goal deposit flow, then asks them to accept the
 * terms in a popup before going on. A click records the choice in selectedOption and in the host
 * activity's flowIndex, then shows the terms dialog. The dialog's positive button asks the
 * presenter to accept the terms. onErrorResponse opens the first fragment of the chosen flow
 * whenever it gets a non-null response. The dialog's link opens the terms page in an in-app
 * browser, and showTncPending makes initViews show the dialog again once the user comes back.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.choosedeposits;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.faq.BrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.DepositsActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.SaveMoneyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.planforgoal.PlanForGoalFragment;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.LoadableView;
import com.lorsatix.BaseResponseCallback2;
import com.lorsatix.ut_landing_extn.R;

public class SetUpFixedDepositsFragment extends AppBaseFragment<LoadableView> implements BaseResponseCallback2 {

    /**
     * Set just before leaving for the browser and cleared by initViews, so the dialog is reshown
     * once per trip.
     */
    private boolean showTncPending;

    /**
     * Only the positive button acts here; the negative click has no action of its own.
     */
    private final DbsPopupDialog.ClickListener dialogListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onNegativeClick(DbsPopupDialog dialogFragment) {
        }

        @Override
        public void onPositiveClick(DbsPopupDialog dialogFragment) {
            presenter.acceptTermsAndConditions();
        }
    };

    /**
     * The flag must be set before the dialog is dismissed and the fragment replaced, so that
     * initViews sees it on return. "?app=true" is appended to the terms URL taken from the
     * app-init response.
     */
    private void openFactaBrowser(DbsPopupDialog dialog, View textView) {
        showTncPending = true;
        dialog.dismiss();
        BrowserFragment fragment = BrowserFragment.newInstanceWithUrl(getAppInitResponse().getFACTATandCURL() + "?app=true");
        fragment.enableBackButton();
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
    }

    public static SetUpFixedDepositsFragment newInstance(Bundle arguments) {
        SetUpFixedDepositsFragment setUpFixedDepositsFragment = new SetUpFixedDepositsFragment();
        // A null bundle is swapped for an empty one, so this fragment always has non-null
        // arguments.
        setUpFixedDepositsFragment.setArguments(arguments != null ? arguments : new Bundle());
        return setUpFixedDepositsFragment;
    }

    /**
     * The popup is built from a custom layout. The title uses the same string as the link text.
     * The body is handed to DigibankUtils.setClickableLink with that link text and a handler that
     * calls openFactaBrowser.
     */
    private void showTncDialog() {
        View dialogView = getLayoutInflater().inflate(2131558902, null);
        DBSTextView tvAlertMessage = dialogView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
        String alertMessage = getString(com.lorsatix.fd_create.R.string.tnc_alert_body_text);
        String openLink = getString(2131889332);
        ((DBSTextView) dialogView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle)).setText(
                getString(2131889332));
        // Declared final so the link handler can dismiss this exact dialog instance before opening
        // the browser.
        final DbsPopupDialog dialogAlert = DbsPopupDialog.newInstance(dialogView);
        dialogAlert.setClickListener(dialogListener);
        DigibankUtils.setClickableLink(getContext(), alertMessage, openLink, tvAlertMessage,
                2131099994, 2131099994,
                v -> openFactaBrowser(dialogAlert, v));
        dialogAlert.show(getFragmentManagerSafe(), "DBSDialogPopup");
    }

    @Override
    public void initViews() {
        super.initViews();
        // Show the terms dialog again after coming back from the browser
        if (showTncPending) {
            showTncPending = false;
            showTncDialog();
        }
    }

    @Override
    public void onErrorResponse(BaseResponse baseResponse) {
        // A null response does nothing and leaves the user here. selectedOption 1 opens
        // SaveMoneyFragment. Any other value, including -1 when nothing was picked, opens
        // PlanForGoalFragment.
        if (baseResponse != null) {
            if (selectedOption == 1) {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SaveMoneyFragment.newInstance(null),
                        getActivity().getSupportFragmentManager(), true, false);
            } else {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, PlanForGoalFragment.newInstance(null), getActivity().getSupportFragmentManager(), true, false);
            }
        }
    }

    @Override
    public int layoutId() {
        return 2131558836;
    }

    @OnClick(value = {R.id.lyt_save_money, R.id.lyt_plan_for_goal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lyt_plan_for_goal:
                // The two numberings differ: plan for goal is 2 here but flowIndex 1, and save
                // money is 1 here but flowIndex 0.
                selectedOption = 2;
                ((DepositsActivity) getActivity()).flowIndex = 1;
                break;
            case R.id.lyt_save_money:
                selectedOption = 1;
                ((DepositsActivity) getActivity()).flowIndex = 0;
                break;
        }
        // The dialog is shown only after both numbers are recorded, so the later navigation and
        // the activity see the new choice.
        showTncDialog();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle arguments, @NonNull View view) {
        super.setUpFragmentUI(intent, arguments, view);
        hideChatBot();
    }

    @BindView(value = R.id.dbid_text_title_textview)
    DBSTextView dbid_text_title_textview;

    /**
     * -1 means no option has been clicked yet; only 1 and 2 are ever assigned.
     */
    private int selectedOption = -1;
}
