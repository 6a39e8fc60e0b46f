/*
 * Shows the result screen after a store purchase, top-up or bill payment, filling one shared
 * layout from the fragment's bundle arguments. setUpFragmentUI reads the customer details, the
 * bill-execution response and several flags, then bindTransactionDetails writes defaults into
 * empty response fields. It then picks texts and visible sections by the comingFrom value, fills
 * amounts and account data, and finally reshapes the screen for notification and pending cases.
 * Values set during binding (comingFrom, customerName, transactionTitle, issuerName,
 * voucherCodeValue, dateToShare) are read later by the share, copy and analytics callbacks. The
 * done buttons and onConfirm either return to the store screen or clear the session and handle the
 * deep link, depending on the notification flag and lock state.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import com.lorsatix.DigibankUtils;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseDigistoreFragment;
import com.lorsatix.BaseFragmentView;
import com.lorsatix.EventBus3;
import com.lorsatix.StringUtils2;
import com.lorsatix.StringValue;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.util.Objects;

/**
 * presenter and preferences2 are not declared here; they come from BaseDigistoreFragment, as do
 * the session, dialog, back-stack and deep-link helpers called below.
 */
public class MobileTopUpSuccessFragment extends BaseDigistoreFragment<BaseFragmentView> {
    /**
     * Flow key from IS_COMING_FROM. It is compared case-sensitively with values such as
     * GAMEVOUCHERS or ELECTRICITY everywhere except OnDoneClick, which ignores case for e-Money.
     * Until setup runs it is "", which matches no branch.
     */
    private String comingFrom = "";
    /**
     * Read from IS_NFC_FLOW and consulted only in the e-Money branch, where it chooses between the
     * NFC texts and the plain hint text.
     */
    private boolean isNfcFlow = false;

    private Boolean isFromNotification;
    /**
     * The chained assignment sets both isFromNotification and isRepeatTransaction to FALSE before
     * the arguments are read, so the unboxing checks in the click handlers have a value even
     * before setup.
     */
    private Boolean isRepeatTransaction = isFromNotification = Boolean.FALSE;
    /**
     * When true after setup, the biller nickname row is filled and shown; otherwise that row is
     * hidden.
     */
    private Boolean saveTransaction;
    /**
     * Parcelable from CUSTOMER_DETAILS; bindTransactionDetails writes its default values back into
     * this same object before reading it.
     */
    private TopupTransactionResponse customerDetails;
    private ExecuteBillPaymentRechargeResponse executeBillResponse;
    /**
     * Set from the product inquiry's account name; stays "" when there is no login response, and
     * is then formatted into the share subject as "".
     */
    private String customerName = "";
    /**
     * Set only by the flow branches in bindTransactionDetails; transform formats every analytics
     * screen name with it.
     */
    private String transactionTitle = "";
    private String issuerName = "";
    /**
     * Raw IS_BALANCE_UPDATE string, which may be null; only an exact "true" (case ignored) selects
     * the balance-updated e-Money text.
     */
    private String balanceUpdate = "";

    /**
     * The layout rows from here to angsuran are revealed only by the ELECTRICITY amount branch,
     * and are all hidden again when the screen comes from a notification.
     */
    @BindView(com.lorsatix.digiRM.R.id.id_pelangaan_layout)
    LinearLayout idPelangaanLayout;
    @BindView(com.lorsatix.digiRM.R.id.id_pelangan_text)
    DBSTextView idPelangaanLabel;
    @BindView(com.lorsatix.digiRM.R.id.nomor_meter_layout)
    LinearLayout nomorMeterLayout;
    @BindView(com.lorsatix.digiRM.R.id.nomor_meter)
    DBSTextView nomorMeterLabel;
    @BindView(com.lorsatix.digiRM.R.id.tarif_daya_layout)
    LinearLayout tarifDayaLayout;
    @BindView(com.lorsatix.digiRM.R.id.tarif_text)
    DBSTextView tarifLabel;
    @BindView(com.lorsatix.digiRM.R.id.pln_ref_layout)
    LinearLayout plnRefLayout;
    @BindView(com.lorsatix.digiRM.R.id.pln_ref)
    DBSTextView plnRefLabel;
    @BindView(com.lorsatix.digiRM.R.id.layout_catatan)
    LinearLayout catatanLayout;
    @BindView(com.lorsatix.digiRM.R.id.catatan_info)
    DBSTextView catatanInfo;
    @BindView(com.lorsatix.digiRM.R.id.jumlah_kwh_layout)
    LinearLayout jumlahKwhLayout;
    @BindView(com.lorsatix.digiRM.R.id.jumlah_kwh_text)
    DBSTextView jumlahKwhText;
    @BindView(com.lorsatix.digiRM.R.id.angsuran_layout)
    LinearLayout angsuranLayout;
    @BindView(com.lorsatix.digiRM.R.id.angsuran_text)
    DBSTextView angsuranText;
    /**
     * Relabelled for ELECTRICITY, where the reference shown beside it becomes the bill reference.
     */
    @BindView(com.lorsatix.digiRM.R.id.tv_wallet_transaction_ref_label)
    DBSTextView walletTransactionReferenceLabel;
    @BindView(com.lorsatix.qris_extn.R.id.nominal)
    DBSTextView nominalLabel;
    @BindView(com.lorsatix.digiRM.R.id.tv_desc)
    DBSTextView hargaLabel;

