/*
 * Shows the loan result screen after disbursement. Setup logs a "FundDisburseUL" analytics event
 * stamped with the current date. It then reads a parcelled RetrievePartyProductsLiteResponse from
 * the fragment arguments under "loanSubmissionETB" and fills the amount, tenure, rate, instalment,
 * date and period views from its first loan detail. Finally it asks the presenter for a savings
 * product in the login response to show account numbers. The view fields and the confirm-button
 * click are wired by LoanNTBSuccessFragment_ViewBinding.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb;

import com.lorsatix.BasePresenterContract;
import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ValueCallback2;
import com.lorsatix.StringUtils2;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

import java.util.HashMap;
import java.util.Map;

public class LoanNTBSuccessFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(R.id.accont_number) DBSTextView accontNumber;
    @BindView(R.id.tv_account_number) DBSTextView accountNumber;
    @BindView(R.id.tv_loan_amount) DBSTextView loanAmount;
    @BindView(R.id.tv_tenure) DBSTextView tenure;
    @BindView(R.id.tv_fee_amount) DBSTextView feeAmount;
    @BindView(R.id.tv_disburse_amount) DBSTextView disburseAmount;
    @BindView(R.id.tv_interest_rate) DBSTextView interestRate;
    @BindView(R.id.tv_emi_amount) DBSTextView emiAmount;
    @BindView(R.id.tv_period_value) DBSTextView periodValue;
    @BindView(R.id.tv_transaction_date) DBSTextView transactionDate;

    @Override
    public int layoutId() {
        return R.layout.fragment_loan_ntb_success;
    }


    /**
     * The generated binding attaches this to btn_confirm through a debounced listener. Finishing
     * the host activity after navigating removes this screen's activity, and getActivity() must be
     * non-null here.
     */
    @OnClick
    public void onClickContinue(){
        navigateTo(DashBoardActivity.class);
        getActivity().finish();
    }

    /**
     * Any arguments bundle with "IS_CLOSE" set to true forces navigation type 1. Missing arguments
     * or a false flag fall back to the base class's type.
     */
    @Override
    public int getNavigationType() {
        Bundle args = getArguments();
        if (args != null && args.getBoolean("IS_CLOSE", false)) {
            return 1;
        }
        return super.getNavigationType();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View fragmentRootView) {
        Map<String, Object> params = new HashMap<>();
        params.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("FundDisburseUL", params);

        // getArguments() is dereferenced without a check, so this fragment must always be created
        // with an arguments bundle. A missing "loanSubmissionETB" entry only skips the loan
        // sections below.
        RetrievePartyProductsLiteResponse loanSubmissionETB = getArguments().getParcelable("loanSubmissionETB");

        if(loanSubmissionETB != null) {
            // getLoandetails() is assumed non-null; an empty list leaves every loan view with its
            // layout text. Only the first entry is shown.
            if (loanSubmissionETB.getLoandetails().size() > 0) {
                RetrievePartyProductsLiteResponse.Loandetail loanDetails = loanSubmissionETB.getLoandetails().get(0);
                loanAmount.setText(DigibankUtils.formatRupiah(loanDetails.getLoanActivatedAmt()));
                // The original term must be a plain integer string: "12" is formatted into the
                // months string with 12, while a value like "12 bulan" or null throws
                // NumberFormatException.
                tenure.setText(String.format(getString(R.string.months), Integer.parseInt(loanDetails.getOrigLoanTrm())));
                feeAmount.setText(DigibankUtils.formatRupiah(loanDetails.getLoanProsFee()));
                disburseAmount.setText(DigibankUtils.formatRupiah(loanDetails.getLoanDisbAmt()));
                // The rate string is shown as is with the p_a suffix appended, for example "10.5"
                // followed by the p_a text.
                interestRate.setText(String.format("%s%s", loanDetails.getLoanInterestRate(), getString(R.string.p_a)));
                emiAmount.setText(DigibankUtils.formatRupiah(loanDetails.getLoanCurrInstalAmt()));
                transactionDate.setText(loanDetails.getTransactionDate());
            }
        }


        // This block repeats the guards of the one above and also skips a null first entry before
        // building the period.
        if(loanSubmissionETB != null) {
            if(loanSubmissionETB.getLoandetails().size() > 0) {
                RetrievePartyProductsLiteResponse.Loandetail loanDetails = loanSubmissionETB.getLoandetails().get(0);
                if (loanDetails != null) {
                    // The period is "open - close", with both dates reformatted to the "dd MMM
                    // yyyy" pattern by DigibankUtils.
                    String period = String.format("%s - %s", DigibankUtils.reformatDateWithLocale(loanDetails.getLoanOpenDate(), "dd MMM yyyy"),
                            DigibankUtils.reformatDateWithLocale(loanDetails.getLoanCloseDate(), "dd MMM yyyy"));
                    if (StringUtils2.isNotEmpty(period)) {
                        // periodValue becomes visible only on this path; otherwise it keeps the
                        // visibility set in the layout.
                        periodValue.setVisibility(View.VISIBLE);
                        periodValue.setText(period);
                    }
                }
            }
        }




        // The presenter is cast to BasePresenterContract, so a presenter of another type throws
        // ClassCastException here.
        ProdInqResponse prodInqResponse = ((BasePresenterContract) presenter).findSavingsProduct(getLoginResponse());

        if (prodInqResponse != null) {
            accontNumber.setVisibility(View.VISIBLE);
            // The label and the found product's account ID are joined with a newline, so they show
            // on two lines.
            accontNumber.setText(String.format("%s\n%s", getString(R.string.accont_number), prodInqResponse.getAcctIDForShare()));
            // This uses the first ProdInqRec entry rather than the product found above, and shows
            // an empty string when that list is empty.
            accountNumber.setText(getLoginResponse().getProdInqRec().size() > 0 ? getLoginResponse().getProdInqRec().get(0).getAcctIDForShare() : "");
        }

    }

}
