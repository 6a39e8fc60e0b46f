/*
 * Collects the details of a prepaid purchase (operator or biller, plan, customer or meter number,
 * and an optional saved nickname), checks them, and then either opens the confirmation screen or
 * sends a payment-evaluation request. setUpFragmentUI reads the arguments and stored preferences,
 * then populateBillers uses the cached composite biller response to choose the category's default
 * biller, hints and length limits. The operator and plan fields open a selection dialog whose
 * choice comes back through onActivityResult with request code 104 or 103; plans are first
 * received in onRechargePlansLoaded. Choices build up in selectedTopUp, onNextClicked copies them
 * into a new confirmTopUp, and onTopupTransaction merges confirmTopUp into the server reply before
 * showing confirmation. comingFrom is compared in almost every method, so it must be read from the
 * arguments before populateBillers runs.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BaseDigistoreFragment;
import com.lorsatix.BaseFragmentView;
import com.lorsatix.DigibankUtils;
import com.lorsatix.PlanResponse;
import com.lorsatix.RechargePresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.TopupTransactionListener;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.BillerDeltResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.ui.components.DBSToggleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Is its own focus listener for the four input layouts, which gives per-field validation, and its
 * own TopupTransactionListener, which receives the evaluated transaction; onCheckedChanged has an
 * empty body.
 */