    /**
     * Hidden together with baiyaAdminTitle for biller 1039; recoloured for ONLINETRANSPORT;
     * otherwise shows the formatted bank admin charge.
     */
    @BindView(com.lorsatix.digiRM.R.id.admin_charge)
    DBSTextView adminCharge;

    /**
     * The final status check sets this to either the pending icon or the success icon.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.imageView)
    ImageView imageView;

    /**
     * Shown for game vouchers and electricity, kept for those two in notification mode, and hidden
     * in the pending state.
     */
    @BindView(com.lorsatix.digiRM.R.id.voucher_layout)
    LinearLayout voucherLayout;

    @BindView(com.lorsatix.digiRM.R.id.nick_name_layout)
    LinearLayout nickNameLayout;
    @BindView(com.lorsatix.digiRM.R.id.nick_name)
    DBSTextView nickName;

    @BindView(com.lorsatix.digiRM.R.id.copy_text)
    DBSTextView copyText;
    /**
     * Text placed on the clipboard and into the share text. Only the GAMEVOUCHERS and ELECTRICITY
     * branches set it, so for other flows it stays "".
     */
    String voucherCodeValue = "";
    /**
     * Date string passed into the share text, taken from the response's share date, which binding
     * defaults to "".
     */
    String dateToShare = "";

    /**
     * The GAMEVOUCHERS and ELECTRICITY flows hide this button and show buttonGameAgree and
     * buttonDisagree instead.
     */
    @BindView(com.lorsatix.digiRM.R.id.button_agree)
    DBSButton buttonAgree;
    @BindView(com.lorsatix.digiRM.R.id.button_game_agree)
    DBSButton buttonGameAgree;

    @BindView(com.lorsatix.digiRM.R.id.button_disagree)
    DBSButton buttonDisagree;

    /**
     * Reference row, hidden only in the pending state.
     */
    @BindView(com.lorsatix.digiRM.R.id.refrenceNo)
    LinearLayout refrenceNo;
    @BindView(com.lorsatix.digiRM.R.id.info_layout)
    LinearLayout infoLayout;

    @BindView(com.lorsatix.digiRM.R.id.top_up_amount)
    DBSTextView topUpAmount;

    /**
     * Hidden for biller 1039, where the information block below replaces it.
     */
    @BindView(com.lorsatix.digiRM.R.id.tv_informasi_dbid)
    LinearLayout dbidLayoutInformasi;

    /**
     * Shown for biller 1039, with its title and value taken from the app init response.
     */
    @BindView(com.lorsatix.digiRM.R.id.informasi_lebit_lanjut_parent_view)
    LinearLayout informasiLebitLanjutParentView;

    @BindView(com.lorsatix.digiRM.R.id.ovo_value_info)
    DBSTextView ovoValueInfoTv;

    @BindView(com.lorsatix.digiRM.R.id.ovo_title_info)
    DBSTextView ovoTitleInfoTv;

    @BindView(com.lorsatix.digiRM.R.id.ovo_operate_hour)
    DBSTextView ovoOperateHour;

    @BindView(com.lorsatix.digiRM.R.id.ovo_call_center)
    DBSTextView ovoCallCenter;

    @BindView(com.lorsatix.digiRM.R.id.ovo_email)
    DBSTextView ovoEmail;

    @BindView(com.lorsatix.digiRM.R.id.baiya_admin_title)
    DBSTextView baiyaAdminTitle;

    /**
     * The bundle must carry the keys read in setUpFragmentUI. A missing IS_COMING_FROM or
     * EXECUTE_BILL_RESPONSE makes requireNonNull throw when the UI is set up.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new MobileTopUpSuccessFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns to the store only when the screen is not from a notification, the lock is off and
     * the flow is not e-Money (case ignored); every other case goes through closeAndExit. Example:
     * "E-MONEY" with both flags false still exits.
     */
    @OnClick
    void OnDoneClick() {
        if (!(isFromNotification) && !(isLockEnabled())) {
            if (comingFrom == null || !(comingFrom.equalsIgnoreCase("e-Money"))) {
                navigateToDigistore();
                return;
            }
        }
        closeAndExit();
    }

