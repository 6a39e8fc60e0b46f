/*
 * Shows the result screen after a remittance transfer. setUpFragmentUI reads the arguments bundle
 * (the common request, the invoice list and one of two order requests, chosen by isWithoutId),
 * fills the amount, rate and currency views, and then builds confirmItems, which the inner adapter
 * renders one row per item. The share button opens a popup inflated from a separate layout; it
 * copies the on-screen values and the same bundle data, and its positive button saves a screenshot
 * of that popup and sends it through a chooser. The done and close actions either open the
 * dashboard activity and finish, or reload the dashboard tabs. commonRequest, paymentInvoiceList,
 * argumentsBundle and transactionDate are set during setUpFragmentUI, and the share dialog reads
 * them afterwards.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BankCodeView;
import com.lorsatix.BitmapUtils;
import com.lorsatix.ConfirmOrderRequest;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.InputValidator;
import com.lorsatix.InfoItem;
import com.lorsatix.RemitConfirmOrderWithPayeeIdRequest;
import com.lorsatix.RemittanceCommonRequest;
import com.lorsatix.StringUtils2;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RemittanceFundTransferSuccessFragment extends AppBaseFragment<RemittenceView> implements BankCodeView {

    @Override
    public void showError(String message) {

    }


    /**
     * Share button, made visible in setUpFragmentUI; clicking it opens the share popup.
     */
    @BindView(com.lorsatix.cc_loc.R.id.dbsview_cta_share)
    DBSButton btnShare;

    @BindView(com.lorsatix.cc_loc.R.id.rpm_preview_recipent_name)
    RecyclerView mListRemittenceRecipient;

    @BindView(com.lorsatix.cc_loc.R.id.rpm_sucess)
    ImageView rpm_sucess;

    @BindView(com.lorsatix.cc_loc.R.id.dbid_text_header)
    DBSTextView rpm_preview_header;

    @BindView(com.lorsatix.cc_loc.R.id.rpm_debitcurrency)
    DBSTextView mTextDebitCurrency;

    /**
     * Holds the debit amount with the US currency symbol removed; the share popup copies this
     * text.
     */
    @BindView(com.lorsatix.cc_loc.R.id.rpm_debitAmount)
    DBSTextView mTextdebitAmount;
    /**
     * Exchange rate text, formatted by formatAmount with the US currency symbol removed.
     */
    @BindView(com.lorsatix.cc_loc.R.id.rmt_textRate)
    DBSTextView mTextRate;

    @BindView(com.lorsatix.cc_loc.R.id.rmt_textSendingCurrency)
    DBSTextView mTextSendingCurrency;

    /**
     * Sending amount text; formatSendingAmount rewrites it when the fraction has one digit.
     */
    @BindView(com.lorsatix.cc_loc.R.id.rmt_textSendingAmount)
    DBSTextView mTextSendingAmount;

    @BindView(com.lorsatix.cc_loc.R.id.rmt_textExchangeCurrency)
    DBSTextView mTextExchangeCurrency;

    @BindView(com.lorsatix.cc_loc.R.id.dbsview_cta_done)
    DBSButton mCTADone;

    /**
     * Deserialized from the "commonRequest" argument; most methods dereference it, so it must be
     * present.
     */
    private RemittanceCommonRequest commonRequest;
    /**
     * Set only when the common request reports isWithoutId.
     */
    private ConfirmOrderRequest confirmWithoutIdRequest;
    /**
     * The fragment arguments, or an empty bundle when there are none.
     */
    Bundle argumentsBundle;
    /**
     * Reassigned every time the share popup opens, so the listener always screenshots the latest
     * popup.
     */
    private LinearLayout shareLayout;
    /**
     * Set when the confirm list is built and shown again, reformatted, as the date in the share
     * popup.
     */
    String transactionDate;
    /**
     * Every item is appended to the confirm list, but the share popup shows only the first three.
     */
    private List<InfoItem> paymentInvoiceList;

    /**
     * Rows of the success list in display order, read by position in the adapter. Items are only
     * appended and never cleared, so each call to populateConfirmList adds a full set again.
     */
    private final List<InfoItem> confirmItems = new ArrayList<>();
    /**
     * Starts as an empty request and is replaced by the bundle parcelable in the flow that has an
     * id.
     */
    private RemitConfirmOrderWithPayeeIdRequest remitRequest = new RemitConfirmOrderWithPayeeIdRequest();
    /**
     * Handles the share popup's buttons; the negative button does nothing.
     */
    private final DbsPopupDialog.ClickListener shareListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onNegativeClick(DbsPopupDialog dialog) {}

        @Override
        public void onPositiveClick(DbsPopupDialog dialog) {
            // Sharing proceeds only when the screenshot call returns non-null. The shared file
            // path is built separately, as screenshot.jpg in the pictures directory.
            if (BitmapUtils.saveScreenshot(shareLayout) != null) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");

                File imgPath = new File(BitmapUtils.getPicturesDir(getContext()) + File.separator + "screenshot.jpg");
                if (imgPath.exists()) {
                    // FileProvider turns the file path into a content URI that the receiving app
                    // can read; the authority must match a provider declared in the manifest. If
                    // the file is missing, the chooser still opens, without an attached stream.
                    Uri contentUri = FileProvider.getUriForFile(getActivity(), "com.lorsatix.id.pt.digitalbank.provider", imgPath);
                    share.putExtra(Intent.EXTRA_STREAM, contentUri);
                }
                startActivity(Intent.createChooser(share, "Share"));
            }
        }
    };

    /**
     * Adds at most one recipient row, taking the first non-empty identifier in this order: account
     * number, card number, e-wallet id, SWIFT plus IBAN (the IBAN is shown), SWIFT alone, IBAN
     * alone. For example, with SWIFT "X" and IBAN "Y" both set, the row has the IBAN label and
     * value "Y". When all of them are empty, no row is added.
     */
    private void addRecipientRow() {
        if (StringUtils2.isNotEmpty(commonRequest.getAccountNumber())) {
            confirmItems.add(createConfirmItem(getString(R.string.remittence_initiation_bank_account_number), commonRequest.getAccountNumber()));
        } else if (StringUtils2.isNotEmpty(commonRequest.getCardNumber())) {
            confirmItems.add(createConfirmItem(getString(R.string.remittence_initiation_bank_card_number), commonRequest.getCardNumber()));
        } else if (StringUtils2.isNotEmpty(commonRequest.getEWalletId())) {
            confirmItems.add(createConfirmItem(getString(R.string.remittence_initiation_bank_ewallet_id), commonRequest.getEWalletId()));
        } else if (StringUtils2.isNotEmpty(commonRequest.getSwiftCode()) && StringUtils2.isNotEmpty(commonRequest.getIbanNumber())) {
            confirmItems.add(createConfirmItem(getString(R.string.remittence_initiation_bank_iban_number), commonRequest.getIbanNumber()));
        } else if (StringUtils2.isNotEmpty(commonRequest.getSwiftCode())) {
            confirmItems.add(createConfirmItem(getString(R.string.remittence_initiation_Swift_Code), commonRequest.getSwiftCode()));
        } else if (StringUtils2.isNotEmpty(commonRequest.getIbanNumber())) {
            confirmItems.add(createConfirmItem(getString(R.string.remittence_initiation_bank_iban_number), commonRequest.getIbanNumber()));
        }
    }

    /**
     * Sets only the title and value; the sub values stay unset, so the adapter hides the sub-sub
     * line for these rows.
     */
    private InfoItem createConfirmItem(String title, String value) {
        InfoItem infoItem = new InfoItem();
        infoItem.setTitle(title);
        infoItem.setValue(value);
        return infoItem;
    }

    /**
     * Fills up to three invoice rows of the share popup from the first three list items; items
     * after the third do not appear in the popup. A null or empty list hides only the first row.
     */
    private void bindPaymentInvoiceRows(View view) {

        // get rows
        RelativeLayout rowInvoice1 = view.findViewById(R.id.rl_invoice_1);
        RelativeLayout rowInvoice2 = view.findViewById(R.id.rl_invoice_2);
        RelativeLayout rowInvoice3 = view.findViewById(R.id.rl_invoice_3);

        if (paymentInvoiceList == null || paymentInvoiceList.isEmpty()) {
            rowInvoice1.setVisibility(View.GONE);
            return;
        }

        // get row 1 items
        DBSTextView labelInvoice1 = rowInvoice1.findViewById(R.id.tv_label_invoice_1);
        DBSTextView valueInvoice1 = rowInvoice1.findViewById(R.id.tv_value_invoice_1);
        DBSTextView subValueInvoice1 = rowInvoice1.findViewById(R.id.tv_sub_value_invoice_1);
        // A first title equal to the payment-invoice-total string, ignoring case, is replaced by
        // the shorter total label; any other title is shown unchanged.
        String centerAligh = paymentInvoiceList.get(0).getTitle().equalsIgnoreCase(
                getString(R.string.remittence_initiation_payment_invoice_total)) ? getString(R.string.remittence_initiation_total) : paymentInvoiceList.get(0).getTitle();
        labelInvoice1.setText(centerAligh);

        valueInvoice1.setText(paymentInvoiceList.get(0).getValue());
        subValueInvoice1.setText(paymentInvoiceList.get(0).getSubValue());

        // Row 2 is made visible only when there are at least two items; for example, a list of
        // size 2 shows rows 1 and 2 and leaves row 3 untouched.
        if (paymentInvoiceList.size() > 1) {

            // get row 2 items
            rowInvoice2.setVisibility(View.VISIBLE);
            DBSTextView labelInvoice2 = rowInvoice2.findViewById(R.id.tv_label_invoice_2);
            DBSTextView valueInvoice2 = rowInvoice2.findViewById(R.id.tv_value_invoice_2);
            DBSTextView subValueInvoice2 = rowInvoice2.findViewById(R.id.tv_sub_value_invoice_2);

            labelInvoice2.setText(paymentInvoiceList.get(1).getTitle());
            valueInvoice2.setText(paymentInvoiceList.get(1).getValue());
            subValueInvoice2.setText(paymentInvoiceList.get(1).getSubValue());
        }

        if (paymentInvoiceList.size() > 2) {

            // get row 3 items
            rowInvoice3.setVisibility(View.VISIBLE);
            DBSTextView labelInvoice3 = rowInvoice3.findViewById(R.id.tv_label_invoice_3);
            DBSTextView valueInvoice3 = rowInvoice3.findViewById(R.id.tv_value_invoice_3);
            DBSTextView subValueInvoice3 = rowInvoice3.findViewById(R.id.tv_sub_value_invoice_3);

            labelInvoice3.setText(paymentInvoiceList.get(2).getTitle());
            valueInvoice3.setText(paymentInvoiceList.get(2).getValue());
            subValueInvoice3.setText(paymentInvoiceList.get(2).getSubValue());
        }
    }

    /**
     * The bundle becomes the fragment arguments, and setUpFragmentUI reads all its keys from
     * there.
     */
    public static RemittanceFundTransferSuccessFragment newInstance(Bundle bundle) {

        RemittanceFundTransferSuccessFragment remittenceFragment = new RemittanceFundTransferSuccessFragment();
        remittenceFragment.setArguments(bundle);
        return remittenceFragment;
    }

    /******************************************Share Feature********************************************/
    private void bindAccountRow(View v) {

        RelativeLayout rowAccount = v.findViewById(R.id.rl_toaccount);
        DBSTextView labelAccount = v.findViewById(R.id.tv_destination_account_label);
        DBSTextView valueAccount = v.findViewById(R.id.tv_destination_account);

        if (StringUtils2.isNotEmpty(commonRequest.getAccountNumber())) {
            labelAccount.setText(R.string.rpm_preview_destination_account_number);
            valueAccount.setText(commonRequest.getAccountNumber());
        } else if (StringUtils2.isNotEmpty(commonRequest.getCardNumber())) {
            labelAccount.setText(R.string.rpm_preview_destination_card_number);
            valueAccount.setText(commonRequest.getCardNumber());
        } else if (StringUtils2.isNotEmpty(commonRequest.getEWalletId())) {
            labelAccount.setText(R.string.rpm_preview_destination_eWallet);
            valueAccount.setText(commonRequest.getEWalletId());
        } else if (StringUtils2.isNotEmpty(commonRequest.getSwiftCode()) && StringUtils2.isNotEmpty(commonRequest.getIbanNumber())) {
            labelAccount.setText(R.string.rpm_preview_destination_IBAN_label);
            valueAccount.setText(commonRequest.getIbanNumber());
        } else if (StringUtils2.isNotEmpty(commonRequest.getSwiftCode())) {
            labelAccount.setText(R.string.rpm_preview_destination_Swift_Code_label);
            valueAccount.setText(commonRequest.getSwiftCode());
        } else if (StringUtils2.isNotEmpty(commonRequest.getIbanNumber())) {
            labelAccount.setText(R.string.rpm_preview_destination_IBAN_label);
            valueAccount.setText(commonRequest.getIbanNumber());
        } else {
            rowAccount.setVisibility(View.GONE);
        }
    }

    /*Code for Fee Paid By*/
    private void bindAgentFeeRow(View v) {

        String feeName = commonRequest.getFeeType();

        if (feeName.equalsIgnoreCase(getString(R.string.rpm_fee_beneficiary))) {

            RelativeLayout agentFeeRow = v.findViewById(R.id.rl_agent_Fee);
            RelativeLayout agentFeePaidRow = v.findViewById(R.id.rl_agent_paid_by);

            agentFeeRow.setVisibility(View.VISIBLE);
            agentFeePaidRow.setVisibility(View.VISIBLE);

            DBSTextView labelAgentFee = v.findViewById(R.id.tv_agentfee_label);
            DBSTextView valueAgentFee = v.findViewById(R.id.tv_agentfee_value);
            DBSTextView labelAgentFeePaidBy = v.findViewById(R.id.tv_agentfee_paid_by_label);
            DBSTextView valueAgentFeePaidBy = v.findViewById(R.id.tv_agent_paid_by_value);

            String feeCharges = argumentsBundle.getString("feeCharges");
            String agentPaidBy = argumentsBundle.getString("AGENT_FEE_PAID_BY");

            labelAgentFee.setText(getString(R.string.rpm_preview_agent_fee_label));
            valueAgentFee.setText(feeCharges);

            // The paid-by text is set only when the argument is non-empty. A value exactly equal
            // to the orderer string becomes "paid by you"; any other value becomes "paid by
            // recipient".
            if (StringUtils2.isNotEmpty(agentPaidBy)) {
                if (agentPaidBy.equals(getString(R.string.rpm_fee_orderer))) {
                    agentPaidBy = getString(R.string.rpm_preview_paid_by_you);
                } else {
                    agentPaidBy = getString(R.string.rpm_preview_paid_by_recipient);
                }
                labelAgentFeePaidBy.setText(getString(R.string.rpm_preview_agent_paid_by_label));
                valueAgentFeePaidBy.setText(agentPaidBy);
            }
        }
    }

    private void bindFeeRow(View v) {

        DBSTextView labelFee = v.findViewById(R.id.tv_fee_label);
        DBSTextView valueFee = v.findViewById(R.id.tv_fee);

        labelFee.setText(getString(R.string.rpm_preview_fee_label));
        // The fee value comes straight from the "feeAmt" argument, with no formatting.
        valueFee.setText(argumentsBundle.getString("feeAmt"));
    }

    /**
     * Builds the share popup: it inflates the layout with no parent, copies the amounts,
     * currencies and rate from the screen's views, runs the row binders, and fills the account,
     * transfer detail, reference and date fields from the arguments and commonRequest. It then
     * shows the popup through the fragment manager.
     */
    private void showShareDialog() {

        View v = getLayoutInflater().inflate(R.layout.dialog_remittence_thank_you, null);
        DbsPopupDialog popupDialog = DbsPopupDialog.newInstance(v);
        popupDialog.setClickListener(shareListener);

        TextView refText = v.findViewById(R.id.tv_ref_number);
        TextView dateText = v.findViewById(com.lorsatix.ut_landing_extn.R.id.tv_date);
        TextView etaText = v.findViewById(R.id.tv_eta);
        // The ETA uses the English value-date argument, unlike the confirm list, which uses
        // "RMT_SPEED_VALUE_DATE".
        etaText.setText(String.format("ETA: %s", argumentsBundle.getString("RMT_SPEED_VALUE_DATE_IN_ENG")));


        TextView accountName = v.findViewById(R.id.tv_account_name);
        TextView accountType = v.findViewById(R.id.tv_account_type);
        TextView accountID = v.findViewById(R.id.tv_account_id);

        // FT Details
        TextView ft_detail = v.findViewById(R.id.tv_ft_details);
        TextView ft_detail_1 = v.findViewById(R.id.tv_ft_details_1);
        TextView ft_detail_2 = v.findViewById(R.id.tv_ft_details_2);

        TextView sendingCurrency = v.findViewById(R.id.tv_sending_currency);
        sendingCurrency.setText(mTextSendingCurrency.getText());

        TextView sendingAmt = v.findViewById(R.id.tv_sending_amount);
        sendingAmt.setText(mTextSendingAmount.getText());

        TextView exchangeCurrency = v.findViewById(R.id.tv_exchange_rate_currency);
        exchangeCurrency.setText(mTextExchangeCurrency.getText());
        TextView exchangeRateAmount = v.findViewById(R.id.tv_exchange_rate_amount);
        exchangeRateAmount.setText(mTextRate.getText());

        DBSTextView debitCurrency = v.findViewById(R.id.debit_from_currency);
        TextView debitFromAmount = v.findViewById(R.id.tv_debit_from_amt);
        debitFromAmount.setText(mTextdebitAmount.getText());

        bindAccountRow(v);
        bindFeeRow(v);
        bindAgentFeeRow(v);
        bindPaymentInvoiceRows(v);

        // Assigned here so that the share listener screenshots the content of this popup.
        shareLayout = v.findViewById(R.id.ll_share);

        RelativeLayout isRefRow = v.findViewById(R.id.rl_success_ref);
        // The reference row is hidden when the reference number argument is empty.
        isRefRow.setVisibility(StringUtils2.isNotEmpty(argumentsBundle.getString("RFT_REF_NUM"))
                ? View.VISIBLE
                : View.GONE);

        accountName.setText(argumentsBundle.getString("RFT_ACC_NAME"));
        // The account id is passed through maskDigitsExceptLast4 before it is shown.
        accountID.setText(AnalyticsTracker.maskDigitsExceptLast4(argumentsBundle.getString("RFT_ACC_ID")));
        accountType.setText("digiSavings");

        ft_detail.setText(commonRequest.getTransferDetail());
        ft_detail_2.setText(commonRequest.getTransferSubDetail());

        // With both SWIFT and IBAN set, the third detail line shows the SWIFT code, the same
        // choice that populateConfirmList makes.
        if (StringUtils2.isNotEmpty(commonRequest.getSwiftCode()) && StringUtils2.isNotEmpty(commonRequest.getIbanNumber())) {
            ft_detail_1.setText(commonRequest.getSwiftCode());
        } else {
            ft_detail_1.setText(commonRequest.getTransferSubSubDetail());
        }
        refText.setText(argumentsBundle.getString("RFT_REF_NUM"));
        dateText.setText(StringUtils2.reformatDate(transactionDate));

        popupDialog.show(getFragmentManagerSafe(), popupDialog.getClass().getSimpleName());
        // Runs the pending show transaction at once, so the dialog is added before this method
        // returns.
        getFragmentManagerSafe().executePendingTransactions();
    }

    /**
     * Records the click and hides the keyboard when a back button exists. From a deep-link host it
     * opens the dashboard and finishes the host; otherwise the host must be a DashBoardActivity,
     * because it is cast to one to reload its tabs.
     */
    @Override
    @OnClick
    @Optional
    public void doBackButtonAction() {
        trackEvents("button click", getString(R.string.remittence_click_x));
        if (mBtnBack != null) {
            hideKeyboard(mBtnBack.getWindowToken());
        }
        if (getActivity() instanceof DeepLinkActivity) {
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        } else {
            ((DashBoardActivity) getActivity()).resetAndReloadTabs();
        }
    }

    /**
     * Reads the displayed amount, passes it through removeDotsReplaceComma and splits it on '.'.
     * Only when there are exactly two parts and the fraction has one digit is it padded and
     * reformatted: "12.5" becomes "12.50", then goes through formatAmountWithComma. Any other
     * shape leaves the text unchanged.
     */
    public void formatSendingAmount() {

        String amount = AnalyticsTracker.removeDotsReplaceComma(mTextSendingAmount.getText().toString());
        String split[] = amount.split("\\.");
        if (split.length == 2) {
            if (split[1].length() == 1 && split[1] != null) {
                amount = split[0] + "." + split[1].charAt(0) + "0";
                mTextSendingAmount.setText(AnalyticsTracker.formatAmountWithComma(amount));
            }
            if (split[1].length() == 0) {
            }
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_success_remitt;
    }


    @OnClick
    void onClickShare() {
        showShareDialog();
    }

    /**
     * Records the done click, then navigates exactly as the back action does.
     */
    @OnClick
    public void onSuccessRemitFTTranscation() {

        trackEvents("button click", getString(R.string.remittence_click_done));
        if (getActivity() instanceof DeepLinkActivity) {
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        } else {
            ((DashBoardActivity) getActivity()).resetAndReloadTabs();
        }

    }

    /**
     * Appends rows in this order: source account, financial transfer, recipient identifier, all
     * invoice items, fee, agent fee and paid-by (beneficiary fee type only), estimated date,
     * purpose (if non-empty), relationship, bank name, branch name, promo code (if non-empty),
     * transaction date and reference number. addAll needs a non-null invoice list, so that
     * argument must be present here.
     */
    public void populateConfirmList() {
        final Bundle bundle = getArguments();
        InfoItem account = new InfoItem();

        account.setTitle(getString(R.string.acc_lbl_source_account));
        account.setValue(getArguments().getString("RFT_ACC_NAME"));
        account.setSubValue("digiSavings");
        account.setSubSubValue(getArguments().getString("RFT_ACC_ID"));
        confirmItems.add(account);

        InfoItem financialTransfer = new InfoItem();
        financialTransfer.setTitle(getString(R.string.remittence_financial_tra));
        financialTransfer.setValue(commonRequest.getTransferDetail());
        financialTransfer.setSubValue(commonRequest.getTransferSubDetail());


        // With both SWIFT and IBAN set, the SWIFT code replaces the sub-sub transfer detail.
        if (StringUtils2.isNotEmpty(commonRequest.getSwiftCode()) && StringUtils2.isNotEmpty(commonRequest.getIbanNumber())) {
            financialTransfer.setSubSubValue(commonRequest.getSwiftCode());
        } else {
            financialTransfer.setSubSubValue(commonRequest.getTransferSubSubDetail());
        }
        confirmItems.add(financialTransfer);

        addRecipientRow();
        confirmItems.addAll(paymentInvoiceList);

        InfoItem feeRow = new InfoItem();
        // A shared fee type labels the fee row as an agent fee; any other fee type gets the
        // inquiry fee label.
        if (commonRequest.getFeeType().equalsIgnoreCase(getString(R.string.rpm_fee_shared))) {
            feeRow.setTitle(getString(R.string.rpm_confirmation_agent_fee_label));
        } else {
            feeRow.setTitle(getString(R.string.remittence_inquiryfee));
        }
        feeRow.setValue(bundle.getString("feeAmt"));
        confirmItems.add(feeRow);

        if (commonRequest.getFeeType().equalsIgnoreCase(getString(R.string.rpm_fee_beneficiary))) {
            String feeCharges = bundle.getString("feeCharges");
            String agentPaidBy = bundle.getString("AGENT_FEE_PAID_BY");
            // Here the raw paid-by argument is listed as it is, while the share popup maps it to
            // "you" or "recipient" text.
            confirmItems.add(createConfirmItem(getString(2131887242), feeCharges));
            confirmItems.add(createConfirmItem(getString(R.string.rpm_confirmation_agent_paid_by), agentPaidBy));
        }

        InfoItem estimatedDateTime = new InfoItem();
        estimatedDateTime.setTitle(getString(R.string.remittence_estimated_date_time));
        estimatedDateTime.setValue(getArguments().getString("RMT_SPEED_VALUE_DATE"));
        confirmItems.add(estimatedDateTime);

        InfoItem transactionPurpose = new InfoItem();
        String purpose = getArguments().getString("RFT_TRANSFER_PURPOSE");
        transactionPurpose.setValue(purpose);
        transactionPurpose.setTitle(getString(R.string.rpm_confirmation_transfer_purpose_label));
        // The purpose row is added only when the purpose is non-null and not empty.
        if (!ValidationUtils2.isEmptyExact(purpose) && purpose != null)
            confirmItems.add(transactionPurpose);

        InfoItem relationshipWithRecipient = new InfoItem();
        relationshipWithRecipient.setTitle(getString(R.string.rpd_relationship_with_label));
        relationshipWithRecipient.setValue(commonRequest.getRelationship());
        confirmItems.add(relationshipWithRecipient);

        InfoItem bankName = new InfoItem();
        bankName.setTitle(getString(R.string.rpd_bank_name_label));
        bankName.setValue(commonRequest.getBankName());
        confirmItems.add(bankName);

        InfoItem branchName = new InfoItem();
        branchName.setTitle(getString(R.string.branch_name));
        branchName.setValue(commonRequest.getBranchName());
        confirmItems.add(branchName);

        String promoCode = getArguments().getString("RFT_PROMO_CODE");
        if (!TextUtils.isEmpty(promoCode)) {
            InfoItem promoCodeTitle = new InfoItem();
            promoCodeTitle.setTitle(getString(R.string.remittence_promo_code));
            promoCodeTitle.setValue(promoCode);
            confirmItems.add(promoCodeTitle);
        }

        // The current device time when the list is built, with day, short month name, year and
        // 24-hour time, is used as the transaction date.
        transactionDate = AnalyticsTracker.formatDate(Calendar.getInstance().getTime(), "dd MMM yyyy, HH:mm:ss");
        InfoItem transactionDateAndTime = new InfoItem();
        transactionDateAndTime.setTitle(getString(R.string.remittence_transaction_date));
        transactionDateAndTime.setValue(transactionDate);
        confirmItems.add(transactionDateAndTime);

        InfoItem refrenceNumber = new InfoItem();
        refrenceNumber.setTitle(getString(R.string.remittence_ref_number));
        refrenceNumber.setValue(getArguments().getString("RFT_REF_NUM"));
        confirmItems.add(refrenceNumber);

        // A new adapter is set on each call, and it reads confirmItems directly.
        mListRemittenceRecipient.setAdapter(new RemittanceFundTransferSuccessFragmentAdapter());
    }

    /**
     * The order matters: the arguments, commonRequest and invoice list are read first, the views
     * are filled next, and populateConfirmList runs last because it needs all of them. isWithoutId
     * chooses which parcelable supplies the credit amount, currency and exchange rate.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);

        mCTADone.setText(getString(R.string.rpm_write_review_done_cta));
        btnShare.setVisibility(View.VISIBLE);
        argumentsBundle = getArguments();
        if (argumentsBundle == null) {
            argumentsBundle = new Bundle();
        }
        commonRequest = (RemittanceCommonRequest) getArguments().getSerializable("commonRequest");
        paymentInvoiceList = (List<InfoItem>) argumentsBundle.getSerializable("PAYMENT_INVOICE_LIST");
        if (commonRequest.isWithoutId()) {
            confirmWithoutIdRequest = getArguments().getParcelable("RFT_CONFIRM_WITHOUT_ID_REQUEST");
            mTextSendingAmount.setText(AnalyticsTracker.formatAmountWithComma(confirmWithoutIdRequest.getCrAmt()));
            // Must run after the sending amount text is set, because it reads that text from the
            // view.
            formatSendingAmount();
            mTextSendingCurrency.setText(confirmWithoutIdRequest.getCrCur());
            // The exchange currency view shows the credit currency, the same value as the sending
            // currency.
            mTextExchangeCurrency.setText(confirmWithoutIdRequest.getCrCur());
            mTextRate.setText(InputValidator.formatAmount(confirmWithoutIdRequest.getExchangeRate())
                    .replace(getString(R.string.us_currency_symbol), ""));
        } else {
            remitRequest = argumentsBundle.getParcelable("REMIT_FUND_TRANSFER_REQUEST");
            mTextSendingAmount.setText(AnalyticsTracker.formatAmountWithComma(remitRequest.getCrAmt()));
            formatSendingAmount();
            mTextSendingCurrency.setText(remitRequest.getCrCur());
            mTextExchangeCurrency.setText(remitRequest.getCrCur());
            mTextRate.setText(InputValidator.formatAmount(remitRequest.getExchangeRate())
                    .replace(getString(R.string.us_currency_symbol), ""));
        }
        mBtnBack.setImageDrawable(getResources().getDrawable(dbs.android.ut_purchase_extn.R.drawable.ic_action_close));
        rpm_sucess.setVisibility(View.VISIBLE);
        rpm_preview_header.setVisibility(View.VISIBLE);
        mListRemittenceRecipient.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The debit amount argument must be non-null; the US currency symbol is removed before it
        // is shown.
        mTextdebitAmount.setText((getArguments().getString("RFT_DEBIT_AMOUT_UI")).replace(getString(R.string.us_currency_symbol), ""));
        populateConfirmList();

    }

    /**
     * Inner adapter with a single row type that reads the fragment's confirmItems by position.
     */
    class RemittanceFundTransferSuccessFragmentAdapter extends RecyclerView.Adapter<RemittanceFundTransferSuccessFragmentAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The row is inflated against the parent for layout parameters but not attached,
            // because RecyclerView attaches it.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction_confirm_kv, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            InfoItem infoItem = confirmItems.get(position);
            holder.confirmLable.setText(infoItem.getTitle());
            holder.confirmLVal.setText(infoItem.getValue());
            // Rows are recycled, so both sub lines get their visibility on every bind. The sub
            // line is always visible, and the sub-sub line is hidden when its text is empty.
            holder.confirmSubLVal.setVisibility(View.VISIBLE);
            holder.confirmSubLVal.setText(infoItem.getSubValue());
            holder.confirmSubSubLVal.setText(infoItem.getSubSubValue());
            holder.confirmSubSubLVal.setVisibility(StringUtils2.isNotEmpty(infoItem.getSubSubValue())
                    ? View.VISIBLE
                    : View.GONE);
        }


        @Override
        public int getItemCount() {
            return confirmItems.size();
        }


        /**
         * Its fields are bound by ButterKnife in the constructor and cleared by the matching
         * generated binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.lbl_valKey)
            TextView confirmLable;

            @BindView(R.id.lblVal)
            TextView confirmLVal;

            @BindView(R.id.lblSubVal)
            TextView confirmSubLVal;

            @BindView(R.id.lblSubSubVal)
            TextView confirmSubSubLVal;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
