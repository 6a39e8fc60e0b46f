/*
 * Lets a user type an amount for a new fixed deposit, fetches matching plans, and moves on once a
 * plan is picked. While the user types, a text watcher reformats the field with
 * DigibankUtils.formatRupiah. Pressing done or enter asks the presenter to check the amount and,
 * if it is valid, to retrieve a quote. onQuoteRetrieved stores the quote and lists its available
 * plans. onPlanClick fills createFdRequest from the chosen entry, checks the balance, and then
 * either submits the plan or shows a dialog. onResponse hands the filled request to
 * CheckYourPlanFragment, so it relies on onPlanClick having run first.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DialogCallback;
import com.lorsatix.FixedDepositQuoteView;
import com.lorsatix.CreateFdRequest;
import com.lorsatix.NumberHelper;
import com.lorsatix.SaveMoneyPresenter;
import com.lorsatix.TextChangeListener;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.choosedeposits.SetUpFixedDepositsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;

import java.util.List;

/**
 * SaveMoneyFragment
 * <p>
 * This class contains all the logic for Save money functionality
 */
public class SaveMoneyFragment extends AppBaseFragment<SaveMoneyPresenter> implements FixedDepositQuoteView, TextView.OnEditorActionListener, SelectPlanAdapter.PlanClickListener {

    @BindView(R.id.tv_info)
    DBSTextView mTvInfo;
    @BindView(R.id.textInputLayoutAmount)
    DBSTextInputLayout mInputLayoutAmount;
    @BindView(R.id.rcv_plans)
    RecyclerView mRcvPlans;
    @BindView(R.id.list_container)
    LinearLayout listContainer;
    @BindView(R.id.tv_title)
    DBSPageHeaderView header;

    /**
     * Null until the first quote arrives; hidePlanList tests for this before clearing the list.
     */
    private SelectPlanAdapter planAdapter;
    /**
     * The latest quote; onPlanClick reads the chosen entry from it by list position and passes the
     * quote to submitPlan.
     */
    private RetrieveFDQuoteResponse fdQuote;
    private CreateFdRequest createFdRequest;
    /**
     * Set while the watcher writes the reformatted text back, because setText fires the watcher
     * again; without this flag each change would recurse.
     */
    private boolean isUpdatingAmount = false;
    private LoginResponse loginResponse;

    private EditText amountInput;

