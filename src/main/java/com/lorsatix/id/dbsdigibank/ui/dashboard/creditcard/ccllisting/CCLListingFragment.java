/*
 * Shows the user's credit and cash-line cards and sends a tap to a flow chosen by the listing type
 * in the fragment arguments. readArguments sets the title and analytics, then loadCards reads the
 * card data stored under "retrievePartyProductsLite", filters it by listing type into the shared
 * cards list, and hands that list to a CCLListingAdapter with one flag per card. A tap either
 * opens a flow through the router or runs a chain of card-state checks that ends in a toast, a
 * confirm dialog or a details request. The presenter's reply comes back through onData, which
 * picks the next screen by listing type. The selected card, its block code and pendingAction live
 * in fields between these callbacks, so a click must set them before any callback reads them.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.CardActionListener;
import com.lorsatix.CardActionPresenter;
import com.lorsatix.CardEStatementListRequest;
import com.lorsatix.CardEventSource;
import com.lorsatix.CardListActions;
import com.lorsatix.CardRewardsInfo;
import com.lorsatix.CardRewardsPresenter;
import com.lorsatix.CardRules;
import com.lorsatix.CardsRewardsCallback;
import com.lorsatix.CCLListingView;
import com.lorsatix.CclStatementListener;
import com.lorsatix.CreditCardPresenter;
import com.lorsatix.DialogCallback;
import com.lorsatix.EligibleTransactionsCallback;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.RetrieveEligibleTransactionsRequest;
import com.lorsatix.RewardCategoryRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CardBlockCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLEStatementResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.estatement.CCLEStatementFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstallmentsLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.RetrieveEligibleTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.CardsRewardsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinChangeActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse.CashLineCardDetl;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse.CreditCardDetl;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements several callback interfaces, so the adapter, the dialogs and the presenters all
 * report back to this one instance.
 */
public class CCLListingFragment extends AppBaseFragment<CCLListingView> implements CclStatementListener, OnItemClickListener2, EligibleTransactionsCallback, CardsRewardsCallback, CardActionListener, CardListActions {
	/*
	 ** Private Fields
	 */
	@NonNull
	private final List<Object> cards;

	/**
	 * Tells submitCardAction, the activation dialog, onActionButtonClick, onStatementLoaded and
	 * onTwoFactorSuccess whether the last selected card is a cash line; each click sets it before
	 * storing the card.
	 */
	private boolean isCashLine = false;

	/**
	 * Loads card details in submitCardAction, and in onData decides which replies move the flow
	 * on.
	 */
	@Inject
	CreditCardPresenter listingPresenter;

	/**
	 * Fetches the transactions eligible for installment conversion for listing types 3, 6 and 9.
	 */
	@Inject
	CardActionPresenter cardActionPresenter;

	/**
	 * Receives the reward-category request for listing type 2; the reply arrives at
	 * onRewardsLoaded.
	 */
	@Inject
	CardRewardsPresenter cardInfoPresenter;

	/**
	 * Starts the recharge flow, both from a confirmed activation dialog and from item operation 1.
	 */
	@Inject
	RechargePresenter2 cardNavigator;

	/**
	 * Opens the card-management flow for type 8 and the card-details flow for types 7, 3 and 12.
	 */
	@Inject
	MfeCoordinator cardFlowRouter;

	/**
	 * These views are filled by CCLListingFragment_ViewBinding, and readArguments writes to
	 * tvToolbarTitle and rlHeader, so it must run only after binding.
	 */
	@BindView(com.lorsatix.fd_manage.R.id.main_navbar)
	RelativeLayout rlHeader;
	@BindView(com.lorsatix.ut_landing_extn.R.id.rv_cards)
	RecyclerView rvCreditCards;
	@BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
	DBSTextView tvToolbarTitle;

	@BindView(com.lorsatix.ut_landing_extn.R.id.content_frame)
	ConstraintLayout constraintLayout;

	/**
	 * Read from "DYNA_PARAM"; sent with the type-12 analytics event and passed to
	 * openCardDetailsWithParam.
	 */
	private String dynaParam;
	/**
	 * Defaults to 0 when the key is absent; it is forwarded only to openCardDetails.
	 */
	private int entryPoint;

