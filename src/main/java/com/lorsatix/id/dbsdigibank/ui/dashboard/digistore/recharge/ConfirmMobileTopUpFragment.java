/*
 * Shows a confirmation screen for a top-up or voucher purchase, checks its amount against a cached
 * balance and per-transaction limit, then submits the payment. setUpFragmentUI reads the selected
 * item and flags from the arguments, derives comingFrom from the biller type and fills the views
 * through populateDetails. onConfirmClick validates the amount from amountToSend and sends the
 * request through the presenter. The result arrives in onRechargeExecuted, which starts a limits
 * fetch; its callback, onTransactionLimitsLoaded, either opens the next screen or, when
 * limitCheckNeeded is set, only refreshes the cached limits in preferences2 under balanceAmount
 * and perTransactionLimit. handleResponse turns error statuses into dialogs.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import com.lorsatix.StringUtils2;
import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BaseDigistoreFragment;
import com.lorsatix.BaseFragmentView;
import com.lorsatix.DigibankUtils;
import com.lorsatix.PermissionHelper;
import com.lorsatix.StringUtils;
import com.lorsatix.TaggedValue;
import com.lorsatix.ValidationUtils;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsLimitsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.google.gson.Gson;

import java.util.ArrayList;

public class ConfirmMobileTopUpFragment extends BaseDigistoreFragment<BaseFragmentView> {
    /**
     * Read from the SAVE_TRANSACTION argument; it decides whether the nickname row is shown and is
     * forwarded unchanged to the next screen.
     */
    boolean saveTransaction;
    /**
     * Copy of the displayed selection, filled at the end of populateDetails and passed to the NFC
     * or success screen. For a wallet top-up onConfirmClick may overwrite its pricing with the
     * computed total.
     */
    TopupTransactionResponse customerDetails;
    TopupTransactionResponse confirmedTransaction;
    TopupTransactionResponse selectedTransaction;
    /**
     * Starts as the IS_COMING_FROM argument and is replaced by the selected item's biller type
     * when that type is one of the nine known ones. Most layout and request branches switch on
     * this value.
     */
    String comingFrom = "";
    /**
     * When true, the screen after a successful execution is always the NFC one, and status S998
     * gets the NFC-specific message.
     */
    boolean isNfcFlow = false;
    boolean isRepeatTransaction = false;
    /**
     * Digits-only copies of the cached limits, taken once during setup; the confirm check re-reads
     * the cache into balanceLimit and perTransactionLimit instead.
     */
    String balanceLimitDigits = "";
    String perTransactionLimitDigits = "";
    String balanceLimit = "";
    String perTransactionLimit = "";
    /**
     * Localised biller-type text chosen in setUpFragmentUI. It feeds the analytics fields in
     * transform and is stored under recahrgeType just before the request is sent.
     */
    String billerTypeLabel = "";
    String issuerName = "";
    String errorDescription = "";
    /**
     * True while a limits fetch is only meant to refresh the cached limits. False means the fetch
     * followed a payment execution, and its callback navigates onward.
     */
    Boolean limitCheckNeeded = false;
    /**
     * ButterKnife binds these views by id when the fragment is set up, so the inflated layout must
     * contain each of them.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView title;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_cards_details_label_name)
    DBSTextView accountName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.summary_accountnumber)
    DBSTextView accountNo;
    @BindView(com.lorsatix.ut_landing_extn.R.id.summary_accounttype)
    DBSTextView accountType;
    @BindView(com.lorsatix.ut_landing_extn.R.id.top_up_name)
    DBSTextView topUpName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.top_up_subscriber)
    DBSTextView topUpSubscriber;
    @BindView(com.lorsatix.ut_landing_extn.R.id.top_up_amount)
    DBSTextView topUpAmount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.nick_name)
    DBSTextView nickName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.top_up_fourth)
    DBSTextView topUpFourth;
    @BindView(com.lorsatix.ut_landing_extn.R.id.pelangaan_id_label_tv)
    DBSTextView idPelangaanLabel;
    @BindView(com.lorsatix.ut_landing_extn.R.id.nomor_meter_tv)
    DBSTextView nomorMeterLabel;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tarif_daya_label_tv)
    DBSTextView tarifLabel;
    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView hargaLabel;
    @BindView(com.lorsatix.ut_landing_extn.R.id.pln_ref_label_tv)
    DBSTextView plnRefLabel;
    @BindView(com.lorsatix.ut_landing_extn.R.id.top_up_fifth)
    DBSTextView topUpFifth;
    @BindView(com.lorsatix.ut_landing_extn.R.id.top_amount)
    DBSTextView topAmount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.discount_amount)
    DBSTextView discountAmount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.harga_amount)
    DBSTextView hargaAmount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.admin_charge)
    DBSTextView adminCharge;
    @BindView(com.lorsatix.ut_landing_extn.R.id.discount_label)
    DBSTextView discountLabel;
    @BindView(com.lorsatix.ut_landing_extn.R.id.harga_admin)
    DBSTextView hargaAdmin;
    @BindView(com.lorsatix.ut_landing_extn.R.id.top_up)
    DBSTextView topUp;
    @BindView(com.lorsatix.ut_landing_extn.R.id.top_up2)
    DBSTextView topUp2;
    @BindView(com.lorsatix.ut_landing_extn.R.id.top_up3)
    DBSTextView topUp3;
    @BindView(com.lorsatix.ut_landing_extn.R.id.top_up4)
    DBSTextView topUp4;
    @BindView(com.lorsatix.ut_landing_extn.R.id.top_up5)
    DBSTextView topUp5;
    @BindView(com.lorsatix.ut_landing_extn.R.id.id_pelangaan_layout)
    LinearLayout idPelangaanLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.nomor_meter_layout)
    LinearLayout nomorMeterLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tarif_daya_layout)
    LinearLayout tarifDayaLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.pln_ref_layout)
    LinearLayout plnRefLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.nick_name_layout)
    LinearLayout nickNameLayout;

    @BindView(com.lorsatix.ut_landing_extn.R.id.baiya_admin_title)
    DBSTextView baiyaAdminTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.admin_fee_msg_parent_view)
    RelativeLayout adminFeeMsgParentView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.no_admin_fee_tv)
    DBSTextView adminFeeTv;

    /**
     * Kept between onRechargeExecuted and onTransactionLimitsLoaded so the execution result can be
     * bundled for the next screen once the limits fetch completes.
     */
    private ExecuteBillPaymentRechargeResponse executeBillResponse;

    /**
     * Expects the arguments read in setUpFragmentUI: SELECTED_TOP_UP_TRANSACTION_ITEM,
     * SAVE_TRANSACTION, IS_REPEAT_TRANSACTION, IS_NFC_FLOW, IS_COMING_FROM and optionally
     * IS_REPEAT_TRANSACTION_PRICING.
     */
    public static ConfirmMobileTopUpFragment newInstance(Bundle args) {

        ConfirmMobileTopUpFragment fragment = new ConfirmMobileTopUpFragment();
        fragment.setArguments(args);
        return fragment;

    }


    /**
     * Sets the header title and the label of the topUp row for the current comingFrom. It must run
     * after comingFrom is final, which is why populateDetails calls it last. MOBILERECHARGE,
     * WALLETTOPUP and CINEMATOPUP shrink the title to dimen_14, and ONLINETRANSPORT to dimen_12.
     * The other types keep the layout's size, and an unknown type leaves both texts as the layout
     * set them.
     */
    private void setTitleForBillerType() {
        if (comingFrom.equals("MOBILERECHARGE")) {
            title.setText(getString(2131890566));
            topUp.setText(getString(2131889501));
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.lorsatix.digiRM.R.dimen.dimen_14));
        } else if (comingFrom.equals("ELECTRICITY")) {
            title.setText(getString(2131891205));
            topUp.setText(getString(2131889501));
        } else if (comingFrom.equals("WALLETTOPUP")) {
            title.setText(getString(2131893654));
            topUp.setText(getString(2131893656));
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.lorsatix.digiRM.R.dimen.dimen_14));
        } else if (comingFrom.equals("ONLINETRANSPORT")) {
            title.setText(getString(2131892725));
            topUp.setText(getString(2131892726));
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.lorsatix.digiRM.R.dimen.dimen_12));
        } else if (comingFrom.equals("CINEMATOPUP")) {
            title.setText(getString(2131888173));
            topUp.setText(getString(2131888174));
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.lorsatix.digiRM.R.dimen.dimen_14));
        } else if (comingFrom.equals("GAMEVOUCHERS")) {
            title.setText(getString(2131889500));
            topUp.setText(getString(2131889501));
        } else if (comingFrom.equals("INTERNETVOUCHERS")) {
            title.setText(getString(2131889653));
            topUp.setText(getString(2131889656));
        } else if (comingFrom.equals("DATAPACKAGE")) {
            title.setText(getString(2131888723));
            topUp.setText(getString(2131889501));
        } else if (comingFrom.equals("e-Money")) {
            title.setText(getString(2131888727));
            topUp.setText(getString(2131889501));
        }

    }

    /**
     * Leaves the confirmation flow. Inside DashBoardActivity the whole back stack is cleared.
     * Elsewhere the stack is popped back to the DigistoreFragment entry, and a fresh
     * DigistoreFragment is added under that same name so a later clear by name finds it again.
     */
    @Override
    public void onConfirm(int requestCode, int resultCode) {
        if (getActivity() instanceof DashBoardActivity) {
            clearBackStack();
        } else {
            clearBackStackByName(DigistoreFragment.class.getSimpleName(), getFragmentManager());
            DigistoreFragment fragment = DigistoreFragment.newInstance(null);
            addFragment3(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false, fragment.getClass().getSimpleName());
        }
    }

    /**
     * Generic presenter responses reach the same status-to-dialog mapping as failed executions.
     */
    @Override
    public void onSuccess2(BaseResponse response) {
        handleResponse(response);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onRechargeExecuted(ExecuteBillPaymentRechargeResponse response) {
        // Only an e-Money execution that returns S001 skips straight to the dialog branch. Every
        // other result, including non-S001 results for e-Money, is stored, and navigation waits
        // for the limits fetch to finish in onTransactionLimitsLoaded.
        if (!comingFrom.equals("e-Money") || !response.getStatusCode().equalsIgnoreCase("S001")) {
            executeBillResponse = response;
            presenter.retrieveTransactionLimits();
        } else {
            handleResponse(response);
        }
    }

    @Override
    public void onTransactionLimitsLoaded(TransactionsLimitsResponse limitsResponse) {
        // With limitCheckNeeded false, this callback follows a payment execution, so it bundles
        // the execution result, the customer details and the flags for the next screen.
        if (!limitCheckNeeded) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("CUSTOMER_DETAILS", customerDetails);
            bundle.putParcelable("EXECUTE_BILL_RESPONSE", executeBillResponse);
            bundle.putString("IS_COMING_FROM", comingFrom);
            bundle.putBoolean("IS_REPEAT_TRANSACTION", isRepeatTransaction);
            bundle.putBoolean("SAVE_TRANSACTION", saveTransaction);
            bundle.putBoolean("IS_NFC_FLOW", isNfcFlow);
            // The NFC screen is used when the flow was NFC from the start, or for a repeated
            // e-Money purchase on a device with an NFC adapter whose NFC permission check passes.
            // It is added on the back stack, whereas the success screen replaces this one.
            if (isNfcFlow || (comingFrom.equals("e-Money") && isRepeatTransaction && getNfcAdapter() != null && checkNfcPermission())) {
                addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, EmoneyNfcFragment.newInstance(bundle), getFragmentManager(), true, false);
            } else {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MobileTopUpSuccessFragment.newInstance(bundle), getFragmentManager(), true, false);
            }
        } else {
            // A limits fetch started only to refresh the cache. Fresh values from limitsResponse
            // are preferred, and the previously stored TransactionsLimitsResponse under
            // retrieveTransactionLimits fills in any empty one. Only the first transaction-limit
            // entry is read.
            TransactionsLimitsResponse response  = (TransactionsLimitsResponse) preferences2.getValue("retrieveTransactionLimits");

            String balance = limitsResponse.getAvailBalAmt();
            String perTransactionLimit = "";
            if(limitsResponse.getTransactionLimit() != null && limitsResponse.getTransactionLimit().get(0) != null) {
                perTransactionLimit = limitsResponse.getTransactionLimit().get(0).getPerTranRechargeAmnt();
            }

            if(StringUtils.isEmptyOrNull(balance)) {
                balance = response.getAvailBalAmt();
            }

            if(StringUtils.isEmptyOrNull(perTransactionLimit) && response.getTransactionLimit() != null && response.getTransactionLimit().get(0) != null) {
                perTransactionLimit = response.getTransactionLimit().get(0).getPerTranRechargeAmnt();
            }


            // Stores the raw limit strings where setUpFragmentUI and onConfirmClick look for them.
            // The flag is then reset, so a new confirm tap is needed to run the check with these
            // values.
            preferences2.putValue("balanceAmount", balance);
            preferences2.putValue("perTransactionLimit", perTransactionLimit);
            limitCheckNeeded = false;
        }
    }

    /**
     * Wraps the NFC permission in a single TaggedValue marked as not yet granted and asks
     * PermissionHelper only to check it, without requesting it. The boolean result gates the NFC
     * path in onTransactionLimitsLoaded.
     */
    private boolean checkNfcPermission() {
        final ArrayList<TaggedValue> ungrantedPermission = new ArrayList<TaggedValue>();
        ungrantedPermission.add(new TaggedValue(Manifest.permission.NFC, false));
        return new PermissionHelper((getActivity())).checkPermissionsOnly(ungrantedPermission);

    }

    @Override
    public int layoutId() {
        return 2131558897;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull final View v) {
        // The fields are reset to empty objects first. If the argument item is missing, the method
        // returns early and the screen keeps the layout's default texts.
        super.setUpFragmentUI(intent, bundle, v);
        selectedTransaction = new TopupTransactionResponse();
        customerDetails = new TopupTransactionResponse();
        TopupTransactionResponse selectedTransaction = getArguments().getParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM");

        if(selectedTransaction ==  null) return;

        // Biller 1039 shows the OVO admin fee message instead of the admin charge
        if(selectedTransaction.getBillerId().equalsIgnoreCase("1039")) {
            baiyaAdminTitle.setVisibility(View.GONE);
            adminCharge.setVisibility(View.GONE);


            adminFeeMsgParentView.setVisibility(View.VISIBLE);

            AppInitResponse response = getAppInitResponse();
            adminFeeTv.setText(response.getOvoAdminFeeMessage());
        }

        saveTransaction = getArguments().getBoolean("SAVE_TRANSACTION");
        isRepeatTransaction = getArguments().getBoolean("IS_REPEAT_TRANSACTION");
        isNfcFlow = getArguments().getBoolean("IS_NFC_FLOW");




        // A missing or empty cached limit starts a background refresh now. The refreshed values
        // land in preferences2 later, so the digit copies below may still be empty on this pass.
        if(StringUtils.isEmptyOrNull(preferences2.getString("balanceAmount", null)) ||
            StringUtils.isEmptyOrNull(preferences2.getString("perTransactionLimit", null))) {
            limitCheckNeeded = true;
            presenter.retrieveTransactionLimits();
        }


        if (preferences2.getValue("balanceAmount") != null && !preferences2.getValue("balanceAmount").toString().isEmpty()) {
            balanceLimitDigits = (String) preferences2.getValue("balanceAmount");
            // Stripping non-digits turns a formatted figure into a plain number string, for
            // example "Rp 1.000.000" becomes "1000000".
            balanceLimitDigits = balanceLimitDigits.replaceAll(ValidationUtils.nonDigitRegex(), "");
        }

        if (preferences2.getValue("perTransactionLimit") != null && !preferences2.getValue("perTransactionLimit").toString().isEmpty()) {
            perTransactionLimitDigits = (String) preferences2.getValue("perTransactionLimit");
            perTransactionLimitDigits = perTransactionLimitDigits.replaceAll(ValidationUtils.nonDigitRegex(), "");
        }

        // This argument is only a fallback. Each recognised biller type below overrides it and
        // also picks the label used for analytics and the stored recharge type.
        comingFrom = getArguments().getString("IS_COMING_FROM");

        if (selectedTransaction.getBillerType().equals("MOBILERECHARGE")) {
            comingFrom = "MOBILERECHARGE";
            billerTypeLabel = getString(2131888701);
        } else if (selectedTransaction.getBillerType().equals("ELECTRICITY")) {
            comingFrom = "ELECTRICITY";
            billerTypeLabel = getString(2131888689);
        } else if (selectedTransaction.getBillerType().equals("WALLETTOPUP")) {
            comingFrom = "WALLETTOPUP";
            billerTypeLabel = getString(2131888691);
        } else if (selectedTransaction.getBillerType().equals("ONLINETRANSPORT")) {
            comingFrom = "ONLINETRANSPORT";
            billerTypeLabel = getString(2131888699);
        } else if (selectedTransaction.getBillerType().equals("CINEMATOPUP")) {
            comingFrom = "CINEMATOPUP";
            billerTypeLabel = getString(2131888684);
        } else if (selectedTransaction.getBillerType().equals("GAMEVOUCHERS")) {
            comingFrom = "GAMEVOUCHERS";
            billerTypeLabel = getString(2131888692);
        } else if (selectedTransaction.getBillerType().equals("INTERNETVOUCHERS")) {
            comingFrom = "INTERNETVOUCHERS";
            billerTypeLabel = getString(2131888697);
        } else if (selectedTransaction.getBillerType().equals("DATAPACKAGE")) {
            comingFrom = "DATAPACKAGE";
            billerTypeLabel =getString(2131888687) ;
        } else if (selectedTransaction.getBillerType().equals("e-Money")) {
            comingFrom = "e-Money";
            billerTypeLabel = getString(2131888690);
        }
        issuerName = selectedTransaction.getIssuerName();
        // The field must hold the item before populateDetails runs, because that method reads both
        // its parameter and this field. Both refer to the same object, so the defaults it writes
        // are visible through the field.
        this.selectedTransaction = selectedTransaction;
        populateDetails(selectedTransaction);
    }

    /**
     * Replaces missing price, fee and text values on the selection with "0" or "" so later
     * formatting and comparisons see a value. It then fills the account rows and the type-specific
     * rows, sets the title, and copies the displayed values into customerDetails. Because the
     * object is changed in place, onConfirmClick and amountToSend later see "0" rather than an
     * empty pricing, discount or admin charge.
     */
    private void populateDetails(TopupTransactionResponse selectedTransaction) {
        if (StringUtils.isEmptyOrNull(selectedTransaction.getAmount())) {
            selectedTransaction.setAmount("0");
        }
        if (StringUtils.isEmptyOrNull(selectedTransaction.getDiscountedprice())) {
            selectedTransaction.setDiscountedprice("0");
        }
        if (StringUtils.isEmptyOrNull(selectedTransaction.getPricing())) {
            selectedTransaction.setPricing("0");
        }
        if (StringUtils.isEmptyOrNull(selectedTransaction.getTarif())) {
            selectedTransaction.setTarif("0");
        }
        if (StringUtils.isEmptyOrNull(selectedTransaction.getDaya())) {
            selectedTransaction.setDaya("0");
        }
        if (StringUtils.isEmptyOrNull(selectedTransaction.getBankAdmin())) {
            selectedTransaction.setBankAdmin("0");
        }
        if (StringUtils.isEmptyOrNull(selectedTransaction.getBillerId())) {
            selectedTransaction.setBillerId("0");
        }
        if (StringUtils.isEmptyOrNull(selectedTransaction.getBillerName())) {
            selectedTransaction.setBillerName("");
        }
        if (StringUtils.isEmptyOrNull(selectedTransaction.getBillRef())) {
            selectedTransaction.setBillRef("");
        }
        if ((selectedTransaction.getBillerNVDetails() == null) || (selectedTransaction.getBillerNVDetails().size() == 0)) {
            selectedTransaction.setBillerNVDetails(new ArrayList<>());
        }
        if (StringUtils.isEmptyOrNull(selectedTransaction.getDataPackagePlanDesc())) {
            selectedTransaction.setDataPackagePlanDesc("");
        }
        if (StringUtils.isEmptyOrNull(selectedTransaction.getBankAdminCharge())) {
            selectedTransaction.setBankAdminCharge("0");
        }
        if (StringUtils.isEmptyOrNull(selectedTransaction.getStampduty())) {
            selectedTransaction.setStampduty("0");
        }
        if (StringUtils.isEmptyOrNull(selectedTransaction.getPpn())) {
            selectedTransaction.setPpn("0");
        }
        if (StringUtils.isEmptyOrNull(selectedTransaction.getPpj())) {
            selectedTransaction.setPpj("0");
        }
        if (StringUtils.isEmptyOrNull(selectedTransaction.getAdmincharge())) {
            selectedTransaction.setAdmincharge("0");
        }

        // With no login response the account name and number rows keep their layout text. When a
        // 2fa_success entry exists in preferences2, the number comes from getAcctIDForShare, and
        // otherwise from getAcctID.
        LoginResponse loginResponse = getLoginResponse();
        if (loginResponse != null) {
            ProdInqResponse response = this.presenter.getProdInqResponse(loginResponse);
            accountName.setText(response.getAcctName());
            String accountNumber = null;
            if(preferences2.getValue("2fa_success")!=null)
            {
                accountNumber=response.getAcctIDForShare();
            }
            else
            {
                accountNumber=response.getAcctID();
            }
            accountNo.setText(accountNumber);
        }
        accountType.setText("saving bank a/c");

        // Repeat transactions carry the subscriber number in meternumber, while a new selection
        // carries it in meterno; the same swap appears for the request field in onConfirmClick.
        if (comingFrom.equals("GAMEVOUCHERS")) {
            topUpName.setVisibility(View.GONE);
            topUpSubscriber.setText(this.selectedTransaction.getIssuerName());
            topUpAmount.setVisibility(View.VISIBLE);
            topUpAmount.setText(DigibankUtils.formatRupiah(this.selectedTransaction.getPlanValue()));
        }else {
            topUpName.setText(this.selectedTransaction.getMeterno());
            if (isRepeatTransaction){
                topUpName.setText(this.selectedTransaction.getMeternumber());
            }
            topUpSubscriber.setText(this.selectedTransaction.getIssuerName());
            topUpAmount.setVisibility(View.VISIBLE);
            topUpAmount.setText(DigibankUtils.formatRupiah(this.selectedTransaction.getPlanValue()));
        }

        if (saveTransaction) {
            nickName.setText(this.selectedTransaction.getBillerNickName());
            nickNameLayout.setVisibility(View.VISIBLE);
        } else {
            nickNameLayout.setVisibility(View.GONE);
        }
        // The main amount row is decided in layers. It starts with amount; a repeat uses pricing
        // instead, and four types then use chargeToCustomer. The ONLINETRANSPORT and DATAPACKAGE
        // branches below override this again. For example, a repeated ONLINETRANSPORT purchase
        // ends on chargeToCustomer, but a new one ends on amount.
        topAmount.setText(DigibankUtils.formatRupiah(selectedTransaction.getAmount()));
        if (isRepeatTransaction) {
            topAmount.setText(DigibankUtils.formatRupiah(selectedTransaction.getPricing()));
            if (comingFrom.equals("MOBILERECHARGE") || comingFrom.equals("GAMEVOUCHERS")
            || comingFrom.equals("CINEMATOPUP") || comingFrom.equals("WALLETTOPUP")) {
                topAmount.setText(DigibankUtils.formatRupiah(selectedTransaction.getChargeToCustomer()));
            }
        }
        hargaAmount.setText(DigibankUtils.formatRupiah(selectedTransaction.getPlanValue()));
        // Both branches format the same bank admin charge, which populateDetails has already
        // defaulted to "0" when it was empty.
        if (!StringUtils.isEmptyOrNull(this.selectedTransaction.getBankAdminCharge()) && !this.selectedTransaction.getBankAdminCharge().equals("0")) {
            adminCharge.setText(DigibankUtils.formatRupiah(this.selectedTransaction.getBankAdminCharge()));
        } else {
            adminCharge.setText(DigibankUtils.formatRupiah(selectedTransaction.getBankAdminCharge()));
        }
        if (comingFrom.equals("ONLINETRANSPORT")) {
            topAmount.setText(DigibankUtils.formatRupiah(selectedTransaction.getAmount()));
            adminCharge.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess));
            if (isRepeatTransaction) {
                topAmount.setText(DigibankUtils.formatRupiah(selectedTransaction.getChargeToCustomer()));
            }
        } else if (comingFrom.equals("DATAPACKAGE")) {
            // For data packages the price row shows pricing instead of plan value, and the
            // description row shows the plan text instead of a formatted amount. A repeat uses
            // planDesc in place of dataPackagePlanDesc.
            topAmount.setText(DigibankUtils.formatRupiah(selectedTransaction.getAmount()));
            hargaAmount.setText(DigibankUtils.formatRupiah(selectedTransaction.getPricing()));
            topUpAmount.setText(this.selectedTransaction.getDataPackagePlanDesc());
            if(isRepeatTransaction){
                topUpAmount.setText(this.selectedTransaction.getPlanDesc());
            }
        } else if (comingFrom.equals("ELECTRICITY")) {
            // Electricity shows four extra rows. Every value here is trimmed, so customer id,
            // issuer name, customer name, plan value, meter number or meterno, and tranref must be
            // non-null for this type. Tarif and daya were defaulted above and appear together as
            // "tarif/daya", for example "R1/900".
            idPelangaanLayout.setVisibility(View.VISIBLE);
            nomorMeterLayout.setVisibility(View.VISIBLE);
            tarifDayaLayout.setVisibility(View.VISIBLE);
            plnRefLayout.setVisibility(View.VISIBLE);
            topUpName.setText(this.selectedTransaction.getCustomerid().trim());
            topUpSubscriber.setText(this.selectedTransaction.getIssuerName().trim());
            topUpAmount.setVisibility(View.VISIBLE);
            topUpAmount.setText(this.selectedTransaction.getCustomername().trim());
            topUpFourth.setVisibility(View.VISIBLE);
            topUpFourth.setText(DigibankUtils.formatRupiah(this.selectedTransaction.getPlanValue().trim()));
            idPelangaanLabel.setText(this.selectedTransaction.getCustomerid().trim());
            nomorMeterLabel.setText(this.selectedTransaction.getMeternumber().trim());
            if (isRepeatTransaction){
                nomorMeterLabel.setText(this.selectedTransaction.getMeterno().trim());
            }
            tarifLabel.setText(String.format("%s/%s", this.selectedTransaction.getTarif().trim(), this.selectedTransaction.getDaya().trim()));
            plnRefLabel.setText(this.selectedTransaction.getTranref().trim());
            hargaLabel.setText(getString(2131891206));
        }
        setTitleForBillerType();
        // customerDetails is what the NFC or success screen receives. It copies the display fields
        // after defaulting, so those screens see "0" or "" instead of missing values.
        this.customerDetails.setAmount(selectedTransaction.getAmount());
        this.customerDetails.setBillerId(this.selectedTransaction.getBillerId());
        this.customerDetails.setMeterno(this.selectedTransaction.getMeterno());
        this.customerDetails.setMeternumber(this.selectedTransaction.getMeternumber());
        this.customerDetails.setIssuerName(this.selectedTransaction.getIssuerName());
        this.customerDetails.setBillerName(selectedTransaction.getBillerName());
        this.customerDetails.setBillerNickName(selectedTransaction.getBillerNickName());
        this.customerDetails.setBillRef(selectedTransaction.getBillRef());
        this.customerDetails.setPricing(selectedTransaction.getPricing());
        this.customerDetails.setPlanValue(selectedTransaction.getPlanValue());
        this.customerDetails.setDiscountedprice(selectedTransaction.getDiscountedprice());
        this.customerDetails.setBillerNVDetails(selectedTransaction.getBillerNVDetails());
        this.customerDetails.setDataPackagePlanDesc(selectedTransaction.getDataPackagePlanDesc());
        this.customerDetails.setCustomername(selectedTransaction.getCustomername());
        this.customerDetails.setGamingVoucherCode(selectedTransaction.getGamingVoucherCode());
        this.customerDetails.setBankAdmin(selectedTransaction.getBankAdmin());
        this.customerDetails.setBankAdminCharge(selectedTransaction.getBankAdminCharge());
        this.customerDetails.setTarif(selectedTransaction.getTarif());
        this.customerDetails.setTranref(selectedTransaction.getTranref());
        this.customerDetails.setDaya(selectedTransaction.getDaya());
        this.customerDetails.setJmlkwh(selectedTransaction.getJmlkwh());
    }

    /**
     * Validates and submits the payment. The cached limits are re-read as digits-only strings and
     * compared with amountToSend as floats. For example, with balance "1000000", per-transaction
     * limit "500000" and amount "750000", the balance check passes but the per-transaction check
     * shows the dialog. If any of the three values is not numeric, for example because the cache
     * is still empty, a limits refresh starts and nothing is sent; the user has to tap again.
     */
    @OnClick
    void onConfirmClick() {


        trackEvents("button click","recharge:button click:confirm");
        confirmedTransaction = selectedTransaction;


        if (preferences2.getValue("balanceAmount") != null && !preferences2.getValue("balanceAmount").toString().isEmpty()) {
            balanceLimit = (String) preferences2.getValue("balanceAmount");
            balanceLimit = balanceLimit.replaceAll(ValidationUtils.nonDigitRegex(), "");
        }

        if (preferences2.getValue("perTransactionLimit") != null && !preferences2.getValue("perTransactionLimit").toString().isEmpty()) {
            perTransactionLimit = (String) preferences2.getValue("perTransactionLimit");
            perTransactionLimit = perTransactionLimit.replaceAll(ValidationUtils.nonDigitRegex(), "");
        }




        boolean everythingsOK = false;


        if(ValidationUtils.isNumericString(balanceLimit) &&
                ValidationUtils.isNumericString(perTransactionLimit) &&
                ValidationUtils.isNumericString(amountToSend())) {
            if (Float.valueOf(amountToSend()) > Float.valueOf(balanceLimit)) {
                String message = String.format("%s%s%s", getString(2131887529), balanceLimit, getString(2131887530));
                showSnackbar(message, getResources().getColor(2131101152)).show();
            } else if (Float.valueOf(amountToSend()) > Float.valueOf(perTransactionLimit)) {
                showDialog(getString(2131892663), getString(2131892664), getString(com.lorsatix.qris.R.string.ok), 4);
            } else {
                everythingsOK = true;
            }
        } else {
            //make a call to fetch limits from backend
            limitCheckNeeded = true;
            presenter.retrieveTransactionLimits();
        }




        if(everythingsOK) {
            // Locale, channel, currency, product type and the field id and name are fixed values
            // sent with every request. The amount is cleared here and chosen at the end.
            ExecuteBillPaymentRechargeRequest request = new ExecuteBillPaymentRechargeRequest();
            request.setDeviceLocale("in_ID");
            request.setChannelId(12);

            request.setCur("IDR");
            request.setProdType("SA");
            request.setBillerId(selectedTransaction.getBillerId());
            request.setOpType(selectedTransaction.getBillerType());
            request.setMobileFieldId1("1");
            request.setMobileFieldId1value(selectedTransaction.getMeterno());
            if(isRepeatTransaction){
                request.setMobileFieldId1value(selectedTransaction.getMeternumber());
            }
            request.setFieldName("Subscriber ID");
            request.setSrBillRef(selectedTransaction.getBillRef());
            request.setBillerName(selectedTransaction.getIssuerName());
            request.setPlanvalue(selectedTransaction.getPlanValue());
            request.setPricing(selectedTransaction.getPricing());
            request.setBankAdminCharge(selectedTransaction.getBankAdminCharge());
            request.setAmt("");

            // Only e-Money requests report whether the device has an NFC adapter, as the string
            // "true" or "false".
            if(comingFrom.equals("e-Money")){
                request.setIsNFCEnabled((getNfcAdapter() == null) ? "false" : "true");
            }


            if(comingFrom.equals("ELECTRICITY")){
                request.setIsNovCR("true");
                request.setAdminCharge(selectedTransaction.getBankAdminCharge());
            }


            // This argument is set by onEditClick when a repeated e-Money purchase is edited, and
            // it makes the request send paymentAmt as its pricing.
            if (getArguments().getBoolean("IS_REPEAT_TRANSACTION_PRICING") && comingFrom.equals("e-Money")) {
                request.setPricing(selectedTransaction.getPaymentAmt());
            }

            // A wallet top-up with no pricing gets its pricing computed as paymentAmt, or
            // planValue when paymentAmt is zero or less, plus the bank admin charge. For example,
            // an empty paymentAmt, planValue "100000" and charge "1500" give "101500", which is
            // written to the selection, customerDetails and the request. These values must be
            // plain integer strings for Integer.parseInt.
            if (comingFrom.equals("WALLETTOPUP")) {
                if (StringUtils.isEmptyOrNull(selectedTransaction.getPricing()) || selectedTransaction.getPricing().equals("0")) {
                    int pricing = 0;
                    int admin = 0;

                    if(StringUtils.isEmptyOrNull(selectedTransaction.getPaymentAmt())) {
                        pricing = 0;
                    } else {
                        pricing = Integer.parseInt(selectedTransaction.getPaymentAmt());
                    }

                    if(pricing <= 0) {
                        if(StringUtils.isEmptyOrNull(selectedTransaction.getPlanValue())) {
                            pricing = 0;
                        } else {
                            pricing = Integer.parseInt(selectedTransaction.getPlanValue());
                        }
                    }

                    if(StringUtils.isEmptyOrNull(selectedTransaction.getBankAdminCharge())) {
                        admin = 0;
                    } else {
                        admin = Integer.parseInt(selectedTransaction.getBankAdminCharge());
                    }

                    selectedTransaction.setPricing(String.valueOf(pricing + admin));
                    customerDetails.setPricing(String.valueOf(pricing + admin));
                    request.setPricing(String.valueOf(pricing + admin));
                }
            }
            // The amount uses the first non-zero of the discounted price, pricing and amount. This
            // is the same order amountToSend used for the limit check, so the checked value and
            // the sent value match.
            if (!StringUtils.isEmptyOrNull(selectedTransaction.getDiscountedprice()) && !selectedTransaction.getDiscountedprice().equals("0")) {
                request.setAmt(selectedTransaction.getDiscountedprice());
            } else if (!StringUtils.isEmptyOrNull(selectedTransaction.getPricing()) && !selectedTransaction.getPricing().equals("0")) {
                request.setAmt(selectedTransaction.getPricing());
            } else {
                request.setAmt(selectedTransaction.getAmount());
            }

            // The name-value details travel as a JSON string. populateDetails guarantees at least
            // an empty list, which serialises to "[]".
            request.setBillerNVDetails(new Gson().toJson(selectedTransaction.getBillerNVDetails()));
            request.setIsRepeatTxn(isRepeatTransaction ? "true" : "false");
            if (!StringUtils.isEmptyOrNull(selectedTransaction.getBillerNickName())) {
                request.setBillerNickName(selectedTransaction.getBillerNickName());
            } else {
                request.setBillerNickName("");
            }
            // The label is stored before the request starts, so later screens reading recahrgeType
            // see this purchase's type.
            preferences2.putValue("recahrgeType", billerTypeLabel);
            this.presenter.executeBillPaymentRecharge(request);
        }
    }


    /**
     * Returns the amount that confirm sends, in the same order as the request: discounted price,
     * pricing (or the wallet total when pricing is absent), then amount.
     */
    private String amountToSend() {
        // The discounted price wins when it is present and not "0". Pricing is next, except that a
        // wallet top-up whose pricing is empty or "0" gets the same total onConfirmClick later
        // writes into pricing. That total is only used when it is non-zero; otherwise amount is
        // returned. Nothing on the selection is changed here, so the check can run before the
        // request mutates pricing.
        if (!StringUtils.isEmptyOrNull(selectedTransaction.getDiscountedprice()) && !selectedTransaction.getDiscountedprice().equals("0")) {
            return selectedTransaction.getDiscountedprice();
        }
        if (!StringUtils.isEmptyOrNull(selectedTransaction.getPricing()) && !selectedTransaction.getPricing().equals("0")) {
            return selectedTransaction.getPricing();
        }
        if (comingFrom.equals("WALLETTOPUP")) {
            int pricing = StringUtils.isEmptyOrNull(selectedTransaction.getPaymentAmt()) ? 0 : Integer.parseInt(selectedTransaction.getPaymentAmt());
            if (pricing <= 0) {
                pricing = StringUtils.isEmptyOrNull(selectedTransaction.getPlanValue()) ? 0 : Integer.parseInt(selectedTransaction.getPlanValue());
            }
            int admin = StringUtils.isEmptyOrNull(selectedTransaction.getBankAdminCharge()) ? 0 : Integer.parseInt(selectedTransaction.getBankAdminCharge());
            if (pricing + admin != 0) {
                return String.valueOf(pricing + admin);
            }
        }
        return selectedTransaction.getAmount();
    }

    @OnClick
    void onEditClick() {
        // The keyboard is hidden before navigating so it does not stay open over the previous
        // screen.
        trackEvents("button click", String.format(getString(2131887016),"button click"));
        hideKeyboard(mBtnBack.getWindowToken());
        boolean isScreenEdited = preferences2.getBoolean("IS_SCREEN_EDITED", false);
        // A repeat purchase, or a screen already edited once, goes back to the input screen with
        // the current selection. The edit flag is saved, so later edits take this path too. The
        // new input screen is always told it is a repeat, and a repeated e-Money purchase also
        // gets the pricing flag used by onConfirmClick. Without an edit history, a single
        // back-stack entry closes the activity, and a longer stack is cleared.
        if (isRepeatTransaction || isScreenEdited) {
            clearBackStackByName(RechargeInputDetailsFragment.class.getSimpleName(), getFragmentManager());
            Bundle bundle = new Bundle();
            preferences2.putValue("IS_SCREEN_EDITED", true);
            bundle.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", selectedTransaction);
            bundle.putString("IS_COMING_FROM", comingFrom);
            bundle.putBoolean("IS_REPEAT_TRANSACTION", true);
            if (isRepeatTransaction && comingFrom.equals("e-Money")) {
                bundle.putBoolean("IS_REPEAT_TRANSACTION_PRICING", true);
            }
            addFragment3(com.lorsatix.fd_create.R.id.content_frame, RechargeInputDetailsFragment.newInstance(bundle), getFragmentManager(), true, false, RechargeInputDetailsFragment.class.getSimpleName());
        } else if (getBackStackCount(getFragmentManager()) <= 1) {
            getActivity().finish();
        } else {
            clearFragments(getFragmentManager());
        }
    }

    @Override
    public void handleBackPressed() {
        // Inside DeepLinkActivity with more than one back-stack entry, back clears the fragments
        // instead of taking the default back handling.
        if ((getActivity() instanceof DeepLinkActivity) && getBackStackCount(getFragmentManager()) > 1) {
            clearFragments(getFragmentManager());
        } else {
            super.handleBackPressed();
        }
    }


    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // The error description is saved on the fragment before the dialog is chosen. S999 is
        // handled first with its own dialog and returns before the switch.
        String status = baseResponse.getStatusCode();
        errorDescription = baseResponse.getErrDesc();
        if (status.equals("S999")) {
            showDialog(getString(2131889443), getString(2131888706), getString(com.lorsatix.qris.R.string.ok), 4);
            return;
        }
        switch (status) {
            case "S131":
            case "S196":
            case "S132":
            case "S215":
            case "S210":
            case "S999":
            case "S998":
            case "S004":
            case "S524":
            case "S194":
            case "S520":
            case "S751":
            case "S753":
            case "S997":
            case "S801":
            case "S670":
            case "S212":
            case "S068":
            case "S469":
            case "S150":
           // Most of the listed codes share the generic error dialog. S998 instead depends on
           // isNfcFlow: the NFC flow gets the generic message with OK, and other flows get a
           // different message and button.
           if(status.equals("S998")){
               if(isNfcFlow){
                   showDialog(getString(2131888220), getString(2131888707), getString(com.lorsatix.qris.R.string.ok), 4);
               }else{
                   showDialog(getString(2131888220), getString(2131891896), getString(2131890925), 4);
               }
           }else{
               showDialog(getString(2131888220), getString(2131888707), getString(com.lorsatix.qris.R.string.ok), 4);
           }

                break;
            case "S621":
                // The special dialog needs all three conditions: a non-null description containing
                // "65", and an issuer name equal to the given name ignoring case. Any other S621
                // gets the generic dialog.
                if(errorDescription!=null && errorDescription.contains("65") && selectedTransaction.getIssuerName().equalsIgnoreCase("LinkAja")){
                    showDialog(getString(2131888982), getString(2131889441), getString(2131890925), 4);
                }else{
                    showDialog(getString(2131888220), getString(2131888707), getString(com.lorsatix.qris.R.string.ok), 4);
                }

                break;
            case "S022":
                showDialog(getString(2131888220), getString(2131887358), getString(2131887562), 4);
                break;
            case "S199":
                showDialog(getString(2131887310), getString(2131887363), getString(2131887562), 4);
                break;
            case "0120":
                showDialog(getString(2131888220), getString(2131891894), getString(2131887562), 4);
                break;
            case "S427":
                showDialog(getString(2131888220), getString(2131891893), getString(2131887562), 4);
                break;
            case "S187":
                showDialog(getString(2131888220), getString(2131891895), getString(2131890925), 4);
                break;
            // This is the dialog reached from onRechargeExecuted when an e-Money execution returns
            // S001.
            case "S001":
                showDialog(getString(2131892629), getString(2131892628), getString(2131887560), 4);
                break;
            case "S429":
            case "S750":
                // The message depends on whether the error description contains "406". An empty or
                // null description gets the other message.
                if(StringUtils2.isNotEmpty(baseResponse.getErrDesc()) && baseResponse.getErrDesc().contains("406")){
                    showDialog(getString(2131887310), getString(2131887362), getString(2131890925), 4);
                }else{
                    showDialog(getString(2131887310), getString(2131887358), getString(2131890925), 4);
                }
                break;
            default:
                showDialog(getString(2131888220), getString(2131888707), getString(com.lorsatix.qris.R.string.ok), 4);
                break;
        }
    }

    /**
     * Fills the analytics screen name, hierarchy, form name and form step by formatting templates
     * with billerTypeLabel, and uses the label itself as the subcategory. The label is empty until
     * setUpFragmentUI recognises the biller type, so earlier events carry an empty type.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        event.setAppScreeninfoName(String.format(getString(2131888720), billerTypeLabel));
        event.setAppScreeninfoSubcategory(billerTypeLabel);
        event.setAppScreeninfoHierarchy(String.format(getString(2131888685), billerTypeLabel));
        event.setAppFormName(String.format(getString(2131888694), billerTypeLabel));
        event.setAppUserProductFormStep(String.format(getString(2131888686), billerTypeLabel));


        return event;
    }
}
