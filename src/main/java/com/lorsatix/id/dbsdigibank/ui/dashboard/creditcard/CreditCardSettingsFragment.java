/*
 * Shows the settings screen for one credit card or cash-line card and sends taps on to the
 * activation, PIN change, limit increase, spending limit and recurring biller flows.
 * setUpFragmentUI reads the card objects and options from the fragment arguments, looks up the
 * card's CardBlockCodeResponse and fills the header views; it builds the supplementary card list
 * for credit cards only. Each click handler first checks a feature flag, where "1" blocks the
 * action, and the last card action status through CardRules, and shows a message when either one
 * denies it. Otherwise it starts DCPinChangeActivity with a flowtype and a card extra, or it
 * replaces the content frame with another fragment. isCashLineCard picks the cash-line or credit
 * path in every handler, and supplementaryCardIndex tells onResume which card to name.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.OnItemClickListener2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.RemoteConfig;
import com.lorsatix.CreditCardPresenter;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CombinedLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.RetrieveCardAccountDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLimitSettingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.CCLimitIncreaseOptionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinChangeActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.PrivacyDetailsActivity;
import com.lorsatix.ValueCallback2;
import com.lorsatix.CardActionListener;
import com.lorsatix.CardRules;
import com.lorsatix.ProgressListener;
import com.lorsatix.CreditCardSettingsPresenter;
import com.lorsatix.RecurringBillerRequest;

import javax.inject.Inject;

/**
 * Acts as the click listener for the supplementary card adapter (onItemClick) and as the target of
 * the dialog callbacks handled below.
 */
