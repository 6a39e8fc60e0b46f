/*
 * Takes a reference number from a single text field, checks it, and asks the injected
 * RechargePresenter to evaluate payment details for it. The reply arrives through
 * onTopupTransaction. Status "0" copies the response into the objects the success screen reads and
 * swaps that screen into the content frame. Status "S001" shows a dialog naming the entered
 * number, and any other status does nothing here. The referenceNo field is shared:
 * validateReferenceNo writes it and both the request and the dialog text read it, so validation
 * has to run before either. onConfirm and onBack both just go back.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.plntoken;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.StringUtils4;
import com.lorsatix.TopupTransactionListener;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.RechargePresenter;
import com.lorsatix.ValueCallback2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EvaluatePaymentDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ExecuteBillPaymentRechargeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.MobileTopUpSuccessFragment;

import javax.inject.Inject;

public class PLNTokenEnquiryFragment extends AppBaseFragment<ValueCallback2> implements TopupTransactionListener {

    /**
     * Set from outside through PLNTokenEnquiryFragment_MembersInjector.injectPresenter and handed
     * to the base class in onCreate.
     */
    @Inject
    RechargePresenter presenter11;
    /**
     * Captured in onAttach; handleResponse reads its strings through it, so that method needs the
     * fragment to have been attached.
     */
    private Context context;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton backButton;
    @BindView(com.lorsatix.digiprime_extn.R.id.dbid_id_referenceNo)
    DBSTextInputLayout dbIdReferenceNo;


    /**
     * Last trimmed input, written by every validation whether or not it passes, so after a failed
     * check it holds the rejected text.
     */
    private String referenceNo;

    public PLNTokenEnquiryFragment() {
    }

    private boolean validateInput() {
        boolean isValid = validateReferenceNo(dbIdReferenceNo);
        return isValid;
    }

    public static PLNTokenEnquiryFragment newInstance() {
        return new PLNTokenEnquiryFragment();
    }

    /**
     * Clears any earlier error first so a corrected entry does not keep showing it, then trims the
     * text and checks it. The length limit applies after trimming: two spaces, 32 characters and
     * two more spaces give a 32-character value that passes the length test, while 33 characters
     * fail it whatever they are.
     */
    private boolean validateReferenceNo(DBSTextInputLayout view) {
        view.setErrorEnabled(false);
        referenceNo = view.getText().toString().trim();
        if (StringUtils4.isEmptyOrNull(referenceNo)) {
            view.setError(getString(2131893583));
            return false;
        } else if (!(ValidationUtils2.isAlphanumeric(referenceNo)) || referenceNo.length() > 32) {
            view.setError(getString(2131893683));
            return false;
        } else
            return true;
    }

    @Override
    public void onConfirm(int requestCode, int what) {
        handleBackPressed();
    }

    @Override
    public void onBack(int requestCode, int what) {
        handleBackPressed();
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // The message template is filled with the reference number that was validated and sent,
        // not with data from the response.
        String messageLbl = String.format(context.getString(2131892614),referenceNo);
        showDialog(context.getString(2131892615),messageLbl,context.getString(2131889848),3);
    }

    @Override
    public void onTopupTransaction(TopupTransactionResponse response) {
        // Only these two codes lead anywhere; any other code leaves the screen unchanged with no
        // message.
        if (response.getStatusCode().equals("0")) {
            navigateToSuccess(response);
        } else if (response.getStatusCode().equals("S001")) {
            handleResponse(response);
        }
    }

    /**
     * The binding class attaches this to continue_button through a debounced listener.
     */
    @OnClick
    public void checkButtonClicked() {
        // Validation stores referenceNo as a side effect, so it must run before the request is
        // filled in.
        if (validateInput()) {
            EvaluatePaymentDetailsRequest request = new EvaluatePaymentDetailsRequest();
            request.setPlnToken(referenceNo);
            // The biller id and operation type are the same for every enquiry from this screen;
            // only the token varies.
            request.setBillerId("1018");
            request.setOpType("PLNTokenEnquiry");
            presenter11.evaluatePaymentDetails(request);
        }
    }

    /**
     * Builds two fresh objects from the response instead of passing it on: customerDetails takes
     * the amount, biller and pricing values, executeBillResponse the reference, token and status
     * values. Both go into the bundle handed to MobileTopUpSuccessFragment, and some response
     * values fill two fields each, such as the meter number and the bank admin.
     */
    public void navigateToSuccess(TopupTransactionResponse response) {
        preferences2.putObject("EXTRA_DEEPLINK_RECHARGE", null);
        TopupTransactionResponse customerDetails = new TopupTransactionResponse();
        customerDetails.setAmount(response.getAmount());
        customerDetails.setMeterno(response.getMeterno());
        customerDetails.setMeternumber(response.getMeterno());
        customerDetails.setIssuerName(getString(2131891204));
        customerDetails.setBillerName(response.getBillerName());
        customerDetails.setBillerNickName(response.getBillerNickName());
        customerDetails.setPricing(response.getPricing());
        customerDetails.setPlanValue(response.getRpstroomtoken());
        customerDetails.setCustomername(response.getCustomername());
        customerDetails.setPpj(response.getPpj());
        customerDetails.setPpn(response.getPpn());
        customerDetails.setDiscountedprice(response.getDiscountedprice());
        String description = response.getDataPackagePlanDesc();
        // An empty or null description is left unset; a non-empty one is trimmed first, so " abc "
        // is stored as "abc".
        if (!StringUtils4.isEmptyOrNull(description)) {
            description = description.trim();
            customerDetails.setDataPackagePlanDesc(description);
        }
        customerDetails.setGamingVoucherCode(response.getGamingVoucherCode());
        customerDetails.setBankAdmin(response.getBankAdmin());
        customerDetails.setBankAdminCharge(response.getBankAdmin());
        customerDetails.setTarif(response.getTranRef());
        customerDetails.setTranref(response.getTranRef());
        customerDetails.setDisplayDate(response.getDisplayDate());
        ExecuteBillPaymentRechargeResponse executeBillResponse = new ExecuteBillPaymentRechargeResponse();
        executeBillResponse.setDateToShare(response.getDateToShare());
        executeBillResponse.setDisplayDate(response.getDisplayDate());
        executeBillResponse.setTransRef(response.getTranRef());
        executeBillResponse.setCustomerid(response.getCustomerid());
        executeBillResponse.setGamingVoucherCode(response.getGamingVoucherCode());
        executeBillResponse.setTokennumber(response.getTokennumber());
        executeBillResponse.setSpBillRef(response.getSpBillRef());
        executeBillResponse.setReffno(response.getReffNo());
        executeBillResponse.setInfotext(response.getInfotext());
        executeBillResponse.setJmlkwhValue(response.getJmlkwh());
        executeBillResponse.setInstallment(response.getInstallment());
        executeBillResponse.setStatusCode(response.getStatusCode());
        // The processing status is always empty on this path, while the status code is copied from
        // the response just above.
        executeBillResponse.setTranProcStatus("");
        Bundle bundle = new Bundle();
        bundle.putParcelable("CUSTOMER_DETAILS", customerDetails);
        bundle.putParcelable("EXECUTE_BILL_RESPONSE", executeBillResponse);
        bundle.putString("IS_COMING_FROM", "ELECTRICITY");
        bundle.putBoolean("IS_REPEAT_TRANSACTION", false);
        bundle.putBoolean("IS_FROM_NOTIFICATION", false);
        // The transaction is flagged for saving only when the response carries a biller nickname;
        // an empty or null nickname gives false.
        bundle.putBoolean("SAVE_TRANSACTION", !StringUtils4.isEmptyOrNull(response.getBillerNickName()));
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MobileTopUpSuccessFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    @Override
    public int layoutId() {
        return 2131559046;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes presenter11 to the base class through setPresenters each time the fragment is
        // created.
        setPresenters(presenter11);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intentArgs, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        super.setUpFragmentUI(intentArgs, savedInstanceState, rootView);
    }
}
