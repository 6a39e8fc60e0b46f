/*
 * Collects a bond purchase amount and checks it against the minimum order, the order multiplier,
 * the tiered price ranges and the balance of the chosen source account, then computes the buy
 * price, the accrued interest and the total to pay. setUpFragmentUI reads the bond order,
 * accrued-interest response and bond details from the arguments, starts from the first sorted
 * price tier, loads the source accounts and attaches the amount watcher, which reformats input and
 * normally reruns validateBuyAmount. The buy button either opens the confirm screen directly or,
 * with pricing quota enabled, reuses a reserved RFQ id from the session or requests a new quota.
 * The quota response is checked for error codes, settlement-date change and price change before
 * confirming, and popup choices come back through onNavigate by navigation type while pendingError
 * steers onConfirm.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AppLifecycleListener;
import com.lorsatix.BondBuyView;
import com.lorsatix.BondOrder;
import com.lorsatix.BondPriceQuote;
import com.lorsatix.BondQuotaRequest;
import com.lorsatix.BondSellView;
import com.lorsatix.BondUtils;
import com.lorsatix.BondsPricingPresenter;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.DigibankUtils;
import com.lorsatix.EventData;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.Logger6;
import com.lorsatix.MessageListener;
import com.lorsatix.PricingQuotaView;
import com.lorsatix.RfqRequest;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.ViewContract6;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetWithRecylerviewDialouge;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.OriBuyOfferAccuredInterestResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.PricingQuotaRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.PricingQuotaResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsAccountFilterPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDataPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaBenifitInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.SecondaryBuyBondDetailsFragment;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.google.android.gms.common.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the listener for its own popups, bottom sheets, app lifecycle and presenter callbacks;
 * several of those callbacks are deliberately empty because this screen only needs the pricing,
 * accrued-interest and navigation ones.
 */
public class OriBuyFragment extends AppBaseFragment<ViewContract6>implements DBSBottomSheetDialog.DBSBottomSheetDialogListener, AppLifecycleListener,MessageListener,PricingQuotaView, DbsPopupDialog.ClickListener,BondBuyView, BondSellView {

