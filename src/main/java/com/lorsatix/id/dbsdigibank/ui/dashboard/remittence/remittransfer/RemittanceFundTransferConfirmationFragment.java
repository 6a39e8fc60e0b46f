/*
 * Shows the review screen of an outward remittance before it is sent, and drives its submission.
 * setUpFragmentUI reads the transfer data from the fragment arguments, fills the amount, currency
 * and rate header, and calls populateConfirmItems, which builds the ordered confirmItems list that
 * the inner adapter renders as rows. The footer button hands the with-payee-id or without-payee-id
 * order request to the presenter. Reference numbers that later reach onData feed
 * buildTransferRequest, and payment-status results open the success fragment, show an error
 * dialog, or offer a resubmit through submitTransferRequest. transactionRequest is set only in
 * buildTransferRequest, so every later step that reads it depends on that call having run.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorsatix.BankCodeView;
import com.lorsatix.DialogCallback;
import com.lorsatix.FileUtils2;
import com.lorsatix.InputValidator;
import com.lorsatix.RemittanceRequest;
import com.lorsatix.RemittanceCommonRequest;
import com.lorsatix.RemitConfirmOrderWithPayeeIdRequest;
import com.lorsatix.ConfirmOrderRequest;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.StringUtils2;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.RemittanceTransactionRequest;
import com.lorsatix.PaymentStatusResponse;
import com.lorsatix.SoapFaultResponse;
import com.lorsatix.TransactionRefResponse;
import com.lorsatix.ReferenceNumberResponse;
import com.lorsatix.InfoItem;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.SepaCountriesResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RemittanceFundTransferConfirmationFragment extends AppBaseFragment<RemittenceView> implements BankCodeView {
    @BindView(com.lorsatix.cc_loc.R.id.rpm_recycler_list)
    RecyclerView mListRemittenceRecipient;
    @BindView(com.lorsatix.cc_loc.R.id.dbid_text_header)
    DBSTextView rpm_preview_header;
    @BindView(com.lorsatix.cc_loc.R.id.img_main_header)
    ImageView rpm_sucess;
    @BindView(com.lorsatix.cc_loc.R.id.txt_sending_amount)
    DBSTextView mTextSendingAmount;
    @BindView(com.lorsatix.cc_loc.R.id.txt_sending_id)
    DBSTextView mTextSendingCurrency;
    @BindView(com.lorsatix.cc_loc.R.id.tx_rpm_rate)
    DBSTextView mTextRate;
    @BindView(com.lorsatix.cc_loc.R.id.txt_debit_id)
    DBSTextView mTextDebitCurrency;
    @BindView(com.lorsatix.cc_loc.R.id.txt_debit_amount)
    DBSTextView mTextdebitAmount;
    @BindView(com.lorsatix.cc_loc.R.id.txt_exchange_cur_id)
    DBSTextView mTextExchangeCurrency;
    /**
     * Rows of the review list in display order. The adapter reads this list directly, and the
     * shown code only appends to it and never clears it, so populateConfirmItems must run once per
     * view.
     */
    private final List<InfoItem> confirmItems = new ArrayList<>();
    /**
     * Overwritten in setUpFragmentUI from the arguments, and used for transfers that have a payee
     * id.
     */
    private RemitConfirmOrderWithPayeeIdRequest remitTransferRequest = new RemitConfirmOrderWithPayeeIdRequest();
    private RemittanceCommonRequest commonRequest;
    /**
     * Built by buildTransferRequest from the active order request and commonRequest, and null
     * until that call runs.
     */
    private RemittanceTransactionRequest transactionRequest;
    /**
     * Replaced in setUpFragmentUI when commonRequest reports no payee id, and used in place of
     * remitTransferRequest in that case.
     */
    ConfirmOrderRequest withoutIdRequest = new ConfirmOrderRequest();
    /**
     * Extra rows that populateConfirmItems places between the beneficiary row and the fee row.
     */
    private List<InfoItem> invoiceList = new ArrayList<>();
    /**
     * Set to the fragment arguments, or to a new empty Bundle when there are none. When arguments
     * exist it is the same object, so values later put into getArguments() are also seen through
     * bundle.
     */
    Bundle bundle;
    /**
     * Used by onData for reject codes DT and LB. The positive button resends the transfer through
     * submitTransferRequest, and the negative button does nothing here.
     */
    DialogCallback dialogListener = new DialogCallback() {
        @Override
        public void onNegativeClick() {

        }

        @Override
        public void onPositiveClick() {
            submitTransferRequest();
        }
    };

    private void addBeneficiaryRow() {
        if (StringUtils2.isNotEmpty(commonRequest.getFullName())) {
            confirmItems.add(createConfirmItem(getString(2131888957), commonRequest.getFullName()));
        } else if (StringUtils2.isNotEmpty(commonRequest.getShopName())) {
            confirmItems.add(createConfirmItem(getString(2131891222), commonRequest.getShopName()));
        } else if (StringUtils2.isNotEmpty(commonRequest.getMsisdn())) {
            confirmItems.add(createConfirmItem(getString(2131891220), commonRequest.getMsisdn()));
        } else if (StringUtils2.isNotEmpty(commonRequest.getEmail()) && StringUtils2.isNotEmpty(commonRequest.getBankAccountNumber())) {
            confirmItems.add(createConfirmItem(getString(2131891221), commonRequest.getBankAccountNumber()));
        } else if (StringUtils2.isNotEmpty(commonRequest.getEmail())) {
            confirmItems.add(createConfirmItem(getString(2131889578), commonRequest.getEmail()));
        } else if (StringUtils2.isNotEmpty(commonRequest.getBankAccountNumber())) {
            confirmItems.add(createConfirmItem(getString(2131891221), commonRequest.getBankAccountNumber()));
        }
    }

    /**
     * Stores the given bundle as the fragment arguments, from which setUpFragmentUI reads all the
     * transfer data.
     */
    public static RemittanceFundTransferConfirmationFragment newInstance(Bundle bundle) {
        RemittanceFundTransferConfirmationFragment fragment = new RemittanceFundTransferConfirmationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a title/value row with no sub-values, so the adapter hides its third line.
     */
    private InfoItem createConfirmItem(String title, String value) {
        InfoItem item = new InfoItem();
        item.setTitle(title);
        item.setValue(value);
        return item;
    }

    /**
     * Reached through the footer button binding. The branch picks the order request that
     * setUpFragmentUI loaded for the same payee-id case.
     */
    @OnClick
    public void doLanjutButtonAction() {
        trackEvents("button click", getString(2131891763));

        if (commonRequest.isWithoutPayeeId())
            presenter.showPayeeDetail(withoutIdRequest);
        else
            presenter.showSwiftCodes(remitTransferRequest);
    }

    @Override
    public int layoutId() {
        return 2131559558;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        bundle = getArguments();
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (StringUtils2.isEmptyOrNull((String) preferences2.getData("remitTransferFlow"))) {
            String cacheremitCountry = (String) preferences2.getData("remitTransferFlow");
        }

        // commonRequest must be present in the arguments, because every later branch and most rows
        // read it.
        commonRequest = (RemittanceCommonRequest) getArguments().getSerializable("commonRequest");
        setTitle(getString(2131892056));
        // The success image and the preview header stay hidden on this review screen.
        rpm_sucess.setVisibility(View.GONE);
        rpm_preview_header.setVisibility(View.GONE);

        mListRemittenceRecipient.setLayoutManager(new LinearLayoutManager(getActivity()));
        remitTransferRequest = bundle.getParcelable("REMIT_FUND_TRANSFER_REQUEST");
        // Must be present, because populateConfirmItems adds every item of it to the rows.
        invoiceList = (List<InfoItem>) bundle.getSerializable("PAYMENT_INVOICE_LIST");

        // Only one of the two order requests is read from the arguments, chosen by the payee-id
        // flag. The sending amount, both currency labels and the rate all come from that request.
        if (commonRequest.isWithoutPayeeId()) {
            withoutIdRequest = getArguments().getParcelable("RFT_CONFIRM_WITHOUT_ID_REQUEST");
            // The credit amount is formatted first, and formatSendingAmount then pads a single
            // decimal digit to two, so these two calls must stay in this order.
            mTextSendingAmount.setText(AnalyticsTracker.formatAmountWithComma(withoutIdRequest.getCrAmt()));
            formatSendingAmount();
            mTextSendingCurrency.setText(withoutIdRequest.getCrCur());
            mTextExchangeCurrency.setText(withoutIdRequest.getCrCur());
            mTextRate.setText(InputValidator.formatAmount(withoutIdRequest.getExchangeRate()).replace(getString(2131888341), ""));

        } else {
            remitTransferRequest = getArguments().getParcelable("REMIT_FUND_TRANSFER_REQUEST");
            mTextSendingAmount.setText(AnalyticsTracker.formatAmountWithComma(remitTransferRequest.getCrAmt()));
            formatSendingAmount();
            mTextSendingCurrency.setText(remitTransferRequest.getCrCur());
            mTextExchangeCurrency.setText(remitTransferRequest.getCrCur());
            mTextRate.setText(InputValidator.formatAmount(remitTransferRequest.getExchangeRate()).replace(getString(2131888341), ""));

        }
        // The debit amount shown comes from RFT_DEBIT_AMOUT_UI, which must be present, with the
        // same string removed as from the rate. The request itself later takes RFT_DEBIT_AMOUT
        // instead.
        mTextdebitAmount.setText(getArguments().getString("RFT_DEBIT_AMOUT_UI").replace(getString(2131888341), ""));

        // Runs last, because its rows read commonRequest, bundle and invoiceList, all set above.
        populateConfirmItems();
    }

    /**
     * Reads back the text just set and normalizes it. When it splits on the dot into exactly two
     * parts and the fraction has one digit, the method rebuilds it with a trailing zero and
     * formats it again. Example: a normalized "1500.5" splits into "1500" and "5" and becomes
     * "1500.50", while "1500" and "1500.25" are left as they are.
     */
    public void formatSendingAmount() {
        String numberAmount = AnalyticsTracker.removeDotsReplaceComma(mTextSendingAmount.getText().toString());
        String[] part = numberAmount.split("\\.");
        if (part.length == 2) {
            if (part[1] != null && part[1].length() == 1) {
                mTextSendingAmount.setText(AnalyticsTracker.formatAmountWithComma(String.format("%s.%s0", part[0], part[1].charAt(0))));
            }
        }
    }

    /**
     * Builds the rows in this fixed order: source account, recipient, beneficiary, invoice items,
     * fee, two agent-fee rows for one transfer type, value date, purpose if present, payee
     * identity, relationship, beneficiary category, and promo code if present. The adapter is
     * attached only after every row is added.
     */
    public void populateConfirmItems() {
        InfoItem infoItem = new InfoItem();
        infoItem.setTitle(getString(2131889323));
        infoItem.setValue(getArguments().getString("RFT_ACC_NAME"));
        infoItem.setSubValue("digiSavings");
        infoItem.setSubSubValue(getArguments().getString("RFT_ACC_ID"));
        confirmItems.add(infoItem);

        InfoItem infoItem1 = new InfoItem();
        infoItem1.setTitle(getString(2131892610));
        infoItem1.setValue(commonRequest.getRecipientName());
        infoItem1.setSubValue(commonRequest.getRecipientBank());
        // Follows the same priority as addBeneficiaryRow: when both email and account are set, the
        // email goes on the recipient row and the account on the beneficiary row.
        if (StringUtils2.isNotEmpty(commonRequest.getEmail()) && StringUtils2.isNotEmpty(commonRequest.getBankAccountNumber()))
            infoItem1.setSubSubValue(commonRequest.getEmail());
        else
            infoItem1.setSubSubValue(commonRequest.getPayeeAccountNumber());

        confirmItems.add(infoItem1);

        addBeneficiaryRow();

        confirmItems.addAll(invoiceList);

        InfoItem infoItem3 = new InfoItem();
        // Only the title depends on the transfer type, and the value is always feeAmt from the
        // bundle.
        if (commonRequest.getTransferType().equalsIgnoreCase(getString(2131892057)))
            infoItem3.setTitle(getString(2131891884));
        else
            infoItem3.setTitle(getString(2131889237));
        infoItem3.setValue(bundle.getString("feeAmt"));
        confirmItems.add(infoItem3);

        // Transfer type 2131888973 adds the handling charges and the agent-fee payer.
        // buildTransferRequest uses the same type to send the service fee and the agent bank
        // charges.
        if (commonRequest.getTransferType().equalsIgnoreCase(getString(2131888973))) {
            String handlingCharges = bundle.getString("feeCharges");
            String agentFeesPaidBy = bundle.getString("AGENT_FEE_PAID_BY");
            confirmItems.add(createConfirmItem(getString(2131887242), handlingCharges));
            confirmItems.add(createConfirmItem(getString(2131891865), agentFeesPaidBy));
        }

        InfoItem infoItem4 = new InfoItem();
        infoItem4.setTitle(getString(2131891864));
        infoItem4.setValue(getArguments().getString("RMT_SPEED_VALUE_DATE"));
        confirmItems.add(infoItem4);

        InfoItem infoItem5 = new InfoItem();
        String transferPurpose = getArguments().getString("RFT_TRANSFER_PURPOSE");
        infoItem5.setTitle(getString(2131891888));
        infoItem5.setValue(transferPurpose);
        // An empty or missing purpose drops the row entirely instead of showing a blank value.
        if (!ValidationUtils2.isEmptyExact(transferPurpose) && transferPurpose != null) {
            confirmItems.add(infoItem5);
        }

        InfoItem infoItem6 = new InfoItem();
        infoItem6.setTitle(getString(2131891808));
        infoItem6.setValue(commonRequest.getPayeeIdentity());
        confirmItems.add(infoItem6);

        InfoItem infoItem7 = new InfoItem();
        infoItem7.setTitle(getString(2131891743));
        infoItem7.setValue(commonRequest.getRelationshipType());
        confirmItems.add(infoItem7);

        InfoItem beneCategory = new InfoItem();
        beneCategory.setTitle(getString(2131886089));
        beneCategory.setValue(commonRequest.getBeneCat());
        confirmItems.add(beneCategory);


        // The promo row appears only when the text is neither null nor empty. infoItem can be
        // reused because the source row was already added to the list.
        String PromoCode = getArguments().getString("RFT_PROMO_CODE");
        if (!TextUtils.isEmpty(PromoCode)) {
            infoItem = new InfoItem();
            infoItem.setTitle(getString(2131891876));
            infoItem.setValue(PromoCode);
            confirmItems.add(infoItem);
        }
        // The adapter reads confirmItems directly rather than a copy of it.
        mListRemittenceRecipient.setAdapter(new RemitFundTransferConfirmationAdapter());
    }


    @Override
    public void showError(String error) {
    }

    /**
     * Handles the two error dialogs opened by handleResponse: request code 201 (status 4001) and
     * request code 202 (status 4002) are tracked with the given label, and two fragments are
     * removed. Any other code returns false, so the caller falls back to the base class.
     */
    private boolean handleDialogResult(int requestCode, String eventLabel) {
        switch (requestCode) {
            case 201:
                trackEvents(getString(2131886499), "button click", eventLabel);
                removeFragment(2, getFragmentManager());
                return true;
            case 202:
                trackEvents(getString(2131886502), "button click", eventLabel);
                removeFragment(2, getFragmentManager());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onConfirm(int requestCode, int resultCode) {
        // The confirm and back handlers share handleDialogResult and differ only in the tracking
        // label they pass.
        if (!handleDialogResult(requestCode, getString(2131886501))) {
            super.onConfirm(requestCode, resultCode);
        }
    }

    @Override
    public void onBack(int requestCode, int resultCode) {
        if (!handleDialogResult(requestCode, getString(2131886500))) {
            super.onBack(requestCode, resultCode);
        }

    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Status codes 4001 and 4002 open dialogs that carry request codes 201 and 202, so that
        // onConfirm and onBack can recognise them. Every other response type or status code goes
        // to the base handling.
        if (response instanceof PaymentStatusResponse) {
            if (((PaymentStatusResponse) response).getStatusCode().equalsIgnoreCase("4001")) {
                trackAdobeAnalytic(getString(2131886499));
                // The 4001 message is formatted with the credit currency of transactionRequest, so
                // this path needs buildTransferRequest to have run.
                showErrorDialogWithRequestCode(String.format(getString(2131891757),transactionRequest.getCrCur()), String.format(getString(2131891758),transactionRequest.getCrCur()),
                        getString(2131890925), 3, 201);
                return;

            }else if (((PaymentStatusResponse) response).getStatusCode().equalsIgnoreCase("4002")) {
                trackAdobeAnalytic(getString(2131886502));
                showErrorDialogWithRequestCode(getString(2131891759), getString(2131891760),
                        getString(2131890925), 3, 202);
                return;
            }
        }
        super.handleResponse(response);
    }
    @Override
    public void onData(Object data) {
        // Both reference-number result types lead to the same request build.
        if (data instanceof ReferenceNumberResponse) {
            buildTransferRequest(((ReferenceNumberResponse) data).getRefNum());
        } else if (data instanceof TransactionRefResponse) {
            buildTransferRequest(((TransactionRefResponse) data).getRefNum());
        }else  if (data instanceof PaymentStatusResponse) {
            PaymentStatusResponse statusResponse = (PaymentStatusResponse) data;
            // Written before the branches, so that the success fragment, built from bundle, finds
            // the reference. This works because bundle is the arguments object whenever arguments
            // exist.
            getArguments().putString("RFT_REF_NUM", statusResponse.getRefNum());
            // Reject codes DT and LB offer a resubmit through dialogListener. Codes 4001 and 4002
            // show the same messages as handleResponse, and any other reject code opens the
            // success fragment. The reject code must not be null.
            if (statusResponse.getRejectCode().equalsIgnoreCase("DT") || statusResponse.getRejectCode().equalsIgnoreCase("LB")) {
                showDialogWithCallbackId(2131232207, getString(2131892040), getString(2131892039),
                        getString(2131889848), getString(2131889120), dialogListener);
            } else if(((PaymentStatusResponse)data).getRejectCode().equalsIgnoreCase("4001")){
                showDialog(String.format(getString(2131891757),transactionRequest.getCrCur()), String.format(getString(2131891758),transactionRequest.getCrCur()),
                        getString(2131890925), 3);
            }else if(((PaymentStatusResponse)data).getRejectCode().equalsIgnoreCase("4002")){
                showDialog(getString(2131891759), getString(2131891760),
                        getString(2131890925), 3);
            }
            else {
                Fragment newFragment = RemittanceFundTransferSuccessFragment.newInstance(bundle);
                replaceFragmentInternal(R.id.content_frame, newFragment, getFragmentManager(), true, true);
            }
        } else if (data instanceof SoapFaultResponse) {
            // The resubmitted transfer's answer carries no reference number; the transfer's own
            // reference, sent as remTranRef, is the one shown.
            getArguments().putString("RFT_REF_NUM", transactionRequest.getRemTranRef());
            Fragment newFragment = RemittanceFundTransferSuccessFragment.newInstance(bundle);
            replaceFragmentInternal(R.id.content_frame, newFragment, getFragmentManager(), true, true);

        }
    }


    /**
     * Copies the account, fee type, service fee, promo code and credit amount and currency from
     * the order request of the active payee-id case, fills the rest from commonRequest and the
     * arguments, and hands the result to the presenter. refNum serves as both the customer
     * reference and the remittance reference, and isIndicative is "false" here, whereas
     * submitTransferRequest sends "true".
     */
    private void buildTransferRequest(String refNum) {
        transactionRequest=new RemittanceTransactionRequest();
        if(commonRequest.isWithoutPayeeId()){
            // Dashes are stripped from the account id, so "123-456-7" becomes "1234567".
            transactionRequest.setAcctId(withoutIdRequest.getAccid().replaceAll("-",""));
            transactionRequest.setFeeType(withoutIdRequest.getFeeType());
            // Only transfer type 2131888973 carries the service fee, and any other type sends
            // "0.00".
            transactionRequest.setTransferServiceFee(commonRequest.getTransferType().equalsIgnoreCase(getString(2131888973)) ? withoutIdRequest.getServiceFeeAmt() : "0.00");
            transactionRequest.setPromoCode(withoutIdRequest.getPromoCode());
            transactionRequest.setCrAmt(withoutIdRequest.getCrAmt());
            transactionRequest.setCrCur(withoutIdRequest.getCrCur());
        }else{
            transactionRequest.setAcctId(remitTransferRequest.getAccid().replaceAll("-",""));
            transactionRequest.setFeeType(remitTransferRequest.getFeeType());
            transactionRequest.setTransferServiceFee(commonRequest.getTransferType().equalsIgnoreCase(getString(2131888973)) ? remitTransferRequest.getServiceFeeAmt() : "0.00");
            transactionRequest.setPromoCode(remitTransferRequest.getPromoCode());
            transactionRequest.setCrAmt(remitTransferRequest.getCrAmt());
            transactionRequest.setCrCur(remitTransferRequest.getCrCur());
        }

        transactionRequest.setDrAmt(getArguments().getString("RFT_DEBIT_AMOUT"));
        transactionRequest.setIsIndicative("false");
        transactionRequest.setCustRef(refNum);
        transactionRequest.setRemTranRef(refNum);
        transactionRequest.setRemitType("OT");
        transactionRequest.setBeneCat(commonRequest.getBeneCat());
        transactionRequest.setPayeeIdentity(commonRequest.getPayeeIdentity());
        transactionRequest.setRelationshipType(commonRequest.getRelationshipType());
        transactionRequest.setResidencyStatus(commonRequest.getPayeeIdentity());
        transactionRequest.setPayeeAccountNumber(commonRequest.getPayeeAccountNumber());
        // For one transfer type with EUR, this call reads and parses an asset file each time it
        // runs.
        transactionRequest.setIsEarthportTxn(getEarthportFlag());
        transactionRequest.setPayPurpose(getArguments().getString("RFT_TRANSFER_PURPOSE"));
        transactionRequest.setRemValueDate(getArguments().getString("RMT_TRANS_DATE"));
        transactionRequest.setIBANForUK("");
        transactionRequest.setRecipientBank(commonRequest.getRecipientBank());
        transactionRequest.setCountry(commonRequest.getCountry());
        transactionRequest.setEstimatedArrival(getArguments().getString("speed_value"));
        if (getArguments() != null) {
            transactionRequest.setInvoiceNum(getArguments().getString("MAT_INVOICE_NUMBER"));
            transactionRequest.setInvoiceAmt(getArguments().getString("MAT_INVOICE_AMOUNT"));
            transactionRequest.setTransferRemarks(getArguments().getString("MAT_TRANSFER_REMARKS"));
        }
        // The transfer type picks the intra-bank indicator: 2131888973 gives "N" and also sends
        // feeCharges as the agent bank charges, 2131892057 gives "C", and any other type gives
        // "Y".
        if (commonRequest.getTransferType().toUpperCase().equalsIgnoreCase(getString(2131888973))) {
            transactionRequest.setAgentBankCharges(bundle.getString("feeCharges"));
            transactionRequest.setIntraBankInd("N");
        } else if (commonRequest.getTransferType().toUpperCase().equalsIgnoreCase(getString(2131892057))) {
            transactionRequest.setIntraBankInd("C");
        } else {
            transactionRequest.setIntraBankInd("Y");
        }
        transactionRequest.setTransferSpeed(getArguments().getString("RMT_SPEED_VALUE_DATE"));
        presenter.showRecipientSelection(transactionRequest);
    }

    /**
     * Renders one row per entry of confirmItems using layout 2131559092, and the count and
     * contents follow that list at each bind.
     */
    class RemitFundTransferConfirmationAdapter extends RecyclerView.Adapter<RemitFundTransferConfirmationAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View cnfPopView = LayoutInflater.from(parent.getContext()).inflate(2131559092, parent, false);
            return new ViewHolder(cnfPopView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            InfoItem item = confirmItems.get(position);
            holder.confirmLable.setText(item.getTitle());
            holder.confirmLVal.setText(item.getValue());
            // The second line is always made visible, even when it is empty, and only the third
            // line is hidden when its value is empty.
            holder.confirmSubLVal.setVisibility(View.VISIBLE);
            holder.confirmSubLVal.setText(item.getSubValue());
            holder.confirmSubSubLVal.setText(item.getSubSubValue());
            holder.confirmSubSubLVal.setVisibility(StringUtils2.isNotEmpty(item.getSubSubValue()) ? View.VISIBLE : View.GONE);

        }


        @Override
        public int getItemCount() {
            return confirmItems.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tx_label)
            TextView confirmLable;
            @BindView(R.id.tx_label_val)
            TextView confirmLVal;
            @BindView(R.id.tx_subName)
            TextView confirmSubLVal;
            @BindView(R.id.txt_sub_label_val)
            TextView confirmSubSubLVal;
            public ViewHolder(View view) {

                super(view);
                // Binds the four row views through the holder's binding class, which looks them up
                // by id in the row view.
                ButterKnife.bind(this, itemView);

            }
        }
    }

    // "Y" for EUR transfers to a SEPA country and for CAD transfers of this transfer type, else "N"
    private String getEarthportFlag() {
        String cacheremitCountry;
        String cacheremitCurrency;
        cacheremitCurrency = commonRequest.getCurrency();
        cacheremitCountry = commonRequest.getCountry();
        // Only transfer type 2131892057 can yield "Y", and currency must be non-null for that
        // type. For EUR, the country is matched case-insensitively against each countryName in the
        // sepaList.json asset, which Gson parses on every call, and the first match returns "Y".
        if (commonRequest.getTransferType().equalsIgnoreCase(getString(2131892057)) && cacheremitCurrency.equalsIgnoreCase("EUR")) {
            String response = FileUtils2.readAssetFile(getContext(), "sepaList.json");
            SepaCountriesResponse sepaCountriesResponse = new Gson().fromJson(response, SepaCountriesResponse.class);
            List<SepaCountriesResponse.SepaCountries> countries = sepaCountriesResponse.getSepaCountries();
            for (SepaCountriesResponse.SepaCountries country : countries) {
                if (cacheremitCountry.equalsIgnoreCase(country.getCountryName()))
                    return "Y";
            }
            // Reached when no listed country matches, including when the list is empty.
            return "N";
        } else if (commonRequest.getTransferType().equalsIgnoreCase(getString(2131892057)) && cacheremitCurrency.equalsIgnoreCase("CAD"))
            return "Y";
        else
            return "N";
    }

    /**
     * Called from dialogListener after a DT or LB reject. It builds a new request from the stored
     * transactionRequest and commonRequest, with isIndicative "true" and the stored remittance
     * reference as both references, and passes that request to presenter.showDialog. The invoice
     * fields and the UK IBAN field are not copied.
     */
    private void submitTransferRequest(){
            RemittanceRequest request = new RemittanceRequest();
            request.setTransferSpeed(getArguments().getString("RMT_SPEED_VALUE_DATE"));
            request.setAcctId(transactionRequest.getAcctId());
            request.setFeeType(transactionRequest.feeType);
            request.setTransferServiceFee(transactionRequest.getTransferServiceFee());
            request.setPromoCode(transactionRequest.getPromoCode());
            request.setDrAmt(transactionRequest.getDrAmt());
            request.setCrAmt(transactionRequest.getCrAmt());
            request.setCrCur(transactionRequest.getCrCur());
            request.setIsIndicative("true");
            request.setCustRef(transactionRequest.getRemTranRef());
            request.setRemTranRef(transactionRequest.getRemTranRef());
            request.setRemitType("OT");
            request.setBeneCat(commonRequest.getBeneCat());
            request.setPayeeIdentity(commonRequest.getPayeeIdentity());
            request.setRelationshipType(commonRequest.getRelationshipType());
            request.setResidencyStatus(commonRequest.getPayeeIdentity());
            request.setPayeeAccountNumber(commonRequest.getPayeeAccountNumber());
            // The flag is recomputed here rather than copied from transactionRequest, so the asset
            // file is read again.
            request.setIsEarthportTxn(getEarthportFlag());
            request.setPayPurpose(getArguments().getString("RFT_TRANSFER_PURPOSE"));
            request.setRemValueDate(getArguments().getString("RMT_TRANS_DATE"));
            request.setRecipientBank(commonRequest.getRecipientBank());
            request.setCountry(commonRequest.getCountry());
            request.setEstimatedArrival(getArguments().getString("speed_value"));
            request.setAgentBankCharges(transactionRequest.getAgentBankCharges());
            request.setIntraBankInd(transactionRequest.getIntraBankInd());
            presenter.showDialog(request);
    }
}