	/**
	 * All three dialogs share this callback, so pendingAction, set by whichever show method ran
	 * last, decides what a confirm does.
	 */
	private final DialogCallback dialogCallback = new DialogCallback() {
		@Override
		public void onPositiveClick() {
			// Confirming the expired or lost dialog loads the selected card's details, and
			// confirming activation starts recharge; any other value does nothing.
			if (pendingAction.equals("cardExpired") || pendingAction.equals("cardLost")) {
				submitCardAction();
			} else if (pendingAction.equals("cardActivated")) {
				cardNavigator.invokeRechargeFlow();
			}
		}

		// Dismissing leaves pendingAction unchanged; the next dialog overwrites it.
		@Override
		public void onNegativeClick() {

		}
	};

	/**
	 * Block codes of the card last opened through item operation 0; onActionButtonClick reads them
	 * after the details reply.
	 */
	private CardBlockCodeResponse cardBlockCode;
	/**
	 * Comes from "CCL_LISTING_TYPE" and drives the title, the header style, the card filter, click
	 * routing and the screen shown after details load.
	 */
	private int listingType = 0;

	/**
	 * Holds "cardExpired", "cardLost" or "cardActivated", as set by the dialog show methods.
	 */
	private String pendingAction;
	/**
	 * Each click refreshes only one of creditCardDetl and cashLineCardDetl; the other keeps the
	 * card from an earlier click.
	 */
	private CardListCompositeResponse.CardDetl cardDetl;
	private CreditCardDetl creditCardDetl;
	private CashLineCardDetl cashLineCardDetl;

	{
		// The initializer runs before the constructor body, so cards is non-null from the start.
		cards = new ArrayList<>();
	}

