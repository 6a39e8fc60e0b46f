/*
 * Shows one savings account's details and lets the user share them as plain text. newInstance
 * packs an account id, a name and a balance into the fragment's arguments. setUpFragmentUI reads
 * them back, fills in the number and the rupiah-formatted balance, takes the holder's full name
 * from the stored login response, and sets fixed bank and account-type labels. doShareData builds
 * its text from what the name and number views show, so it relies on setUpFragmentUI having run
 * first. The back, share and launch actions each send an analytics event.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings;

import com.lorsatix.DigibankUtils;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ValueCallback2;
import com.lorsatix.Logger2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class MaxiAccountDetailLandingFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(com.lorsatix.id.dbsdigibank.R.id.text_name)
    DBSTextView mTextName;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.text_number)
    DBSTextView mTextNumber;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.text_bank_name)
    DBSTextView mTextBankName;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.data_jenis_rekening)
    DBSTextView mTextJenis;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.text_saldo)
    DBSTextView mTextSaldo;

    @BindView(com.lorsatix.id.dbsdigibank.R.id.text_share)
    DBSTextView text_share;

    /**
     * Filled from the arguments in setUpFragmentUI, and left null if any of the three keys is
     * missing.
     */
    private String accountId;
    private String accountName;

    private String accountBalance;



    /**
     * The third value is stored under the balance key, and setUpFragmentUI formats it as the
     * displayed saldo.
     */
    public static MaxiAccountDetailLandingFragment newInstance(String mcaMasterAccountId, String mcaMasterAccountName, String mcaMasterAccountEmf) {
        MaxiAccountDetailLandingFragment fragment = new MaxiAccountDetailLandingFragment();
        Bundle args = new Bundle();
        args.putString("mcaMasterAcctId", mcaMasterAccountId);
        args.putString("mcaMasterAcctName", mcaMasterAccountName);
        args.putString("mcaMasterAcctBal", mcaMasterAccountEmf);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleBackPressed() {
        super.handleBackPressed();
        trackEvents(getScreenName(), "button click", String.format(getString(R.string.event_back), getString(R.string.event_backDetail)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setUpFragmentUI(@NonNull Intent hostActivityIntent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        Bundle bundle= getArguments();
        // All three keys must be present. Otherwise the number and balance views keep their layout
        // text, while the name and labels below are still set.
        if(bundle!=null && bundle.containsKey("mcaMasterAcctId") && bundle.containsKey("mcaMasterAcctName") &&
                bundle.containsKey("mcaMasterAcctBal")){
            accountId= bundle.getString("mcaMasterAcctId");
            accountName= bundle.getString("mcaMasterAcctName");
            accountBalance= bundle.getString("mcaMasterAcctBal");
            mTextNumber.setText(accountId);
            String finalEmfCedAmount = DigibankUtils.formatRupiah(String.valueOf(accountBalance));
            mTextSaldo.setText(finalEmfCedAmount);
        }

        // The stored value is cast to LoginResponse without a type check, so this step needs the
        // login data to be stored under "digiSTLogin".
        LoginResponse loginResponse = (LoginResponse) preferences2.getData("digiSTLogin");
        mTextName.setText(loginResponse.getFullName());

        mTextBankName.setText(R.string.home_dbs_bank_title);
        mTextJenis.setText("Tabungan Maxi");

    }

    @Override
    public int layoutId() {
        return R.layout.fragment_maxi_account_landing;
    }

    @OnClick
    public void doShareData() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The text comes from the name and number views, not from the fields. It is laid out as a
        // header line, the holder caption plus the name, the number caption plus the number, then
        // a closing line.
        shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s\n%s%s \n%s%s \n%s",getResources().getString(R.string.share_account_details_prefix),getResources().getString(R.string.rekening_atas_nama_share_prefix),(mTextName.getText()),(getResources().getString(R.string.caption_nomer_rekening_value_ucase)),mTextNumber.getText(),getResources().getString(R.string.share_acc_postfix)));
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, String.format("%s %s",(mTextName.getText()),(getResources().getString(R.string.caption_share_account_subject))));
        // If no app can take the share, the error is only logged and the share event below is
        // still tracked.
        try {
            startActivity(Intent.createChooser(shareIntent,
                    getResources().getString(R.string.share_using)));
        } catch (ActivityNotFoundException ex) {
            Logger2.errorChunked(("FragmentHelper"), "Failed with Exception - " + ex.getLocalizedMessage());

        }
        trackEvents(getScreenName(), "button click", String.format(getString(R.string.event_back), getString(R.string.event_share)));

    }


    @Override
    public void onLaunchKasisto() {
        // Tracking happens before the base launch here, whereas handleBackPressed tracks after its
        // base call.
        trackEvents(getScreenName(), "button click", getString(R.string.kasisto_back_to_bot));
        super.onLaunchKasisto();

    }


}