    /**
     * Used for the insufficient-balance dialog: the negative action replaces the content with
     * SetUpFixedDepositsFragment, while the positive action has an empty body.
     */
    private final DialogCallback alertCallback = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            
        }

        @Override
        public void onNegativeClick() {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SetUpFixedDepositsFragment.newInstance(null), getFragmentManager(), true, false);
        }
    };
    /**
     * Empty until setUpFragmentUI loads it from a string resource; checkAmount and the codes built
     * in onPlanClick depend on it.
     */
    private String frequencyType = "";

    @Override
    public int layoutId() {
        return 2131558831;
    }

    /**
     * Removes every dot, then whatever ValidationUtils2.nonDigitRegex matches, so a display value
     * such as 1.500.000 reaches the presenter as 1500000.
     */
    private String stripFormatting(String amount) {
        return amount
                .replaceAll("\\.", "")
                .replaceAll(ValidationUtils2.nonDigitRegex(), "");
    }

    /**
     * Asks for a quote with the fixed strings PA and AvailableAmountPlan and the unformatted
     * amount.
     */
    private void trackPlanSelection() {
        presenter.retrieveFdQuote("PA", "AvailableAmountPlan", stripFormatting(mInputLayoutAmount.getText().toString()));
    }

    public static SaveMoneyFragment newInstance(Bundle bundle) {
        SaveMoneyFragment fragment = new SaveMoneyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the info text again; the list is cleared and hidden only once an adapter exists.
     */
    private void hidePlanList() {
        mTvInfo.setVisibility(View.VISIBLE);
        if (planAdapter != null) {
            planAdapter.refreshData(null);
            listContainer.setVisibility(View.GONE);
        }
    }

    private void validateAmount() {
        // "true" when the amount is valid, otherwise the error message to show
        String status = presenter.checkAmount(false, frequencyType, stripFormatting(mInputLayoutAmount.getText().toString()));
        // Any other string is used as the message on the input layout, and stale plans are hidden
        // so that none can be picked for a rejected amount.
        if (status.equalsIgnoreCase("true")) {
            trackPlanSelection();
        } else {
            mInputLayoutAmount.setError(status);
            hidePlanList();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // event can be null for IME actions, hence the null check before its key code is read;
        // returning false leaves the default handling in place.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            validateAmount();
        }
        return false;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View fragmentLayout) {
        header.setHeaderSize(14);
        loginResponse = getLoginResponse();
        listContainer.setVisibility(View.GONE);
        createFdRequest = new CreateFdRequest();
        amountInput = mInputLayoutAmount.getInputLayout().getEditText();
        amountInput.setHint(getString(2131889342));
        amountInput.setHintTextColor(getResources().getColor(com.lorsatix.fd_manage.R.color.hint_color));
        amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ValidationUtils2.MAX_ID_LENGTH)});
        mInputLayoutAmount.requestFocus();

        mInputLayoutAmount.setOnEditorActionListener(this);
        frequencyType = getString(2131890941);

        TextChangeListener textWatcher = new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s) {
                if (isUpdatingAmount) return;
                // Non-empty text is stripped of non-digit matches, reformatted, and written back,
                // and any shown error is cleared; empty text hides the plan list instead.
                if (s.length() > 0) {
                    String formattedAmount = DigibankUtils.formatRupiah(
                            s.toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                    isUpdatingAmount = true;
                    amountInput.setText(formattedAmount);
                    // The cursor is moved to the end because the reformatted text can differ in
                    // length from what was typed.
                    amountInput.setSelection(formattedAmount.length());
                    if (mInputLayoutAmount.isErrorEnabled()) {
                        mInputLayoutAmount.setErrorEnabled(false);
                    }
                    isUpdatingAmount = false;
                } else {
                    hidePlanList();
                }
            }
        };
        amountInput.addTextChangedListener(textWatcher);
        hideChatBot();
    }

    @Override
    public void onPlanClick(int position) {
        // The position indexes the same list that was given to the adapter in onQuoteRetrieved, so
        // it must refer to the latest quote.
        RSPDetlResponse item = fdQuote.getAvailAmtDetl().get(position);
        int periodCount = NumberHelper.toInt(item.getRspFreqCount());

        // Kept formatted for the balance check, while the request fields below get the stripped
        // digits.
        String ledgerBalance = mInputLayoutAmount.getText().toString();

        createFdRequest.setPrincipalAmount(stripFormatting(mInputLayoutAmount.getText().toString()));
        createFdRequest.setRspAmount(stripFormatting(mInputLayoutAmount.getText().toString()));
        createFdRequest.setCreatePlan(AnalyticsTracker.getRepaymentCode(frequencyType, null, null));
        // Falls back to OT when AnalyticsTracker has no frequency code for the chosen frequency.
        createFdRequest.setRspPeriodType(AnalyticsTracker.getFrequencyCode(frequencyType) == null ? "OT" : AnalyticsTracker.getFrequencyCode(frequencyType));
        createFdRequest.setPeriodCount(String.valueOf(periodCount));
        createFdRequest.setPeriodType(item.getRspFreqType());
        createFdRequest.setSchemeType(item.getSchemeType());
        createFdRequest.setMaturityDateForAudit(item.getPlannedMaturityDate());
        createFdRequest.setMaturityDate(item.getPlannedMaturityDate());
        createFdRequest.setIntAmt(item.getIntAmtFormatted());
        createFdRequest.setIntRate(item.getIntRate());

        // Checks the typed amount against the account data cached under viewOtherAccounts in
        // preferences2.
        boolean hasSufficientBalance = AnalyticsTracker.hasSufficientBalance(
                ledgerBalance,
                (OtherAccountsResponse) preferences2.getData("viewOtherAccounts")
        );

        if (hasSufficientBalance) {
            // The next screen is opened only from onResponse, not here.
            presenter.submitPlan(position, stripFormatting(mInputLayoutAmount.getText().toString()), fdQuote, true);
        } else {
            showDialogWithCallbackId(2131232206, 
                    getString(2131889335),
                    getString(2131889353),
                    getString(2131889334),
                    getString(2131892887),
                    alertCallback);
        }
    }

    @Override
    public void onQuoteRetrieved(RetrieveFDQuoteResponse response) {
        // A null response leaves the screen unchanged; otherwise a new adapter replaces any
        // earlier one, and the list is shown only when there is at least one plan.
        if (response != null) {
            mTvInfo.setVisibility(View.GONE);
            mRcvPlans.setLayoutManager(new LinearLayoutManager(getActivity()));
            List<RSPDetlResponse> plans = response.getAvailAmtDetl();

            this.fdQuote = response;
            planAdapter = new SelectPlanAdapter(getContext(), plans, this);
            planAdapter.setShowPayout(true);
            mRcvPlans.setAdapter(planAdapter);

            listContainer.setVisibility(plans != null && plans.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResponse(BaseResponse response) {
        // The bundle carries the frequency label and the request filled in onPlanClick, and
        // CheckYourPlanFragment receives both as its arguments.
        Bundle args = new Bundle();
        args.putString("RSP_FREQ_TYPE_FULLFORM", frequencyType);
        args.putParcelable("createFdRequest", createFdRequest);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                CheckYourPlanFragment.newInstance(args),
                getActivity().getSupportFragmentManager(),
                true,
                false);
    }

    @Override
    public void onResume() {
        // Focus is requested again so that the amount field is active whenever the screen returns.
        super.onResume();
        mInputLayoutAmount.requestFocus();
    }
}