	/**
	 * The bundle must carry the keys that readArguments reads, because the fragment takes its
	 * whole configuration from its arguments.
	 */
	public static Fragment newInstance(final Bundle bundle) {

		final Fragment fragment = new CCLListingFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Sets the title and analytics per type, then rebuilds the list. For example, type 7 sets its
	 * own title and tracks a page, type 12 starts the tracking flow, and any type not named here
	 * gets the default title.
	 */
	private void readArguments(final Bundle bundle) {

		entryPoint = bundle.getInt("entryPoint", 0);
		dynaParam = bundle.getString("DYNA_PARAM");
		// A missing key yields 0, which loadCards treats as a credit-card listing.
		this.listingType = bundle.getInt("CCL_LISTING_TYPE");
		if (listingType == 2) {
			tvToolbarTitle.setText(getString(2131888169));

		} else if (listingType == 7) {
			tvToolbarTitle.setText(getString(2131887935));
			trackAdobeAnalytic(getString(2131887916));
		} else if (listingType == 8) {
			tvToolbarTitle.setText(getString(2131887656));
			trackAdobeAnalytic(getString(2131887884));
		} else if (listingType == 12) {
			// startTrackingFlow reads dynaParam, which was set a few lines above, so this call
			// must stay after that read.
			startTrackingFlow();
			tvToolbarTitle.setText(getString(2131892254));

		} else {
			tvToolbarTitle.setText(getString(2131892254));
		}
		// The list is rebuilt on every read, including on refresh.
		loadCards();
	}

	@Override
	public String getPageType() {
		// Only types 3 and 2 report a page type; every other type returns an empty string.
		if (listingType == 3) {
			return getString(2131890193);
		} else if (listingType == 2) {
			return getString(2131891829);
		} else {
			return "";
		}
	}

	@Override
	public int layoutId() {
		return 2131558873;
	}

	/**
	 * Sends the analytics event that carries the dyna param.
	 */
	private void startTrackingFlow() {
		AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.createEvent(getString(2131887970));
		// dynaParam is attached exactly as read from the arguments.
		analyticsEvent.setAppCcmTid(dynaParam);
		trackWithVbOnly(getString(2131887970), analyticsEvent);

	}

	@Override
	public void setUpFragmentUI(@NonNull final Intent intent, @Nullable final Bundle savedInstance, @NonNull final View view) {
		super.setUpFragmentUI(intent, savedInstance, view);
		// readArguments writes to bound views, so it runs after the base setup here.
		readArguments(getArguments());
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Passes the four injected presenters to the base fragment.
		setPresenters(cardActionPresenter, cardInfoPresenter, cardNavigator, listingPresenter);
	}

	@Override
	public void onRefreshFragment(Bundle bundle) {
		// Rereads from the new bundle, so the listing type, title and list can change without
		// creating a new fragment.
		readArguments(bundle);
	}

	private void loadCards() {
		RetrievePartyProductsLiteResponse cardsDataList = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
		// Clearing first keeps cards from being duplicated when onRefreshFragment reloads the
		// list.
		if (cards != null) cards.clear();
		// Header styling depends on listingType, which readArguments has already set.
		applyCompactHeader();
		// Types 0, 2, 7, 10 and 12 list credit cards; 6 and 9 list cash lines; 8 lists the
		// presenter's filtered credit cards; 3 lists credit cards first, then cash lines. Any
		// other type leaves the list empty.
		switch (listingType) {
			case 0:
			case 2:
			case 7:
			case 10:
			case 12:
				cards.addAll(presenter.getCreditCards(cardsDataList.getCreditCardDetls()));
				break;
			case 6:
			case 9:
				cards.addAll(presenter.getCashLineCards(cardsDataList.getCashLineCardDetls()));
				break;
			case 8:
				cards.addAll(presenter.getFilteredCreditCards(cardsDataList.getCreditCardDetls()));
				break;
			case 3:
				cards.addAll(presenter.getCreditCards(cardsDataList.getCreditCardDetls()));
				cards.addAll(presenter.getCashLineCards(cardsDataList.getCashLineCardDetls()));
				break;
		}
		// A new adapter is built on each load, from the current list and a flag array computed
		// from that same list.
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		rvCreditCards.setLayoutManager(layoutManager);
		final CCLListingAdapter adapter = new CCLListingAdapter(getActivity(), cards, preferences2, presenter, buildCardSelection(), listingType);
		// Taps on items reach onItemClick through this listener.
		adapter.setListener(this);
		rvCreditCards.setAdapter(adapter);
	}

	/**
	 * Returns one flag per card, at the same index. A flag is true only when CardRules finds the
	 * card inactive and the activation flag is "0". For example, an inactive card with flag "0"
	 * gives true, the same card with "1" gives false, and a card with no details or no block codes
	 * gives false.
	 */
	private boolean[] buildCardSelection() {
		final boolean[] cardSelection = new boolean[cards.size()];
		for (int position = 0; position < cards.size(); position++) {
			String cardId;
			// Any element that is not a CashLineCardDetl is cast to CreditCardDetl.
			if (cards.get(position) instanceof CashLineCardDetl) {
				cardId = ((CashLineCardDetl) cards.get(position)).getCrCardID();
			} else {
				cardId = ((CreditCardDetl) cards.get(position)).getCrCardID();
			}
			final CardListCompositeResponse.CardDetl cardInfo = presenter.findCardById(cardId);
			final CardBlockCodeResponse cardBlockCode = presenter.findBlockCodeCardById(cardId);
			if (cardInfo == null || cardBlockCode == null) {
				cardSelection[position] = false; // missing card info
				continue;
			}
			cardSelection[position] = CardRules.isInactiveCard(cardBlockCode, cardInfo) && (cardBlockCode.getCcClCardActivation() != null && cardBlockCode.getCcClCardActivation().equals("0"));

		}

		return cardSelection;
	}

	@Override
	public void onItemClick(View view, int position) {
		// The tag must be an Integer; unboxing a null tag throws, and any other tag type fails the
		// cast. Tag 0 opens the card, tag 1 starts recharge, and other tags are ignored.
		final int operationId = (int) view.getTag();
		switch (operationId) {
			case 0:
				// The checks run in this order: type 8, then 7 or a credit card in type 3, then
				// 12. A cash line in type 3 and every remaining type fall through to the
				// card-state checks.
				if (listingType == 8) {
					cardFlowRouter.getCardManagementFlow().openCard((CreditCardDetl) cards.get(position));
				} else if (listingType == 7 || (listingType == 3 && cards.get(position) instanceof CreditCardDetl)) {
					cardFlowRouter.getCardDetailsFlow().openCardDetails((CreditCardDetl) cards.get(position), entryPoint);
				} else if (listingType == 12) {
					cardFlowRouter.getCardDetailsFlow().openCardDetailsWithParam((CreditCardDetl) cards.get(position), dynaParam);
				} else {
					if (cards.get(position) instanceof CashLineCardDetl) {
						isCashLine = true;
						onCashLineCardClicked(position);
					} else {
						isCashLine = false;
						onCreditCardClicked(position);
					}
				}
				break;
			// Stores the card and its kind for later callbacks, but leaves cardDetl and
			// cardBlockCode as they were.
			case 1:
				if (cards.get(position) instanceof CashLineCardDetl) {
					isCashLine = true;
					cashLineCardDetl = (CashLineCardDetl) cards.get(position);
				} else {
					isCashLine = false;
					creditCardDetl = (CreditCardDetl) cards.get(position);
				}
				cardNavigator.invokeRechargeFlow();
				break;
		}
	}

	/**
	 * Runs the checks in order, and the first match wins. Missing data shows the generic error, a
	 * dashboard flag of "1" shows a toast, and an inactive card with activation flag "0" shows the
	 * activation dialog. An expired or lost card shows its dialog only if the last action status
	 * allows it, and a toast otherwise. A blocked card shows a toast. A restricted card loads
	 * details only when its view-account flag is "0". Any other card loads details.
	 */
	private void onCashLineCardClicked(int position) {
		isCashLine = true;
		cashLineCardDetl = (CashLineCardDetl) cards.get(position);
		// Both lookups go into fields, because onActionButtonClick reads them after the details
		// reply arrives.
		cardDetl = presenter.findCardById(cashLineCardDetl.getCrCardID());
		cardBlockCode = presenter.findBlockCodeCardById(cashLineCardDetl.getCrCardID());

		if (cardDetl == null || cardBlockCode == null) { // card details or block code missing: show the generic error
			// null is not a RetrieveEligibleTransactionsResponse, so this goes straight to the
			// base handleResponse.
			handleResponse(null);
		} else if (cardBlockCode.getDashboard() != null && cardBlockCode.getDashboard().equals("1")) {
			showToastMessage(getString(2131887654), getString(2131887655));
		} else if (CardRules.isInactiveCashLine(cashLineCardDetl.getCardAcctStatus(), cardDetl.getCardFirstUsage(), cardDetl.getLastCardActionStatus(), cardDetl.getCardPriorUsage()) && (cardBlockCode.getCcClCardActivation() != null && cardBlockCode.getCcClCardActivation().equals("0"))) {
			showActivatedDialog();
		} else if (CardRules.isExpired(cardDetl.getCardFirstUsage(), cardDetl.getLastCardActionStatus(), cardDetl.getCardPriorUsage(), cardDetl.getExpired(), cardDetl.getLastExpireDate(), cardDetl.getCardExpiryDate())) { // check expired
			// isActionAllowed on the last action status decides whether the user is offered the
			// dialog or only a message.
			if (CardRules.isActionAllowed(cardDetl.getLastCardActionStatus()))
				showExpiredDialog(); // inflate card expired dialog
			else
				showToastMessage(getString(2131887654), getString(2131887655));
		} else if (CardRules.isLost(cashLineCardDetl.getAccLevelBlockCodeAuto(), cashLineCardDetl.getAccLevelBlockCodeManual(), cashLineCardDetl.getCrBlockCode())) { // check lost card
			if (CardRules.isActionAllowed(cardDetl.getLastCardActionStatus()))
				showLostDialog(); // inflate card lost dialog
			else
				showToastMessage(getString(2131887654), getString(2131887655));
		} else if (CardRules.isBlocked(cashLineCardDetl.getAccLevelBlockCodeAuto(), cashLineCardDetl.getAccLevelBlockCodeManual(), cashLineCardDetl.getCrBlockCode())) {
			showToastMessage(getString(2131888181), getString(2131888182));
		} else if (CardRules.isRestricted(cardBlockCode, cardDetl)) {
			if (cardBlockCode.getCcClViewAccountDetails() != null && cardBlockCode.getCcClViewAccountDetails().equals("0"))
				submitCardAction();
			else
				showToastMessage(getString(2131887650), getString(2131887651));
		} else {
			submitCardAction();
		}
	}

	/**
	 * Same order of checks as for cash lines: a card that passes every check loads its details, as
	 * does a restricted card whose view-account-details flag is "0", or one whose dialog is
	 * confirmed.
	 */
	private void onCreditCardClicked(int position) {
		isCashLine = false;
		creditCardDetl = (CreditCardDetl) cards.get(position);
		cardDetl = presenter.findCardById(creditCardDetl.getCrCardID());
		cardBlockCode = presenter.findBlockCodeCardById(creditCardDetl.getCrCardID());

		if (cardDetl == null || cardBlockCode == null) { // card details or block code missing: show the generic error
			handleResponse(null);
		} else if (cardBlockCode.getDashboard() != null && cardBlockCode.getDashboard().equals("1")) {
			// Uses the same message pair as the restricted case below.
			showToastMessage(getString(2131887650), getString(2131887651));
		} else if (CardRules.isInactiveCard(cardBlockCode, cardDetl) && (cardBlockCode.getCcClCardActivation() != null && cardBlockCode.getCcClCardActivation().equals("0"))) {
			showActivatedDialog();
		} else if (CardRules.isExpired(cardDetl.getCardFirstUsage(), cardDetl.getLastCardActionStatus(), cardDetl.getCardPriorUsage(), cardDetl.getExpired(), cardDetl.getLastExpireDate(), cardDetl.getCardExpiryDate())) { // check expired
			if (CardRules.isActionAllowed(cardDetl.getLastCardActionStatus()))
				showExpiredDialog(); // inflate card expired dialog
			else
				showToastMessage(getString(2131887650), getString(2131887651));
		} else if (CardRules.isLost(creditCardDetl.getAccLevelBlockCodeAuto(), creditCardDetl.getAccLevelBlockCodeManual(), creditCardDetl.getCrBlockCode())) { // check lost card
			if (CardRules.isActionAllowed(cardDetl.getLastCardActionStatus()))
				showLostDialog(); // inflate card lost dialog
			else
				showToastMessage(getString(2131887650), getString(2131887651));
		} else if (CardRules.isBlocked(creditCardDetl.getAccLevelBlockCodeAuto(), creditCardDetl.getAccLevelBlockCodeManual(), creditCardDetl.getCrBlockCode())) {
			// A blocked credit card gets its own message pair and never reaches the details
			// request.
			showToastMessage(getString(2131887855), getString(2131887856));
		} else if (CardRules.isRestricted(cardBlockCode, cardDetl)) {
			if (cardBlockCode.getCcClViewAccountDetails() != null && cardBlockCode.getCcClViewAccountDetails().equals("0"))
				submitCardAction();
			else
				showToastMessage(getString(2131887650), getString(2131887651));
		} else {
			submitCardAction();
		}
	}

	/**
	 * Uses the card stored by the last click, either directly after the checks or later from a
	 * confirmed dialog. The third argument tells the presenter whether the card is a cash line.
	 */
	private void submitCardAction() {
		if (isCashLine)
			listingPresenter.loadCreditCardDetails(cashLineCardDetl.getCardAcctId(), cashLineCardDetl.getCrCardID(), true);
		else
			listingPresenter.loadCreditCardDetails(creditCardDetl.getCardAcctId(), creditCardDetl.getCrCardID(), false);
	}


	/**
	 * Selection and removal events are ignored.
	 */
	@Override
	public void onCardSelected(CardEventSource card) {

	}

	@Override
	public void onCardRemoved(CardEventSource card) {

	}

	@Override
	public void onData(Object data) {
		// Only replies that listingPresenter accepts as its response type move the flow on; other
		// data is dropped.
		if (listingPresenter.isResponseType(data)) {
			onActionButtonClick();
		}
	}

	/**
	 * Picks the next step once card details have loaded, based on listingType.
	 */
	private void onActionButtonClick() {
		switch (listingType) {
			// For types 3, 6 and 9, conversion is refused when the conversion flag is "1" or "2",
			// the account status is not "A", or expired is "true", and flag "2" gets its own
			// message. For example, flag "0", status "A" and expired "false" send the request. If
			// cardBlockCode or any checked value is null, the guard is false and the request is
			// sent.
			case 3:
			case 6:
			case 9:
				if (cardBlockCode != null && cardBlockCode.getCcInstallmentConversion() != null && cardBlockCode.getCardAcctStatus() != null && cardDetl.getExpired() != null
						&& (cardBlockCode.getCcInstallmentConversion().equals("1") || cardBlockCode.getCcInstallmentConversion().equals("2") || !cardBlockCode.getCardAcctStatus().equals("A") || cardDetl.getExpired().equals("true"))) {
					if (cardBlockCode.getCcInstallmentConversion().equals("2"))
						showToastMessage(getString(2131887639), getString(2131887640));
					else
						showToastMessage(getString(2131887654), getString(2131887655));
				} else {
					// The request takes its card id and product type from cashLineCardDetl.
					RetrieveEligibleTransactionsRequest request = new RetrieveEligibleTransactionsRequest();
					request.setCardId(cashLineCardDetl.getCrCardID());
					request.setProdType(cashLineCardDetl.getCardProdType());
					cardActionPresenter.retrieveEligibleTransactions(request);
				}
				break;
			case 2:
				// Rewards open only when the redemption flag is "0" and CardRules finds both
				// status codes empty; otherwise a toast is shown.
				if (cardBlockCode != null && cardBlockCode.getCcRewardsRedemptions() != null && cardBlockCode.getCcRewardsRedemptions().equals("0") && CardRules.areBothCodesEmpty(creditCardDetl.getCardStatus(), creditCardDetl.getCardAcctStatus()))
					requestCardStatus();
				else
					showToastMessage(getString(2131887936), getString(2131887926));

				break;
			case 10:
				// The cash-line marker goes to the request as the string "true" or "false"; the
				// reply arrives at onStatementLoaded.
				CardEStatementListRequest cardEStatementListRequest = new CardEStatementListRequest();
				if (isCashLine) {
					cardEStatementListRequest.setAcctId(cashLineCardDetl.getCardAcctId());
					cardEStatementListRequest.setIsCashLineCard("true");
				} else {
					cardEStatementListRequest.setAcctId(creditCardDetl.getCardAcctId());
					cardEStatementListRequest.setIsCashLineCard("false");
				}
				presenter.requestEStatementList(cardEStatementListRequest);
				break;
			default:
				// The details bundle is built from isCashLine and both card fields, so
				// CardRules.buildCardDetailBundle decides which card to use.
				replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CCLDetailsFragment.newInstance(CardRules.buildCardDetailBundle(isCashLine, creditCardDetl, cashLineCardDetl)), getFragmentManager(), true, false);
				break;
		}
	}

