/*
 * Runs a multi-step card PIN flow: it reads a flow type and card details from the launching
 * intent, shows the steps through a fragment navigator, and subscribes to an application-wide
 * redux store. Each store change reaches onStateChanged, which closes the flow, sends a CVV check
 * through the presenter, or passes PINs to a hidden WebView page whose JavaScript encrypts them
 * and calls back through JsEncryptionBridge. The encrypted PIN becomes a request chosen by
 * flowType and goes to the presenter. Presenter callbacks then dispatch success or failure actions
 * back to the store, routed by lastValidationStep.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange;

import io.reactivex.subjects.BehaviorSubject;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lorsatix.ChangePinAppState;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.PinUpdateRequest;
import com.lorsatix.changepin.core.DBSFragmentNavigator;
import com.lorsatix.changepin.core.DBSFragmentNavigatorRootAdapter;
import com.lorsatix.changepin.redux.DBSChangePinRedux;
import com.lorsatix.changepin.redux.DBSChangePinState;
import com.lorsatix.changepin.redux.cvv.CVVActions;
import com.lorsatix.changepin.redux.navigation.NavStates;
import com.lorsatix.changepin.redux.pin.PinChangeActions;
import com.lorsatix.CardBlockRequest;
import com.lorsatix.CreditCardPinUpdateRequest;
import com.lorsatix.id.dbsdigibank.DBIDApplication;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.CvvResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCActivateCompleteFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.RequestNewCardDialog;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardBlockNewResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.RetrieveCardDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.Logger5;
import com.lorsatix.StringUtils4;
import com.lorsatix.VerifyCardCvvRequest;
import com.lorsatix.ViewActions;
import com.lorsatix.DCPinChangeView;
import com.lorsatix.CardActivationRequest;
import com.lorsatix.ForgotCardPinUpdateRequest;
import com.lorsatix.DialogActionData;
import com.lorsatix.RetrieveCardDetailsRequest;
import com.lorsatix.CardPinVerifyRequest;
import com.zensarix.reductor.Actions;
import com.zensarix.reductor.Cancelable;
import com.zensarix.reductor.Store;

public class DCPinChangeActivity extends AppBaseActivity<ViewActions> implements DCPinChangeView {
    /**
     * Error category sent with failure actions. It is "" after initViews and null at the start of
     * handleErrorResponse, and response handlers assign it just before dispatching.
     * handleCvvResponse does not reset it, so a plain failure there carries whatever value was set
     * before.
     */
    private String errorType;
    /**
     * Store from the change-pin redux singleton, used only by cancelTransaction. unsubscribeStore
     * nulls it, after which cancelTransaction does nothing.
     */
    private Store changePinStore;
    /**
     * Static, so every instance shares it. The encryption listener and the presenter callbacks
     * read it. It is -1 when the intent has no "flowtype" extra, and -1 falls into the default or
     * no-op branch of every check.
     */
    private static int flowType;
    /**
     * Names the request that was sent last, so later responses can be routed: "CVV_VALIDATION",
     * "OLD_PIN_VALIDATION", "CHANGE_PIN_VALIDATION", "FORGOT_PIN_VALIDATION" or
     * "CC_CL_PIN_VALIDATION". initViews sets it to null.
     */
    private String lastValidationStep = "";

    /**
     * Built only in flow 10, once the encrypted PIN arrives.
     */
    private CardActivationRequest ccPinRequest;
    /**
     * CVV taken from the store when CVV validation is requested. It is reused in every later PIN
     * request of the same flow.
     */
    private String secureCode;
    /**
     * Hosts the local encryption page loaded by setupPinEncryption. PINs go in as javascript:
     * URLs, and results come back through the "android" bridge.
     */
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Read from the intent only in flows 11 and 13. It chooses between the supplementary card
     * details and the primary credit card details.
     */
    private boolean isSupplementaryCard;
    private RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetails;
    private RetrievePartyProductsLiteResponse.CashLineCardDetl cashLineDetails;

    private RetrievePartyProductsLiteResponse.SupplimentaryCard supplementaryCardDetails;

    DBSFragmentNavigator fragmentNavigator;
    BehaviorSubject<DBSChangePinState> pinState;
    /**
     * Application-level store. Its subscription drives onStateChanged, and the presenter callbacks
     * dispatch their results to it.
     */
    private Store<ChangePinAppState> store;
    /**
     * Handle for cancelling the subscription made in initStore. It is null before subscribing and
     * after unsubscribeStore.
     */
    private Cancelable storeSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        applyDefaultStatusBar();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the store subscription so state changes no longer reach onStateChanged on a
        // destroyed activity.
        unsubscribeStore();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_container_frame;
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        String productType;
        flowType = getIntent().getIntExtra("flowtype", -1);
        // Picks the card source and the product-type string given to the root adapter. For
        // example, 13 reads "CreditCardDetails" and yields "FLOW_CC_PIN_UDATE", and 12 reads
        // "CashLineDetails" and yields "FLOW_CL_ACTIVATION". Flows 4, 5 and 10 yield "".
        switch (flowType) {
            case 11:
            case 13:
                creditCardDetails = getIntent().getParcelableExtra("CreditCardDetails");
                isSupplementaryCard = getIntent().getBooleanExtra("SUPPLEMENTARY_CARD_ACTIVATION", false);
                if (isSupplementaryCard) {
                    // Read only when the supplementary flag is set. Otherwise the field stays
                    // null, and later code reads it only behind the same flag.
                    supplementaryCardDetails = getIntent().getParcelableExtra("SUPLLEMENT_CARD_DETAILS");
                }
                productType = flowType == 11 ? "FLOW_CC_ACTIVATION" : "FLOW_CC_PIN_UDATE";
                break;
            case 12:
            case 14:
                cashLineDetails = getIntent().getParcelableExtra("CashLineDetails");
                productType = flowType == 12 ? "FLOW_CL_ACTIVATION" : "FLOW_CL_PIN_UDATE";
                break;
            default:
                productType = "";
                break;
        }
        String cardNumber = getIntent().getStringExtra("CARD_NUMBER");
        // Fall back to a placeholder when CARD_NUMBER is missing
        if (cardNumber == null) {
            cardNumber = "xxxx";
        } else {
            // Keeps only the last four characters, so "4111222233334444" becomes "4444". The extra
            // must be at least four characters long, because substring throws on a negative start.
            cardNumber = cardNumber.substring(cardNumber.length() - 4);
        }
        // The WebView page and the listener must exist before the store subscription starts
        // delivering states that call webView.loadUrl or reach the listener.
        setupPinEncryption();
        initStore();
        // Kept separately from store, so cancelTransaction can dispatch the kill action to the
        // change-pin store.
        changePinStore = DBSChangePinRedux.getInstance().$store();
        fragmentNavigator = DBSFragmentNavigator.create(R.id.content_frame);
        Toolbar toolbar = findViewById(com.lorsatix.cc_sbi.R.id.toolbar);
        fragmentNavigator.setAdapter(new DBSFragmentNavigatorRootAdapter(getSupportFragmentManager(),
                fragmentNavigator, cardNumber, productType));
        fragmentNavigator.setToolbar(toolbar);
        // Cash-line flows 12 and 14 skip CVV entry and open the new-PIN screen. Every other flow
        // starts at CVV validation.
        if (flowType == 12 || flowType == 14) {
            fragmentNavigator.navigateTo(NavStates.CREATE_NEW_PIN.getState());
        } else {
            fragmentNavigator.navigateTo(NavStates.VALIDATE_CVV.getState());
        }
        errorType = "";
        // A null step makes trackScreenAnalytics take the non-CVV branch. For flow 11,
        // isNotEmpty(null) is false, so the create-new-pin screen name is tracked.
        lastValidationStep = null;
        trackScreenAnalytics();
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the kill action goes to the change-pin store, then the
        // navigator stack is cleared and the activity finished.
        super.onBackPressed();
        // Clear the redux data
        cancelTransaction();
        closeFlow();
    }

    @Override
    public void doBackButtonAction() {
        // onBackPressed runs first and already finishes the activity, and only then does the base
        // back action run.
        onBackPressed();
        super.doBackButtonAction();
    }

    @Override
    public void onConfirm(int type, int screenMode) {
        // The 100 matches the type given to the dialog in showPinLimitExceededDialog. Confirming
        // that dialog cancels the transaction instead of running the base handling.
        if (type == 100) {
            cancelTransaction();
        } else {
            super.onConfirm(type, screenMode);
        }
    }

    @Override
    public void onBack(int type, int screenMode) {
        // Same rule as onConfirm: dismissing the type-100 dialog with back also cancels the
        // transaction.
        if (type == 100) {
            cancelTransaction();
        } else {
            super.onBack(type, screenMode);
        }
    }

    /**
     * Builds a block request with fixed product, update and card types and hands it to
     * presenter.showError. onCardBlockResponse later dispatches the failure that matches
     * lastValidationStep.
     */
    private void submitCardBlock() {
        CardBlockRequest cardBlockRequest = new CardBlockRequest();
        cardBlockRequest.setProdType("DRCARD");
        cardBlockRequest.setUpdType("03");
        cardBlockRequest.setCardType("PCARD");
        presenter.showError(cardBlockRequest);
    }

    private void closeFlow() {
        // The navigator stack is cleared before finish, so no fragment from this flow is left
        // behind.
        fragmentNavigator.clearStack();
        finish();
    }
    /**
     * Fills the given request in place and returns that same object, so the reassignments at the
     * call sites change nothing.
     */
    private CreditCardPinUpdateRequest populateCardDetails(CreditCardPinUpdateRequest pinRequest, String creditCardId, String productType, String cardDisplayName) {
        pinRequest.setCardId(creditCardId);
        pinRequest.setProdType(productType);
        pinRequest.setCardHolderName(cardDisplayName);
        return pinRequest;
    }

    /**
     * Handles the CVV result for credit-card flows. Status "0" dispatches success with the product
     * string for flows 11 and 13. Flows 12 and 14 reach the default and dispatch nothing.
     */
    private void handleCvvResponse(CvvResponse response) {
        if (response.getStatusCode().equals("0")) {
            CVVActions cvvActions = Actions.from(CVVActions.class);
            switch (flowType) {
                case 11:
                    store.dispatch(cvvActions.cvvAuthSuccess(getString(R.string.success_dc_thank_you),
                            "FLOW_CC_ACTIVATION"));
                    break;
                case 13:
                    store.dispatch(cvvActions.cvvAuthSuccess(getString(R.string.success_dc_thank_you),
                            "FLOW_CC_PIN_UDATE"));
                    break;
                default:
                    break;
            }
        } else if (response.getStatusCode().equalsIgnoreCase("S533")) {
            // Stays -1 when the description is null or the number cannot be parsed. -1 then falls
            // to the plain failure at the end.
            int cvvAttemptsLeft = -1;
            // The attempt count is the value after '=' in the last comma-separated part
            String errorDescription = response.getErrDesc();
            if(errorDescription!=null) {
                // Example: "a,b,count=4" splits into three parts. The last part is "count=4", the
                // text after '=' is "4", and the count is 4. With no '=', indexOf gives -1, so +1
                // keeps the whole part.
                String[] stringArray = errorDescription.split(",");
                String stringAfterComma = stringArray[stringArray.length-1];
                stringAfterComma = stringAfterComma.substring(stringAfterComma.indexOf('=')+1);
                try {
                    cvvAttemptsLeft = Integer.parseInt(stringAfterComma);
                } catch (NumberFormatException e) {
                    Logger5.errorChunked(DCPinChangeActivity.class.getSimpleName(), "CVVAttemptCount Conversion failed: " + e.getMessage());
                }
            }
            // Every branch dispatches the same CVV failure. Only errorType differs: 4 means a
            // last-attempt error, above 4 means the card is blocked, and anything else leaves
            // errorType unchanged.
            if(cvvAttemptsLeft == 4){
                errorType = "CVV_LAST_ATTEMPT_ERROR";
                dispatchCvvAuthFail();
            } else if(cvvAttemptsLeft > 4){
                errorType = "CARD_BLOCKED_ERROR";
                dispatchCvvAuthFail();
            } else {
                dispatchCvvAuthFail();
            }
        } else if (response.getStatusCode().equalsIgnoreCase("S621")) {
            // S621 is reported as a blocked card without parsing any attempt count.
            errorType = "CARD_BLOCKED_ERROR";
            dispatchCvvAuthFail();
        } else {
            dispatchCvvAuthFail();
        }
    }

    /**
     * The flags are checked in a fixed priority order, and only the first match runs for a given
     * state. The kill flag beats success, success beats CVV validation, and so on, so a state with
     * several flags set does only one thing.
     */
    private void onStateChanged(ChangePinAppState state) {
        Logger5.log("DebitCardDetails", "current state: DebitCardDetailsFragment:" + state);
        // Supplies the RSA-2048 flag, the server PIN public key and the server random passed to
        // every encryption script below.
        AppInitResponse responseData = getAppInitResponse();
        if (state.getChangePinState().getCvvState().isKillTransaction()) {
            // Cancel transaction
            state.getChangePinState().getCvvState().setKillTransaction(false);
            unsubscribeStore();
            closeFlow();
        } else if (state.getChangePinState().getPinChangeState().isChangePinSuccess()) {
            // Replace content with success
            state.getChangePinState().getPinChangeState().setChangePinSuccess(false);
            unsubscribeStore();
            // Starts the dashboard before finishing, so the user lands there once this activity
            // closes.
            startActivity(new Intent(this, DashBoardActivity.class));
            closeFlow();
        } else if (state.getChangePinState().getCvvState().isValidateCVV()) {
            // Recording the step before tracking makes flows 11 and 13 report the CVV screen name.
            // secureCode keeps the CVV for the PIN requests built later.
            lastValidationStep = "CVV_VALIDATION";
            trackScreenAnalytics();
            String cvv = state.getChangePinState().getCvvState().getCvv();
            this.secureCode = cvv;
            // Credit-card flows 11 and 13 send a full verification request built from the
            // supplementary or primary card. Every other flow, 12 and 14 included, passes the raw
            // CVV and flowType to presenter.showMessage.
            if (flowType == 11 || flowType == 13) {
                VerifyCardCvvRequest verifyCvvRequest = new VerifyCardCvvRequest();
                verifyCvvRequest.setSecCode(secureCode);
                if (isSupplementaryCard) {
                    verifyCvvRequest.setCardId(supplementaryCardDetails.getCrCardID());
                    verifyCvvRequest.setProdType(supplementaryCardDetails.getCardProdType());
                    verifyCvvRequest.setCardExpiryDate(supplementaryCardDetails.getCardExpiryDate());
                    // The secondary-card flag is sent as the string "true" or "false", the
                    // opposite of the primary flag set later on the PIN request.
                    verifyCvvRequest.setIsSecondaryCard("true");
                    verifyCvvRequest.setCardHolderName(supplementaryCardDetails.getCardDisplayName());
                } else {
                    verifyCvvRequest.setCardId(creditCardDetails.getCrCardID());
                    verifyCvvRequest.setProdType(creditCardDetails.getCardProdType());
                    verifyCvvRequest.setCardExpiryDate(creditCardDetails.getCardExpiryDate());
                    verifyCvvRequest.setIsSecondaryCard("false");
                    verifyCvvRequest.setCardHolderName(creditCardDetails.getCardDisplayName());
                }
                presenter.showDialog(verifyCvvRequest);
            } else {
                presenter.showMessage(cvv, flowType);
            }
        } else if (state.getChangePinState().getPinChangeState().isValidateOldPin()) {
            lastValidationStep = "OLD_PIN_VALIDATION";
            String pin = state.getChangePinState().getPinChangeState().getPin();
            String javascript;
            // A flag of "true" in any letter case selects encryptPin1. Any other value selects
            // encryptPin1024, with the same three arguments.
            if (responseData.getIsRSA2048().equalsIgnoreCase("true")) {
                Logger5.debugFormat("Public Key", responseData.getServerPublicKeyPIN());
                // The values are placed inside single-quoted JavaScript string literals of the
                // URL. The page reports its result back through the bridge registered as
                // "android".
                javascript = String.format("javascript:encryptPin1('%s','%s','%s')",
                        pin,
                        responseData.getServerPublicKeyPIN(), responseData.getServerRandom());
                webView.loadUrl(javascript);
            } else {
                javascript = String.format("javascript:encryptPin1024('%s','%s','%s')",
                        pin,
                        responseData.getServerPublicKeyPIN(), responseData.getServerRandom());
                webView.loadUrl(javascript);
            }
        } else if (state.getChangePinState().getPinChangeState().isChangePin()) {
            // Flow 4 sends both the new and the current PIN to a two-PIN script. Flow 5 and flows
            // 11 to 14 send only the new PIN. Any other flowType matches no case, so nothing is
            // encrypted and lastValidationStep keeps its value.
            String newPin = state.getChangePinState().getPinChangeState().getNewPin();
            String pin = state.getChangePinState().getPinChangeState().getPin();
            String javascript;
            switch (flowType) {
                case 4:
                    lastValidationStep = "CHANGE_PIN_VALIDATION";
                    if (responseData.getIsRSA2048().equalsIgnoreCase("true")) {
                        Logger5.debugFormat("Public Key", responseData.getServerPublicKeyPIN());
                        javascript = String.format("javascript:encryptPin2('%s','%s','%s','%s')",
                                newPin, pin,
                                responseData.getServerPublicKeyPIN(), responseData.getServerRandom());
                        webView.loadUrl(javascript);
                    } else {
                        javascript = String.format("javascript:encryptPin3('%s','%s','%s','%s')",
                                newPin, pin,
                                responseData.getServerPublicKeyPIN(), responseData.getServerRandom());
                        webView.loadUrl(javascript);
                    }
                    break;
                case 5:
                    lastValidationStep = "FORGOT_PIN_VALIDATION";
                    if (responseData.getIsRSA2048().equalsIgnoreCase("true")) {
                        Logger5.debugFormat("Public Key", responseData.getServerPublicKeyPIN());
                        javascript = String.format("javascript:encryptPin1('%s','%s','%s')",
                                newPin,
                                responseData.getServerPublicKeyPIN(), responseData.getServerRandom());
                        webView.loadUrl(javascript);
                    } else {
                        javascript = String.format("javascript:encryptPin1024('%s','%s','%s')",
                                newPin,
                                responseData.getServerPublicKeyPIN(), responseData.getServerRandom());
                        webView.loadUrl(javascript);
                    }

                    break;
                case 11:
                case 13:
                case 12:
                case 14:
                    lastValidationStep = "CC_CL_PIN_VALIDATION";
                    if (responseData.getIsRSA2048().equalsIgnoreCase("true")) {
                        Logger5.debugFormat("Public Key", responseData.getServerPublicKeyPIN());
                        javascript = String.format("javascript:encryptPin1('%s','%s','%s')",
                                newPin,
                                responseData.getServerPublicKeyPIN(), responseData.getServerRandom());
                        webView.loadUrl(javascript);
                    } else {
                        javascript = String.format("javascript:encryptPin1024('%s','%s','%s')",
                                newPin,
                                responseData.getServerPublicKeyPIN(), responseData.getServerRandom());
                        webView.loadUrl(javascript);
                    }
                    break;
            }
        } else if (state.getChangePinState().getCvvState().isRequestNewCard()) {
            // Clears the flag and stops listening before calling the presenter, so no further
            // state reaches this activity in this flow.
            state.getChangePinState().getCvvState().setRequestNewCard(false);
            unsubscribeStore();
            RetrieveCardDetailsRequest cardDetailsRequest = new RetrieveCardDetailsRequest();
            // The request carries fixed values: an in_ID locale, a DRCARD product, subtype P, a
            // fixed card id, and "false" for both the upgrade and count flags.
            cardDetailsRequest.setServiceID();
            cardDetailsRequest.setDeviceLocale("in_ID");  // Set device language locale
            String prodType = "DRCARD";
            String productSubType = "P";
            cardDetailsRequest.setCardId("1234123412341234");
            cardDetailsRequest.setProdType(prodType);
            cardDetailsRequest.setProductSubType(productSubType);
            cardDetailsRequest.setIsUpgradeInProcess("false");
            cardDetailsRequest.setLookingForCount("false");
            presenter.showFragment(cardDetailsRequest);
        }
    }

    /**
     * True for flows 11 to 14. onCvvVerified uses it to choose between status-code handling and a
     * direct success dispatch.
     */
    private boolean isCreditCardFlow() {
        return flowType == 11 || flowType == 13 || flowType == 12 || flowType == 14;
    }

    /**
     * Tracks a screen name made of the class name plus a flow-specific string. Flows 11 and 13
     * also depend on whether the last step was CVV validation. Since initViews runs with a null
     * step and a CVV request sets "CVV_VALIDATION", these flows report two different screens. Any
     * other flow tracks nothing.
     */
    private void trackScreenAnalytics() {
        String className = DCPinChangeActivity.class.getSimpleName();
        if (flowType == 12) {
            trackAdobeAnalytic(className + getString(R.string.txnCC_CL_Activation));
        } else if (flowType == 14) {
            trackAdobeAnalytic(className + getString(R.string.txnCC_CL_ForgotPin));
        } else if (flowType == 11) {
            if (StringUtils4.isNotEmpty(lastValidationStep) && lastValidationStep.equalsIgnoreCase("CVV_VALIDATION")) {
                trackAdobeAnalytic(className + getString(R.string.txnCC_Activation));
            } else {
                trackAdobeAnalytic(className + getString(R.string.debitcard_cc_pin_change_create_new_pin));
            }
        } else if (flowType == 13) {
            if (StringUtils4.isNotEmpty(lastValidationStep) && lastValidationStep.equalsIgnoreCase("CVV_VALIDATION")) {
                trackAdobeAnalytic(className + getString(R.string.txnCC_ForgotPin_Txn));
            } else {
                trackAdobeAnalytic(className + getString(R.string.txnCC_ForgotPin));
            }

        }
    }

    private void setupPinEncryption() {
        // The listener is stored in pinEncryptionListener and handed to the bridge in the same
        // expression. That lets the view callbacks at the end forward to it as well as the page.
        JsEncryptionBridge encryptionBridge = new JsEncryptionBridge(pinEncryptionListener = new PinEncryptionListener() {
            @Override
            public void onPinEncrypted(String novaEncryptedPin) {
                Logger5.debugFormat("FragmentHelper", "encryptionDone");

                // Decides what the single encrypted PIN is for by flowType. Every case reuses
                // secureCode from the CVV step, and any unlisted flow drops the result.
                switch (flowType) {
                    case 10:
                        ccPinRequest = new CardActivationRequest();
                        ccPinRequest.setCardPIN(novaEncryptedPin);
                        ccPinRequest.setChannelId("00");
                        ccPinRequest.setProductType("DR");
                        ccPinRequest.setRqType("01");
                        ccPinRequest.setRqSysRef("Channel");
                        ccPinRequest.setSecureCode(secureCode);
                        ccPinRequest.setFlowType("Activation");
                        // The locale comes from the system Resources configuration, not the app's
                        // own resources.
                        ccPinRequest.setDeviceLocale(Resources.getSystem().getConfiguration().locale.toString());
                        ccPinRequest.setRandomNumber(getAppInitResponse().getServerRandom());
                        presenter.showDetails(ccPinRequest);

                        break;
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                        // Publishes the flow type on the event bus under "ccFlowType" before the
                        // update request is sent.
                        eventBus.putData("ccFlowType", flowType);
                        CreditCardPinUpdateRequest pinRequest = new CreditCardPinUpdateRequest();
                        pinRequest.setSecCode(secureCode);
                        pinRequest.setNewPIN(novaEncryptedPin);

                        // Flows 13 and 14 send "N", and flows 11 and 12 send "Y".
                        if (flowType == 13 || flowType == 14)
                            pinRequest.setFlowType("N");
                        else
                            pinRequest.setFlowType("Y");

                        pinRequest.setIsPostLogin("Post Login");
                        // The primary flag is the inverse of the supplementary flag. In flows 12
                        // and 14 the supplementary flag is never read and stays false, so the card
                        // counts as primary.
                        pinRequest.setIsPrimary(!isSupplementaryCard);
                        pinRequest.setVerifyType("01");

                        // Flows 11 and 13 take the card id, product type and emboss name from the
                        // supplementary or primary card. Flows 12 and 14 take them from the
                        // cash-line details.
                        if (flowType == 11 || flowType == 13) {
                            if (isSupplementaryCard) {
                                pinRequest = populateCardDetails(pinRequest,
                                        supplementaryCardDetails.getCrCardID(),
                                        supplementaryCardDetails.getCardProdType(),
                                        supplementaryCardDetails.getEmbossName());
                            } else {
                                pinRequest = populateCardDetails(pinRequest,
                                        creditCardDetails.getCrCardID(),
                                        creditCardDetails.getCardProdType(),
                                        creditCardDetails.getEmbossName());
                            }
                        } else if(flowType == 12 || flowType == 14) {
                            pinRequest = populateCardDetails(pinRequest, cashLineDetails.getCrCardID(),
                                    cashLineDetails.getCardProdType(), cashLineDetails.getEmbossName());
                        }
                        presenter.showProgress(pinRequest);
                        break;
                    // Flow 4 turns the encrypted PIN into a card-PIN verify request with fixed
                    // "DBCARD" and "02" values.
                    case 4:
                        String pin = novaEncryptedPin;
                        CardPinVerifyRequest cardPinVerifyRequest = presenter.createRequest(pin, secureCode,
                                "DBCARD", "02");
                        presenter.handleResponse(cardPinVerifyRequest);
                        break;
                    case 5:
                        // getViewModel builds an instance of the given request class, which is
                        // then cast to it.
                        ForgotCardPinUpdateRequest forgetCardPinUpdateRequest = (ForgotCardPinUpdateRequest) presenter.getViewModel(novaEncryptedPin,
                                secureCode, ForgotCardPinUpdateRequest.class);
                        presenter.handleEvent(forgetCardPinUpdateRequest);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onOldPinEncrypted(String novaEncryptedPin, String oldPinJwe) {
                if (flowType == 4) {
                    PinUpdateRequest pinUpdateRequest = (PinUpdateRequest) presenter.getViewModel(novaEncryptedPin, secureCode, PinUpdateRequest.class);
                    pinUpdateRequest.setOldPIN(oldPinJwe);
                    pinUpdateRequest.setFlowType("resetPin");
                    presenter.navigate(pinUpdateRequest);
                }
            }
        });
        // Preload JS to webview and add interface - only once
        webView.addJavascriptInterface(encryptionBridge, "android");
        webView.getSettings().setJavaScriptEnabled(true);
        // Loads the encryption page once, here. Each later step only runs a javascript: URL
        // against this loaded page.
        webView.loadUrl("file:android_asset/encryption.html");
    }

    private void initStore() {
        // Subscribes at most once per instance. A second call returns without adding another
        // subscription.
        if (store != null) {
            return;
        }
        store = ((DBIDApplication) getApplication()).$store();
        // Every store change is forwarded to onStateChanged until unsubscribeStore cancels this
        // handle.
        storeSubscription = store.subscribe((state) -> {
            onStateChanged(state);
        });
    }

    private void showPinLimitExceededDialog() {
        DialogActionData dialogActionData = new DialogActionData();
        dialogActionData.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        dialogActionData.setTitle(getString(com.lorsatix.changepin.R.string.ccPinLimitExceededTitle));
        dialogActionData.setDescription(getString(com.lorsatix.changepin.R.string.ccPinLimitExceededDesc));
        dialogActionData.setConfirmLabel(getString(R.string.back_to_home));
        // The 100 given to newInstance is the type that onConfirm and onBack check, so dismissing
        // this dialog cancels the transaction.
        dialogActionData.setActionType(3);
        ErrorSupportDialogFragment.newInstance(null, 100, dialogActionData, "DCPinChangeActivity:653")
                .show(getSupportFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    public void unsubscribeStore() {
        // Can be called more than once, because cancel runs only while a subscription is held.
        // Nulling changePinStore turns later cancelTransaction calls into no-ops.
        if (storeSubscription != null) {
            storeSubscription.cancel();
        }
        storeSubscription = null;
        pinState = null;
        changePinStore = null;
    }

    /**
     * Does nothing once unsubscribeStore has run. onBackPressed after success or cancellation
     * therefore dispatches no second kill action.
     */
    private void cancelTransaction() {
        if (changePinStore != null) {
            CVVActions cvvActions = Actions.from(CVVActions.class);
            changePinStore.dispatch(cvvActions.killTransaction(true));
        }
    }

    @Override
    public void onDebitCardActivated(DCPinChangeResponse response) {
        // Replaces the content only when the card id is non-null and non-empty. Otherwise the
        // response is ignored.
        if (response.getCardId() != null && !StringUtils4.isEmptyOrNull(response.getCardId())) {
            Bundle bundle = new Bundle();
            bundle.putInt("flow_type", 10);
            com.lorsatix.FragmentHelper.replaceFragmentInternal(this, com.lorsatix.fd_create.R.id.content_frame, DCActivateCompleteFragment.newInstance(bundle),
                    getSupportFragmentManager(), true, false);
        }
    }

    @Override
    public void onRetryRequested() {

    }

    @Override
    public void onActivationError(String error) {
        Logger5.debugFormat("FragmentHelper", "onDCActivationFailed " + error);
    }

    @Override
    public void onCardActivationSuccess(BaseResponse response) {
        // Unsubscribes and finishes first. finish does not stop this method, so the lines below
        // still run and may start the dashboard.
        unsubscribeStore();
        closeFlow();
        // Open home screen
        String cardDisplayName = "";
        String cardNos = "";
        // Flows 12 and 11 fill the card number and name for the dashboard extras. Flows 13 and 14
        // only track and set the "RequestCreditCardPINUpdate" flag, then return without starting
        // the dashboard. Any other flow starts it with empty extras.
        if (flowType == 12) {
            cardNos = cashLineDetails.getCrCardID();
            cardDisplayName = cashLineDetails.getCardDisplayName();
            trackAdobeAnalytic(getString(R.string.txnCC_CL_Activation_Check));
        } else if (flowType == 11){
            if (isSupplementaryCard) {
                cardNos = supplementaryCardDetails.getCrCardID();
                cardDisplayName = supplementaryCardDetails.getCardDisplayName();
            } else {
                cardNos = creditCardDetails.getCrCardID();
                cardDisplayName = creditCardDetails.getCardDisplayName();
            }
            trackAdobeAnalytic(getString(R.string.txnCC_Activation_Check));
        } else if(flowType == 13){
            trackAdobeAnalytic(getString(R.string.txnCC_Forget_Pin_Txn));
            eventBus.putData("RequestCreditCardPINUpdate", Boolean.TRUE);
            return;
        } else if(flowType == 14){
            trackAdobeAnalytic(getString(R.string.txnCC_CL_Forget_Pin_Txn));
            eventBus.putData("RequestCreditCardPINUpdate", Boolean.TRUE);
            return;
        }
        Intent intent = new Intent(this, DashBoardActivity.class);
        intent.putExtra("CCActivationSuccess", true);
        intent.putExtra("cardType", cardDisplayName);
        intent.putExtra("cardFourdigits", cardNos);
        startActivity(intent);
    }

    @Override
    public void onSuccess2(BaseResponse response) {
        // For flow 11 after CVV validation, only S621 is acted on, as a blocked card, and any
        // other code is ignored. Every other case goes through handleErrorResponse.
        if (lastValidationStep.equalsIgnoreCase("CVV_VALIDATION") && flowType == 11) {
            if (response.getStatusCode().equalsIgnoreCase("S621")) {
                errorType = "CARD_BLOCKED_ERROR";
                dispatchCvvAuthFail();
            }
        } else {
            handleErrorResponse(response);
        }
    }

    @Override
    public <E extends BaseResponse> void handleErrorResponse(E response) {
        // errorType is reset, so each response decides afresh whether it is a last-attempt or a
        // blocked-card error.
        errorType = null;
        switch (lastValidationStep) {
            case "CVV_VALIDATION":
                CvvResponse cvvResponse;
                // The attempt count comes from the CVV entry count, with null read as 0. Example:
                // 2 gives a last-attempt failure, 3 sends a card block, and its failure is
                // dispatched later by onCardBlockResponse. These codes must come with a
                // CvvResponse, or the cast throws.
                switch (response.getStatusCode()) {
                    case "8004":
                    case "8005":
                    case "S469":
                    case "S533":
                        cvvResponse = (CvvResponse) response;
                        int attemptCount = cvvResponse.getCVVEntryCount() != null ? cvvResponse.getCVVEntryCount() : 0;
                        if (attemptCount == 2) {
                            errorType = "CVV_LAST_ATTEMPT_ERROR";
                            dispatchCvvAuthFail();
                        } else if (attemptCount > 2) {
                            errorType = "CARD_BLOCKED_ERROR";
                            submitCardBlock();
                        } else {
                            dispatchCvvAuthFail();
                        }
                        break;
                    case "S801":
                        cvvResponse = (CvvResponse) response;
                        int attemptCount1 = cvvResponse.getCVVEntryCount() != null ? cvvResponse.getCVVEntryCount() : 0;
                        if (attemptCount1 == 2) {
                            errorType = "CVV_LAST_ATTEMPT_ERROR";
                            dispatchCvvAuthFail();
                        } else if (attemptCount1 > 2) {
                            errorType = "CARD_BLOCKED_ERROR";
                            submitCardBlock();
                        } else {
                            dispatchCvvAuthFail();
                        }
                        break;
                    case "5000":  // Card Blocked
                        errorType = "CARD_BLOCKED_ERROR";
                        submitCardBlock();
                        break;
                    default:
                        dispatchCvvAuthFail();
                }
                break;
            case "CC_CL_PIN_VALIDATION":
                // S621 shows the limit dialog, whose dismissal cancels the transaction. Any other
                // code is a wrong-PIN failure.
                if (response.getStatusCode().equalsIgnoreCase("S621")) {
                    showPinLimitExceededDialog();
                } else {
                    dispatchPinAuthFail();
                }
                break;
            case "FORGOT_PIN_VALIDATION":
            case "CHANGE_PIN_VALIDATION":
                dispatchPinAuthFail();
                break;
            case "OLD_PIN_VALIDATION":
                String newStatusCode = response.getStatusCode();
                // S762 marks the card as blocked, so dispatchOldPinFail picks the blocked-card
                // message. There is no default branch, so a step matching no case does nothing.
                if ("S762".equals(newStatusCode)) {
                    errorType = "CARD_BLOCKED_ERROR";
                }
                dispatchOldPinFail();
                break;
        }

    }

    @Override
    public void onCvvVerified(CvvResponse response) {
        // Credit-card flows check the status code in handleCvvResponse. Flows 4 and 5 dispatch
        // success with their own flow string, and any other flow dispatches nothing.
        if (isCreditCardFlow()) {
            handleCvvResponse(response);
        } else {
            CVVActions cvvActions = Actions.from(CVVActions.class);
            switch (flowType) {
                case 4:
                    store.dispatch(cvvActions.cvvAuthSuccess(getString(R.string.success_dc_thank_you), "FLOW_CHANGE_PIN"));
                    break;
                case 5:
                    store.dispatch(cvvActions.cvvAuthSuccess(getString(R.string.success_dc_thank_you), "FLOW_FORGOT_PIN"));
                    break;
            }
        }
    }

    @Override
    public void onPinAuthResponse(DCPinAuthResponse dcPinAuthResponse) {
        // Both PIN callbacks dispatch the same success action with the same message.
        PinChangeActions pinChangeActions = Actions.from(PinChangeActions.class);
        store.dispatch(pinChangeActions.pinAuthSuccess(getString(R.string.success_dc_thank_you)));
    }

    @Override
    public void onPinChangeSuccess(DCPinChangeResponse dcPinAuthResponse) {
        PinChangeActions pinChangeActions = Actions.from(PinChangeActions.class);
        store.dispatch(pinChangeActions.pinAuthSuccess(getString(R.string.success_dc_thank_you)));
    }

    @Override
    public void onCardBlockResponse(CardBlockNewResponse response) {
        // The card block was submitted with errorType already set to "CARD_BLOCKED_ERROR". The
        // failure dispatched here therefore carries that error for the matching step.
        switch (lastValidationStep){
            case "CVV_VALIDATION":
                dispatchCvvAuthFail();
                break;
                case "OLD_PIN_VALIDATION":
                    dispatchOldPinFail();
                    break;
        }
    }

    @Override
    public void dispatchCvvAuthFail() {
        CVVActions cvvActions = Actions.from(CVVActions.class);
        // Sends the invalid-CVV message with whatever errorType currently holds, which may be
        // null, "" or a set category.
        store.dispatch(cvvActions.cvvAuthFail(getString(R.string.invalid_cvv), errorType));
    }

    @Override
    public void dispatchOldPinFail() {
        // The blocked-card message is used only when errorType is exactly "CARD_BLOCKED_ERROR".
        // Anything else, null included, gets the old-PIN failure message.
        String message = (errorType != null && errorType.equals("CARD_BLOCKED_ERROR")) ? getString(R.string.resetPINCardBlockMsy) : getString(R.string.ccPinOldPINFailError);
        PinChangeActions pinChangeActions = Actions.from(PinChangeActions.class);
        store.dispatch(pinChangeActions.pinAuthFail(message, errorType));
    }

    @Override
    public void dispatchPinAuthFail() {
        PinChangeActions pinChangeActions = Actions.from(PinChangeActions.class);
        // Always sends a null error type, so PIN failures never carry a category.
        store.dispatch(pinChangeActions.pinAuthFail(getString(R.string.wrong_pin), null));
    }

    @Override
    public void showRequestNewCardDialog(RetrieveCardDetailsResponse retrieveCardDetailsResponse) {
        Bundle bundle = new Bundle();
        bundle.putString("newCardTitle", getResources().getString(R.string.requestNewCard));
        // The reissue count must be numeric, or parseInt throws. Example: "2" gives the regular
        // message, and "3" or more gives the last-chance message.
        if (Integer.parseInt(retrieveCardDetailsResponse.getCardReissuedCount()) < 3) {
            bundle.putString("newCardMsg", getResources().getString(R.string.requestNewCardMsg));
        } else {
            bundle.putString("newCardMsg", getResources().getString(R.string.lastChance_reqNewCardMsg));
        }
        bundle.putString("okBtn", getResources().getString(R.string.request_new_ok));
        bundle.putString("cancelBtn", getResources().getString(com.lorsatix.qris.R.string.ok));
        // The response goes on the event bus under "request_card_resp" before the dialog is shown.
        eventBus.putData("request_card_resp", retrieveCardDetailsResponse);
        RequestNewCardDialog requestNewCardDialog = RequestNewCardDialog.newInstance(bundle);
        requestNewCardDialog.show(getSupportFragmentManager(),
                "FragmentHelper");
    }

    @Override
    public String getTrackingSuffix() {
        if (flowType == 12 || flowType == 14) {
            return flowType == 12 ? getString(R.string.txnCC_CL_Activation)
                    : getString(R.string.txnCC_CL_ForgotPin);
        } else if ((flowType == 11 || flowType == 13) && StringUtils4.isNotEmpty(lastValidationStep)) {
            switch (lastValidationStep) {
                case "CVV_VALIDATION":
                    return flowType == 11 ? getString(R.string.debitcard_cc_pin_change_create_new_pin)
                            : getString(R.string.txnCC_ForgotPin);
                case "CC_CL_PIN_VALIDATION":
                    return flowType == 11 ? getString(R.string.debitcard_cc_pin_change_create_new_pin)
                            : getString(R.string.txnCC_ForgotPin_Txn);
            }
        }
        return "";
    }

    @Override
    public void onCardActionDone() {

    }

    /**
     * One callback receives a single encrypted PIN and the other receives a new and an old
     * encrypted PIN.
     */
    interface PinEncryptionListener {
        void onPinEncrypted(String pinJwe);
        void onOldPinEncrypted(String pinJwe, String oldPinJwe);
    }

    /**
     * Its annotated methods are exposed to the page as "android", overloaded by argument count.
     * The WebView calls such methods on a background thread, not the main thread.
     */
    public class JsEncryptionBridge {
        private final PinEncryptionListener listener;

        public JsEncryptionBridge(PinEncryptionListener listener) {
            this.listener = listener;
        }

        @JavascriptInterface
        public void pinEncryption(String novaEncryptedPin) {
            // The listener is set in the constructor, so this check only matters if a null
            // listener was passed.
            if (listener != null) {
                listener.onPinEncrypted(novaEncryptedPin);
            }
        }

        @JavascriptInterface
        public void pinEncryption(String encryptedNewPin, String encryptedOldPin) {
            if (listener != null) {
                listener.onOldPinEncrypted(encryptedNewPin, encryptedOldPin);
            }
        }
    }

    /**
     * The listener that setupPinEncryption gives the encryption page; the view callbacks pass the
     * encrypted PINs on to it.
     */
    private PinEncryptionListener pinEncryptionListener;

    @Override
    public void onPinEncrypted(String novaEncryptedPin) {
        // Forwards to the listener that setupPinEncryption stored. The field is null until that
        // method has run, so these calls depend on initViews having run first.
        pinEncryptionListener.onPinEncrypted(novaEncryptedPin);
    }

    @Override
    public void onOldPinEncrypted(String novaEncryptedPin, String oldPinJwe) {
        pinEncryptionListener.onOldPinEncrypted(novaEncryptedPin, oldPinJwe);
    }
}
