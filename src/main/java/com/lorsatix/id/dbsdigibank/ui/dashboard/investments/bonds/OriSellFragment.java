/*
 * Runs the sell screen for a held bond: it reads the offer, bond details and balance from its
 * arguments, lets the user type a nominal amount and pick a payout account, and validates and
 * prices that amount before handing a snapshot to the confirmation screen. Typing goes through
 * sellingAmountWatcher into validateSellAmount, which checks limits, picks a tier price through
 * applyTieringPrice and recomputes accrued interest and the total. The sell button runs
 * requestPricing, whose presenter answer arrives in onPricingQuotaResponse. Popups raised there
 * route back through onNavigationEvent by navigation type, either reapplying a new price,
 * refetching accrued interest or leaving for the dashboard. The skipAmountCheck and
 * refreshOnResume flags keep a reset done by resetSellForm from being validated as user input.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetWithRecylerviewDialouge;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.OriBuyOfferAccuredInterestResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.PricingQuotaRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.PricingQuotaResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaBenifitInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.RfqRequest;
import com.lorsatix.PricingQuotaView;
import com.lorsatix.StringUtils4;
import com.lorsatix.BondsPricingPresenter;
import com.lorsatix.MessageListener;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.BondUtils;
import com.lorsatix.BondSellDetails;
import com.lorsatix.TypedFuture;
import com.lorsatix.BondBuyView;
import com.lorsatix.BondSellView;
import com.lorsatix.EventData;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BondQuotaRequest;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.google.android.gms.common.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

/**
 * The presenters are registered in onCreate; the pricing, accrued-interest, popup-dialog and
 * app-lifecycle callbacks below are how presenters and dialogs report back to this screen.
 */
