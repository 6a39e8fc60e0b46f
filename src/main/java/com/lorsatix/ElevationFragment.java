/*
 * Runs a step-up verification popup for a pending server request. The status code of the first
 * response decides how a new OTP text is obtained: a soft-token TOTP (6003 or message code 4031),
 * a signed token (6004) or a typed password (6008). The request is then resent through the
 * inherited presenter. setUpFragmentUI binds the popup views, reads the request and first response
 * from the arguments that newInstance stores, derives serviceId and url, and calls
 * handleResponse2. Replies return through onResponseWithId, handleResponse, onElevationSuccess,
 * onResponseReceived and onErrorResponse, and each outcome ends in onResultReady, which dismisses
 * the popup and reports to resultListener or callback. A result that arrives while the fragment is
 * hidden is parked in resultType, result and error and replayed from onResume.
 */
package com.lorsatix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.lorsatix.android.framework.data.network.BaseRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.DBIDApplication;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as the view for ElevationPresenter, receives app background and foreground notices, and
 * receives eye-icon clicks from the OTP field. Its UI is not taken from the view that layoutId
 * describes: setUpFragmentUI inflates a separate popup layout and hands it to a DbsPopupDialog.
 */
public class ElevationFragment extends AppBaseFragment<ElevationPresenter> implements CardTransactionsView, AppLifecycleListener, DBSEditText.DrawableClickListener {
    /**
     * The nine view fields from here down are assigned in setUpFragmentUI from the inflated popup
     * view, so they are null until that method has run.
     */
    TextView statusText;
    CardView formCard;
    DBSTextInputLayout otpInput;
    LinearLayout contentLayout;
    LottieAnimationView animationView;
    ImageView iconImage;
    ImageView cancelImage;
    DBSButton submitButton;
    CardView loadingCard;

    /**
     * Set to true by trackStatus when a 6008 (password) code is seen. The next 6004 clears it and
     * is reported under the 3fa event names instead of 2fa_success.
     */
    private boolean awaitingRetry = false;
    /**
     * Set by handleResponse2 when the server asks for a typed password (6008). handleResponse
     * reads it to decide whether an 8001 reply means a wrong password, which shows the form again,
     * or a failure.
     */
    private boolean needsOtpRetry = false;
    /**
     * Set to false by onResultReady when it cannot finish because the fragment is not visible or
     * the activity is finishing. onResume then replays the parked result and onResultReady sets it
     * back to true.
     */
    private boolean isIdle = true;
    /**
     * Assigned by newInstance through setPresenter. onResultReady reports to it: onComplete for
     * type 1, onSuccess2 for type 3 and onError2 for type 4. It is a separate object from the
     * inherited presenter field that sends the requests.
     */
    private NetworkCallback resultListener;
    /**
     * Taken from the request's serviceID in setUpFragmentUI. Nearly every analytics branch
     * compares it with equalsIgnoreCase.
     */
    private String serviceId;
    /**
     * Read from the arguments in setUpFragmentUI. Its OTP text is overwritten with the encrypted
     * password or the token reply before each resend.
     */
    private BaseRequest request;
    /**
     * Together with resultType and error, holds the arguments of an onResultReady call that had to
     * wait. They are cleared to null, null and 0 once the call has been dispatched.
     */
    private BaseResponse result;
    /**
     * Optional. When it is null, buildRequest returns an anonymous request, and a type 2 result
     * with no response shows a local alert instead of calling retrofitNetworkError.
     */
    private ApiResponseHandler callback;
    /**
     * Built in setUpFragmentUI from the activity's device identifier, the optional API service
     * mapping and serviceId. Each sendElevationRequest call uses it.
     */
    private String url;
    /**
     * Becomes true once authenticate has sent the typed password. getTrackingName reads it to
     * choose between post-submit names and password-screen names.
     */
    private boolean otpSubmitted = false;
    private int resultType;
    private Throwable error;
    /**
     * Passed to the presenter so the elevated reply can be parsed. The 4031 soft-token path sends
     * its canonical name instead.
     */
    private Class <? extends BaseResponse> responseClass;
    /**
     * Created and shown in setUpFragmentUI. onResultReady dismisses it, so it must exist before
     * any result is dispatched.
     */
    private DbsPopupDialog popupDialog2;
    /**
     * Set to true when an 8001 reply brings the password form back for the merchant or payment
     * limit services, and set to false on each submit. closeElevation uses it to pick between the
     * retry cancel event and the first-attempt cancel event.
     */
    private boolean isMerchantFlow=false;




    /**
     * Click handler for the submit button. It first sends at most one click event from the
     * serviceId chain (the bankType event above that chain is separate), then validates the typed
     * value in order: empty, shorter than 6 characters, then containing a non-alphanumeric
     * character. Only input that passes all three checks reaches authenticate. For example, "12ab"
     * stops at the length check, and "abc!ef" passes the length check but stops at the character
     * check.
     */
    private void onSubmitClick(View view) {
        // This check is independent of the serviceId chain below, so a fund transfer with a
        // bankType in the session can send two click events.
        if(SessionStore2.get("bankType") != null && StringUtils2.isNotEmpty((String) SessionStore2.get("bankType"))) {
            trackButtonClick(String.format("%s%s%s", "ElevationFragment", "_btn_", "fundtransfer"));
        }
        // The else-if chain matches serviceId case-insensitively and sends at most one analytics
        // event for it. A serviceId matching no branch sends nothing.
        if (StringUtils2.isNotEmpty(serviceId) && (serviceId.equalsIgnoreCase("loanSubmissionETB") || serviceId.equalsIgnoreCase("confirmLoan"))) {
            trackEvents(serviceId + "3faPwd", "button click",
                    getString(2131887082));
        } else if(serviceId.equalsIgnoreCase("InstantRewards/redemption")){
            trackEvents(serviceId + "3faPwd", "button click",
                    getString(2131886773));

        }else if(serviceId.equalsIgnoreCase("updateMerchantLimits")|| serviceId.equalsIgnoreCase("updatePaymentLimit")){
            // Submitting clears isMerchantFlow, so a cancel after this point reports the
            // first-attempt event unless another 8001 reply sets the flag again.
            isMerchantFlow=false;
            AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(serviceId + "3faPwd");
            tealiumEvent.setAppBillerName((String) SessionStore2.get("merchant_name"));
            tealiumEvent.setAppCtaType("button click");
            tealiumEvent.setAppCtaName(getString(2131886455));
            tealiumEvent.setAppScreeninfoPagetype(getString(2131886970));
            // The merchant name is lower-cased before it is formatted into both the screen name
            // and the hierarchy strings.
            tealiumEvent.setAppScreeninfoName(String.format(getString(2131886464), ((String) SessionStore2.get("merchant_name")).toLowerCase(),
                    getString(2131886484)));
            tealiumEvent.setAppScreeninfoHierarchy(String.format(getString(2131886465),((String) SessionStore2.get("merchant_name")).toLowerCase(),
                    getString(2131886484)));
            tealiumEvent.setAppUserAccounttype(getAccountType3());
            trackAnalyticsEvent(tealiumEvent);
        } else if (serviceId.equalsIgnoreCase("executeFundTransferMCA")) {
            trackEvents(String.format(getString(2131892485), serviceId, "3faPwd"), "button click",
                    String.format(getString(2131886886), getString(2131886733)));
        } else if (serviceId.equalsIgnoreCase("MFPurchaseOrder")) {
            // In the RSP setup flow no submit event is sent for MFPurchaseOrder.
            if(!SessionStore2.getBoolean("IS_SETUP_RSP_FLOW", false)) {
                trackEvents(serviceId + "3faPwd", "button click",
                        getString(2131886081));
            }
        } else if (serviceId.equalsIgnoreCase("MFSwitchOrder")) {
            // A session flag read under a resource-string key selects which of two event names is
            // sent. Both names use the same label.
            if (SessionStore2.getBoolean(getString(2131886246), false))
                trackEvents(getString(2131886180), "button click",
                        getString(2131886081));
            else
                trackEvents(getString(2131886179), "button click",
                        getString(2131886081));
        } else if (serviceId.equalsIgnoreCase("MFRedeemOrder")) {
            if (SessionStore2.getBoolean(getString(2131886219), false))
                trackEvents(getString(2131886178), "button click",
                        getString(2131886081));
            else
                trackEvents(getString(2131886177), "button click",
                        getString(2131886081));
        } else if (serviceId.equalsIgnoreCase("createInstalment")) {
            trackEvents(serviceId + "3faPwd", null, getString(2131886804));
        } else if (serviceId.equalsIgnoreCase("administerPartyReKYC")){
            // The two flags are tested separately, so when both are set, two events are sent.
            if(SessionStore2.getBoolean("ONECLICK_TYPE", false)) {
                trackEvents(serviceId + getString(2131886431) + "3faPwd", null, getString(2131886773));
            }
            if(SessionStore2.getBoolean("DORMANT_TYPE", false)) {
                trackEvents(serviceId + getString(2131886363) + "3faPwd", null, getString(2131886773));
            }
        } else if(serviceId.equalsIgnoreCase("getLoanSubmissionConfirmation")){
            trackEvents(String.format(getString(2131892485), serviceId, "3faPwd"),
                    null, getString(2131886804));
        }else if(serviceId.equalsIgnoreCase("balconSubmission")){
               trackEvents(String.format(getString(2131892485), serviceId, "3faPwd"), null,
                       getString(2131886773));
        } else if (serviceId.equalsIgnoreCase("createFcyDepositAccount")){
            trackEvents(serviceId + "3faPwd", null, getString(2131886974));
        }else if(serviceId.equalsIgnoreCase("manageMutualFundRSP")){
            if (SessionStore2.getBoolean("IS_RSP_MANAGE_FLOW", false))
                trackEvents(String.format(getString(2131892485), serviceId, "3faPwd"), "button click",
                        getString(2131886422));
            else
                trackEvents(String.format(getString(2131886527), serviceId, "3faPwd"), "button click",
                        getString(2131886422));
        } else if(serviceId.equalsIgnoreCase("merchantPaymentQRISRequest")){
            trackEvents(String.format(getString(2131892485), serviceId, "3faPwd"), "button click", getString(2131886763));
        } else if (serviceId.equalsIgnoreCase("executeRemittanceTransaction")) {
            trackButtonClick("executeRemittanceTransaction_confirm");
        } else if (serviceId.equalsIgnoreCase("executeFundTransfer_existingPayee")) {
            // The session value is cast to Boolean only after the null check.
            if(SessionStore2.get("fromBill") != null && (Boolean) SessionStore2.get("fromBill")) {
                trackButtonClick("executeBillPay_Confirm");
            }
        } else if (serviceId.equalsIgnoreCase("executebillpayment_bp")) {
            trackButtonClick("executebillpayment_bp_button");
        } else if (serviceId.equalsIgnoreCase("FcyFixedDeposits/getFcyDepositDetails")) {
            trackButtonClick("ElevationFragment_btn_" + serviceId);
        }

        // Emptiness is tested first, so an empty field shows the required-field message and not
        // the length message.
        if (otpInput.getText().toString().isEmpty())
            otpInput.setError(getString(2131890205));
        else if (otpInput.getText().toString().length() < 6)
            otpInput.setError(getString(2131888959));
        else if (ValidationUtils2.containsNonAlphanumeric(otpInput.getText().toString()))
            otpInput.setError(getString(2131891045));
        else {
            // Reached only after all three checks pass. Nothing is sent while an error is shown.
            authenticate();
        }
    }

