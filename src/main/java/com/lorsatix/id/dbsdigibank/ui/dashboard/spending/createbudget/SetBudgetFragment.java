/*
 * Collects a budget limit and a frequency in one of three modes picked from the "updateView"
 * argument. An empty string means creating a budget, "budgetLimit" means changing only the limit,
 * and "budgetFreq" means changing only the frequency; the case of these values is ignored. In
 * create mode, Next writes the amount, currency and frequency code into the BudgetCreateRequest
 * kept in preferences2 under "createBudgetRequest", then opens SetNotificationFragment to finish
 * it. In the update modes, Next builds a BudgetUpdateRequest from the budgetDetails loaded in
 * setUpUI and passes it to presenter.showMessage. frequencyType holds the code that is sent and is
 * kept in step with the visible frequency label.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BudgetCreateRequest;
import com.lorsatix.BudgetResponse;
import com.lorsatix.BudgetUpdateRequest;
import com.lorsatix.CollectionUtils2;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ErrorView;
import com.lorsatix.ErrorViewContract;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.StringUtils4;
import com.lorsatix.TextInputValidator;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.EditBudgetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryResponse;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Renders page to set budget limit
 */

public class SetBudgetFragment extends AppBaseFragment<ErrorViewContract> implements DBSBottomSheetDialog.OptionListener, ErrorView {

