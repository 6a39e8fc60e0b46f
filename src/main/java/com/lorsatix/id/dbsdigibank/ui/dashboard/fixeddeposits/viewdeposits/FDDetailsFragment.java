/*
 * Shows one deposit that arrives in the fragment arguments under "FDRDDetails" and routes the
 * user's actions on it. setUpFragmentUI reads that FDDetailsResponse, sets the title, icon,
 * nickname and maturity-instruction label, and sends the maturity date to the presenter; initViews
 * decodes the icon again from the same field. Taps open a nominee-change or maturity-instruction
 * screen with the deposit in a Bundle, or build a termination request for the presenter. The
 * presenter's callbacks either open the termination confirmation screen or, after a holiday
 * inquiry, disable the maturity and terminate controls.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.BitmapUtils;
import com.lorsatix.DigibankUtils;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.PickInvestmentOptionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready.YourDepositReadyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDConfirmFragment;
import com.lorsatix.TransactionInfo;
import com.lorsatix.TerminateFixedDepositRequest;
import com.lorsatix.FixedDepositDetailsView;
import com.lorsatix.FixedDepositCallback;

public class FDDetailsFragment extends AppBaseFragment<FixedDepositDetailsView> implements FixedDepositCallback {
    /**
     * Assigned only in setUpFragmentUI. initViews and every click handler dereference it without a
     * null check, so they depend on setUpFragmentUI having run first.
     */
    private FDDetailsResponse depositDetails;
    @BindView(R.id.mFDIcon)
    ImageView mFDIcon;
    @BindView(R.id.investmentOptions)
    DBSTextView investmentOptions;
    @BindView(R.id.tv_info_header)
    DBSTextView tv_info_header;
    @BindView(R.id.fdDetailsLayout)
    RelativeLayout fdDetailsLayout;
    @BindView(R.id.include)
    View toolbarLayout;
    @BindView(R.id.mNickName)
    DBSTextView mNickName;
    @BindView(R.id.mTerminateDeposit)
    DBSTextView mTerminateDeposit;
    @BindView(R.id.fd_instruction_layout)
    RelativeLayout mFdInstructionLayout;


    /**
     * The bundle must hold an FDDetailsResponse under "FDRDDetails" and may hold a String under
     * "nickname"; setUpFragmentUI reads both.
     */
    public static FDDetailsFragment newInstance(Bundle bundle) {
        FDDetailsFragment fdDetailsFragment = new FDDetailsFragment();
        fdDetailsFragment.setArguments(bundle);
        return fdDetailsFragment;
    }

    /**
     * Maps the codes ROL, WDR and RW to label resources. Any other code leaves the label's
     * previous text, and a null code throws NullPointerException from the string switch.
     */
    private void showInvestmentOption(String maturityInstrType) {
        switch (maturityInstrType) {
            case "ROL":
                investmentOptions.setText(2131889369);
                break;
            case "WDR":
                investmentOptions.setText(2131889370);
                break;
            case "RW":
                investmentOptions.setText(2131889371);
                break;
        }
    }

    @Override
    public void onFdHolidayInquiry(FDHolidayInquiryResponse fdHolidayInquiryResponse) {
        // Only a non-null response whose isChangeMaturityDisabled is true changes anything;
        // otherwise the controls keep their current state. On each of the two controls, both
        // clickable and enabled are cleared, and the related text is recoloured.
        if (fdHolidayInquiryResponse != null && fdHolidayInquiryResponse.isChangeMaturityDisabled()) {
            mFdInstructionLayout.setClickable(false);
            mFdInstructionLayout.setEnabled(false);
            tv_info_header.setTextColor(getResources().getColor(2131100035)); // disable the letters
            mTerminateDeposit.setClickable(false);
            mTerminateDeposit.setEnabled(false);
            mTerminateDeposit.setTextColor(getResources().getColor(2131100035)); // disable the letters
        }
    }

    @Override
    public void onBaseResponse(BaseResponse response) {
    }

    @Override
    public void initViews() {
        super.initViews();
        // If decoding DocContent gives null, a drawable resource is decoded instead, so the icon
        // always gets a bitmap.
        Bitmap bitmap = BitmapUtils.decodeBase64Bitmap(depositDetails.getDocContent());
        if (bitmap == null){
            bitmap = BitmapFactory.decodeResource(getResources(), 2131230956);
        }
        mFDIcon.setBackground(DigibankUtils.roundBitmapDrawable(getContext(), bitmap));

    }

    @OnClick(R.id.fdDetailsLayout)
    public void editFdButtonClick() {
        // Opens YourDepositReadyFragment in content_frame with the flow type
        // from_manage_fd_nominee_change and the current deposit. The two booleans are passed to
        // replaceFragmentInternal unchanged.
        Bundle bundle = new Bundle();
        bundle.putString("FLOW_TYPE", "from_manage_fd_nominee_change");
        bundle.putParcelable("FDRDDetails", depositDetails);
        replaceFragmentInternal(R.id.content_frame, YourDepositReadyFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    @OnClick(R.id.fd_instruction_layout)
    public void editFdInstructions() {
        // Opens the same container with PickInvestmentOptionFragment and the flow type
        // from_manage_fd_maturity, passing the deposit under the same key.
        Bundle bundle = new Bundle();
        bundle.putString("FLOW_TYPE", "from_manage_fd_maturity");
        bundle.putParcelable("FDRDDetails", depositDetails);
        replaceFragmentInternal(R.id.content_frame, PickInvestmentOptionFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    @Override
    public int layoutId() {
        return 2131558962;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick(R.id.tv_info_header)
    public void terminateFdClick() {

    }

    @Override
    public void onTerminateFdResponse(TerminateFDAccountResponse terminateFDAccountResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("FDRDDetails", depositDetails);
        bundle.putParcelable("terminateFDAccount", terminateFDAccountResponse);
        replaceFragmentInternal(R.id.content_frame, TerminateFDConfirmFragment.newInstance(bundle), getActivity().getSupportFragmentManager(), true, false);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View fragmentView) {
        ((DBSTextView) toolbarLayout.findViewById(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)).setText(getString(2131887191));
        // Throws ClassCastException if the "FDRDDetails" entry isn't an FDDetailsResponse, and
        // NullPointerException if there are no arguments.
        depositDetails = (FDDetailsResponse) getArguments().get("FDRDDetails");

        Bitmap bitmap = BitmapUtils.decodeBase64Bitmap(depositDetails.getDocContent());
        if (bitmap == null){
            bitmap = BitmapFactory.decodeResource(getResources(), 2131230956);
        }
        mFDIcon.setBackground(DigibankUtils.roundBitmapDrawable(getContext(), bitmap));

        mNickName.setText((String) getArguments().get("nickname"));
        showInvestmentOption(depositDetails.getMaturityInstrType());
        // Only the maturity date is filled into TransactionInfo before it goes to the presenter.
        TransactionInfo transactionInfo = new TransactionInfo();
        transactionInfo.setMaturityDate(depositDetails.getMaturityDate());
        presenter.showTransactionInfo(transactionInfo);
        hideChatBot();

    }

    @OnClick(R.id.mTerminateDeposit)
    public void terminateDepositClick() {
        // Copies the deposit's fields into the request. The account id comes from the session's
        // "refId" entry rather than from the deposit, ConformPreClose is always "0", and both
        // EndDate and MaturityDate get the deposit's maturity date.
        TerminateFixedDepositRequest accountInfo = new TerminateFixedDepositRequest();
        accountInfo.setProdType(depositDetails.getProdType());
        accountInfo.setAccountID((String) session.get("refId"));
        accountInfo.setEndDate(depositDetails.getMaturityDate());
        accountInfo.setConformPreClose("0");
        accountInfo.setAcctNickName(depositDetails.getAcctNickName());
        accountInfo.setExpectedValue(depositDetails.getExpectedValue());
        accountInfo.setDepositName(depositDetails.getDepositName());
        accountInfo.setInterestAmountFormatted(depositDetails.getInterestAmountFormatted());
        accountInfo.setMaturityDate(depositDetails.getMaturityDate());
        accountInfo.setMaturityAmtFormatted(depositDetails.getMaturityAmtFormatted());
        accountInfo.setMaturityInstrType(depositDetails.getMaturityInstrType());
        accountInfo.setPeriodCount(depositDetails.getPeriodCount());
        accountInfo.setPeriodType(depositDetails.getPeriodType());
        accountInfo.setInterestRate(depositDetails.getInterestRate());
        accountInfo.setInvestment(depositDetails.getInvestment());
        presenter.showAccountDetails(accountInfo);
    }

}
