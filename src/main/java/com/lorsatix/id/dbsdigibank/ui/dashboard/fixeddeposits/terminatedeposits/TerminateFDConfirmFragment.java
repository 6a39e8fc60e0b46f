/*
 * Shows the early-termination summary for a fixed deposit and lets the user confirm or cancel. The
 * deposit details and a preliminary termination reply arrive in the arguments under "FDRDDetails"
 * and "terminateFDAccount"; setUpFragmentUI reads both and fills the amount rows. Confirming
 * builds a TerminateFixedDepositRequest from the details and the session's "refId" and sends it
 * through the presenter. The reply arrives in onTerminateFdResponse, which stores it for
 * TerminateFDCompletedFragment and replaces this screen with that one.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.FixedDepositCallback;
import com.lorsatix.FixedDepositDetailsView;
import com.lorsatix.TerminateFixedDepositRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDHolidayInquiryResponse;

public class TerminateFDConfirmFragment extends AppBaseFragment<FixedDepositDetailsView> implements FixedDepositCallback {


    @BindView(com.lorsatix.qris_extn.R.id.maturity_date)
    DBSTextView mMaturityDate;
    @BindView(com.lorsatix.qris_extn.R.id.maturity_amount)
    DBSTextView mMaturityAmount;
    @BindView(com.lorsatix.qris_extn.R.id.interest_expense)
    DBSTextView mInterestExpense;
    @BindView(com.lorsatix.qris_extn.R.id.penalty_amount)
    DBSTextView mPenaltyAmount;
    @BindView(com.lorsatix.qris_extn.R.id.final_amount)
    DBSTextView mFinalAmount;
    @BindView(com.lorsatix.qris_extn.R.id.reference_id)
    DBSTextView mReferenceId;


    /**
     * Set from the arguments in setUpFragmentUI; setData and the confirm request both read it, so
     * they must run after that.
     */
    FDDetailsResponse fdDetailsResponse;

    public static TerminateFDConfirmFragment newInstance(Bundle bundle) {
        TerminateFDConfirmFragment confirmFragment = new TerminateFDConfirmFragment();
        confirmFragment.setArguments(bundle);
        return confirmFragment;
    }

    /**
     * Needs fdDetailsResponse and terminateResponse to be set. Each amount row is prefixed with
     * the same string resource, and the interest and penalty rows get a leading minus. For
     * example, a formatted penalty of 50.000 reads as "-", then that prefix, a space and 50.000.
     */
    private void setData() {
        mMaturityDate.setText(getString(2131892558) + " " + fdDetailsResponse.getMaturityDateFormatted());
        mMaturityAmount.setText(getString(2131888341) + " " + fdDetailsResponse.getMaturityAmtFormatted());
        mInterestExpense.setText("-" + getString(2131888341) + " " + fdDetailsResponse.getInterestAmountFormatted());
        mPenaltyAmount.setText("-" + getString(2131888341) + " " + terminateResponse.getPenaltyAmountFormated());
        mFinalAmount.setText(getString(2131888341) + " " + terminateResponse.getSetlAmountFormated());
        mReferenceId.setText(terminateResponse.getFullAccount());
    }

    @Override
    public void onFdHolidayInquiry(FDHolidayInquiryResponse fdHolidayInquiryResponse) {

    }

    @Override
    public void onBaseResponse(BaseResponse baseResponse) {

    }

    @Override
    public int layoutId() {
        return 2131558816;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    TerminateFDAccountResponse terminateResponse;

    /**
     * Dispatches on the clicked view's id. One id submits the termination, the other clears the
     * back stack by this class's simple name, and any other id is ignored.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131362375:
                TerminateFixedDepositRequest req = new TerminateFixedDepositRequest();
                // The same string is the session key under which onTerminateFdResponse stores the
                // reply.
                req.serviceID = "terminateFDAccountConform";
                req.setProdType("SA");
                // The account id is the deposit's "refId" from the session store, not a field of
                // fdDetailsResponse; both the end date and the maturity date are set from the
                // maturity date.
                req.setAccountID((String) sessionStore.get("refId"));
                req.setEndDate(fdDetailsResponse.getMaturityDate());
                req.setConformPreClose("1");
                req.setAcctNickName(fdDetailsResponse.getAcctNickName());
                req.setExpectedValue(fdDetailsResponse.getExpectedValue());
                req.setDepositName(fdDetailsResponse.getDepositName());
                req.setInterestAmountFormatted(fdDetailsResponse.getInterestAmountFormatted());
                req.setMaturityDate(fdDetailsResponse.getMaturityDate());
                req.setMaturityAmtFormatted(fdDetailsResponse.getMaturityAmtFormatted());
                req.setMaturityInstrType(fdDetailsResponse.getMaturityInstrType());
                req.setPeriodCount(fdDetailsResponse.getPeriodCount());
                req.setPeriodType(fdDetailsResponse.getPeriodType());
                req.setInterestRate(fdDetailsResponse.getInterestRate());
                req.setInvestment(fdDetailsResponse.getInvestmentFormated());
                req.setOTPTitle(getString(2131892557));
                presenter.terminateFDAccount(req);
                break;
            case 2131362300:
                clearBackStackByName(getClass().getSimpleName(), getFragmentManager());
                break;
            default:
                break;
        }
    }


    /**
     * Stores the reply under "terminateFDAccountConform", then opens the completion screen with
     * null arguments. That screen therefore takes the termination path and reads this entry in
     * showConfirmation, so the store must come first.
     */
    @Override
    public void onTerminateFdResponse(TerminateFDAccountResponse fdDetailsResponse) {

        sessionStore.put("terminateFDAccountConform", fdDetailsResponse);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, TerminateFDCompletedFragment.newInstance(null), getActivity().getSupportFragmentManager(), true, false);

    }

    /**
     * getArguments() must be non-null here. Both values are read before setData, which
     * dereferences them; a missing argument leaves the field null.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View custView) {
        fdDetailsResponse = (FDDetailsResponse) getArguments().getParcelable("FDRDDetails");
        terminateResponse = (TerminateFDAccountResponse) getArguments().getParcelable("terminateFDAccount");
        setData();
        hideChatBot();
    }
}
