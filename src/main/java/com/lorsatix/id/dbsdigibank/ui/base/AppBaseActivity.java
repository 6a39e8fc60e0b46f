/*
 * Serves as the abstract base activity for the app's screens, bundling shared UI helpers, session
 * handling and the callbacks that presenters and dialogs invoke. Popups are built by inflating a
 * layout into a DbsPopupDialog whose shared click listener forwards to the single popupCallback
 * field, while error and success screens go through ErrorSupportDialogFragment variants configured
 * with numeric action and dialogue types. Much state lives in the key-value eventBus store, where
 * cached service responses, idle-time settings, reservation flags and notification markers are
 * read and written by key across methods. The lifecycle methods pair up: onCreate prepares NFC,
 * the notification receiver and the cached app-init response, onResume registers receivers and
 * re-checks idle time, and onPause unregisters them. The static isActive flag and
 * startedActivityCount are shared by every subclass instance and gate dialogs, progress and the
 * foreground/background callbacks.
 */
package com.lorsatix.id.dbsdigibank.ui.base;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.lorsatix.AuthConstants;
import com.lorsatix.ErrorCodes;
import com.lorsatix.Transformer;
import com.lorsatix.android.framework.data.network.BaseRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.RemoteConfig;
import com.lorsatix.BaseActivity2;
import com.lorsatix.PermissionHelper;
import com.lorsatix.PayeesListener;
import com.lorsatix.ActivityResultListener;
import com.lorsatix.ChatBotManager;
import com.lorsatix.DepositResponse;
import com.lorsatix.digiRM.ui.DigiRmBusEvents;
import com.lorsatix.digiRM.util.RmConstants;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.BasePresenter;
import com.lorsatix.AccountFilters;
import com.lorsatix.ElevationFragment;
import com.lorsatix.AppUtils;
import com.lorsatix.DigibankUtils;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.DBIDApplication;
import com.lorsatix.id.dbsdigibank.mfeextn.ccloc.disbursement.LoanConfirmationResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccloc.loanslider.InstallmentPlansResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.balcon.createinstallment.CcSbiBalConCreateInstallmentResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.balcon.eligibleplans.BalconEligiblePlansResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.createinstallment.CcSbiCreateInstallmentResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.fcy_fd_manage.apiresponse.FcyFdTerminationResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.kasisto.KasistoRetrievePartyIdentifierResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersAuditJavaServiceRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.RetrieveOfferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.OriBuyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNRegSplashFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.CommonSuccessDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogWhiteThemeFragment;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiSavingsIntroFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateProspectCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingChargesInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingIntroScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingLearnMoreFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingQuotaInformationFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPrincingIntroAPIResponse;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.SetAESResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;
import com.lorsatix.DialogCallback;
import com.lorsatix.Logger5;
import com.lorsatix.AsyncTransactionDetailsRequest;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.maxilien.ui.terminate.MaxiLienDetailsFragment;
import com.lorsatix.BondUtils;
import com.lorsatix.KasistoSdkBridge;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.Logger6;
import com.lorsatix.AuthInterceptor;
import com.lorsatix.AnalyticsHelper;
import com.lorsatix.SessionAlertListener;
import com.lorsatix.KasistoKonyListener;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.TransferRequest2;
import com.lorsatix.KasistoManager;
import com.lorsatix.EventBus3;
import com.lorsatix.ChargesInquiryRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.NetworkCallback;
import com.lorsatix.SmartPricingView;
import com.lorsatix.StatusScreenData;
import com.lorsatix.BasePresenterContract;
import com.lorsatix.AppContext2;
import com.lorsatix.SecureTokenManager;
import com.lorsatix.SnackbarBuilder;
import com.lorsatix.CardListActions;
import com.lorsatix.LoginView;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.DialogActionData;
import com.lorsatix.PassThroughHelper;
import com.lorsatix.PreferenceUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.net.URLDecoder;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Declares the presenter type P bounded by BasePresenterContract, yet the body still casts
 * presenter to BasePresenterContract before calling it. The implemented interfaces make this
 * activity the callback target for login, analytics transformation, error-support dialogs, network
 * results, session alerts, card-list actions and smart pricing.
 */
