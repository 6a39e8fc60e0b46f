/*
 * Shows a receipt dialog for a fund transfer that is still pending. setUpFragmentUI reads the
 * transaction details from preferenceStore under retrieveAsyncTransactionDtls and the login data
 * under digiSTLogin. It then asks the presenter for that login's savings product and fills in the
 * sender, payee, amount, date, reference and transfer method views. Both entries must be stored
 * before the dialog is shown, since they are cast and used without null checks. Only the done
 * button is shown; the close and continue actions both just dismiss the dialog, and errors are
 * ignored.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.DigibankUtils;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.base.AsyncTransactionResponse;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris.R;

public class FundTransferPendingSuccessFragment extends AppDialogFragment<FundTransferView>
        implements ErrorCodeRules {

    @BindView(R.id.text_freq)
    DBSTextView mTextFrequency;
    @BindView(R.id.text_reference)
    DBSTextView mTextReference;
    @BindView(R.id.text_process_time)
    DBSTextView mTextProcessTime;
    @BindView(R.id.text_method)
    DBSTextView mTextMethod;
    @BindView(R.id.text_name)
    DBSTextView mTextName;
    @BindView(R.id.text_message)
    DBSTextView mTextMessage;
    @BindView(R.id.text_freq_value)
    DBSTextView mTextFrequencyValue;
    @BindView(R.id.text_amount)
    DBSTextView mTextAmount;
    @BindView(R.id.text_date)
    DBSTextView mTextDate;
    @BindView(com.lorsatix.cc_loc.R.id.dbid_text_header)
    DBSTextView mTextHeader;
    @BindView(R.id.text_from_name)
    DBSTextView mTextFromName;
    @BindView(R.id.text_from_acnt_name)
    DBSTextView mTextFromAcntName;
    @BindView(R.id.text_from_acnt_number)
    DBSTextView mTextFromAcntNumber;
    @BindView(R.id.text_to_name)
    DBSTextView mTextToName;
    @BindView(R.id.text_to_acnt_name)
    DBSTextView mTextToAcntName;
    @BindView(R.id.text_to_acnt_number)
    DBSTextView mTextToAcntNumber;

    @BindView(com.lorsatix.digiprime_extn.R.id.image_status)
    ImageView mImageStatus;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageView mImageClose;

    @BindView(com.lorsatix.digiprime_extn.R.id.layout_reference)
    LinearLayout mLayoutReference;
    @BindView(com.lorsatix.digiprime_extn.R.id.layout_frequency)
    LinearLayout mLayoutFrequency;
    @BindView(com.lorsatix.digiprime_extn.R.id.layout_method)
    LinearLayout mLayoutMethod;
    @BindView(com.lorsatix.digiprime_extn.R.id.layout_name)
    LinearLayout mLayoutName;
    @BindView(com.lorsatix.digiprime_extn.R.id.layout_message)
    LinearLayout mLayoutMessage;

    @BindView(com.lorsatix.digiprime_extn.R.id.button_done)
    DBSButton mButtonDone;
    @BindView(com.lorsatix.digiprime_extn.R.id.button_share)
    DBSButton mButtonShare;

    /**
     * Read from preferenceStore in setUpFragmentUI; nothing else in this class writes it.
     */
    private AsyncTransactionResponse transactionResponse;

    /**
     * Takes no arguments, because everything the dialog shows is read from preferenceStore when
     * the UI is set up.
     */
    public static FundTransferPendingSuccessFragment newInstance() {
        return new FundTransferPendingSuccessFragment();
    }

    @Override
    public int layoutId() {
        return 2131558975;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is
        // built, so the theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {

        mImageClose.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);

        // If the object stored under this key is not an AsyncTransactionResponse, this cast throws
        // ClassCastException.
        transactionResponse = (AsyncTransactionResponse) preferenceStore.get("retrieveAsyncTransactionDtls");
        final String amount = transactionResponse.getAmount();

        // Only the done button is shown, stretched to full width
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mButtonDone.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        mButtonDone.setLayoutParams(layoutParams);
        mButtonShare.setVisibility(View.GONE);

        // The method text is chosen in three cases. With no paySysId, a fallback label is used. A
        // paySysId matching a resource string, ignoring case, is replaced with another label. Any
        // other paySysId is shown as it is. Each case appends the same second string after the
        // comma.
        if (transactionResponse.getPaySysId() != null) {
            if (transactionResponse.getPaySysId().equalsIgnoreCase(getString(2131886221))) {
                mTextMethod.setText(String.format("%s, %s", getString(2131892067), getString(2131889499)));
            } else {
                mTextMethod.setText(String.format("%s, %s", transactionResponse.getPaySysId(), getString(2131889499)));
            }
        } else {
            // Only this branch makes the method row visible; the other branches leave its
            // visibility as the layout sets it.
            mLayoutMethod.setVisibility(View.VISIBLE);
            mTextMethod.setText(String.format("%s , %s", getString(2131889659), getString(2131889499)));
        }


        // The frequency row and its value are always hidden here, and mTextFrequency is never
        // filled in.
        mLayoutFrequency.setVisibility(View.GONE);
        mTextFrequencyValue.setVisibility(View.GONE);

        LoginResponse loginResponse = (LoginResponse) preferenceStore.get("digiSTLogin");
        // The full name is trimmed before display and must not be null.
        mTextFromName.setText(loginResponse.getFullName().trim());
        // The sender's account name and number come from the savings product the presenter finds
        // for this login. The result is used without a null check.
        ProdInqResponse prodInqResponse = presenter.findSavingsProduct(loginResponse);
        mTextFromAcntName.setText(prodInqResponse.getAcctName());
        mTextFromAcntNumber.setText(prodInqResponse.getAcctIDForShare());

        mTextToName.setText(transactionResponse.getPayeeName());
        mTextToAcntName.setText(transactionResponse.getPayeeBank());
        mTextToAcntNumber.setText(transactionResponse.getPayeeAccntNum());

        // The amount was read as a string at the start and is formatted as rupiah only at this
        // point.
        mTextAmount.setText(DigibankUtils.formatRupiah(amount));
        mTextDate.setText(transactionResponse.getTransactionDateDisplay());
        mTextReference.setText(transactionResponse.getRefNum());
        mTextHeader.setText(2131889447);
    }

    @Override
    public void showError(String errorMessage) {
        //Nothing will happen on this screen related to the exception
    }

    @OnClick
    public void doCloseButtonAction() {
        dismiss();
    }

    @OnClick
    public void doLanjutButtonAction() {
        dismiss();
    }
}
