/*
 * Collects an e-money top-up for a card whose number and balance come from the arguments or from
 * an NFC read, and sends it for payment evaluation. setUpFragmentUI and onRefreshFragment run
 * setupFromArguments, which fills topupResponse from the first e-money biller and reads the
 * balance and limit from preferences2. A tap on the amount field asks for plans, and
 * onRechargePlansLoaded opens a picker whose choice comes back through onActivityResult into
 * topupResponse and the price line. onNextClicked validates both inputs, copies topupResponse into
 * confirmResponse and, within the balance and limit, calls evaluatePaymentDetails;
 * onTopupTransaction then merges confirmResponse into the reply and opens the confirmation screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.nfc.Tag;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.PlanResponse;
import com.lorsatix.RechargePresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.TopupTransactionListener;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.BillerDeltResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.ui.components.DBSToggleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class EmoneyInputFragment extends NfcBaseFragment implements View.OnFocusChangeListener, TopupTransactionListener {

    @BindView(2131363537)
    DBSTextView cardBalance;
    @BindView(2131366738)
    DBSTextView cardNumber;
    /**
     * Built fresh by onNextClicked from topupResponse and the nickname; onTopupTransaction reads
     * it, so onNextClicked must have run first.
     */
    TopupTransactionResponse confirmResponse;

    @BindView(2131365494)
    DBSPageHeaderView dbsPageHeaderView;
    @BindView(2131363546)
    DBSTextInputLayout digiNickName;
    @BindView(2131363550)
    DBSTextInputLayout digiTopUp;

    @BindView(2131364018)
    DBSTextView hargaAmount;

    @BindView(2131363540)
    LinearLayout linearLayout;
    /**
     * Source of the card number and balance, taken from the EMONEY_CARD_DETAILS_REQUEST argument;
     * setupFromArguments, onNextClicked and onTopupTransaction all dereference it, so that
     * argument is required.
     */
    EMoneyCardDetailsRequest cardDetailsRequest;

    @Inject
    RechargePresenter presenter12;
    /**
     * Accumulates the biller from the first e-money entry and the picked plan's amount, plan value
     * and discounted price.
     */
    TopupTransactionResponse topupResponse;
    /**
     * Digit-only copies of stored values; an empty string turns off the matching check in
     * onNextClicked.
     */
    String balanceAmount = "";
    String perTransactionLimit = "";
    /**
     * Stays "false" when no card details arrive; only the exact string "false" selects the first
     * sub-header variant.
     */
    String nfcFlag = "false";
    String errorCode = "";
    /**
     * Set by a tap on the sub-header and reset by the next tag, so each tap allows one card read.
     */
    Boolean subHeaderClicked = false;

    @BindView(2131366476)
    DBSToggleView toggleView;
    @BindView(2131363541)
    ImageView subHeaderImage;
    @BindView(2131363542)
    DBSTextView subHeaderText;

    /**
     * Fields that onNextClicked checks in order: the nickname first, then the amount.
     */
    private final ArrayList<DBSTextInputLayout> inputLayouts = new ArrayList<>();

    private void setupFromArguments(Bundle bundle) {
        this.launchSource = "FROM_EMONEY_FRAGMENT";
        // A null bundle fails here with NullPointerException before any view is touched.
        Objects.requireNonNull(bundle);
        this.cardDetailsRequest = bundle.getParcelable("EMONEY_CARD_DETAILS_REQUEST");
        // errorCode can become null when the key is absent; the sub-header test below calls
        // isNotEmpty before it calls equals.
        this.errorCode = bundle.getString("ERROR_CODE");
        EMoneyCardDetailsRequest eMoneyCardDetailsRequest = this.cardDetailsRequest;
        if (eMoneyCardDetailsRequest != null) {
            this.nfcFlag = eMoneyCardDetailsRequest.getNfcFlag();
        }
        // A new object here drops any plan chosen before a refresh.
        this.topupResponse = new TopupTransactionResponse();
        this.hargaAmount.setVisibility(View.GONE);

        this.inputLayouts.add(this.digiNickName);
        this.inputLayouts.add(this.digiTopUp);
        com.appdynamics.eumagent.runtime.b.C(this.digiNickName, this);
        com.appdynamics.eumagent.runtime.b.C(this.digiTopUp, this);
        // A value is kept only when it is present and non-empty; stripping non-digits leaves a
        // plain number for the Float comparisons in onNextClicked.
        if (preferences2.get("balanceAmount") != null && !StringUtils2.isEmptyOrNull(preferences2.get("balanceAmount").toString())) {
            this.balanceAmount = (String) preferences2.get("balanceAmount");
            this.balanceAmount = this.balanceAmount.replaceAll(ValidationUtils2.nonDigitRegex(), "");
        }
        if (preferences2.get("perTransactionLimit") != null && !StringUtils2.isEmptyOrNull(preferences2.get("perTransactionLimit").toString())) {
            this.perTransactionLimit = (String) preferences2.get("perTransactionLimit");
            this.perTransactionLimit = this.perTransactionLimit.replaceAll(ValidationUtils2.nonDigitRegex(), "");
        }
        // The toggle is checked before the listener is attached, so this call does not reach
        // onToggleChanged, and the nickname keeps the visibility it has in the layout.
        this.toggleView.getToggle().setChecked(true);
        this.toggleView.setOnCheckedChangeListener((compoundButton, isChecked) -> onToggleChanged(compoundButton, isChecked));
        // Caps typed nicknames at 12 characters, the same upper bound that validateField applies.
        this.digiNickName.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        if (preferences2.get("getBillersComposite") != null && !StringUtils2.isEmptyOrNull(preferences2.get("getBillersComposite").toString())) {
            // Only the first entry of the e-money data set is used, so an empty list makes get(0)
            // throw. Without this key, the biller id, type and issuer stay unset and no title is
            // set.
            List<BillerDeltResponse> emoneyDataSet = ((GetBillersCompositeResponse) preferences2.get("getBillersComposite")).getEmoneyDataSet();
            this.digiTopUp.setText("");
            this.topupResponse.setIssuerName(emoneyDataSet.get(0).getIssuerName());
            this.topupResponse.setBillerId(emoneyDataSet.get(0).getBillerId());
            this.topupResponse.setBillerType(emoneyDataSet.get(0).getBillerType());
            setTitle(getString(2131888735));
        }
        this.cardBalance.setText(this.cardDetailsRequest.getCardBalance());
        this.cardNumber.setText(this.cardDetailsRequest.getCardNumber());
        // The sub-header has three cases. Flag "false" gets underlined text with a leading icon.
        // Otherwise a missing error code, or any code other than S624, shows the image and plain
        // text. S624 gets icon text without the image.
        if (this.nfcFlag.equals("false")) {
            this.subHeaderImage.setVisibility(View.GONE);
            SpannableString spannableString = new SpannableString(getString(2131890757));
            // The underline offsets 34 to 42 are fixed, so the resource text must be at least 42
            // characters long or setSpan throws IndexOutOfBoundsException.
            spannableString.setSpan(new UnderlineSpan(), 34, 42, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            Drawable drawable = getActivity().getResources().getDrawable(2131231774);
            // The icon is a square 10 pixels smaller than the text line; for a 50 px line it is 40
            // by 40.
            drawable.setBounds(0, 0, this.subHeaderText.getLineHeight() - 10, this.subHeaderText.getLineHeight() - 10);
            // An ImageSpan over index 0 to 1 draws the icon in place of the string's first
            // character.
            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.subHeaderText.setText(spannableString);
        } else if (!StringUtils2.isNotEmpty(this.errorCode) || !this.errorCode.equals("S624")) {
            this.subHeaderImage.setVisibility(View.VISIBLE);
            this.subHeaderText.setText(getString(2131888729));
        } else {
            // errorCode is cleared only in this branch.
            this.errorCode = "";
            this.subHeaderImage.setVisibility(View.GONE);
            SpannableString spannableString2 = new SpannableString(getString(2131890779));
            Drawable drawable2 = getActivity().getResources().getDrawable(2131231774);
            drawable2.setBounds(0, 0, this.subHeaderText.getLineHeight() - 10, this.subHeaderText.getLineHeight() - 10);
            spannableString2.setSpan(new ImageSpan(drawable2, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.subHeaderText.setText(spannableString2);
        }
    }

    /**
     * Returns true only when the given layout passes, and any other id returns false without
     * showing an error. For the nickname, a switched-off toggle skips every check.
     */
    private boolean validateField(DBSTextInputLayout dBSTextInputLayout) {
        boolean isValid = false;
        if (dBSTextInputLayout.getId() != 2131363546) {
            if (dBSTextInputLayout.getId() == 2131363550) {
                // The amount only needs at least one digit; the plan picker fills this field with
                // a formatted price.
                String topUpDigits = this.digiTopUp.getEditText().getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");
                if (!StringUtils2.isEmptyOrNull(topUpDigits)) {
                    isValid = true;
                } else {
                    showTopUpError(2131893586);
                }
            }
        } else if (!this.toggleView.getToggle().isChecked()) {
            return true;
        } else {
            // isInvalidNickname is true for empty text or for 2 to 12 characters. A 1-character
            // name such as "A" therefore gets the first error, while an empty name passes this
            // test and gets the second error below.
            if (!isInvalidNickname(this.digiNickName.getText().toString().trim())) {
                showNickNameError(2131888754);
            } else if (!StringUtils2.isEmptyOrNull(this.digiNickName.getText().toString().trim())) {
                return true;
            } else {
                showNickNameError(2131893582);
            }
        }
        return isValid;
    }

    private boolean isInvalidNickname(String nickname) {
        return StringUtils2.isEmptyOrNull(nickname) || (nickname.length() >= 2 && nickname.length() <= 12);
    }

    private void onToggleChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.digiNickName.setVisibility(View.VISIBLE);
        } else {
            this.digiNickName.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the UI thread after a successful tag read and replaces the values from the arguments
     * with the card number and balance held by the base class.
     */
    private void refreshCardInfo() {
        this.cardBalance.setText(getCardBalance());
        this.cardNumber.setText(getCardNumber());
        onCardInfoRefreshed();
    }

    /**
     * The bundle is read later by setupFromArguments during setUpFragmentUI, not here.
     */
    public static EmoneyInputFragment newInstance(Bundle bundle) {
        EmoneyInputFragment emoneyInputFragment = new EmoneyInputFragment();
        emoneyInputFragment.setArguments(bundle);
        return emoneyInputFragment;
    }

    /**
     * price is the price shown, and a non-empty discountedPrice that differs from it is appended after it.
     * Offset 6 skips a fixed-length prefix of the formatted resource string.
     */
    private void showPriceInfo(String price, String discountedPrice) {
        this.hargaAmount.setVisibility(View.VISIBLE);
        // The price is followed by a space so that a discounted price can be appended straight
        // after it.
        String format = String.format(getString(2131892282), price + " ");
        // When there is no discounted price, or it equals the price, nothing is struck through and
        // only the text after offset 6 is coloured.
        if (StringUtils2.isEmptyOrNull(discountedPrice) || discountedPrice.equals(price)) {
            SpannableString spannableString = new SpannableString(format);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131101063)), 6, format.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            this.hargaAmount.setText(spannableString);
            return;
        }
        // Strike through the original price and highlight the discounted one
        int length = format.length();
        // length - 1 stops the strike before the space added after price. For example, with a
        // 20-character format the strike covers 6..19 and the colour covers 20 to the end.
        String priceText = format + discountedPrice;
        SpannableString spannableString2 = new SpannableString(priceText);
        spannableString2.setSpan(new StrikethroughSpan(), 6, length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(2131101063)), length, priceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.hargaAmount.setText(spannableString2);
    }

    @OnClick
    void OnTopUpClicked() {
        RetrieveRechargePlansRequest retrieveRechargePlansRequest = new RetrieveRechargePlansRequest();
        retrieveRechargePlansRequest.setBillerId(this.topupResponse.getBillerId());
        retrieveRechargePlansRequest.setDeviceLocale("in_ID");
        retrieveRechargePlansRequest.setIsNovCR(true);
        this.presenter.retrieveRechargePlans(retrieveRechargePlansRequest);
    }

    /**
     * The error stays until onFocusChange clears it when the field gains focus, or
     * onActivityResult clears it after a plan is picked.
     */
    public void showTopUpError(int messageResId) {
        this.digiTopUp.setError(getString(messageResId));
    }

    public void showNickNameError(int messageResId) {
        this.digiNickName.setError(getString(messageResId));
    }

    @Override
    public void onTopupTransaction(TopupTransactionResponse topupTransactionResponse) {
        topupTransactionResponse.setAmount(this.confirmResponse.getAmount());
        topupTransactionResponse.setPricing(this.confirmResponse.getPricing());
        topupTransactionResponse.setDiscountedprice(this.confirmResponse.getDiscountedprice());
        topupTransactionResponse.setDataPackagePlanDesc(this.topupResponse.getDataPackagePlanDesc());
        topupTransactionResponse.setBaseprice(this.confirmResponse.getBaseprice());
        topupTransactionResponse.setChargeToCustomerAfterDiscount(this.confirmResponse.getChargeToCustomerAfterDiscount());
        topupTransactionResponse.setBillerType(this.confirmResponse.getBillerType());
        topupTransactionResponse.setPlanValue(this.confirmResponse.getPlanValue());
        topupTransactionResponse.setBillerNickName(this.confirmResponse.getBillerNickName());
        topupTransactionResponse.setIssuerName(this.confirmResponse.getIssuerName());
        topupTransactionResponse.setMeterno(this.cardDetailsRequest.getCardNumber().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
        Bundle bundle = new Bundle();
        bundle.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", topupTransactionResponse);
        bundle.putBoolean("IS_REPEAT_TRANSACTION", false);
        // SAVE_TRANSACTION mirrors the nickname toggle, and IS_NFC_FLOW is always true from this
        // screen.
        bundle.putBoolean("SAVE_TRANSACTION", this.toggleView.getToggle().isChecked());
        bundle.putBoolean("IS_NFC_FLOW", true);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ConfirmMobileTopUpFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    @Override
    public int layoutId() {
        return 2131558930;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 103 is the request code set in onRechargePlansLoaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            // Any other result code or request code leaves the current selection unchanged.
            SelectBillerResponse selectBillerResponse = (SelectBillerResponse) intent.getSerializableExtra("selectedItem");
            if (selectBillerResponse != null) {
                this.digiTopUp.setErrorEnabled(false);
                this.digiTopUp.setText(selectBillerResponse.getName());
                // onRechargePlansLoaded reuses the fields of SelectBillerResponse: name carries
                // the formatted plan value and contactNumber carries the customer charge, so both
                // are reduced to digits here.
                this.topupResponse.setPlanValue(selectBillerResponse.getName().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                this.topupResponse.setAmount(selectBillerResponse.getContactNumber().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                // An absent strike price clears discountedprice, so a discount from a previous
                // plan does not carry over.
                if (!StringUtils2.isEmptyOrNull(selectBillerResponse.getStrikedPrice())) {
                    this.topupResponse.setDiscountedprice(selectBillerResponse.getStrikedPrice().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                } else {
                    this.topupResponse.setDiscountedprice(null);
                }
                this.topupResponse.setDataPackagePlanDesc(selectBillerResponse.getName());
                showPriceInfo(selectBillerResponse.getContactNumber(), selectBillerResponse.getStrikedPrice());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setPresenters(this.presenter12);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the ADJUST_PAN set in setUpFragmentUI.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        DBSTextInputLayout dBSTextInputLayout = (DBSTextInputLayout) view;
        // Gaining focus hides the field's error; losing it re-validates only that field.
        if (hasFocus) {
            dBSTextInputLayout.setErrorEnabled(false);
        } else {
            validateField(dBSTextInputLayout);
        }
    }

    @OnClick
    void onNextClicked() {
        // Every field is validated without stopping at the first failure, so both errors can show
        // at once.
        boolean allValid = true;
        Iterator<DBSTextInputLayout> it = this.inputLayouts.iterator();
        while (it.hasNext()) {
            if (!validateField(it.next())) {
                allValid = false;
            }
        }
        if (allValid) {
            this.digiTopUp.setErrorEnabled(false);
            this.digiNickName.setErrorEnabled(false);
            this.confirmResponse = new TopupTransactionResponse();
            if (this.toggleView.getToggle().isChecked()) {
                this.confirmResponse.setBillerNickName(this.digiNickName.getText().toString().trim());
            }
            if (this.digiTopUp.getText() != null) {
                // The amount comes from the picked plan, not from the text in the field.
                String amount = this.topupResponse.getAmount();
                this.confirmResponse.setAmount(amount);
                this.confirmResponse.setPricing(amount);
                this.topupResponse.setAmount(amount);
            }
            this.confirmResponse.setPlanValue(this.topupResponse.getPlanValue());
            this.confirmResponse.setDiscountedprice(this.topupResponse.getDiscountedprice());
            this.confirmResponse.setIssuerName(this.topupResponse.getIssuerName());
            // The nickname is set again whenever the text is non-null, even with the toggle off;
            // further down, the request sends it only when the toggle is checked.
            if (this.digiNickName.getText() != null) {
                this.confirmResponse.setBillerNickName(this.digiNickName.getText().toString().trim());
            }
            this.confirmResponse.setBillerId(this.topupResponse.getBillerId());
            this.confirmResponse.setBillerType(this.topupResponse.getBillerType());
            this.confirmResponse.setMaxnumlength(this.topupResponse.getMaxnumlength());
            this.confirmResponse.setDataPackagePlanDesc(this.topupResponse.getDataPackagePlanDesc());
            this.confirmResponse.setBillerName(this.topupResponse.getIssuerName());
            // When amount, pricing and discounted price are all set and pricing is zero ("Rp 0" or
            // "0"), pricing falls back to the amount.
            if (!StringUtils2.isEmptyOrNull(this.topupResponse.getAmount()) && !StringUtils2.isEmptyOrNull(this.topupResponse.getPricing()) && !StringUtils2.isEmptyOrNull(this.topupResponse.getDiscountedprice()) && (this.topupResponse.getPricing().equals("Rp 0") || this.topupResponse.getPricing().equals("0"))) {
                TopupTransactionResponse topupTransactionResponse = this.topupResponse;
                topupTransactionResponse.setPricing(topupTransactionResponse.getAmount());
            }
            String pricing = this.topupResponse.getPricing();
            if (pricing != null) {
                this.confirmResponse.setPricing(pricing.replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            }
            String discountedprice = this.topupResponse.getDiscountedprice();
            // A non-null discounted price replaces the pricing set just above; for example,
            // pricing 51500 with a discounted price of 50000 leaves the confirmResponse pricing at
            // 50000.
            if (discountedprice != null) {
                this.confirmResponse.setPricing(discountedprice.replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            }
            // An empty balanceAmount or perTransactionLimit skips its check. The balance is
            // checked before the limit, so only one message shows.
            if (!StringUtils2.isEmptyOrNull(this.balanceAmount) && Float.valueOf(this.digiTopUp.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), "")).floatValue() > Float.valueOf(this.balanceAmount).floatValue()) {
                showSnackbar(getString(2131887529) + this.balanceAmount + getString(2131887530), getResources().getColor(2131101152)).show();
            } else if (!StringUtils2.isEmptyOrNull(this.perTransactionLimit) && Float.valueOf(this.digiTopUp.getText().toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), "")).floatValue() > Float.valueOf(this.perTransactionLimit).floatValue()) {
                showDialog(getString(2131892663), getString(2131892664), getString(com.lorsatix.qris.R.string.ok), 4);
            } else {
                AppInitResponse appInitResponse = getAppInitResponse();
                EvaluatePaymentDetailsRequest evaluatePaymentDetailsRequest = new EvaluatePaymentDetailsRequest();
                evaluatePaymentDetailsRequest.setOpType(this.confirmResponse.getBillerType());
                evaluatePaymentDetailsRequest.setBillerId(this.confirmResponse.getBillerId());
                evaluatePaymentDetailsRequest.setBillerName(this.confirmResponse.getBillerName());
                evaluatePaymentDetailsRequest.setMobileFieldId1("1");
                evaluatePaymentDetailsRequest.setMobileFieldId1Name("Subscriber ID");
                // The card number, reduced to digits, is sent as the value of the subscriber
                // field.
                evaluatePaymentDetailsRequest.setMobileFieldId1value(this.cardDetailsRequest.getCardNumber().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
                evaluatePaymentDetailsRequest.setCurrency(appInitResponse.getCurrencyConfigValue());
                evaluatePaymentDetailsRequest.setProdType("SA");
                evaluatePaymentDetailsRequest.setDiscountedPrice(this.confirmResponse.getDiscountedprice());
                evaluatePaymentDetailsRequest.setBillerName(this.confirmResponse.getBillerName());
                evaluatePaymentDetailsRequest.setIsNovCR(true);
                if (this.toggleView.getToggle().isChecked()) {
                    evaluatePaymentDetailsRequest.setBillerNickName(this.confirmResponse.getBillerNickName());
                } else {
                    evaluatePaymentDetailsRequest.setBillerNickName("");
                }
                evaluatePaymentDetailsRequest.setPlanvalue(this.confirmResponse.getAmount());
                evaluatePaymentDetailsRequest.setAmount(this.confirmResponse.getAmount());
                // Amount priority: a non-zero discounted price comes first, then the plan amount
                // when pricing is empty or "0", and otherwise pricing. With amount 50000 and
                // discount 48000 the request carries 48000; with no discount and pricing 0 it
                // carries 50000.
                if (!StringUtils2.isEmptyOrNull(this.confirmResponse.getDiscountedprice()) && !this.confirmResponse.getDiscountedprice().equals("0")) {
                    evaluatePaymentDetailsRequest.setAmount(this.confirmResponse.getDiscountedprice());
                } else if (StringUtils2.isEmptyOrNull(this.confirmResponse.getPricing()) || this.confirmResponse.getPricing().equals("0")) {
                    evaluatePaymentDetailsRequest.setAmount(this.confirmResponse.getAmount());
                } else {
                    evaluatePaymentDetailsRequest.setAmount(this.confirmResponse.getPricing());
                }
                this.presenter12.evaluatePaymentDetails(evaluatePaymentDetailsRequest);
            }
        }
    }

    @Override
    public void onRefreshFragment(Bundle bundle) {
        // Re-runs the whole setup with the new bundle, which resets topupResponse and the
        // sub-header.
        setupFromArguments(bundle);
    }

    @OnClick
    void onSubHeaderClick() {
        // Arms the next onTagDiscovered call for one card read.
        this.subHeaderClicked = true;
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        // A tag is only read after the user tapped the sub header
        if (this.subHeaderClicked.booleanValue()) {
            // The flag is cleared before reading, so further tags after one tap are ignored.
            this.subHeaderClicked = false;
            super.onTagDiscovered(tag);
            if (this.isCardDetected) {
                // Views may only be touched on the UI thread, so the refresh is posted there.
                getActivity().runOnUiThread(new Runnable() {
                    public final void run() {
                        refreshCardInfo();
                    }
                });
            }
        }
    }

    @Override
    public void onRechargePlansLoaded(RechargePlansListResponse rechargePlansListResponse) {
        List<PlanResponse> rechargePlansList = rechargePlansListResponse.getRechargePlansList();
        ArrayList arrayList = new ArrayList();
        for (PlanResponse planResponse : rechargePlansList) {
            // Empty plan fields become "0" so that Float.valueOf and formatRupiah get a number; a
            // non-numeric chargeToCustomer would still make Float.valueOf throw
            // NumberFormatException.
            if (StringUtils2.isEmptyOrNull(planResponse.getPlanValue())) {
                planResponse.setPlanValue("0");
            }
            if (StringUtils2.isEmptyOrNull(planResponse.getPlanDesc())) {
                planResponse.setPlanDesc("0");
            }
            if (StringUtils2.isEmptyOrNull(planResponse.getChargeToCustomer())) {
                planResponse.setChargeToCustomer("0");
            }
            if (StringUtils2.isEmptyOrNull(planResponse.getChargeToCustomerAfterDiscount())) {
                planResponse.setChargeToCustomerAfterDiscount("0");
            }
            // A zero charge falls back to the plan value; for example, planValue 50000 with an
            // empty charge ends with a charge of 50000.
            if (Float.valueOf(planResponse.getChargeToCustomer()).equals(Float.valueOf(0.0f))) {
                planResponse.setChargeToCustomer(planResponse.getPlanValue());
            }
            String formatRupiah = DigibankUtils.formatRupiah(planResponse.getPlanValue());
            SelectBillerResponse selectBillerResponse = new SelectBillerResponse();
            // A strike price is added only when the discounted charge is non-zero and differs from
            // the charge; for example, charge 51500 with 50000 after discount adds a formatted
            // strike price of 50000.
            if (planResponse.getChargeToCustomerAfterDiscount().equals("0") || planResponse.getChargeToCustomer().equals(planResponse.getChargeToCustomerAfterDiscount())) {
                selectBillerResponse.setName(formatRupiah);
                selectBillerResponse.setContactNumber(DigibankUtils.formatRupiah(planResponse.getChargeToCustomer()));
            } else {
                selectBillerResponse.setName(formatRupiah);
                selectBillerResponse.setContactNumber(DigibankUtils.formatRupiah(planResponse.getChargeToCustomer()));
                selectBillerResponse.setStrikedPrice(DigibankUtils.formatRupiah(planResponse.getChargeToCustomerAfterDiscount()));
            }
            arrayList.add(selectBillerResponse);
        }
        SelectBillerForRechargeFragment newInstance = SelectBillerForRechargeFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemsList", arrayList);
        bundle.putBoolean("searchable", false);
        bundle.putBoolean("priceList", false);
        bundle.putBoolean("discountedPriceList", false);
        newInstance.setArguments(bundle);
        // The picker returns its choice to this fragment's onActivityResult under this code.
        newInstance.setTargetFragment(this, 103);
        newInstance.show(getFragmentManagerSafe(), "FragmentHelper");
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        // ADJUST_PAN is set before setup runs, and onDestroy restores ADJUST_RESIZE.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.setUpFragmentUI(intent, bundle, view);
        setupFromArguments(getArguments());
    }

    @Override
    public void showMessage(@NonNull String str, String str2) {
        // Both arguments are ignored, so every message shows the same fixed dialog.
        showDialog(getString(2131888220), getString(2131888706), getString(2131887550), 4);
    }
}