    /**
     * Request and response go into the argument bundle as parcelables, and setUpFragmentUI reads
     * them back. The listener, response class and callback are stored directly on fields and are
     * not put in the bundle.
     */
    public static ElevationFragment newInstance(@NonNull NetworkCallback resultListener, BaseRequest request, BaseResponse response, ApiResponseHandler callback, Class<? extends BaseResponse> responseClass) {
        Bundle args = new Bundle();
        args.putParcelable("request", request);
        args.putParcelable("response", response);

        ElevationFragment fragment = new ElevationFragment();
        fragment.setPresenter(resultListener);
        fragment.setResponseClass(responseClass);
        fragment.setCallback(callback);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Plays a short segment of the Lottie animation once: progress 0.26 to 0.3 with the success
     * text, or 0.7 to 0.9 with the failure text. Callers add their own end listener before
     * calling, and that listener forwards the result when the segment ends. Listeners are added to
     * the view and never removed here.
     */
    private void playResultAnimation(boolean isSuccess) {
        if (isSuccess) {
            statusText.setText(2131892434);
            animationView.setMinAndMaxProgress(0.26f, 0.3f);
        } else {
            statusText.setText(2131892433);
            animationView.setMinAndMaxProgress(0.7f, 0.9f);
        }
        // A repeat count of 0 plays the segment a single time, which replaces the infinite loop
        // that showLoading sets.
        animationView.setRepeatCount(0);
        animationView.setRepeatMode(-1);
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

            }
        });
        animationView.playAnimation();
    }

    private void setResponseClass(Class<? extends BaseResponse> responseClass) {
        this.responseClass = responseClass;
    }

    private void setPresenter(NetworkCallback listener) {
        resultListener = listener;
    }

    /**
     * Chooses the next verification step from a response that did not succeed. The loading
     * animation starts first. An empty or null status code is set to "", so the equals checks
     * below compare against "". Code 6003 or message code 4031 requests a TOTP, 6004 requests a
     * signed token, 6008 shows the password form, and any other code goes to onFailure. For
     * example, a status of "" with message code "4031" still takes the TOTP branch.
     */
    private void handleResponse2(BaseResponse response) {
        showLoading();
           if(response != null && StringUtils2.isEmptyOrNull(response.getStatusCode()))
               response.setStatusCode("");
        // The landing-page marker is removed after one screen view, so the fund-transfer page is
        // counted once per marker.
        if(SessionStore2.get("isFromFundTransferLandingPage") != null && StringUtils2.isNotEmpty((String) SessionStore2.get("isFromFundTransferLandingPage"))) {
            trackScreenView("ElevationFragment_page_fundtransfer");
            SessionStore2.remove("isFromFundTransferLandingPage");
        }
        // "6003" or message code "4031" asks for soft-token verification
        if (response.getStatusCode().equals("6003") || "4031".equalsIgnoreCase(response.getMessageCode())) {
            // The token manager calls back with its reply string. The lambda passes the original
            // response along so onOtpSubmitted can read its message code and class.
            SecureTokenManager.getInstance2().requestTotp(2, serverResponse -> onOtpSubmitted(response, serverResponse), getContext());

        } else if (response.getStatusCode().equals("6004")) {
            trackAdobeAnalytic(serviceId + "2fa_authenticate");
            loadingCard.setVisibility(View.VISIBLE);
            formCard.setVisibility(View.GONE);
            // The loading card stays visible while the token is signed with the response's sign1
            // parameter. onOtpEntered receives the signed reply.
            SecureTokenManager.getInstance2().requestSignToken(response.getSign1Param(), serverResponse -> onOtpEntered(response, serverResponse), getContext());
        } else if (response.getStatusCode().equals("6008")) {
            // Shows the password form and hides the loading card. needsOtpRetry makes a later 8001
            // reply count as a wrong password, and trackStatus sets awaitingRetry here.
            needsOtpRetry = true;
            loadingCard.setVisibility(View.GONE);
            formCard.setVisibility(View.VISIBLE);
            trackStatus(response.getStatusCode());
        } else {
            // Any other code ends the flow: onFailure plays the failure segment and then forwards
            // the response as type 3.
            onFailure(response);
        }
    }

    /**
     * Starts the looping progress 0 to 0.2 segment only if nothing is animating. A second call,
     * for example handleResponse2 followed by authenticate, therefore does not restart the loop.
     */
    private void showLoading() {
        statusText.setText(2131892432);
        if (!animationView.isAnimating()) {
            animationView.setMinAndMaxProgress(0f, 0.2f);
            animationView.setRepeatCount(LottieDrawable.INFINITE);
            animationView.setRepeatMode(LottieDrawable.RESTART);
            animationView.playAnimation();
        }
    }

    /**
     * Builds the network-error screen from resource strings. For the three mutual fund services,
     * getUtilityType yields a value that is put into a title bundle and passed on through
     * navigateWithBundle. Every other service uses navigateToScreen without a bundle.
     */
    private void showNetworkErrorDialog() {
        String title = getString(2131888220);
        String message = getString(2131892531);
        String confirmLabel = getString(2131890925);
        Bundle bundle = null;
        if (StringUtils2.isNotEmpty(getUtilityType())) {
            bundle = createTitleBundle(getUtilityType());
        }

        if (bundle != null)
            navigateWithBundle(title, message, confirmLabel, 2,
                    Dialog.BUTTON_POSITIVE,100, bundle);
        else
            navigateToScreen(title, message, confirmLabel, 2,
                    Dialog.BUTTON_POSITIVE,100);
    }

    /**
     * Shown when the token manager returns an empty reply. It is a single-button dialog displayed
     * with showDialogSafely on the host activity, and this fragment is passed to it together with
     * the number 100.
     */
    private void showErrorSupportDialog() {
        DialogActionData actionData = new DialogActionData();
        actionData.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        actionData.setTitle(getString(2131888915));
        actionData.setDescription(getString(2131888914));
        actionData.setConfirmLabel(getString(2131890925));
        actionData.setActionType(1);

        ErrorSupportDialogFragment
                .newInstance(this, 100, actionData, "ElevationFragment:514")
                .showDialogSafely(getActivity(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * Checks animationView for null, so it can run even if setUpFragmentUI has not bound the view.
     */
    private void stopLoading() {
        if (animationView != null)
            animationView.cancelAnimation();
    }

    /**
     * Sends analytics for the result ID given to onResponseWithId, which may differ from the
     * response's own status code. On 6004 it sends success events: the 3fa family per service if a
     * 6008 came first, otherwise 2fa_success. On 6008 it sets awaitingRetry and sends the
     * password-screen event per service. On 6003 or 4031 it sends a 2fa_success variant. Any other
     * ID sends nothing. Example for createInstalment: 6008 sends a formatted 3faPwd event, then a
     * following 6004 clears the flag and sends the 3faAuthentication event.
     */
    private void trackStatus(String statusCode) {
        if (!statusCode.equalsIgnoreCase("6003") && !statusCode.equalsIgnoreCase("4031")) {
            if (statusCode.equalsIgnoreCase("6004")) {
                // The flag is consumed here, so only the first 6004 after a 6008 uses the 3fa
                // names.
                if (awaitingRetry) {
                    awaitingRetry = false;
                    if (serviceId.equalsIgnoreCase("executeFundTransfer_existingPayee")||serviceId.equalsIgnoreCase("executeFundTransfer")) {
                        // The fromBill session flag selects bill naming built from the translated
                        // biller type. Otherwise the bankType session value is used, and a missing
                        // bankType sends nothing.
                        if (SessionStore2.get("fromBill") != null && SessionStore2.getBoolean("fromBill", false)) {
                            String billerType = (String) SessionStore2.get("BillerType");
                            if (StringUtils2.isNotEmpty(billerType)) {
                                billerType = AnalyticsTracker.getCategoryTranslation(billerType);
                                AnalyticsEvent content = AnalyticsManager.instance.createEvent(serviceId + "3faSuccessfromBill");
                                content.setAppScreeninfoName(String.format(getString(2131886744), billerType));
                                content.setAppScreeninfoHierarchy(String.format(getString(2131886745), billerType));
                                content.setAppScreeninfoSubcategory(billerType);
                                // The event object is created with the fromBill suffix but is
                                // tracked under the plain serviceId plus 3faSuccess name.
                                trackWithVbOnly(serviceId + "3faSuccess", content);
                            }
                        }else{
                                String bankType = (String) SessionStore2.get("bankType");
                                if (StringUtils2.isNotEmpty(bankType)) {
                                    AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(serviceId + "3faSuccess");
                                    tealiumEvent.setAppScreeninfoName(String.format(getString(2131886889), bankType));
                                    tealiumEvent.setAppScreeninfoHierarchy(String.format(getString(2131886890), bankType));
                                    tealiumEvent.setAppScreeninfoSubcategory(bankType);
                                    trackWithVbOnly(serviceId + "3faSuccess", tealiumEvent);
                                }
                        }

                    }
                    /**
                     * Tracking for bill payment and create bill payee flows
                     */
                    else if (serviceId.equalsIgnoreCase("executebillpayment_bp")
                            || serviceId.equalsIgnoreCase("createBillPayee")) {
                        String billerType = (String) SessionStore2.get("BillerType");
                        if (StringUtils2.isNotEmpty(billerType)) {
                            billerType = AnalyticsTracker.getCategoryTranslation(billerType);
                            AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(serviceId + "3faSuccess");
                            tealiumEvent.setAppScreeninfoName(String.format(getString(2131886744), billerType));
                            tealiumEvent.setAppScreeninfoHierarchy(String.format(getString(2131886745), billerType));
                            tealiumEvent.setAppScreeninfoSubcategory(billerType);
                            trackWithVbOnly(serviceId + "3faSuccess", tealiumEvent);
                        }
                    } else if (serviceId.equalsIgnoreCase("executebillpayment_recharge")) {
                        final String rechargeType = (String) SessionStore2.get("recahrgeType");
                        if (StringUtils2.isNotEmpty(rechargeType)) {
                            final AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(serviceId + "3faSuccess");
                            analyticsEvent.setAppScreeninfoName(String.format(getString(2131887013), rechargeType));
                            analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(2131887015), rechargeType));
                            analyticsEvent.setAppScreeninfoSubcategory(rechargeType);
                            analyticsEvent.setAppFormName(String.format(getString(2131888694), rechargeType));
                            analyticsEvent.setAppUserProductFormStep(String.format(getString(2131887014), rechargeType));
                            trackWithVbOnly(serviceId + "3faSuccess", analyticsEvent);
                        }
                    } else if (serviceId.equalsIgnoreCase("executeTranInstalmentComposite")) {
                        final AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(serviceId + "3faSuccess");
                        analyticsEvent.setAppScreeninfoName(getString(2131886787));
                        analyticsEvent.setAppScreeninfoHierarchy(getString(2131886788));
                        analyticsEvent.setAppScreeninfoSubcategory(getString(2131890439));
                        trackWithVbOnly(serviceId + "3faSuccess", analyticsEvent);
                    }
                    else if (serviceId.equalsIgnoreCase("RequestCreditCardPINUpdate")) {
                        // The session value is unboxed to int. Flow types 11 to 14 each add a
                        // different resource suffix, and any other value sends nothing.
                        int flowId = (int) SessionStore2.get("ccFlowType");
                        if (flowId == 11) {
                            trackAdobeAnalytic(serviceId + getString(2131887844) + "3faSuccess");
                        } else if (flowId == 13) {
                            trackAdobeAnalytic(serviceId + getString(2131887913) + "3faSuccess");
                        } else if (flowId == 12) {
                            trackAdobeAnalytic(serviceId + getString(2131888183) + "3faSuccess");
                        } else if (flowId == 14) {
                            trackAdobeAnalytic(serviceId + getString(2131888192) + "3faSuccess");
                        }
                    } else if (serviceId.equalsIgnoreCase("changeCreditCardLimit")) {
                        // A CCLimitType of 1 uses one suffix, and any other value uses the second
                        // one.
                        if ((int) SessionStore2.get("CCLimitType") == 1) {
                            trackAdobeAnalytic(serviceId + getString(2131887949) + "3faSuccess");
                        } else {
                            trackAdobeAnalytic(serviceId + getString(2131887905) + "3faSuccess");
                        }
                    } else if (serviceId.equalsIgnoreCase("confirmOrderwithPayeeID") ||
                            serviceId.equalsIgnoreCase("confirmOrderwithoutPayeeID") ||
                            serviceId.equalsIgnoreCase("executeRemittanceTransaction") ||
                            serviceId.equalsIgnoreCase("administerInvestmentDtls")) {
                        AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(serviceId + "3faSuccess");
                        trackWithVbOnly(serviceId + "3faSuccess", tealiumEvent);
                    } else if (serviceId.equalsIgnoreCase("executeFundTransferMCA")) {
                        AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(String.format(getString(2131892485), serviceId, "3faSuccess"));
                        String transferMethod = "";
                        // transferMethod defaults to "" when the session has none, so the format
                        // receives an empty string rather than null.
                        if (!StringUtils2.isEmptyOrNull((String) SessionStore2.get("transferMethod")))
                            transferMethod = (String) SessionStore2.get("transferMethod");
                        tealiumEvent.setAppScreeninfoName(String.format(getString(2131886936), transferMethod));
                        tealiumEvent.setAppScreeninfoHierarchy(String.format(getString(2131886935), transferMethod));
                        trackWithVbOnly(serviceId + "3faSuccess", tealiumEvent);
                    } else if (serviceId.equalsIgnoreCase("confirmLoan")) {
                        AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(String.format(getString(2131892485), serviceId, "3faSuccess"));
                        // The formatted resource takes two arguments here: a second resource
                        // string and the aaserialId session value, or "" when it is absent.
                        analyticsEvent.setAndAndEvents(getString(2131886526, getString(2131889032), SessionStore2.getString("aaserialId", "")));

                        trackWithVbOnly(serviceId + "3faSuccess", analyticsEvent);

                    }

                    else if (serviceId.equalsIgnoreCase("createInstalment")) {
                        AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(String.format(getString(2131892485),
                                serviceId, "3faAuthentication"));
                        analyticsEvent.setAndAndEvents(getString(2131886526, getString(2131889037),
                                SessionStore2.getString("aaserialId", "")));
                        trackWithVbOnly(serviceId + "3faAuthentication", analyticsEvent);
                    }else if (serviceId.equalsIgnoreCase("terminateFcyFDAccount")) {
                        trackAdobeAnalytic(serviceId + "3faAuthentication");
                    }
                    else {
                        trackAdobeAnalytic(serviceId + "3faSuccess");
                    }
                } else {
                    // A 6004 with no 6008 before it is reported under the single 2fa_success name.
                    trackAdobeAnalytic(serviceId + "2fa_success");
                }
                // Runs on every 6004, whether awaitingRetry was set or not, and adds the current
                // date under af_date_a.
                if (serviceId.equalsIgnoreCase("createFDAccount")) {
                    Map<String, String> trackingMap = new HashMap<>();
                    trackingMap.put("af_date_a", DigibankUtils.getCurrentDate());
                    trackWithMap("DepositAccountSuccess", trackingMap);
                }
            } else if (statusCode.equalsIgnoreCase("6008")) {
                // Set before the per-service tracking, so the next 6004 for this fragment is
                // reported in the 3fa family.
                awaitingRetry = true;
                if (serviceId.equalsIgnoreCase("executeFundTransfer_existingPayee")||serviceId.equalsIgnoreCase("executeFundTransfer")) {
                    if (SessionStore2.get("fromBill") != null && (boolean) SessionStore2.get("fromBill")) {
                        String billerType = (String) SessionStore2.get("BillerType");
                        if (StringUtils2.isNotEmpty(billerType)) {
                            billerType = AnalyticsTracker.getCategoryTranslation(billerType);
                            AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(serviceId + "3faPwdfromBill");
                            tealiumEvent.setAppScreeninfoName(String.format(getString(2131886742), billerType));
                            tealiumEvent.setAppScreeninfoHierarchy(String.format(getString(2131886743), billerType));
                            tealiumEvent.setAppScreeninfoSubcategory(billerType);
                            trackWithVbOnly(serviceId + "3faPwd", tealiumEvent);
                        }
                    } else {
                        String bankType = (String) SessionStore2.get("bankType");
                        if (StringUtils2.isNotEmpty(bankType)) {
                            AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(serviceId + "3faPwd");
                            tealiumEvent.setAppScreeninfoName(String.format(getString(2131886887), bankType));
                            tealiumEvent.setAppScreeninfoHierarchy(String.format(getString(2131886888), bankType));
                            tealiumEvent.setAppScreeninfoSubcategory(bankType);
                            trackWithVbOnly(serviceId + "3faPwd", tealiumEvent);
                        }
                    }

                }
                /**
                 * Tracking for bill payment and create bill payee flows
                 */

                else if (serviceId.equalsIgnoreCase("executebillpayment_bp")
                        || serviceId.equalsIgnoreCase("createBillPayee")) {
                    String billerType = (String) SessionStore2.get("BillerType");
                    if (StringUtils2.isNotEmpty(billerType)) {
                        billerType = AnalyticsTracker.getCategoryTranslation(billerType);
                        AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(serviceId + "3faPwd");
                        tealiumEvent.setAppScreeninfoName(String.format(getString(2131886742), billerType));
                        tealiumEvent.setAppScreeninfoHierarchy(String.format(getString(2131886743), billerType));
                        trackWithVbOnly(serviceId + "3faPwd", tealiumEvent);
                    }
                } else if (serviceId.equalsIgnoreCase("executebillpayment_recharge")) {
                    final String rechargeType = (String) SessionStore2.get("recahrgeType");
                    if (StringUtils2.isNotEmpty(rechargeType)) {
                        final AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(serviceId + "3faPwd");
                        analyticsEvent.setAppScreeninfoName(String.format(getString(2131887010), rechargeType));
                        analyticsEvent.setAppScreeninfoHierarchy(String.format(getString(2131887012), rechargeType));
                        analyticsEvent.setAppScreeninfoSubcategory(rechargeType);
                        analyticsEvent.setAppFormName(String.format(getString(2131888694), rechargeType));
                        analyticsEvent.setAppUserProductFormStep(String.format(getString(2131887011), rechargeType));
                        trackWithVbOnly(serviceId + "3faPwd", analyticsEvent);
                    }
                } else if (serviceId.equalsIgnoreCase("executeTranInstalmentComposite")) {
                    final AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(serviceId + "3faPwd");
                    analyticsEvent.setAppScreeninfoName(getString(2131886785));
                    analyticsEvent.setAppScreeninfoHierarchy(getString(2131886786));
                    analyticsEvent.setAppScreeninfoSubcategory(getString(2131890439));
                    trackWithVbOnly(serviceId + "3faPwd", analyticsEvent);
                }
                else if (serviceId.equalsIgnoreCase("RequestCreditCardPINUpdate")) {
                    int flowId = (int) SessionStore2.get("ccFlowType");
                    if (flowId == 11) {
                        trackAdobeAnalytic(serviceId + getString(2131887844) + "3faPwd");
                    } else if (flowId == 13) {
                        trackAdobeAnalytic(serviceId + getString(2131887913) + "3faPwd");
                    } else if (flowId == 12) {
                        trackAdobeAnalytic(serviceId + getString(2131888183) + "3faPwd");
                    } else if (flowId == 14) {
                        trackAdobeAnalytic(serviceId + getString(2131888192) + "3faPwd");
                    }
                } else if (serviceId.equalsIgnoreCase("changeCreditCardLimit")) {
                    if ((int) SessionStore2.get("CCLimitType") == 1) {
                        trackAdobeAnalytic(serviceId + getString(2131887949) + "3faPwd");
                    } else {
                        trackAdobeAnalytic(serviceId + getString(2131887905) + "3faPwd");
                    }
                } else if (serviceId.equalsIgnoreCase("confirmOrderwithPayeeID") ||
                        serviceId.equalsIgnoreCase("confirmOrderwithoutPayeeID") ||
                        serviceId.equalsIgnoreCase("executeRemittanceTransaction")) {
                    AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(serviceId + "3faPwd");
                    trackWithVbOnly(serviceId + "3faPwd", tealiumEvent);
                    // Each of the three services in this branch also records the remittance 3fa
                    // screen view.
                    trackScreenView("executeRemittanceTransaction_3fa_screen");
                } else if (serviceId.equalsIgnoreCase("addRemittancePayee")) {
                    AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(serviceId + "3faPwd");
                    String curr = (String) SessionStore2.get("remitTransferFlowPayeeCurrencyCode");
                    tealiumEvent.setAppScreeninfoName(String.format(getString(2131886653), curr));
                    tealiumEvent.setAppScreeninfoHierarchy(String.format(getString(2131886652), curr));
                    tealiumEvent.setAppScreeninfoSubcategory(getString(2131886654));
                    tealiumEvent.setAppUserProductname(String.format(getString(2131886509), curr));
                    trackWithVbOnly(serviceId + "3faPwd", tealiumEvent);
                } else if (serviceId.equalsIgnoreCase("loanSubmissionETB") && (SessionStore2.getString("AccountType", "").equalsIgnoreCase("CCSA") || SessionStore2.getString("AccountType", "").equalsIgnoreCase("CCCL"))) {
                    trackAdobeAnalytic(serviceId + "3faPwd" + SessionStore2.getString("AccountType", ""));

                } else if (serviceId.equalsIgnoreCase("executeFundTransferMCA")) {
                    AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(String.format(getString(2131892485), serviceId, "3faPwd"));
                    // beneType is read from the lower-case accountType key, which is a different
                    // session entry from the AccountType key above. Both values default to "".
                    String transferMethod = "", beneType = "";
                    if (!StringUtils2.isEmptyOrNull((String) SessionStore2.get("transferMethod")))
                        transferMethod = (String) SessionStore2.get("transferMethod");
                    if (!StringUtils2.isEmptyOrNull((String) SessionStore2.get("accountType")))
                        beneType = (String) SessionStore2.get("accountType");
                    tealiumEvent.setAppScreeninfoName(String.format(getString(2131886934), transferMethod, beneType));
                    tealiumEvent.setAppScreeninfoHierarchy(String.format(getString(2131886934), transferMethod, beneType));
                    trackWithVbOnly(serviceId + "3faPwd", tealiumEvent);
                } else if (serviceId.equalsIgnoreCase("oriBondsSellOrderV2") || serviceId.equalsIgnoreCase("BondsBuyOrderV2") ||
                            serviceId.equalsIgnoreCase("oriBondsSellOrderV3") || serviceId.equalsIgnoreCase("BondsBuyOrderV3")) {
                        //Tracking for all SBN flows (buy and sell)
                        AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(String.format(getString(2131892485), serviceId, "3faPwd"));
                        // The SBN buy and sell services join a resource string and aaserialId with
                        // a colon.
                        tealiumEvent.setAndAndEvents(String.format("%s:%s",getString(2131889030),SessionStore2.getString("aaserialId", "")));
                        trackWithVbOnly(serviceId + "3faPwd", tealiumEvent);
                } else if (serviceId.equalsIgnoreCase("confirmLoan")) {
                    AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(String.format(getString(2131892485), serviceId, "3faPwd"));
                    analyticsEvent.setAndAndEvents(getString(2131886526, getString(2131889031), SessionStore2.getString("aaserialId", "")));
                    trackWithVbOnly(serviceId + "3faPwd", analyticsEvent);

                } else if (serviceId.equalsIgnoreCase("MFSwitchOrder")){
                    if (SessionStore2.getBoolean(getString(2131886246), false)) {
                        AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(getString(2131886180));
                        analyticsEvent.setAndAndEvents(getString(2131886526, getString(2131889029), SessionStore2.getString("aaserialId", "")));
                        trackWithVbOnly(getString(2131886180), analyticsEvent);
                    } else {
                        AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(getString(2131886179));
                        analyticsEvent.setAndAndEvents(getString(2131886526, getString(2131889029), SessionStore2.getString("aaserialId", "")));
                        trackWithVbOnly(getString(2131886179), analyticsEvent);
                    }
                } else if (serviceId.equalsIgnoreCase("MFRedeemOrder")){
                    if (SessionStore2.getBoolean(getString(2131886219), false)) {
                        AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(getString(2131886178));
                        analyticsEvent.setAndAndEvents(getString(2131886526, getString(2131889029), SessionStore2.getString("aaserialId", "")));
                        trackWithVbOnly(getString(2131886178), analyticsEvent);
                    } else {
                        AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(getString(2131886177));
                        analyticsEvent.setAndAndEvents(getString(2131886526, getString(2131889029), SessionStore2.getString("aaserialId", "")));
                        trackWithVbOnly(getString(2131886177), analyticsEvent);
                    }
                }else if (serviceId.equalsIgnoreCase("MFPurchaseOrder")){
                    if (SessionStore2.getBoolean("IS_SETUP_RSP_FLOW", false)) {
                        if(SessionStore2.getBoolean("IS_FORCED_RSP_FLOW", false)){
                            AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(String.format("%s%s%s", serviceId, "RSP","3faPwd"));
                            analyticsEvent.setAndAndEvents(getString(2131886526, getString(2131889029), SessionStore2.getString("aaserialId", "")));
                            trackWithVbOnly(String.format("%s%s%s", serviceId, "RSP","3faPwd"), analyticsEvent);
                        }else {
                            AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(getString(2131886176));
                            analyticsEvent.setAndAndEvents(getString(2131886526, getString(2131889029), SessionStore2.getString("aaserialId", "")));
                            trackWithVbOnly(getString(2131886176), analyticsEvent);
                        }
                    } else {
                        AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(getString(2131886175));
                        analyticsEvent.setAndAndEvents(getString(2131886526, getString(2131889029), SessionStore2.getString("aaserialId", "")));
                        trackWithVbOnly(getString(2131886175), analyticsEvent);
                    }

                } else if (serviceId.equalsIgnoreCase("createInstalment")) {

                    AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(String.format(getString(2131892485), serviceId,"3faPwd"));
                    // From this branch on, the serialization ID comes from the app init response
                    // instead of the aaserialId session value.
                    analyticsEvent.setAndAndEvents(getString(2131886526, getString(2131889036), getAppInitResponse().getAASerializationID()));

                    trackWithVbOnly(serviceId + "3faPwd", analyticsEvent);

                } else if (serviceId.equalsIgnoreCase("balconSubmission")) {
                    AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(String.format(getString(2131892485), serviceId, "3faPwd"));
                    analyticsEvent.setAndAndEvents(getString(2131886526, getString(2131889035), getAppInitResponse().getAASerializationID()));

                    trackWithVbOnly(serviceId + "3faPwd", analyticsEvent);
                } else if (serviceId.equalsIgnoreCase("getLoanSubmissionConfirmation")) {
                    AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(String.format(getString(2131892485), serviceId, "3faPwd"));
                    // Both the screen name and the hierarchy combine a fixed prefix, the
                    // transferMethod session value and a fixed suffix. In the hierarchy, colons in
                    // transferMethod become pipes.
                    analyticsEvent.setAndAndEvents(getString(2131886526, "event235", getAppInitResponse().getAASerializationID()));
                    analyticsEvent.setAppScreeninfoName(String.format("%s:%s:%s", "id:bhs:db:credit card:loc", SessionStore2.getString("transferMethod", ""),
                            "3fa password"));
                    analyticsEvent.setAppScreeninfoHierarchy(String.format("%s|%s|%s", "id|bhs|db|credit card|loc", SessionStore2.getString("transferMethod", "").replace(":", "|"),
                            "3fa password"));
                    analyticsEvent.setAppUserProductDetails(SessionStore2.getString("productDetailValue", ""));

                    trackWithVbOnly(String.format(getString(2131892485), serviceId, "3faPwd"), analyticsEvent);
                }
                else if (serviceId.equalsIgnoreCase("manageMutualFundRSP")){
                        if (SessionStore2.getBoolean("IS_RSP_MANAGE_FLOW", false)){
                            AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(String.format(getString(2131892485), serviceId, "3faPwd"));
                            analyticsEvent.setAndAndEvents(getString(2131886526, getString(2131889029), getAppInitResponse().getAASerializationID()));
                            trackWithVbOnly(String.format(getString(2131892485), serviceId, "3faPwd"), analyticsEvent);
                    } else{
                        AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(String.format(getString(2131886527), serviceId, "3faPwd"));
                        analyticsEvent.setAndAndEvents(getString(2131886526, getString(2131889029), getAppInitResponse().getAASerializationID()));
                        trackWithVbOnly(String.format(getString(2131892485), serviceId, "3faPwd"), analyticsEvent);
                    }
                }
                else if(serviceId.equalsIgnoreCase("administerPartyReKYC")){
                // The two flags are tested separately, so both events are sent when both flags are
                // set.
                if(SessionStore2.getBoolean("ONECLICK_TYPE", false)) {
                    trackAdobeAnalytic(serviceId + getString(2131886431) + "3faPwd");
                }
                if(SessionStore2.getBoolean("DORMANT_TYPE", false)) {
                    trackAdobeAnalytic(serviceId + getString(2131886363) + "3faPwd");
                }
            } else {
                    trackAdobeAnalytic(serviceId + "3faPwd");
                }
            }
        } else {
            // Card activation and reward redemption send their own variant and return early, so
            // 2fa_success is not sent a second time for them.
            if (serviceId.equalsIgnoreCase("RechargeFlowJavaService")) {
                if (SessionStore2.getBoolean("AA_CARD_ACTIVATION", false)) {
                    trackAdobeAnalytic(serviceId + "CardActivation2fa_success");
                    return;
                }
            } else if (serviceId.equalsIgnoreCase("retrieveCreditCardDetailsPagination") && SessionStore2.getBoolean("RewardRedemption", false)){
                trackAdobeAnalytic(serviceId + "RewardRedemption2fa_success");
                return;
            }
            trackAdobeAnalytic(serviceId + "2fa_success");
        }
    }

    /**
     * Called by authenticate once the typed password has been sent. Only
     * getLoanSubmissionConfirmation, balconSubmission and merchantPaymentQRISRequest produce an
     * event, and the first of these adds the screen name, hierarchy and product details from the
     * session.
     */
    private void trackAuthentication() {
        if(serviceId.equalsIgnoreCase("getLoanSubmissionConfirmation")){
            AnalyticsEvent analyticsEvent = AnalyticsManager.instance.createEvent(String.format(getString(2131892485), serviceId, "3faAuthentication"));
            analyticsEvent.setAndAndEvents(getString(2131886526, "event236", getAppInitResponse().getAASerializationID()));
            analyticsEvent.setAppScreeninfoName(String.format("%s:%s:%s", "id:bhs:db:credit card:loc", SessionStore2.getString("transferMethod", ""),
                    "3fa authentication"));
            analyticsEvent.setAppScreeninfoHierarchy(String.format("%s|%s|%s", "id|bhs|db|credit card|loc", SessionStore2.getString("transferMethod", "").replace(":", "|"),
                    "3fa authentication"));
            analyticsEvent.setAppUserProductDetails(SessionStore2.getString("productDetailValue", ""));

            trackWithVbOnly(String.format(getString(2131892485), serviceId, "3faAuthentication"), analyticsEvent);
        } else if(serviceId.equalsIgnoreCase("balconSubmission") || serviceId.equalsIgnoreCase("merchantPaymentQRISRequest") ){
            trackAdobeAnalytic(serviceId + "3faAuthentication");
        }


    }



    /**
     * Runs when the close icon is tapped. It sends a cancel event chosen by serviceId and then
     * ends with type 1, which dismisses the popup and calls resultListener.onComplete.
     */
    public void closeElevation() {
        if (serviceId.equalsIgnoreCase("authorizeSBNOrder") || serviceId.equalsIgnoreCase("initiateSBNOrderPayment")
                || serviceId.equalsIgnoreCase("oriBondsSellOrderV2") || serviceId.equalsIgnoreCase("BondsBuyOrderV2")
                || serviceId.equalsIgnoreCase("oriBondsSellOrderV3") || serviceId.equalsIgnoreCase("BondsBuyOrderV3")) {
            trackEvents(serviceId + "3faPwd", "button click",
                    getString(2131887041));
        } else if(serviceId.equalsIgnoreCase("InstantRewards/redemption")){
            trackEvents(serviceId + "3faPwd", "button click",
                    getString(2131886309));

        }else if (serviceId.equalsIgnoreCase("loanSubmissionETB")) {
            trackEvents(serviceId + "3faPwd", "button click",
                    getString(2131887081));
            //track the CC account type whether CCSA or CCCL
            trackAdobeAnalytic(getString(2131886867) + SessionStore2.getString("AccountType", ""));
        } else if (serviceId.equalsIgnoreCase("administerPartyReKYC")){
            if(SessionStore2.getBoolean("ONECLICK_TYPE", false)) {
                trackEvents(serviceId + getString(2131886431) + "3faPwd", null, getString(2131886309));
            }
            if(SessionStore2.getBoolean("DORMANT_TYPE", false)) {
                trackEvents(serviceId + getString(2131886363) + "3faPwd", null, getString(2131886309));
            }
        } else if (serviceId.equalsIgnoreCase("updateMerchantLimits") || serviceId.equalsIgnoreCase("updatePaymentLimit")) {
            // True only when an 8001 reply has already brought the form back, so cancelling a
            // retry is reported with a different event name and page type than a first attempt.
            if(isMerchantFlow){
                AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(getString(2131886962));
                tealiumEvent.setAppBillerName((String) SessionStore2.get("merchant_name"));
                tealiumEvent.setAppCtaType("button click");
                tealiumEvent.setAppCtaName(getString(2131886447));
                tealiumEvent.setAppScreeninfoPagetype(getString(2131886964));
                tealiumEvent.setAppScreeninfoName(String.format(getString(2131886464), ((String) SessionStore2.get("merchant_name")).toLowerCase(),
                        getString(2131886467)));
                tealiumEvent.setAppScreeninfoHierarchy(String.format(getString(2131886465),((String) SessionStore2.get("merchant_name")).toLowerCase(),
                        getString(2131886467)));
                tealiumEvent.setAppUserAccounttype(getAccountType3());
                trackAnalyticsEvent(tealiumEvent);
            }else {
                AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(serviceId + "3faPwd");
                tealiumEvent.setAppBillerName((String) SessionStore2.get("merchant_name"));
                tealiumEvent.setAppCtaType("button click");
                tealiumEvent.setAppCtaName(getString(2131886447));
                tealiumEvent.setAppScreeninfoPagetype(getString(2131886970));
                tealiumEvent.setAppScreeninfoName(String.format(getString(2131886464), ((String) SessionStore2.get("merchant_name")).toLowerCase(),
                        getString(2131886484)));
                tealiumEvent.setAppScreeninfoHierarchy(String.format(getString(2131886465),((String) SessionStore2.get("merchant_name")).toLowerCase(),
                        getString(2131886484)));
                tealiumEvent.setAppUserAccounttype(getAccountType3());
                trackAnalyticsEvent(tealiumEvent);

            }
        } else if (serviceId.equalsIgnoreCase("executeFundTransferMCA")) {
            trackEvents(String.format(getString(2131892485), serviceId, "3faPwd"), "button click",
                    String.format(getString(2131886886), getString(2131886802)));
        } else if (serviceId.equalsIgnoreCase("MFPurchaseOrder")) {
            // The RSP setup flow uses serviceId plus RSP plus 3faPwd. Other purchases use the
            // formatted resource name.
            if(SessionStore2.getBoolean("IS_SETUP_RSP_FLOW", false))
             trackEvents(String.format("%s%s%s", serviceId, "RSP","3faPwd"), "button click",
                    getString(2131886080));
            else
                trackEvents(String.format(getString(2131892485), serviceId, "3faPwd"), "button click",
                        getString(2131886080));
        } else if (serviceId.equalsIgnoreCase("MFSwitchOrder")) {
            if (SessionStore2.getBoolean(getString(2131886246), false))
                trackEvents(getString(2131886180), "button click",
                        getString(2131886080));
            else
                trackEvents(getString(2131886179), "button click",
                        getString(2131886080));
        } else if (serviceId.equalsIgnoreCase("MFRedeemOrder")) {
            if (SessionStore2.getBoolean(getString(2131886219), false))
                trackEvents(getString(2131886178), "button click",
                        getString(2131886080));
            else
                trackEvents(getString(2131886177), "button click",
                        getString(2131886080));
        } else if(serviceId.equalsIgnoreCase("confirmLoan")){
            trackEvents(serviceId + "3faPwd", "button click",
                    getString(2131887081));
        }else if(serviceId.equalsIgnoreCase("createInstalment")) {
            trackEvents(serviceId + "3faPwd", null, getString(2131886802));
        }else if(serviceId.equalsIgnoreCase("balconSubmission")){
            trackEvents(serviceId + "3faPwd", null, getString(2131886309));
        }else if(serviceId.equalsIgnoreCase("manageMutualFundRSP")) {
            if (SessionStore2.getBoolean("IS_RSP_MANAGE_FLOW", false))
                trackEvents(String.format(getString(2131892485), serviceId, "3faPwd"), "button click",
                        getString(2131886421));
            else
            trackEvents(String.format(getString(2131886527), serviceId, "3faPwd"), "button click",
                        getString(2131886421));
        }

        // Every branch above falls through to this call, including a serviceId that matched
        // nothing.
        onResultReady(1, null, null);
    }

    /**
     * Neutral-button handler of the local network alert. It finishes the host activity if the
     * fragment is still attached.
     */
    private void onErrorDialogOk(DialogInterface dialog, int which) {
        if (getActivity() != null)
            getActivity().finish();
    }

    /**
     * Returning false for BACK lets the dialog handle the key as usual. Every other key is
     * consumed and does nothing.
     */
    private static boolean onErrorDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } // Otherwise, do nothing, but return true

        return true;
    }

    /**
     * Treats "0", "S001", "6001" and "OK" as success, ignoring case, so "ok" also counts. A null
     * or empty code is never a success.
     */
    private boolean isSuccessCode(String statusCode) {
        boolean isSuccessCode = false;
        if (!StringUtils2.isEmptyOrNull(statusCode)) {
            if (statusCode.equalsIgnoreCase("0") ||
                    statusCode.equalsIgnoreCase("S001") ||
                    statusCode.equalsIgnoreCase("6001") ||
                    statusCode.equalsIgnoreCase("OK")
            )
                isSuccessCode = true;
        }
        return isSuccessCode;
    }

    /**
     * Handles the TOTP reply. An empty reply shows the support dialog and ends through
     * resultListener.onComplete. For message code 4031, the request takes AppInfo.otpText and goes
     * out as a soft-token request whose headers combine the token serial and the reply. Any other
     * response carries the reply itself as OTP text and is resent with the marker 6003, parsed as
     * the original response's class.
     */
    private void onOtpSubmitted(BaseResponse response, String serverResponse) {
        if (StringUtils2.isEmptyOrNull(serverResponse)) {
            showErrorSupportDialog();
            resultListener.onComplete();
        } else if ("4031".equals(response.getMessageCode())) {
            request.OTPText = AppInfo.otpText;
            Logger6.log("OkHttp:: KO:::  vKeyDelegate.getTokenSerial() ::" + SecureTokenManager.getInstance2().getTokenSerial());
            presenter.sendSoftTokenRequest(request, ApiHeaders.softTokenAuthHeaders(SecureTokenManager.getInstance2().getTokenSerial(), serverResponse), responseClass.getCanonicalName());
        } else {
            request.setOTPText(serverResponse);
            presenter.sendElevationRequest("6003", url, request, response.getClass());
        }
    }

    /**
     * Handles the signed-token reply the same way as onOtpSubmitted, but without a 4031 branch. A
     * non-empty reply is resent with the marker 6004.
     */
    private void onOtpEntered(BaseResponse response, String serverResponse) {
        if (StringUtils2.isEmptyOrNull(serverResponse)) {
            showErrorSupportDialog();
            resultListener.onComplete();
        } else {
            request.setOTPText(serverResponse);
            presenter.sendElevationRequest("6004", url, request, response.getClass());
        }
    }

    /**
     * Hides the validation error once the field gains focus, so a stale message disappears when
     * the user starts typing again.
     */
    private void onOtpFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            otpInput.setErrorEnabled(false);
        }
    }

    /**
     * Forwards to onResultReady. The animation end listeners call it with ElevationFragment.this.
     */
    static void forwardResult(ElevationFragment fragment, int type, BaseResponse response, Throwable throwable) {
        fragment.onResultReady(type, response, throwable);
    }

    /**
     * Returns the callback's request when a callback is set. Otherwise it returns an anonymous
     * MBBaseRequest whose setServiceID returns an empty string.
     */
    @Override
    public MBBaseRequest buildRequest() {
        if (callback != null)
            return callback.getRequest();
        else
            return new MBBaseRequest() {
                @Override
                public String setServiceID() {
                    return "";
                }
            };
    }

    public void setCallback(ApiResponseHandler callback) {

        this.callback = callback;

    }

    /**
     * Plays the failure segment, and when it ends the response is forwarded as type 3. The
     * listener is added before playing so the end event is not missed.
     */
    @Override
    public void onResponseReceived(BaseResponse baseResponse) {
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                forwardResult(ElevationFragment.this, 3, baseResponse, null);
            }
        });
        playResultAnimation(false);
    }

    /**
     * Ends the flow with type 1 and no response.
     */
    @Override
    public void onBack(int requestCode, int resultCode) {
        onResultReady(1, null, null);
    }

    /**
     * Reports the result ID to trackStatus first, then branches on the response. A null response
     * or null status code stores serviceId under network_error_service_id and ends at once with
     * type 3 and no response. A status code that isSuccessCode rejects starts another round in
     * handleResponse2, so a 6008 reply shows the password form. A success code such as "S001"
     * plays the success segment, whose end listener forwards the response as type 2.
     */
    @Override
    public void onResponseWithId(String resultID, BaseResponse response) {
        trackStatus(resultID);
        Logger2.debug(ElevationFragment.class.getSimpleName(), "elevationSuccess#####");
        if (response == null || response.statusCode == null) {
            SessionStore2.put("network_error_service_id", serviceId);
            onResultReady(3, null, null);
            return;
        } else if (!isSuccessCode(response.getStatusCode())) {
            handleResponse2(response);
            return;
        }
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                forwardResult(ElevationFragment.this, 2, response, null);
            }
        });
        playResultAnimation(true);
    }

    /**
     * Eye-icon reveal click. Only createInstalment and getLoanSubmissionConfirmation send an
     * event.
     */
    @Override
    public void onUnmaskClick() {
        if("createInstalment".equalsIgnoreCase(serviceId)){

            trackEvents(serviceId + "3faPwd", null,
                    getString(2131886529));
        }else if ("getLoanSubmissionConfirmation".equalsIgnoreCase(serviceId)) {
            trackEvents(String.format(getString(2131892485), serviceId, "3faPwd"),
                    null, "enable eye icon");
        }
    }

    /**
     * Handles an error reply. A response with a non-null status code is sorted by that code and
     * serviceId. A response whose status code is null shows the network dialog and ends with type
     * 1. A null result only ends with type 1.
     */
    @Override
    public void handleResponse(BaseResponse result) {
        if (result != null && result.getStatusCode() != null) {
            // For a transaction-history reply with code 0999 or S100, the 2fa_success session flag
            // is set and a single event is posted on EventBus3. The flag stops repeats for as long
            // as it stays set.
            if(result.getServiceId().equalsIgnoreCase("retrieveTransactionHistory") && (result.getStatusCode().equalsIgnoreCase("0999") || result.getStatusCode().equalsIgnoreCase("S100")) && !SessionStore2.getBoolean("2fa_success", false)){
                SessionStore2.put("2fa_success", true);
                EventBus3.getInstance().post(new StringHolder("2fa_success"));
            }
            if (result.getStatusCode().equals("8001")) {
                // Without a pending password entry, handleResponse2 gets the 8001 reply, matches
                // none of its codes and ends in onFailure. With one, it counts as a wrong
                // password: the loading stops, the form comes back, and the input is cleared and
                // shows an error.
                if (!needsOtpRetry) {
                    handleResponse2(result);
                    return;
                } else {
                    stopLoading();
                    formCard.setVisibility(View.VISIBLE);
                    loadingCard.setVisibility(View.GONE);

                    contentLayout.setVisibility(View.VISIBLE);
                    iconImage.setVisibility(View.VISIBLE);
                    otpInput.setText("");
                    otpInput.setError(getContext().getResources().getString(2131893681));
                    if (serviceId.equalsIgnoreCase("oriBondsSellOrderV2")) {
                        trackAdobeAnalytic(serviceId + "invalid3faPwd");
                    }else if (serviceId.equalsIgnoreCase("updateMerchantLimits") || serviceId.equalsIgnoreCase("updatePaymentLimit")) {
                        // Makes a later cancel send the retry variant of the merchant cancel
                        // event.
                        isMerchantFlow=true;
                        AnalyticsEvent tealiumEvent = AnalyticsManager.instance.createEvent(getString(2131886962));
                        tealiumEvent.setAppBillerName((String) SessionStore2.get("merchant_name"));
                        tealiumEvent.setAppCtaType("button click");
                        tealiumEvent.setAppCtaName(getString(2131886453));
                        tealiumEvent.setAppScreeninfoPagetype(getString(2131886964));
                        tealiumEvent.setAppScreeninfoName(String.format(getString(2131886464), ((String) SessionStore2.get("merchant_name")).toLowerCase(),
                                getString(2131886467)));
                        tealiumEvent.setAppScreeninfoHierarchy(String.format(getString(2131886465),((String) SessionStore2.get("merchant_name")).toLowerCase(),
                                getString(2131886467)));
                        tealiumEvent.setAppUserAccounttype(getAccountType3());
                        trackAnalyticsEvent(tealiumEvent);
                    }
                }
            } else if (result.getStatusCode().equals("8010")) {
                // The loading animation stops before the dialog opens, and this branch does not
                // call onResultReady.
                stopLoading();
                DialogActionData actionData = new DialogActionData();
                actionData.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
                actionData.setTitle(getString(2131888916));
                actionData.setDescription(getString(2131891014));
                actionData.setConfirmLabel(getString(2131888911));
                actionData.setActionType(1);
                // The ORI sell services pass a title bundle set to ORI3FAFailed to the support
                // dialog, and the other services pass none.
                if (serviceId.equalsIgnoreCase("oriBondsSellOrderV2") ||
                            serviceId.equalsIgnoreCase("oriBondsSellOrderV3")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "ORI3FAFailed");
                        ErrorSupportDialogFragment
                            .newInstance(this, 100, actionData, bundle, "ElevationFragment:1055")
                                .show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
                } else {
                    ErrorSupportDialogFragment
                    .newInstance(this, 100, actionData, "ElevationFragment:1058")
                            .show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
                }
            } else if (("MFPurchaseOrder".equalsIgnoreCase(serviceId)) || ("MFRedeemOrder".equalsIgnoreCase(serviceId)) || ("MFSwitchOrder".equalsIgnoreCase(serviceId))) {
                Logger2.errorChunked("FragmentHelper", "Elevation error: " + serviceId + " - response  - " + result);
                Bundle bundle = null;
                if (StringUtils2.isNotEmpty(getUtilityType())) {
                    bundle = createTitleBundle(getUtilityType());
                }
                // For the mutual fund services, the presenter shows the error with the
                // utility-type title, and the flow ends with type 1, so onSuccess2 is not called.
                presenter.showErrorResponse(result, bundle);
                onResultReady(1, result, null);
            } else {
                // Any other error reply is handed to resultListener.onSuccess2 through type 3.
                onResultReady(3, result, null);
            }
        } else if (result != null && (result.getStatusCode() == null || result.getOpstatus() == 9001 ||result.getOpstatus() == 5001)){
            showNetworkErrorDialog();
            onResultReady(1, null, null);
        }else {
            onResultReady(1, null, null);
        }

    }

    /**
     * Sends the background event only while the fragment is visible. The event name comes from
     * getTrackingName.
     */
    @Override
    public void appInBackground() {
        if (isVisible()) {
            AnalyticsEvent tealiumEvent = new AnalyticsEvent();
            tealiumEvent.setAppActionBackground("1");
            trackWithVb(getTrackingName(tealiumEvent), tealiumEvent, getString(2131886271));
        }
    }

    /**
     * Counterpart of appInBackground. It sends the restore event only while the fragment is
     * visible.
     */
    @Override
    public void appInForeground() {
        if (isVisible()) {
            AnalyticsEvent tealiumEvent = new AnalyticsEvent();
            tealiumEvent.setAppActionRestore("1");
            trackWithVb(getTrackingName(tealiumEvent), tealiumEvent, getString(2131886380));
        }
    }

    /**
     * Chooses the event name for background and foreground events. After submit, confirmLoan maps
     * to its 3faSuccess name, and createInstalment and getLoanSubmissionConfirmation map to the
     * formatted 3faAuthentication name. Before submit, MFSwitchOrder and MFRedeemOrder map to
     * resource names chosen by a session flag. Every other case sets the form field on the event
     * and returns serviceId plus 3faPwd. For example, createInstalment before submit gives
     * createInstalment3faPwd with the form field set.
     */
    private String getTrackingName(AnalyticsEvent tealiumEvent) {
        if (otpSubmitted) {
            if (serviceId.equalsIgnoreCase("confirmLoan")) {
                return serviceId + "3faSuccess";
            } else if(serviceId.equalsIgnoreCase("createInstalment") ||
                    serviceId.equalsIgnoreCase("getLoanSubmissionConfirmation")){
                return String.format(getString(2131892485), serviceId, "3faAuthentication");
            }
        } else {

            if (serviceId.equalsIgnoreCase("MFSwitchOrder")) {
                if (SessionStore2.getBoolean(getString(2131886246), false))
                    return getString(2131886180);
                else
                    return getString(2131886179);

            } else if (serviceId.equalsIgnoreCase("MFRedeemOrder")) {
                if (SessionStore2.getBoolean(getString(2131886219), false))
                    return getString(2131886178);
                else
                    return getString(2131886177);
            }
        }
        // Only the fallthrough path sets the form field. The early returns above leave the event
        // without it.
        tealiumEvent.setAppFormField(getString(2131891041));
        return serviceId + "3faPwd";
    }

    /**
     * Maps the three mutual fund services to utPurchase, utRedeem or utSwitch. Any other service
     * gives null, and callers skip the title bundle when isNotEmpty rejects the value.
     */
    private String getUtilityType() {
        if ("MFPurchaseOrder".equalsIgnoreCase(serviceId)) {
            return "utPurchase";
        } else if ("MFRedeemOrder".equalsIgnoreCase(serviceId)) {
            return "utRedeem";
        } else if ("MFSwitchOrder".equalsIgnoreCase(serviceId)) {
            return "utSwitch";
        } else {
            return null;
        }
    }

    /**
     * Hides the keyboard and swaps the form card for the loading card. It then encrypts the typed
     * password with the server public key and server random from the app init response, and sends
     * the request with an empty marker. If anything in the try block throws, the exception is only
     * logged, and the tracking, otpSubmitted and showLoading steps are skipped.
     */
    public void authenticate() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(otpInput.getEditText().getRootView().getWindowToken(), 0);

        loadingCard.setVisibility(View.VISIBLE);
        formCard.setVisibility(View.GONE);
        AppInitResponse info = getAppInitResponse();
        RsaPinEncryptor encryptor = new RsaPinEncryptor(info.getServerPublicKey());
        try {
            String credential = encryptor.encryptCredential(otpInput.getText().toString(), info.getServerRandom());
            // The encrypted value replaces any OTP text left in the shared request by an earlier
            // round.
            request.setOTPText(credential);
            presenter.sendElevationRequest("", url, request, responseClass);
            if(serviceId.equalsIgnoreCase("authorizeSBNOrder") || serviceId.equalsIgnoreCase("initiateSBNOrderPayment") || serviceId.equalsIgnoreCase("initiateSBNBondOrderRedemption") ||
                    serviceId.equalsIgnoreCase("oriBondsSellOrderV2")
                    || serviceId.equalsIgnoreCase("BondsBuyOrderV2") ||
                    serviceId.equalsIgnoreCase("oriBondsSellOrderV3") ||
                    serviceId.equalsIgnoreCase("BondsBuyOrderV3")) {
                trackEvents(serviceId + "3faPwd", "button click", getString(2131887051));
            }
            // Set after the send call returns without an exception, so getTrackingName switches to
            // post-submit names from here on.
            otpSubmitted = true;
            showLoading();
            trackAuthentication();
        } catch (Exception e) {
            Logger2.printTrace(e);
        }
    }

    /**
     * Same as the success path of onResponseWithId: it plays the success segment and then forwards
     * the response as type 2.
     */
    @Override
    public void onElevationSuccess(BaseResponse response) {
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                forwardResult(ElevationFragment.this, 2, response, null);
            }
        });
        playResultAnimation(true);
    }

    @Override
    public void onRefreshFragment(Bundle data) {
        // Shows the event dialog with this fragment again, as setUpFragmentUI does during setup.
        showEventDialog(this);
    }

    /**
     * Wraps a title string in a new Bundle under the key "title". showNetworkErrorDialog and
     * handleResponse use it with the utility type.
     */
    private Bundle createTitleBundle(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        return bundle;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a result parked by onResultReady while the fragment was hidden, using the stored
        // type, response and error. For example, a success that arrives while the app is in the
        // background is dispatched when the fragment resumes.
        if (!isIdle)
            onResultReady(resultType, result, error);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Plays the failure segment, and its end listener forwards the response as type 3.
     * handleResponse2 reaches it for unknown codes, and onErrorResponse calls it as well.
     */
    public void onFailure(BaseResponse response) {
        Logger2.debug(ElevationFragment.class.getSimpleName(), "elevationFailure");
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                forwardResult(ElevationFragment.this, 3, response, null);
            }
        });
        playResultAnimation(false);
    }

    /**
     * Replaces the argument bundle and response class and then handles the new response. The
     * request and url fields keep the values that setUpFragmentUI set.
     */
    public void updateResponse(BaseRequest request, BaseResponse response, Class<? extends BaseResponse> responseClass) {
        Bundle args = new Bundle();
        args.putParcelable("request", request);
        args.putParcelable("response", response);
        setArguments(args);
        setResponseClass(responseClass);
        handleResponse2(response);
    }

    /**
     * Single exit for every outcome. Type 1 ends without a result, type 2 delivers a success to
     * callback, type 3 passes a response to onSuccess2, and type 4 passes a throwable to onError2.
     * No call in this class passes 4. The arguments are stored first, so that if the fragment is
     * hidden or the activity is finishing, they wait for onResume. Otherwise the loading stops,
     * the popup is dismissed and this fragment is cleared from the back stack. After the switch
     * the stored fields reset to 0 and null and isIdle returns to true.
     */
    private void onResultReady(int type, BaseResponse response, Throwable throwable) {
        resultType = type;
        result = response;
        error = throwable;
        // The host activity must be an AppBaseActivity. The cast happens whenever the fragment is
        // visible.
        if (!isVisible() || ((AppBaseActivity) getActivity()).isFinishing()) {
            isIdle = false;
            return;
        }
        stopLoading();
        popupDialog2.dismiss();
        clearBackStackByName(ElevationFragment.class.getSimpleName(), getFragmentManager());
        // A retrieveFDTransactionHistory response sets a black status bar. Every other outcome,
        // including a null response, restores the default status bar.
        if (response != null && "retrieveFDTransactionHistory".equalsIgnoreCase(response.getServiceId())) {
            ((AppBaseActivity) getActivity()).setStatusBarColor3(com.lorsatix.fd_manage.R.color.black);
        } else
            ((AppBaseActivity) getActivity()).applyDefaultStatusBar();
        switch (type) {
            case 1:
                resultListener.onComplete();
                break;
            case 2:
                // A success with no response is treated as a network error. With no callback, an
                // alert is shown whose OK button finishes the activity.
                if (response == null) {
                    if (callback != null) {
                        callback.retrofitNetworkError();
                    } else {
                        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                                .setMessage("Please make sure you are connected to a stable network and try again.")
                                .setTitle(getResources().getString(2131887131))
                                .setNeutralButton(android.R.string.ok, this::onErrorDialogOk)
                                .create();
                        dialog.setOnKeyListener(ElevationFragment::onErrorDialogKey);
                        dialog.show();
                    }
                } else {
                    // The 2fa_success flag makes sure only the first successful elevation posts
                    // the event while the flag stays set.
                    if (!SessionStore2.getBoolean("2fa_success", false)) {
                        SessionStore2.put("2fa_success", true);
                        Logger2.debug("2fa_success", "posting event");
                        EventBus3.getInstance().post(new StringHolder("2fa_success"));
                    }
                    if (callback != null) {
                        // The callback processes the elevated response. An exception it throws is
                        // logged, and the cleanup below still runs.
                        try {
                            callback.process(response);
                        } catch (Exception e) {
                            Logger2.printTrace(e);
                        }
                    }
                }
                break;
            case 3:
                resultListener.onSuccess2(response);
                break;
            case 4:
                resultListener.onError2(throwable);
                break;
            default:
                break;
        }
        // Resetting to 0 and null stops a later onResume from replaying a result that has already
        // been dispatched.
        resultType = 0;
        result = null;
        error = null;
        isIdle = true;
    }

    @Override
    public int layoutId() {
        return 2131559234;
    }

    /**
     * Sets up the popup and starts the first round. The order matters: the views must be bound
     * before handleResponse2 runs showLoading, and popupDialog2 must exist before any result
     * reaches onResultReady.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstance, @NonNull View activityView) {

        // The popup layout is inflated on its own with no parent, and all view lookups below
        // search this view.
        View popupView = LayoutInflater.from(getActivity()).inflate(2131558948, null);
        getArguments();

        statusText = popupView.findViewById(R.id.elevation_textview);
        formCard = popupView.findViewById(R.id.card_form_view);
        otpInput = popupView.findViewById(R.id.elevation_input);
        contentLayout = popupView.findViewById(R.id.elevation_form_container);
        animationView = popupView.findViewById(R.id.elevation_animation);
        iconImage = popupView.findViewById(R.id.elevation_icon);
        cancelImage = popupView.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel);
        submitButton = popupView.findViewById(R.id.elevation_submit_button);
        loadingCard = popupView.findViewById(R.id.loadin_card_view);

        showEventDialog(this);

        // The popup dialog wraps the inflated view and is shown with the tag DBSDialogPopup.
        // onResultReady dismisses it later.
        popupDialog2 = DbsPopupDialog.newInstance(popupView);
        popupDialog2.show(getFragmentManager(), "DBSDialogPopup");
        otpInput.getEditText().setDrawableClickListener(this);
        otpInput.setFocusableInTouchMode(true);
        otpInput.getEditText().setOnFocusChangeListener(this::onOtpFocusChanged);

        // The icon image, not cancelImage, is the control wired to closeElevation.
        iconImage.setOnClickListener(v -> closeElevation());

        submitButton.setOnClickListener(this::onSubmitClick);
        request = getArguments().getParcelable("request");
        BaseResponse response = getArguments().getParcelable("response");
        // The request must be an MBBaseRequest, because its serviceID field supplies serviceId.
        serviceId = ((MBBaseRequest) request).serviceID;
        // With activity prefix P and mapped service M, url becomes P + M + "/" + serviceId. When
        // the mapping has no entry, it becomes P + serviceId with no separator.
        String apiService = ((DBIDApplication) getActivity().getApplication()).getApiServicesMapping().get(serviceId);
        if (apiService != null) {
            url = ((AppBaseActivity) getActivity()).getDeviceIdentifier(true) + apiService + "/" + serviceId;
        } else {
            url = ((AppBaseActivity) getActivity()).getDeviceIdentifier(true) + serviceId;
        }
        Logger2.debug("Final URL ", url);
        // The first response passed to newInstance decides the first verification step.
        handleResponse2(response);
    }

    @Override
    public void onMaskClick() {
        // Eye-icon hide click. Only getLoanSubmissionConfirmation sends an event.
        if("getLoanSubmissionConfirmation".equalsIgnoreCase(serviceId)) {
            trackEvents(String.format(getString(2131892485), serviceId, "3faPwd"), null, "disable eye icon");
        }

    }

    /** An error answer ends the elevation as a failure does. */
    @Override
    public void onErrorResponse(BaseResponse errorResponse) {
        onFailure(errorResponse);
    }
}