public class RechargeInputDetailsFragment extends BaseDigistoreFragment<BaseFragmentView>
        implements RadioGroup.OnCheckedChangeListener, View.OnFocusChangeListener, TopupTransactionListener {

    @BindView(com.lorsatix.digiprime_extn.R.id.dbsPageHeaderView)
    DBSPageHeaderView dbsPageHeaderView;

    @BindView(com.lorsatix.digiprime_extn.R.id.mobileLayout)
    LinearLayout mobileLayout;

    @BindView(com.lorsatix.digiprime_extn.R.id.toggleView)
    DBSToggleView toggleView;

    @BindView(com.lorsatix.digiprime_extn.R.id.digiNickName)
    DBSTextInputLayout digiNickName;

    @BindView(com.lorsatix.digiprime_extn.R.id.digiOperator)
    DBSTextInputLayout digiOperator;

    @BindView(com.lorsatix.digiprime_extn.R.id.digiTopUp)
    DBSTextInputLayout digiTopUp;

    /**
     * One field for whatever identifier the category needs: phone number, meter number, card
     * number, customer id or wallet number. populateBillers and applyOperatorInputRules replace
     * its hint and its maximum length.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.digiMobileNumber)
    DBSTextInputLayout digiMobileNumber;

    /**
     * Price line, hidden in setUpFragmentUI and shown by showPrice once a plan is chosen or an
     * edited transaction is restored.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.hargaAmount)
    DBSTextView hargaAmount;

    /**
     * Parcelable read from the SELECTED_TOP_UP_TRANSACTION_ITEM argument; operator and plan
     * choices write into it, and onNextClicked reads from it.
     */
    TopupTransactionResponse selectedTopUp;
    /**
     * Rebuilt from scratch on each successful Next tap and null before that; onTopupTransaction
     * reads it, so that callback needs onNextClicked to have run first.
     */
    TopupTransactionResponse confirmTopUp;
    /**
     * Category key from the IS_COMING_FROM argument; every branch calls equals on it, so it must
     * be non-null by the time populateBillers runs.
     */
    String comingFrom;
    /**
     * Kept digits-only and parsed with Float.valueOf in onNextClicked; with the "0" default, any
     * positive amount counts as over balance when the preference is missing.
     */
    String balanceAmount = "0";
    /**
     * Same format as balanceAmount; it is checked only after the balance check passes, and the "0"
     * default makes any positive amount exceed it.
     */
    String perTransactionLimit = "0";
    /**
     * When true, populateBillers keeps the biller already in selectedTopUp instead of taking the
     * first list entry; onTopupTransaction also reads it.
     */
    Boolean isRepeatTransaction = false;
    /**
     * Screen label set for each category in populateBillers; it is passed to both selection
     * dialogs and used by transform.
     */
    String adobeScreenName = "";
    /**
     * Filled in setUpFragmentUI in the order nickname, operator, top-up, number; onNextClicked
     * validates in this order.
     */
    private final ArrayList<DBSTextInputLayout> inputLayouts;

    /**
     * Reported as the user provider in transform; updated by the default biller choice and by each
     * operator selection.
     */
    String selectedBillerName = "";

    /**
     * Set by any focus change and by any OK result; onTopupTransaction uses it to decide whether
     * the repeat-transaction price override applies.
     */
    Boolean hasUserInteracted = false;

    @BindView(com.lorsatix.digiprime_extn.R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Registered through setPresenters in onCreate and used for evaluatePaymentDetails;
     * OnTopUpClicked uses the separate inherited presenter field.
     */
    @Inject
    RechargePresenter presenter13;


    /**
     * Only creates the list; the bound views do not exist yet, so all setup waits for
     * setUpFragmentUI. Build instances through newInstance so the arguments are attached.
     */
    public RechargeInputDetailsFragment() {
        inputLayouts = new ArrayList<>();
    }

    /**
     * Only the cinema and wallet categories change anything; other categories keep the limits set
     * in populateBillers. Setting a new filter array replaces every earlier filter. In the cinema
     * case the card-number operator gets 16 characters and the card-number hint, and any other
     * cinema gets 15 and the customer-id hint. In the wallet case the matched operator gets 10,
     * which is the upper bound in isValidDokuNumber, and any other gets 15.
     */
    private void applyOperatorInputRules() {
        if(comingFrom.equals("CINEMATOPUP")){
            if(digiOperator.getText().toString().equals("CGV PAY")){
                digiMobileNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                digiMobileNumber.setHintForTextInputLayout(getString(R.string.card_number));
            }
            else{
                digiMobileNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                digiMobileNumber.setHintForTextInputLayout(getString(R.string.customer_id));
            }
        }else if(comingFrom.equals("WALLETTOPUP")){
            if(digiOperator.getText().toString().equals("DOKU")){
                digiMobileNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                digiMobileNumber.setHintForTextInputLayout(getString(R.string.help_formatted_paylah_customer_id));
            }
            else{
                digiMobileNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                digiMobileNumber.setHintForTextInputLayout(getString(R.string.customer_id));
            }
        }
    }

    /**
     * Returns true when the given layout passes its checks; otherwise it sets an error on the
     * field and returns false. Checks are chosen by view id, so only the four bound layouts can
     * pass, and any other id returns false through the default branch. Called for a single field
     * when it loses focus and for all four fields from onNextClicked.
     */
    private boolean validateInput(DBSTextInputLayout dbsTextInputLayout) {
        switch (dbsTextInputLayout.getId()){

            case R.id.digiNickName:
                // Nickname rules apply only while the save toggle is on; with it off the nickname
                // always passes.
                if(toggleView.getToggle().isChecked()) {
                    // isInvalidNickname returns false for length 1 or more than 12, so "A" gets
                    // the invalid message here; an empty string passes this step and reaches the
                    // empty check below.
                    if (!isInvalidNickname(digiNickName.getText().toString().trim())) {
                        showNicknameError(R.string.invalid_nick_name);
                        return false;
                    }else if (StringUtils2.isEmpty(digiNickName.getText().toString().trim())) {
                        showNicknameError(2131893582);
                        return false;
                    }else if(!ValidationUtils2.isValidNickname(digiNickName.getText().toString().trim())){
                        showNicknameError(R.string.invalid_nick_name);
                        return false;
                    }
                }
                return true;
            case R.id.digiMobileNumber:
                String customerNumber = digiMobileNumber.getText().toString().trim();
                // Game vouchers hide the number layout in populateBillers, so the number is not
                // checked.
                if (comingFrom.equals("GAMEVOUCHERS")) {
                    return true;
                }else if (comingFrom.equals("CINEMATOPUP") && digiOperator.getText().toString().equals("CGV PAY")) {
                    if (StringUtils2.isEmpty(customerNumber)) {
                        showMobileNumberError(R.string.error_empty_message);
                        return false;
                    } else if(!isValidCgvPayNumber(customerNumber)){
                        showMobileNumberError(R.string.please_enter_valid_number);
                        return false;
                    }
                    return true;
                }else if (comingFrom.equals("WALLETTOPUP") && digiOperator.getText().toString().equals("DOKU")) {
                    if (StringUtils2.isEmpty(customerNumber)) {
                        showMobileNumberError(R.string.error_empty_message);
                        return false;
                    } else if(!isValidDokuNumber(customerNumber)){
                        showMobileNumberError(R.string.dokuNotValid);
                        return false;
                    }
                    return true;
                }else if (comingFrom.equals("ONLINETRANSPORT")) {
                    if (StringUtils2.isEmpty(customerNumber)) {
                        showMobileNumberError(2131893581);
                        return false;
                    } else if(!ValidationUtils2.isValidPhoneNumber(customerNumber)){
                        showMobileNumberError(R.string.please_enter_valid_number);
                        return false;
                    }
                    return true;
                }else if (comingFrom.equals("ELECTRICITY")) {
                    if (StringUtils2.isEmpty(customerNumber)) {
                        showMobileNumberError(R.string.error_empty_message);
                        return false;
                    } else if(!isValidPlnNumber(customerNumber)){
                        showMobileNumberError(R.string.please_enter_valid_number);
                        return false;
                    }
                    return true;
                }else if (comingFrom.equals("e-Money")) {
                    if (StringUtils2.isEmpty(customerNumber)) {
                        showMobileNumberError(R.string.error_empty_message);
                        return false;
                    } else if(!isValidEmoneyNumber(customerNumber)){
                        showMobileNumberError(R.string.please_enter_valid_emoney_number);
                        return false;
                    }
                    return true;
                }else if (comingFrom.equals("INTERNETVOUCHERS")) {
                    if (StringUtils2.isEmpty(customerNumber)) {
                        showMobileNumberError(R.string.error_empty_message);
                        return false;
                    } else if(!isMinLengthFive(customerNumber)){
                        showMobileNumberError(R.string.InternetVoucherMinLength);
                        return false;
                    }else if(!isValidVoucherLength(customerNumber)){
                        showMobileNumberError(R.string.InternetVoucherFormat);
                        return false;
                    }
                    return true;
                }
                else {
                    if (StringUtils2.isEmpty(customerNumber)) {
                        showMobileNumberError(R.string.error_empty_message);
                        return false;
                    }else if(!ValidationUtils2.isValidPhoneNumber(customerNumber)){
                        showMobileNumberError(R.string.please_enter_valid_number);
                        return false;
                    }
                }
                return true;
            case R.id.digiOperator:
                // The operator only needs to be non-blank, because its value comes from the
                // selection dialog.
                if (StringUtils2.isEmpty(digiOperator.getText().toString().trim())) {
                    showOperatorError(2131893584);
                    return false;
                }
                return true;
            case R.id.digiTopUp:
                // The text is counted only after removing what nonDigitRegex matches, so a field
                // whose text has nothing left after that counts as empty.
                if (StringUtils2.isEmpty(digiTopUp.getEditText().getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""))) {
                    showTopUpError(2131893586);
                    return false;
                }
                return true;
            default:
                return false;
        }
    }


    /**
     * True for 5 or more characters; the upper bound is checked separately in
     * isValidVoucherLength.
     */
    private boolean isMinLengthFive(String profileName){
        if (profileName.length() < 5) {
            return false;
        }
        return true;
    }

    /**
     * Exact length 16; the characters themselves are not checked.
     */
    private boolean isValidCgvPayNumber(String cgvPayNumber) {
        if (cgvPayNumber.length() != 16) {
            return false;
        }
        return true;
    }

    /**
     * Exact length 16, matching the e-Money input filter.
     */
    private boolean isValidEmoneyNumber(String eMoneyNumber) {
        if (eMoneyNumber.length() != 16) {
            return false;
        }
        return true;
    }


    /**
     * Inclusive range 6 to 10; the applied 10-character filter already blocks longer input.
     */
    private boolean isValidDokuNumber(String dokuNumber) {
        if (dokuNumber.length() < 6 || dokuNumber.length() > 10) {
            return false;
        }
        return true;
    }

    /**
     * Inclusive range 5 to 15, so it overlaps isMinLengthFive for the lower bound.
     */
    private boolean isValidVoucherLength(String voucherNumber) {
        if (voucherNumber.length() < 5 || voucherNumber.length() > 15) {
            return false;
        }
        return true;
    }

    /**
     * True when s is empty or 2 to 12 characters long; validateInput treats false as a length
     * error and checks for empty separately.
     */
    private boolean isInvalidNickname(String s) {
        return StringUtils2.isEmpty(s) || (s.length() >= 2 && s.length() <= 12);
    }

    /**
     * True for any length up to 12, including 0; emptiness is checked by the caller.
     */
    private boolean isValidPlnNumber(String plnNumber) {
        return plnNumber.length() <= 12;
    }

    /**
     * Listener for the save toggle. GONE removes the nickname field from the layout, and
     * validateInput skips nickname checks while the toggle is off.
     */
    private void setNicknameVisible(CompoundButton compoundButton, boolean isVisible) {
        if (isVisible) {
            digiNickName.setVisibility(View.VISIBLE);
        } else {
            digiNickName.setVisibility(View.GONE);
        }
    }

    /**
     * The bundle should carry SELECTED_TOP_UP_TRANSACTION_ITEM, IS_COMING_FROM and
     * IS_REPEAT_TRANSACTION, which setUpFragmentUI reads, and for the wallet category the
     * deep-link flag, which populateBillers reads.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment rechargeInputDetailsFragment = new RechargeInputDetailsFragment();
        rechargeInputDetailsFragment.setArguments(bundle);
        return rechargeInputDetailsFragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_recharge_input_details;
    }

    /**
     * Writes the formatted price line, with value followed by a space in the format slot. When a
     * different discounted price exists, it is appended; a strikethrough runs from fixed offset 6
     * to hargaStartAmount - 1, which leaves out that trailing space, and the discount gets a
     * colour span. For example, if harga is 20 characters long and "Rp 9.000" is appended, the
     * strike covers 6 to 19 and the colour covers 20 to 28.
     */
    private void showPrice(String value, String discountedPrice) {
        hargaAmount.setVisibility(View.VISIBLE);
        String harga = String.format(getString(R.string.harga_variable), value + " ");
        // An empty discount, or one equal to the base price, shows only the single price, with no
        // spans.
        if (StringUtils2.isEmpty(discountedPrice) || discountedPrice.equals(value)) {
            hargaAmount.setText(harga);
        } else {
            int hargaStartAmount = harga.length();
            harga = harga + discountedPrice;
            Spannable spannableString = new SpannableString(harga);
            spannableString.setSpan(
                    new StrikethroughSpan(),
                    6,
                    hargaStartAmount - 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );

            spannableString.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.chat_color_2)),
                    hargaStartAmount,
                    harga.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            hargaAmount.setText(spannableString);
        }
    }

    /**
     * Reads the cached composite biller response and applies the category's setup: screen label, a
     * cleared operator error, the default biller (the first entry of the category list unless
     * repeating), an emptied top-up field, and category hints, header, image and number limits.
     * Every list used this way needs at least one entry. With no cached response, it shows a
     * failure dialog instead.
     */
    private void populateBillers() {

        GetBillersCompositeResponse getBillersCompositeResponse = (GetBillersCompositeResponse) preferences2.getData("getBillersComposite");
        if (getBillersCompositeResponse != null) {
            List<BillerDeltResponse> billerDeltItems = getBillersCompositeResponse.getBillersList();
            List<BillerDeltResponse> cgvCinemaItems = getBillersCompositeResponse.getCGVCinemas();
            List<BillerDeltResponse> onlineTransportItems = getBillersCompositeResponse.getOnlineTransport();
            List<BillerDeltResponse> dataPackageBillersItem = getBillersCompositeResponse.getDataRechargeSet();
            List<BillerDeltResponse> electricityItems = getBillersCompositeResponse.getPLNDetails();
            List<BillerDeltResponse> walletItem = getBillersCompositeResponse.getWalletissuers();
            List<BillerDeltResponse> emoneyBillersItem = getBillersCompositeResponse.getEmoneyDataSet();
            List<BillerDeltResponse> gameVouchersItem = getBillersCompositeResponse.getGamevouchers();
            List<BillerDeltResponse> internetvouchersItem = getBillersCompositeResponse.getInternetVouchers();
            // Mobile recharge keeps the default hints and allows 15 characters for the phone
            // number.
            if (comingFrom.equals("MOBILERECHARGE")) {
                adobeScreenName = getString(R.string.mobile_phone_recharge);
                digiOperator.setErrorEnabled(false);
                if (!isRepeatTransaction) {
                    selectedBillerName = billerDeltItems.get(0).getBillerName();
                    digiOperator.setText(billerDeltItems.get(0).getBillerName());
                    selectedTopUp.setIssuerName(billerDeltItems.get(0).getBillerName());
                    selectedTopUp.setBillerId(billerDeltItems.get(0).getBillerId());
                }
                // Clears any earlier plan text so it does not stay linked to the biller just
                // chosen; the edit-restore block below may fill it again.
                digiTopUp.setText("");
                digiMobileNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            } else if(comingFrom.equals("CINEMATOPUP")){
                adobeScreenName = getString(2131888684);
                digiOperator.setErrorEnabled(false);
                if (!isRepeatTransaction) {
                    selectedBillerName = cgvCinemaItems.get(0).getBillerName();
                    digiOperator.setText(cgvCinemaItems.get(0).getBillerName());
                    selectedTopUp.setIssuerName(cgvCinemaItems.get(0).getBillerName());
                    selectedTopUp.setBillerId(cgvCinemaItems.get(0).getBillerId());
                }
                digiTopUp.setText("");
                digiOperator.setHintForTextInputLayout(getString(R.string.select_cinema));
                dbsPageHeaderView.setText(getString(2131888741));
            }else if(comingFrom.equals("ONLINETRANSPORT")){
                adobeScreenName = getString(R.string.online_transport);
                digiOperator.setErrorEnabled(false);
                if (!isRepeatTransaction) {
                    selectedBillerName = onlineTransportItems.get(0).getBillerName();
                    digiOperator.setText(onlineTransportItems.get(0).getBillerName());
                    selectedTopUp.setIssuerName(onlineTransportItems.get(0).getBillerName());
                    selectedTopUp.setBillerId(onlineTransportItems.get(0).getBillerId());
                }
                digiTopUp.setText("");
                digiOperator.setHintForTextInputLayout(getString(R.string.select_online_transport));
                dbsPageHeaderView.setText(getString(R.string.online_transport_top_up));
            }else if(comingFrom.equals("GAMEVOUCHERS")){
                adobeScreenName = getString(R.string.games_vouchers);
                digiOperator.setErrorEnabled(false);
                if (!isRepeatTransaction) {
                    selectedBillerName = gameVouchersItem.get(0).getBillerName();
                    digiOperator.setText(gameVouchersItem.get(0).getBillerName());
                    selectedTopUp.setIssuerName(gameVouchersItem.get(0).getBillerName());
                    selectedTopUp.setBillerId(gameVouchersItem.get(0).getBillerId());
                }
                digiTopUp.setText("");
                // Hiding the number layout matches validateInput, which accepts game vouchers
                // without a number.
                mobileLayout.setVisibility(View.GONE);
                digiOperator.setHintForTextInputLayout(getString(R.string.select_game));
                dbsPageHeaderView.setText(getString(R.string.game_vouchers_top_up));
                dbsPageHeaderView.setImage(R.drawable.ic_dbs_desk_cpa_debitcrd);
            }else if(comingFrom.equals("DATAPACKAGE")){
                adobeScreenName = getString(R.string.internet_data_package);
                digiOperator.setErrorEnabled(false);
                if (!isRepeatTransaction) {
                    selectedBillerName = dataPackageBillersItem.get(0).getBillerName();
                    digiOperator.setText(dataPackageBillersItem.get(0).getBillerName());
                    selectedTopUp.setIssuerName(dataPackageBillersItem.get(0).getBillerName());
                    selectedTopUp.setBillerId(dataPackageBillersItem.get(0).getBillerId());
                }
                digiTopUp.setText("");
                digiOperator.setHintForTextInputLayout(getString(2131888757));
                dbsPageHeaderView.setText(getString(R.string.data_package_top_up));
                digiTopUp.setHintForTextInputLayout(getString(R.string.select_data_package));
            }else if(comingFrom.equals("ELECTRICITY")){
                adobeScreenName = getString(R.string.electricity);
                digiOperator.setErrorEnabled(false);
                if (!isRepeatTransaction) {
                    selectedBillerName = electricityItems.get(0).getBillerName();
                    digiOperator.setText(electricityItems.get(0).getBillerName());
                    selectedTopUp.setIssuerName(electricityItems.get(0).getBillerName());
                    selectedTopUp.setBillerId(electricityItems.get(0).getBillerId());
                }
                digiTopUp.setText("");
                digiOperator.setHintForTextInputLayout(getString(2131888749));
                dbsPageHeaderView.setText(getString(R.string.electricity_top_up));
                digiMobileNumber.setHintForTextInputLayout(getString(R.string.meter_no));
                dbsPageHeaderView.setImage(R.drawable.ic_dbs_desk_cpa_line);
                // The 12-character limit matches the bound in isValidPlnNumber.
                digiMobileNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            }else if(comingFrom.equals("WALLETTOPUP")){
                adobeScreenName = getString(R.string.e_wallet_top_up);
                digiOperator.setErrorEnabled(false);
                // Three cases. Not repeating and no deep-link flag: the first wallet entry.
                // Deep-link flag set, whether repeating or not: the entry at index 5, including
                // its biller type. Repeating without the flag: the biller already in selectedTopUp
                // is kept.
                if (!isRepeatTransaction && !getArguments().getBoolean("IS_OVO_DEEPLINK")) {
                    selectedBillerName = walletItem.get(0).getBillerName();
                    digiOperator.setText(walletItem.get(0).getBillerName());
                    selectedTopUp.setIssuerName(walletItem.get(0).getBillerName());
                    selectedTopUp.setBillerId(walletItem.get(0).getBillerId());
                } else if(getArguments() != null && getArguments().getBoolean("IS_OVO_DEEPLINK")){
                    selectedBillerName = walletItem.get(5).getBillerName();
                    digiOperator.setText(walletItem.get(5).getBillerName());
                    selectedTopUp.setIssuerName(walletItem.get(5).getBillerName());
                    selectedTopUp.setBillerId(walletItem.get(5).getBillerId());
                    selectedTopUp.setBillerType(walletItem.get(5).getBillerType());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", selectedTopUp);
                }
                digiTopUp.setText("");
                dbsPageHeaderView.setImage(R.drawable.ic_dbs_desk_cpa_ewallet);
                digiOperator.setHintForTextInputLayout(getString(R.string.select_online_transport));
                dbsPageHeaderView.setText(getString(R.string.choose_your_ewallet));
            }else if(comingFrom.equals("e-Money")){
                adobeScreenName = getString(R.string.e_money);
                digiOperator.setErrorEnabled(false);
                if (!isRepeatTransaction) {
                    selectedBillerName = emoneyBillersItem.get(0).getBillerName();
                    digiOperator.setText(emoneyBillersItem.get(0).getBillerName());
                    selectedTopUp.setIssuerName(emoneyBillersItem.get(0).getBillerName());
                    selectedTopUp.setBillerId(emoneyBillersItem.get(0).getBillerId());
                }
                digiTopUp.setText("");
                // 16 characters, matching isValidEmoneyNumber; the hint is set twice with the same
                // text.
                digiMobileNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                digiMobileNumber.setHintForTextInputLayout(getString(R.string.emoney_wallet_number));
                digiOperator.setHintForTextInputLayout(getString(R.string.select_emoney));
                digiMobileNumber.setHintForTextInputLayout(getString(R.string.emoney_wallet_number));
                dbsPageHeaderView.setText(getString(R.string.e_money_top_up));
            }else if(comingFrom.equals("INTERNETVOUCHERS")){
                adobeScreenName = getString(2131888697);
                digiOperator.setErrorEnabled(false);
                if (!isRepeatTransaction) {
                    selectedBillerName = internetvouchersItem.get(0).getBillerName();
                    digiOperator.setText(internetvouchersItem.get(0).getBillerName());
                    selectedTopUp.setIssuerName(internetvouchersItem.get(0).getBillerName());
                    selectedTopUp.setBillerId(internetvouchersItem.get(0).getBillerId());
                }
                digiTopUp.setText("");
                digiMobileNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                dbsPageHeaderView.setImage(R.drawable.ic_dbs_desk_cpa_dongle);
                digiOperator.setHintForTextInputLayout(getString(2131890984));
                dbsPageHeaderView.setText(getString(2131888738));
            }

            // Restores an edited transaction once: the preference flag is cleared straight away,
            // so a later populateBillers skips this block. It runs after the category branch, so
            // it overrides that branch's default operator and empty top-up field with the values
            // in selectedTopUp.
            if (preferences2.getBoolean("IS_SCREEN_EDITED", false)) {
                preferences2.putData("IS_SCREEN_EDITED", false);
                digiOperator.setText(selectedTopUp.getIssuerName());
                // Reapplies the cinema and wallet number rules for the restored operator before
                // the number is written back.
                applyOperatorInputRules();
                showPrice(DigibankUtils.formatRupiah(selectedTopUp.getChargeToCustomer()), DigibankUtils.formatRupiah(selectedTopUp.getChargeToCustomerAfterDiscount()));
                // A data package shows its description (passed through formatRupiah); other
                // categories show the plan value.
                if (comingFrom.equals("DATAPACKAGE")) {
                    digiTopUp.setText(DigibankUtils.formatRupiah(selectedTopUp.getPlanDesc()));
                } else {
                    digiTopUp.setText(DigibankUtils.formatRupiah(selectedTopUp.getPlanValue()));
                }
                digiMobileNumber.setText(selectedTopUp.getMeternumber());

                // A stored nickname turns the save toggle on and shows the field again; without
                // one, the toggle stays as setUpFragmentUI left it.
                if (!StringUtils2.isEmpty(selectedTopUp.getBillerNickName())) {
                    digiNickName.setVisibility(View.VISIBLE);
                    digiNickName.setText(selectedTopUp.getBillerNickName());
                    toggleView.setChecked(true);
                }
            }
        } else {
            // Uses dialog request code 2; onConfirm below does not check the request code before
            // it navigates away.
            showDialog(getString(R.string.something_went_wrong_title), getString(R.string.something_went_wrong_message), getString(2131890925), 2);
        }
    }

    /**
     * Neither argument is read. Inside DashBoardActivity it clears the whole back stack. Otherwise
     * it pops back to the DigistoreFragment entry by name and adds a fresh DigistoreFragment,
     * tagged with its simple name, to the content frame.
     */
    @Override
    public void onConfirm(int dialogRequestCode, int which) {
        if (getActivity() instanceof DashBoardActivity) {
            clearBackStack();
        } else {
            clearBackStackByName(DigistoreFragment.class.getSimpleName(), getFragmentManager());
            Fragment rechargeFragment = DigistoreFragment.newInstance(null);
            addFragment3(com.lorsatix.fd_create.R.id.content_frame,
                    rechargeFragment,
                    getFragmentManager(),
                    true,
                    false,
                    rechargeFragment.getClass().getSimpleName());
        }
    }

    /**
     * Opens the biller chooser for the current category. The list stays empty when the cached
     * response is missing or its toString is empty. Request code 104 sends the choice to the
     * operator branch of onActivityResult.
     */
    @OnClick
    void OnOperatorClick() {
        List<SelectBillerResponse> list = new ArrayList<>();
        if (preferences2.getData("getBillersComposite") != null &&
                !preferences2.getData("getBillersComposite").toString().isEmpty()) {
            GetBillersCompositeResponse getBillersCompositeResponse = (GetBillersCompositeResponse) preferences2.getData("getBillersComposite");

            if (comingFrom.equals("MOBILERECHARGE")) {
                list = toSelectBillerList(getBillersCompositeResponse.getBillersList());
            } else if (comingFrom.equals("CINEMATOPUP")) {
                list = toSelectBillerList(getBillersCompositeResponse.getCGVCinemas());
            } else if (comingFrom.equals("ONLINETRANSPORT")) {
                list = toSelectBillerList(getBillersCompositeResponse.getOnlineTransport());
            } else  if(comingFrom.equals("GAMEVOUCHERS")){
                list = toSelectBillerList(getBillersCompositeResponse.getGamevouchers());
            } else if(comingFrom.equals("DATAPACKAGE")){
                list = toSelectBillerList(getBillersCompositeResponse.getDataRechargeSet());
            } else if(comingFrom.equals("ELECTRICITY")){
                list = toSelectBillerList(getBillersCompositeResponse.getPLNDetails());
            } else if(comingFrom.equals("WALLETTOPUP")){
                list = toSelectBillerList(getBillersCompositeResponse.getWalletissuers());
            }else if(comingFrom.equals("e-Money")) {
                list = toSelectBillerList(getBillersCompositeResponse.getEmoneyDataSet());
            } else if(comingFrom.equals("INTERNETVOUCHERS")){
                list = toSelectBillerList(getBillersCompositeResponse.getInternetVouchers());
            }
        }
        // Searchable, no price columns; the screen label is passed along for analytics.
        SelectBillerForRechargeFragment selectBillerForRechargeFragment = SelectBillerForRechargeFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemsList", (Serializable) list);
        bundle.putBoolean("searchable", true);
        bundle.putBoolean("priceList", false);
        bundle.putBoolean("EXTRA_IS_ADOBE_CHOOSE_AMOUNT", false);
        bundle.putBoolean("discountedPriceList", false);
        bundle.putString("EXTRA_IS_ADOBE_SCREEN_NAME", adobeScreenName);
        selectBillerForRechargeFragment.setArguments(bundle);
        selectBillerForRechargeFragment.setTargetFragment(this, 104);
        selectBillerForRechargeFragment.show(getFragmentManagerSafe(), "FragmentHelper");
    }

    /**
     * Requests plans for the biller id in selectedTopUp, which is either the populateBillers
     * default or the last operator picked, using a fixed in_ID locale; onRechargePlansLoaded turns
     * a plans response into the plan chooser.
     */
    @OnClick
    void OnTopUpClicked() {
        RetrieveRechargePlansRequest retrieveRechargePlansRequest = new RetrieveRechargePlansRequest();
        retrieveRechargePlansRequest.setBillerId(selectedTopUp.getBillerId());
        retrieveRechargePlansRequest.setDeviceLocale("in_ID");
        retrieveRechargePlansRequest.setIsNovCR(true);
        presenter.retrieveRechargePlans(retrieveRechargePlansRequest);
    }

    /**
     * Shows the message from the given string resource under the number field.
     */
    public void showMobileNumberError(int resid) {
        digiMobileNumber.setError(getString(resid));
    }

    /**
     * Removes any confirmation screen from the back stack by name before the inherited back
     * handling runs, so back does not return to it.
     */
    @Override
    public void handleBackPressed() {
        clearBackStackByName(ConfirmMobileTopUpFragment.class.getSimpleName(), getFragmentManager());
        super.handleBackPressed();
    }

    /**
     * Maps known status codes to specific failure messages; every dialog uses request code 4, and
     * the button label resource differs between groups. An unknown code falls through to the
     * generic payment failure with an OK button.
     */
    @Override
    public void handleResponse(BaseResponse baseResponse) {
        String statusCode = baseResponse.getStatusCode();

        switch (statusCode) {
            case "0120":
                showDialog(getString(R.string.failed), getString(R.string.biller_unsupported_error),
                        getString(2131887562), 4);
                break;

            case "S022":
                showDialog(getString(R.string.failed), getString(R.string.payment_insufficient_fund),
                        getString(2131887562), 4);
                break;

            case "S427":
                showDialog(getString(R.string.failed), getString(R.string.biller_unavailable_error),
                        getString(2131887562), 4);
                break;

            case "S187":
                showDialog(getString(R.string.failed), getString(R.string.payment_max_nick),
                        getString(2131890925), 4);
                break;

            case "S998":
                showDialog(getString(R.string.failed), getString(R.string.recharge_temp_unavailable),
                        getString(2131890925), 4);
                break;

            default:
                showDialog(getString(R.string.failed), getString(R.string.payment_failure), getString(com.lorsatix.qris.R.string.ok), 4);
                break;
        }

    }

    /**
     * Copies the user's choices from confirmTopUp (and plan descriptions from selectedTopUp) onto
     * the server reply, then opens confirmation. For electricity, the server's meterno goes into
     * meternumber before meterno is overwritten with the entered number, so swapping those two
     * steps would lose the server value.
     */
    @Override
    public void onTopupTransaction(TopupTransactionResponse topupTransactionResponse) {
        topupTransactionResponse.setAmount(confirmTopUp.getAmount());
        topupTransactionResponse.setPricing(confirmTopUp.getPricing());
        topupTransactionResponse.setDiscountedprice(confirmTopUp.getDiscountedprice());
        topupTransactionResponse.setDataPackagePlanDesc(selectedTopUp.getDataPackagePlanDesc());
        topupTransactionResponse.setPlanDesc(selectedTopUp.getPlanDesc());
        topupTransactionResponse.setBaseprice(confirmTopUp.getBaseprice());
        topupTransactionResponse.setChargeToCustomerAfterDiscount(confirmTopUp.getChargeToCustomerAfterDiscount());
        topupTransactionResponse.setBillerType(confirmTopUp.getBillerType());
        topupTransactionResponse.setPlanValue(confirmTopUp.getPlanValue());
        topupTransactionResponse.setBillerNickName(confirmTopUp.getBillerNickName());
        topupTransactionResponse.setIssuerName(confirmTopUp.getIssuerName());
        if (comingFrom.equals("ELECTRICITY")) {
            topupTransactionResponse.setMeternumber(topupTransactionResponse.getMeterno());
        }
        topupTransactionResponse.setMeterno(confirmTopUp.getMeterno());
        topupTransactionResponse.setBankAdminCharge(confirmTopUp.getBankAdminCharge());

        // A repeat transaction the user has not touched takes its amount and pricing from the
        // after-discount charge and its plan description from planDesc, replacing the values
        // copied above.
        if (isRepeatTransaction && !hasUserInteracted) {
            topupTransactionResponse.setAmount(confirmTopUp.getChargeToCustomerAfterDiscount());
            topupTransactionResponse.setDataPackagePlanDesc(selectedTopUp.getPlanDesc());
            topupTransactionResponse.setPricing(selectedTopUp.getChargeToCustomerAfterDiscount());
        }

        // The confirmation screen is always told this is not a repeat transaction;
        // SAVE_TRANSACTION follows the current toggle state.
        Bundle bundle = new Bundle();
        bundle.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", topupTransactionResponse);
        bundle.putString("IS_COMING_FROM", comingFrom);
        bundle.putBoolean("IS_REPEAT_TRANSACTION", false);
        bundle.putBoolean("IS_REPEAT_TRANSACTION_PRICING", true);
        bundle.putBoolean("IS_NFC_FLOW", false);
        bundle.putBoolean("SAVE_TRANSACTION", toggleView.getToggle().isChecked());
        addFragment3(com.lorsatix.fd_create.R.id.content_frame,
                ConfirmMobileTopUpFragment.newInstance(bundle),
                getFragmentManager(),
                true,
                false,
                ConfirmMobileTopUpFragment.class.getSimpleName());
    }

    /**
     * Fills the analytics fields from formatted resources containing adobeScreenName, and uses
     * selectedBillerName as the provider, so both reflect the latest populateBillers or selection
     * result.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        event.setAppScreeninfoName(String.format(getString(R.string.analytics_screenName_info), adobeScreenName));
        event.setAppScreeninfoSubcategory(adobeScreenName);
        event.setAppScreeninfoHierarchy(String.format(getString(R.string.analytics_screenCategory_card_digistore), adobeScreenName));
        event.setAppFormName(String.format(getString(R.string.analytics_formName_id), adobeScreenName));
        event.setAppUserProductFormStep(String.format(getString(R.string.analytics_formName_productFormStep_enterDetails), adobeScreenName));
        event.setUserProvider(selectedBillerName);
        return event;
    }

    /**
     * Keeps input order and maps name to title, biller type to value and biller id to secondary
     * value; onActivityResult reads the id back from the secondary value. An icon name loses every
     * ".png", so "wallet_a.png" becomes "wallet_a", and a null icon leaves the image name unset.
     */
    public List<SelectBillerResponse> toSelectBillerList(List<BillerDeltResponse> items) {
        List<SelectBillerResponse> selectBillerResponseList = new ArrayList<>();
        for (BillerDeltResponse billerDeltItem : items) {
            SelectBillerResponse selectBillerResponse = new SelectBillerResponse();
            selectBillerResponse.setTitle(billerDeltItem.getBillerName());
            selectBillerResponse.setValue(billerDeltItem.getBillerType());
            selectBillerResponse.setSecondaryValue(billerDeltItem.getBillerId());
            if (billerDeltItem.getWalleticon() != null) {
                selectBillerResponse.setImageName(billerDeltItem.getWalleticon().replace(".png", ""));
            }
            selectBillerResponseList.add(selectBillerResponse);
        }
        return selectBillerResponseList;
    }

    /**
     * Only RESULT_OK results count, and any of them marks the user as having interacted, whatever
     * the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            hasUserInteracted = true;
            // A new operator invalidates the plan, nickname, number and price that belonged to the
            // old one, so all of them are cleared before the number rules are reapplied.
            if (requestCode == 104) {
                SelectBillerResponse selectBiller = (SelectBillerResponse) data.getSerializableExtra("selectedItem");
                if (selectBiller != null) {
                    digiOperator.setErrorEnabled(false);
                    digiOperator.setText(selectBiller.getTitle());
                    selectedTopUp.setIssuerName(selectBiller.getTitle());
                    selectedBillerName = selectBiller.getTitle();
                    selectedTopUp.setBillerId(selectBiller.getSecondaryValue());
                    digiTopUp.setText("");
                    digiNickName.setText("");
                    digiMobileNumber.setText("");
                    hargaAmount.setVisibility(View.GONE);
                    hargaAmount.setText("");
                    applyOperatorInputRules();
                }

            }
            // Plan choice: the title becomes the plan value and the value becomes the amount, each
            // reduced by nonDigitRegex; if that pattern matches non-digits, "Rp 10.000" becomes
            // "10000". For data packages the title is the plan description, so the plan value
            // holds that description's digits.
            if (requestCode == 103) {
                SelectBillerResponse selectBiller = (SelectBillerResponse) data.getSerializableExtra("selectedItem");
                if (selectBiller != null) {
                    digiTopUp.setErrorEnabled(false);
                    digiTopUp.setText(selectBiller.getTitle());
                    selectedTopUp.setPlanValue(selectBiller.getTitle().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                    selectedTopUp.setAmount(selectBiller.getValue().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                    // The discounted price is only set when the plan has one. Otherwise it is
                    // cleared.
                    if (!StringUtils2.isEmpty(selectBiller.getSecondaryValue())) {
                        selectedTopUp.setDiscountedprice(selectBiller.getSecondaryValue().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                    } else {
                        selectedTopUp.setDiscountedprice(null);
                    }
                    selectedTopUp.setDataPackagePlanDesc(selectBiller.getTitle());
                    selectedTopUp.setBankAdminCharge(selectBiller.getUserFee()); //Setting the bank admin charge
                    // Passes the formatted strings from the dialog, so showPrice compares the
                    // formatted base price and discount.
                    showPrice(selectBiller.getValue(), selectBiller.getSecondaryValue());
                }
            }
        }
    }

    /**
     * Registers presenter13 when the fragment is created, before setUpFragmentUI builds the view.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(presenter13);
    }

    /**
     * Turns the plans into chooser rows. Blank plan fields default to "0", and a zero customer
     * charge falls back to the plan value; for example, plan value "50000" with an empty charge
     * shows a charge of "50000". Request code 103 sends the chosen row to the plan branch of
     * onActivityResult.
     */
    @Override
    public void onRechargePlansLoaded(RechargePlansListResponse rechargePlansListResponse) {
        List<PlanResponse> rechargePlansList = rechargePlansListResponse.getRechargePlansList();
        ArrayList<SelectBillerResponse> list = new ArrayList<>();
        for (PlanResponse plan : rechargePlansList) {
            if  (StringUtils2.isEmpty(plan.getPlanValue()))
                plan.setPlanValue("0");
            if (StringUtils2.isEmpty(plan.getPlanDesc()))
                plan.setPlanDesc("0");
            if (StringUtils2.isEmpty(plan.getChargeToCustomer()))
                plan.setChargeToCustomer("0");

            if (StringUtils2.isEmpty(plan.getChargeToCustomerAfterDiscount()))
                plan.setChargeToCustomerAfterDiscount("0");

            // Float comparison treats "0", "0.0" and "00" alike; the string checks below only
            // match "0" exactly.
            if (Float.valueOf(plan.getChargeToCustomer()).equals(0f)) {
                plan.setChargeToCustomer(plan.getPlanValue());
            }
            String selectBillerTitle;
            // Data packages are listed by description, and other categories by formatted plan
            // value.
            if (comingFrom.equals("DATAPACKAGE")) {
                selectBillerTitle = plan.getPlanDesc();
            } else {
                selectBillerTitle = DigibankUtils.formatRupiah(plan.getPlanValue());
            }
            SelectBillerResponse selectBillerResponse = new SelectBillerResponse();
            // A discount is shown only when the after-discount charge is not "0" and differs as a
            // string from the charge. With charge "50000" and after-discount "48000" both are set;
            // with "0" or "50000" there is no secondary value, so onActivityResult clears the
            // discount.
            if (!(plan.getChargeToCustomerAfterDiscount().equals("0")) &&
                    !(plan.getChargeToCustomer().equals(plan.getChargeToCustomerAfterDiscount()))) {
                selectBillerResponse.setTitle(selectBillerTitle);
                selectBillerResponse.setValue(DigibankUtils.formatRupiah(plan.getChargeToCustomer()));
                selectBillerResponse.setSecondaryValue(DigibankUtils.formatRupiah(plan.getChargeToCustomerAfterDiscount()));
            } else {
                selectBillerResponse.setTitle(selectBillerTitle);
                selectBillerResponse.setValue(DigibankUtils.formatRupiah(plan.getChargeToCustomer()));
            }
            selectBillerResponse.setUserFee(plan.getUserFee());
            list.add(selectBillerResponse);
        }
        // Not searchable, and the discounted-price layout is turned on only for online transport.
        SelectBillerForRechargeFragment selectBillerForRechargeFragment = SelectBillerForRechargeFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemsList", list);
        bundle.putBoolean("searchable", false);
        bundle.putBoolean("priceList", false);
        bundle.putBoolean("priceList", false);
        bundle.putBoolean("EXTRA_IS_ADOBE_CHOOSE_AMOUNT", true);
        bundle.putString("EXTRA_IS_ADOBE_SCREEN_NAME", adobeScreenName);
        bundle.putBoolean("discountedPriceList", (comingFrom.equals("ONLINETRANSPORT")));
        selectBillerForRechargeFragment.setArguments(bundle);
        selectBillerForRechargeFragment.setTargetFragment(this, 103);
        selectBillerForRechargeFragment.show(getFragmentManagerSafe(), "FragmentHelper");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    /**
     * Sets the soft-input mode back to adjust-resize, undoing the adjust-pan mode set in
     * setUpFragmentUI.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * The cast assumes this listener is attached only to the four input layouts, as
     * setUpFragmentUI does. Gaining focus clears that field's error; losing focus validates just
     * that field.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        hasUserInteracted = true;
        DBSTextInputLayout dbsTextInputLayout = (DBSTextInputLayout) v;
        if (hasFocus) {
            dbsTextInputLayout.setErrorEnabled(false);
        } else {
            validateInput(dbsTextInputLayout);
        }
    }

    /**
     * Validates the fields, builds confirmTopUp from selectedTopUp and the field text, checks the
     * amount against balance and limit, and then either opens confirmation directly or asks
     * presenter13 to evaluate payment details.
     */
    @OnClick
    void onNextClicked() {
        boolean isValid = true;
        // Validate every field so that all errors are shown at once
        for (DBSTextInputLayout dbsTextInputLayout : inputLayouts ) {
            if (!validateInput(dbsTextInputLayout)) {
                isValid = false;
            }
        }

        if(!isValid) {
            return;
        }

        // All four fields passed, so any errors still showing are cleared before moving on.
        digiTopUp.setErrorEnabled(false);
        digiNickName.setErrorEnabled(false);
        digiMobileNumber.setErrorEnabled(false);
        digiOperator.setErrorEnabled(false);

        // A new object on every tap, so values from an earlier attempt do not carry over.
        confirmTopUp = new TopupTransactionResponse();

        if (toggleView.getToggle().isChecked()) {
            confirmTopUp.setBillerNickName(digiNickName.getText().toString().trim());
        }
        if (digiMobileNumber.getText() != null) {
            confirmTopUp.setMeterno(digiMobileNumber.getText().toString().trim());
        }

        // The amount comes from selectedTopUp (set by the plan choice), not from the field text,
        // and starts out as the pricing too.
        if (digiTopUp.getText() != null) {
            String amount = selectedTopUp.getAmount();
            confirmTopUp.setAmount(amount);
            confirmTopUp.setPricing(amount);
            selectedTopUp.setAmount(amount);
        }

        confirmTopUp.setPlanValue(selectedTopUp.getPlanValue());

        confirmTopUp.setDiscountedprice(selectedTopUp.getDiscountedprice());

        confirmTopUp.setIssuerName(selectedTopUp.getIssuerName());
        // Runs after the toggle-dependent assignment and overwrites it whenever the field text is
        // non-null; the evaluation request below still decides from the toggle.
        if (digiNickName.getText() != null) {
            confirmTopUp.setBillerNickName(digiNickName.getText().toString().trim());
        }

        confirmTopUp.setBillerId(selectedTopUp.getBillerId());
        confirmTopUp.setBillerType(selectedTopUp.getBillerType());
        confirmTopUp.setMaxnumlength(selectedTopUp.getMaxnumlength());

        confirmTopUp.setDataPackagePlanDesc(selectedTopUp.getDataPackagePlanDesc());
        confirmTopUp.setBillerName(digiOperator.getText().toString().trim());

        confirmTopUp.setChargeToCustomerAfterDiscount(selectedTopUp.getChargeToCustomerAfterDiscount());
        confirmTopUp.setChargeToCustomer(selectedTopUp.getChargeToCustomer());
        confirmTopUp.setBankAdminCharge(selectedTopUp.getBankAdminCharge());

        // A pricing of "Rp 0" or "0" is replaced by the amount, but only when an amount and a
        // discount are both present.
        if (    !StringUtils2.isEmpty(selectedTopUp.getAmount()) &&
                !StringUtils2.isEmpty(selectedTopUp.getPricing()) &&
                !StringUtils2.isEmpty(selectedTopUp.getDiscountedprice()) &&
                (selectedTopUp.getPricing().equals("Rp 0") || selectedTopUp.getPricing().equals("0"))
        ) {
                selectedTopUp.setPricing(selectedTopUp.getAmount());
        }

        // Pricing is reduced to digits here; when a discount exists, the next block overwrites it.
        // For example, pricing "50000" with discount "48000" leaves confirmTopUp pricing at
        // "48000".
        if (selectedTopUp.getPricing() != null) {
            String pricing = selectedTopUp.getPricing();
            pricing = pricing.replaceAll(ValidationUtils2.nonDigitRegex(), "");
            confirmTopUp.setPricing(pricing);
        }

        if (selectedTopUp.getDiscountedprice() != null) {
            String discPricing = selectedTopUp.getDiscountedprice();
            discPricing = discPricing.replaceAll(ValidationUtils2.nonDigitRegex(), "");
            confirmTopUp.setPricing(discPricing);
        }

        // The amount to check is the top-up field text, except for data packages, where the field
        // shows a description and the stored amount is used instead.
        String s = digiTopUp.getText().toString().trim();
        if (comingFrom.equals("DATAPACKAGE")) {
            s = selectedTopUp.getAmount();
        }
        if (StringUtils2.isEmpty(s)) {
            s = "";
        }
        // Balance is checked before the per-transaction limit, so an amount over both shows only
        // the balance snackbar. For example, "Rp 100.000" reduced to 100000 against a balance of
        // 75000 triggers the snackbar.
        if (Float.valueOf(s.replaceAll(ValidationUtils2.nonDigitRegex(), "")) > Float.valueOf(balanceAmount)) {
            showSnackbar(getString(R.string.you_cant_recharge) + " " +
                    balanceAmount + " " + getString(R.string.currently_available_balance), getResources().getColor(R.color.dbs_red)).show();
        } else if (Float.valueOf(s.replaceAll(ValidationUtils2.nonDigitRegex(), "")) > Float.valueOf(perTransactionLimit)) {
            showDialog(getString(R.string.easy_savings_transaction_limit_title),
                    getString(R.string.easy_savings_transaction_limit_msg),
                    getString(com.lorsatix.qris.R.string.ok),
                    4);
        } else {
            // Mobile recharge, game vouchers and the cinema card operator skip evaluation and go
            // straight to confirmation with an empty bill reference and detail list.
            if (comingFrom.equals("MOBILERECHARGE") || comingFrom.equals("GAMEVOUCHERS")||
            (selectedTopUp.getIssuerName().equals("CGV PAY"))) {
                confirmTopUp.setBillRef("");
                confirmTopUp.setBillerNVDetails(new ArrayList<>());
                Bundle bundle = new Bundle();
                bundle.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", confirmTopUp);
                bundle.putString("IS_COMING_FROM", comingFrom);
                bundle.putBoolean("IS_REPEAT_TRANSACTION", false);
                bundle.putBoolean("IS_REPEAT_TRANSACTION_PRICING", true);
                bundle.putBoolean("IS_NFC_FLOW", false);
                bundle.putBoolean("SAVE_TRANSACTION", toggleView.getToggle().isChecked());
                addFragment3(com.lorsatix.fd_create.R.id.content_frame,
                        ConfirmMobileTopUpFragment.newInstance(bundle),
                        getFragmentManager(),
                        true,
                        false,
                        ConfirmMobileTopUpFragment.class.getSimpleName());
            } else {
                // Every other category is evaluated first; the entered number is sent as
                // subscriber field "1", and the currency comes from the app-init response.
                AppInitResponse appInitResponse = getAppInitResponse();
                EvaluatePaymentDetailsRequest evaluatePaymentDetailsRequest = new EvaluatePaymentDetailsRequest();
                evaluatePaymentDetailsRequest.setOpType(confirmTopUp.getBillerType());
                evaluatePaymentDetailsRequest.setBillerId(confirmTopUp.getBillerId());
                evaluatePaymentDetailsRequest.setBillerName(confirmTopUp.getBillerName());
                evaluatePaymentDetailsRequest.setMobileFieldId1("1");
                evaluatePaymentDetailsRequest.setMobileFieldId1Name("Subscriber ID");

                evaluatePaymentDetailsRequest.setMobileFieldId1value(confirmTopUp.getMeterno());
                evaluatePaymentDetailsRequest.setCurrency(appInitResponse.getCurrencyConfigValue());
                evaluatePaymentDetailsRequest.setProdType("SA");
                evaluatePaymentDetailsRequest.setDiscountedPrice(confirmTopUp.getDiscountedprice());

                evaluatePaymentDetailsRequest.setBillerName(confirmTopUp.getBillerName());
                evaluatePaymentDetailsRequest.setIsNovCR(true);
                // A nickname is sent only when the save toggle is on; otherwise an empty string is
                // sent.
                if (toggleView.getToggle().isChecked()) {
                    evaluatePaymentDetailsRequest.setBillerNickName(confirmTopUp.getBillerNickName());
                } else {
                    evaluatePaymentDetailsRequest.setBillerNickName("");
                }
                // Electricity sends the plan value as the plan value, and all other categories
                // send the amount.
                evaluatePaymentDetailsRequest.setPlanvalue(confirmTopUp.getAmount());
                if (comingFrom.equals("ELECTRICITY")) {
                    evaluatePaymentDetailsRequest.setPlanvalue(confirmTopUp.getPlanValue());
                }
                evaluatePaymentDetailsRequest.setAmount(confirmTopUp.getAmount());

                // Amount precedence is discount, then pricing, then amount, with "0" counted as
                // absent. For example, discount "0" with pricing "48000" sends "48000".
                if (!StringUtils2.isEmpty(confirmTopUp.getDiscountedprice()) && !confirmTopUp.getDiscountedprice().equals("0")) {
                    evaluatePaymentDetailsRequest.setAmount(confirmTopUp.getDiscountedprice());
                } else if (!StringUtils2.isEmpty(confirmTopUp.getPricing()) && !confirmTopUp.getPricing().equals("0")) {
                    evaluatePaymentDetailsRequest.setAmount(confirmTopUp.getPricing());
                } else {
                    evaluatePaymentDetailsRequest.setAmount(confirmTopUp.getAmount());
                }
                presenter13.evaluatePaymentDetails(evaluatePaymentDetailsRequest);
            }
        }
    }

    /**
     * Switches the soft-input mode to adjust-pan, loads the transaction from the arguments,
     * registers the four layouts for validation and focus handling, and reads balance and limit
     * from preferences as digit strings. Default filters are set first, then comingFrom and the
     * repeat flag are read, so that populateBillers can override the limits for the category.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.setUpFragmentUI(intent, savedInstanceState, rootView);

        selectedTopUp = getArguments().getParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM");

        hargaAmount.setVisibility(View.GONE);

        inputLayouts.add(digiNickName);
        inputLayouts.add(digiOperator);
        inputLayouts.add(digiTopUp);
        inputLayouts.add(digiMobileNumber);

        digiNickName.setOnFocusChangeListener(this);
        digiOperator.setOnFocusChangeListener(this);
        digiTopUp.setOnFocusChangeListener(this);
        digiMobileNumber.setOnFocusChangeListener(this);


        if (preferences2.getData("balanceAmount") != null && !StringUtils2.isEmpty(preferences2.getData("balanceAmount").toString())) {
            balanceAmount = (String) preferences2.getData("balanceAmount");
            balanceAmount = balanceAmount.replaceAll(ValidationUtils2.nonDigitRegex(), "");
        }
        if (preferences2.getData("perTransactionLimit") != null && !StringUtils2.isEmpty(preferences2.getData("perTransactionLimit").toString())) {
            perTransactionLimit = (String) preferences2.getData("perTransactionLimit");
            perTransactionLimit = perTransactionLimit.replaceAll(ValidationUtils2.nonDigitRegex(), "");
        }
        // The save toggle starts checked; the visibility listener is attached afterwards.
        toggleView.getToggle().setChecked(true);
        toggleView.setOnCheckedChangeListener((button, isVisible) -> setNicknameVisible(button, isVisible));
        digiMobileNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        digiNickName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        // populateBillers below dereferences comingFrom, so these two reads have to come before
        // it.
        comingFrom = getArguments().getString("IS_COMING_FROM");
        isRepeatTransaction = getArguments().getBoolean("IS_REPEAT_TRANSACTION");
        populateBillers();
    }

    /**
     * Shows the message from the given string resource under the top-up field.
     */
    public void showTopUpError(int resid) {
        digiTopUp.setError(getString(resid));
    }

    /**
     * Besides setting the error, scrolls the page to the nickname field's vertical position, using
     * its absolute value, so the message is visible.
     */
    public void showNicknameError(int resid) {
        digiNickName.setError(getString(resid));
        int y = Math.abs((int) digiNickName.getY());
        final int x = digiNickName.getScrollX();
        nestedScrollView.scrollTo(
                x,
                y
        );
    }

    /**
     * Shows the same failure dialog with request code 4 whatever status code or message is passed.
     */
    @Override
    public void showMessage(@NonNull String statusCode, String errorMessage) {
        showDialog(getString(R.string.failed), getString(R.string.code_error),
                getString(2131887550), 4);
    }

    /**
     * Shows the message from the given string resource under the operator field.
     */
    public void showOperatorError(int resid) {
        digiOperator.setError(getString(resid));
    }

}