public class CreditCardSettingsFragment extends AppBaseFragment<ValueCallback2>
        implements ProgressListener, OnItemClickListener2, CardActionListener {

    @BindView(com.lorsatix.ut_landing_extn.R.id.card_no_text)
    DBSTextView cardnumber;
    @BindView(com.lorsatix.ut_landing_extn.R.id.card_holder_text)
    DBSTextView cardholdername;
    @BindView(com.lorsatix.ut_landing_extn.R.id.spending_limit_divider)
    View divider_line1;
    @Inject
    CreditCardPresenter cardDetailsPresenter;
    @Inject
    CreditCardSettingsPresenter cardSettingsPresenter;
    @BindView(com.lorsatix.ut_landing_extn.R.id.pin_change_layout)
    RelativeLayout mPinChangeLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.spending_limit)
    RelativeLayout mSpendingLimit;

    @BindView(com.lorsatix.ut_landing_extn.R.id.card_Limit_amount_spending)
    TextView mSpendingLimitValue;
    @BindView(com.lorsatix.ut_landing_extn.R.id.card_image)
    ImageView cardImage;
    @BindView(com.lorsatix.ut_landing_extn.R.id.card_Limit_amount)
    TextView cardlimitamount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.card_Limit_amount_holder)
    TextView cardlimitamountHolder;
    @BindView(com.lorsatix.ut_landing_extn.R.id.card_pin_text)
    TextView cardpin;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_activate)
    DBSTextView tvActivate;
    @BindView(com.lorsatix.ut_landing_extn.R.id.card_transfer_fund_biller)
    RelativeLayout setRecurringHolder;
    @BindView(com.lorsatix.ut_landing_extn.R.id.ll_vc_bottom_btns)
    LinearLayout mVCBottomOPtion;

    @BindView(com.lorsatix.ut_landing_extn.R.id.what_vc_layout)
    RelativeLayout mWhatIsVCLayout;

    @BindView(com.lorsatix.ut_landing_extn.R.id.rvSupplementList)
    RecyclerView supplementcarddetails;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView header;
    @BindView(com.lorsatix.ut_landing_extn.R.id.card_transfer_fund_vc)
    RelativeLayout setRecurringHolderVC;

    @BindView(com.lorsatix.ut_landing_extn.R.id.card_type)
    DBSTextView mCard_type;

    @BindView(com.lorsatix.ut_landing_extn.R.id.card_spend_divider)
    View spendingLimitDivider;

    /**
     * Feature flags for the card on display, looked up by its card ID in setUpFragmentUI.
     */
    private CardBlockCodeResponse cardBlockCodeResponse;
    /**
     * setUpFragmentUI fills at most one of creditCardDetail and cashLineCardDetail, chosen by the
     * CASHLINE argument. cardDetailComposite is read in both cases.
     */
    private RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetail = null;
    private CardListCompositeResponse.CardDetl cardDetailComposite = null;
    private RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineCardDetail = null;
    /**
     * Holds the last request code from onFragmentResult. It starts at 1, so the back button keeps
     * its default behaviour until a result with request code 0 arrives.
     */
    private int fragmentResultCode = 1;
    private boolean isCardExpired;
    private boolean isCashLineCard;
    /**
     * Position in the main card's supplementary list of the card whose flow was last started, or
     * -1 for the main card itself.
     */
    private int supplementaryCardIndex;

    /**
     * The bundle is read in setUpFragmentUI through the keys CARD_DETAIL_COMPOSITE,
     * IS_CARD_EXPIRED, IS_VIRTUAL_CLICK, CASHLINE, and CashLineDetails or CreditCardDetails.
     */
    public static CreditCardSettingsFragment newInstance(Bundle bundle) {
        CreditCardSettingsFragment fragment = new CreditCardSettingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setCardInfo(String name, String number, String limit) {
        cardholdername.setText(name);
        cardnumber.setText(number);
        cardlimitamount.setText(DigibankUtils.formatRupiah(limit));
        if (isCashLineCard) {
            // Cash-line limits are shown without the trailing icon, and the combined-limit option
            // is never applied to them.
            cardlimitamount.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable img = getResources().getDrawable(2131230951);
            cardlimitamount.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
            // parseBoolean gives false for a missing key or for any value other than "true" (case
            // ignored), so the combined limit shows only when the config turns it on.
            boolean isCombinedLimitEnabled = Boolean.parseBoolean(RemoteConfig.getInstance().getConfig().get("enable_ul_combined_credit_limit"));
            if(isCombinedLimitEnabled) {
                // When nothing is cached under this key, the label still changes but the card's
                // own formatted limit stays on screen.
                CombinedLimitResponse combinedLimitResponse = (CombinedLimitResponse) preferences2.getData("lending/cards/combined-limits");
                cardlimitamountHolder.setText(2131888344);

                if(combinedLimitResponse!=null)
                    cardlimitamount.setText(!TextUtils.isEmpty(combinedLimitResponse.getCombinedCreditLimit())?DigibankUtils.formatRupiah(combinedLimitResponse.getCombinedCreditLimit()):"");

            }
        }
    }

    @Override
    public void onStart2() {
        // Opens the recurring biller categories for the main credit card, passing it under
        // REC_BILLER_SELECTED_CC; on the cash-line path creditCardDetail is null here.
        Bundle bundle = new Bundle();
        bundle.putParcelable("REC_BILLER_SELECTED_CC", creditCardDetail);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                RecBillerCategoryFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    @Override
    public void onConfirm(int requestCode, int optionSelected) {
        // Option 2 clears the whole back stack; every other option keeps the base behaviour.
        // onBack below follows the same rule.
        if (optionSelected == 2) {
            clearBackStack();
        } else {
            super.onConfirm(requestCode, optionSelected);
        }
    }

    @Override
    public void onBack(int requestCode, int optionSelected) {
        if (optionSelected == 2) {
            clearBackStack();
        } else {
            super.onBack(requestCode, optionSelected);
        }
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        // Card account detail responses stop here, so the base handler never acts on the reply to
        // the fetch made in onFragmentResult.
        if (baseResponse instanceof RetrieveCardAccountDetailsResponse) {
            return;
        }
        super.handleResponse(baseResponse);
    }

    @OnClick
    public void changePin() {
        // && binds tighter than ||, so this reads as (PIN flag is "1") or (last action status not
        // allowed), and either one blocks. Example: flag "0" with a disallowed status still shows
        // the notice.
        if (cardBlockCodeResponse.getCcClSetChangePin() != null && cardBlockCodeResponse.getCcClSetChangePin().equals("1") || !CardRules.isActionStatusAllowed(cardDetailComposite.getLastCardActionStatus())) {
            if (isCashLineCard) {
                showToastMessage(getString(2131887654), getString(2131887655));
            } else {
                showToastMessage(getString(2131887936), getString(2131887926));
            }
            return;
        }
        // Makes the main card the target, so onResume names it in the success message.
        supplementaryCardIndex = -1;

        final Intent intent = new Intent(getContext(), DCPinChangeActivity.class);
        if (isCashLineCard) {
            // The cash-line path checks the cash-line card's own block code, and the credit path
            // checks the composite's block code; both show the same message when the code is not
            // allowed.
            if (!CardRules.isBlockCodeAllowed(cashLineCardDetail.getCrBlockCode())) {
                showMessage("", getString(2131888180), getString(2131890925), -1);
                return;
            }

            // Flow type 14 is the cash-line PIN change and 13 the credit card one, paired with 12
            // and 11 for activation.
            intent.putExtra("flowtype", 14);
            intent.putExtra("CashLineDetails", cashLineCardDetail);

        } else {
            if (!CardRules.isBlockCodeAllowed(cardDetailComposite.getBlockCode())) {
                showMessage("", getString(2131888180), getString(2131890925), -1);
                return;
            }

            intent.putExtra("flowtype", 13);
            intent.putExtra("CreditCardDetails", creditCardDetail);
        }
        startActivity(intent);
    }

    @Override
    public void doBackButtonAction() {
        // After a request code 0 result (the spending limit update), back clears fragments up to
        // CCLDetailsFragment and pops to it, instead of going back one step.
        if (fragmentResultCode == 0) {
            clearFragmentsTillName(CCLDetailsFragment.class.getSimpleName(),
                    getFragmentManager());
            popBackStackImmediate2(CCLDetailsFragment.class.getSimpleName(),
                    getFragmentManager(), 0, -1, null);
            return;
        }
        super.doBackButtonAction();
    }

    @Override
    public String getPageType() {
        // Only cash-line cards report a page type; credit cards get an empty string.
        if (this.isCashLineCard) {
            return getString(2131887820);
        } else {
            return "";
        }
    }

    public void showSuccessMessage(String text) {
        showSnackbar(text, getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess)).show();
    }

    @Override
    public void onMessage(String message) {
        showSnackbarMessage(getString(2131892385));
    }

    @Override
    public int layoutId() {
        return 2131558504;
    }

    @OnClick
    public void limitOnClick() {
        // Limit increase is not offered for cash-line cards, so taps are ignored.
        if (isCashLineCard) {
            return;
        }
        // The cool-off state is checked before the limit flag and the action status.
        if (AnalyticsTracker.isCoolOffTrue(preferences2)) {
            showError3(null);

        } else if (cardBlockCodeResponse.getCcLimitIncrease() != null && cardBlockCodeResponse.getCcLimitIncrease().equals("1") || !CardRules.isActionStatusAllowed(cardDetailComposite.getLastCardActionStatus())) {
            // Reached when the limit increase flag is "1" or the last action status is not
            // allowed, with the same precedence as in changePin.
            showToastMessage(getString(2131887966), getString(2131887967));
        } else {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                    CCLimitIncreaseOptionsFragment.newInstance(null),
                    getFragmentManager(), true, false);
        }
    }

    @OnClick
    public void onActivateclick() {
        // An expired card stops activation before anything else; this path has no flag or block
        // code check.
        if (isCardExpired) {
            if (isCashLineCard) {
                showToastMessage(getString(2131887653), getString(2131887652));
            } else {
                showToastMessage(getString(2131887649), getString(2131887648));
            }
            return;
        }
        // Targets the main card for the onResume success message; flowtype 12 marks cash-line
        // activation and 11 credit card activation.
        supplementaryCardIndex = -1;
        Intent intentActivate = new Intent(getActivity(), DCPinChangeActivity.class);
        if (isCashLineCard) {
            intentActivate.putExtra("CashLineDetails", cashLineCardDetail);
            intentActivate.putExtra("flowtype", 12);

        } else {
            intentActivate.putExtra("flowtype", 11);
            intentActivate.putExtra("CreditCardDetails", creditCardDetail);
        }
        startActivity(intentActivate);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers both injected presenters with the base fragment.
        setPresenters(cardSettingsPresenter, cardDetailsPresenter);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Remembers the request code so doBackButtonAction can tell the spending limit screen has
        // reported back.
        fragmentResultCode = requestCode;
        if (requestCode == 0) {
            // A result without data changes nothing on screen and triggers no refresh.
            if (data != null) {
                String msg = getString(2131892423);
                String limitChanged = data.getString("UPDATED_SPENDINGLIMIT");
                // Shows the new limit straight away, then asks the presenter to refetch the main
                // card's account details.
                mSpendingLimitValue.setText(DigibankUtils.formatRupiah(limitChanged));
                showSnackbar(msg, getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess)).show();
                cardDetailsPresenter.fetchCardAccountDetails(creditCardDetail.getCrCardID(), false);

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Boolean.TRUE.equals is false for a missing or non-Boolean value. The flag is reset to
        // FALSE first, so the message shows only once per update.
        if (Boolean.TRUE.equals(preferences2.getData("RequestCreditCardPINUpdate"))) {
            preferences2.putData("RequestCreditCardPINUpdate", Boolean.FALSE);
            if (isCashLineCard) {
                showSuccessMessage(getString(2131888193));
            } else {
                // A supplementary index picks that card's display name from the list; -1 falls
                // back to the main card's name.
                if (supplementaryCardIndex != -1) {
                    showSuccessMessage(String.format(getString(2131887962),
                            creditCardDetail.getSupplimentaryCards().get(supplementaryCardIndex).getCardDisplayName()));
                } else {
                    showSuccessMessage(String.format(getString(2131887962),
                            creditCardDetail.getCardDisplayName()));
                }
            }
        }
    }

    @OnClick
    public void openSpendingLimitSetting() {
        Bundle args = new Bundle();
        // Passes the composite card on to the spending limit screen under the same key it arrived
        // with.
        args.putParcelable("CARD_DETAIL_COMPOSITE", cardDetailComposite);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                CCLimitSettingFragment.newInstance(args),
                getFragmentManager(), true, false);
    }

    @OnClick
    public void openVirtualCardtutotrial() {

        // Opens the virtual card information page in PrivacyDetailsActivity through the web_url
        // extra.
        Intent intent = new Intent(getContext(), PrivacyDetailsActivity.class);
        intent.putExtra("web_url", "https://go.bank.example/cc-info");
        startActivity(intent);

    }

    @OnClick
    public void setRecurringBiller() {
        // Recurring billers are not offered for cash-line cards.
        if (isCashLineCard) {
            return;
        }
        // App-wide switch from the app init response; only the exact string "true" turns the
        // feature off, with a dialog.
        String isCCRecurringDisabled = getAppInitResponse().getIsCCRecDisabled();
        if (isCCRecurringDisabled != null && isCCRecurringDisabled.equals("true")) {
            showDialog(getString(2131890210), getString(2131890209),
                    getString(com.lorsatix.qris.R.string.ok), 2);
            return;
        }
        // The null check on cardBlockCodeResponse sits inside the first operand, so a missing
        // response still lets the action status check block the tap.
        if (cardBlockCodeResponse != null && null != cardBlockCodeResponse.getCcRecurringBiller()
                && cardBlockCodeResponse.getCcRecurringBiller().equals("1")
                ||
                !CardRules.isActionStatusAllowed(cardDetailComposite.getLastCardActionStatus())) {
            showToastMessage(getString(2131887936), getString(2131887926));
        } else if (!creditCardDetail.getCardStatus().equalsIgnoreCase("I")) {

            // Reached only for cards whose status is not "I" (case ignored); an "I" card gets the
            // same notice as a card with an unset block code.
            if(CardRules.hasUnsetBlockCode(creditCardDetail)) {
                showToastMessage(getString(2131891558), getString(2131891557));

            } else {
                // No navigation happens here; the presenter performs the eligibility request.
                cardSettingsPresenter.checkRecurringBillerEligibility(new RecurringBillerRequest());
            }
        } else {
            showToastMessage(getString(2131891558), getString(2131891557));
        }

    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceSate,
                                   @NonNull View rootView) {

        Bundle recDetails = getArguments();
        header.setText(getString(2131887660));
        // Resets the target to the main card each time the views are set up.
        supplementaryCardIndex = -1;
        if (null != recDetails) {
            cardDetailComposite = recDetails.getParcelable("CARD_DETAIL_COMPOSITE");
            isCardExpired = recDetails.getBoolean("IS_CARD_EXPIRED");
            boolean isVirtualClick = recDetails.getBoolean("IS_VIRTUAL_CLICK");
            // The activate button stays hidden unless CardRules reports the card as pending first
            // use.
            if (CardRules.isPendingUsage(cardDetailComposite.getCardFirstUsage(), cardDetailComposite.getCardPriorUsage(), cardDetailComposite.getLastCardActionStatus())) {
                tvActivate.setVisibility(View.VISIBLE);
            }
            // Boolean.TRUE.equals treats a missing or non-Boolean CASHLINE value as a credit card.
            if (Boolean.TRUE.equals(recDetails.get("CASHLINE"))) {
                isCashLineCard = true;
                cashLineCardDetail = recDetails.getParcelable("CashLineDetails");
                cardBlockCodeResponse = presenter.findBlockCodeCardById(cashLineCardDetail.getCrCardID());
                setCardInfo(cashLineCardDetail.getEmbossName(),
                        cashLineCardDetail.getCrCardID(),
                        cashLineCardDetail.getCardCrLimitAmnt());
                cardImage.setImageResource(CardRules.getCardImageResId(getActivity(),
                        presenter.findCardLogoKey(cashLineCardDetail.getCardType()), null, true));
                // Cash-line cards hide both the supplementary list and the recurring biller row.
                supplementcarddetails.setVisibility(View.GONE);
                setRecurringHolder.setVisibility(View.GONE);


            } else {
                creditCardDetail = recDetails.getParcelable("CreditCardDetails");
                cardBlockCodeResponse = presenter.findBlockCodeCardById(creditCardDetail.getCrCardID());
                setCardInfo(creditCardDetail.getEmbossName(), creditCardDetail.getCrCardID(),
                        creditCardDetail.getCardCrLimitAmnt());
                cardImage.setImageResource(CardRules.getCardImageResId(getActivity(),
                        presenter.findCardLogoKey(creditCardDetail.getCardType()), null, true));
                setRecurringHolder.setVisibility(View.VISIBLE);
                supplementcarddetails.setVisibility(View.VISIBLE);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                this.supplementcarddetails.setLayoutManager(mLayoutManager);
                this.supplementcarddetails.setItemAnimator(new DefaultItemAnimator());
                // A zero change duration makes item updates redraw at once instead of animating.
                this.supplementcarddetails.getItemAnimator().setChangeDuration(0);
                DividerItemDecoration itemDecorator = new DividerItemDecoration(getActivity(),
                        DividerItemDecoration.VERTICAL);
                itemDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), 2131231377));
                supplementcarddetails.addItemDecoration(itemDecorator);
                final SupplementaryCardsAdapter supplementaryCardsAdapter =
                        new SupplementaryCardsAdapter(getActivity(), this, cardSettingsPresenter);
                supplementaryCardsAdapter.setCardDetails(cardDetailComposite, creditCardDetail);
                supplementaryCardsAdapter.setClickListener(this);
                this.supplementcarddetails.setAdapter(supplementaryCardsAdapter);
                // Stores both card objects in preferences2 under these keys so later reads can use
                // them.
                preferences2.putData("CARD_DETAIL_COMPOSITE", cardDetailComposite);
                preferences2.putData("creditCardInfo", creditCardDetail);


            }
            if (isVirtualClick) {
                // A virtual card hides the PIN change and recurring biller rows, overriding the
                // VISIBLE set above, and shows its spending limit taken from the composite.
                mPinChangeLayout.setVisibility(View.GONE);
                divider_line1.setVisibility(View.GONE);
                setRecurringHolder.setVisibility(View.GONE);
                mSpendingLimit.setVisibility(View.VISIBLE);
                spendingLimitDivider.setVisibility(View.VISIBLE);
                mSpendingLimitValue.setText(DigibankUtils.formatRupiah(cardDetailComposite.getSpendingLimit()));
                mVCBottomOPtion.setVisibility(View.VISIBLE);
                mCard_type.setText(getString(2131893640));
            } else {
                // For a physical card the spending limit row and the virtual card buttons are
                // hidden.
                mSpendingLimit.setVisibility(View.GONE);
                spendingLimitDivider.setVisibility(View.GONE);
                mVCBottomOPtion.setVisibility(View.GONE);
                mCard_type.setText(getString(2131889811));
            }

        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes the main card's supplementary list, and the flags are looked up by that
        // supplementary card's ID.
        String cardId = creditCardDetail.getSupplimentaryCards().get(position).getCrCardID();
        CardBlockCodeResponse blockCodeResponse = presenter.findBlockCodeCardById(cardId);

        // tag 1: ext card activation, tag 2: ext card pin change

        if ((Integer) v.getTag() == 1) {
            // ext card activation
            if (blockCodeResponse != null && blockCodeResponse.getCcClCardActivation() != null &&
                    blockCodeResponse.getCcClCardActivation().equals("1") || (!CardRules.isActionStatusAllowed(cardDetailComposite.getLastCardActionStatus()))) {
                // Same precedence as elsewhere: an activation flag of "1" or a disallowed action
                // status blocks the activation.
                if (isCashLineCard) {
                    showToastMessage(getString(2131887654), getString(2131887655));
                } else {
                    showToastMessage(getString(2131887650), getString(2131887651));
                }
                return;
            }
            // Records the supplementary position so onResume names this card in the success
            // message.
            supplementaryCardIndex = position;
            Intent intent = new Intent(getActivity(), DCPinChangeActivity.class);
            // Supplementary activation uses credit flowtype 11 and passes the supplementary card
            // object with SUPPLEMENTARY_CARD_ACTIVATION set to true.
            intent.putExtra("flowtype", 11);
            intent.putExtra("SUPLLEMENT_CARD_DETAILS", (Parcelable) creditCardDetail.getSupplimentaryCards().get(supplementaryCardIndex));
            intent.putExtra("SUPPLEMENTARY_CARD_ACTIVATION", true);
            startActivity(intent);
        } else if ((Integer) v.getTag() == 2) {

            // The PIN flag is checked against the supplementary card's own response; the action
            // status still comes from the main composite.
            if ((blockCodeResponse != null && blockCodeResponse.getCcClSetChangePin() != null) && blockCodeResponse.getCcClSetChangePin().equals("1") || (!CardRules.isActionStatusAllowed(cardDetailComposite.getLastCardActionStatus()))) {
                showToastMessage(getString(2131887650), getString(2131887651));
            } else {
                // ext cardpin change
                if (!CardRules.isBlockCodeAllowed(creditCardDetail.getSupplimentaryCards().get(position).getCrBlockCode())) {
                    showMessage("", getString(2131888180), getString(2131890925), -1);
                    return;
                }
                // Supplementary PIN change uses flowtype 13 and also sets
                // SUPPLEMENTARY_CARD_ACTIVATION to true.
                supplementaryCardIndex = position;
                Intent intent = new Intent(getActivity(), DCPinChangeActivity.class);
                intent.putExtra("flowtype", 13);
                intent.putExtra("SUPLLEMENT_CARD_DETAILS", (Parcelable) creditCardDetail.getSupplimentaryCards().get(supplementaryCardIndex));
                intent.putExtra("SUPPLEMENTARY_CARD_ACTIVATION", true);
                startActivity(intent);
            }
        }
    }
}