    /**
     * Same rule as onConfirm: a notification or an enabled lock exits, otherwise returns to the
     * store. Unlike OnDoneClick, the e-Money flow gets no special case here.
     */
    @OnClick
    void OnDoneGameClick() {
        if ((isFromNotification) || (isLockEnabled())) {
            closeAndExit();
        } else {
            navigateToDigistore();
        }
    }

    @OnClick
    void OnCopyClick() {
        // The clipboard label comes from a string resource. The copied text is voucherCodeValue,
        // which is "" unless the game or electricity branch set it.
        ClipboardManager clipboardManager = (ClipboardManager) getActivity()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(getString(R.string.nomor_pln), voucherCodeValue);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Only ELECTRICITY and GAMEVOUCHERS add a subject and body; for any other flow the chooser
     * still opens with a text/plain intent and no extras.
     */
    @OnClick
    void shareDetails() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        if (comingFrom.equals("ELECTRICITY")) {
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                    String.format(getString(R.string.subject_share_with_detail), customerName));
            // The body format receives dateToShare first, then the token held in voucherCodeValue.
            sharingIntent.putExtra(Intent.EXTRA_TEXT,
                    String.format(getString(R.string.text_share_purchase_token), dateToShare, voucherCodeValue));
        } else if (comingFrom.equals("GAMEVOUCHERS")) {
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                    String.format(getString(R.string.share_recipient_token), customerName));
            // The issuer name comes from customerDetails, which binding defaulted to "" when it
            // was empty.
            sharingIntent.putExtra(Intent.EXTRA_TEXT,
                    String.format(getString(R.string.share_token_info_nf),
                            customerDetails.getIssuerName(),
                            dateToShare,
                            voucherCodeValue));
        }

        startActivity(Intent.createChooser(sharingIntent, getString(R.string.action_share)));
    }

    /**
     * Inside DashBoardActivity it clears the back stack and posts a DIGISTORE_REFRESH string event
     * on EventBus3. Elsewhere it pops back to the DigistoreFragment entry and passes
     * FROM_SUCCESS=true; the 62 and -1 arguments are passed as they stand.
     */
    private void navigateToDigistore() {
        if ((getActivity() instanceof DashBoardActivity)) {
            clearBackStack();
            EventBus3.getInstance().post(new StringValue("DIGISTORE_REFRESH"));
        } else {
            final Bundle digistoreFragmentBundle = new Bundle();
            digistoreFragmentBundle.putBoolean("FROM_SUCCESS", true);
            popBackStackImmediate2(DigistoreFragment.class.getSimpleName(), getFragmentManager(), 62, -1, digistoreFragmentBundle);
        }
    }

    /**
     * The stored session is cleared first, then handleDeepLink runs.
     */
    private void closeAndExit() {
        preferences2.clearSession();
        handleDeepLink();
    }

    @Override
    public int getNavigationType() {
        return 1;
    }

    /**
     * Both int arguments are ignored; every confirm follows the same exit-or-return rule as
     * OnDoneGameClick.
     */
    @Override
    public void onConfirm(int negativeCancel, int sessionTimeout) {
        if ((isFromNotification) || (isLockEnabled())) {
            closeAndExit();
        } else {
            navigateToDigistore();
        }
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        event.setAppScreeninfoName(String.format(getString(R.string.mobile_recharge_screen_info_name), transactionTitle));
        event.setAppScreeninfoSubcategory(transactionTitle);
        event.setAppScreeninfoHierarchy(String.format(getString(R.string.mobile_recharge_screen_info_hierarchy), transactionTitle));
        event.setAppFormName(String.format(getString(R.string.mobile_recharge_app_form_name), transactionTitle));
        event.setAppUserProductFormStep(String.format(getString(R.string.mobile_recharge_app_product_form_step), transactionTitle));
        event.setAppTransactionId(transactionRefId.getText().toString());
        event.setUserProvider(issuerName);
        return event;
    }

    /**
     * Every flow shares this one layout; binding toggles its sections per flow.
     */
    @Override
    public int layoutId() {
        return R.layout.fragment_online_transport_topup_success;
    }

    @BindView(com.lorsatix.digiRM.R.id.top_up)
    DBSTextView topUp;
    @BindView(com.lorsatix.digiRM.R.id.account_type)
    DBSTextView accountType;
    @BindView(com.lorsatix.digiRM.R.id.account_no)
    DBSTextView accountNo;
    @BindView(com.lorsatix.digiRM.R.id.account_name)
    DBSTextView accountName;
    @BindView(com.lorsatix.digiRM.R.id.top_up_first)
    DBSTextView topUpFirst;
    @BindView(com.lorsatix.digiRM.R.id.top_up_second)
    DBSTextView topUpSecond;
    @BindView(com.lorsatix.digiRM.R.id.top_up_third)
    DBSTextView topUpThird;
    @BindView(com.lorsatix.digiRM.R.id.top_up_fourth)
    DBSTextView topUpFourth;
    @BindView(com.lorsatix.maxilien.R.id.total_amount)
    DBSTextView totalAmount;
    @BindView(com.lorsatix.digiRM.R.id.transaction_date)
    DBSTextView transactionDate;
    @BindView(com.lorsatix.digiRM.R.id.transaction_ref_id)
    DBSTextView transactionRefId;
    @BindView(com.lorsatix.digiRM.R.id.tv_title_desc)
    DBSTextView titleDesc;
    @BindView(com.lorsatix.digiRM.R.id.voucher_code)
    DBSTextView voucherCode;
    @BindView(com.lorsatix.digiRM.R.id.voucher_name)
    DBSTextView voucherName;
    @BindView(com.lorsatix.digiRM.R.id.digistore_hint_text)
    DBSTextView digistoreHintText;
    @BindView(com.lorsatix.digiRM.R.id.discount)
    DBSTextView discountLabel;
    @BindView(com.lorsatix.digiRM.R.id.discountAmt)
    DBSTextView discountAmount;

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View rootView) {
        super.setUpFragmentUI(intent, bundle, rootView);
        saveTransaction = Objects.requireNonNull(getArguments()).getBoolean("SAVE_TRANSACTION");
        customerDetails = Objects.requireNonNull(getArguments()).getParcelable("CUSTOMER_DETAILS");
        isRepeatTransaction = Objects.requireNonNull(getArguments()).getBoolean("IS_REPEAT_TRANSACTION");
        comingFrom = Objects.requireNonNull(getArguments().getString("IS_COMING_FROM"));
        isFromNotification = Objects.requireNonNull(getArguments().getBoolean("IS_FROM_NOTIFICATION"));
        executeBillResponse = Objects.requireNonNull(getArguments().getParcelable("EXECUTE_BILL_RESPONSE"));
        isNfcFlow = Objects.requireNonNull(getArguments().getBoolean("IS_NFC_FLOW"));
        balanceUpdate = getArguments().getString("IS_BALANCE_UPDATE");
        bindTransactionDetails(customerDetails, executeBillResponse);
        trackAfEvent("RechargeSuccess");
    }

    /**
     * Works in phases. It handles biller 1039, writes defaults, sets texts per flow, fills account
     * data and common amounts, overrides amounts per flow, then applies the nickname, notification
     * and status rules. Later phases can overwrite what earlier ones set.
     */
    private void bindTransactionDetails(TopupTransactionResponse customerDetails, ExecuteBillPaymentRechargeResponse executeBillResponse) {

        // Biller 1039 shows the OVO information block instead of the admin charge
        if (customerDetails != null) {
            if (customerDetails.getBillerId().equalsIgnoreCase("1039")) {
                baiyaAdminTitle.setVisibility(View.GONE);
                adminCharge.setVisibility(View.GONE);
                dbidLayoutInformasi.setVisibility(View.GONE);
                informasiLebitLanjutParentView.setVisibility(View.VISIBLE);
                AppInitResponse initResponse = getAppInitResponse();
                ovoTitleInfoTv.setText(initResponse.getTitleOVOInformation());
                ovoValueInfoTv.setText(initResponse.getValueOVOInformation());
            }
        }

        // Fill in defaults for values missing from the responses
        if (StringUtils2.isEmptyOrNull(customerDetails.getMeterno())) {
            customerDetails.setMeterno("0");
        }
        if (StringUtils2.isEmptyOrNull(customerDetails.getIssuerName())) {
            customerDetails.setIssuerName("");
        }
        if (StringUtils2.isEmptyOrNull(customerDetails.getAmount())) {
            customerDetails.setAmount("0");
        }
        if (StringUtils2.isEmptyOrNull(customerDetails.getDiscountedprice())) {
            customerDetails.setDiscountedprice("0");
        }
        if (StringUtils2.isEmptyOrNull(customerDetails.getPricing())) {
            customerDetails.setPricing("0");
        }
        if (StringUtils2.isEmptyOrNull(customerDetails.getPlanValue())) {
            customerDetails.setPlanValue("0");
        }
        if (StringUtils2.isEmptyOrNull(customerDetails.getBillerNickName())) {
            customerDetails.setBillerNickName("");
        }
        if (StringUtils2.isEmptyOrNull(customerDetails.getBankAdmin())) {
            customerDetails.setBankAdmin("0");
        }
        if (StringUtils2.isEmptyOrNull(customerDetails.getAdmincharge())) {
            customerDetails.setAdmincharge("0");
        }
        if (StringUtils2.isEmptyOrNull(customerDetails.getTarif())) {
            customerDetails.setTarif("0");
        }
        if (StringUtils2.isEmptyOrNull(customerDetails.getDaya())) {
            customerDetails.setDaya("0");
        }
        // The kWh value defaults to "" rather than "0", so the kWh row shows blank when the
        // response lacks it.
        if (StringUtils2.isEmptyOrNull(executeBillResponse.getJmlkwhValue())) {
            executeBillResponse.setJmlkwhValue("");
        }
        if (StringUtils2.isEmptyOrNull(executeBillResponse.getTokennumber())) {
            executeBillResponse.setTokennumber("0");
        }
        if (StringUtils2.isEmptyOrNull(executeBillResponse.getInstallment())) {
            executeBillResponse.setInstallment("0");
        }
        if (StringUtils2.isEmptyOrNull(executeBillResponse.getInfotext())) {
            executeBillResponse.setInfotext("");
        }
        if (StringUtils2.isEmptyOrNull(executeBillResponse.getSpBillRef())) {
            executeBillResponse.setSpBillRef("");
        }
        if (StringUtils2.isEmptyOrNull(executeBillResponse.getDateToShare())) {
            executeBillResponse.setDateToShare("");
        }
        if (StringUtils2.isEmptyOrNull(executeBillResponse.getReffno())) {
            executeBillResponse.setReffno("");
        }
        if (StringUtils2.isEmptyOrNull(customerDetails.getGamingVoucherCode())) {
            customerDetails.setGamingVoucherCode("0");
        }
        if (StringUtils2.isEmptyOrNull(customerDetails.getCustomername())) {
            customerDetails.setCustomername("");
        }
        if (StringUtils2.isEmptyOrNull(customerDetails.getDataPackagePlanDesc())) {
            customerDetails.setDataPackagePlanDesc("");
        }
        if (StringUtils2.isEmptyOrNull(customerDetails.getBankAdminCharge())) {
            customerDetails.setBankAdminCharge("0");
        }
        // After the default above, this copies the meter number or its "0" default; topUpFirst
        // shows it unless a later step replaces it.
        String meterNo = "";
        if (!StringUtils2.isEmptyOrNull(customerDetails.getMeterno())) {
            meterNo = customerDetails.getMeterno();
        }
        // First chain: titles, header texts and sections per flow. The amount chain further down
        // can overwrite these; for example ELECTRICITY later resets digistoreHintText and hides
        // infoLayout again.
        if (comingFrom.equals("GAMEVOUCHERS")) {
            transactionTitle = getString(R.string.digistore_recharge_game_title);
            topUpFirst.setVisibility(View.GONE);
            infoLayout.setVisibility(View.VISIBLE);
            digistoreHintText.setText(getString(R.string.nomor_pln_hint));
            voucherLayout.setVisibility(View.VISIBLE);
            titleDesc.setText(getString(R.string.your_game_voucher_details));
            topUp.setText(getString(R.string.game_voucher));
            // The voucher code is read from the bill response, not from the customerDetails field
            // defaulted above.
            voucherCodeValue = executeBillResponse.getGamingVoucherCode();
            dateToShare = executeBillResponse.getDateToShare();
            voucherCode.setText(voucherCodeValue);
            buttonAgree.setVisibility(View.GONE);
            buttonGameAgree.setVisibility(View.VISIBLE);
            buttonDisagree.setVisibility(View.VISIBLE);
        } else if (comingFrom.equals("MOBILERECHARGE")) {
            topUp.setText(getString(R.string.game_voucher));
            transactionTitle = getString(R.string.digistore_phone_top_up_title);
        } else if (comingFrom.equals("WALLETTOPUP")) {
            titleDesc.setText(getString(R.string.you_can_transfer_funds_to_your_goto_anytime_of_the_day));
            topUp.setText(getString(R.string.ewallet_top_up));
            transactionTitle = getString(R.string.digistore_wallet_title);
        } else if (comingFrom.equals("ONLINETRANSPORT")) {
            titleDesc.setText(getString(R.string.you_can_travel_without_having_to_bring_cash));
            topUp.setText(getString(R.string.success_travel_balance));
            transactionTitle = getString(R.string.digistore_online_transport_title);
        } else if (comingFrom.equals("CINEMATOPUP")) {
            titleDesc.setText(getString(R.string.you_can_purchase_anytime_of_the_day));
            topUp.setText(getString(R.string.cinema_voucher));
            transactionTitle = getString(R.string.digistore_cinema_title);
        } else if (comingFrom.equals("INTERNETVOUCHERS")) {
            topUp.setText(getString(R.string.game_voucher));
            titleDesc.setText(getString(R.string.you_can_purchase_anytime_of_the_day2));
            transactionTitle = getString(R.string.digistore_internet_title);
        } else if (comingFrom.equals("DATAPACKAGE")) {
            topUp.setText(getString(R.string.game_voucher));
            titleDesc.setText(getString(R.string.customer_data_title));
            transactionTitle = getString(R.string.digistore_customerdata_title);
        } else if (comingFrom.equals("ELECTRICITY")) {
            transactionTitle = getString(R.string.digistore_elecctricity_title);
            topUp.setText(getString(R.string.you_can_purchase_anytime_of_the_day2));
            titleDesc.setText(getString(R.string.nomor_pln_hint));
        } else if (comingFrom.equals("e-Money")) {
            // Three e-Money cases: an NFC flow whose balance update is "true", another NFC flow,
            // and a non-NFC flow. Only the first can show a new balance.
            transactionTitle = getString(R.string.digistore_emoney_title);
            if (isNfcFlow) {
                if (StringUtils2.isNotEmpty(balanceUpdate) && balanceUpdate.equalsIgnoreCase("true")) {
                    topUp.setText(getString(R.string.game_voucher));
                    titleDesc.setText(getString(R.string.suctitle_nfc_successully_topup));
                    // The discount label and amount views are reused here to show the new balance,
                    // and only when NEW_BALANCE is present.
                    if ((getArguments().getString("NEW_BALANCE")) != null) {
                        discountLabel.setText(getString(R.string.txt_balance));
                        discountLabel.setVisibility(View.VISIBLE);
                        discountAmount.setText(getArguments().getString("NEW_BALANCE"));
                        discountAmount.setVisibility(View.VISIBLE);
                    }
                } else {
                    infoLayout.setVisibility(View.VISIBLE);
                    StyleSpan nfcEmoneyBoldSpan = new StyleSpan(Typeface.BOLD);
                    // Builds the hint from two resource strings, applying the bold span through
                    // AnalyticsTracker.setSpanText.
                    AnalyticsTracker.setSpanText(digistoreHintText, getString(R.string.message_rti_one), getString(R.string.message_rti_two), nfcEmoneyBoldSpan);
                    topUp.setText(getString(R.string.game_voucher));
                    titleDesc.setText(getString(R.string.nfc_gopay_emoney_subtitle));
                }
            } else {
                infoLayout.setVisibility(View.VISIBLE);
                digistoreHintText.setText(getString(R.string.nfc_gopay_info_desc));
                topUp.setText(getString(R.string.game_voucher));
                titleDesc.setText(getString(R.string.nfc_gopay_emoney_subtitle));
            }
        }

        // Read after the defaults, so it is "" rather than empty or null when the response had no
        // issuer.
        issuerName = customerDetails.getIssuerName();

        LoginResponse loginRsp = getLoginResponse();

        // With no login response, the account name and number views keep their layout text and
        // customerName stays "".
        if (loginRsp != null) {
            ProdInqResponse productInquiry = presenter.getProdInqResponse(loginRsp);
            accountName.setText(productInquiry.getAcctName());

            // Shows the full account id when preferences2 holds data under "2fa_success";
            // otherwise it shows the masked account number.
            String accountNumber = preferences2.getData("2fa_success") != null ? productInquiry.getAcctID() : productInquiry.getMaskedAccountNumber();

            accountNo.setText(accountNumber);
            customerName = productInquiry.getAcctName();
        }

        accountType.setText("saving bank a/c");
        topUpFirst.setText(meterNo);

        // For a repeat transaction the first row shows getMeternumber instead of the defaulted
        // meter number.
        if (isRepeatTransaction) {
            topUpFirst.setText(customerDetails.getMeternumber());
        }

        topUpSecond.setText(customerDetails.getIssuerName().trim());
        // The pattern from ValidationUtils2.nonDigitRegex() is removed from the amount before
        // formatRupiah; the third row and top-up amount start equal, and later steps may replace
        // them.
        topUpThird.setText(DigibankUtils.formatRupiah(customerDetails.getAmount().replaceAll(ValidationUtils2.nonDigitRegex(), "")));
        topUpAmount.setText(DigibankUtils.formatRupiah(customerDetails.getAmount().replaceAll(ValidationUtils2.nonDigitRegex(), "")));
        // On a repeat, mobile, game and cinema flows keep the amount, while the rest show pricing.
        // Example: a repeat WALLETTOPUP shows pricing.
        if (isRepeatTransaction) {
            if ((comingFrom.equals("MOBILERECHARGE") || comingFrom.equals("GAMEVOUCHERS") || comingFrom.equals("CINEMATOPUP"))) {
                topUpAmount.setText(DigibankUtils.formatRupiah(customerDetails.getAmount().replaceAll(ValidationUtils2.nonDigitRegex(), "")));
            } else {
                topUpAmount.setText(DigibankUtils.formatRupiah(customerDetails.getPricing().replaceAll(ValidationUtils2.nonDigitRegex(), "")));
            }
        }
        // The total comes from the plan value, and the admin charge from getBankAdminCharge (not
        // getAdmincharge or getBankAdmin).
        totalAmount.setText(DigibankUtils.formatRupiah(customerDetails.getPlanValue().replaceAll(ValidationUtils2.nonDigitRegex(), "")));
        adminCharge.setText(DigibankUtils.formatRupiah(customerDetails.getBankAdminCharge().replaceAll(ValidationUtils2.nonDigitRegex(), "")));
        // The display date is reformatted from "MMMM dd,yyyy HH:mm:ss" to "dd MMM yyyy, HH:mm:ss".
        transactionDate.setText(AnalyticsTracker.reformatDateWithPattern(executeBillResponse.getDisplayDate(), "MMMM dd,yyyy HH:mm:ss", "dd MMM yyyy, HH:mm:ss"));
        transactionRefId.setText(executeBillResponse.getTransRef());

        // Second chain: per-flow amounts and rows. The third row for ONLINETRANSPORT,
        // GAMEVOUCHERS, e-Money, CINEMATOPUP and MOBILERECHARGE becomes the formatted plan value.
        if (comingFrom.equals("ONLINETRANSPORT")) {
            topUpThird.setText(DigibankUtils.formatRupiah(customerDetails.getPlanValue().replaceAll(ValidationUtils2.nonDigitRegex(), "")));
            topUpAmount.setText(DigibankUtils.formatRupiah(customerDetails.getAmount().replaceAll(ValidationUtils2.nonDigitRegex(), "")));
            adminCharge.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess));
            if (isRepeatTransaction) {
                topUpAmount.setText(DigibankUtils.formatRupiah(customerDetails.getPricing().replaceAll(ValidationUtils2.nonDigitRegex(), "")));
            }
        } else if (comingFrom.equals("DATAPACKAGE")) {
            // DATAPACKAGE formats amount and pricing without stripping, puts pricing in the total,
            // and shows the plan description in the third row, or getPlanDesc on a repeat.
            topUpAmount.setText(DigibankUtils.formatRupiah(customerDetails.getAmount()));
            totalAmount.setText(DigibankUtils.formatRupiah(customerDetails.getPricing()));
            topUpThird.setText(customerDetails.getDataPackagePlanDesc());
            if (isRepeatTransaction) {
                topUpThird.setText(customerDetails.getPlanDesc());
            }
        } else if (comingFrom.equals("GAMEVOUCHERS")) {
            topUpThird.setText(DigibankUtils.formatRupiah(customerDetails.getPlanValue().replaceAll(ValidationUtils2.nonDigitRegex(), "")));
        } else if (comingFrom.equals("ELECTRICITY")) {
            // ELECTRICITY reveals the voucher and every detail row, and shows the token under the
            // voucher name.
            voucherLayout.setVisibility(View.VISIBLE);

            voucherCode.setText(executeBillResponse.getTokennumber());
            voucherName.setText(getString(R.string.nomor_pln));
            infoLayout.setVisibility(View.VISIBLE);
            angsuranLayout.setVisibility(View.VISIBLE);
            idPelangaanLayout.setVisibility(View.VISIBLE);
            nomorMeterLayout.setVisibility(View.VISIBLE);
            tarifDayaLayout.setVisibility(View.VISIBLE);
            plnRefLayout.setVisibility(View.VISIBLE);
            catatanLayout.setVisibility(View.VISIBLE);
            jumlahKwhLayout.setVisibility(View.VISIBLE);

            // The first row switches to the bill response's customer id, replacing the meter
            // number set earlier.
            topUpFirst.setText(executeBillResponse.getCustomerid().trim());
            topUpSecond.setText(customerDetails.getIssuerName().trim());
            topUpAmount.setVisibility(View.VISIBLE);
            topUpAmount.setText(DigibankUtils.formatRupiah(customerDetails.getAmount()));
            if (isRepeatTransaction) {
                topUpAmount.setText(DigibankUtils.formatRupiah(customerDetails.getPricing()));
            }
            topUpThird.setText(customerDetails.getCustomername().trim());

            topUpFourth.setVisibility(View.VISIBLE);
            topUpFourth.setText(DigibankUtils.formatRupiah(customerDetails.getPlanValue().trim()));
            idPelangaanLabel.setText(executeBillResponse.getCustomerid().trim());
            // The meter label shows getMeternumber normally and getMeterno on a repeat, the
            // reverse of the earlier topUpFirst rule.
            nomorMeterLabel.setText(customerDetails.getMeternumber().trim());

            if (isRepeatTransaction) {
                nomorMeterLabel.setText(customerDetails.getMeterno().trim());
            }

            // Joins tariff and power with a slash. Example: tarif "R1" and daya "1300" give
            // "R1/1300"; both defaults give "0/0".
            String tarif = String.format("%s/%s", customerDetails.getTarif().trim(), customerDetails.getDaya().trim());
            tarifLabel.setText(tarif);

            plnRefLabel.setText(executeBillResponse.getReffno().trim());

            hargaLabel.setText(getString(R.string.plan_detail));
            nominalLabel.setText(getString(R.string.plan_value));

            // The hint text uses a numeric resource id directly rather than an R constant.
            digistoreHintText.setText(getString(2131891213));
            // Replaces the transaction reference shown earlier, so transform reports this bill
            // reference for electricity.
            transactionRefId.setText(executeBillResponse.getSpBillRef().trim());
            walletTransactionReferenceLabel.setText(getString(R.string.bill_ref_nomor));

            catatanInfo.setText(executeBillResponse.getInfotext().trim());
            jumlahKwhText.setText(executeBillResponse.getJmlkwhValue());
            angsuranText.setText(DigibankUtils.formatRupiah(executeBillResponse.getInstallment()));
            voucherCodeValue = executeBillResponse.getTokennumber();
            dateToShare = executeBillResponse.getDateToShare();
            buttonAgree.setVisibility(View.GONE);
            buttonGameAgree.setVisibility(View.VISIBLE);
            buttonDisagree.setVisibility(View.VISIBLE);
            // This hides the info layout again, undoing the VISIBLE set at the start of this
            // branch.
            infoLayout.setVisibility(View.GONE);
        } else if (comingFrom.equals("e-Money")) {
            topUpThird.setText(DigibankUtils.formatRupiah(customerDetails.getPlanValue().replaceAll(ValidationUtils2.nonDigitRegex(), "")));
        } else if (comingFrom.equals("CINEMATOPUP") || comingFrom.equals("MOBILERECHARGE") || comingFrom.equals("GAMEVOUCHERS")) {
            topUpThird.setText(DigibankUtils.formatRupiah(customerDetails.getPlanValue().replaceAll(ValidationUtils2.nonDigitRegex(), "")));
        }
        // saveTransaction is unboxed here; a true value shows the nickname from customerDetails,
        // defaulted to "" when empty.
        if (saveTransaction) {
            nickName.setText(customerDetails.getBillerNickName());
            nickNameLayout.setVisibility(View.VISIBLE);
        } else {
            nickNameLayout.setVisibility(View.GONE);
        }

        // Notification mode keeps the voucher section only for game and electricity, and hides the
        // info layout, every electricity detail row and the fourth row for all flows.
        if (isFromNotification) {
            if (("GAMEVOUCHERS").equals(comingFrom) || ("ELECTRICITY").equals(comingFrom)) {
                voucherLayout.setVisibility(View.VISIBLE);
            } else {
                voucherLayout.setVisibility(View.GONE);
            }

            infoLayout.setVisibility(View.GONE);
            angsuranLayout.setVisibility(View.GONE);
            idPelangaanLayout.setVisibility(View.GONE);
            nomorMeterLayout.setVisibility(View.GONE);
            tarifDayaLayout.setVisibility(View.GONE);
            plnRefLayout.setVisibility(View.GONE);
            catatanLayout.setVisibility(View.GONE);
            jumlahKwhLayout.setVisibility(View.GONE);
            topUpFourth.setVisibility(View.GONE);
        }

        // A null status code shows the failure dialog and keeps the views filled above. Any other
        // code that is not pending gets the success icon.
        if (executeBillResponse.getStatusCode() != null) {
            // Status 0120 or a pending processing status shows the pending state
            if (("0120").equals(executeBillResponse.getStatusCode())
                    || getString(R.string.pending).equals(executeBillResponse.getTranProcStatus())) {
                imageView.setImageResource(R.drawable.ic_digistore_pending);
                // Pending shows the info layout even in notification mode, and hides the reference
                // row and voucher section set earlier.
                infoLayout.setVisibility(View.VISIBLE);
                digistoreHintText.setText(getString(R.string.purchase_pending));
                refrenceNo.setVisibility(View.GONE);
                titleDesc.setText(getString(R.string.digistore_purchase_pending));
                voucherLayout.setVisibility(View.GONE);
            } else
                imageView.setImageResource(R.drawable.ic_digistore_success);
        } else {
            // The title comes from another module's R class. The last argument 6 is passed as it
            // stands.
            showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(R.string.transaction_failed), getString(R.string.generic_error_message), 6);
        }
    }
}