	private void requestCardStatus() {
		// Does nothing when there are no card details. Otherwise it stores the selected credit
		// card under "creditCardInfo" before sending the request.
		if (cardDetl != null) {
			preferences2.putData("creditCardInfo", this.creditCardDetl);
			RewardCategoryRequest request = new RewardCategoryRequest();
			request.setCardId(cardDetl.getCardId());
			cardInfoPresenter.onEvent(request);
		}
	}

	/**
	 * Applies the compact header for some of the listing types.
	 */
	private void applyCompactHeader() {
		// Types 7, 8 and 12 get a white header, a hidden btn_kasisto, a different back icon and a
		// different background. Nothing is reset for other types.
		if (listingType == 7
				|| listingType == 8
				|| listingType == 12) {
			rlHeader.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.white));
			btn_kasisto.setVisibility(View.GONE);
			mBtnBack.setImageResource(2131231620);
			constraintLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), 2131099692));
		}
	}

	private void showActivatedDialog() {
		// Set before the dialog appears so that a confirm starts recharge; the title depends on
		// isCashLine.
		pendingAction = "cardActivated";
		showDialogWithCallbackId(com.lorsatix.utmf.purchase.R.drawable.img_display_04, isCashLine ? getString(2131886630) : getString(2131886631),
				getString(2131886632), getString(2131886626), getString(2131888301), dialogCallback);
	}

	private void showExpiredDialog() {
		// A confirm loads the card's details through submitCardAction.
		pendingAction = "cardExpired";
		showDialogWithCallbackId(com.lorsatix.utmf.purchase.R.drawable.img_display_04, getString(2131888312), getString(2131888313),
				getString(2131891394), getString(2131887196), dialogCallback);
	}

	private void showLostDialog() {
		// Shares its confirm path with the expired dialog.
		pendingAction = "cardLost";
		showDialogWithCallbackId(com.lorsatix.utmf.purchase.R.drawable.img_display_04, getString(2131888315),
				getString(2131888316), getString(2131891394), getString(2131888301), dialogCallback);
	}

	@Override
	public void onRewardsLoaded(CardsRewardsResponse rewardsResponse) {
		Bundle args = new Bundle();
		// Wraps the rewards with the display name, spaced card number and type of the credit card
		// stored by the last credit click.
		args.putParcelable("CREDIT_REWARDS_LIST", new CardRewardsInfo(rewardsResponse, creditCardDetl.getCardDisplayName(), CardRules.formatCardNumberSpaced(creditCardDetl.getCrCardID()), creditCardDetl.getCardType()));
		replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RewardsListingFragment.newInstance(args), getFragmentManager(), true, false);
	}

	/**
	 * Errors are ignored and no message is shown.
	 */
	@Override
	public void onRewardsError(String errorMessage) {
	}

	@Override
	public void handleResponse(BaseResponse baseResponse) {
		// Handles an eligible-transactions response only when its status is "S001" (any case),
		// choosing the dialog text by isCashLine; other statuses are ignored. Every other
		// response, including null, goes to the base class.
		if (baseResponse instanceof RetrieveEligibleTransactionsResponse) {
			RetrieveEligibleTransactionsResponse eligibleTransactionsResponse = (RetrieveEligibleTransactionsResponse) baseResponse;
			if (eligibleTransactionsResponse.getStatusCode_retrieveEligibleTransactions().equalsIgnoreCase("S001")) {
				if (isCashLine)
					showDialog(getString(2131889628), getString(2131889627), getString(com.lorsatix.qris.R.string.ok), 2);
				else
					showDialog(getString(2131889626), getString(2131889625), getString(com.lorsatix.qris.R.string.ok), 2);
			}
		} else {
			super.handleResponse(baseResponse);
		}
	}

	@Override
	public void onEligibleTransactionsRetrieved(RetrieveEligibleTransactionsResponse retrieveEligibleTransactionsResponse) {
		// Acts only on status "0": it stores the cash line under "CashLineDetails" and opens the
		// installments landing screen. Any other status does nothing.
		if (retrieveEligibleTransactionsResponse.getStatusCode().equals("0")) {
			Bundle args = new Bundle();
			args.putParcelable("retrieveEligibleTransactions", retrieveEligibleTransactionsResponse);
			preferences2.putData("CashLineDetails", cashLineCardDetl);
			replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CLInstallmentsLandingFragment.newInstance(args), getFragmentManager(), true, false);
		}
	}

	@Override
	public void onStatementLoaded(CCLEStatementResponse cardEStatementResponse) {
		Bundle args = new Bundle();
		// Passes isCashLine under "CASHLINE" together with the statement response.
		args.putBoolean("CASHLINE", isCashLine);
		args.putParcelable("CARD_ESTATEMENT", cardEStatementResponse);
		replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CCLEStatementFragment.newInstance(args), getFragmentManager(), true, false);

	}

	@Override
	public void doBackButtonAction() {
		// Types 7 and 12 send a back event to analytics before the default back handling runs.
		if (listingType == 7)
			trackEvents(getString(2131887916), null, getString(2131887920));
		else if (listingType == 12)
			trackEvents(getString(2131887970), null, getString(2131886309));
		super.doBackButtonAction();
	}

	@Override
	public void onTwoFactorSuccess(BaseResponse baseResponse) {
		// A cash line opens the PIN-change screen with flow type 12, and only when the list is not
		// empty; a credit card always opens it with flow type 11.
		if (isCashLine) {
			Intent intent = new Intent(getActivity(), DCPinChangeActivity.class);
			if (!CollectionUtils.isEmpty(cards)) {
				intent.putExtra("CashLineDetails", cashLineCardDetl);
				intent.putExtra("flowtype", 12);
				startActivity(intent);
			}
		} else {
			Intent intent = new Intent(getActivity(), DCPinChangeActivity.class);
			intent.putExtra("flowtype", 11);
			intent.putExtra("CreditCardDetails", creditCardDetl);
			startActivity(intent);
		}

	}


}
