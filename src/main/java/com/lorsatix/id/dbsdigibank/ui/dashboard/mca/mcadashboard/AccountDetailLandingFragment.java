/*
 * Screen that shows one account's details and lets the user share its name and number as plain
 * text. newInstance stores the account as a Parcelable under "mcaMasterAcct", and setUpFragmentUI
 * reads it back to fill the number and balance. The name comes from the login response kept in
 * sessionStore under "digiSTLogin", and the bank name and type are fixed strings. doShareData
 * reads back the displayed name and number, so it relies on setUpFragmentUI having filled those
 * views. Back and share presses each record a tracking event.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.mcadashboard;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.DigibankUtils;
import com.lorsatix.Logger5;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.qris.R;

public class AccountDetailLandingFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(com.lorsatix.digiprime_extn.R.id.text_account_name)
    DBSTextView mTextName;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_account_number)
    DBSTextView mTextNumber;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_bank_name)
    DBSTextView mTextBankName;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_account_type)
    DBSTextView mTextJenis;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_account_balance)
    DBSTextView mTextSaldo;

    @BindView(com.lorsatix.digiprime_extn.R.id.text_share)
    DBSTextView text_share;

    private OtherAccountsResponse.AcctDetl selectedAccount;


    public static AccountDetailLandingFragment newInstance(OtherAccountsResponse.AcctDetl account) {
        AccountDetailLandingFragment saving_account_fragment = new AccountDetailLandingFragment();
        Bundle args = new Bundle();
        args.putParcelable("mcaMasterAcct", account);
        saving_account_fragment.setArguments(args);
        return saving_account_fragment;
    }

    @Override
    public void handleBackPressed() {
        trackEvents(getScreenName(), "button click", String
                .format(getString(R.string.screen_transaction_filter), getString(R.string.back)));
        // The class's simple name is used as the back stack entry name to clear.
        clearBackStackByName(getClass().getSimpleName(),getFragmentManager());
    }


    /**
     * This carries no view id of its own; AccountDetailLandingFragment_ViewBinding wires taps on
     * text_share to this method.
     */
    @OnClick
    public void doShareData() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The text runs, one item per line: the intro line, the name label with the displayed
        // name, the number label with the displayed number, then a closing line.
        shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s\n%s%s \n%s%s \n%s",getResources().getString(R.string.text_share_xa),
                getResources().getString(R.string.text_account_name), mTextName.getText(),
                getResources().getString(R.string.text_account_number_share), mTextNumber.getText(),
                getResources().getString(R.string.mca_share_detail_landing)));
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, String.format("%s %s",mTextName.getText(),
                getResources().getString(R.string.mca_share_detail_subject)));
        // If no app can take the chooser, the error is logged and the screen stays as it is; the
        // share event below is tracked either way.
        try {
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.share_dialog)));
        } catch (ActivityNotFoundException ex) {
            Logger5.errorChunked("FragmentHelper", "Failed with Exception - " + ex.getLocalizedMessage());
        }
        trackEvents(getScreenName(), "button click", String
                .format(getString(R.string.screen_transaction_filter), getString(R.string.share)));

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_other_accounts_mca_landing;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {

        // Without this argument the number and balance views keep their layout defaults, but the
        // name, bank name and type below are still filled.
        if (getArguments() != null && getArguments().containsKey("mcaMasterAcct")) {
            selectedAccount = getArguments().getParcelable("mcaMasterAcct");
            mTextNumber.setText(selectedAccount.getAcctId());
            // When isFCYAccountAvailable is true, the formatted local amount is prefixed by the
            // currency_idr string and a space; otherwise the amount is shown alone.
            if (selectedAccount.isFCYAccountAvailable()) {
                mTextSaldo.setText(String.format("%s %s", getString(R.string.currency_idr),
                        DigibankUtils.formatRupiah(selectedAccount.getAvailLocalCcyAmt())));
            } else {
                mTextSaldo.setText(DigibankUtils.formatRupiah(selectedAccount.getAvailLocalCcyAmt()));
            }
        }

        // The name always comes from the LoginResponse stored under "digiSTLogin", not from the
        // account argument, and the cast assumes that type was stored.
        LoginResponse dashboardAccountResponse = (LoginResponse) sessionStore.get("digiSTLogin");
        mTextName.setText(dashboardAccountResponse.getFullName());
        mTextBankName.setText(R.string.xa_mca);
        mTextJenis.setText(R.string.text_account_type_xa);
    }


}
