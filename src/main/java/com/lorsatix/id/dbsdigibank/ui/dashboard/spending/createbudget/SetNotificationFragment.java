/*
 * Lets the user pick one of four notification options for a budget, each tied to a threshold
 * string of "100", "70", "80" or "90". When updateBudget is false, this screen is the last step of
 * the create flow begun in SetBudgetFragment: OK adds the threshold to the stored
 * BudgetCreateRequest and calls presenter.performAction. When it is true, OK sends a
 * BudgetUpdateRequest for the stored budget through the injected budgetPresenter. After a
 * successful load, onLoaded either opens the stated-preferences screen or pops back to the
 * spending summary. An error response is stored under "AdministerBudget", and the stack is popped
 * to EditBudgetFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.ActionView;
import com.lorsatix.BudgetCreateRequest;
import com.lorsatix.BudgetPresenter;
import com.lorsatix.BudgetResponse;
import com.lorsatix.BudgetUpdateRequest;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ErrorView;
import com.lorsatix.OnFinishListener;
import com.lorsatix.ResultView;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.StatePreferenceResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.EditBudgetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesFragment;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Renders page to set threshold for the budget
 */
public class SetNotificationFragment extends AppBaseFragment<ActionView> implements DBSBottomSheetDialog.OptionListener, ResultView, OnFinishListener, ErrorView {

    /**
     * Set by SetNotificationFragment_MembersInjector and registered in onCreate through
     * setPresenters; it is separate from the base class's presenter.
     */
    @Inject
    BudgetPresenter budgetPresenter;
    @BindView(R.id.tl_notification)
    DBSTextInputLayout mTlNotification;
    @BindView(com.lorsatix.digiRM.R.id.tv_header)
    DBSPageHeaderView mTvHeader;
    @BindView(com.lorsatix.digiRM.R.id.btn_ok)
    DBSButton mBtnOk;
    /**
     * Loaded in loadBudgetDetails; only the update path in createBudget reads its budget ID.
     */
    SpendingSummaryResponse.BudgetDetails budgetDetails;
    /**
     * The threshold sent to the server: "100" for the first option, shown until another is
     * picked, then "70", "80" or "90".
     */
    private String threshold = "";

    /**
     * updateBudget picks between updating the stored budget's threshold (true) and completing a
     * new budget (false). The target gets request code 100.
     */
    public static SetNotificationFragment newInstance(Fragment target, boolean updateBudget) {
        SetNotificationFragment setNotificationFragment = new SetNotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("updateBudget", updateBudget);
        setNotificationFragment.setArguments(bundle);
        setNotificationFragment.setTargetFragment(target, 100);
        return setNotificationFragment;
    }

    /**
     * Cancelling the dialog keeps the current option and threshold.
     */
    @Override
    public void cancelButtonClicked() {

    }

    /**
     * Wired to the OK button; the update path needs budgetDetails from preferences2, and the
     * create path needs a request stored under "createBudgetRequest".
     */
    @OnClick