    @BindView(com.lorsatix.qris_extn.R.id.dbid_btn_lanjut)
    DBSButton tvBuyButton;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_bond_amt_currency)
    DBSTextView bondCurrencyValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_buy_amount_value)
    DBSEditText tvBuyingAmount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_currency)
    DBSTextView tvCurrency;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_min_puchase_label)
    DBSTextView tvMinPurchase;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_bond_amt_multiplier)
    DBSTextView multiplierValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_buy_as)
    DBSTextView tvMinPurchaseValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_min_purchase_amt)
    DBSTextView tvMinPurchaseAmountValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_buy_price_lable)
    DBSTextView tvCurrentBuyingPrice;
    @BindView(2131362862)
    DBSTextView tvCurrentBuyingPriceValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_interest)
    DBSTextView tvInterestAccuredValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_buy_from_account_value)
    DBSTextView tvFromAccNumber;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_to_account_no)
    DBSTextView tvToAccNumber;
    @BindView(dbs.android.ut_purchase_extn.R.id.investment_id_value)
    DBSTextView tvInvestmentIdValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvOriBuyBondName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_trade_date)
    DBSTextView tvInvestmentIDLabel;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_buy_as_label)
    DBSTextView tvBuyPriceLable;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_buy_from_account)
    DBSTextView tvFromAccName;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_buy_as_currency)
    DBSTextView tvBuyPriceCurrency;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_error_select_account_from)
    DBSTextView tvErrorSelectAccountFrom;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_est_tax)
    DBSTextView tvVatAmount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_bond_amount_label)
    DBSTextView tvYouAreBuying;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_fee_amount_label)
    DBSTextView tvYouWillPay;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_buy_price_range)
    DBSTextView tvCurrentBuyingPriceRange;

    @BindView(com.lorsatix.ut_landing_extn.R.id.iv_buy_from_account)
    ImageView ivFromAccountLogo;
    @BindView(com.lorsatix.qris_extn.R.id.image_to)
    ImageView ivToAccountLogo;
    @BindView(com.lorsatix.ut_landing_extn.R.id.iv_from_account_arrow)
    ImageView ivFromAccountArrow;
    @BindView(com.lorsatix.ut_landing_extn.R.id.iv_account_arrow)
    ImageView ivToAccountArrow;
    @BindView(com.lorsatix.ut_landing_extn.R.id.iv_bond_info_down)
    ImageView ivArrowDown;
    @BindView(com.lorsatix.ut_landing_extn.R.id.image_tiering_amount)
    DBSImageBadgeView tieringAmountIcon;

    @BindView(com.lorsatix.ut_landing_extn.R.id.rl_bondInfo)
    ConstraintLayout rlBreakDownLayoutExpand;

    /**
     * Set only by validateBuyAmount and resetBuyDetails; it is true only when the amount passes
     * every check and a price tier matched, and it gates order submission in doBuyBondAction.
     */
    private boolean canBuy;
    private String currencyLabel;
    private String bondCurrency;
    /**
     * A percentage of the face amount, so calculateBuyPrice divides by 100; it starts at the first
     * sorted tier and applyTieringPrice replaces it when another tier matches.
     */
    private double currentBuyPrice;
    /**
     * Read from the first bond-details entry in setUpFragmentUI; it stays 0 when the arguments
     * carry no bond details.
     */
    private double multiplier;
    private double minPurchase;
    /**
     * Parsed from the selected account in showFromAccount and set to 0 when none is selected, so
     * any positive total then exceeds it.
     */
    private double availableBalance;
    /**
     * Quota figure that the accrued interest is spread over; calculateAccruedInterest divides by
     * it.
     */
    private double availableQuota;

    /**
     * Comes from the arguments, is updated in place by the quota response and buildBondDetail, and
     * is handed on to the confirm screen.
     */
    private BondOrder bondDetail;
    private OriBuyOfferAccuredInterestResponse accruedInterestResponse;
    /**
     * The amount last parsed by validateBuyAmount; the pricing requests send this value, not a
     * fresh read of the text field.
     */
    private long buyAmount;
    /**
     * Null means the user still has to pick an account; it is filled by loadFromAccounts when
     * exactly one account is eligible, or by the selection screen result.
     */
    private OtherAccountsResponse.AcctDetl fromAccount;
    /**
     * Remembers which error dialog is showing so onConfirm knows whether to open the benefit info
     * or clear the back stack.
     */
    private BuyErrorState pendingError;
    /**
     * True after a quote came back at a different price; while set, the amount watcher reformats
     * but skips validation, and onResume or popup type 18 clears it after resetting the form.
     */
    private boolean priceChanged;
    @Inject
    MCAFundTransferPresenter mcaFundTransferPresenter;

    @Inject
    BondsPricingPresenter buyOrderPresenter;

    @Inject
    BondsAccountFilterPresenter buyPresenter;
    
    @Inject
    BondsDataPresenter bondNavigator;

    @Inject
    InvestmentDashboardPresenter bondOrderHandler;

    private RetrieveBondDetailsResponse bondDetailsResponse;
    private PricingQuotaResponse pricingQuota;
    private BondPriceQuote buyOffer;
    private List<BondPriceQuote.PriceTier> tieringList;
    
    /**
     * Absolute gap between the chosen tier price and the first base price; the quote check expects
     * the quoted price to equal currentBuyPrice minus this value.
     */
    private double spreadValue = 0.0;
    private BondPriceQuote.PriceTier offerPrice;
    
    /**
     * Shows the accrued interest with the bond currency code, formatted by BondUtils.
     */
    private void showAccruedInterest(Double accruedInterest) {
        tvInterestAccuredValue.setText(DigibankUtils.formatCurrencyWithCode(bondCurrency, BondUtils.formatAmount(accruedInterest)));
    }

    private void showVatAmount(double toPay) {
        tvVatAmount.setText(DigibankUtils.formatCurrencyByCode(bondCurrency, BondUtils.formatAmount(toPay)));
    }


    private void openBenefitInfo() {
        replaceFragmentInternal(R.id.content_frame, McaBenifitInfoFragment.newInstance(), getFragmentManager(),
                true, false);
    }

    /**
     * Filters the session's account list by the bond currency; exactly one eligible account across
     * both lists is preselected, more than one leaves the choice to the user, and none leaves
     * fromAccount as it was.
     */
    private void loadFromAccounts() {
        OtherAccountsResponse bondAccounts = (OtherAccountsResponse) session.get("viewOtherAccounts");
        buyPresenter.filterAccounts(bondAccounts, bondCurrency, 0);
        if (buyPresenter.getDbmcaAccountsWithCurrency().size() + buyPresenter.getStandardAccounts().size() > 1) {
            //Multiple dbmcaAccounts,standardAccounts,mixed
            fromAccount = null;
        } else {
            // The standard account is checked first, but since the combined count is at most one
            // here, only one of these branches can match.
            if (buyPresenter.getStandardAccounts().size() == 1) {
                fromAccount = buyPresenter.getStandardAccounts().get(0);
            } else if (buyPresenter.getDbmcaAccountsWithCurrency().size() == 1) {
                fromAccount = buyPresenter.getDbmcaAccountsWithCurrency().get(0);
            }
        }
        ivToAccountLogo.setImageResource(R.drawable.ic_bonds_purple);
        this.ivToAccountArrow.setVisibility(View.GONE);
        // The destination side is fixed to the bond itself, so its arrow is hidden and only the
        // source side stays selectable.
        tvToAccNumber.setText(String.format(getString(R.string.comma_seperated), getResources().getString(2131887256), bondDetail.getBondName()));
        this.ivFromAccountArrow.setVisibility(View.VISIBLE);
        showFromAccount();
    }

    /**
     * Besides the labels, this sets availableBalance, so every account change also changes the
     * balance check in validateBuyAmount; without an account the balance is 0.
     */
    private void showFromAccount() {
        if (fromAccount != null) {
            tvFromAccNumber.setVisibility(View.VISIBLE);
            tvFromAccName.setText(fromAccount.getAcctName());
            tvFromAccName.setVisibility(View.VISIBLE);
            tvCurrency.setVisibility(View.VISIBLE);
            tvCurrency.setText(bondCurrency);
            tvFromAccNumber.setText(DigibankUtils.formatRupiahNoPrefix(fromAccount.getAvailBal()));
            ivFromAccountLogo.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_dbs_default);
            // Throws if the account's available balance is not a parsable number.
            availableBalance = Double.parseDouble(fromAccount.getAvailBal());
        } else {
            ivFromAccountLogo.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_select_account);
            tvFromAccName.setText(getResources().getString(R.string.bond_select_account));
            tvFromAccName.setVisibility(View.VISIBLE);
            tvFromAccNumber.setVisibility(View.GONE);
            availableBalance = 0;
        }
    }


    /**
     * Renders the price as a percentage, for example 101.5 becomes the formatted number followed
     * by " %".
     */
    private void showCurrentBuyPrice() {
        tvCurrentBuyingPriceValue.setText(String.format("%s %%", BondUtils.formatDecimalComma(currentBuyPrice)));
    }

    /**
     * Keeps the amount field formatted with grouping separators while the user types and
     * re-validates after each change.
     */
    private final TextWatcher amountTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
       }

        @Override
        public void afterTextChanged(Editable s) {
            // Detached while rewriting the text, because setText would otherwise call
            // afterTextChanged again and loop; it is reattached at the end.
            tvBuyingAmount.removeTextChangedListener(amountTextWatcher);

            String originalString = s.toString().trim();
            // Strips everything but digits, so typing a letter or a separator yields the bare
            // number again before it is reformatted.
            originalString = originalString.replaceAll(ValidationUtils2.nonDigitRegex(), "");

            // If nothing numeric is left, the field is left as typed and no validation runs.
            if (StringUtils4.isNotEmpty(originalString)) {
                final String formattedCurrency = DigibankUtils.formatRupiahNoPrefix(originalString);
                tvBuyingAmount.setText(formattedCurrency);
                // Puts the cursor at the end, since replacing the text would otherwise move it.
                tvBuyingAmount.setSelection(formattedCurrency.length());

                // Skipped while a changed price is pending, so resetting the form does not raise
                // validation messages.
                if (!priceChanged) {
                    validateBuyAmount(false);
                }
            }
            tvBuyingAmount.addTextChangedListener(amountTextWatcher);
        }
    };

    /**
     * Builds the fragment with the bundle that setUpFragmentUI later reads; without arguments the
     * setup does nothing past the base class.
     */
    public static OriBuyFragment newInstance(Bundle data) {
        OriBuyFragment fragment = new OriBuyFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Uses only the first accrued-interest entry, and returns 0 when the list is missing or empty,
     * the amount is empty, or the value is not above zero.
     */
    private double getAccruedInterestAmount() {
        if(accruedInterestResponse.getAccruedInterestModel() != null && !CollectionUtils.isEmpty(accruedInterestResponse.getAccruedInterestModel()) && StringUtils4.isNotEmpty(accruedInterestResponse.getAccruedInterestModel().get(0).getAmount()) && Double.parseDouble(accruedInterestResponse.getAccruedInterestModel().get(0).getAmount())>0.0D) {
            return Double.parseDouble(accruedInterestResponse.getAccruedInterestModel().get(0).getAmount());
        }else
            return 0.0D;

    }

    /**
     * Takes a share of the accrued interest in proportion to the entered amount, rounded half-up
     * to two decimals. For example, 5,000 accrued over a quota of 1,000,000 and an amount of
     * 200,000 gives 5,000 / 1,000,000 × 200,000 = 1,000.00. The amount is read from the text field
     * here, not from the buyAmount field.
     */
    private Double calculateAccruedInterest() {
        double buyAmount = Long.parseLong(getBuyingAmountText());
        double accruedInterest = getAccruedInterestAmount();
        Double valueOfInterest = BigDecimal.valueOf((accruedInterest/availableQuota) * buyAmount).setScale(2, RoundingMode.HALF_UP).doubleValue();
        return valueOfInterest;
    }

    /**
     * Total to pay is the buy price plus the proportional accrued interest, both derived from the
     * current text field.
     */
    private double calculateTotalAmount() {
        return calculateBuyPrice() + calculateAccruedInterest();
    }

    /**
     * Face amount times the price percentage; for example 2,000,000 at 100.25 gives 2,005,000.
     */
    private double calculateBuyPrice() {
        Logger6.log("buyPriceValue :" + currentBuyPrice);
        return Long.valueOf(Long.parseLong(getBuyingAmountText())) * currentBuyPrice / 100d;
    }

    /**
     * Removes the dots added by the watcher and the currency label so Long.parseLong can read the
     * result; an empty field gives "0".
     */
    private String getBuyingAmountText() {

        if (StringUtils4.isNotEmpty(tvBuyingAmount.getText().toString())) {
            return tvBuyingAmount.getText().toString().replaceAll("\\.", "").replace(currencyLabel, "").trim();
        }
        return "0";
    }


    /**
     * Always clears the fragments; the bond details screen is reopened only when it is on the
     * stack and a price update was flagged in the session.
     */
    @Override
    public void doBackButtonAction() {
        trackEvents(getScreenName(), "button click", getString(R.string.bonds_buy_info_back_button));
        clearFragments(getFragmentManager());

        if (getFragmentManager().findFragmentByTag(SecondaryBuyBondDetailsFragment.class.getSimpleName()) != null &&
                session.getBoolean("IS_PRICE_UPDATED", false)) {
            replaceFragmentInternal(R.id.content_frame, SecondaryBuyBondDetailsFragment.newInstance(), getFragmentManager(),
                    true, false);
        }
    }

    /**
     * Validates with the tier error shown, then checks in order: no eligible accounts at all gives
     * a dialog, no selected account gives an inline error, and a valid amount with a positive
     * total submits the order. When canBuy is false the messages from validation are all the user
     * sees.
     */
    @OnClick
    public void doBuyBondAction() {

        validateBuyAmount(true);

        if (CollectionUtils.isEmpty(buyPresenter.getAllAccounts()) && fromAccount == null) {
            trackAdobeAnalytic(getString(2131886545));
            pendingError = BuyErrorState.NO_ELIGIBILITY_ACCOUNT;
            showDialog(getString(R.string.no_eligible_account), getString(R.string.mca_bond_no_accounts_message),
                    getString(R.string.td_lbl_ok), 2);
        } else {
            if (fromAccount == null) {
                tvErrorSelectAccountFrom.setText(getString(R.string.td_prompt_invalid_account));
                tvErrorSelectAccountFrom.setVisibility(View.VISIBLE);
            } else if (canBuy) {
                // A total of zero or less at this point is treated as a technical error instead of
                // being submitted.
                if (calculateTotalAmount() > 0.0f) {
                    trackEvents(getScreenName(), "button click", getResources().getString(R.string.bonds_buy_info_place_order));
                    submitBuyWithRfq();
                } else {
                    trackAdobeAnalytic(getString(R.string.page_bids_application_failed));
                    pendingError = BuyErrorState.TECHNICAL_ERROR;
                    showDialog(getString(R.string.bonds_technical_error),
                            getString(R.string.bond_technical_error_msg),
                            getString(R.string.td_lbl_ok), 2);
                }
            }
        }
    }

    /**
     * Appends the page type, when there is one, to the class name so analytics can tell the
     * variants apart.
     */
    @Override
    public String getScreenName() {
        return OriBuyFragment.class.getSimpleName() + (StringUtils4.isEmptyOrNull(getPageType()) ? "" : getPageType());
    }

    /**
     * Recomputes and shows the accrued interest, the buy price and the total from the current
     * amount and currentBuyPrice; the logging calls repeat the same calculations.
     */
    private void refreshBuyDetails() {
        Logger6.log("getAccuredInterest : " + calculateAccruedInterest());
        Logger6.log("getBuyPrice : " + calculateBuyPrice());
        Logger6.log("getBuyAmount :" + calculateTotalAmount());
        showAccruedInterest(calculateAccruedInterest());
        // The buy price goes into the view bound as tvMinPurchaseValue.
        showMinPurchaseValue(calculateBuyPrice());
        showVatAmount(calculateTotalAmount());
    }

    /**
     * Marks the amount as not buyable because it exceeds the balance, and blanks the total so a
     * stale figure is not shown.
     */
    private void resetBuyDetails() {
        multiplierValue.setText(getString(R.string.oribuy_insaffcficient_fund));
        this.canBuy = false;
        tvVatAmount.setText("");

    }

    private void showMinPurchaseValue(Double minPurchaseValue) {
        tvMinPurchaseValue.setText(DigibankUtils.formatCurrencyWithCode(bondCurrency, BondUtils.formatAmount(minPurchaseValue)));
    }

    /**
     * Builds a BUY quota request from the bond and the last validated amount, with the customer
     * name taken from the login response in the session; used when the quota is exceeded.
     */
    private BondQuotaRequest buildPricingRequestData() {
        LoginResponse authToken = (LoginResponse) session.get("digiSTLogin");
        BondQuotaRequest pricingQuotaRequestData = new BondQuotaRequest();
        pricingQuotaRequestData.setAmount(String.valueOf(buyAmount));
        pricingQuotaRequestData.setCurrency(bondDetail.getBondCurrency());
        pricingQuotaRequestData.setBondName(bondDetail.getBondName());
        pricingQuotaRequestData.setCustomerName(DigibankUtils.getFullNameTrimmed(authToken));
        pricingQuotaRequestData.setPriceType("BUY");
        pricingQuotaRequestData.setBondCode(bondDetail.getBondCode());
        return pricingQuotaRequestData;
    }


    /**
     * Which dialog is pending, read by onConfirm.
     */
    private enum BuyErrorState {
        NO_ELIGIBILITY_ACCOUNT,
        TECHNICAL_ERROR
    }

    /**
     * Runs the checks in a fixed order so only the first failing rule is shown. The tier check
     * runs first so that currentBuyPrice is up to date before any totals are computed.
     */
    public void validateBuyAmount(boolean shouldShowTierError) {
        // The message starts in the error colour and is switched to the secondary colour only in
        // the success branch.
        multiplierValue.setTextColor(getResources().getColor(R.color.color_error));

        // With an empty field, buyAmount is treated as 0.
        if (StringUtils4.isNotEmpty(tvBuyingAmount.getText().toString())) {
            buyAmount = Long.parseLong(getBuyingAmountText());
        } else {
            buyAmount = 0L;
        }
        tvVatAmount.setText("");

        // Updates currentBuyPrice, offerPrice and spreadValue when a tier matches.
        boolean tierMatched = applyTieringPrice();
        if (!tierMatched) {
            if (shouldShowTierError) {
                tvCurrentBuyingPriceRange.setTextColor(getResources().getColor(R.color.color_error));
                tvCurrentBuyingPriceRange.setText(getString(R.string.tiering_price_error));
            } else if (buyAmount != 0L) {
                tvCurrentBuyingPriceRange.setText("");
                tvCurrentBuyingPriceValue.setText("");
            }
            canBuy = false;
        }

        if (buyAmount == 0L) {
            multiplierValue.setText(getString(R.string.min_balance_required));
            // Called from the buy button, the watcher is attached here, so this setText passes
            // through afterTextChanged as well.
            tvBuyingAmount.setText(R.string.default_purchase_value);
            canBuy = false;
        } else if (buyAmount < minPurchase) {
            multiplierValue.setText(String.format(getString(R.string.comma_seperated), getString(R.string.oribuy_mix_des),
                    DigibankUtils.formatCurrencyWithCode(bondCurrency, Double.toString(minPurchase))));
            canBuy = false;
        } else if (buyAmount % multiplier != 0.0) {
            multiplierValue.setText(String.format(getString(R.string.comma_seperated), getString(R.string.oribuy_mulitplier_error),
                    DigibankUtils.formatCurrencyWithCode(bondCurrency, Double.toString(multiplier))));
            canBuy = false;
        } else if (calculateTotalAmount() > availableBalance) {
            resetBuyDetails();
            refreshBuyDetails();
        } else {
            multiplierValue.setTextColor(getResources().getColor(R.color.colorSecondaryText));
            multiplierValue.setText(String.format(getString(R.string.comma_seperated), getResources().getString(R.string.bonds_order_multiplier),
                    DigibankUtils.formatCurrencyWithCode(bondCurrency, BondUtils.formatAmount(multiplier))));
            // Even when every amount rule passes, an unmatched tier keeps the order blocked.
            canBuy = tierMatched;
        }
        if (canBuy) {
            refreshBuyDetails();
        }
    }


    @Override
    public void optionClicked(String model, int pos) {
        //do nothing
    }

    /**
     * Opens the account picker with the current selection and all filtered accounts; request code
     * 103 routes its result back to onActivityResult.
     */
    private void openAccountSelection() {
        trackEvents(getScreenName(), "button click", getString(R.string.select_account));
        Bundle args = new Bundle();
        args.putString("title", getString(R.string.td_action_select_account));
        args.putParcelable("selectedOtherAccount", null);
        args.putParcelable("selectedCurrentAccount", fromAccount);
        args.putInt("accountType", 1);
        args.putParcelableArrayList("validAccountDetail", buyPresenter.getAllAccounts());
        args.putString("others", "SecondaryBonds");
        Fragment selectAccountTo = MCASelectAccountFragment.newInstance(args);
        selectAccountTo.setArguments(args);
        selectAccountTo.setTargetFragment(this, 103);
        replaceFragmentInternal(R.id.content_frame, selectAccountTo, getFragmentManager(), true, false);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the injected presenters with the base fragment so their callbacks reach this
        // view.
        setPresenters(mcaFundTransferPresenter, buyPresenter,buyOrderPresenter, bondNavigator,bondOrderHandler);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_secondary_oribuy_order;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result from the picker opened with code 103 is used; the balance is
        // updated, but the amount is revalidated only on the next edit or buy press.
        if (resultCode == Activity.RESULT_OK && requestCode == 103) {
            fromAccount = data.getParcelableExtra("selectedAccount");
            showFromAccount();
        }
    }

    @OnClick
    public void onClickOfAccountSelectView() {
        // With no eligible accounts, the dialog offers a learn-more action, which onConfirm turns
        // into the benefit info screen.
        if (CollectionUtils.isEmpty(buyPresenter.getAllAccounts()) && fromAccount == null) {
            pendingError = BuyErrorState.NO_ELIGIBILITY_ACCOUNT;
            showErrorDialogWithBundle2(getString(R.string.no_eligible_account),
                    getString(R.string.mca_bond_no_accounts_message),
                    getString(R.string.btn_lbl_learn_more),
                    2, getBundle("NoAccount"));
        } else {
            tvErrorSelectAccountFrom.setVisibility(View.GONE);
            openAccountSelection();
        }
    }

    /**
     * Passes the same three keys that setUpFragmentUI reads, so the confirm screen gets the bond
     * with the amounts filled in; buildBondDetail needs a selected account.
     */
    void openConfirmPurchase() {
        Bundle data = new Bundle();
        data.putParcelable("Bond buy accured details", accruedInterestResponse);
        data.putParcelable("RetrieveBondDetailsResponse", bondDetailsResponse);
        data.putParcelable("bond detail in buy flow",buildBondDetail());
        replaceFragmentInternal(R.id.content_frame, ConfirmPurchaseSecondaryBondFragment.newInstance(data), getFragmentManager(),
                true, false);

    }


    @Override
    public void onResume() {
        super.onResume();
        // A price change flagged while the screen was away clears the form on return, and the flag
        // is cleared only after the reset so the watcher skips validation.
        if(priceChanged) {
            resetBuyForm();
            priceChanged = false;
        }
    }

    
    /**
     * Writes the current amounts, price tier, spread and selected account into bondDetail in place
     * and returns that same object; fromAccount must not be null.
     */
    public BondOrder buildBondDetail() {
        bondDetail.setBondbuyingPrice(calculateTotalAmount());
        bondDetail.setAccuredInterest(calculateAccruedInterest());
        bondDetail.setMinPurchaseVal(minPurchase);
        bondDetail.setAccountNumber(fromAccount.getAcctId());
        bondDetail.setAccountHolderName(fromAccount.getAcctName());
        bondDetail.setCurrentBuyPrice(currentBuyPrice);
        bondDetail.setUserEnteredAmount(buyAmount);
        bondDetail.setBondCurrency(bondCurrency);
        bondDetail.setOfferPrice(offerPrice);
        bondDetail.setSpreadValue(spreadValue);
        return bondDetail;
    }

    @Override
    public void onBaseFailure(BaseResponse response) {
        // Any base failure reported to this view triggers a new pricing quota request.
        requestPricingQuota();
    }
    
    /*
     * Returns false when there are no tiers, or when a non-special CIF amount finds no tiering range
     */
    public boolean applyTieringPrice() {
        // With no tiers, false is returned and the amount cannot be bought. Special-CIF offers
        // return true without changing the price, so they keep the first tier.
        if (!CollectionUtils.isEmpty(tieringList)) {
            if(buyOffer.isNotSpecialCIF()) {
                // Tiers are scanned in sorted order and the first one whose inclusive
                // minimum-to-maximum range holds buyAmount wins. For example, with tiers of
                // 1,000,000–499,999,999 at 101 and 500,000,000 and up at 100.8, an amount of
                // 600,000,000 takes 100.8.
                for (BondPriceQuote.PriceTier newOffer : tieringList) {
                    if (buyAmount >= newOffer.getTieringAmount().getMinimumAmount().longValue() && buyAmount <= newOffer.getTieringAmount().getMaximumAmount().longValue()) {
                        tvCurrentBuyingPriceRange.setText(getString(R.string.buy_order_range_tiering, DigibankUtils.formatCurrencyWithCode(bondCurrency, BondUtils.formatAmount(newOffer.getTieringAmount().getMinimumAmount())),
                                DigibankUtils.formatAmountNoRp(BondUtils.formatAmount(newOffer.getTieringAmount().getMaximumAmount()))));
                        tvCurrentBuyingPriceRange.setTextColor(getResources().getColor(R.color.colorSecondaryText));
                        currentBuyPrice = newOffer.getAmount();
                        offerPrice = newOffer;
                        // The spread is measured against the first base price each time a tier is
                        // chosen.
                        spreadValue = Math.abs(currentBuyPrice - buyOffer.getBasePrice().get(0).getAmount());
                        showCurrentBuyPrice();
                        return true;
                    }
                }
                return false;
            }
            return true;
        } else {
            return false;
        }
    }
    


    @OnClick
    public void setBreakDownLayout() {
        trackEvents(getScreenName(), "button click", getResources().getString(R.string.bond_view_all_detail));
        // Collapses or expands the breakdown based on whether it is currently shown, swapping the
        // arrow to match.
        if (rlBreakDownLayoutExpand.isShown()) {
            ivArrowDown.setImageResource(R.drawable.ic_arrow_right_grey);
            rlBreakDownLayoutExpand.setVisibility(View.GONE);
        } else {
            rlBreakDownLayoutExpand.setVisibility(View.VISIBLE);
            ivArrowDown.setImageResource(R.drawable.ic_arrow_down_grey);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);

        // Without arguments nothing past the base setup is initialised.
        if(getArguments() == null) {
            return;
        }

        accruedInterestResponse = getArguments().getParcelable("Bond buy accured details");
        bondDetailsResponse = getArguments().getParcelable("RetrieveBondDetailsResponse");
        // The bond detail must be present, since its currency, quota and offer are read straight
        // away.
        bondDetail = getArguments().getParcelable("bond detail in buy flow");

        bondCurrency = bondDetail.getBondCurrency();
        // IDR is shown with its own label string; other currencies show their code, and
        // getBuyingAmountText strips this same label.
        currencyLabel = bondCurrency.equalsIgnoreCase("IDR") ? getString(R.string.IDR_LABEL) : bondCurrency;

        bondCurrencyValue.setText(currencyLabel);
        tvBuyPriceCurrency.setText(currencyLabel);

        availableQuota = Double.parseDouble(bondDetail.getAvilableQuotaAmount());
        buyOffer = bondDetail.getBuyOfferModel();
        // The first sorted tier is the default price, so the offer must have at least one price
        // entry or get(0) throws.
        tieringList = BondUtils.sortedPriceTiers(buyOffer.getPrice());
        currentBuyPrice = tieringList.get(0).getAmount();
        offerPrice = tieringList.get(0);

        // Multiplier and minimum order are taken from the first bond-details entry only; otherwise
        // they stay 0.
        if (bondDetailsResponse != null && bondDetailsResponse.getBondDetails() != null && !CollectionUtils.isEmpty(bondDetailsResponse.getBondDetails())) {
            multiplier = Double.parseDouble(bondDetailsResponse.getBondDetails().get(0).getMultiplier());
            minPurchase = Double.parseDouble(bondDetailsResponse.getBondDetails().get(0).getMinimumOrder());
        }
        showCurrentBuyPrice();
        
        tvInvestmentIdValue.setText(bondDetail.getInvestmentId());
        multiplierValue.setText(String.format("%s %s", getString(R.string.bonds_order_multiplier),
                DigibankUtils.formatCurrencyWithCode(bondCurrency, BondUtils.formatAmount(multiplier))));
        tvMinPurchaseAmountValue.setText(DigibankUtils.formatCurrencyWithCode(bondCurrency, BondUtils.formatAmount(minPurchase)));
        tvOriBuyBondName.setText(R.string.rupiah_bond_o_buy_oder_des);
        tvYouWillPay.setText(R.string.bond_you_will_pay);
        tvYouAreBuying.setText(R.string.bond_you_are_buying);
        tvMinPurchase.setText(getString(R.string.bond_min_purchase_amount));
        tvCurrentBuyingPrice.setText(getString(R.string.bond_current_buy_price));
        tvInvestmentIDLabel.setText(getString(R.string.investment_id));
        tvBuyButton.setText(getString(R.string.td_action_buy));
        tvBuyPriceLable.setText(getString(R.string.bond_buy_price));

        // Accounts and balance are set before the watcher is attached and the breakdown refreshed,
        // since both depend on them.
        loadFromAccounts();
        tvBuyingAmount.addTextChangedListener(amountTextWatcher);
        // With the field still empty, the amount reads as "0", so the breakdown starts at zero
        // values.
        refreshBuyDetails();
        
        // Special-CIF offers have a single price: the spread is fixed here, the price info is made
        // not clickable and the tier badge is hidden; otherwise the first tier range is shown.
        if (!buyOffer.isNotSpecialCIF()) {
            
            spreadValue = Math.abs(currentBuyPrice - buyOffer.getBasePrice().get(0).getAmount());
            tvCurrentBuyingPrice.setClickable(false);
            tieringAmountIcon.setVisibility(View.GONE);
            tvCurrentBuyingPrice.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        } else {
            BondPriceQuote.TieringAmount tieringAmount = tieringList.get(0).getTieringAmount();
            tvCurrentBuyingPriceRange.setText(getString(R.string.buy_order_range_tiering, DigibankUtils.formatCurrencyWithCode(bondCurrency, BondUtils.formatAmount(tieringAmount.getMinimumAmount())),
                    DigibankUtils.formatAmountNoRp(BondUtils.formatAmount(tieringAmount.getMaximumAmount()))));
        }
    }

    /**
     * With pricing quota enabled, an RFQ id already reserved in the session is reused instead of
     * reserving a new quota; with it disabled, the flow goes straight to confirmation.
     */
    void submitBuyWithRfq() {
        if(DigibankUtils.isPricingQuotaEnabled()) {
            if(StringUtils4.isNotEmpty(session.getString("BOND_BUY_RESERVED_QUOTA_RFQID", null))) {
                RfqRequest rfqRequest = new RfqRequest();
                rfqRequest.setRfqid(session.getString("BOND_BUY_RESERVED_QUOTA_RFQID", ""));
                buyOrderPresenter.fetchBondData(rfqRequest);
            } else {
                requestPricingQuota();
            }
        } else {
            openConfirmPurchase();
        }
    }

    /**
     * Asks for a BUY quote for the last validated amount, identifying the bond by its code.
     */
    void requestPricingQuota() {
        PricingQuotaRequest pricingRequest = new PricingQuotaRequest();
        pricingRequest.setBondIdentifier(buyOffer.getBondCode());
        pricingRequest.setBondIdentifierType("FINACLE_BOND_CODE");
        pricingRequest.setDirection("BUY");
        PricingQuotaRequest.NominalAmount nominalAmount = new PricingQuotaRequest.NominalAmount();
        nominalAmount.setAmount(String.valueOf(buyAmount));
        nominalAmount.setCurrency(bondDetail.getBondCurrency());
        pricingRequest.setNominalAmount(nominalAmount);
        pricingRequest.setBondName(bondDetail.getBondName());
        buyOrderPresenter.fetchPricingQuota(pricingRequest);
    }

    @Override
    public void onConfirm(int errorType, int requestType) {
        // The learn-more action of the no-account dialog opens the benefit info; the
        // technical-error dialog clears the back stack.
        if (pendingError == BuyErrorState.NO_ELIGIBILITY_ACCOUNT) {
            openBenefitInfo();
        } else if (pendingError == BuyErrorState.TECHNICAL_ERROR) {
            clearBackStack();
            trackEvents(getString(R.string.page_bids_application_failed), "button click", getString(R.string.bonds_order_status));
        }
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        // Tags every analytics event with the serial id kept in the session.
        event.setAndAndEvents(String.format("%s:%s", getString(2131889027),
                session.getString("aaserialId", "")));
        return event;
    }

    @Override
    public void appInBackground() {
        // Background and foreground events are tracked only while this fragment is attached and on
        // screen.
        if (isAdded() && isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionBackground("1");
            trackWithVb(getScreenName(), event, getString(R.string.app_background));
        }
    }

    @Override
    public void appInForeground() {
        if (isAdded() && isVisible()) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAppActionRestore("1");
            trackWithVb(getScreenName(),event, getString(R.string.app_in_foreground));
        }
    }

    @Override
    public void cancelButtonClicked() {
        //do-nothing
    }

    @Override
    public void onMessage(String message) {
        //do-nothing
    }

    @Override
    public void showAccruedInterest(OriBuyOfferAccuredInterestResponse accruedInterestResponse) {
        this.accruedInterestResponse = accruedInterestResponse;
        refreshBuyDetails();
        resetBuyForm();
    }

    @Override
    public void onPricingQuotaResponse(PricingQuotaResponse pricingResponse) {
        if(pricingResponse != null) {
            if("BOND_PRICING_ERR_002".equals(pricingResponse.getErrorCode())) {
                showPopupDialog(getString(R.string.generic_error_title), getString(2131889471),
                        false, getResources().getString(R.string.bond_btn_done), 6, OriBuyFragment.this);
                return;
            }
            if("BOND_PRICING_ERR_004".equals(pricingResponse.getErrorCode())) {
                // Reports the exceeded quota with the request details before telling the user.
                bondOrderHandler.showResult(buildPricingRequestData());
                showPopupDialog(getString(R.string.bond_transaction_failed), getString(R.string.bond_exceeded_quota_error_msg),
                        false, getResources().getString(R.string.bond_btn_done), 6, OriBuyFragment.this);
                return;
            }
            if(StringUtils4.isNotEmpty(pricingResponse.getRfqId())) {
                pricingQuota = pricingResponse;
                // Storing the RFQ id makes the next buy press reuse this reservation through
                // submitBuyWithRfq.
                session.put("BOND_BUY_RESERVED_QUOTA_RFQID", pricingQuota.getRfqId());
                //Check for settlement date change
                if(!bondDetail.getSettlementDate().equalsIgnoreCase(DigibankUtils.reformatDateWithPattern(pricingQuota.getSettlementDate(), "yyyyMMdd", "yyyy-MM-dd"))) {
                    bondDetail.setSettlementDate(DigibankUtils.reformatDateWithPattern(pricingQuota.getSettlementDate(), "yyyyMMdd", "yyyy-MM-dd"));
                    buyOffer.setSettlementDate(bondDetail.getSettlementDate());
                    showPopupDialog(getString(R.string.bond_settlement_date_change), getString(R.string.bond_settlement_date_ch_aad_msg),
                            false, getString(R.string.bond_btn_done), 20, this);
                    return;
                } else {
                    //Start timer
                    ((AppBaseActivity)getActivity()).startReservationTimer(pricingQuota.getValidity(), true);

                    bondDetail.setTradeDate(DigibankUtils.reformatDateWithPattern(pricingQuota.getTradeDate(), "yyyyMMdd", "yyyy-MM-dd"));
                    bondDetail.setSettlementDate(DigibankUtils.reformatDateWithPattern(pricingQuota.getSettlementDate(), "yyyyMMdd", "yyyy-MM-dd"));
                    if (ValidationUtils2.isValidDouble(pricingQuota.getBondPrice())) {
                        double pricingResponsePrice = Double.parseDouble(pricingResponse.getBondPrice());
                        // Exact Double equality between the expected and quoted price. For
                        // example, a tier price of 101.0 and a base price of 100.5 give a spread
                        // of 0.5, so a quote of 100.5 proceeds to confirmation.
                        if(Double.valueOf(currentBuyPrice - spreadValue).equals(pricingResponsePrice)) {
                            openConfirmPurchase();
                        } else {
                            // The session flag lets doBackButtonAction reopen the bond details.
                            // priceChanged makes the text watcher skip validation until the form
                            // is reset.
                            session.put("IS_PRICE_UPDATED", Boolean.TRUE);
                            priceChanged = true;
                            showPopupDialog(getString(R.string.bond_price_changed), getString(R.string.bond_price_changed_bid_popup_msg),
                                    false, getString(R.string.bond_btn_done), 18, this);
                        }
                        return;
                    }
                }
            }
        }
        super.handleResponse(pricingResponse);
        trackAdobeAnalytic(getString(R.string.page_bids_application_failed));
    }

    @Override
    public void onBuyOrderCreated(EventData executedOrder) {
        //do - nothing
    }

    @Override
    public void showError(String error) {
        //do - nothing
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Besides the base handling, every response routed here counts as a failed application in
        // analytics.
        super.handleResponse(response);
        trackAdobeAnalytic(getString(R.string.page_bids_application_failed));
    }

    @Override
    public void onNavigationDismissed(DbsPopupDialog popup) {
        //do-nothing
    }

    @Override
    public void onNavigate(DbsPopupDialog popup) {
        // Navigation types match the popups opened in onPricingQuotaResponse: 6 for quote errors,
        // 18 for a changed price and 20 for a changed settlement date.
        switch (popup.getNavigationType()) {
            case 6:
                // back to the dashboard
                ((AppBaseActivity)getActivity()).navigateToDashboard();
                break;
            case 18:
                // buy price changed
                buyOrderPresenter.applyPriceAdjustments(pricingQuota, buyOffer);
                // Prices are adjusted to the quote first, and the form is reset while priceChanged
                // is still set so the watcher skips validation, then the flag is cleared.
                resetBuyForm();
                priceChanged = false;
                break;
            case 20:
                // settlement date changed, reload the accrued interest
                bondNavigator.fetchAccruedInterest(buyOffer.getSettlementDate(),
                        String.valueOf(buyOffer.getAvailableQuotaAmount()), buyOffer.getBondCode());
                break;
            default:
                //do nothing
        }
    }

    /**
     * Separate from this fragment's own bottom-sheet callbacks; it only tracks a cancel on the
     * price details sheet.
     */
    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener bottomSheetListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
        @Override
        public void cancelButtonClicked() {
            trackEvents(getString(R.string.page_bid_tbl_current_buy_price), "button click", getString(R.string.cancel));
        }

        @Override
        public void optionClicked(String model, int pos) {
        }
    };

    @OnClick
    public void showPricingInfo() {
        trackEvents(getScreenName(), "button click", getResources().getString(R.string.bidsPriceInfoPageTracker));
        trackAdobeAnalytic(getString(R.string.page_bid_tbl_current_buy_price));
        // The sheet lists the price items built from the bond's buy offer, not from the currently
        // matched tier.
        DBSBottomSheetWithRecylerviewDialouge dbsBottomSheetWithRecylerviewDialouge = new DBSBottomSheetWithRecylerviewDialouge(getContext2(), BondUtils.buildBondPriceItems(bondDetail.getBuyOfferModel()));
        dbsBottomSheetWithRecylerviewDialouge.setTitleText(getString(R.string.bond_price_details_title));
        dbsBottomSheetWithRecylerviewDialouge.setDescriptionText(getString(R.string.bond_price_details_msg));
        dbsBottomSheetWithRecylerviewDialouge.setButtonText(getString(R.string.bond_btn_done));
        dbsBottomSheetWithRecylerviewDialouge.setCanceledOnTouchOutside(true);
        dbsBottomSheetWithRecylerviewDialouge.setCancelable(true);
        dbsBottomSheetWithRecylerviewDialouge.setListener(bottomSheetListener);
        dbsBottomSheetWithRecylerviewDialouge.show();
    }

    /**
     * Lets other code suspend validation in the amount watcher until the form is reset.
     */
    public void markPriceChanged() {
        this.priceChanged = true;
    }

    public void resetBuyForm() {
        // Setting "0" goes through the attached watcher; it validates only when priceChanged is
        // false.
        tvBuyingAmount.setText("0");
        tvVatAmount.setText("0");
        multiplierValue.setText(String.format(getString(R.string.comma_seperated), getResources().getString(R.string.bonds_order_multiplier),
                DigibankUtils.formatCurrencyWithCode(bondCurrency, BondUtils.formatAmount(multiplier))));
        tvInterestAccuredValue.setText(String.format(getString(2131889984), "0"));
        tvMinPurchaseValue.setText(String.format(getString(2131889984), "0"));
        rlBreakDownLayoutExpand.setVisibility(View.GONE);
        ivArrowDown.setImageResource(R.drawable.ic_arrow_right_grey);
        // Returns to the first sorted tier so the price shown matches an empty order.
        offerPrice = tieringList.get(0);
        currentBuyPrice = offerPrice.getAmount();
        showCurrentBuyPrice();
        // The range text is shown only for tiered offers, matching setUpFragmentUI.
        if (buyOffer.isNotSpecialCIF()) {
            BondPriceQuote.TieringAmount tieringAmount = tieringList.get(0).getTieringAmount();
            tvCurrentBuyingPriceRange.setText(getString(R.string.buy_order_range_tiering, DigibankUtils.formatCurrencyWithCode(bondCurrency, BondUtils.formatAmount(tieringAmount.getMinimumAmount())),
                    DigibankUtils.formatAmountNoRp(BondUtils.formatAmount(tieringAmount.getMaximumAmount()))));
        }
    }

    @Override
    public void showSellOrderResult(OriBondsSellOrderResponse response) {

    }
}