    /**
     * Frequency codes sent to the server; getFrequencyLabel and optionClicked pair DY, WK and MT
     * with positions 0, 1 and 2 of the frequency_options array.
     */
    private static final String FREQ_DAY = "DY";
    private static final String FREQ_WEEK = "WK";
    private static final String FREQ_MONTH = "MT";
    /**
     * Holds the single limit-field validator built in setUpFragmentUI; submitBudgetLimitUpdate
     * returns early when CollectionUtils2.isNonEmpty reports this list empty.
     */
    ArrayList<TextInputValidator> validators;
    /**
     * Kept in a field so that afterTextChanged can detach and reattach this same watcher around
     * its own setText call.
     */
    TextWatcher limitTextWatcher;
    @BindView(com.lorsatix.digiRM.R.id.tv_header)
    DBSPageHeaderView mTvHeader;
    @BindView(com.lorsatix.digiRM.R.id.tl_budget_limit)
    DBSTextInputLayout mTlBudgetLimit;
    @BindView(com.lorsatix.digiRM.R.id.tl_frequency)
    DBSTextInputLayout mTlFrequency;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_next)
    DBSButton mBtnNext;
    /**
     * Starts empty, is set to FREQ_MONTH in setUpFragmentUI, and is then overwritten by the stored
     * code in update modes or by optionClicked.
     */
    private String frequencyType = "";
    private SpendingSummaryResponse.BudgetDetails budgetDetails;
    /**
     * 0 = create, 1 = limit update, 2 = frequency update; setUpUI sets it and onNextClicked reads
     * it.
     */
    private int updateMode = 0;

    /**
     * Pass "" to create, or "budgetLimit" or "budgetFreq" to update; the value must not be null
     * because setUpUI calls equals on it. The target fragment gets request code 100.
     */
    public static SetBudgetFragment newInstance(Fragment target, String update) {
        SetBudgetFragment setBudgetFragment = new SetBudgetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("updateView", update);
        setBudgetFragment.setArguments(bundle);
        setBudgetFragment.setTargetFragment(target, 100);
        return setBudgetFragment;
    }

    /**
     * Nothing happens when the frequency dialog is cancelled; the field keeps its last label.
     */
    @Override
    public void cancelButtonClicked() {

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_set_budget;
    }

    /**
     * Wired to the frequency field by SetBudgetFragment_ViewBinding.
     */
    @OnClick

    public void onFrequencyClick() {
        showFrequencyDialog();
    }

    /**
     * Wired to the Next button; an updateMode other than 0, 1 or 2 does nothing.
     */
    @OnClick

    public void onNextClicked() {
        switch (updateMode) {
            case 0:
                submitCreateBudget();
                break;
            case 1:
                submitBudgetLimitUpdate();
                break;
            case 2:
                submitFrequencyUpdate();
                break;
        }
    }

    /**
     * Each position sets both the label taken from the same index of frequency_options and the
     * matching code, e.g. position 1 shows the second label and sets WK.
     */
    @Override
    public void optionClicked(String itemSelected, int position) {
        String mFrequency = "";
        switch (position) {
            case 0: {
                mFrequency = getResources().getStringArray(R.array.frequency_options)[0];
                frequencyType = FREQ_DAY;
                break;
            }
            case 1: {
                mFrequency = getResources().getStringArray(R.array.frequency_options)[1];
                frequencyType = FREQ_WEEK;
                break;
            }
            case 2: {
                mFrequency = getResources().getStringArray(R.array.frequency_options)[2];
                frequencyType = FREQ_MONTH;
                break;
            }
            // Any other position clears the field text but leaves frequencyType unchanged, so in
            // create mode submitCreateBudget then shows "entry needed" on the frequency field.
            default:
                break;
        }

        mTlFrequency.setText(mFrequency);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent startIntent, @Nullable Bundle payloadData, @NonNull View view) {
        super.setUpFragmentUI(startIntent, payloadData, view);
        // The monthly label and FREQ_MONTH are set before setUpUI so that update modes can
        // overwrite them with the stored budget's values.
        mTlFrequency.setText(getResources().getStringArray(R.array.frequency_options)[2]);

        validators = new ArrayList<>();
        validators.add(TextInputValidator.create(2, mTlBudgetLimit));
        frequencyType = FREQ_MONTH;
        // setUpUI runs before the watcher is attached, so the limit it fills in from the stored
        // budget is not reformatted by the watcher.
        setUpUI();
        setTitle(getString(R.string.spending_edit_budget_screen_title));
        final EditText editText = mTlBudgetLimit.getEditText();

        //Set up budget limit field
        limitTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Rebuilds the field text on each edit: digits are extracted, then shown again through
            // DigibankUtils.formatRupiah, with the cursor moved to the end.
            @Override
            public void afterTextChanged(Editable s) {
                // Without removing the watcher first, the setText calls below would trigger
                // afterTextChanged again and recurse.
                editText.removeTextChangedListener(limitTextWatcher);
                String currentString = s.toString();
                // Removes whatever ValidationUtils2.nonDigitRegex matches, so earlier formatting
                // does not add up on each keystroke.
                String editable = s.toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
                // Empty text is left as it is, so the user can clear the field completely.
                if (currentString != null && StringUtils4.isNotEmpty(currentString)) {
                    // A value that is just "0" empties the field instead of showing a zero amount.
                    if (editable.equals("0")) {
                        editText.setText("");
                    } else {
                        String formated = DigibankUtils.formatRupiah(editable);
                        editText.setText(formated);
                        // setText resets the selection, so the cursor is moved to the end to keep
                        // typing natural.
                        editText.setSelection(formated.length());
                    }
                }
                editText.addTextChangedListener(limitTextWatcher);
            }
        };

        editText.addTextChangedListener(limitTextWatcher);

    }

    /**
     * The dialog reports the chosen index back through optionClicked on this fragment.
     */
    private void showFrequencyDialog() {
        DBSBottomSheetDialog bottomSheetDialog = new DBSBottomSheetDialog(getActivity(), getResources().getStringArray(R.array.frequency_options));
        bottomSheetDialog.setTitle(getString(R.string.frequency_bottom_sheet_title));
        bottomSheetDialog.setListener(this);
        bottomSheetDialog.setCancelButtonText(getString(R.string.res_done_res));
        bottomSheetDialog.show();
    }

    /**
     * Both fields are checked before returning, so an error can show on each empty field in one
     * tap.
     */
    private void submitCreateBudget() {
        boolean canProceed = true;

        if (mTlBudgetLimit.getText().toString().trim().length() == 0) {
            canProceed = false;
            mTlBudgetLimit.setError(getString(R.string.res_entry_needed_res));
        }
        if (mTlFrequency.getText().toString().trim().length() == 0) {
            canProceed = false;
            mTlFrequency.setError(getString(R.string.res_entry_needed_res));
        }

        if (!canProceed) {
            return;
        }

        // The rupiah_currency text and the dot group separators are removed, e.g. that prefix
        // followed by 1.500.000 becomes "1500000".
        final String value = mTlBudgetLimit.getText().toString().trim().replace(getString(R.string.rupiah_currency), "").replaceAll("\\.", "");
        // Reads the request kept under "createBudgetRequest"; SetNotificationFragment reads the
        // same key later to add the threshold.
        BudgetCreateRequest createBudgetRequest = (BudgetCreateRequest) preferences2.getData("createBudgetRequest");
        createBudgetRequest.setBudgetLimitAmount(value);
        createBudgetRequest.setBudgetLimitCurrency("IDR");
        createBudgetRequest.setFrequencyType(frequencyType);
        // false opens SetNotificationFragment in create mode, where OK calls
        // presenter.performAction.
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SetNotificationFragment.newInstance(SetBudgetFragment.this, false),
                getActivity().getSupportFragmentManager(), true, false);
    }

    /**
     * Needs the budgetDetails loaded in setUpUI; the device locale is the fixed "in_ID", while the
     * limit update sends Locale.getDefault().
     */
    private void submitFrequencyUpdate() {
        final BudgetUpdateRequest createBudgetRequest = new BudgetUpdateRequest();
        createBudgetRequest.setBudgetID(budgetDetails.getBudgetID());
        createBudgetRequest.setFreqType(frequencyType);
        createBudgetRequest.setDeviceLocale("in_ID");
        presenter.showMessage(createBudgetRequest, "BudgetFrequency");
    }

    /**
     * The amount is taken from the field in the same way as in submitCreateBudget, with the
     * currency text and dots removed.
     */
    private void submitBudgetLimitUpdate() {
        if (!CollectionUtils2.isNonEmpty(validators))
            return;

        final String value = mTlBudgetLimit.getText().toString().trim().replace(getString(R.string.rupiah_currency), "").replaceAll("\\.", "");
        final BudgetUpdateRequest createBudgetRequest = new BudgetUpdateRequest();
        createBudgetRequest.setBudgetID(budgetDetails.getBudgetID());
        createBudgetRequest.setBudgetLimitAmount(value);
        createBudgetRequest.setDeviceLocale(Locale.getDefault().toString());
        presenter.showMessage(createBudgetRequest, "BudgetLimit");

    }

    /**
     * Stores the response for the edit screen and pops back to EditBudgetFragment with request
     * code 111.
     */
    @Override
    public void onAdministerBudgetError(BudgetResponse administerBudgetResponse) {
        preferences2.putData("AdministerBudget", administerBudgetResponse);
        popBackStackImmediate2(EditBudgetFragment.class.getSimpleName(), getFragmentManager(), 111, -1, null);
    }

    /**
     * In either update mode, the stored budget's frequency, code and formatted limit are loaded
     * first; any other non-empty value loads them but leaves updateMode at 0, so Next follows the
     * create path.
     */
    private void setUpUI() {

        final String updateField = getArguments().getString("updateView");
        if (!updateField.equals("")) {
            budgetDetails = (SpendingSummaryResponse.BudgetDetails) preferences2.getData("budgetDetails");
            if (budgetDetails != null) {
                mTlFrequency.setText(getFrequencyLabel(budgetDetails.getFreqType()));
                frequencyType = budgetDetails.getFreqType();
                mTlBudgetLimit.setText(DigibankUtils.formatRupiah(budgetDetails.getAmtLimit()));
            }
            // Only the field being edited stays visible, and the button reads "done" instead of
            // moving on to the next step.
            if (updateField.equalsIgnoreCase("budgetLimit")) {
                updateMode = 1;
                if (budgetDetails != null) {
                    mTvHeader.setText(String.format(getString(R.string.res_spending_budget_limit_to_new), budgetDetails.getBudgetName()));
                }
                mTlBudgetLimit.setVisibility(View.VISIBLE);
                mTlFrequency.setVisibility(View.GONE);
                mBtnNext.setText(getString(R.string.res_done_res));
            } else if (updateField.equalsIgnoreCase("budgetFreq")) {
                updateMode = 2;
                mTvHeader.setText(getString(R.string.res_spending_choose_your_frequency));
                mTlBudgetLimit.setVisibility(View.GONE);
                mTlFrequency.setVisibility(View.VISIBLE);
                mBtnNext.setText(getString(R.string.res_done_res));
            }
        }
    }

    /**
     * Returns null for a code other than DY, WK or MT; mTlFrequency.setText then receives that
     * null.
     */
    private String getFrequencyLabel(String type) {
        String frequency = null;
        String[] freqTypes = getActivity().getResources().getStringArray(R.array.frequency_options);
        switch (type) {
            case FREQ_DAY:
                frequency = freqTypes[0];
                break;
            case FREQ_MONTH:
                frequency = freqTypes[2];
                break;
            case FREQ_WEEK:
                frequency = freqTypes[1];
                break;
            default:
                break;
        }
        return frequency;
    }
}
