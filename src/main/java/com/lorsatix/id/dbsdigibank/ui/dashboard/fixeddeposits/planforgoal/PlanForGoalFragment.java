/*
 * Lets the user enter an amount and pick an end period, then fetches and lists fixed deposit plans
 * to choose from before moving to the review screen. Typing reformats the amount in place.
 * Pressing Done, choosing an end period or a retry runs validateAndSubmitAmount, which asks the
 * presenter for a quote. The presenter answers through onQuoteRetrieved, which fills the plan
 * list. A plan click copies that plan into createFdRequest and, if the balance is enough, submits
 * it. onResponse then opens CheckYourPlanFragment with the request. showSuggestions resets the
 * screen whenever the amount is empty, invalid or gets no plans.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.planforgoal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.CreateFdRequest;
import com.lorsatix.DialogCallback;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FixedDepositQuoteView;
import com.lorsatix.RetryListener;
import com.lorsatix.SaveMoneyPresenter;
import com.lorsatix.TextChangeListener;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.choosedeposits.SetUpFixedDepositsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.CheckYourPlanFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.RSPDetlResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.RetrieveFDQuoteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.SelectPlanAdapter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;

import java.util.List;

public class PlanForGoalFragment extends AppBaseFragment<SaveMoneyPresenter> implements FixedDepositQuoteView, TextView.OnEditorActionListener, SelectPlanAdapter.PlanClickListener, RetryListener {
    @BindView(2131364190)
    DBSTextInputLayout mInputAmount;
    @BindView(2131364191)
    DBSTextInputLayout mInputEndDate;
    @BindView(2131366925)
    DBSTextView mTvInvestmentSuggestions;
    @BindView(2131366053)
    RecyclerView mRvPlanList;
    @BindView(2131366054)
    DBSTextView selectPlanLabel;
    @BindView(com.lorsatix.cc_loc_extn.R.id.separator1)
    View separator1;
    @BindView(com.lorsatix.cc_loc_extn.R.id.separator2)
    View separator2;

    /**
     * A new request is made in setUpFragmentUI and filled in onPlanClick. onResponse then hands it
     * to the next screen.
     */
    private CreateFdRequest createFdRequest;
    private SelectPlanAdapter planAdapter;
    /**
     * The period sent with each quote request. It starts as "6" to match the default label and is
     * later replaced by the picked entry.
     */
    private String endDatePeriod;
    /**
     * The last non-null quote. onPlanClick indexes its plan list, so a click needs an earlier
     * quote.
     */
    private RetrieveFDQuoteResponse quoteResponse;
    /**
     * The full-form frequency of the clicked plan, passed to the next screen under
     * "RSP_FREQ_TYPE_FULLFORM".
     */
    private String rspFreqType = "";
    private LoginResponse loginResponse;

    TextChangeListener amountTextWatcher;

    /**
     * setText on the same EditText fires the watcher again. This flag turns that nested call into
     * a no-op, so the text is not reformatted without end.
     */
    private boolean amountUpdating = false;

    @OnClick(2131364191)
    public void onViewClicked() {
        showEndDatePicker();
    }


    @Override
    public int layoutId() {
        return 2131558827;
    }

    @Override
    public void setUpFragmentUI(@NonNull final Intent intent, @Nullable final Bundle savedInstanceState, @NonNull View view) {
        createFdRequest = new CreateFdRequest();

        loginResponse = getLoginResponse();

        final EditText editTextAmount = mInputAmount.getInputLayout().getEditText();
        editTextAmount.setHint(getString(2131889354));
        editTextAmount.setHintTextColor(getResources().getColor(com.lorsatix.fd_manage.R.color.hint_color));
        mInputAmount.setOnEditorActionListener(this);
        mInputAmount.requestFocus();

        separator1.setVisibility(View.GONE);
        separator2.setVisibility(View.GONE);

        // default end period
        mInputEndDate.setText(getString(2131889348));
        endDatePeriod = "6";

        amountTextWatcher = new TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence text) {

                // skip the change caused by writing the formatted amount back
                if (!amountUpdating) {
                    if (text.length() > 0) {
                        String amt = text.toString().trim();
                        // Strips characters matching the shared pattern, so formatting starts from
                        // the bare number rather than the text formatted earlier.
                        amt = amt.replaceAll(ValidationUtils2.nonDigitRegex(), "");
                        String formattedAmt = DigibankUtils.formatRupiah(amt);

                        amountUpdating = true;
                        editTextAmount.setText(formattedAmt);
                        // setText moves the cursor, so it is put back at the end for further
                        // typing.
                        editTextAmount.setSelection(formattedAmt.length());
                        if (mInputAmount.isErrorEnabled()) {
                            mInputAmount.setErrorEnabled(false);
                        }
                        amountUpdating = false;
                    } else {
                        // An empty field hides the plan list and shows the suggestions text
                        // instead.
                        showSuggestions();
                    }
                }
            }

        };
        editTextAmount.addTextChangedListener(amountTextWatcher);
        hideChatBot();
    }

    @Override
    public void onResume() {
        super.onResume();
        mInputAmount.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String selectedItem = data.getStringExtra("selectedItem");
            // The position picked in the list from showEndDatePicker indexes a second string
            // array, so both arrays must stay in the same order. Position 3 is used when the extra
            // is missing.
            int position = data.getIntExtra("position", 3);
            if (selectedItem != null) {
                mInputEndDate.setText(selectedItem);
                endDatePeriod = getResources().getStringArray(2130903105)[position];
                // A new period makes the shown plans stale, so a fresh quote is requested right
                // away.
                validateAndSubmitAmount();
            }
        }
    }

    @Override
    public void onQuoteRetrieved(RetrieveFDQuoteResponse response) {
        if (response != null) {
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());
            mRvPlanList.setLayoutManager(llm);
            mRvPlanList.setItemAnimator(new DefaultItemAnimator());
            // A change duration of 0 stops the item-change animation when the adapter data is
            // replaced.
            mRvPlanList.getItemAnimator().setChangeDuration(0);
            List<RSPDetlResponse> rspDetlList = response.getrSPDetl();
            planAdapter = new SelectPlanAdapter(getActivity(), rspDetlList, this);
            mRvPlanList.setAdapter(planAdapter);
            quoteResponse = response;
            mTvInvestmentSuggestions.setVisibility(View.GONE);

            // An empty plan list is treated like invalid input and falls back to the suggestions
            // view.
            if (rspDetlList.size() > 0) {
                selectPlanLabel.setVisibility(View.VISIBLE);
                separator1.setVisibility(View.VISIBLE);
                separator2.setVisibility(View.VISIBLE);
            } else {
                showSuggestions();
            }
        }
    }

    @Override
    public void onRetry(int requestCode) {
        validateAndSubmitAmount();
    }

    @Override
    public void onResponse(BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putString("RSP_FREQ_TYPE_FULLFORM", rspFreqType);
        bundle.putParcelable("createFdRequest", createFdRequest);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CheckYourPlanFragment.newInstance(bundle), getActivity().getSupportFragmentManager(), true, false);
    }

    private void validateAndSubmitAmount() {
        String amount = mInputAmount.getText().toString();
        // Dots are removed before validation, e.g. "1.500.000" becomes "1500000".
        amount = amount.replaceAll("\\.", "");
        // the presenter returns "true" when valid, otherwise the error message
        String hasError = presenter.validateAmount(true, null, stripAmountFormatting(amount));
        // The error text is shown on the field when the result is anything other than "true", case
        // ignored.
        if (hasError.equalsIgnoreCase("true")) {
            // The field text is read again and stripped, giving the same digits that were just
            // validated.
            presenter.retrieveFdQuote(stripAmountFormatting(mInputAmount.getText().toString()), endDatePeriod);
        } else {
            mInputAmount.setError(hasError);
            showSuggestions();
        }
    }

    /**
     * Removes dots and then anything matching the shared pattern, e.g. "2.000.000" gives "2000000"
     * for validation and requests.
     */
    private String stripAmountFormatting(String amount) {
        amount = amount.replaceAll("\\.", "");
        amount = amount.replaceAll(ValidationUtils2.nonDigitRegex(), "");
        return amount;
    }


    public PlanForGoalFragment() {
        // Required empty public constructor
    }

    public static PlanForGoalFragment newInstance(Bundle bundle) {
        PlanForGoalFragment fragment = new PlanForGoalFragment();
        // A null bundle is replaced by an empty one, so getArguments never returns null for this
        // fragment.
        if (bundle == null) {
            bundle = new Bundle();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            validateAndSubmitAmount();
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after validation.
        return false;
    }


    @Override
    public void onPlanClick(int itemPosition) {
        // Relies on quoteResponse being set and on itemPosition being a valid index into the same
        // list the adapter was built from.
        RSPDetlResponse rspDetlResponse = quoteResponse.getrSPDetl().get(itemPosition);

        rspFreqType = rspDetlResponse.getRspFreqTypeFullForm();

        // A frequency of "Once" or "Satu kali" gives plan code "PA_MD"; any other frequency gives
        // "PA_MD_RA".
        if (rspDetlResponse.getRspFreqTypeFullForm().equalsIgnoreCase("Once") || rspFreqType.equalsIgnoreCase("Satu kali")) {
            createFdRequest.setCreatePlan("PA_MD");
        } else {
            createFdRequest.setCreatePlan("PA_MD_RA");
        }

        createFdRequest.setSchemeType(rspDetlResponse.getSchemeType());
        // The principal comes from the plan's amount, while the RSP amount is the stripped value
        // the user typed.
        createFdRequest.setPrincipalAmount(rspDetlResponse.getRspAmt());
        createFdRequest.setRspAmount(stripAmountFormatting(mInputAmount.getText().toString()));
        createFdRequest.setPeriodType(rspDetlResponse.getRspFreqType());
        createFdRequest.setSchemeType(rspDetlResponse.getSchemeType());
        // The plan's own planned maturity date is kept for audit. The quote-wide maturity date
        // becomes the request's maturity date.
        createFdRequest.setMaturityDateForAudit(rspDetlResponse.getPlannedMaturityDate());
        createFdRequest.setMaturityDate(quoteResponse.getMaturityDate());
        createFdRequest.setIntAmt(rspDetlResponse.getIntAmtFormatted());
        createFdRequest.setIntRate(rspDetlResponse.getIntRate());
        // The plan amount is checked against the account data cached in the session store under
        // "viewOtherAccounts". Only when it is covered does the presenter get the submit.
        if (DigibankUtils.hasSufficientBalance(rspDetlResponse.getRspAmt(), (OtherAccountsResponse) sessionStore.get("viewOtherAccounts"))) {
            presenter.submitPlan(itemPosition, stripAmountFormatting(mInputAmount.getText().toString()), quoteResponse, false);
        } else {
            // When the balance is too low, a dialog is shown. Its negative button leads back to
            // the setup screen through backToSetupListener.
            showDialogWithCallbackId(2131232206, getString(2131889335), getString(2131889353), getString(2131889334), getString(2131892887), backToSetupListener);
        }
    }

    /**
     * The positive choice does nothing, leaving the user here. The negative choice replaces the
     * content frame with a fresh setup screen.
     */
    private final DialogCallback backToSetupListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
        }

        @Override
        public void onNegativeClick() {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SetUpFixedDepositsFragment.newInstance(null), getFragmentManager(), false, false);
        }
    };

    private void showEndDatePicker() {
        // Hides the keyboard first, so it does not stay over the picker dialog.
        hideKeyboard(mInputEndDate.getWindowToken());

        SelectItemFragment dialogFragment = SelectItemFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putStringArray("itemsList", getResources().getStringArray(2130903104));
        bundle.putString("title", getString(2131889350));
        dialogFragment.setArguments(bundle);
        // Setting this fragment as target with request code 0 sends the picker's choice back to
        // onActivityResult.
        dialogFragment.setTargetFragment(this, 0);
        dialogFragment.show(getFragmentManagerSafe(), dialogFragment.getClass().getSimpleName());
    }

    /**
     * Shows the suggestions text, hides the plan header and separators, and empties the list if an
     * adapter exists.
     */
    private void showSuggestions() {
        mTvInvestmentSuggestions.setVisibility(View.VISIBLE);
        selectPlanLabel.setVisibility(View.GONE);
        separator1.setVisibility(View.GONE);
        separator2.setVisibility(View.GONE);

        if (planAdapter != null) {
            planAdapter.refreshData(null);
        }
    }

}
