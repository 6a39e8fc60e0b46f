/*
 * Shows an existing budget's name, limit, frequency and notification threshold and lets the user
 * change or delete it. setUpFragmentUI finds the label and value views inside the four bound rows,
 * then initUI fills them from the budget details stored in sessionStore under "budgetDetails".
 * Tapping a row replaces this screen with a setup fragment. onFragmentResult and onActivityResult
 * later redraw the rows from a BudgetResponse read from sessionStore. Deleting goes through a
 * bottom-sheet confirmation and then the presenter, and any BaseResponse delivered to
 * onBaseResponse opens the completion screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BudgetPresenter;
import com.lorsatix.BudgetResponse;
import com.lorsatix.DefaultApiRepository;
import com.lorsatix.PresenterView3;
import com.lorsatix.ResponseListener;
import com.lorsatix.ViewState;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetBudgetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetNotificationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.terminatebudget.TerminateBudgetCompleteFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryResponse;

import javax.inject.Inject;

/**
 * Serves as the response listener and as the option listener for its own delete dialog.
 */
public class EditBudgetFragment extends AppBaseFragment<PresenterView3> implements ResponseListener, DBSBottomSheetDialog.OptionListener {

    /**
     * All four rows hold children with the same ids (tv_label, tv_value), so those children are
     * looked up per row in setUpFragmentUI rather than bound here.
     */
    @BindView(com.lorsatix.id.dbsdigibank.R.id.cl_budget_name)
    ConstraintLayout mClBudgetName;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.cl_budget_limit)
    ConstraintLayout mClBudgetLimit;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.cl_budget_freq)
    ConstraintLayout mClBudgetFreq;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.cl_budget_notify)
    ConstraintLayout mClBudgetNotify;


    /**
     * Passed to setPresenters in onCreate; budgetPresenter is also told each time the view
     * resumes.
     */
    @Inject
    BudgetPresenter budgetPresenter;

    @Inject
    DefaultApiRepository budgetManager;

    /**
     * Child views of the four rows, null until setUpFragmentUI runs; every setter below assumes
     * they have been found.
     */
    DBSTextView nameLabel;
    DBSTextView nameValue;
    ImageView nameIcon;
    DBSTextView limitLabel;
    DBSTextView limitValue;
    DBSTextView frequencyLabel;
    DBSTextView frequencyValue;
    DBSTextView notifyLabel;
    DBSTextView notifyValue;
    /**
     * Kept so the cancel option can dismiss the dialog; null until the delete dialog is first
     * shown.
     */
    DBSBottomSheetDialog budgetOptionsDialog;

    /**
     * Set by initUI; optionClicked reads its ID and name for the delete request.
     */
    private SpendingSummaryResponse.BudgetDetails budgetDetails;

    /**
     * Maps a frequency code to an entry of a string-array resource: "DY" gives index 0, "WK" gives
     * 1, "MT" gives 2, and any other code gives null. A null code throws NullPointerException,
     * because a String switch calls hashCode.
     */
    private String getFrequencyLabel(String frequencyLabel) {
        String[] frequencyLabels = getActivity().getResources().getStringArray(2130903048);
        switch (frequencyLabel) {
            case "DY":
                return frequencyLabels[0];
            case "WK":
                return frequencyLabels[1];
            case "MT":
                return frequencyLabels[2];
            default:
                return null;
        }
    }

    /**
     * Does nothing; cancelling is handled by the "BATAL" option in optionClicked.
     */
    @Override
    public void cancelButtonClicked() {

    }

    @Override
    public int layoutId() {
        return 2131558943;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws only on RESULT_OK and only while sessionStore still holds a value under
        // "budgetDetails"; that value must be a BudgetResponse for the cast to succeed.
        if (resultCode == Activity.RESULT_OK && sessionStore.get("budgetDetails") != null) {
            bindBudgetDetails((BudgetResponse) sessionStore.get("budgetDetails"));
        }
    }


    /**
     * Empty arguments: all of the screen's data comes from sessionStore.
     */
    public static EditBudgetFragment newInstance() {

        Bundle args = new Bundle();
        EditBudgetFragment editBudgetFragment = new EditBudgetFragment();
        editBudgetFragment.setArguments(args);
        return editBudgetFragment;
    }

    private void setNameText(String nameText) {
        // The name row shows no icon; INVISIBLE keeps the icon's space in the layout, where GONE
        // would not.
        nameIcon.setVisibility(View.INVISIBLE);
        nameLabel.setText(2131887574);
        nameValue.setText(nameText);
    }

    private void setLimitText(String limitText) {
        limitLabel.setText(2131887575);
        // The raw limit string is formatted with DigibankUtils.formatRupiah before it is shown.
        limitValue.setText(DigibankUtils.formatRupiah(limitText));
    }

    private void setFrequencyText(String freqText) {
        frequencyLabel.setText(2131889866);
        frequencyValue.setText(getFrequencyLabel(freqText));
    }

    /**
     * The threshold percent picks an entry of a string array: null, "0", "100" and any unlisted
     * value give index 0, while "70", "80" and "90" give 1, 2 and 3. For example, "80" shows entry
     * 2.
     */
    private void setThresholdText(String threshText) {
        notifyLabel.setText(2131890833);
        // Lets the option text wrap onto several lines.
        notifyValue.setSingleLine(false);
        String[] frequencyLabels = getResources().getStringArray(2130903049);
        // Checked first because switching on a null String would throw.
        if (threshText == null) {
            notifyValue.setText(getResources().getStringArray(2130903049)[0]);
            return;
        }
        switch (threshText) {
            case "100":
                notifyValue.setText(frequencyLabels[0]);
                break;
            case "0":
                notifyValue.setText(frequencyLabels[0]);
                break;
            case "70":
                notifyValue.setText(frequencyLabels[1]);
                break;
            case "80":
                notifyValue.setText(frequencyLabels[2]);
                break;
            case "90":
                notifyValue.setText(frequencyLabels[3]);
                break;
            default:
                notifyValue.setText(frequencyLabels[0]);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers both injected collaborators with the base class, so they must already be
        // injected here.
        setPresenters(budgetManager, budgetPresenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        // Lookups are scoped to each row container, because every row reuses the same child ids.
        nameLabel = mClBudgetName.findViewById(R.id.tv_label);
        nameValue = mClBudgetName.findViewById(R.id.tv_value);
        nameIcon = mClBudgetName.findViewById(R.id.iv_icon);
        limitLabel = mClBudgetLimit.findViewById(R.id.tv_label);
        limitValue = mClBudgetLimit.findViewById(R.id.tv_value);
        frequencyLabel = mClBudgetFreq.findViewById(R.id.tv_label);
        frequencyValue = mClBudgetFreq.findViewById(R.id.tv_value);
        notifyLabel = mClBudgetNotify.findViewById(R.id.tv_label);
        notifyValue = mClBudgetNotify.findViewById(R.id.tv_value);
        // Hides one child of the notification row only.
        mClBudgetNotify.findViewById(2131363596).setVisibility(View.GONE);
        // Must run after the lookups, because initUI writes to the views found above.
        initUI();
    }

    private void initUI() {
        // If sessionStore holds no budget, nothing is drawn and budgetDetails stays null.
        budgetDetails = (SpendingSummaryResponse.BudgetDetails) sessionStore.get("budgetDetails");
        if (budgetDetails != null) {
            // The budget name serves as both the screen title and the name row's value.
            setTitle(budgetDetails.getBudgetName());
            setNameText(budgetDetails.getBudgetName());
            setLimitText(budgetDetails.getAmtLimit());
            setFrequencyText(budgetDetails.getFreqType());
            setThresholdText(budgetDetails.getThreshold());
        }
    }

    /**
     * The annotation lists no ids; EditBudgetFragment_ViewBinding wires the limit row's click to
     * this method.
     */
    @OnClick
    public void updateBudgetMaxLimit() {
        // Replaces the content frame with SetBudgetFragment in "budgetLimit" mode, passing this
        // fragment in.
        EditBudgetFragment.this.replaceFragmentInternal(R.id.content_frame, SetBudgetFragment.newInstance(EditBudgetFragment.this, "budgetLimit"), getActivity().getSupportFragmentManager(), true, false);

    }

    @OnClick
    public void updateBudgetFrequency() {
        // Same screen as the limit row, but in "budgetFreq" mode.
        EditBudgetFragment.this.replaceFragmentInternal(R.id.content_frame, SetBudgetFragment.newInstance(EditBudgetFragment.this, "budgetFreq"), getActivity().getSupportFragmentManager(), true, false);

    }

    @OnClick
    public void updateBudgetNotification() {
        // Opens SetNotificationFragment for this fragment, with its flag set to true.
        EditBudgetFragment.this.replaceFragmentInternal(R.id.content_frame, SetNotificationFragment.newInstance(EditBudgetFragment.this, true), getActivity().getSupportFragmentManager(), true, false);

    }

    @OnClick
    public void terminateBudget() {
        showTerminateDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        budgetPresenter.onViewResumed();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Only request code 111 with RESULT_OK redraws. It reads the BudgetResponse under
        // "AdministerBudget" and refreshes all four rows, so that key must hold a value or
        // getBudgetName throws.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 111:
                    BudgetResponse budgetResponse = (BudgetResponse) sessionStore.get("AdministerBudget");
                    setNameText(budgetResponse.getBudgetName());
                    setLimitText(budgetResponse.getBudgetLimitAmount());
                    setFrequencyText(budgetResponse.getFrequencyType());
                    setThresholdText(budgetResponse.getThresholdAmount());
                    break;
                default:
                    break;
            }
        }
    }

    private void showTerminateDialog() {
        // Two options: the first text comes from a string resource and the second is the literal
        // "BATAL". optionClicked matches on this text, not on the position.
        String[] deleteValue = new String[]{getString(2131891158), "BATAL"};
        budgetOptionsDialog = new DBSBottomSheetDialog(getActivity(), deleteValue);
        budgetOptionsDialog.setTitle(getString(2131891159));
        // This fragment receives the choice in optionClicked.
        budgetOptionsDialog.setListener(this);
        budgetOptionsDialog.show();
    }

    @Override
    public void optionClicked(String item, int position) {
        // Chosen by option text. "HAPUS" sends the current budget's ID and name to the presenter
        // in a ViewState, "BATAL" dismisses the dialog, and any other text is ignored.
        switch (item) {
            case "HAPUS":
                ViewState viewState = new ViewState();
                // Requires budgetDetails to have been set by initUI; if it is null, this throws.
                viewState.setBudgetID(budgetDetails.getBudgetID());
                viewState.setBudgetName(budgetDetails.getBudgetName());
                presenter.setPresenter(viewState);
                break;
            case "BATAL":
                if (budgetOptionsDialog != null) {
                    budgetOptionsDialog.dismiss();
                }
                break;
        }
    }


    @Override
    public void onBaseResponse(BaseResponse baseResponse) {
        // Any base response leads to the completion screen, which replaces the content frame
        // through getFragmentManager().
        replaceFragmentInternal(R.id.content_frame, TerminateBudgetCompleteFragment.newInstance(), getFragmentManager(), true, false);
    }

    /**
     * Refreshes the limit, frequency and threshold rows but leaves the name unchanged. A null, "0"
     * or "100" threshold shows entry 0 of the options array; any other value, such as "70", is
     * inserted into a format string instead.
     */
    private void bindBudgetDetails(BudgetResponse budgetResponse) {
        limitValue.setText(DigibankUtils.formatRupiah(budgetResponse.getBudgetLimitAmount()));
        frequencyValue.setText(getFrequencyLabel(budgetResponse.getFrequencyType()));
        if (budgetResponse.getThresholdAmount() == null || budgetResponse.getThresholdAmount().equals("0") || budgetResponse.getThresholdAmount().equals("100"))
            notifyValue.setText(getResources().getStringArray(2130903049)[0]);
        else
            notifyValue.setText(String.format(getString(2131887253), budgetResponse.getThresholdAmount()));
    }
}