    public void createBudget() {

        if (getArguments().getBoolean("updateBudget")) {
            BudgetUpdateRequest updateRequest = new BudgetUpdateRequest();
            updateRequest.setBudgetID(budgetDetails.getBudgetID());
            updateRequest.setThreshold(threshold);
            updateRequest.setDeviceLocale(Locale.getDefault().toString());
            budgetPresenter.showMessage(updateRequest, "BudgetThreshold");
        } else {
            BudgetCreateRequest createBudgetRequest = (BudgetCreateRequest) preferences2.getData("createBudgetRequest");
            createBudgetRequest.setThreshold(threshold);
            // The create request was already filled in by SetBudgetFragment and now has its
            // threshold, so the base presenter can act on it.
            presenter.performAction();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_set_notification;
    }

    /**
     * The injected presenter is registered here, before setUpFragmentUI or any click can use it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(budgetPresenter);
    }

    @OnClick

    public void onNotificationClick() {
        showNotificationDialog();
    }

    /**
     * Called when a flow reports it has finished; it returns to the summary the same way onLoaded
     * does.
     */
    @Override
    public void onFinish2() {
        navigateToSummary();
    }

    /**
     * Option 0 is shown as its raw label, while options 1 to 3 are formatted with
     * res_post_paid_recharge_confirm_amount. Each option sets its threshold, e.g. position 2 gives
     * "80".
     */
    @Override
    public void optionClicked(String itemSelected, int position) {

        String mNotificationThreshold = "";
        String[] budgetItems = getResources().getStringArray(R.array.notification_options);
        switch (position) {
            case 0: {
                mNotificationThreshold = budgetItems[0];
                threshold = "100";
                break;
            }
            case 1: {
                mNotificationThreshold = String.format(getString(R.string.res_post_paid_recharge_confirm_amount), budgetItems[1]);
                threshold = "70";
                break;
            }
            case 2: {
                mNotificationThreshold = String.format(getString(R.string.res_post_paid_recharge_confirm_amount), budgetItems[2]);
                threshold = "80";
                break;
            }
            case 3: {
                mNotificationThreshold = String.format(getString(R.string.res_post_paid_recharge_confirm_amount), budgetItems[3]);
                threshold = "90";
                break;
            }
            // An unknown position blanks the field but keeps the previous threshold.
            default:
                break;
        }

        mTlNotification.setText(mNotificationThreshold);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent startIntent, @Nullable Bundle payloadData, @NonNull View view) {
        super.setUpFragmentUI(startIntent, payloadData, view);
        setTitle(getString(R.string.res_spending_summary_set_notification));
        mTlNotification.setText(getResources().getStringArray(R.array.notification_options)[0]);
        // The first option is shown, so its threshold is sent unless the user picks another.
        threshold = "100";
        // Called last, so in update mode its title, header and button text replace the defaults
        // set above.
        loadBudgetDetails();
    }

    /**
     * Opens StatedPreferencesFragment only when STATED_PREFERENCE_SHOWN is missing or false and
     * DigibankUtils.isSubscribedToQ0 is true; otherwise it goes to the summary. For example, if
     * the flag is true, the summary opens whatever the subscription state is.
     */
    @Override
    public void onLoaded(BudgetResponse summary) {
        StatePreferenceResponse statePreferenceResponse = (StatePreferenceResponse) preferences2.getData("statedPreferenceComposite");
        if (!(preferences2.getData("STATED_PREFERENCE_SHOWN") != null &&
                (((Boolean) preferences2.getData("STATED_PREFERENCE_SHOWN")).booleanValue() == true) ||
                !DigibankUtils.isSubscribedToQ0(statePreferenceResponse))) {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, StatedPreferencesFragment.newInstance(this, "CreateBudget"),
                    getActivity().getSupportFragmentManager(), true, false);
        } else {
            navigateToSummary();
        }
    }

    @Override
    public void onAdministerBudgetError(BudgetResponse administerBudgetResponse) {
        preferences2.putData("AdministerBudget", administerBudgetResponse);
        popBackStackImmediate2(EditBudgetFragment.class.getSimpleName(), getFragmentManager(), 111, -1, null);
    }

    /**
     * Pops back to SpendingSummaryFragment with request code 112.
     */
    void navigateToSummary() {
        popBackStackImmediate2(SpendingSummaryFragment.class.getSimpleName(), getFragmentManager(), 112, -1, null);

    }

    /**
     * Uses the same notification_options array as optionClicked, so dialog positions match the
     * threshold cases.
     */
    private void showNotificationDialog() {
        DBSBottomSheetDialog bottomSheetDialog = new DBSBottomSheetDialog(getActivity(), getResources().getStringArray(R.array.notification_options));
        bottomSheetDialog.setTitle(getString(R.string.notification_bottom_sheet_title));
        bottomSheetDialog.setCancelButtonText(getString(R.string.res_done_res));
        bottomSheetDialog.setListener(this);
        bottomSheetDialog.show();

    }

    /**
     * budgetDetails is read in both modes, but only update mode changes the title, header and
     * button label.
     */
    private void loadBudgetDetails() {
        budgetDetails = (SpendingSummaryResponse.BudgetDetails) preferences2.getData("budgetDetails");
        if (getArguments().getBoolean("updateBudget")) {
            setTitle(getString(R.string.spending_set_notification_update_title));
            mTvHeader.setText(getString(R.string.res_spending_update_thresold));
            mBtnOk.setText(getString(R.string.res_done_res));
        }
    }

}
