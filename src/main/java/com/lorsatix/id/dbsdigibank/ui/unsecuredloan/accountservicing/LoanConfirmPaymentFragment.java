/*
 * Shows a confirmation screen for a loan payment and submits it. setUpFragmentUI reads the
 * "loanDetails" parcelable from the fragment arguments and the debit account from the login
 * response, fills the text views, and keeps both values in fields. The agree click builds a
 * LoanOverduePaymentRequest from those same fields and hands it to the presenter. When a response
 * arrives through handleResponse3, the stored loan detail is forwarded to
 * LoanPaymentSuccessFragment.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.BaseResponseCallback;
import com.lorsatix.DigibankUtils;
import com.lorsatix.LoanOverduePaymentRequest;
import com.lorsatix.BondView;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.ut_landing_extn.R;

public class LoanConfirmPaymentFragment extends AppBaseFragment<BondView> implements BaseResponseCallback {

    @BindView(R.id.dbid_text_title_textview)
    DBSTextView dbidTextTitleTextview;
    @BindView(R.id.dbid_text_amount)
    DBSTextView dbidTextAmount;
    @BindView(R.id.txt_name_account)
    DBSTextView txtNameAccount;
    @BindView(R.id.txt_digisavings_account)
    DBSTextView txtDigisavingsAccount;
    @BindView(R.id.txt_account_no)
    DBSTextView txtAccountNo;
    @BindView(R.id.txt_type_account)
    DBSTextView txtTypeAccount;
    @BindView(R.id.txt_loan_account_no)
    DBSTextView txtLoanAccountNo;
    @BindView(R.id.txt_loan_amount)
    DBSTextView txtLoanAmount;
    @BindView(R.id.dbid_button_agree)
    DBSButton dbidButtonAgree;
    /**
     * Set in setUpFragmentUI from the "loanDetails" argument and read again by onViewClicked and
     * handleResponse3, so both depend on setup having run first.
     */
    private RetrievePartyProductsLiteResponse.Loandetail loanDetail;
    /**
     * Account ID of the savings product picked by the presenter; stays null when getLoginResponse
     * returns null, and is then sent and shown as null.
     */
    private String debitAccountId;

    /**
     * The bundle must carry a "loanDetails" parcelable, because setUpFragmentUI dereferences it
     * without a null check.
     */
    public static LoanConfirmPaymentFragment newInstance(Bundle bundle) {
        LoanConfirmPaymentFragment fragment = new LoanConfirmPaymentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void handleResponse3(BaseResponse baseResponse) {
        // The success screen gets the same loan detail this screen showed, plus IS_CLOSE set to
        // true, and replaces the content in content_frame through the activity's fragment manager,
        // so the fragment must still be attached here.
        Bundle bundle = new Bundle();
        bundle.putParcelable("loanDetails", loanDetail);
        bundle.putBoolean("IS_CLOSE", true);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoanPaymentSuccessFragment.newInstance(bundle), getActivity().getSupportFragmentManager(), true, true);
    }

    @Override
    public int layoutId() {
        return 2131558896;
    }

    // Pays the outstanding instalment of the loan from the user's debit account.
    @OnClick(R.id.dbid_button_agree)
    public void onViewClicked() {
        LoanOverduePaymentRequest request = new LoanOverduePaymentRequest();
        request.setCreditAccountID(loanDetail.getLoanAcctId());
        request.setDebitAccountID(debitAccountId);
        request.setCurrLoanTerm(loanDetail.getCurLoanTrm());
        request.setOrigLoanTerm(loanDetail.getOrigLoanTrm());
        // The third-party flag is sent as the string "true", not as a boolean.
        request.setThirdPartyAcctFlag("true");
        // The amount paid is the same getLoanOutstdgInstalAmt value shown in dbidTextAmount and
        // txtLoanAmount.
        request.setTransactionAmount(loanDetail.getLoanOutstdgInstalAmt());

        // Nothing here moves to another screen; that happens only when a response reaches
        // handleResponse3.
        presenter.showResult(request);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(intent, savedInstanceState, rootView);
        LoginResponse loginResponse = getLoginResponse();
        if (loginResponse != null) {
            // The presenter's result is dereferenced directly, so findSavingsProduct must return a
            // product whenever a login response exists.
            debitAccountId = presenter.findSavingsProduct(loginResponse).getAcctID();
        }
        // getArguments() is not null-checked, so a fragment created without newInstance's bundle
        // fails here.
        loanDetail = getArguments().getParcelable("loanDetails");
        dbidTextTitleTextview.setVisibility(View.VISIBLE);
        // Formatted here and again for txtLoanAmount, so both views show the same Rupiah string.
        dbidTextAmount.setText(DigibankUtils.formatRupiah(loanDetail.getLoanOutstdgInstalAmt()));
        dbidTextTitleTextview.setText(getString(2131892830));
        txtNameAccount.setText(loginResponse != null ? loginResponse.getFullName() : null);
        txtDigisavingsAccount.setText(getString(2131892766));
        txtAccountNo.setText(debitAccountId);
        txtTypeAccount.setText(getString(2131892772));
        txtLoanAccountNo.setText(loanDetail.getLoanAcctId());
        txtLoanAmount.setText(DigibankUtils.formatRupiah(loanDetail.getLoanOutstdgInstalAmt()));

    }
}
