/*
 * Shows the receipt after a loan payment: the account holder's name, the savings account number,
 * fixed labels, and the paid instalment from the loan passed in the arguments. The single button
 * resets and reloads the dashboard tabs when hosted in DashBoardActivity; in any other host it
 * finishes the activity. An IS_CLOSE argument changes the navigation type.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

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
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.ValueCallback2;

import java.util.HashMap;
import java.util.Map;

public class LoanPaymentSuccessFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(2131362960)
    DBSButton dbidButtonAgree;
    @BindView(2131367415)
    DBSTextView txtNameAccount;
    @BindView(2131367372)
    DBSTextView txtDigisavingsAccount;
    @BindView(2131367352)
    DBSTextView txtAccountNo;
    @BindView(2131367439)
    DBSTextView txtTypeAccount;
    @BindView(2131367398)
    DBSTextView txtLoanAccountNo;
    @BindView(2131367399)
    DBSTextView txtLoanAmount;
    @BindView(2131367402)
    DBSTextView txtLoanTxnDate;
    @BindView(2131367401)
    DBSTextView txtLoanRfnId;
    @BindView(2131366528)
    DBSTextView totalTopAmount;

    /**
     * Read from the loanDetails argument inside setUpFragmentUI, and only when a login response
     * exists.
     */
    private RetrievePartyProductsLiteResponse.Loandetail loandetail;
    private String accountNumber;

    public static LoanPaymentSuccessFragment newInstance(Bundle bundle) {
        LoanPaymentSuccessFragment loanPaymentSuccessFragment = new LoanPaymentSuccessFragment();
        loanPaymentSuccessFragment.setArguments(bundle);
        return loanPaymentSuccessFragment;
    }

    /**
     * Returns 1 when IS_CLOSE is true and falls back to the base type otherwise, including when
     * there are no arguments.
     */
    @Override
    public int getNavigationType() {
        if (getArguments() != null && getArguments().getBoolean("IS_CLOSE", false)) {
            return 1;
        }
        return super.getNavigationType();
    }

    @Override
    public int layoutId() {
        return 2131558985;
    }

    /**
     * Carries no view ID; the generated binding attaches this method to the agree button through a
     * debounced listener.
     */
    @OnClick
    public void onViewClicked() {
        if (getActivity() instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).resetAndReloadTabs();
        } else {
            getActivity().finish();
        }
    }


    /**
     * Logs a LoanPayment event with the current date. The views are filled only when a login
     * response exists; otherwise they keep their layout defaults.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);

        Map<String, Object> eventValueMap = new HashMap<>();
        eventValueMap.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("LoanPayment", eventValueMap);

        LoginResponse loginResponse = getLoginResponse();
        if (loginResponse != null) {
            ProdInqResponse savingsAccount = ((BasePresenterContract) presenter).findSavingsProduct(loginResponse);
            accountNumber = savingsAccount.getAcctIDForShare();
            loandetail = getArguments().getParcelable("loanDetails");
            txtNameAccount.setText(loginResponse.getFullName());
            txtDigisavingsAccount.setText(getString(2131892766));
            txtAccountNo.setText(accountNumber);
            txtTypeAccount.setText(getString(2131892772));
            // The total and the loan amount both show the outstanding instalment, formatted in
            // rupiah.
            totalTopAmount.setText(DigibankUtils.formatRupiah(loandetail.getLoanOutstdgInstalAmt()));
            txtLoanAccountNo.setText(loandetail.getLoanAcctId());
            txtLoanAmount.setText(DigibankUtils.formatRupiah(loandetail.getLoanOutstdgInstalAmt()));
        }
    }

}