public class OriSellFragment extends AppBaseFragment<TypedFuture> implements DBSBottomSheetDialog.OptionListener, AppLifecycleListener,
        MessageListener, PricingQuotaView, DbsPopupDialog.ClickListener, BondBuyView, BondSellView {

    /**
     * Set just before each showDialog call so onConfirm knows which popup's confirm button was
     * pressed; any other value falls to the analytics-only branch there.
     */
    private OriSellFragment.SellDialogType dialogType;
    /**
     * Last form element the user touched, either the amount field or the account selector,
     * attached to background and restore analytics events.
     */
    private String trackedFormField;
    /**
     * Absolute gap between the offer's first base price and the current selling price; set for
     * untiered offers at setup or once a tier matches, and passed on to the confirmation screen.
     */
    private double spreadValue;
    /**
     * When true, the next onResume resets the form, and the amount watcher skips validation while
     * the flag is up.
     */
    private boolean refreshOnResume;

    /**
     * Popups whose confirm button leads to another screen instead of only logging analytics.
     */
    private enum SellDialogType {

        NO_ELIGIBILITY_ACCOUNT,
        NO_SELL_PRICE

    }

    @BindView(com.lorsatix.ut_landing_extn.R.id.ivArrowDown)
    ImageView ivArrowDown;
    @BindView(com.lorsatix.ut_landing_extn.R.id.image_from_arrow)
    ImageView ivFromAccountArrow;
    @BindView(com.lorsatix.ut_landing_extn.R.id.image_from)
    ImageView ivFromAccountLogo;
    @BindView(com.lorsatix.ut_landing_extn.R.id.image_to_arrow)
    ImageView ivToAccountArrow;
    @BindView(com.lorsatix.qris_extn.R.id.image_to)
    ImageView ivToAccountLogo;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_multiplier_value)
    DBSTextView multiplierValue;
    /**
     * Hidden at setup for offers that have a single untiered price.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.iv_tiering_amount)
    DBSImageBadgeView tieringAmountIcon;

    @BindView(com.lorsatix.ut_landing_extn.R.id.currency_lable)
    DBSTextView tvBondCurrency;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_currency_lable)
    DBSTextView tvCurrencyLable;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_current_selling_price_range)
    DBSTextView tvCurrentSellingPriceRange;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_current_selling_price_value)
    DBSTextView tvCurrentSellingPriceValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_error_select_account_to)
    DBSTextView tvErrorSelectAccountTo;
    /**
     * Filled with the formatted minimum order at setup.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_fee_value)
    DBSTextView tvFeeAmount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_acc_name_from)
    DBSTextView tvFromAccName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_acc_number_from)
    DBSTextView tvFromAccNumber;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_interest_accured_value)
    DBSTextView tvInterestAccuredValue;
    @BindView(dbs.android.ut_purchase_extn.R.id.investment_id_value)
    DBSTextView tvInvestmentIdValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvOriSellBondName;
    @BindView(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut)
    DBSButton tvSellButton;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_sell_price_currency)
    DBSTextView tvSellPriceCurrency;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_sell_price_value)
    DBSTextView tvSellPriceValue;
    /**
     * Amount input; the watcher keeps its text digit-grouped, and getSellingAmountText reads it
     * back as plain digits.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.et_amount)
    DBSEditText tvSellingAmount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_selling_price_label)
    DBSTextView tvSellingPriceLabel;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_acc_name_to)
    DBSTextView tvToAccName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_acc_number_to)
    DBSTextView tvToAccNumber;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_vat_value)
    DBSTextView tvVatAmount;
    /**
     * Header and panel of the breakdown section, toggled by setBreakDownLayout and collapsed again
     * by resetSellForm.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.rl_break_down_layout)
    RelativeLayout rlBreakDownLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.rl_break_down_layout_expand)
    ConstraintLayout rlBreakDownLayoutExpand;

    /**
     * The first four presenters are registered in onCreate; accountFilterPresenter is used
     * directly for filtering accounts and reading the account lists.
     */
    @Inject
    InvestmentDashboardPresenter investmentDashboardPresenter;
    @Inject
    BondsDataPresenter bondsDataPresenter;
    @Inject
    BondsPricingPresenter bondsPricingPresenter;
    @Inject
    MCAFundTransferPresenter mcaFundTransferPresenter;
    @Inject
    BondsAccountFilterPresenter accountFilterPresenter;

    /**
     * Last quote that carried an RFQ id, kept so the price-change popup (navigation type 18) can
     * apply its price to the offer.
     */
    PricingQuotaResponse pricingQuota;

    private String bondCurrency;
    private String currencyLabel;
    private String formattedMultiplier;
    private String formattedMinOrder;
    private String formattedAvailableBalance;
    private String bondName;
    /**
     * Result of the last validateSellAmount run; doSellBondAction reads it right after validating.
     */
    private boolean amountValid;
    /**
     * One-shot flag: the next validateSellAmount call returns at once and clears it, so the text
     * change made by resetSellForm is not reported as an error.
     */
    private boolean skipAmountCheck;
    /**
     * Multiplier and minimum order are parsed from the first bond detail when present; otherwise
     * they stay 0.
     */
    private double multiplier;
    private double minPurchaseValue;
    /**
     * Accrued interest for the whole holding, parsed once at setup; 0.0 when the text is not a
     * number and null when the offer has no entry.
     */
    private Double accruedInterestAmount;
    /**
     * Current amount as a whole number, refreshed from the field by validateSellAmount and
     * updateSellPriceValue.
     */
    private double sellAmount;
    /**
     * Upper bound for selling, parsed from the available balance argument.
     */
    private double maxSellAmount;
    /**
     * Passed back to the landing screen and into the confirmation details.
     */
    private int investmentIdIndex;
    /**
     * Percent price applied to the amount; starts from the first offer price and may be replaced
     * by a matching tier.
     */
    private Double sellingPrice;
    /**
     * Payout account; null until preselected by loadAccounts or picked on the selection screen.
     */
    private OtherAccountsResponse.AcctDetl selectedToAccount;
    /**
     * Total holding size as text, used as the divisor when pro-rating accrued interest.
     */
    private String selectedBondAmount;
    private RetrieveBondDetailsResponse.BondDetail bondDetail;
    /**
     * Pro-rated interest for the current amount and the total proceeds including it; both go into
     * BondSellDetails.
     */
    private Double accruedInterest;
    private Double vatAmount;
    private RetrieveBondDetailsResponse bondDetailsResponse;
    private OriSellOfferDetailsCompositeResponse sellOfferDetails;

    /**
     * Reads everything from the arguments, fills the static labels, preselects an account and
     * shows the initial price and interest; without arguments nothing is set up.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {

        super.setUpFragmentUI(intent, savedInstanceState, view);

        if (getArguments() == null)
            return;

        sellOfferDetails = getArguments().getParcelable("Bond sell details");
        selectedBondAmount = getArguments().getString("SELECTED_BOND_AMOUNT");
        bondCurrency = getArguments().getString("BOND_CURRENCY");
        // IDR is shown with a localized label and any other currency by its code;
        // getSellingAmountText strips this same label back out of the field.
        currencyLabel = bondCurrency.equalsIgnoreCase("IDR") ? getString(2131892050) : bondCurrency;
        bondDetailsResponse = getArguments().getParcelable("RetrieveBondDetailsResponse");

        if (bondDetailsResponse != null) {

            // Only the first bond detail is used; multiplier and minimum order arrive as text and
            // must parse as numbers.
            bondDetail = bondDetailsResponse.getBondDetails().get(0);

            multiplier = Double.parseDouble(bondDetail.getMultiplier());
            formattedMultiplier = BondUtils.formatAmount(multiplier);
            minPurchaseValue = Double.parseDouble(bondDetail.getMinimumOrder());
            formattedMinOrder = BondUtils.formatAmount(minPurchaseValue);

        }

        // The available balance becomes the cap checked in validateSellAmount.
        maxSellAmount = Double.parseDouble(getArguments().getString("AVAILABLE_BALANCE"));
        formattedAvailableBalance = BondUtils.formatAmount(maxSellAmount);

        // The investment id comes from preferences rather than the arguments.
        String investmentId = (String) preferences2.getData("INVESTMENT_ID");
        tvInvestmentIdValue.setText(investmentId);

        multiplierValue.setText(String.format("%s %s", getString(2131886172), DigibankUtils.formatCurrency(bondCurrency, formattedMultiplier)));

        tvFeeAmount.setText(DigibankUtils.formatCurrency(bondCurrency, formattedMinOrder));

        investmentIdIndex = getArguments().getInt("INVESTMENT_ID_INDEX");

        if (sellOfferDetails != null) {

            // The first price is the default; for tiered offers applyTieringPrice may replace it
            // once an amount is typed.
            if (sellOfferDetails.getPrice() != null && sellOfferDetails.getPrice().size() > 0) {

                sellingPrice = sellOfferDetails.getPrice().get(0).getAmount();
                tvCurrentSellingPriceValue.setText(String.format("%s %%", BondUtils.formatDecimalComma(sellingPrice)));
                tvFromAccNumber.setVisibility(View.VISIBLE);
                tvFromAccNumber.setText(String.format("%s %s", getString(2131886195), DigibankUtils.formatCurrency(bondCurrency, formattedAvailableBalance)));
                // When isNotSpecialCIF is false there is one price, so the spread is fixed now and
                // the tier hint is hidden; otherwise the first tier's range is shown as a hint.
                if (!sellOfferDetails.isNotSpecialCIF()) {
                    spreadValue = Math.abs(sellOfferDetails.getBasePrice().get(0).getAmount() - sellingPrice);
                    tvSellingPriceLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    tieringAmountIcon.setVisibility(View.GONE);
                } else {
                    tvCurrentSellingPriceRange.setText(String.format("%s %s %s - %s",
                            getString(2131887473),
                            sellOfferDetails.getPrice().get(0).getCurrency().equalsIgnoreCase("IDR") ? "Rp" : "USD",
                            DigibankUtils.formatRangeAmount(BondUtils.formatAmount(sellOfferDetails.getPrice().get(0).getTieringAmount().getMinimumAmount())),
                            DigibankUtils.formatRangeAmount(BondUtils.formatAmount(sellOfferDetails.getPrice().get(0).getTieringAmount().getMaximumAmount()))));
                }

            }

            // A parse failure falls back to zero interest instead of aborting setup.
            if (!CollectionUtils.isEmpty(sellOfferDetails.getAccruedInterest())) {
                try {
                    accruedInterestAmount = Double.parseDouble(sellOfferDetails.getAccruedInterest().get(0).getAmount());
                } catch (NumberFormatException nfe) {
                    accruedInterestAmount = 0.0;
                }
            }

        }

        tvSellingPriceLabel.setText(getString(2131887458));

        loadAccounts();

        bondName = getArguments().getString(getString(2131890994));
        tvOriSellBondName.setText(2131892266);
        tvFromAccName.setText(getResources().getString(2131892268) + bondName);
        tvCurrencyLable.setVisibility(View.GONE);
        tvBondCurrency.setText(currencyLabel);
        tvSellPriceCurrency.setText(currencyLabel);
        tvVatAmount.setText("");

        tvSellingAmount.addTextChangedListener(sellingAmountWatcher);

        // Both parse the amount field as a number and use sellingPrice, so the field must hold
        // digits at this point.
        updateSellPriceValue();
        updateAccruedInterestView(calculateAccruedInterest());

    }

    /**
     * Pro-rates the holding's accrued interest to the amount being sold, rounded half up to two
     * decimals, and stores it in accruedInterest. For example 50,000 accrued on a 10,000,000
     * holding, selling 2,000,000, gives 50,000 / 10,000,000 × 2,000,000 = 10,000.00. With no
     * accrued-interest entry in the offer the result is 0.0.
     */
    private Double calculateAccruedInterest() {

        double totalSellAmount = Double.parseDouble(getSellingAmountText());
        double totalIssuedAmount = Double.parseDouble(selectedBondAmount);
        if (sellOfferDetails.getAccruedInterest() != null && sellOfferDetails.getAccruedInterest().size() > 0) {

            accruedInterest = BigDecimal.valueOf((accruedInterestAmount / totalIssuedAmount) * totalSellAmount).setScale(2, RoundingMode.HALF_UP).doubleValue();
        } else {

            accruedInterest = 0.0;
        }

        return accruedInterest;

    }

    /**
     * Keeps the amount field digit-only and grouped, and validates each edit.
     */
    private final TextWatcher sellingAmountWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        public void afterTextChanged(Editable editable) {

            trackedFormField = getString(2131890815);
            // Detached while rewriting the text, since setText inside afterTextChanged would
            // otherwise call this watcher again and recurse.
            tvSellingAmount.removeTextChangedListener(sellingAmountWatcher);

            // Removes every non-digit, including the old grouping dots, before regrouping; typing
            // a digit after 1.000 gives 10000, which is then grouped again.
            String value = editable.toString().trim().replaceAll(ValidationUtils2.nonDigitRegex(), "");

            // An empty field is left as is and not validated.
            if (StringUtils4.isNotEmpty(value)) {
                value = DigibankUtils.formatRupiahNoPrefix(value);
                tvSellingAmount.setText(value);
                // Moves the cursor to the end because the regrouped text can be longer than what
                // was typed.
                tvSellingAmount.setSelection(value.length());
                // Skipped while a reset is pending, so the reset done in onResume is not
                // validated.
                if (!refreshOnResume) {
                    validateSellAmount(false);
                }
            }

            tvSellingAmount.addTextChangedListener(sellingAmountWatcher);

        }
    };

    /**
     * Snapshots the form state into the parcel for the confirmation screen; it dereferences
     * selectedToAccount, so it must only run once an account is chosen.
     */
    private BondSellDetails buildSellDetails() {

        BondSellDetails sellDetails = new BondSellDetails();

        sellDetails.setSellAmount(sellAmount);
        sellDetails.setSellingPrice(sellingPrice);
        sellDetails.setAccuredInterest(accruedInterest);
        sellDetails.setVatAmount(vatAmount);
        sellDetails.setBondName(bondName);
        sellDetails.setSellOriResponse(sellOfferDetails);
        sellDetails.setAccountNumber(selectedToAccount.getAcctId());
        sellDetails.setAccountHolderName(selectedToAccount.getAcctName());
        sellDetails.setMinPurchaseVal(minPurchaseValue);
        sellDetails.setSelectedBondAmount(selectedBondAmount);
        sellDetails.setRetrieveBondDetailsResponse(bondDetailsResponse);
        sellDetails.setBondCurrency(bondCurrency);
        sellDetails.setInvestmentIdIndex(investmentIdIndex);
        sellDetails.setAvailableBalance(formattedAvailableBalance);
        sellDetails.setSpreadValue(spreadValue);

        return sellDetails;

    }

    /**
     * Pushes the confirmation screen onto the back stack in the content frame.
     */
    private void openConfirmScreen() {

        Bundle arguments = new Bundle();
        arguments.putParcelable("ori sell model", buildSellDetails());
        Fragment fragment = ConfirmSellOriBondFragment.newInstance(arguments);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);

    }

    /**
     * The bundle must carry the keys read in setUpFragmentUI.
     */
    public static OriSellFragment newInstance(Bundle arguments) {

        OriSellFragment fragment = new OriSellFragment();
        fragment.setArguments(arguments);
        return fragment;

    }

    /**
     * Appends this screen's tag and the stored serial id, joined by a colon, to each analytics
     * event; a missing id leaves an empty second part.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {

        event.setAndAndEvents(String.format("%s:%s", getString(2131889027), preferences2.getString("aaserialId", "")));

        return event;

    }

    /**
     * Turns the displayed amount back into plain digits by removing dot grouping and the currency
     * label, so 1.500.000 becomes 1500000.
     */
    private String getSellingAmountText() {
        return tvSellingAmount.getText().toString().replaceAll("\\.", "").replace(currencyLabel, "").trim();
    }

    /**
     * Chooses the selling price for the current sellAmount and reports whether one applies. No
     * prices gives false; an untiered offer (isNotSpecialCIF false) gives true and keeps the
     * current price. Otherwise the first tier whose inclusive minimum–maximum range holds
     * sellAmount supplies the price, range text and spread: with tiers 1,000,000–99,999,999 and
     * 100,000,000–500,000,000, an amount of 100,000,000 takes the second. No match gives false.
     */
    private boolean applyTieringPrice() {

        if (!CollectionUtils.isEmpty(sellOfferDetails.getPrice())) {

            if (!sellOfferDetails.isNotSpecialCIF()) {
                return true;
            }

            for (OriSellOfferDetailsCompositeResponse.Price price : sellOfferDetails.getPrice()) {

                if (sellAmount >= price.getTieringAmount().getMinimumAmount() && sellAmount <= price.getTieringAmount().getMaximumAmount()) {

                    tvCurrentSellingPriceRange.setText(String.format("%s %s %s - %s",
                            getString(2131887473),
                            price.getCurrency().equalsIgnoreCase("IDR") ? "Rp" : "USD",
                            DigibankUtils.formatRangeAmount(BondUtils.formatAmount(price.getTieringAmount().getMinimumAmount())),
                            DigibankUtils.formatRangeAmount(BondUtils.formatAmount(price.getTieringAmount().getMaximumAmount()))));

                    sellingPrice = price.getAmount();
                    tvCurrentSellingPriceValue.setTextColor(ContextCompat.getColor(getContext(), com.lorsatix.fd_create.R.color.colorSecondaryText));
                    tvCurrentSellingPriceValue.setText(String.format("%s %%", BondUtils.formatDecimalComma(sellingPrice)));

                    //Apply spread value
                    spreadValue = Math.abs(sellOfferDetails.getBasePrice().get(0).getAmount() - sellingPrice);

                    return true;

                }

            }

        }

        return false;

    }

    /**
     * Describes the attempted sale for the 004 error case in onPricingQuotaResponse, using the
     * login data stored in preferences and the currency of the first bond amount entry.
     */
    private BondQuotaRequest buildPricingRequest() {

        LoginResponse digiLoginData = (LoginResponse) preferences2.getData("digiSTLogin");

        BondQuotaRequest request = new BondQuotaRequest();
        request.setAmount(getSellingAmountText());
        request.setCurrency(sellOfferDetails.getBondAmount().get(0).getCurrency());
        request.setBondName(bondDetail.getBondName());
        request.setCustomerName(digiLoginData.getFullName());
        request.setPriceType("SELL");
        request.setBondCode(sellOfferDetails.getBondCode());

        return request;

    }

    /**
     * Opens the account picker with the current choice and every filtered account; setting this
     * fragment as target with code 103 brings the pick back through onActivityResult.
     */
    private void openAccountSelection() {

        Bundle arguments = new Bundle();
        arguments.putString("title", getString(2131890425));
        arguments.putParcelable("selectedOtherAccount", null);
        arguments.putParcelable("selectedCurrentAccount", selectedToAccount);
        arguments.putInt("accountType", 1);

        arguments.putParcelableArrayList("validAccountDetail", accountFilterPresenter.allAccounts);
        arguments.putString("others", getString(2131889433));

        Fragment mcaSelectAccountFragment = MCASelectAccountFragment.newInstance(arguments);
        mcaSelectAccountFragment.setArguments(arguments);
        mcaSelectAccountFragment.setTargetFragment(this, 103);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, mcaSelectAccountFragment, getFragmentManager(), true, false);

    }

    /**
     * Returns the form to a zero amount with the first offer price, a collapsed breakdown and zero
     * interest and sale value. skipAmountCheck is raised first because setting 0 fires the
     * watcher, whose validation call then returns without showing errors.
     */
    private void resetSellForm() {

        skipAmountCheck = true;
        tvSellingAmount.setText("0");
        tvVatAmount.setText("0");

        multiplierValue.setText(String.format("%s %s", getResources().getString(2131886172), DigibankUtils.formatCurrency(bondCurrency, formattedMultiplier)));
        tvInterestAccuredValue.setText(String.format(getString(2131889984), "0"));
        tvSellPriceValue.setText(String.format(getString(2131889984), "0"));

        rlBreakDownLayoutExpand.setVisibility(View.GONE);
        ivArrowDown.setImageResource(2131230948);

        // Any tier price chosen earlier is dropped here.
        sellingPrice = sellOfferDetails.getPrice().get(0).getAmount();
        tvCurrentSellingPriceValue.setText(String.format("%s %%", BondUtils.formatDecimalComma(sellingPrice)));

        if (sellOfferDetails.isNotSpecialCIF()) {

            tvCurrentSellingPriceRange.setText(String.format("%s %s %s - %s",
                    getString(2131887473),
                    sellOfferDetails.getPrice().get(0).getCurrency().equalsIgnoreCase("IDR") ? "Rp" : "USD",
                    DigibankUtils.formatRangeAmount(BondUtils.formatAmount(sellOfferDetails.getPrice().get(0).getTieringAmount().getMinimumAmount())),
                    DigibankUtils.formatRangeAmount(BondUtils.formatAmount(sellOfferDetails.getPrice().get(0).getTieringAmount().getMaximumAmount()))));

        }

    }

    /**
     * Shows the sale value as amount times the percent price divided by 100, and refreshes
     * sellAmount from the field. For 2,000,000 at 101.5 that is 2,000,000 × 101.5 / 100 =
     * 2,030,000.
     */
    private void updateSellPriceValue() {

        sellAmount = Long.parseLong(getSellingAmountText());
        BigDecimal unitPrice = new BigDecimal(sellAmount).multiply(new BigDecimal(sellingPrice)).divide(new BigDecimal(100));
        tvSellPriceValue.setText(DigibankUtils.formatCurrency(bondCurrency, BondUtils.formatAmount(unitPrice.doubleValue())));

    }

    private void updateAccruedInterestView(Double accruedInterest) {

        tvInterestAccuredValue.setText(DigibankUtils.formatCurrency(bondCurrency, BondUtils.formatAmount(accruedInterest)));

    }

    @Override
    public void onBuyOrderCreated(EventData data) {

    }

    private void openBenefitInfo() {

        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, McaBenifitInfoFragment.newInstance(), getFragmentManager(), true, false);

    }

    @Override
    public int layoutId() {
        return 2131559109;
    }

    /**
     * Hands the four presenters to the base fragment before the UI is set up.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setPresenters(mcaFundTransferPresenter, bondsPricingPresenter, bondsDataPresenter, investmentDashboardPresenter);

    }

    /**
     * Filters the stored accounts by the bond currency and preselects a payout account only when
     * exactly one candidate exists, standard accounts checked first. With two or more candidates
     * the choice is cleared and the prompt shown; with none, selectedToAccount keeps its current
     * value.
     */
    private void loadAccounts() {

        OtherAccountsResponse otherAccountsResponse = (OtherAccountsResponse) preferences2.getData("viewOtherAccounts");
        accountFilterPresenter.filterAccounts(otherAccountsResponse, bondCurrency, 1);

        if (accountFilterPresenter.getDbmcaAccountsWithCurrency().size() + accountFilterPresenter.getStandardAccounts().size() > 1) {

            selectedToAccount = null;

            tvToAccName.setText(getResources().getString(2131892242));

        } else if (accountFilterPresenter.getStandardAccounts().size() == 1) {

            selectedToAccount = accountFilterPresenter.getStandardAccounts().get(0);

        } else if (accountFilterPresenter.getDbmcaAccountsWithCurrency().size() == 1) {

            selectedToAccount = accountFilterPresenter.getDbmcaAccountsWithCurrency().get(0);

        }

        ivFromAccountLogo.setImageResource(2131232130);
        ivFromAccountArrow.setVisibility(View.GONE);
        ivToAccountArrow.setVisibility(View.VISIBLE);

        updateToAccountView();

    }

    /**
     * Shows the chosen account's name and masked number, or the selection prompt and arrow when
     * none is chosen.
     */
    private void updateToAccountView() {

        if (selectedToAccount != null) {

            tvToAccName.setText(selectedToAccount.getAcctName());

            tvToAccNumber.setText(DigibankUtils.maskAccountNumber(BondUtils.cleanAccountId(selectedToAccount.getAcctId())));
            ivToAccountLogo.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_dbs_default);
            tvToAccNumber.setVisibility(View.VISIBLE);
            ivToAccountArrow.setVisibility(View.GONE);
        } else {

            ivToAccountLogo.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_select_account);
            tvToAccName.setText(getResources().getString(2131892242));
            tvToAccName.setVisibility(View.VISIBLE);
            tvToAccNumber.setVisibility(View.GONE);
            ivToAccountArrow.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Only a successful result from the picker (code 103) changes the account; cancelling keeps
     * the previous one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK) {

            // result of the account selection screen
            if (requestCode == 103) {

                selectedToAccount = data.getParcelableExtra("selectedAccount");
                updateToAccountView();

            }

        }

    }

    /**
     * Checks sellAmount in fixed order: zero, above available balance, below minimum order, not a
     * whole multiple of the multiplier; the first failure sets its message and analytics error and
     * marks the amount invalid. With multiplier and minimum 1,000,000 and balance 5,000,000,
     * 2,500,000 fails the multiple check and 6,000,000 the balance check. The tier price is
     * resolved even for invalid amounts. doSellOrBuy is true from the sell button and then shows a
     * no-price message.
     */
    public void validateSellAmount(boolean doSellOrBuy) {

        AnalyticsEvent eventMO = AnalyticsManager.instance.createEvent(getScreenName());
        eventMO.setAppCtaName(getString(2131888336));

        // Consumed here, so only the single call following resetSellForm is skipped.
        if (skipAmountCheck) {
            skipAmountCheck = false;
            return;
        }

        // This colour stays unless the valid branch switches back to the secondary text colour.
        multiplierValue.setTextColor(getResources().getColor(2131100980));

        // When the field is empty, sellAmount is treated as zero.
        if (StringUtils4.isNotEmpty(tvSellingAmount.getText().toString())) {

            sellAmount = Long.parseLong(getSellingAmountText());

        } else {

            sellAmount = 0;

        }

        // The total is cleared first and only refilled when every check and the tier lookup pass.
        tvVatAmount.setText("");

        if (sellAmount == 0) {
            eventMO.setAppErrorName(getString(2131886370));
            eventMO.setAppErrorEvent(getString(2131891224));
            eventMO.setAppScreeninfoName(getString(2131886436));
            trackWithContext(eventMO);
            multiplierValue.setText(getString(2131888947));
            tvSellingAmount.setText(getString(2131891859));
            amountValid = false;

        } else if (sellAmount > maxSellAmount) {

            eventMO.setAppErrorName(getString(2131886367));
            eventMO.setAppErrorEvent(getString(2131891224));
            eventMO.setAppScreeninfoName(getString(2131886436));
            trackWithContext(eventMO);
            multiplierValue.setText(String.format("%s %s", getString(2131890363), DigibankUtils.formatCurrency(bondCurrency, formattedAvailableBalance)));
            amountValid = false;

        } else if (sellAmount < minPurchaseValue) {

            eventMO.setAppErrorName(getString(2131886368));
            eventMO.setAppErrorEvent(getString(2131891224));
            eventMO.setAppScreeninfoName(getString(2131886436));
            trackWithContext(eventMO);
            multiplierValue.setText(String.format("%s %s", getString(2131890561), DigibankUtils.formatCurrency(bondCurrency, formattedMinOrder)));
            amountValid = false;

        } else if (sellAmount % multiplier != 0) {

            eventMO.setAppErrorName(getString(2131886369));
            eventMO.setAppErrorEvent(getString(2131891224));
            eventMO.setAppScreeninfoName(getString(2131886436));
            trackWithContext(eventMO);
            multiplierValue.setText(String.format("%s %s", getString(2131887194), DigibankUtils.formatCurrency(bondCurrency, formattedMultiplier)));
            amountValid = false;

        } else {

            multiplierValue.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
            multiplierValue.setText(String.format("%s %s", getString(2131886172), DigibankUtils.formatCurrency(bondCurrency, formattedMultiplier)));
            amountValid = true;

        }

        // Runs after the limit checks so a tier still updates the shown price for any typed
        // amount.
        if (!applyTieringPrice()) {

            if (doSellOrBuy) {

                tvCurrentSellingPriceRange.setTextColor(ContextCompat.getColor(getContext(), 2131100980));
                tvCurrentSellingPriceRange.setText(getString(2131887488));

            } else if (sellAmount != 0) {

                // While typing a nonzero amount that matches no tier, the stale price and range
                // are blanked; a zero amount keeps them.
                tvCurrentSellingPriceRange.setText("");
                tvCurrentSellingPriceValue.setText("");

            }

            amountValid = false;
            tvVatAmount.setText("");

            return;

        }

        // sellPrice here is the amount itself, parsed again from the field.
        if (amountValid) {

            Double sellPrice = Double.parseDouble(getSellingAmountText());
            accruedInterest = calculateAccruedInterest();
            updateAccruedInterestView(accruedInterest);

            updateSellPriceValue();

            // Total proceeds are the amount at the percent price plus pro-rated interest, e.g.
            // 2,000,000 × 1.015 + 10,000 = 2,040,000.
            vatAmount = (sellPrice * (sellingPrice / 100)) + accruedInterest;

            tvVatAmount.setText(DigibankUtils.formatTotalAmount(bondCurrency, BondUtils.formatAmount(vatAmount)));

        }

    }

    /**
     * Applies a reset requested through markRefreshOnResume. The watcher skips validation while
     * refreshOnResume is true, so skipAmountCheck was not consumed and is cleared here before the
     * flag drops.
     */
    @Override
    public void onResume() {

        super.onResume();

        if (refreshOnResume) {
            resetSellForm();
            skipAmountCheck = false;
            refreshOnResume = false;
        }

    }

    @Override
    public void optionClicked(String optionName, int position) {
    }

    /**
     * Any base failure reissues the pricing quota request with the current amount.
     */
    @Override
    public void onBaseFailure(BaseResponse errorResponse) {
        requestPricingQuota();
    }

    /**
     * Lets other screens ask for a form reset the next time this one resumes.
     */
    public void markRefreshOnResume() {
        refreshOnResume = true;
    }

    /**
     * Routes the popup confirm by dialogType: no sell price returns to the bond landing screen for
     * the same investment index, no eligible account opens the benefit info screen, and anything
     * else only logs the click.
     */
    @Override
    public void onConfirm(int requestId, int actionType) {

        if (dialogType == SellDialogType.NO_SELL_PRICE) {

            final AnalyticsEvent event = AnalyticsManager.instance.createEvent(getString(2131886434));
            event.setAppCtaType("button click");
            event.setAppCtaName(getString(2131886325));
            event.setAppScreeninfoName(getString(2131886435));
            trackWithContext(event);
            Bundle bundle = new Bundle();
            bundle.putInt("INVESTMENT_ID_INDEX", investmentIdIndex);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BondsLandingFragment.newInstance(bundle), getFragmentManager(), true, false);

        } else if (dialogType == SellDialogType.NO_ELIGIBILITY_ACCOUNT) {

            openBenefitInfo();

        } else {

            trackEvents(getString(2131886545), "button click", getString(2131886325));

        }

    }

    @Override
    public void onDialogEvent(DbsPopupDialog dialog) {

    }

    /**
     * Handles the navigation types set by the popups in onPricingQuotaResponse: 18, after a price
     * change, applies the quoted price to the offer and resets the form; 6 leaves for the
     * dashboard; 20, after a settlement date change, refetches accrued interest for that date,
     * which ends in showAccruedInterest.
     */
    @Override
    public void onNavigationEvent(DbsPopupDialog dialog) {

        int navigationType = dialog.getNavigationType();

        switch (navigationType) {

            case 18:

                accountFilterPresenter.applyBondPrice(pricingQuota, sellOfferDetails);
                resetSellForm();

                break;

            case 6:

                ((AppBaseActivity) getActivity()).navigateToDashboard();

                break;

            case 20:

                bondsDataPresenter.fetchAccruedInterest(sellOfferDetails.getSettlementDate(), selectedBondAmount, bondDetail.getBondCode());
                break;

        }

    }

    @Override
    public void cancelButtonClicked() {
    }

    /**
     * With no filtered accounts and none chosen, shows the eligibility popup; otherwise clears the
     * account error, records the field for analytics and opens the picker.
     */
    @OnClick
    public void OnClickOfAccountSelectView() {

        if (accountFilterPresenter.allAccounts.size() == 0 && selectedToAccount == null) {

            dialogType = SellDialogType.NO_ELIGIBILITY_ACCOUNT;
            showDialog(getString(2131887491),
                    getString(2131887490),
                    getString(2131887562),
                    2);

        } else {

            tvErrorSelectAccountTo.setVisibility(View.GONE);
            trackedFormField = getString(2131892608);
            openAccountSelection();

        }

    }

    /**
     * Toggles the breakdown panel and its arrow icon; isShown is false whenever the panel or a
     * parent is not visible.
     */
    @OnClick
    public void setBreakDownLayout() {

        trackEvents(getScreenName(), "button click", getResources().getString(2131886277));

        if (rlBreakDownLayoutExpand.isShown()) {

            ivArrowDown.setImageResource(2131230948);
            rlBreakDownLayoutExpand.setVisibility(View.GONE);

        } else {

            rlBreakDownLayoutExpand.setVisibility(View.VISIBLE);
            ivArrowDown.setImageResource(2131230953);

        }

    }

    /**
     * Validates with doSellOrBuy true, then for a valid amount requires an account before pricing:
     * no accounts at all opens the eligibility popup, no choice shows an inline error, and a
     * positive amount goes on to requestPricing.
     */
    @OnClick
    public void doSellBondAction() {

        validateSellAmount(true);

        if (amountValid) {

            if (accountFilterPresenter.allAccounts.size() == 0 && selectedToAccount == null) {

                dialogType = SellDialogType.NO_ELIGIBILITY_ACCOUNT;
                showDialog(getString(2131887491),
                        getString(2131887490),
                        getString(2131887550),
                        2);

            } else if (selectedToAccount == null) {

                tvErrorSelectAccountTo.setText(getString(2131890384));
                tvErrorSelectAccountTo.setVisibility(View.VISIBLE);

            } else if (sellAmount > 0) {

                trackEvents(getScreenName(), "button click", getResources().getString(2131886326));
                requestPricing();

            } else {

                trackAdobeAnalytic(getString(2131886545));
                dialogType = SellDialogType.NO_SELL_PRICE;
                showDialog(getString(2131887483),
                        getString(2131887482),
                        getString(2131887550),
                        2);

            }

        }

    }

    /**
     * Lists every offer price in a bottom sheet; items do nothing on tap since the listener is
     * null.
     */
    @OnClick
    public void showPricingInfo() {

        DBSBottomSheetWithRecylerviewDialouge dialouge = new DBSBottomSheetWithRecylerviewDialouge(getContext2(), BondUtils.buildSellOfferPriceItems(sellOfferDetails.getPrice()));
        dialouge.setHeaderText(getString(2131887458));
        dialouge.setSubHeaderText(getString(2131887459));
        dialouge.setButtonText(getString(2131890925));
        dialouge.setCanceledOnTouchOutside(true);
        dialouge.setCancelable(true);
        dialouge.setItemClickListener(null);
        dialouge.show();

    }

    /**
     * With the quota feature on, a reserved RFQ id in preferences is reused to fetch that quote,
     * otherwise a new quota is requested; with it off the confirmation screen opens straight away.
     */
    void requestPricing() {

        if (DigibankUtils.isPricingQuotaEnabled()) {

            if (StringUtils4.isNotEmpty(preferences2.getString("BOND_SELL_RESERVED_QUOTA_RFQID", null))) {

                RfqRequest rfqRequest = new RfqRequest();
                rfqRequest.setRfqid(preferences2.getString("BOND_SELL_RESERVED_QUOTA_RFQID", ""));
                bondsPricingPresenter.fetchBondData(rfqRequest);

            } else {

                requestPricingQuota();

            }

        } else {

            openConfirmScreen();

        }

    }

    /**
     * Asks for a SELL quote for the typed nominal amount in the bond currency, identifying the
     * bond by its code.
     */
    void requestPricingQuota() {

        PricingQuotaRequest request = new PricingQuotaRequest();
        request.setBondIdentifier(bondDetail.getBondCode());
        request.setBondIdentifierType("FINACLE_BOND_CODE");
        request.setDirection("SELL");
        PricingQuotaRequest.NominalAmount nominalAmount = new PricingQuotaRequest.NominalAmount();
        nominalAmount.setAmount(getSellingAmountText());
        nominalAmount.setCurrency(bondCurrency);
        request.setNominalAmount(nominalAmount);
        request.setBondName(bondDetail.getBondName());
        bondsPricingPresenter.fetchPricingQuota(request);

    }

    @Override
    public void onClose2(int position, int dialogTag) {

        super.onClose2(position, dialogTag);

    }

    /**
     * Stores the refetched accrual date, bond amount and accrued interest in the offer after a
     * settlement date change, then resets the form so the amount is entered again.
     */
    @Override
    public void showAccruedInterest(OriBuyOfferAccuredInterestResponse response) {

        sellOfferDetails.setAccrualDate(response.getAccrualDate());
        sellOfferDetails.setBondAmount(response.getBondAmount());
        sellOfferDetails.setAccruedInterest(response.getAccruedInterestModel());

        resetSellForm();

    }

    @Override
    public void showSellOrderResult(OriBondsSellOrderResponse response) {

    }

    /**
     * Errors 002 and 004 show popups leading to the dashboard, 004 also reporting the attempted
     * request. A response with an RFQ id is kept and its id saved. A new settlement date stops the
     * flow with a popup before the timer starts; otherwise the reservation timer starts, dates are
     * copied, and a numeric bond price either matches the first base price and opens confirmation
     * or raises the price-change popup.
     */
    @Override
    public void onPricingQuotaResponse(PricingQuotaResponse response) {

        if (response != null) {

            if ("BOND_PRICING_ERR_002".equalsIgnoreCase(response.getErrorCode())) {

                showPopupDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(2131889471), false, getResources().getString(2131890925), 6, this);
                return;

            } else if ("BOND_PRICING_ERR_004".equalsIgnoreCase(response.getErrorCode())) {

                investmentDashboardPresenter.showResult(buildPricingRequest());
                showPopupDialog(getString(2131889013), getString(2131889012), false, getResources().getString(2131890925), 6, this);
                return;

            } else if (StringUtils4.isNotEmpty(response.getRfqId())) {

                pricingQuota = response;
                // Saved so a later press reuses this reservation through requestPricing instead of
                // asking for a new quota.
                preferences2.putString("BOND_SELL_RESERVED_QUOTA_RFQID", pricingQuota.getRfqId());

                // Dates arrive as yyyyMMdd and are compared in the offer's yyyy-MM-dd form.
                if (!sellOfferDetails.getSettlementDate().equalsIgnoreCase(DigibankUtils.convertDateFormat(response.getSettlementDate(), "yyyyMMdd", "yyyy-MM-dd"))) {

                    sellOfferDetails.setSettlementDate(DigibankUtils.convertDateFormat(response.getSettlementDate(), "yyyyMMdd", "yyyy-MM-dd"));
                    showPopupDialog(getString(2131887501), getString(2131887500), false, getString(2131890925), 20, this);
                    return;

                }

                ((AppBaseActivity) getActivity()).startReservationTimer(response.getValidity(), false);
                // Trade and settlement dates are stored in the offer, which travels to the
                // confirmation screen.
                sellOfferDetails.setTradeDate(DigibankUtils.convertDateFormat(response.getTradeDate(), "yyyyMMdd", "yyyy-MM-dd"));
                sellOfferDetails.setSettlementDate(DigibankUtils.convertDateFormat(response.getSettlementDate(), "yyyyMMdd", "yyyy-MM-dd"));

                if (ValidationUtils2.isNumeric(response.getBondPrice())) {

                    // Compared as Double values, so a quoted 100.00 equals a base price of 100.0.
                    if (sellOfferDetails.getBasePrice().get(0).getAmount().equals(Double.valueOf(response.getBondPrice()))) {

                        openConfirmScreen();

                    } else {

                        showPopupDialog(getString(2131887503), getString(2131887502), false, getString(2131890925), 18, this);

                    }

                    return;

                }


            }

        }

        // Reached for a null response, one without an RFQ id, or a non-numeric bond price.
        super.handleResponse(response);
        trackAdobeAnalytic(getString(2131886544));


    }

    @Override
    public void showError(String errorMessage) {

    }

    /**
     * Logs an analytics failure after the base handling of each generic response.
     */
    @Override
    public void handleResponse(BaseResponse response) {

        super.handleResponse(response);
        trackAdobeAnalytic(getString(2131886545));

    }

    @Override
    public void doBackButtonAction() {

        trackEvents(getScreenName(), "button click", getString(2131886315));
        super.doBackButtonAction();

    }

    /**
     * Only while this screen is added and visible, logs that the app went to the background, with
     * the last form field touched.
     */
    @Override
    public void appInBackground() {

        if (isAdded() && isVisible()) {

            AnalyticsEvent mBuyEvent = new AnalyticsEvent();
            mBuyEvent.setAppActionBackground("1");
            if (StringUtils4.isNotEmpty(trackedFormField)) {

                mBuyEvent.setAppFormField(trackedFormField);

            }
            trackWithVb(getScreenName(), mBuyEvent, getString(2131886271));

        }

    }

    /**
     * Same as appInBackground, but logs the restore when the app returns to the foreground.
     */
    @Override
    public void appInForeground() {

        if (isAdded() && isVisible()) {

            AnalyticsEvent mBuyEvent = new AnalyticsEvent();
            mBuyEvent.setAppActionRestore("1");
            if (StringUtils4.isNotEmpty(trackedFormField)) {

                mBuyEvent.setAppFormField(trackedFormField);

            }
            trackWithVb(getScreenName(), mBuyEvent, getString(2131886380));

        }

    }

    @Override
    public void onMessage(String paramName) {
    }

}