public abstract class AppBaseActivity<P extends BasePresenterContract> extends BaseActivity2<P> implements LoginView, AnalyticsManager,
        Transformer, ErrorSupportDialogFragment.ErrorSupportCallback, NetworkCallback, SessionAlertListener, CardListActions,
        SmartPricingView {

    /**
     * Kept as one field so showAsyncTransaction posts the same instance each time. onDestroy
     * clears every message on delayedHandler, which drops it if it is still pending. It reads the
     * transaction from the eventBus only when it runs, 1500 ms after posting.
     */
    private final Runnable transactionResultRunnable = () -> showTransactionResultMessage();
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_kasisto)
    @Nullable
    public ImageView btnKasisto;
    /**
     * Extras of the last notification broadcast, or the bundle passed to a deep link.
     * NotificationReceiver, openDeepLinkWithBundle and openBillerDeepLink set it. handleSuccess,
     * showTransactionResult, showTransactionResultMessage and the receiver's click handlers read
     * it without a null check, so one of the setters must have run first.
     */
    public Bundle notificationBundle;
    /**
     * Static, so one value is shared by every instance of every subclass. It is set true in
     * onCreate, onStart, onResume, on any touch and in handleSmartPricingCharges, and set false in
     * onPause and in onStop when finishing. Most dialog helpers and showProgressIfVisible return
     * without showing anything while it is false.
     */
    public static boolean isActive;
    public boolean canInteract = true;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    @Nullable
    public ImageView mBtnBack;
    @BindView(com.lorsatix.digiprime_extn.R.id.iv_chat_unread)
    @Nullable
    public ImageView mChatUnreadIndicator;
    /**
     * Created lazily by showAsyncTransaction or handleSuccess with the no-argument Handler
     * constructor, so posted work runs on the thread that created it. onDestroy drops all its
     * pending messages and clears the field.
     */
    private Handler delayedHandler;
    /**
     * Holds the bond reservation timeouts posted by startReservationTimer. cancelReservationTimer,
     * cancelBuyReservationTimer and onDestroy remove runnables and null the field, and the next
     * start creates a fresh Handler.
     */
    private Handler reservationHandler;
    /**
     * The callback of the most recent popup shown through popupListener. Every show method
     * overwrites it, so if two popups are on screen at once, clicks on the older one reach the
     * newer callback. A null value sends clicks to redirectFromDeepLink instead.
     */
    private DialogCallback popupCallback;
    /**
     * Set by setLifecycleListener. onStart and onStop notify it when startedActivityCount crosses
     * between 0 and 1, and skip the call while it is null.
     */
    private AppLifecycleListener lifecycleListener;
    private AppBaseActivity<P>.NotificationReceiver notificationReceiver;
    /**
     * Static count of started instances across all subclasses: incremented in onStart, decremented
     * in onStop. Only a 0→1 or 1→0 change fires the listener, so moving between two screens of the
     * app, where the next starts before the previous stops (1→2→1), fires neither.
     */
    private static int startedActivityCount = 0;
    /**
     * Root view of the last popup inflated by showDbsPopup, showStyledPopup,
     * showDormantAccountPopup or showPopupWithFourButtons. showPopupWithClose and
     * showStyledPopupWithClose read it right after showing to hide the close button.
     * showConfirmationPopup and showInfoPopup leave it untouched.
     */
    private View popupView;
    /**
     * The snackbar made by showSnackbarWithAction, kept so that dismissSnackbar and the close
     * handlers can dismiss it. Snackbars from buildSnackbar are not stored here.
     */
    private Snackbar snackbar = null;
    /**
     * One-shot guard: when true, the next dismissSnackbar call leaves the current snackbar up and
     * resets this flag to false.
     */
    private boolean snackbarPersistent = false;
    /**
     * While true, dismissSnackbar leaves the snackbar up without resetting this flag. The
     * dismissal callback added in showSnackbarWithAction sets it back to false once that snackbar
     * goes away.
     */
    private boolean snackbarSuppressed = false;
    /**
     * Cached app-init settings, parsed from preferences in onCreate and parsed again lazily by
     * getAppInitResponse while null. upgradeListener and showRatingPrompt dereference it directly.
     */
    private AppInitResponse appInitResponse;
    /**
     * A single progress dialog, created on first use and then reused. It is shown and cancelled
     * only through the runOnUiThread wrappers.
     */
    private ProgressDialog progressDialog2;
    /**
     * Bond reservation timeouts, kept as fields so the exact instances can be removed from
     * reservationHandler.
     */
    private final Runnable buyTimeoutRunnable = () -> onBuyReservationTimeout();
    private final Runnable sellTimeoutRunnable = () -> onSellReservationTimeout();
    /**
     * The loading popup of showLoadingPopup. A non-null value means it is showing, so a later call
     * only updates its text. Both of its close paths reset it to null.
     */
    private DbsPopupDialog popupFragment;
    /**
     * Set by checkSmartPricingIntro and consumed once by showSmartPricingIntro, where it selects
     * the learn-more screen over the intro dialog.
     */
    private boolean smartPricingIntroPending;
    private TextView popupTextView;
    private boolean idlePopupShown = false; // Skips the next idle check on resume
    /**
     * Read from the application's tracker when the activity is constructed. Calls to start, stop,
     * reset, scheduleLogout and isRunning on it drive the idle logout.
     */
    private final AuthInterceptor idleMonitor = AppContext2.application.tracker;
    /**
     * Starts as the runtime subclass's simple name, not AppBaseActivity, because getClass runs on
     * the actual instance. setScreenName may replace it, and getScreenName2 falls back when it is
     * blank.
     */
    private String screenName = this.getClass().getSimpleName();
    /**
     * Stored and returned only through its getter and setter in this class.
     */
    private String previousScreenName = "";

    /*
     * Broadcast receiver for registration notification from gcm engine
     */
    private final BroadcastReceiver registrationReceiver = new BroadcastReceiver() {
        // Copies the gcm_key extra into preferences under the same key, and logout later reads it
        // from there. The receiver is registered on the local broadcast manager only between
        // onResume and onPause, so a broadcast sent while this activity is paused does not reach
        // it.
        @Override
        public void onReceive(Context context, Intent intent) {
            String gcm_key = intent.getExtras().getString("gcm_key");
            PreferenceUtils.putString(AppBaseActivity.this, "gcm_key", gcm_key);
            Logger5.errorChunked("FragmentHelper", "Broadcast received");
        }
    };
    /**
     * NfcAdapter.getDefaultAdapter returns null on devices without NFC, so each use checks for
     * null.
     */
    private NfcAdapter nfcAdapter;
    /**
     * Shared click listener set on the popups from showDbsPopup, showDormantAccountPopup,
     * showStyledPopup, showConfirmationPopup and showPopupWithFourButtons. It dispatches to
     * whatever popupCallback holds when the click happens, not when the popup was built.
     */
    private final DbsPopupDialog.ClickListener popupListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onCancelClicked(DbsPopupDialog dialog) {
            LoanApplicationData loanData = (LoanApplicationData) eventBus.getData("LOAN_DATA");
            // The close event is tracked only when no dialog instance is passed and the cached
            // LOAN_DATA has the pre-approved result ONDEMAND, compared ignoring case. When loan
            // data is present, its getter chain is dereferenced without null checks.
            if (null == dialog && loanData != null) {
                if (loanData.getPreApprovedResponseData().getPreApprovedResult().equalsIgnoreCase("ONDEMAND"))
                    trackEvents(getTrackingScreenName(), "button click", "unsecured lending:button click:close");
            }
            // Without a callback, a click only has an effect in DeepLinkActivity, which it
            // replaces with the dashboard.
            if (popupCallback != null) {
                popupCallback.onNegativeClick();
            } else {
                redirectFromDeepLink();
            }
        }

        @Override
        public void onDoneClicked(DbsPopupDialog dialog) {
            // Same fallback as the cancel path: with no callback, only a deep-link screen reacts.
            if (popupCallback != null) {
                popupCallback.onPositiveClick();
            } else {
                redirectFromDeepLink();
            }
        }
    };

    /**
     * Field-injected, then registered with attachPresenters in onCreate.
     * checkTwoFactorOrSmartPricing uses it to start the two-factor flow, and success continues in
     * onTwoFactorSuccess.
     */
    @Inject
    RechargePresenter2 twoFactorPresenter;

    /**
     * Field-injected and attached in onCreate. It fetches the smart-pricing intro and the charges
     * inquiry, whose results arrive in onIntroLoaded and onChargesInquiryLoaded.
     */
    @Inject
    SmartPricingPresenter smartPricingPresenter;

    /**
     * Used as buildSnackbar's CTA action, which calls it only with a non-null listener. In that
     * case it only calls onPayeesUpdated and leaves dismissal to the listener.
     */
    private void onSnackbarCloseClicked(PayeesListener listener, View view) {
        if (listener != null) {
            listener.onPayeesUpdated();
        } else
            snackbar.dismiss();
    }

    /**
     * Runs on the UI thread through hideProgress. Cancel is attempted only when the dialog exists
     * and is showing, and any exception is logged rather than thrown.
     */
    private void dismissProgress2() {
        try {
            if (progressDialog2 != null && progressDialog2.isShowing())
                progressDialog2.cancel();
        } catch (Exception e) {
            Logger5.printTrace(e);
        }
    }

    /**
     * Compares the runtime component class name with DeepLinkActivity, so in any other activity
     * this does nothing. finish removes the deep-link screen, so pressing back from the opened
     * dashboard does not return to it.
     */
    private void redirectFromDeepLink() {
        String fromNotificationFlowClassName = this.getComponentName().getClassName();
        if (fromNotificationFlowClassName.equals(DeepLinkActivity.class.getName())) {
            finish();
            openActivity(DashBoardActivity.class);
        }
    }

    /**
     * Builds the transfer confirmation for a response that is neither recharge nor bill payment. A
     * savePayee value of exactly "false" selects the second template, which omits the payee name.
     * Any other value, including empty or null, keeps the first template.
     */
    private void showTransactionResult(AsyncTransactionResponse asyncTransactionResponse) {
        Boolean isSavePayee = StringUtils2.isNotEmpty(asyncTransactionResponse.getSavePayee()) && asyncTransactionResponse.getSavePayee().equals("false") ? true : false;


        String transferStatusMsg = String.format(getString(2131886146),
                DigibankUtils.formatRupiah(asyncTransactionResponse.getAmount()),
                asyncTransactionResponse.getPayeeName(), asyncTransactionResponse.getPayeeAccntNum(),
                asyncTransactionResponse.getPayeeBank());
        if (isSavePayee) {
            transferStatusMsg = String.format(getString(2131886147),
                    DigibankUtils.formatRupiah(asyncTransactionResponse.getAmount()), asyncTransactionResponse.getPayeeAccntNum(), asyncTransactionResponse.getPayeeBank());
        }
        // Shows a dialog with dialogue type 6 only when the bundle's FROM_NOTIFICATION_BRODCAST
        // flag is true (Bundle.getBoolean gives false when the key is absent) and the
        // deeplink_rtol_ft marker is set. The marker is cleared first, so the dialog appears once.
        // Otherwise a snackbar shows the same text.
        if (notificationBundle.getBoolean("FROM_NOTIFICATION_BRODCAST") && eventBus.getData("deeplink_rtol_ft") != null) {
            eventBus.putData("deeplink_rtol_ft", null);
            showDialog(getString(2131886145), transferStatusMsg, getString(2131890925), 6);
        } else {
            showSnackbar(transferStatusMsg, getResources().getColor(2131101152)).show();
        }
    }

    /**
     * Runs 1500 ms after showAsyncTransaction and reads the response cached under
     * retrieveAsyncTransactionDtls. An RTTHType of RECHARGE or BILLPAYMENTS picks a biller-name
     * template. Any other type, or none, builds a transfer message from four templates chosen by
     * two flags.
     */
    private void showTransactionResultMessage() {
        AsyncTransactionResponse asyncTransactionResponse = (AsyncTransactionResponse) eventBus.getData("retrieveAsyncTransactionDtls");
        String rtthType = notificationBundle.getString("RTTHType");
        if (rtthType != null && rtthType.equals("RECHARGE")) {
            showSnackbar(String.format(getString(2131891577), asyncTransactionResponse.getBillerName()),
                    getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess)).show();
        } else if (rtthType != null && rtthType.equals("BILLPAYMENTS")) {
            showSnackbar(String.format(getString(2131887347), asyncTransactionResponse.getBillerName()),
                    getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess)).show();
        } else {
            boolean isSavePayee = StringUtils2.isNotEmpty(asyncTransactionResponse.getSavePayee())
                    && asyncTransactionResponse.getSavePayee().equals("false");
            // An addnlInfo of RC68 selects the templates without an amount, and savePayee "false"
            // then drops the payee name. For example, RC68 with savePayee "true" shows name,
            // account number and bank, while a non-RC68 response with savePayee "false" shows
            // amount, account and bank.
            boolean isRc68 = StringUtils2.isNotEmpty(asyncTransactionResponse.getAddnlInfo())
                    && asyncTransactionResponse.getAddnlInfo().equals("RC68");
            String transferStatusMsg;
            if (isRc68) {
                transferStatusMsg = !isSavePayee
                        ? String.format(getString(2131886151), asyncTransactionResponse.getPayeeName(),
                        asyncTransactionResponse.getPayeeAccntNum(), asyncTransactionResponse.getPayeeBank())
                        : String.format(getString(2131886152), asyncTransactionResponse.getPayeeAccntNum(),
                        asyncTransactionResponse.getPayeeBank());
            } else {
                transferStatusMsg = !isSavePayee
                        ? String.format(getString(2131886148),
                        DigibankUtils.formatRupiah(asyncTransactionResponse.getAmount()),
                        asyncTransactionResponse.getPayeeName(), asyncTransactionResponse.getPayeeAccntNum(),
                        asyncTransactionResponse.getPayeeBank())
                        : String.format(getString(2131886149),
                        DigibankUtils.formatRupiah(asyncTransactionResponse.getAmount()),
                        asyncTransactionResponse.getPayeeAccntNum(), asyncTransactionResponse.getPayeeBank());
            }
            showSnackbar(transferStatusMsg, getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess)).show();
        }
    }

    /**
     * Posted by startReservationTimer for a buy. It sets IS_BUY_RESERVATION_TIMEOUT, which the
     * timer start had set to false, and clears the stored reserved RFQ id.
     */
    private void onBuyReservationTimeout() {
        eventBus.putData("IS_BUY_RESERVATION_TIMEOUT", Boolean.TRUE);
        eventBus.putData("BOND_BUY_RESERVED_QUOTA_RFQID", null);
    }

    /**
     * Runs once the intro response is available. A pending request from checkSmartPricingIntro is
     * consumed here and opens the learn-more fragment. Otherwise, outside the pre-login entry, the
     * intro dialog shows and SMART_PRICE_INTRO_SCREEN is stored, which stops
     * checkTwoFactorOrSmartPricing from taking this path again through its smart-pricing
     * condition.
     */
    private void showSmartPricingIntro() {
        if (smartPricingIntroPending) {
            smartPricingIntroPending = false;
            addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, SmartPricingLearnMoreFragment.newInstance(), getSupportFragmentManager(), true, false);
        } else if (null == eventBus.getData("ft_prelogin_entry")) {
            PreferenceUtils.putBoolean(this, "SMART_PRICE_INTRO_SCREEN", true);
            trackAdobeAnalytic(getString(2131892396));
            SmartPricingIntroScreenFragment.newInstance().show(getSupportFragmentManager(),
                    SmartPricingIntroScreenFragment.class.getSimpleName());
        }
    }

    /**
     * Click of the dormant popup's replacement cancel view. It dismisses the dialog directly
     * rather than through popupListener, so popupCallback is not called.
     */
    private void onDormantAccountDismissed(DbsPopupDialog dbsPopupDialog, View view) {
        dbsPopupDialog.dismiss();
        trackEvents("Dormant_Account_PopUp", "", getString(2131886294));
    }

    /**
     * Close button of the loading popup. It resets popupFragment so that showLoadingPopup builds a
     * new popup next time.
     */
    private void onPopupCloseClicked(View view) {
        if (popupFragment != null) {
            popupFragment.dismiss();
            popupFragment = null;
        }
    }

    /**
     * The positive action opens the upgrade URL in a browser and finishes this screen. The
     * negative action restarts the app when the init response is missing or marks the upgrade as
     * mandatory, and otherwise leaves the user on the screen.
     */
    private final DialogCallback upgradeListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appInitResponse.getUpgradeURL()));
            startActivity(browserIntent);
            finish();
        }

        @Override
        public void onNegativeClick() {
            if (appInitResponse == null || (appInitResponse.getMandatory() != null && appInitResponse.getMandatory()))
                restartApp();
        }
    };

    /**
     * The sell counterpart of onBuyReservationTimeout: it sets IS_SELL_RESERVATION_TIMEOUT and
     * clears the sell RFQ id.
     */
    private void onSellReservationTimeout() {
        eventBus.putData("IS_SELL_RESERVATION_TIMEOUT", Boolean.TRUE);
        eventBus.putData("BOND_SELL_RESERVED_QUOTA_RFQID", null);
    }

    /**
     * Called on the UI thread by showProgress. It does nothing while no activity is active. The
     * dialog is created once with DigibankUtils and shown only if not already showing, so repeated
     * calls do not stack dialogs.
     */
    private void showProgressIfVisible() {
        try {
            if (isActive) {
                if (progressDialog2 == null) {
                    progressDialog2 = DigibankUtils.createProgressDialog(this, false);
                }
                if (!progressDialog2.isShowing()) {
                    progressDialog2.show();
                }
            }
        } catch (Exception e) {
            Logger5.printTrace(e);
        }
    }

    /**
     * Handler of the snackbar's built-in action, whose label is empty; it only dismisses.
     */
    private void onSnackbarActionClicked(View view) {
        snackbar.dismiss();
    }

    /**
     * Called from onResume and paired with the unregister in onPause.
     */
    private void registerRegistrationReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver, new IntentFilter("registrationComplete"));
    }

    /**
     * Stores the current time of day as text in IDLE_START_TIME and clears idlePopupShown. The
     * pattern hh:mm:ss aa carries no date, so checkIdleTimeout can only compare times of day.
     */
    private void recordIdleStartTime() {
        Date time = Calendar.getInstance().getTime();
        String idleStartTime = new SimpleDateFormat("hh:mm:ss aa", Locale.getDefault()).format(time);
        eventBus.putData("IDLE_START_TIME", idleStartTime);
        idlePopupShown = false;
    }

    /*
     * Compares the idle time with the configured timeout: shows the session popup
     * inside the popup window and logs out once it has passed.
     */
    private void checkIdleTimeout() {
        Date time = Calendar.getInstance().getTime();
        DateFormat format = new SimpleDateFormat("hh:mm:ss aa", Locale.getDefault());
        String currentTime = format.format(time);
        try {
            // A missing IDLE_START_TIME falls back to the current time, which gives an idle
            // duration of 0. That takes the last branch and starts the idle clock now.
            Date idleStart = format.parse(eventBus.getString("IDLE_START_TIME", currentTime));
            Date now = format.parse(currentTime);
            long idleTimeout = AuthInterceptor.DEFAULT_IDLE_TIMEOUT;
            long idleDuration;
            if (idleStart != null && now != null) {
                // Both strings parse onto the same default date, so the difference covers only
                // times of day. Math.abs keeps the result non-negative.
                idleDuration = Math.abs(now.getTime() - idleStart.getTime());
            } else {
                idleDuration = 0L;
            }
            long popupDuration;
            // Both eventBus values must be present to replace the default timeout. IDLE_TIMEOUT is
            // in minutes and POPUP_TIMER_IN_SECONDS in seconds. Without both, the popup window is
            // zero and logoutTime equals the default timeout, so any duration at or past it logs
            // out at once.
            if (eventBus.getData("IDLE_TIMEOUT") != null && eventBus.getData("POPUP_TIMER_IN_SECONDS") != null) {
                idleTimeout = Long.parseLong(eventBus.getData("IDLE_TIMEOUT").toString()) * 60L * 1000L;
                popupDuration = Long.parseLong(eventBus.getData("POPUP_TIMER_IN_SECONDS").toString()) * 1000L;
            } else {
                popupDuration = 0L;
            }
            long logoutTime = popupDuration + idleTimeout;
            // Worked example: IDLE_TIMEOUT 5 gives 300000 ms and POPUP_TIMER_IN_SECONDS 60 gives
            // 60000 ms, so logoutTime is 360000. A duration of 320000 shows the popup and
            // schedules logout in 40000 ms. A duration of 400000 logs out now, and 120000 resets
            // the start to now.
            if (idleDuration != 0L && idleDuration >= idleTimeout && idleDuration < logoutTime) {
                // The popup needs the app in the foreground, but the logout for the remaining time
                // is scheduled either way.
                if (AppUtils.isAppInForeground(this, getPackageName())) {
                    // Set so that the next restartIdleTimeoutCheck skips one check and clears the
                    // flag.
                    idlePopupShown = true;
                    // The confirm button logs out. The cancel button restarts the idle clock and
                    // asks the presenter to continue the session.
                    showConfirmationPopup(getString(2131889587), getString(2131889585), getString(2131889586),
                            getString(2131887128), new DialogCallback() {
                                @Override
                                public void onPositiveClick() {
                                    logout();
                                }

                                @Override
                                public void onNegativeClick() {
                                    recordIdleStartTime();
                                    ((BasePresenterContract) presenter).continueSession();
                                }
                            });
                }
                idleMonitor.scheduleLogout(logoutTime - idleDuration);
            } else if (idleDuration != 0L && idleDuration >= logoutTime) {
                // Makes the next restartIdleTimeoutCheck skip its check while the logout runs.
                idlePopupShown = true;
                logout();
            } else {
                // Below the timeout, the start time moves to now, so every check within the
                // timeout restarts the idle period. The monitor is reset as well.
                eventBus.putData("IDLE_START_TIME", currentTime);
                idleMonitor.reset();
            }
        } catch (ParseException e) {
            Logger5.printTrace(e);
        }
    }

    /**
     * Both buttons log out, so the popup only informs. The null cancel label makes
     * showConfirmationPopup hide the cancel button.
     */
    @Override
    public void onPreForceLogout() {
        showConfirmationPopup(getString(2131889285), getString(2131889283),
                getString(2131889284), null, new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        logout();
                    }

                    @Override
                    public void onNegativeClick() {
                        logout();
                    }
                });
    }

    /**
     * Hands the text to the presenter's logout dialog.
     */
    public void forwardMessage(String message) {
        ((BasePresenterContract) presenter).showLogoutDialog(message);
    }

    @Override
    public void trackWithContext(AnalyticsEvent analyticsEvent) {
        AnalyticsHelper.trackEventDetails(this, analyticsEvent);
    }

    /**
     * Prefers the dashboard reload composite over the digiSTLogin response, and returns null when
     * neither is cached.
     */
    @Override
    public LoginResponse getLoginResponse() {
        LoginResponse loginResponse = (LoginResponse) eventBus.getData("reloadDashboardComposite");
        if (loginResponse == null)
            loginResponse = (LoginResponse) eventBus.getData("digiSTLogin");
        return loginResponse;
    }

    /**
     * Idle-monitor entry point, with this activity passed as the listener in startIdleMonitor. The
     * chat bot close step has to stay before checkIdleTimeout, for the reason noted in onResume.
     */
    @Override
    public void onIdleTimeout() {
        if (ChatBotManager.getInstance() != null && ChatBotManager.getInstance().isNotified()) {
            ChatBotManager.getInstance().notifyClosed();
        }
        checkIdleTimeout();
    }

    @Override
    public void trackWithVbOnly(String screenName, AnalyticsEvent event) {
        AnalyticsHelper.trackEventWithData(this, screenName, event);
    }

    /**
     * A logged-in user is logged out; otherwise the presenter handles an error with null
     * arguments. IS_USER_LOGGED_IN must hold a Boolean whenever it is set, because it is cast
     * directly.
     */
    @Override
    public void closeScreen2() {
        Object isUserLoggedIn = eventBus.getData("IS_USER_LOGGED_IN");
        if (isUserLoggedIn != null && (Boolean) isUserLoggedIn) {
            logout();
        } else
            ((BasePresenterContract) presenter).handleResponseError(null, null);
    }

    /**
     * The condition reads: ATM pricing enabled, or smart pricing configured with at least one
     * savings or current account and the intro not yet seen. When it holds, the two-factor flow
     * runs first unless 2fa_success is already true. Both paths reach
     * checkSmartPricingIntro(false), the first through onTwoFactorSuccess.
     */
    public void checkTwoFactorOrSmartPricing() {
        if (DigibankUtils.isAtmPricingEnabled() || (DigibankUtils.isSmartPricingEnabledAndConfigured()
                && hasOtherAccounts() && !PreferenceUtils.getBoolean(this,
                "SMART_PRICE_INTRO_SCREEN"))) {
            if (!eventBus.getBoolean("2fa_success", false)) {
                twoFactorPresenter.invokeRechargeFlow();
            } else {
                checkSmartPricingIntro(false);
            }
        }
    }

    /**
     * The argument is ignored. handleSmartPricingCharges reads the response from the
     * chargesInquiry key instead and treats a missing or wrongly typed value as an error.
     */
    @Override
    public void onChargesInquiryLoaded(SmartPricingChargesInquiryResponse smartPricingChargesInquiryResponse) {
        handleSmartPricingCharges();
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any case. A missing key yields null and
     * therefore false.
     */
    public boolean isDormantAccountEnabled() {
        return Boolean.parseBoolean(RemoteConfig.getInstance().getValues().get("enable_dormant_account"));
    }

    /**
     * True only when the transient DEEPLINK_DATA value is an Intent; instanceof is false for null.
     */
    public boolean hasDeepLinkData() {
        return eventBus.getTransientData("DEEPLINK_DATA") instanceof Intent;
    }

    @Override
    public void onComplete() {
    }

    /**
     * Returns without a dialog while no activity is active. A title equal to one particular string
     * resource selects a different icon. The request code goes to the fragment, while actionType
     * and dialogueType go into the dialog data.
     */
    @Override
    public void navigateToScreen(String title, String message, String confirmLabel, int actionType,
            int dialogueType, int reqCode) {
        if (!isActive) {
            return;
        }
        DialogActionData data = new DialogActionData();
        if (title.equals(getString(2131889951))) {
            data.setIconResId(2131232195);
        } else {
            data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        }
        data.setTitle(title);
        data.setDescription(message);
        data.setConfirmLabel(confirmLabel);
        data.setActionType(actionType);
        data.setActionType2(dialogueType);
        ErrorSupportDialogFragment fragment = ErrorSupportDialogFragment.newInstance(null,
                reqCode, data, "AppBaseActivity:598");
        fragment.show(getSupportFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * Same as navigateToScreen, but it always uses the default error icon and passes the bundle on
     * to the fragment.
     */
    @Override
    public void navigateWithBundle(String title, String message, String confirmLabel, int actionType,
            int dialogueType, int reqCode, Bundle bundle) {
        if (!isActive) {
            return;
        }
        DialogActionData data = new DialogActionData();
        data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        data.setTitle(title);
        data.setDescription(message);
        data.setConfirmLabel(confirmLabel);
        data.setActionType(actionType);
        data.setActionType2(dialogueType);
        ErrorSupportDialogFragment fragment = ErrorSupportDialogFragment.newInstance(null,
                reqCode, data, bundle, "AppBaseActivity:614");
        fragment.show(getSupportFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * Show snackbar
     *
     * @param message message
     */
    public Snackbar showSnackbar(String message, int backgroundColor) {
        // showSnackbarWithAction calls dismissSnackbar again. A set snackbarPersistent flag is
        // therefore consumed by this first call, and the second call still dismisses the old
        // snackbar; only snackbarSuppressed keeps it up.
        dismissSnackbar();
        return showSnackbarWithAction(message, backgroundColor, null, null);
    }

    public View getPopupView() {
        return popupView;
    }

    /**
     * Forwards only request code 1010 and the permission settings code, and only when a handler is
     * set and a current fragment exists. The fragment is only checked, never called. super runs
     * first so the framework's own dispatch still happens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != activityResultHandler) {
            if (requestCode == 1010 ||
                    requestCode == PermissionHelper.settingsRequestCode) {
                Fragment currentFragment = findCurrentFragment(getSupportFragmentManager());
                if (null != currentFragment) {
                    activityResultHandler.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Show snackbar with action button
     *
     * @param message       message
     * @param img           image of snackbar icon
     * @param actionHandler click action of snackbar
     */
    public Snackbar showSnackbarWithAction(String message, int backgroundColor, Drawable img, final PayeesListener actionHandler) {
        dismissSnackbar();
        // The new snackbar is stored in the snackbar field, so dismissSnackbar and the close
        // button act on this instance.
        snackbar = new SnackbarBuilder(message).setDuration(20 * 1000).setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.white))
                .setBackgroundColor(backgroundColor).setAction("", this::onSnackbarActionClicked)
                .build(findViewById(android.R.id.content));
        // Clears snackbarSuppressed once this snackbar is gone, so suppression never outlives the
        // snackbar it was set for.
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                snackbarSuppressed = false;
            }
        });
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        layout.setPadding(0, 0, 0, 0);
        TextView textView = layout.findViewById(com.lorsatix.qris.R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);
        View snackView = LayoutInflater.from(this).inflate(com.lorsatix.fd_manage.R.layout.snackbar_view, null);
        TextView snackBarTextView = snackView.findViewById(com.lorsatix.fd_manage.R.id.tv_snackbar_text);
        if (null != img) {
            snackBarTextView.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            snackBarTextView.setCompoundDrawablePadding(10);
        }
        snackBarTextView.setText(message);
        // The close button calls the given handler's onPayeesUpdated when there is one, and
        // otherwise dismisses the stored snackbar.
        ImageButton closeButton = snackView.findViewById(2131366150);
        closeButton.setOnClickListener((view) -> onSnackbarCloseButtonClicked(actionHandler, view));
        layout.addView(snackView, 0);
        return snackbar;
    }

    /**
     * While set, dismissSnackbar leaves the current snackbar up.
     */
    public void setSnackbarSuppressed(boolean snackbarSuppressed) {
        this.snackbarSuppressed = snackbarSuppressed;
    }

    /**
     * Close Snackbar
     */
    private void onSnackbarCloseButtonClicked(PayeesListener actionHandler, View view) {
        if (actionHandler != null)
            actionHandler.onPayeesUpdated();
        else
            snackbar.dismiss();
    }

    /**
     * Nothing happens when no snackbar is stored. Either guard flag keeps the snackbar up, and the
     * call clears only the persistent flag.
     */
    public void dismissSnackbar() {
        if (snackbar != null) {
            if (snackbarPersistent || snackbarSuppressed) {
                snackbarPersistent = false;
            } else
                snackbar.dismiss();
        }
    }

    /**
     * Delegates to showPopupWithClose, so this popup never shows a close button.
     */
    public void showPopup(int drawableId, String headerText, String descText, String confirmLabel,
            String cancelLabel, final DialogCallback callback) {
        showPopupWithClose(drawableId, headerText, descText, confirmLabel, cancelLabel, callback);
    }

    /**
     * Passes analytics events through PassThroughHelper together with this activity.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        return PassThroughHelper.passThrough(this, analyticsEvent);
    }

    /**
     * Restarts only a stopped monitor, and records a fresh idle start first so that
     * checkIdleTimeout measures from now. Unlike startIdleMonitor, it reads no limits from the
     * init response.
     */
    public void restartIdleMonitor() {
        if (idleMonitor != null && !idleMonitor.isRunning()) {
            recordIdleStartTime();
            idleMonitor.start();
        }
    }

    /**
     * One-shot: the next dismissSnackbar call keeps the snackbar and clears this flag.
     */
    public void setSnackbarPersistent(boolean snackbarPersistent) {
        this.snackbarPersistent = snackbarPersistent;
    }

    /**
     * Routes the network call through showElevationFragment, with this activity as the callback.
     */
    @Override
    public void callApi(BaseRequest baseRequest, BaseResponse baseResponse,
            ApiResponseHandler apiResponseHandler, Class<? extends BaseResponse> resultClass) {
        showElevationFragment(this, baseRequest, baseResponse, apiResponseHandler, resultClass);
    }

    /**
     * Hides progress first. An ElevationFragment already in the fragment manager is reused: only
     * the request, response and result class are updated, and the callback and handler it was
     * created with are kept. Otherwise a new one is added with animation over content_frame.
     */
    public void showElevationFragment(NetworkCallback networkCallback, BaseRequest baseRequest, BaseResponse baseResponse,
            ApiResponseHandler apiResponseHandler, Class<? extends BaseResponse> resultClass) {
        hideProgress();
        Fragment existingFragment = findFragmentByName(getSupportFragmentManager(), "ElevationFragment");
        if (existingFragment == null) {
            addFragmentWithAnimation(com.lorsatix.fd_create.R.id.content_frame, ElevationFragment.newInstance(networkCallback, baseRequest,
                    baseResponse, apiResponseHandler, resultClass), getSupportFragmentManager(), true,  false);
        } else {
            ((ElevationFragment) existingFragment).updateResponse(baseRequest, baseResponse, resultClass);
        }
    }

    /**
     * Builds a white-theme two-button error dialog with request code 100 and the
     * IS_TYPETWO_ERROR_SREEN flag in its bundle. The three tagging names go into the data for
     * analytics. It returns silently while no activity is active.
     */
    public void showTypeTwoErrorDialog(String popupTitle, String popupDescription, String confirmButtonBody,
            String backButtonBody, int requestType, String screenNameForAATagging, String backCtaNameForAATagging,
            String confirmCtaNameForAATagging) {
        if (!isActive) {
            return;
        }
        DialogActionData data = new DialogActionData();
        data.setTitle(popupTitle);
        data.setDescription(popupDescription);
        data.setConfirmLabel(confirmButtonBody);
        data.setSecondaryBtnText(backButtonBody);
        data.setActionType(requestType);
        data.setScreenNameForAATagging(screenNameForAATagging);
        data.setBackCtaNameForAATagging(backCtaNameForAATagging);
        data.setConfirmCtaNameForAATagging(confirmCtaNameForAATagging);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_TYPETWO_ERROR_SREEN", true);
        ErrorSupportDialogWhiteThemeFragment fragment = ErrorSupportDialogWhiteThemeFragment.newInstanceWithBundle(
                null,100, data, bundle);
        fragment.show(getSupportFragmentManager(), ErrorSupportDialogWhiteThemeFragment.TAG);
    }

    /**
     * Unlike most dialog helpers in this class, it has no isActive check. It uses the default
     * error icon and request code 100, and passes the bundle on to the fragment.
     */
    public void showErrorDialog(String headerText, String errorMessage, String confirmLabel,
            int actionType, Bundle bundle) {
        DialogActionData data = new DialogActionData();
        data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        data.setTitle(headerText);
        data.setDescription(errorMessage);
        data.setConfirmLabel(confirmLabel);
        data.setActionType(actionType);
        ErrorSupportDialogFragment fragment = ErrorSupportDialogFragment.newInstance(null,
                100, data, bundle, "AppBaseActivity:1893");
        fragment.show(getSupportFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * Shows the styled popup, then hides the close button in the layout that showStyledPopup left
     * in popupView.
     */
    public void showStyledPopupWithClose(String targetWord, @NonNull StyleSpan styleSpan,
            int drawableId, String headerText, String descText, String confirmLabel,
            String cancelLabel, final DialogCallback callback) {
        showStyledPopup(targetWord, styleSpan, drawableId, headerText, descText, confirmLabel,
                cancelLabel, callback);
        if (null != popupView) {
            DBSButton view = popupView.findViewById(com.lorsatix.fd_create_extn.R.id.dbs_popup_close);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The bundle is kept in notificationBundle before DeepLinkActivity opens, so this activity's
     * later transaction handlers can read it.
     */
    public void openDeepLinkWithBundle(Bundle bundle) {
        notificationBundle = bundle;
        openActivityWithBundle(DeepLinkActivity.class, bundle);
    }

    /**
     * EXTRA_BILLER_DATA must hold a Bundle. It is tagged with notificationFlow EXTRA_BILLER_DATA
     * before DeepLinkActivity opens with it.
     */
    public void openBillerDeepLink() {
        notificationBundle = (Bundle) eventBus.getData("EXTRA_BILLER_DATA");
        notificationBundle.putString("notificationFlow", "EXTRA_BILLER_DATA");
        openActivityWithBundle(DeepLinkActivity.class, notificationBundle);
    }

    /**
     * Records the launching screen name and the application context first, in every case. With a
     * presenter, a logged-in user or the IS_NTBCC_FLOW case initialises the config and requests
     * encryption through the presenter; otherwise the chat launches directly. With a null
     * presenter the method stops after recording.
     */
    public void launchKasistoScreen(BasePresenter dashboardPresenter) {
        KasistoManager.getInstance().setKasistoLaunchedScreen(getClass().getSimpleName());
        KasistoSdkBridge.appContext = getApplicationContext();
        if (null != dashboardPresenter) {
            if (KasistoManager.getInstance().isGblUserLoggedIn()) {
                KasistoKonyListener.initConfig();
                dashboardPresenter.requestKasistoEncryption();
            } else if (eventBus.getBoolean("IS_NTBCC_FLOW", false)) {
                KasistoKonyListener.initConfig();
                dashboardPresenter.requestKasistoEncryption();
            } else {
                KasistoKonyListener.launchKasisto();
            }
        }
    }

    /**
     * dialogueType is ignored. The popup has no icon (-1), no cancel button and no callback, so
     * its click falls through to redirectFromDeepLink.
     */
    @Override
    public void showMessage(String headerText, String descText, String confirmLabel, int dialogueType) {
        showDbsPopup(-1, headerText, descText, confirmLabel, null, null);
    }

    /**
     * Any touch marks the app active again before normal dispatch, so dialogs gated on isActive
     * can show after user interaction.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        isActive = true;
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Each call inflates a fresh layout and replaces popupView and popupCallback. A null descText
     * hides the message, and an empty or null label hides its button. A drawableId of 0 or below
     * hides the icon, for example the -1 from showMessage. The shared popupListener routes both
     * buttons to the callback.
     */
    public void showDbsPopup(int drawableId, String headerText, String descText, String confirmLabel,
            String cancelLabel, final DialogCallback callback) {
        popupCallback = callback;
        popupView = LayoutInflater.from(AppBaseActivity.this).inflate(2131558902, null);
        DbsPopupDialog dbsPopupDialog = DbsPopupDialog.newInstance(popupView);
        DBSTextView titleView = popupView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle);
        titleView.setText(headerText);
        if (descText != null) {
            DBSTextView messageView = popupView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
            messageView.setText(descText);
        } else {
            View messageView = popupView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
            messageView.setVisibility(View.GONE);
        }
        DBSButton confirmLabelView = popupView.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);
        if (StringUtils2.isNotEmpty(confirmLabel)) {
            confirmLabelView.setText(confirmLabel);
        } else confirmLabelView.setVisibility(View.GONE);
        DBSButton cancelLabelView = popupView.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel);
        if (StringUtils2.isNotEmpty(cancelLabel)) {
            cancelLabelView.setText(cancelLabel);
        } else cancelLabelView.setVisibility(View.GONE);
        ImageView icon = popupView.findViewById(com.lorsatix.fd_create_extn.R.id.imgHeader);
        if (drawableId <= 0) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.setBackgroundResource(drawableId);
        }
        dbsPopupDialog.setClickListener(popupListener);
        dbsPopupDialog.show(getSupportFragmentManager(), "DBSDialogPopup");
    }

    /**
     * Shows the popup, then hides its close button in popupView when the layout has one.
     */
    public void showPopupWithClose(int drawableId, String headerText, String descText, String confirmLabel,
            String cancelLabel, final DialogCallback callback) {

        showDbsPopup(drawableId, headerText, descText, confirmLabel, cancelLabel, callback);
        if (null != popupView) {
            DBSButton view = popupView.findViewById(com.lorsatix.fd_create_extn.R.id.dbs_popup_close);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The standard cancel button is hidden and a second view takes its place. Its click dismisses
     * the popup and tracks a dormant-account event without calling popupCallback, while the done
     * button still goes through popupListener. Opening the popup tracks the Dormant_Account_PopUp
     * screen, and the close button is hidden.
     */
    public void showDormantAccountPopup(int imageId, String headerText, String descText,
            String confirmLabel, String cancelLabel, int img, final DialogCallback callback) {
        popupCallback = callback;
        popupView = LayoutInflater.from(AppBaseActivity.this).inflate(2131558902, null);
        DbsPopupDialog dbsPopupDialog = DbsPopupDialog.newInstance(popupView);
        trackAdobeAnalytic("Dormant_Account_PopUp");
        DBSTextView titleView = popupView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle);
        titleView.setText(headerText);
        if (descText != null) {
            DBSTextView messageView = popupView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
            messageView.setText(descText);
        } else {
            View messageView = popupView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
            messageView.setVisibility(View.GONE);
        }
        DBSButton confirmLabelView = popupView.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);
        if (StringUtils2.isNotEmpty(confirmLabel)) {
            confirmLabelView.setText(confirmLabel);
        } else confirmLabelView.setVisibility(View.GONE);
        DBSButton cancelLabelView = popupView.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel);
        cancelLabelView.setVisibility(View.GONE);
        cancelLabelView = popupView.findViewById(2131363398);
        cancelLabelView.setVisibility(View.VISIBLE);
        cancelLabelView.setOnClickListener(view -> onDormantAccountDismissed(dbsPopupDialog, view));
        if (StringUtils2.isNotEmpty(cancelLabel)) {
            cancelLabelView.setText(cancelLabel);
        } else cancelLabelView.setVisibility(View.GONE);
        ImageView icon = popupView.findViewById(com.lorsatix.fd_create_extn.R.id.imgHeader);

        if (imageId <= 0) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.setBackgroundResource(imageId);
        }
        DBSButton closeView = popupView.findViewById(com.lorsatix.fd_create_extn.R.id.dbs_popup_close);
        if (closeView != null) {
            closeView.setVisibility(View.GONE);
        }
        dbsPopupDialog.setClickListener(popupListener);
        dbsPopupDialog.show(getSupportFragmentManager(), "DBSDialogPopup");
    }

    /**
     * Delegates to AnalyticsHelper.showAlertDialog with this activity.
     */
    public void showAlertDialog(String positiveButtonText, String headerText, String descText,
            String eventNamePrefix) {
        AnalyticsHelper.showAlertDialog(this, positiveButtonText, headerText, descText, eventNamePrefix);
    }

    /**
     * Follows the same layout and visibility rules as showDbsPopup. The message is then set a
     * second time through setSpanText, which applies styleSpan to targetWord within descText.
     */
    public void showStyledPopup(String targetWord, @NonNull StyleSpan styleSpan, int drawableId,
            String headerText, String descText, String confirmLabel, String cancelLabel,
            final DialogCallback callback) {
        popupCallback = callback;
        popupView = LayoutInflater.from(AppBaseActivity.this).inflate(2131558902, null);
        DbsPopupDialog dbsPopupDialog = DbsPopupDialog.newInstance(popupView);
        DBSTextView titleView = popupView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle);
        titleView.setText(headerText);
        if (descText != null) {
            DBSTextView messageView = popupView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
            messageView.setText(descText);
        } else {
            View messageView = popupView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
            messageView.setVisibility(View.GONE);
        }
        DBSButton confirmLabelView = popupView.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);
        if (StringUtils2.isNotEmpty(confirmLabel)) {
            confirmLabelView.setText(confirmLabel);
        } else confirmLabelView.setVisibility(View.GONE);
        DBSButton cancelLabelView = popupView.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel);
        if (StringUtils2.isNotEmpty(cancelLabel)) {
            cancelLabelView.setText(cancelLabel);
        } else cancelLabelView.setVisibility(View.GONE);
        ImageView icon = popupView.findViewById(com.lorsatix.fd_create_extn.R.id.imgHeader);
        if (drawableId <= 0) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.setBackgroundResource(drawableId);
        }
        DBSTextView messageView = popupView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
        DigibankUtils.setSpanText(messageView, descText, targetWord, styleSpan);
        dbsPopupDialog.setClickListener(popupListener);
        dbsPopupDialog.show(getSupportFragmentManager(), "DBSDialogPopup");
    }

    /**
     * Uses a local view and leaves popupView unchanged. Unlike showDbsPopup, it always sets the
     * title, message and confirm label, and it hides the cancel button only for a null label, not
     * an empty one. A null callback sends clicks to redirectFromDeepLink.
     */
    public void showConfirmationPopup(String headerText, String descText, String confirmLabel,
            String cancelLabel, final DialogCallback callback) {
        popupCallback = callback;
        View view = getLayoutInflater().inflate(2131558902, null);
        DbsPopupDialog dbsPopupDialog = DbsPopupDialog.newInstance(view);
        dbsPopupDialog.setClickListener(popupListener);
        DBSTextView titleView = view.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle);
        titleView.setText(headerText);
        DBSTextView messageView = view.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
        messageView.setText(descText);
        DBSButton confirmLabelView = view.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);
        confirmLabelView.setText(confirmLabel);
        DBSButton cancelLabelView = view.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel);
        if (cancelLabel != null) {
            cancelLabelView.setVisibility(View.VISIBLE);
            cancelLabelView.setText(cancelLabel);
        } else cancelLabelView.setVisibility(View.GONE);
        dbsPopupDialog.show(getSupportFragmentManager(), "DBSDialogPopup");
    }

    /**
     * Uses a different layout, with two text-view actions for spot 1 and the usual done and cancel
     * buttons for spot 2. An empty label hides its view. This method sets no click listener on the
     * spot 1 views.
     */
    public void showPopupWithFourButtons(String headerText, String descText,
            String confirmLabelSpot1, String cancelLabelSpot1,
            String confirmLabelSpot2, String cancelLabelSpot2, final DialogCallback callback) {
        popupCallback = callback;
        popupView = LayoutInflater.from(AppBaseActivity.this).inflate(2131559412, null);
        DbsPopupDialog dbsPopupDialog = DbsPopupDialog.newInstance(popupView);
        DBSTextView titleView = popupView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle);
        titleView.setText(headerText);
        DBSTextView messageView = popupView.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
        messageView.setText(descText);
        DBSTextView firstConfirmLabelView = popupView.findViewById(2131366230);
        if (StringUtils2.isNotEmpty(confirmLabelSpot1)) {
            firstConfirmLabelView.setText(confirmLabelSpot1);
        } else firstConfirmLabelView.setVisibility(View.GONE);
        DBSTextView firstCancelLabelView = popupView.findViewById(2131366232);
        if (StringUtils2.isNotEmpty(cancelLabelSpot1)) {
            firstCancelLabelView.setText(cancelLabelSpot1);
        } else firstCancelLabelView.setVisibility(View.GONE);
        DBSButton confirmLabelView = popupView.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);
        if (StringUtils2.isNotEmpty(confirmLabelSpot2)) {
            confirmLabelView.setText(confirmLabelSpot2);
        } else confirmLabelView.setVisibility(View.GONE);
        DBSButton cancelLabelView = popupView.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel);
        if (StringUtils2.isNotEmpty(cancelLabelSpot2)) {
            cancelLabelView.setText(cancelLabelSpot2);
        } else cancelLabelView.setVisibility(View.GONE);
        dbsPopupDialog.setClickListener(popupListener);
        dbsPopupDialog.show(getSupportFragmentManager(), "DBSDialogPopup");
    }

    @Override
    protected void onDestroy() {
        // Pending delayed work is removed so a transaction message cannot run after the activity
        // is gone. Both reservation timeouts are removed in the same way.
        if (null != delayedHandler) {
            delayedHandler.removeCallbacksAndMessages(null);
            delayedHandler = null;
        }
        if (null != reservationHandler) {
            reservationHandler.removeCallbacks(buyTimeoutRunnable);
            reservationHandler.removeCallbacks(sellTimeoutRunnable);
            reservationHandler = null;
        }
        // The fragment back stack is cleared before super.onDestroy.
        clearBackStack(getSupportFragmentManager());
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Reader mode is disabled and the local receiver removed before super.onPause, and
        // isActive is cleared after it. The notification receiver, created in onCreate and
        // registered in onResume, is unregistered last.
        Logger5.errorChunked(SecureTokenManager.class.getName(), "onPause");
        if (nfcAdapter != null)
            nfcAdapter.disableReaderMode(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);
        super.onPause();
        isActive = false;
        if (notificationReceiver != null) {
            unregisterReceiver(notificationReceiver);
        }
    }

    /**
     * onSaveInstanceState always writes is_re_created as true. Any restore after a save, such as
     * when the system recreates the activity, therefore restarts the whole app from the splash
     * screen instead of restoring the screen.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("is_re_created") && savedInstanceState.getBoolean("is_re_created", false)) {
            restartApp();
        }
    }

    /**
     * The two receivers registered here are unregistered in onPause. The notification receiver is
     * registered as not exported, so broadcasts from other apps do not reach it. Reader mode is
     * enabled again on every resume because onPause disabled it. Screen tracking uses
     * getScreenName2.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Logger5.errorChunked(SecureTokenManager.class.getName(), "onResume");
        isActive = true;
        // The idle check is skipped while a chat bot notification is pending. onIdleTimeout
        // dismisses the notification first and then checks.
        if (ChatBotManager.getInstance() != null && !ChatBotManager.getInstance().isNotified()) {
            restartIdleTimeoutCheck();
        }
        registerRegistrationReceiver();
        if (notificationReceiver != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.lorsatix.id.dbsdigibank.ACTION_C");
            registerReceiver(notificationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        if (null != nfcAdapter && nfcAdapter.isEnabled()) {
            nfcAdapter.enableReaderMode(this, null, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
                    | NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS, null);
        }
        trackScreen(getScreenName2());
    }

    /**
     * Marks every saved state, so onRestoreInstanceState can recognise a recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_re_created", true);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        isActive = true;
        // appInForeground fires when the started activities' count goes from 0 to 1. onStop fires
        // appInBackground when it returns to 0.
        if (++startedActivityCount == 1 && lifecycleListener != null) {
            lifecycleListener.appInForeground();
        }
    }

    /**
     * isActive is cleared here only for a finishing activity; onPause has already cleared it on
     * every pause.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (--startedActivityCount == 0 && lifecycleListener != null) {
            lifecycleListener.appInBackground();
        }
        if (isFinishing()) {
            isActive = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back press is ignored
    }

    /**
     * The on-screen back button goes through the OnBackPressedDispatcher, so registered back
     * callbacks handle the press.
     */
    @OnClick
    @Optional
    public void doBackButtonAction() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Dialog close by dialogueType: 9 goes to the first tab, 10 ends the process with System.exit,
     * 14 pops back to MaxiLienDetailsFragment and 15 logs out. Codes 16 and 21 cast this to
     * DashBoardActivity, so they are valid only there. Other values do nothing.
     */
    @Override
    public void onClose2(int actionType, int dialogueType) {
        if (dialogueType == 9) {
            navigateToTab(0);
        } else if (dialogueType == 10) {
            // Ends the process without starting anything, whereas onConfirm and onBack restart the
            // app for the same code.
            System.exit(0);
        } else if (dialogueType == 14) {
            clearFragmentsTillName(MaxiLienDetailsFragment.class.getSimpleName(), getSupportFragmentManager());
        } else if (dialogueType == 16) {
            ((DashBoardActivity)this).reloadDashboardComposite();
        } else if (dialogueType == 15) {
            logout();
        } else if(dialogueType == 21){
            ((DashBoardActivity)this).openMyFund();
        }
    }

    /**
     * Confirm by dialogueType: 1 and 15 log out, 3 finishes, 6 closes to the dashboard, 9 goes to
     * the first tab, 10 restarts the app and 14 pops to MaxiLienDetailsFragment. Codes 16 and 21
     * require a DashBoardActivity because of the cast. Other values do nothing.
     */
    @Override
    public void onConfirm(int actionType, int dialogueType) {
        if (dialogueType == 1 || dialogueType == 15) {
            logout();
        } else if (dialogueType == 3) {
            finish();
        } else if (dialogueType == 6) {
            closeToDashboard();
        } else if (dialogueType == 21) {
            ((DashBoardActivity)this).openMyFund();
        } else if (dialogueType == 9) {
            navigateToTab(0);
        } else if (dialogueType == 10) {
            restartApp();
        } else if (dialogueType == 14) {
            clearFragmentsTillName(MaxiLienDetailsFragment.class.getSimpleName(), getSupportFragmentManager());
        } else if (dialogueType == 16) {
            ((DashBoardActivity)this).reloadDashboardComposite();
        }
    }

    /**
     * Back by dialogueType: only 10 (restart), 9 (first tab) and 15 (logout) have an effect.
     */
    @Override
    public void onBack(int actionType, int dialogueType) {
        if (dialogueType == 10) {
            restartApp();
        } else if (dialogueType == 9) {
            navigateToTab(0);
        } else if (dialogueType == 15) {
            logout();
        }
    }

    @Override
    public void onKasisto(int actionType, int dialogueType) {
    }

    /**
     * Sets an analytics property through AnalyticsHelper.
     */
    @Override
    public void trackEventWithParam(String key, Object value) {
        AnalyticsHelper.setProperty(this, key, value);

    }

    /**
     * The -1 values mean no intent flag and the default enter animation.
     */
    public void openActivity(Class<?> className) {
        openActivityWithOptions(className, null, -1, -1);
    }

    public void openActivityWithBundle(Class<?> className, Bundle bundle) {
        openActivityWithOptions(className, bundle, -1, -1);
    }

    public void openActivityWithFlags(Class<?> className, Bundle bundle, int flag) {
        openActivityWithOptions(className, bundle, flag, -1);
    }

    /**
     * Extras are added only for a non-null bundle, and a flag only when it is not -1. An
     * animationType of -1 or 1 replaces the transition with the app's enter animation and a
     * fade-out; any other value keeps the system default.
     */
    public void openActivityWithOptions(Class<?> className, Bundle bundle, int flag, int animationType) {
        Intent intent = new Intent(this, className);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (flag != -1)
            intent.addFlags(flag);
        startActivity(intent);
        if (animationType == -1 || animationType == 1) {
            overridePendingTransition(2130772002, android.R.anim.fade_out);
        }
    }

    /**
     * Returns the application context, not this activity.
     */
    @Override
    public Context getContext2() {
        return getApplicationContext();
    }

    /**
     * Parses the preference string appInitializationnew with gson on first use. While that string
     * is absent, gson returns null, so each call tries again and callers must handle null.
     */
    @Override
    public AppInitResponse getAppInitResponse() {
        if (appInitResponse == null) {
            String appInitString = PreferenceUtils.getString(getContext2(), "appInitializationnew");
            appInitResponse = gson.fromJson(appInitString, AppInitResponse.class);
        }
        return appInitResponse;
    }

    /**
     * Derives the customer segment label from the cached party products and the login response.
     */
    public String getAccountType() {
        RetrievePartyProductsLiteResponse response = (RetrievePartyProductsLiteResponse) eventBus.getData("retrievePartyProductsLite");
        return DigibankUtils.getCustomerSegmentLabel(response, getLoginResponse());
    }


    /**
     * The status bar is applied before super. The platform calls this overload only for activities
     * with a persistable mode; normal creation goes through the one-argument onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        applyDefaultStatusBar();
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * Applies the default status bar colour; navigateToTab and prepareFragmentView use it to
     * restore that colour.
     */
    public void applyDefaultStatusBar() {
        setStatusBarColor3(com.lorsatix.changepin.R.color.colorSecondary);
    }

    /**
     * Only DashBoardActivity shows the tour; in any other activity the call does nothing.
     */
    public void updateDashboardHeader(String element) {
        if (this instanceof DashBoardActivity)
            ((DashBoardActivity) this).showDigiPrimeTour(true, element);
    }

    /**
     * Delegates segment handling to AnalyticsHelper.
     */
    public void navigateToDashboardStatus(String customerSegment) {
        AnalyticsHelper.handleCustomerSegment(this, customerSegment);
    }

    /**
     * Removes both timeouts and drops the handler, so startReservationTimer creates a new one on
     * its next call.
     */
    public void cancelReservationTimer() {
        if (null != reservationHandler) {
            reservationHandler.removeCallbacks(buyTimeoutRunnable);
            reservationHandler.removeCallbacks(sellTimeoutRunnable);
            reservationHandler = null;
        }
    }

    /**
     * Removes only the buy timeout, then drops the handler reference.
     */
    public void cancelBuyReservationTimer() {
        if(null != reservationHandler) {
            reservationHandler.removeCallbacks(buyTimeoutRunnable);
            reservationHandler = null;
        }
    }

    /**
     * An info popup with no icon beside the title.
     */
    public void showSimpleInfoPopup(String headerText, String descText, String confirmLabel) {
        showInfoPopup(headerText, descText, confirmLabel, null);
    }

    /**
     * Uses its own layout and sets no click listener, so neither popupCallback nor
     * redirectFromDeepLink is involved. An image goes to the left of the title with padding from
     * dimen_8. An empty confirm label hides the button.
     */
    public void showInfoPopup(String headerText, String descText, String confirmLabel, Drawable img) {
        View view = LayoutInflater.from(this).inflate(2131559507, null);
        DbsPopupDialog dbsPopupDialog = DbsPopupDialog.newInstance(view);
        DBSTextView titleView = view.findViewById(2131365530);
        titleView.setText(headerText);
        DBSTextView messageView = view.findViewById(2131365529);
        messageView.setText(descText);

        if (img != null) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            titleView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(com.lorsatix.digiRM.R.dimen.dimen_8));
        }

        Button confirmLabelView = view.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);
        if (StringUtils2.isNotEmpty(confirmLabel)) {
            confirmLabelView.setText(confirmLabel);
        } else confirmLabelView.setVisibility(View.GONE);

        dbsPopupDialog.show(getSupportFragmentManager(), "DBSDialogPopup");
    }

    /**
     * Looks up the cached offer whose code equals offerResponse's offer id and builds an audit
     * request from the first match. Merchant and partner ids come from the first merchant of the
     * first category when present. Returns null when offers are not cached, the offer detail is
     * missing or nothing matches.
     */
    public OffersAuditJavaServiceRequest buildOffersAuditRequest(String isSuccess, OfferResponse offerResponse,
            String eventType, String notificationType) {
        RetrieveOfferResponse retrieveOfferResponse = (RetrieveOfferResponse) eventBus.getData("retrieveOffers");
        if (retrieveOfferResponse != null && retrieveOfferResponse.getOffers() != null && offerResponse != null
                && offerResponse.getOfferDetail() != null) {
            for (RetrieveOfferResponse.Offer offer : retrieveOfferResponse.getOffers()) {
                if (offer.getOfferCode().equals(offerResponse.getOfferDetail().getOfferID())) {
                    OffersAuditJavaServiceRequest request = new OffersAuditJavaServiceRequest();
                    request.setOfferid(offerResponse.getOfferDetail().getOfferID());
                    request.setNotificationType(notificationType);
                    request.setOffercode(offer.getOfferCode());
                    request.setTreatmentcode(offer.getTreatmentCode());
                    request.setOffertype(offerResponse.getOfferDetail().getOfferType() != null
                            ? offerResponse.getOfferDetail().getOfferType() : "-");
                    request.setCouponcode(offer.getCouponcode());
                    if (offerResponse.getOfferCategories() != null && !offerResponse.getOfferCategories().isEmpty()
                            && offerResponse.getOfferCategories().get(0) != null) {
                        OfferResponse.OfferCategory category = offerResponse.getOfferCategories().get(0);
                        if (category.getMerchants() != null && !category.getMerchants().isEmpty()
                                && category.getMerchants().get(0) != null) {
                            OfferResponse.Merchant merchant = category.getMerchants().get(0);
                            request.setMerchantid(merchant.getMerchantID());
                            request.setPartnerid(merchant.getPartnerID());
                        }
                    }
                    request.setMultiwave(offer.getMultiwave());
                    request.setOfferestage(offer.getOfferestage());
                    // Email and mobile are always sent empty.
                    request.setEmailid("");
                    request.setMobilenumber("");
                    request.setCampaigncode(offer.getCampaignCode());
                    request.setEventType(eventType);
                    request.setIsSuccess(isSuccess);
                    // The offer URL is added only for GETOFFER events (compared ignoring case)
                    // that have a non-empty offer action. eventType must be non-null here.
                    if (eventType.equalsIgnoreCase("GETOFFER") && offerResponse.getPresentationDetails() != null
                            && !StringUtils2.isEmpty2(offerResponse.getPresentationDetails().getOfferAction())) {
                        request.setOfferURL(offerResponse.getPresentationDetails().getOfferAction());
                    }
                    return request;
                }
            }
        }
        return null;
    }

    /**
     * Maps onto showErrorSupportDialogWithFlags: dialogueType becomes the data's action type, the
     * second type is -1, the request code is 100 and HTML formatting is on. For example, the call
     * with 6 in showTransactionResult stores 6 as the action type.
     */
    @Override
    public void showDialog(String headerText, String errorMessage, String confirmLabel, int dialogueType) {
        showErrorSupportDialogWithFlags(headerText, errorMessage, confirmLabel,
                dialogueType, -1, 100, true, false);
    }

    /**
     * Returns silently while no activity is active; otherwise shows a success fragment with
     * request code 100.
     */
    public void showCommonSuccessDialog(int iconResId, String header, String description,
            String subDescription, String primaryBtnText,
            String secondaryBtnText, int actionType, String successFlowType) {
        if (!isActive) {
            return;
        }
        StatusScreenData data = new StatusScreenData();
        data.setIconResId(iconResId);
        data.setHeader(header);
        data.setDescription(description);
        data.setSubDescription(subDescription);
        data.setPrimaryBtnText(primaryBtnText);
        data.setSecondaryBtnText(secondaryBtnText);
        data.setActionType(actionType);
        data.setSuccessFlowType(successFlowType);
        CommonSuccessDialogFragment fragment = CommonSuccessDialogFragment.newInstance(null,
                100, data);
        fragment.show(getSupportFragmentManager(), CommonSuccessDialogFragment.TAG);
    }

    /**
     * Uses a fixed icon and no secondary button.
     */
    public void showSuccessDialog(String header, String description, String subDescription, String primaryBtnText,
            int actionType, String successFlowType) {
        showCommonSuccessDialog(2131232100, header, description, subDescription, primaryBtnText,
                null, actionType, successFlowType);
    }

    /**
     * dialogueType is ignored, and either button goes to the first tab.
     */
    @Override
    public void showErrorDialog2(int drawableId, String headerText, String descText, String confirmLabel, int dialogueType) {
        showDbsPopup(drawableId, headerText, descText, confirmLabel, null, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                navigateToTab(0);
            }

            @Override
            public void onNegativeClick() {
                navigateToTab(0);
            }
        });
    }

    /**
     * Clears transient eventBus data before showing. navigateToDashboard true sets action type 1
     * and false sets 2. The dialog targets the given fragment with the given code and shows on the
     * given fragment manager, with no isActive check.
     */
    public void showErrorDialogWithFragment(String headerText, String errorMessage, String confirmLabel, Fragment fragment, int code, FragmentManager fragmentManager, boolean navigateToDashboard) {
        eventBus.clearTransientData();
        DialogActionData data = new DialogActionData();
        data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        data.setTitle(headerText);
        data.setDescription(errorMessage);
        data.setConfirmLabel(confirmLabel);
        int actionType = navigateToDashboard ? 1 : 2;
        data.setActionType(actionType);
        ErrorSupportDialogFragment errorFragment = ErrorSupportDialogFragment.newInstance(fragment,
                code, data, "AppBaseActivity:1711");
        errorFragment.show(fragmentManager, ErrorSupportDialogFragment.TAG);
    }

    /**
     * Delegates to AnalyticsHelper with the message, event and label.
     */
    public void showNativeDialog(String message, AnalyticsEvent analyticsEvent, String event) {
        AnalyticsHelper.trackEventWithLabel(this, message, analyticsEvent, event);
    }

    public void dismissNativeDialog() {
        AnalyticsHelper.dismissNativeDialog(this);
    }

    /**
     * Same as showErrorDialogWithFragment, with a bundle added for the fragment.
     */
    public void showErrorDialogWithBundle(String headerText, String errorMessage, String confirmLabel, Fragment fragment, int code, FragmentManager fragmentManager, boolean navigateToDashboard, Bundle bundle) {
        eventBus.clearTransientData();
        DialogActionData data = new DialogActionData();
        data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        data.setTitle(headerText);
        data.setDescription(errorMessage);
        data.setConfirmLabel(confirmLabel);
        int actionType = navigateToDashboard ? 1 : 2;
        data.setActionType(actionType);
        ErrorSupportDialogFragment errorFragment = ErrorSupportDialogFragment.newInstance(fragment,
                code, data, bundle, "AppBaseActivity:1904");
        errorFragment.show(fragmentManager, ErrorSupportDialogFragment.TAG);
    }

    /**
     * reqCode becomes the data's action type, dialogueType its second type, and requestAction the
     * fragment's request code. The header picks the icon as in navigateToScreen. The two booleans
     * switch HTML formatting and clickable links in the description.
     */
    public void showErrorSupportDialogWithFlags(String headerText, String errorMessage,
            String confirmLabel, int reqCode, int dialogueType, int requestAction,
            boolean includeKeysValidationNo, boolean customizeforBondServices) {
        if (!isActive) {
            return;
        }
        DialogActionData data = new DialogActionData();
        data.setIconResId(headerText.equals(getString(2131889951)) ? 2131232195 : com.lorsatix.changepin.R.drawable.img_error_agent_1);
        data.setTitle(headerText);
        data.setDescription(errorMessage);
        data.setConfirmLabel(confirmLabel);
        data.setActionType(reqCode);
        data.setActionType2(dialogueType);
        data.setUseHtmlFormatting(includeKeysValidationNo);
        data.setDescLinkClickable(customizeforBondServices);
        ErrorSupportDialogFragment fragment = ErrorSupportDialogFragment.newInstance(null,
                requestAction, data, "AppBaseActivity:578");
        fragment.show(getSupportFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * White-theme dialog with a third button label. dialogueType becomes the action type and the
     * request code is 100.
     */
    public void showTernaryErrorDialog(String headerText, String errorMessage, String thirdButtonLabel, int dialogueType) {
        if (!isActive) {
            return;
        }
        DialogActionData data = new DialogActionData();
        data.setIconResId(2131231404);
        data.setTitle(headerText);
        data.setDescription(errorMessage);
        data.setTernaryBtnText(thirdButtonLabel);
        data.setActionType(dialogueType);
        ErrorSupportDialogWhiteThemeFragment fragment = ErrorSupportDialogWhiteThemeFragment.newInstance(null,100, data);
        fragment.show(getSupportFragmentManager(), ErrorSupportDialogWhiteThemeFragment.TAG);
    }

    /**
     * Here reqCode becomes the data's action type, and dialogueType is passed as the fragment's
     * request code.
     */
    public void showWhiteThemeErrorDialog(String headerText, String errorMessage, String confirmLabel, int reqCode, int dialogueType, String screenNameForAATagging,
                                           String backCtaNameForAATagging, String confirmCtaNameForAATagging) {
        if (!isActive) {
            return;
        }
        DialogActionData data = new DialogActionData();
        data.setIconResId(2131231404);
        data.setTitle(headerText);
        data.setDescription(errorMessage);
        data.setConfirmLabel(confirmLabel);
        data.setActionType(reqCode);
        data.setScreenNameForAATagging(screenNameForAATagging);
        data.setBackCtaNameForAATagging(backCtaNameForAATagging);
        data.setConfirmCtaNameForAATagging(confirmCtaNameForAATagging);
        ErrorSupportDialogWhiteThemeFragment fragment = ErrorSupportDialogWhiteThemeFragment.newInstance(null,dialogueType, data);
        fragment.show(getSupportFragmentManager(), ErrorSupportDialogWhiteThemeFragment.TAG);
    }

    /**
     * Fixes the fragment request code at 100.
     */
    public void showWhiteThemeErrorDialogDefault(String headerText, String errorMessage, String confirmLabel, int reqCode, String screenNameForAATagging,
                                                  String backCtaNameForAATagging, String confirmCtaNameForAATagging) {
        showWhiteThemeErrorDialog(headerText, errorMessage, confirmLabel, reqCode,
                100, screenNameForAATagging, backCtaNameForAATagging, confirmCtaNameForAATagging);
    }

    /**
     * Returns silently while no activity is active; otherwise shows a white-theme dialog with
     * request code 100.
     */
    public void showSmartPricingErrorDialog(String headerText, String errorMessage, String confirmLabel, String secondaryBtnText, int reqCode) {
        if (!isActive) {
            return;
        }
        DialogActionData data = new DialogActionData();
        data.setIconResId(2131231404);
        data.setTitle(headerText);
        data.setDescription(errorMessage);
        data.setConfirmLabel(confirmLabel);
        data.setSecondaryBtnText(secondaryBtnText);
        data.setActionType(reqCode);
        ErrorSupportDialogWhiteThemeFragment fragment = ErrorSupportDialogWhiteThemeFragment.newInstance(null,100, data);
        fragment.show(getSupportFragmentManager(), ErrorSupportDialogWhiteThemeFragment.TAG);
    }

    public String getPreviousScreenName() {
        return previousScreenName;
    }

    public void setPreviousScreenName(String previousScreenName) {
        this.previousScreenName = previousScreenName;
    }

    /**
     * Falls back to the class name when screenName is blank or null.
     */
    public String getScreenName2() {
        if (StringUtils2.isNotBlankOrNull(screenName)) {
            return screenName;
        } else
            return getClass().getSimpleName();
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Searches in this order: the first of two query parameters on the deep-link URI, URL-decoded
     * as UTF-8; an NFC tag intent's string extra; a value stored in the eventBus; and a CMS
     * quick-link intent's string extra. Any exception is logged and gives null, as does a missing
     * DEEPLINK_DATA.
     */
    public String getDeepLinkValue() {
        if (hasDeepLinkData()) {
            Intent intent = (Intent) eventBus.getTransientData("DEEPLINK_DATA");
            try {
                Uri uri = intent.getData();
                if (uri != null) {
                    Set<String> queryParam = uri.getQueryParameterNames();
                    if (queryParam != null) {
                        if (queryParam.contains(getString(2131888860)))
                            return URLDecoder.decode(uri.getQueryParameter(getString(2131888860)), "UTF-8");
                        if (queryParam.contains(getString(2131888859)))
                            return URLDecoder.decode(uri.getQueryParameter(getString(2131888859)), "UTF-8");
                    }
                }
                if(intent.hasExtra(NfcAdapter.EXTRA_TAG)) {
                    return intent.getStringExtra(getString(2131888859));
                }
                if(StringUtils2.isNotEmpty((String)eventBus.getData(getString(2131888861)))) {
                    return (String)eventBus.getData(getString(2131888861));
                }
                if(intent.hasExtra("CMS_QUICKLINK_CODE")) {
                    return intent.getStringExtra(getString(2131888859));
                }
            } catch (Exception e) {
                Logger5.printTrace(e);
            }
        }
        return null;
    }

    /**
     * A second call while the popup is up only updates the segment text. Both the dialog's cancel
     * and the close button dismiss it and reset popupFragment to null.
     */
    public void showLoadingPopup(String transactionSegmentName) {
        if (popupFragment == null) {
            View view = getLayoutInflater().inflate(2131558724, null);
            popupFragment = DbsPopupDialog.newInstance(view);
            popupTextView = view.findViewById(2131366756);
            popupTextView.setText(getString(2131888282, transactionSegmentName));
            popupFragment.show(getSupportFragmentManager(), DbsPopupDialog.class.getSimpleName());
            popupFragment.setClickListener(new DbsPopupDialog.ClickListener() {
                @Override
                public void onCancelClicked(DbsPopupDialog dialog) {
                    Logger5.debugFormat("Popup", "close");
                    popupFragment.dismiss();
                    popupFragment = null;
                }

                @Override
                public void onDoneClicked(DbsPopupDialog dialog) {

                }
            });
            Button closeButton = view.findViewById(2131362289);
            closeButton.setOnClickListener(view1 -> onPopupCloseClicked(view1));
        } else {
            popupTextView.setText(getString(2131888282, transactionSegmentName));
        }
    }

    /**
     * Status 10011 shows a popup whose buttons both finish this activity. A blocked code from the
     * getRandomNumberAndPublicKey service does the same with a different button label. Everything
     * else goes to the presenter's error handling. baseResponse must be non-null.
     */
    @Override
    public void handleResponse(BaseResponse baseResponse) {
        String statusCode = baseResponse.getStatusCode();
        if (!StringUtils4.isEmptyOrNull(statusCode) && statusCode.equalsIgnoreCase("10011")) {
            showDbsPopup(2131232207, baseResponse.getHeaderText(),
                    baseResponse.getStatusDesc(),getString(2131890150), null, new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            finish();
                        }

                        @Override
                        public void onNegativeClick() {
                            finish();
                        }
                    });
        } else if (!StringUtils4.isEmptyOrNull(statusCode) && AuthConstants.blockedCodes.contains(statusCode)
                && StringUtils2.isNotEmpty(baseResponse.getServiceId()) && "getRandomNumberAndPublicKey".equalsIgnoreCase(baseResponse.getServiceId())) {
            showDbsPopup(2131232207, baseResponse.getHeaderText(),
                    baseResponse.getStatusDesc(), getString(2131887542), null, new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            finish();
                        }

                        @Override
                        public void onNegativeClick() {
                            finish();
                        }
                    });
        } else {
            ((BasePresenterContract) presenter).handleResponseError(baseResponse, null);
        }
    }

    /**
     * Built with Snackbar.make and not stored in the snackbar field, so dismissSnackbar and the
     * guard flags do not affect it, and callers must show it. The background is transparent and
     * the built-in text is hidden behind an inflated view. A blank CTA title hides the action;
     * otherwise the action notifies the handler, or dismisses this snackbar when there is none.
     */
    public Snackbar buildSnackbar(String message, int length, String titlePayeeCTA, final PayeesListener actionHandler) {
        Snackbar sb = Snackbar.make(findViewById(android.R.id.content), "", length);
        View view = sb.getView();
        view.setBackgroundColor(Color.TRANSPARENT);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) sb.getView();
        layout.setPadding(0, 0, 0, 0);
        TextView textView = layout.findViewById(com.lorsatix.qris.R.id.snackbar_text);
        textView.setVisibility(View.INVISIBLE);
        View sbView = LayoutInflater.from(this).inflate(2131559598, null);

        TextView snakeBarContent = (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) sbView.findViewById(com.lorsatix.casa_manageaccount_extn.R.id.snake_bar_content);
        com.lorsatix.id.dbsdigibank.ui.components.DBSTextView snakeBarAction = (com.lorsatix.id.dbsdigibank.ui.components.DBSTextView) sbView.findViewById(com.lorsatix.casa_transactiondetail_extn.R.id.snake_bar_close);

        snakeBarContent.setText(message);
        if (StringUtils2.isNotBlankOrNull(titlePayeeCTA)) {
            snakeBarAction.setText(titlePayeeCTA);
            snakeBarAction.setOnClickListener((view1) -> {
                if (actionHandler != null) {
                    onSnackbarCloseClicked(actionHandler, view1);
                } else {
                    sb.dismiss();
                }
            });
        } else {
            snakeBarAction.setVisibility(View.GONE);
        }

        layout.addView(sbView, 0);
        return sb;
    }

    /**
     * Duration is 6 * 1000 = 6000 ms.
     */
    public Snackbar createSnackbar(String message, String titlePayeeCTA, final PayeesListener actionHandler) {
        return buildSnackbar(message, 6 * 1000, titlePayeeCTA, actionHandler);
    }

    /**
     * One-button popup: the null cancel label hides that button, and the null callback sends
     * clicks to redirectFromDeepLink.
     */
    public void showServiceErrorPopup() {
        showConfirmationPopup(
                getString(2131891244),
                getString(2131891242),
                getString(2131891243),
                null,
                null);
    }

    /**
     * The argument is ignored; the runnable reads the cached response after 1500 ms.
     */
    @Override
    public void showAsyncTransaction(AsyncTransactionResponse asyncTransactionResponse) {
        if (delayedHandler == null) {
            delayedHandler = new Handler();
        }
        delayedHandler.postDelayed(transactionResultRunnable, 1500);
    }

    /**
     * The response must be an AsyncTransactionResponse, because it is cast without a check.
     * Recharge and bill payment types show immediately: a snackbar normally, or a dialog with
     * dialogue type 4 when the bundle's FROM_NOTIFICATION_BRODCAST flag is true. Other types show
     * 1500 ms later through showTransactionResult.
     */
    @Override
    public <T extends BaseResponse> void handleSuccess(T baseResponse) {
        AsyncTransactionResponse asyncTransactionResponse = (AsyncTransactionResponse) baseResponse;
        String rtthType = notificationBundle.getString("RTTHType");
        if (rtthType != null && (rtthType.equals("RECHARGE") || rtthType.equals("BILLPAYMENTS"))) {
            if (!notificationBundle.getBoolean("FROM_NOTIFICATION_BRODCAST")) {
                String transferStatusMessage = String.format(getString(2131891575), asyncTransactionResponse.getBillerName(), asyncTransactionResponse.getTransactionDateDisplay(), DigibankUtils.formatRupiah(asyncTransactionResponse.getOriginalAmount()));
                showSnackbar(transferStatusMessage, getResources().getColor(2131101152)).show();
            } else {
                String headerTitle = String.format(getString(2131888750), asyncTransactionResponse.getBillerName());
                String transferStatusMessage = String.format(getString(2131891575), asyncTransactionResponse.getBillerName(), asyncTransactionResponse.getTransactionDateDisplay(), DigibankUtils.formatRupiah(asyncTransactionResponse.getOriginalAmount()));
                showDialog(headerTitle, transferStatusMessage, getString(com.lorsatix.qris.R.string.ok), 4);
            }
        } else {
            if (delayedHandler == null) {
                delayedHandler = new Handler();
            }
            delayedHandler.postDelayed(() -> showTransactionResult(asyncTransactionResponse), 1500);
        }
    }

    /**
     * Dismissal runs on the UI thread, so this may be called from any thread.
     */
    @Override
    public void hideProgress() {
        runOnUiThread(this::dismissProgress2);
    }

    /**
     * Clears transient data, opens the dashboard and finishes this activity.
     */
    public void navigateToDashboard() {
        eventBus.clearTransientData();
        openActivity(DashBoardActivity.class);
        finish();
    }

    /**
     * Only DeepLinkActivity navigates away; any other activity just clears its fragment back
     * stack.
     */
    public void closeToDashboard() {
        if (this instanceof DeepLinkActivity) {
            eventBus.clearTransientData();
            openActivity(DashBoardActivity.class);
            finish();
        } else {
            clearBackStack(getSupportFragmentManager());
        }
    }

    /**
     * Within DashBoardActivity, stores the index as both default and selected tab, clears the back
     * stack and selects it. Elsewhere it goes through navigateToDashboard, which does not pass on
     * the tab index.
     */
    public void navigateToTab(int tabIndex) {
        applyDefaultStatusBar();
        if (this instanceof DashBoardActivity) {
            eventBus.putData("DEFAULT_TAB", tabIndex);
            eventBus.putData("SELECTED_TAB", tabIndex);
            clearBackStack(getSupportFragmentManager());
            ((DashBoardActivity) this).selectTab(tabIndex);
        } else {
            navigateToDashboard();
        }
    }

    /**
     * Looks for the savings product through the presenter, using cached party products when
     * present and the login response otherwise. If none is found, it tracks the event, sets
     * BACK_BTN_ACTION to RELOAD_DASHBOARD and opens the savings landing screen. Otherwise the maxi
     * pocket setting chooses between the multi-pocket intro and the single maxi creation flow.
     */
    public void openMaxiSavings() {
        if ((eventBus.getData("retrievePartyProductsLite") != null
                ? ((BasePresenterContract) presenter).findPrimarySavingsProduct((RetrievePartyProductsLiteResponse) eventBus.getData("retrievePartyProductsLite"))
                : ((BasePresenterContract) presenter).findSavingsProduct(getLoginResponse())) == null) {
            trackEvents(getString(2131886183), null, getString(2131890350));
            eventBus.putData("BACK_BTN_ACTION", "RELOAD_DASHBOARD");
            addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, DigibankSavingsAccountLandingScreenFragment.newInstance(),
                    getSupportFragmentManager(), true, false);
        } else if (DigibankUtils.isMaxiPocketEnabled()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("ISDEEPLINK_OR_MOREMENU_ENTRY", true);
            addFragmentWithAnimation(com.lorsatix.fd_create.R.id.content_frame, MultiMaxiSavingsIntroFragment.newInstance(bundle),
                    getSupportFragmentManager(), true, false);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("FLOW_TYPE", "maxi_account_Creation_flow");
            addFragmentWithAnimation(com.lorsatix.fd_create.R.id.content_frame, MaxiSavingsFragment.newInstance(bundle),
                    getSupportFragmentManager(), true, false);
        }
    }

    /**
     * Builds the KYC/FNA question codes; an empty or null list opens nothing. getAppInitResponse
     * must be non-null here. The bundle requests FNA but not KYC and carries the entry point
     * derived from entryPoint.
     */
    public void openSbnRegistration(int entryPoint) {
        ArrayList<String> questions = BondUtils.getKycFnaCodes(false, getLoginResponse(), true,
                getAppInitResponse().getReKycServerDate());
        if (!CollectionUtils.isEmpty(questions)) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("SBN_QUESTIONS_LIST", questions);
            bundle.putBoolean("requireKYC", false);
            bundle.putBoolean("requireFNA", true);
            bundle.putString("SID_ENTRY_POINT_KEY", BondUtils.getSidEntryPoint(entryPoint));
            addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, NewSBNRegSplashFragment.newInstance(bundle),
                    getSupportFragmentManager(), true, false);
        }
    }

    /**
     * Marks the price of the open buy screen as changed; when no such screen is found, nothing
     * happens.
     */
    public void refreshOriBuyReservation() {
        Fragment fragment = findFragmentByName(getSupportFragmentManager(), OriBuyFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof OriBuyFragment) {
            ((OriBuyFragment) fragment).markPriceChanged();
        }
    }

    /**
     * Asks the open sell screen to refresh when it resumes; when no such screen is found, nothing
     * happens.
     */
    public void refreshOriSellReservation() {
        Fragment fragment = findFragmentByName(getSupportFragmentManager(), OriSellFragment.class.getSimpleName());
        if (fragment != null && fragment instanceof OriSellFragment) {
            ((OriSellFragment) fragment).markRefreshOnResume();
        }
    }

    /**
     * isActive is set before super. After super, NFC is initialised, the notification receiver is
     * created (it is registered only in onResume), the init response is parsed eagerly and the two
     * injected presenters are attached.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        isActive = true;
        super.onCreate(savedInstanceState);
        initNfc();
        notificationReceiver = new NotificationReceiver();
        String appInitString = PreferenceUtils.getString(getContext2(), "appInitializationnew");
        appInitResponse = gson.fromJson(appInitString, AppInitResponse.class);
        attachPresenters(twoFactorPresenter, smartPricingPresenter);
    }

    /**
     * Replaces any earlier listener; null turns the foreground and background notifications off.
     */
    public void setLifecycleListener(AppLifecycleListener listener) {
        lifecycleListener = listener;
    }

    /**
     * Maps the primary and secondary labels onto the spot 2 done and cancel buttons; spot 1 is
     * hidden by its null labels.
     */
    public void showMessageDialog(String dialogTitle, String dialogDescription, String primaryBtnText,
            String secondaryBtnText, final DialogCallback callback) {
        showPopupWithFourButtons(dialogTitle, dialogDescription, null, null, primaryBtnText, secondaryBtnText,
                callback);
    }

    /**
     * OK popup with no icon, no cancel button and no callback.
     */
    public void showOkPopup(String headerText, String descText) {
        showDbsPopup(-1, headerText, descText, getString(2131890925), null, null);
    }

    /**
     * A null response marks a network error. The failing service id is read from
     * network_error_service_id, which must be set because equals is called on it, and it is
     * removed afterwards. The two deposit services get their own white-theme dialogs; any other
     * service goes to the presenter.
     */
    @Override
    public <E extends BaseResponse> void onSuccess2(E response) {
        if (response == null) {
            if (eventBus.getData("network_error_service_id").equals("createFcyDepositAccount")) {
                showWhiteThemeErrorDialogDefault(getString(2131889152), getString(2131889153), getString(2131887556), 2, getString(2131889184), "",getString(2131887545));
                    trackAdobeAnalytic(getString(2131889184));
            } else if (eventBus.getData("network_error_service_id").equals("terminateFcyFDAccount")) {
                showWhiteThemeErrorDialogDefault(getString(2131889158), getString(2131889159), getString(2131887556), 2, getString(2131889184), "",getString(2131887545));
                    trackAdobeAnalytic(getString(2131889184));
            } else
                ((BasePresenterContract) presenter).handleResponseError(response, null);
            eventBus.removeData("network_error_service_id");
        }
        else if (response instanceof CcSbiCreateInstallmentResponse && "500".equalsIgnoreCase(response.getStatusCode())) {
            // Installment creation with status 500 gets a dialog with dialogue type 9.
            showDialog(getString(2131892544), getString(2131892543), getString(2131890925), 9);
        }
        else if (response instanceof DepositResponse &&
                ("S992".equalsIgnoreCase(response.getStatusCode()) || "500".equalsIgnoreCase(((DepositResponse) response).getHttpStatusCode()) || 9001 == response.getOpstatus())) {
            // Any one of three signs fails a deposit response: status S992, HTTP status 500 or
            // opstatus 9001.
            showWhiteThemeErrorDialogDefault(getString(2131889154), getString(2131889155), getString(2131890925), 9, getString(2131889187), "",getString(2131886736));
                trackAdobeAnalytic(getString(2131889187));
            }
        else if (response instanceof FcyFdTerminationResponse &&
                ("S998".equalsIgnoreCase(response.getStatusCode()) || "500".equalsIgnoreCase(((FcyFdTerminationResponse) response).getHttpStatusCode()) || 9001 == response.getOpstatus())) {
            // Termination fails the same way, with status S998 in place of S992.
            showWhiteThemeErrorDialogDefault(getString(2131889160), getString(2131889161), getString(2131890925), 9, getString(2131889187), "",getString(2131886736));
            trackAdobeAnalytic(getString(2131889187));
        }
        else {
            // These four response types go to a registered responseHandler instead of default
            // handling, and fall through only when no handler is set.
            if (response instanceof LoanConfirmationResponse || response instanceof InstallmentPlansResponse || response instanceof BalconEligiblePlansResponse
                    || response instanceof CcSbiBalConCreateInstallmentResponse) {
                if (responseHandler != null) {
                    responseHandler.onSuccess2(response);
                    return;
                }
            }
            handleResponse(response);
        }
    }

    /**
     * Returns the first available AdobeLCIN value from, in order, the party identifier response,
     * the digiSTLogin response and the prospect composite, and caches it under AdobeLCIN. The
     * first two sources accept any non-null value, while the last needs a non-empty one. Returns
     * null when none has a value.
     */
    @Override
    public String getAccessToken() {
        KasistoRetrievePartyIdentifierResponse kasistoPartyIdResponse = (KasistoRetrievePartyIdentifierResponse) eventBus.getData("retrievePartyIdentifier");
        LoginResponse loginResponse = (LoginResponse) eventBus.getData("digiSTLogin");
        if ((null != kasistoPartyIdResponse) && (null != kasistoPartyIdResponse.getAdobeLCIN())) {
            eventBus.putData("AdobeLCIN", kasistoPartyIdResponse.getAdobeLCIN());
            return kasistoPartyIdResponse.getAdobeLCIN();
        } else if ((null != loginResponse) && (null != loginResponse.getAdobeLCIN())) {
            eventBus.putData("AdobeLCIN", loginResponse.getAdobeLCIN());
            return loginResponse.getAdobeLCIN();
        }

        CreateProspectCompositeResponse createProspectResponse = (CreateProspectCompositeResponse) eventBus.getData("createProspectComposite");
        if ((createProspectResponse != null) && StringUtils2.isNotEmpty(createProspectResponse.getAdobeLCIN())) {
            eventBus.putData("AdobeLCIN", createProspectResponse.getAdobeLCIN());
            return createProspectResponse.getAdobeLCIN();
        }

        return null;
    }

    /**
     * Logs out only while the app is in the foreground.
     */
    @Override
    public void onForceLogout() {
        if (AppUtils.isAppInForeground(this, getPackageName())) {
            logout();
        }
    }

    /**
     * A close-button-free popup with no icon, cancel button or callback.
     */
    public void showSimplePopup(String headerText, String descText, String confirmLabel) {
        showPopupWithClose(-1, headerText, descText, confirmLabel, null, null);
    }

    /**
     * Ends the session locally: it resets analytics, stops the idle monitor, posts the MFE removal
     * event and finishes, then opens AuthenticationActivity with logout set to true. The flags
     * start a new task, reuse an instance already on top and clear the activities above it.
     */
    @Override
    public void showProgress2() {
        AnalyticsManager.INSTANCE.reset();
        stopIdleMonitor();
        EventBus3.getInstance().post(new DigiRmBusEvents.RemoveMfeBusEvents(RmConstants.INSTANCE.getREMOVE_MFE()));
        Bundle bundle = new Bundle();
        bundle.putBoolean("logout", true);
        finish();
        openActivityWithFlags(AuthenticationActivity.class, bundle,
                Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * progressText is ignored; the dialog is shown on the UI thread.
     */
    @Override
    public void showProgress(String progressText) {
        runOnUiThread(this::showProgressIfVisible);
    }

    /** The last step of logout2 (the new pass phrase is set): the session is over, so authentication opens. */
    @org.greenrobot.eventbus.Subscribe
    public void onLoggedOut(SetAESResponse response) {
        showProgress2();
    }

    /**
     * Passes the stored gcm key to the presenter's logout2, and any exception is only logged. On
     * success the flow ends in onLoggedOut.
     */
    public void logout() {
        try {
            String gcmKey = PreferenceUtils.getString(this, "gcm_key");
            ((BasePresenterContract) presenter).logout2(gcmKey);
        } catch (Exception e) {
            Logger5.debugFormat("logout", e.getLocalizedMessage());
        }
    }

    /**
     * The class's simple name, plus getTrackingSuffix when a subclass supplies one.
     */
    public String getTrackingScreenName() {
        String classSimpleName = this.getClass().getSimpleName();
        String suffix = this.getTrackingSuffix();
        if (suffix != null) {
            classSimpleName += suffix;
        }
        return classSimpleName;
    }

    /**
     * Sets the matching timeout flag to false, then posts the matching runnable. The delay is
     * totalSeconds when that is a valid integer and 180 otherwise: "120" gives 120000 ms, and null
     * gives 180000 ms.
     */
    public void startReservationTimer(String totalSeconds, boolean isBuy) {
        eventBus.putData(isBuy ? "IS_BUY_RESERVATION_TIMEOUT" : "IS_SELL_RESERVATION_TIMEOUT", Boolean.FALSE);
        int maxCalcTimer = totalSeconds != null && ValidationUtils2.isValidInteger(totalSeconds) ? Integer.parseInt(totalSeconds) : 180;
        if (reservationHandler == null) {
            reservationHandler = new Handler();
        }
        reservationHandler.postDelayed(isBuy ? buyTimeoutRunnable : sellTimeoutRunnable, maxCalcTimer * 1000);
    }

    /**
     * Reads the four limits from the init response. IDLE_TIMEOUT and POPUP_TIMER_IN_SECONDS are
     * stored in the eventBus only when present, and checkIdleTimeout needs both to replace its
     * default. Missing values become 0, and Long.parseLong throws on non-numeric text. The idle
     * clock is reset and IS_IDLE_TIME_STARTED set before the monitor starts with this activity as
     * its listener.
     */
    public void startIdleMonitor() {
        AppInitResponse response = getAppInitResponse();
        long idleTimeout = 0L;
        long preForceLogout;
        long forceLogout;
        long popupTimer;
        if (response != null) {
            if (StringUtils2.isNotEmpty(response.getIdleTimeOutValueInMinute())) {
                idleTimeout = Long.parseLong(response.getIdleTimeOutValueInMinute());
                eventBus.putData("IDLE_TIMEOUT", idleTimeout);
            } else {
                idleTimeout = 0L;
            }
            if (StringUtils2.isNotEmpty(response.getPopUpTimerInSeconds())) {
                popupTimer = Long.parseLong(response.getPopUpTimerInSeconds());
                eventBus.putData("POPUP_TIMER_IN_SECONDS", popupTimer);
            } else {
                popupTimer = 0L;
            }
            if (StringUtils2.isNotEmpty(response.getPreForceLogOutValueInMinute())) {
                preForceLogout = Long.parseLong(response.getPreForceLogOutValueInMinute());
            } else {
                preForceLogout = 0L;
            }
            if (StringUtils2.isNotEmpty(response.getForceLogOutValueInMinute())) {
                forceLogout = Long.parseLong(response.getForceLogOutValueInMinute());
            } else {
                forceLogout = 0L;
            }
        } else {
            popupTimer = 0L;
            preForceLogout = 0L;
            forceLogout = 0L;
        }
        recordIdleStartTime();
        eventBus.putData("IS_IDLE_TIME_STARTED", Boolean.TRUE);
        idleMonitor.start(idleTimeout, popupTimer, preForceLogout, forceLogout, this);
    }

    /**
     * Stops the monitor without touching IDLE_START_TIME or IS_IDLE_TIME_STARTED.
     */
    public void stopIdleMonitor() {
        idleMonitor.stop();
    }

    /**
     * After a popup or logout has set idlePopupShown, a call only clears that flag. Otherwise the
     * idle check runs once the monitor has been started; before that, the monitor is only reset.
     */
    public void restartIdleTimeoutCheck() {
        if (idlePopupShown) {
            idlePopupShown = false;
            return;
        }
        if (eventBus.getBoolean("IS_IDLE_TIME_STARTED", false)) {
            checkIdleTimeout();
        } else {
            idleMonitor.reset();
        }
    }

    /**
     * The positive button first runs the negative action, which navigates, and then opens the
     * store rating URL in a browser. The negative action logs out for IS_NTB_FLOW, returns to the
     * dashboard once for a deep link, and otherwise pops the back stack.
     */
    public void showRatingPrompt() {
        showDbsPopup(2131232207, getString(2131892840),
                getString(2131892841), getString(2131892842), null,
                new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        onNegativeClick();
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appInitResponse.getAppStoreRatingConfig().getAdbAppUrl()));
                        startActivity(browserIntent);
                    }

                    @Override
                    public void onNegativeClick() {
                        if(eventBus.getBoolean("IS_NTB_FLOW", false))
                            logout();
                        else if(eventBus.getBoolean("FROM_DEEP_LINK", false)) {
                            eventBus.removeData("FROM_DEEP_LINK");
                            navigateToDashboard();
                        }
                        else
                            popBackStackImmediate(getSupportFragmentManager());
                    }
                });
    }

    /**
     * Hook for subclasses; null adds nothing to the tracking name.
     */
    public String getTrackingSuffix() {
        return null;
    }

    /**
     * Leaves fullscreen and no-limits layout and forces a visible status bar that draws its own
     * background. It then applies the colour and resets the system UI visibility.
     */
    public void setStatusBarColor3(@ColorRes int colorId) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        getWindow().setStatusBarColor(getResources().getColor(colorId));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
    /**
     * Null on devices without NFC.
     */
    public NfcAdapter getNfcAdapter() {
        return nfcAdapter;
    }

    /**
     * Replaces any earlier handler; onSuccess2 consults it only for the four loan and installment
     * response types.
     */
    public void setResponseHandler(NetworkCallback responseHandler) {
        this.responseHandler = responseHandler;
    }

    /**
     * True only when the cached other-accounts response still has at least one account after
     * filtering for savings and current accounts.
     */
    public boolean hasOtherAccounts() {
        OtherAccountsResponse otherAccountsResponse = (OtherAccountsResponse) eventBus.getData("viewOtherAccounts");
        return otherAccountsResponse != null && !AccountFilters.filterSavingsAndCurrentAccounts(otherAccountsResponse.getAcctDetl()).isEmpty();
    }

    /**
     * Delegates to AnalyticsHelper with this activity.
     */
    public void showNativeNotice(String message) {
        AnalyticsHelper.showNativeNotice(this, message);
    }

    public void trackAppsFlyerEvent(String eventName, Map eventValues) {
        AnalyticsHelper.trackEventWithMap(this, eventName, eventValues);
    }

    /**
     * Sends the event with the current date under the af_date_a key.
     */
    public void sendAppsFlyerTagging(String eventName) {
        Map eventValues = new HashMap<>();
        eventValues.put("af_date_a", DigibankUtils.getCurrentDate());
        trackAppsFlyerEvent(eventName, eventValues);
    }

    /**
     * Tracks a single named event through AnalyticsHelper.
     */
    public void trackAdobeAnalytic(String screenName) {
        AnalyticsHelper.trackSimpleEvent(this, screenName);
    }

    public void trackEvents(String screenName, String eventType, String eventName) {
        AnalyticsHelper.trackEventTriple(this, screenName, eventType, eventName);
    }

    /**
     * Called from onResume with getScreenName2.
     */
    public void trackScreen(String screenName) {
        AnalyticsHelper.trackScreen(this, screenName);
    }

    /**
     * Receives the forwarded results in onActivityResult.
     */
    private ActivityResultListener activityResultHandler;
    /**
     * Receives the four loan and installment response types in onSuccess2 before default handling.
     */
    private NetworkCallback responseHandler;

    public void setActivityResultHandler(ActivityResultListener activityResultHandler) {
        this.activityResultHandler = activityResultHandler;
    }

    /**
     * Reader mode is enabled only when NFC exists and is switched on. The flags limit polling to
     * NFC-A, skip the NDEF check and mute platform sounds.
     */
    public void initNfc() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null && nfcAdapter.isEnabled()) {
            nfcAdapter.enableReaderMode(this, null, NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
                    | NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS, null);
        }
    }

    /**
     * Returns silently while no activity is active; otherwise shows a white-theme dialog with
     * request code 100 and the SMART_PRICE_NTB_SCREEN flag in its bundle.
     */
    public void showSmartPricingNtbDialog(String headerText, String errorMessage, String secondaryBtnText, int reqCode, int icon,
                                                        String screenNameForAATagging, String backCtaNameForAATagging, String confirmCtaNameForAATagging) {
        if (!isActive) {
            return;
        }
        DialogActionData data = new DialogActionData();
        data.setIconResId(icon);
        data.setTitle(headerText);
        data.setDescription(errorMessage);
        data.setSecondaryBtnText(secondaryBtnText);
        data.setActionType(reqCode);
        data.setScreenNameForAATagging(screenNameForAATagging);
        data.setBackCtaNameForAATagging(backCtaNameForAATagging);
        data.setConfirmCtaNameForAATagging(confirmCtaNameForAATagging);
        Bundle bundle = new Bundle();
        bundle.putBoolean("SMART_PRICE_NTB_SCREEN", true);
        ErrorSupportDialogWhiteThemeFragment fragment = ErrorSupportDialogWhiteThemeFragment.newInstanceWithBundle(
                null,100, data, bundle);
        fragment.show(getSupportFragmentManager(), ErrorSupportDialogWhiteThemeFragment.TAG);
    }

    /**
     * Starts the splash screen in a new task, then ends the process at once with exit code 0, so
     * none of this activity's lifecycle callbacks run afterwards.
     */
    public void restartApp() {
        Logger5.errorChunked(this.getClass().getSimpleName(), "******Application restarted******");
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        Runtime.getRuntime().exit(0);
    }

    /**
     * Returns the application's buildServiceUrl result. The application must be a DBIDApplication
     * for the cast to succeed.
     */
    public String getDeviceIdentifier(boolean disableEncryption) {
        return ((DBIDApplication) AppContext2.application).buildServiceUrl(disableEncryption);
    }

    @Override
    public void onError2(Throwable t) {

    }

    /**
     * Two-factor success continues with the smart-pricing intro check, without requesting the
     * learn-more screen.
     */
    @Override
    public void onTwoFactorSuccess(BaseResponse baseResponse) {
        checkSmartPricingIntro(false);
    }

    /**
     * A null response shows the smart-pricing error dialog instead of the intro.
     */
    @Override
    public void onIntroLoaded(SmartPrincingIntroAPIResponse smartPrincingIntroAPIResponse) {
        if (null != smartPrincingIntroAPIResponse) {
            showSmartPricingIntro();
        } else {
            showSmartPricingErrorDialog(getString(2131892408), getString(2131892407), null,
                    getString(2131892406), 2);
        }
    }

    /**
     * The flag is recorded before either path, so showSmartPricingIntro sees it whether the intro
     * is fetched first or is already cached.
     */
    public void checkSmartPricingIntro(boolean showIntroScreen) {
        smartPricingIntroPending = showIntroScreen;
        if (null == eventBus.getData("SMART_PRICE_INTRO_API_RESPONSE")) {
            smartPricingPresenter.fetchSmartPricingIntro();
        } else {
            showSmartPricingIntro();
        }
    }

    /**
     * True only when the adapter exists and is switched on.
     */
    public boolean isNfcEnabled() {
        return nfcAdapter != null && nfcAdapter.isEnabled();
    }

    /**
     * Below 3 retries, it regenerates and stores the session keys, then parses the cached
     * getRandomNumberAndPublicKey JSON. From 3 on, or when that JSON is absent, it returns null. A
     * key failure is logged, and parsing still runs.
     */
    public GenerateRandomPublicKeyResponse fetchRandomPublicKey(int currentretryCount) {
        GenerateRandomPublicKeyResponse randomPublicKeyObj = null;
        if (currentretryCount < 3) {
            try {
                if (null != appSession) {
                    appSession.clearKeys();
                    appSession.generateKeys();
                    appSession.storeKeys();
                }
            } catch (Exception ex) {
                Logger6.error("abcException ==>%s", ex.getMessage() + "<===");
            }
            String getRandom = PreferenceUtils.getString(getContext2(), "getRandomNumberAndPublicKey");
            randomPublicKeyObj = gson.fromJson(getRandom, GenerateRandomPublicKeyResponse.class);
        }
        return randomPublicKeyObj;
    }

    /**
     * Below 3, returns the count unchanged after regenerating keys (2 gives 2); from 3 on, returns
     * -1.
     */
    public int retryRandomNumber(int currentretryCount) {
        int noOfRetryCount = -1;
        if (currentretryCount < 3) {
            try {
                noOfRetryCount = currentretryCount;
                if (null != appSession) {
                    appSession.clearKeys();
                    appSession.generateKeys();
                    appSession.storeKeys();
                }
            } catch (Exception ex) {
                Logger6.error("abcException ==>%s", ex.getMessage() + "<===");
            }
        }
        return noOfRetryCount;
    }

    /*
     * Send smart pricing charges inquiry
     */
    public void requestSmartPricingInquiry() {
        // Uses amount 0 and payee id N. The transfer mode is RTOL_ATM with both features, RTOL or
        // ATM with one, and left unset with neither. Without a primary account, the account id is
        // sent empty.
        TransferRequest2 transferRequest = new TransferRequest2();
        OtherAccountsResponse otherAccountsResponse = (OtherAccountsResponse) eventBus.getData("viewOtherAccounts");
        OtherAccountsResponse.AcctDetl primaryAccount = DigibankUtils.getPrimaryAccount(otherAccountsResponse);
        transferRequest.setAccountId(primaryAccount != null ? primaryAccount.getAcctId() : "");
        if (DigibankUtils.isSmartPricingEnabledAndConfigured() && DigibankUtils.isAtmPricingEnabled()) {
            transferRequest.setTransferMode("RTOL_ATM");
        } else if (DigibankUtils.isSmartPricingEnabledAndConfigured()) {
            transferRequest.setTransferMode("RTOL");
        } else if (DigibankUtils.isAtmPricingEnabled()) {
            transferRequest.setTransferMode("ATM");
        }
        transferRequest.setAmount("0");
        transferRequest.setTransferType("FundTransfer");
        TransferRequest2.PayeeInfo payeeInfo = new TransferRequest2.PayeeInfo();
        payeeInfo.setPayeeId("N");
        transferRequest.setPayee(payeeInfo);
        ChargesInquiryRequest chargesInquiryRequest = new ChargesInquiryRequest();
        // The request is serialised to JSON and sent as the inquiry body; its result comes back
        // through onChargesInquiryLoaded.
        chargesInquiryRequest.setChargesInquiryRequestBody(gson.toJson(transferRequest));
        smartPricingPresenter.fetchChargesInquiry(chargesInquiryRequest);
    }

    /**
     * With charges present, the RTOL fee attribute's trbValue decides the outcome: "-1" and "-2"
     * open showSmartPricingNtbDialog with different texts, and any other value, including null,
     * opens the quota fragment. When there are no charges or no valid cached response, it tracks
     * and shows the error dialog.
     */
    public void handleSmartPricingCharges() {
        isActive = true;
        Object data = eventBus.getData("chargesInquiry");
        SmartPricingChargesInquiryResponse chargesInquiryResponse = data instanceof SmartPricingChargesInquiryResponse ? (SmartPricingChargesInquiryResponse) data : null;
        if (null != chargesInquiryResponse && !CollectionUtils.isEmpty(chargesInquiryResponse.getCharges())) {
            SmartPricingChargesInquiryResponse.FeeAttribute attribute = DigibankUtils.findFeeAttribute(chargesInquiryResponse,
                    "RTOL");
            String trbValue = attribute != null ? attribute.getTrbValue() : null;
            if ("-1".equals(trbValue)) {
                trackAdobeAnalytic(getString(2131892399));
                showSmartPricingNtbDialog(getString(2131892418),
                        getString(2131892417),
                        getString(2131892409), 2,
                        2131232094, getString(2131892399), "",
                        getString(2131892403));
            } else if ("-2".equals(trbValue)) {
                showSmartPricingNtbDialog(getString(2131892411),
                        getString(2131892410), getString(2131892409),
                        2, 2131232094, "", "", "");
            } else {
                addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, SmartPricingQuotaInformationFragment.newInstance(), getSupportFragmentManager(),
                         true, false);
            }
        } else {
            trackAdobeAnalytic(getString(2131892397));
            showSmartPricingErrorDialog(getString(2131892408),
                    getString(2131892407), null,
                    getString(2131892406), 2);
        }
    }

    /**
     * Created in onCreate and registered in onResume for the ACTION_C broadcast only.
     */
    public class NotificationReceiver extends BroadcastReceiver {
        /**
         * Opens DeepLinkActivity on the offer flow with the offer id from notificationBundle.
         */
        private void openOfferDetails(View view) {
            Intent intent = new Intent(AppBaseActivity.this, DeepLinkActivity.class);
            intent.putExtra("notificationFlow", "OFRID_DATA");
            intent.putExtra("OFRID", notificationBundle.getString("OFRID"));
            intent.putExtra("OFFER_DETAILS_CROSS_BTN", true);
            startActivity(intent);
        }

        /**
         * Opens DeepLinkActivity on the dynamic-parameter flow with the DYNA_PARAM value from
         * notificationBundle.
         */
        private void openDynamicParamLink(View view) {
            Intent intent = new Intent(AppBaseActivity.this, DeepLinkActivity.class);
            intent.putExtra("notificationFlow", "DYNA_PARAM");
            intent.putExtra("DYNA_PARAM", notificationBundle.getString("DYNA_PARAM"));
            startActivity(intent);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Keeps the extras in notificationBundle and stores FROM_NOTIFICATION_BRODCAST as
            // false. The offer and dynamic-parameter flows show a clickable snackbar that opens
            // DeepLinkActivity. Any other flow asks the presenter for the async transaction
            // details using the type, HID and message id.
            if ("com.lorsatix.id.dbsdigibank.ACTION_C".equals(intent.getAction())) {
                notificationBundle = intent.getExtras();
                if (notificationBundle == null) {
                    return;
                }
                eventBus.putData("FROM_NOTIFICATION_BRODCAST", Boolean.FALSE);
                if ("OFRID_DATA".equals(notificationBundle.getString("notificationFlow"))) {
                    Snackbar notificationSnackbar = showSnackbar(notificationBundle.getString("NOTIFICATION_MESSAGE"),
                            getResources().getColor(com.lorsatix.digiRM.R.color.colorPrimaryText));
                    notificationSnackbar.getView().setOnClickListener(view -> openOfferDetails(view));
                    notificationSnackbar.show();
                    return;
                }
                if ("DYNA_PARAM".equals(notificationBundle.getString("notificationFlow"))) {
                    Snackbar notificationSnackbar = showSnackbar(notificationBundle.getString("NOTIFICATION_MESSAGE"),
                            getResources().getColor(com.lorsatix.digiRM.R.color.colorPrimaryText));
                    notificationSnackbar.getView().setOnClickListener(view -> openDynamicParamLink(view));
                    notificationSnackbar.show();
                    return;
                }
                AsyncTransactionDetailsRequest request = new AsyncTransactionDetailsRequest();
                request.setRtthType(notificationBundle.getString("RTTHType"));
                request.setHybridId(notificationBundle.getString("HID"));
                request.setTransmsgid(notificationBundle.getString("MsgID"));
                ((BasePresenterContract) presenter).requestAsyncTransactionDetails(request);
            }
        }
    }

    /**
     * Shows the error in the message dialog; an empty one gets the generic text.
     */
    @Override
    public void showError3(String message) {
        showMessage(message, "");
    }

    /**
     * Returns the application context, not this activity.
     */
    public Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    public void showMessageRes(int messageRes) {
        // Resolves the string resource before passing it to showMessage.
        showMessage(getString(messageRes), "");
    }

    /**
     * showErrorDialog with no extra arguments for the dialog.
     */
    public void showErrorDialog(String headerText, String errorMessage, String confirmLabel, int actionType) {
        showErrorDialog(headerText, errorMessage, confirmLabel, actionType, new Bundle());
    }

    /**
     * A one-button popup: title, message and the label of the button that closes it.
     */
    public void showSimpleDialog(String title, String message, String buttonLabel) {
        showDbsPopup(-1, title, message, buttonLabel, null, null);
    }

    /** A user has logged in on this activity: the session's idle monitor starts. */
    public void onUserLoggedIn() { startIdleMonitor(); }

    /** The login screen was closed other than by going back; an activity that cares overrides this. */
    public void onLoginClosed() { }

    /** A dialog's primary button, under the name some screens override: the confirm action. */
    public void onPrimaryAction(int actionType, int dialogueType) { onConfirm(actionType, dialogueType); }

    /** A dialog's secondary button: the back action. */
    public void onSecondaryAction(int actionType, int dialogueType) { onBack(actionType, dialogueType); }

    /** Each fragment view starts from the default status bar; a screen may set its own after. */
    public void prepareFragmentView() {
        applyDefaultStatusBar();
    }

    /**
     * Same as closeToDashboard.
     */
    public void handleBackToDashboard() {
        closeToDashboard();
    }

    /**
     * The deep-link code (e.g. "UT541PN790") this screen was opened with; a plain screen has none.
     */
    public String getProductCode() {
        return null;
    }

    /**
     * The bank code header of the BI-FAST bank list request: this bank's id from the app init
     * response, as the other requests that send a bank code of their own take it.
     */
    public String getBiFastRequestParam() {
        // Null when no init response is cached.
        AppInitResponse initResponse = getAppInitResponse();
        return initResponse != null ? initResponse.getBankId() : null;
    }
}
