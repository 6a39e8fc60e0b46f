/*
 * Base class for the app's screens, built on BasePresenterFragment and hosted by an
 * AppBaseActivity, to which most of its dialog, snackbar, progress, session and navigation calls
 * are forwarded through a cast of getActivity(). Dialog builders hand this fragment to
 * ErrorSupportDialogFragment as its callback, so a button press comes back to onConfirm, onBack or
 * onClose2 with an action type, and those switches choose logout, a jump to tab 0, a back-stack
 * reset or a new screen. A progress popup can be paired with a background thread that posts a tick
 * to a Handler every 10 ms; each tick turns the seconds since startCountdownTimer into popup texts
 * and one-time tracking events, and after 60 seconds it leaves for AuthenticationActivity.
 * Optional toolbar, search-bar and chat views are bound by ButterKnife, and the back button
 * follows getNavigationType. The many track* methods pass this fragment and their arguments to
 * AnalyticsHelper.
 */
package com.lorsatix.id.dbsdigibank.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;
import butterknife.Optional;

import com.lorsatix.ActivityContract;
import com.lorsatix.ActivityResultListener;
import com.lorsatix.AnalyticsBroadcaster;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsEventDecorator;
import com.lorsatix.AnalyticsHelper;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.DigibankUtils;
import com.lorsatix.AppConstants;
import com.lorsatix.AppContext2;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.BasePresenter;
import com.lorsatix.BasePresenterContract;
import com.lorsatix.BasePresenterFragment;
import com.lorsatix.ChatMfeLauncher;
import io.reactivex.disposables.CompositeDisposable;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.DebugConfig;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.DialogActionData;
import com.lorsatix.DialogCallback;
import com.lorsatix.DigiRmLauncher;
import com.lorsatix.ElevationFragment;
import com.lorsatix.EventBus;
import com.lorsatix.FontCache3;
import com.lorsatix.KasistoKonyListener;
import com.lorsatix.KasistoManager;
import com.lorsatix.KasistoSdkBridge;
import com.lorsatix.Logger6;
import com.lorsatix.LogcatSaver;
import com.lorsatix.Logger2;
import com.lorsatix.LoginSegmentUtils;
import com.lorsatix.LoginView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import com.lorsatix.NetworkCallback;
import com.lorsatix.PayeesListener;
import com.lorsatix.RmPresenter;
import io.reactivex.schedulers.Schedulers;
import com.lorsatix.SecureTokenManager;
import com.lorsatix.StringUtils2;
import com.lorsatix.TimerListener;
import com.lorsatix.Transformer;
import com.lorsatix.UniqueIdGenerator;
import com.lorsatix.android.framework.data.network.BaseRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.digiRM.util.RmConstants;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.CCOnboardingMilestonesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersAuditJavaServiceRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.TrackDebitCardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ConfirmMobileTopUpFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.MobileTopUpSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargeInputDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.forexrate.ForeignExchangeRateFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.InvestmentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.InvestmentProductFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondSellTransactionDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.ConfirmSellOriBondFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OfflineBondDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.SellOriBondSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.ConfirmPurchaseSecondaryBondFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.OriBuyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.SuccessPurchaseSecondaryBondFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds.MutualFundDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds.MutualFundListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked.NonUnitLinkedDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked.NonUnitLinkedListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.StProductDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.StProductsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.FDOtherDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.confirmation.MCAFundsTransferConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.mcadashboard.AccountDetailLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantLimitConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantUpdateLimitFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantTransactionDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKYCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.NPWPOneClickUpgradeReKYCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.PurchaseBondListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.SecondaryBuyBondDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.AuthorizeSBNOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.BondOrderSubmittedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.BondPurchasewithOtherBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.ConfirmBondOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.InitateBondOrderSubmittedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.ConfirmBondRedeemFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemBondsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegRiskProfileFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationKycFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.CommonErrorInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogWhiteThemeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.ReviewDocumentFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanRequestFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * P is the screen's presenter. Some paths cast it further: to BasePresenterContract for logout2,
 * requestKasistoEncryption, requestOtherAccounts and handleResponseError, to BasePresenter for
 * submitValue, and to RmPresenter in launchDigiRM. A presenter that lacks one of these types fails
 * with ClassCastException only when that path runs.
 */
@SuppressLint("ParcelCreator")
public abstract class AppBaseFragment<P extends BasePresenterContract> extends BasePresenterFragment<P> implements
        LoginView, AnalyticsManager, Transformer, ErrorSupportDialogFragment.ErrorSupportCallback, NetworkCallback {

    @BindView(com.lorsatix.digiprime_extn.R.id.clear_search) @Nullable public ImageButton clearSearch;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview) @Nullable public DBSTextView mTextTextView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title) @Nullable public DBSEditText mTextEditTextView;
    @BindView(com.lorsatix.cc_loc.R.id.search_box) @Nullable public DBSEditText searchBox;
    @BindView(com.lorsatix.cc_loc.R.id.searchbar_holder) @Nullable public RelativeLayout searchBarHolder;
    @BindView(com.lorsatix.fd_manage.R.id.main_navbar) @Nullable public RelativeLayout mainNavbar;
    @BindView(com.lorsatix.digiprime_extn.R.id.nav_title_container) @Nullable public LinearLayout navTitleContainer;
    @BindView(com.lorsatix.digiprime_extn.R.id.pdescription) @Nullable public DBSTextView pageDescription;
    @BindView(com.lorsatix.digiprime_extn.R.id.ptitle) @Nullable public DBSTextView pageTitle;
    @BindView(com.lorsatix.digiprime_extn.R.id.flowProgress) @Nullable public ProgressBar flowProgress;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back) @Nullable public ImageView mBtnBack;
    @BindView(com.lorsatix.digiprime_extn.R.id.iv_chat_unread) @Nullable public ImageView mChatUnreadIndicator;
    @BindView(com.lorsatix.qris.R.id.shadow_view) @Nullable public View toolBarShadow;
    @BindView(com.lorsatix.digiprime_extn.R.id.sub_header_title) @Nullable public DBSTextView subHeaderTitle;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_kasisto) @Nullable public ImageView btn_kasisto;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_digirm) @Nullable public ImageView btn_digirm;
    /**
     * Key-value store shared by the screens. This class reads flags with getBoolean, writes with
     * putData, and reads or clears per-flow values with getTransientData and clearTransientData.
     * onAttach copies this reference into the alias fields declared near the end of the class.
     */
    @Inject
    public EventBus preferences2;
    @Inject public SecureTokenManager sessionManager;
    @Inject public Gson gson2;
    /**
     * Both text views are found in showProgressDialog and stay null until it runs. setPopupTexts
     * writes its first argument to popupMessageView and its second to popupTitleView, matching the
     * message and subMessage order of showProgressDialog.
     */
    TextView popupMessageView;
    TextView popupTitleView;
    /**
     * Made in onAttach. It is sent, together with viewSessionId from onViewCreated, in the
     * broadcast that onViewCreated sends, so both ids describe the same attach and view pair.
     */
    private String attachSessionId;
    private String viewSessionId;
    /**
     * Starts empty and changes only through setPageKey. getPageKey returns it, and no other member
     * of this class reads it.
     */
    private String pageKey = "";
    /**
     * Set by startCountdownTimer. updateCountdownTimer measures elapsed whole seconds from it, so
     * it must be set before the first tick arrives.
     */
    long startTimeMillis = 0;
    /**
     * Gate read by onTimerTick. setProgressVisible(false) clears it, so ticks that are already
     * queued do nothing while the progress popup is hidden. setProgressVisible(true) sets it again
     * without restarting the thread.
     */
    private boolean tickEnabled = true;
    /**
     * Holds the timer built by startCountdown. It goes back to null in onFinish and in both cancel
     * methods, and isCountdownRunning reports whether it is set.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * These three fields make up the tick loop. The thread sleeps and posts tickRunnable to
     * tickHandler, and the runnable then runs on the handler's looper thread. cancelTimer sets
     * tickHandler to null, which is what both the loop and onTimerTick check to stop.
     */
    Handler tickHandler;
    Runnable tickRunnable;
    Thread tickThread;
    /**
     * Created only in setupDigiRM and disposed in onDestroy. While it is null,
     * scheduleDelayedRetry returns at once, so the delayed prompt works only on screens that have
     * run setupDigiRM.
     */
    protected CompositeDisposable disposables;
    protected boolean popupSuppressed = false;
    /**
     * These three flags make each elapsed-time band send its tracking event at most once per
     * fragment instance. Ticks arrive every 10 ms, so the same band is seen many times. The flags
     * are only ever set to true, never cleared.
     */
    private boolean thirdPhaseTracked;
    private boolean secondPhaseTracked;
    private boolean firstPhaseTracked;
    /**
     * The progress popup most recently shown by showProgressDialog. dismissPopup, resetTimers and
     * cancelTimer close it, but they leave the reference in place.
     */
    DbsPopupDialog popupDialog;
    /**
     * Cancel button of the progress layout. setProgressVisible(false) closes the popup by calling
     * performClick on it, so what happens next is up to that button's handler.
     */
    View popupCancelButton;
    /**
     * Starts as the runtime subclass's simple name and can be replaced by setScreenName.
     * getScreenNameValue returns it for button-click labels, the screen-view tracking in onResume
     * and logScreenName.
     */
    private String tagName = getClass().getSimpleName();

    /**
     * Listener for the bottom sheet opened by showBottomSheetOptions. Cancel is tracked through
     * onBottomSheetCancel. Only the option at position 0 does anything, and it leads to logout
     * through onBottomSheetOptionSelected; every other position is ignored.
     */
    private final DBSBottomSheetDialog.DBSBottomSheetDialogListener optionListener = new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
        @Override
        public void cancelButtonClicked() {
            onBottomSheetCancel();
        }
        @Override
        public void optionClicked(String option, int position) {
            if (position == 0) {
                onBottomSheetOptionSelected();
            }
        }
    };

    /**
     * Subclasses return true to use the search title. onCreateView then shows mTextEditTextView
     * and hides mTextTextView, and both must exist in that case.
     */
    public boolean isSearchBarEnabled() {
        return false;
    }

    /**
     * Runs only when the constant flag holds and the login response has a valid segment. It then
     * shows the btn_digirm button and creates the disposables container that scheduleDelayedRetry
     * needs. btn_digirm is dereferenced without a check, so the layout must contain it.
     */
    protected void setupDigiRM() {
        if (AppConstants.BooleanConstants.defaultTrue && LoginSegmentUtils.isValidLoginSegment(getLoginResponse())) {
            btn_digirm.setVisibility(View.VISIBLE);

            disposables = new CompositeDisposable();
        }
    }

    /**
     * GONE rather than INVISIBLE removes the button from the layout. observeChatUnread watches the
     * unread state only while this button is VISIBLE.
     */
    protected void setKasistoVisible(boolean visible) {
        btn_kasisto.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides the chat button and the unread dot only when the app-init response turns the chat MFE
     * on. Otherwise neither view is touched, and both are dereferenced without a null check.
     */
    protected void hideChatBot() {
        if(getAppInitResponse().isChatBotMFEEnabled()) {
            btn_kasisto.setVisibility(View.GONE);
            mChatUnreadIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Receives values from the LiveData observed in observeChatUnread. The Boolean is unboxed, so
     * a null value would throw.
     */
    private void updateChatIndicator(Boolean unread) {
        mChatUnreadIndicator.setVisibility(unread ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs on the handler's thread for each post from runTickLoop. It drops the tick when
     * setProgressVisible(false) has cleared tickEnabled or cancelTimer has cleared tickHandler,
     * and otherwise passes the step given to startCountdownTimer to updateCountdownTimer.
     */
    private void onTimerTick(int session) {
        if (!tickEnabled || tickHandler == null) return;
        updateCountdownTimer(session);
    }

    // Posts the tick runnable to the handler every 10 ms until the thread is interrupted
    private void runTickLoop() {
        // The loop ends only when the thread is interrupted. If the interrupt lands while the
        // thread is not sleeping, the thread's interrupt flag stays set and the next Thread.sleep
        // throws InterruptedException at once, so the thread still stops.
        for (;;) {
            try {
                Thread.sleep(10);
                // cancelTimer nulls tickHandler before interrupting the thread, so this check
                // stops most new posts once cancellation starts; onTimerTick drops any late one.
                if (tickHandler != null && tickRunnable != null) {
                    tickHandler.post(tickRunnable);
                }
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                Logger2.printTrace(e);
            }
        }
    }

    /**
     * true re-enables ticks and shows the full-screen progress popup. false disables ticks, closes
     * the popup by clicking its cancel button (skipped if no popup was ever built) and clears the
     * FLAG_FULLSCREEN that showProgressDialog added. The false branch needs an attached activity.
     */
    public void setProgressVisible(boolean visible) {
        if (visible) {
            tickEnabled = true;
            showFullScreenProgress();
        } else {
            tickEnabled = false;
            // Closing goes through the button's click handler instead of dismissPopup, so any
            // close logic attached to that button also runs.
            if (popupCancelButton != null) popupCancelButton.performClick();
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Returns true when the code is one this base class shows a dialog for, so callers can fall
     * back to their own handling on false. Both dialogs use action type 9, which onConfirm, onBack
     * and onClose2 map to goToStep(0). For example, "s881" matches the second branch and shows the
     * dialog built with the "S996" bundle.
     */
    public boolean handleErrorCode(String code) {
        // "S992" is compared case-sensitively, while the three codes in the next branch are
        // compared with equalsIgnoreCase.
        if("S992".equals(code)) {
            showErrorDialogWithBundle2(getString(2131892623), getString(2131892622),
                    getString(2131890925), 9, getBundle("S992"));
            return true;
        }
        else if("S996".equalsIgnoreCase(code) || "S881".equalsIgnoreCase(code) || "S991".equalsIgnoreCase(code)) {
            showErrorDialogWithBundle2(getString(2131889943), getString(2131889942),
                    getString(2131890925), 9, getBundle("S996"));
            return true;
        }
        return false;
    }

    /**
     * Fills a fixed layout from parallel arrays. titles[0] sets the header, and titles[i] with
     * values[i - 1] fills row i for i from 1 to 4. values must therefore hold at least
     * titles.length - 1 items, or the loop throws ArrayIndexOutOfBoundsException. Titles past
     * index 4 are ignored by the switch.
     */
    protected void showDetailsDialog(DbsPopupDialog.ClickListener popupClickListener, String[] titles, String... values) {
        View dialogLayout = LayoutInflater.from(getActivity()).inflate(2131558715, null);
        // This view starts hidden and becomes visible only in case 4, so it shows only when a
        // fifth title is passed.
        dialogLayout.findViewById(2131365853).setVisibility(View.GONE);
        DBSTextView mDetailTitle = dialogLayout.findViewById(com.lorsatix.digiRM.R.id.tv_header);
        mDetailTitle.setText(getString(2131889238));

        // With exactly four titles, the view with this id is shown and the third row's title view
        // gets 16dp of bottom padding.
        if(titles.length == 4) {
            dialogLayout.findViewById(2131367132).setVisibility(View.VISIBLE);
            dialogLayout.findViewById(2131366914).setPadding(0, 0, 0, DigibankUtils.dpToPixels(getContext(),
                    com.lorsatix.digiRM.R.dimen.dimen_16));
        }
        for (int i = 0; i < titles.length; i++) {
            switch (i) {
                case 0:
                    DBSTextView mHeaderText = dialogLayout.findViewById(com.lorsatix.digiRM.R.id.tv_header);
                    mHeaderText.setText(titles[i]);
                    break;
                case 1:
                    DBSTextView mFirstTitle = dialogLayout.findViewById(2131366971);
                    mFirstTitle.setText(titles[i]);
                    DBSTextView mFirstDesc = dialogLayout.findViewById(2131366670);
                    mFirstDesc.setText(values[i - 1]);
                    break;
                case 2:
                    DBSTextView mSecondTitle = dialogLayout.findViewById(2131367131);
                    mSecondTitle.setText(titles[i]);
                    DBSTextView mSecondDesc = dialogLayout.findViewById(2131366685);
                    mSecondDesc.setText(values[i - 1]);
                    break;
                case 3:
                    DBSTextView mThirdTitle = dialogLayout.findViewById(2131366914);
                    mThirdTitle.setText(titles[i]);
                    DBSTextView mThirdDesc = dialogLayout.findViewById(2131367184);
                    mThirdDesc.setText(values[i - 1]);
                    break;
                case 4:
                    DBSTextView mFourth = dialogLayout.findViewById(2131367267);
                    mFourth.setText(titles[i]);
                    DBSTextView mFourthDesc = dialogLayout.findViewById(2131367266);
                    mFourthDesc.setText(values[i - 1]);
                    dialogLayout.findViewById(2131365853).setVisibility(View.VISIBLE);
                    break;
            }
        }
        // The dialog is shown under the tag "loanDetails", and the click listener handles its
        // buttons.
        DbsPopupDialog dialog = DbsPopupDialog.newInstance(dialogLayout);
        dialog.setClickListener(popupClickListener);
        dialog.show(getFragmentManager(), "loanDetails");
    }


    @Override
    public AppInitResponse getAppInitResponse() {
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        return ((AppBaseActivity) activity).getAppInitResponse();
    }

    @Override
    public LoginResponse getLoginResponse() {
        return ((AppBaseActivity) getActivity()).getLoginResponse();
    }

    @Override
    public void showAsyncTransaction(AsyncTransactionResponse response) {
        ((AppBaseActivity) getActivity()).showAsyncTransaction(response);
    }

    /**
     * Opens the bottom sheet of options from the string array. The optionListener field decides
     * what a choice does. Nothing happens while AppBaseActivity.isActive is false.
     */
    public void showBottomSheetOptions() {
        if (!AppBaseActivity.isActive) return;
        // The keyboard is hidden through the back button's window token, so it stays open on
        // screens whose layout has no back button.
        if (mBtnBack != null) {
            hideKeyboard(mBtnBack.getWindowToken());
        }
        DBSBottomSheetDialog dialog = new DBSBottomSheetDialog(getActivity(),
                getResources().getStringArray(2130903089));

        dialog.setTitle(getResources().getString(2131890154));
        dialog.setCancelButtonText(getResources().getString(2131888988));

        dialog.getButtonCancel().setVisibility(View.VISIBLE);

        // This second setCancelButtonText call runs last, so its text is the one the cancel button
        // shows.
        dialog.setCancelButtonText(getResources().getString(com.lorsatix.digiRM.R.string.cancel));
        dialog.setListener(optionListener);
        dialog.show();
    }

    /**
     * Builds an error dialog with the agent icon and request code 100 and no cancel label. Its
     * buttons come back to this fragment's ErrorSupportCallback methods with the given action
     * type. Unlike most builders below, it shows the dialog whatever AppBaseActivity.isActive
     * holds.
     */
    public void showErrorDialogWithBundle2(String title, String description, String positiveButton, int actionType, Bundle args) {
        DialogActionData data = new DialogActionData();
        data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        data.setTitle(title);
        data.setDescription(description);
        data.setConfirmLabel(positiveButton);
        data.setActionType(actionType);
        ErrorSupportDialogFragment dialog = ErrorSupportDialogFragment.newInstance(this, 100, data, args,
                "AppBaseFragment:1450");
        dialog.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * This method and the three after it forward their arguments unchanged to the host activity.
     * Each casts getActivity() to AppBaseActivity, so they need the fragment to be attached to
     * such a host.
     */
    public void showDialogWithCallback(String title, String message, String postiveLabel, String negativeLabel,
                                       DialogCallback callback) {
        ((AppBaseActivity) getActivity()).showMessageDialog(title, message, postiveLabel, negativeLabel, callback);
    }

    public void showSimpleDialog(String title, String message, String positiveLabel) {
        ((AppBaseActivity) getActivity()).showSimpleInfoPopup(title, message, positiveLabel);
    }

    public void showDialogWithIcon(String title, String description, String positiveButton, Drawable iconResId) {
        ((AppBaseActivity) getActivity()).showInfoPopup(title, description, positiveButton, iconResId);
    }

    /**
     * The only ErrorSupportDialogFragment builder here that sets both a confirm and a cancel label
     * as well as a second action type. The dialog reports back to this fragment with the caller's
     * requestCode, and the args bundle is handed to the dialog.
     */
    public void showErrorDialogWithBundle(String title, String description, String positiveButton, String negativeButton, int actionType,
                                          int actionType2, int requestCode, Bundle args) {
        if (!AppBaseActivity.isActive) return;
        DialogActionData data = new DialogActionData();
        data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        data.setTitle(title);
        data.setDescription(description);
        data.setConfirmLabel(positiveButton);
        data.setCancelLabel(negativeButton);
        data.setActionType(actionType);
        data.setActionType2(actionType2);
        ErrorSupportDialogFragment dialog = ErrorSupportDialogFragment.newInstance(this, requestCode, data, args,
                "AppBaseFragment:1023");
        dialog.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * Same as showErrorDialogWithBundle except that no cancel label is set, so the dialog carries
     * only the confirm label.
     */
    @Override
    public void navigateWithBundle(String title, String description, String positiveButton, int actionType, int actionType2,
                                   int requestCode, Bundle args) {
        if (!AppBaseActivity.isActive) return;
        DialogActionData data = new DialogActionData();
        data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        data.setTitle(title);
        data.setDescription(description);
        data.setConfirmLabel(positiveButton);
        data.setActionType(actionType);
        data.setActionType2(actionType2);
        ErrorSupportDialogFragment dialog = ErrorSupportDialogFragment.newInstance(this, requestCode, data, args,
                "AppBaseFragment:1008");
        dialog.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * Shows a one-button popup with a scrollable message. isCloseVisible controls both whether the
     * dialog can be cancelled and whether the close button is shown and wired to dismiss it. The
     * header icon is always hidden. The click listener receives the done-button press.
     */
    public void showPopupDialog( String title, String message, boolean isCloseVisible, String buttonText, int navType,
                                 DbsPopupDialog.ClickListener clickListener) {
        View dialogLayout = getLayoutInflater().inflate(2131559506, null);
        DbsPopupDialog dialog = DbsPopupDialog.newInstanceWithNavigation(dialogLayout, navType);
        dialog.setCancelable(isCloseVisible);
        dialog.setNavigationType(navType);
        DBSTextView header = dialogLayout.findViewById(com.lorsatix.digiRM.R.id.tv_header);
        ImageView headerIcon = dialogLayout.findViewById(com.lorsatix.cc_loc_extn.R.id.iv_header);
        DBSButton closeButton = dialogLayout.findViewById(com.lorsatix.fd_create_extn.R.id.dbs_popup_close);
        DBSTextView msgTV = dialogLayout.findViewById(dbs.android.ut_purchase_extn.R.id.tv_msg);
        // ScrollingMovementMethod lets a long message scroll inside the text view instead of being
        // cut off.
        msgTV.setMovementMethod(new ScrollingMovementMethod());
        DBSButton doneButton = dialogLayout.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);
        headerIcon.setVisibility(View.GONE);
        if (isCloseVisible) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(v -> dismissDialog(dialog, v));
        }
        header.setText(title);
        msgTV.setText(message);
        doneButton.setText(buttonText);
        doneButton.setAllCaps(false);
        dialog.setClickListener(clickListener);
        // getFragmentManagerSafe can still return a manager when getFragmentManager returns null,
        // as long as the fragment is added.
        dialog.show(getFragmentManagerSafe(), getString(2131888482));
    }

    /*
     * Method To show full screen progress
     * **/
    public void showFullScreenProgress() {
        // The empty strings fail both isNotEmpty checks in showProgressDialog, so the layout's own
        // default texts stay in place.
        showProgressDialog("","");
    }

    /**
     * Shows the progress popup and keeps it in popupDialog and its views in the fields above,
     * which setPopupTexts and setProgressVisible rely on. The activity window is made full screen
     * first; setProgressVisible(false) clears that flag again.
     */
    public void showProgressDialog(String message, String subMessage) {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View dialogLayout = getLayoutInflater().inflate(2131558845, null);
        popupCancelButton = dialogLayout.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel);
        popupTitleView = (TextView) dialogLayout.findViewById(2131366690);
        popupMessageView = (TextView) dialogLayout.findViewById(2131366691);
        // An empty or null message leaves the layout's default text. The same applies to
        // subMessage below.
        if (StringUtils2.isNotEmpty(message)) {
            popupMessageView.setText(message);
        }
        if (StringUtils2.isNotEmpty(subMessage)) {
            popupTitleView.setText(subMessage);
        }
        // The earlier popup is dismissed before popupDialog is overwritten, so the earlier one
        // cannot be left open without a reference.
        dismissPopup();
        popupDialog = DbsPopupDialog.newInstance(dialogLayout);
        popupDialog.show(getFragmentManager(), DbsPopupDialog.class.getSimpleName());
    }

    @Override
    public void showProgress2() {
        ((AppBaseActivity) getActivity()).showProgress2();
    }

    /**
     * Uses the fixed colour resource and calls show on the snackbar that showSnackbar returns.
     */
    public void showSnackbarMessage(String message) {
        Snackbar snackbar = showSnackbar(message, getResources().getColor(2131099964));
        snackbar.show();
    }

    /**
     * The helpers below hand back the Snackbar from the activity, and callers call show on it
     * themselves, as showSnackbarMessage does. This one passes no icon and no listener.
     */
    public Snackbar showSnackbar(String message, int color) {
        return ((AppBaseActivity) getActivity()).showSnackbarWithAction(message, color, null, null);
    }

    public Snackbar showSnackbarWithIcon(String message, int color, Drawable icon, PayeesListener listener) {
        return ((AppBaseActivity) getActivity()).showSnackbarWithAction(message, color, icon, listener);
    }

    public Snackbar showSnackbarWithCallback(String message, int color, final PayeesListener listener) {
        return ((AppBaseActivity) getActivity()).showSnackbarWithAction(message,
                color, null, listener);
    }

    /**
     * Only tracks the cancel tap. The bottom sheet handles its own closing.
     */
    public void onBottomSheetCancel() {
        trackEvents(getString(2131886724), "button click", getString(2131886725));
    }

    /**
     * Tracks the row click, then asks the presenter to log out with the token stored under
     * "gcm_key". checkKasistoTriggeredEvent takes the same logout path for "max_otp_entry".
     */
    public void onBottomSheetOptionSelected() {
        trackEvents(getString(2131886724), "row click", getString(2131886726));
        String gcmToken = PreferenceUtils.getStoredString(getActivity(), "gcm_key");
        ((BasePresenterContract) presenter).logout2(gcmToken);
    }

    /**
     * Safe to call when no popup was ever shown, because the reference is checked first. The field
     * is not cleared, so a later call dismisses the same dialog again.
     */
    public void dismissPopup() {
        if (popupDialog != null) {
            popupDialog.dismiss();
        }
    }

    /**
     * Unlike cancelCountdown, this also closes the progress popup. Neither method touches the tick
     * thread, which only cancelTimer stops.
     */
    public void resetTimers() {
        dismissPopup();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * True from startCountdown until onFinish runs or either cancel method clears the field.
     */
    public boolean isCountdownRunning() {
        return countDownTimer != null;
    }

    /**
     * Stops the tick loop started by startCountdownTimer. Setting tickHandler to null makes
     * runTickLoop stop posting and onTimerTick ignore runnables that are already queued. The
     * progress popup is dismissed only when a handler existed, and the thread is interrupted in
     * every case so that it returns.
     */
    public void cancelTimer() {
        if (tickHandler != null) {
            // removeCallbacks clears runnables already queued on the handler before the reference
            // is dropped.
            tickHandler.removeCallbacks(tickRunnable);
            tickHandler = null;
            if (popupDialog != null) popupDialog.dismiss();
        }
        if (tickThread != null) tickThread.interrupt();
    }

    /**
     * Runs the listener once a second for duration seconds, then calls onFinish3. For example,
     * duration 30 gives 30000 ms and onTick2 receives the remaining milliseconds about once a
     * second. The previous timer in countDownTimer is overwritten without being cancelled.
     */
    public void startCountdown(int duration, TimerListener listener) {
        // duration * 1000 is int arithmetic, so a duration above 2147483 seconds overflows before
        // it reaches CountDownTimer.
        countDownTimer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long remaining) {
                if (listener != null) {
                    listener.onTick2(remaining);
                }
            }
            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish3();
                }
                // Clearing the field after the listener runs makes isCountdownRunning false once
                // the countdown has ended on its own.
                countDownTimer = null;
            }
        }.start();
    }

    /**
     * After a 10-second delay, shows a retry snackbar anchored to the given view. The delay runs
     * on an io thread and the snackbar is shown on the main thread. The subscription goes into
     * disposables, so onDestroy cancels a delay that has not finished yet.
     */
    protected void scheduleDelayedRetry(View anchor) {
        if (disposables == null) return;
        // Single.just(0) supplies a dummy item whose only use is to carry the delay.
        disposables.add(Single.just(0)
                .delay(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> showRetryPrompt(anchor, res)));

    }

    /**
     * The Integer from the delayed Single is not used. The snackbar text comes from a string
     * resource.
     */
    private void showRetryPrompt(View view, Integer i) throws Exception {
        LoginSegmentUtils.buildSnackbar(getActivity(), view, getString(2131891391)).show();
    }

    /**
     * Shows the progress popup with the given texts, then starts the per-second listener
     * countdown. This is a different timer from the tick loop of startCountdownTimer.
     */
    public void showPopupAndCountdown(int duration, TimerListener listener, String message, String subMessage) {
        showProgressDialog(message, subMessage);
        startCountdown(duration, listener);
    }

    // Updates the popup texts and tracking by the seconds elapsed since the timer started
    public void updateCountdownTimer(int step) {
        // Integer division rounds down to whole seconds. For example, 30500 ms since
        // startTimeMillis gives 30, which falls in the 25–44 band below.
        int totalSeconds = (int) ((System.currentTimeMillis() - startTimeMillis) / 1000);
        // Every tracking event ends with "NTB" when the IS_NTB_FLOW flag is set and with "ETB"
        // otherwise. With step 2 it is also prefixed with "Re".
        String trackingSuffix = preferences2.getBoolean("IS_NTB_FLOW", false) ? "NTB" : "ETB";
        // Past 60 seconds, the timeout texts and event are sent, the tick loop is stopped,
        // AuthenticationActivity is opened with the boolean argument set to true, and this
        // activity is finished.
        if (totalSeconds > 60) {
            setPopupTexts(getStringRes(2131889927), getStringRes(2131889924));
            if (step == 2) {
                trackAdobeAnalytic("Re" + getStringRes(2131892836) + trackingSuffix);
            } else {
                trackAdobeAnalytic(getStringRes(2131892836) + trackingSuffix);
            }
            // cancelTimer runs before navigating so that no further tick reaches this branch again
            // while the activity is finishing. This branch has no one-time flag of its own.
            cancelTimer();
            Bundle args = new Bundle();
            args.putBoolean(getStringRes(2131887149), true);
            // CLEAR_TOP together with SINGLE_TOP reuses an AuthenticationActivity that is already
            // in the task instead of stacking a new one. NEW_TASK lets the start go ahead from
            // this context.
            navigateWithFlags(AuthenticationActivity.class, args,
                    Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getActivity().finish();
            return;
        }
        // Bands by elapsed seconds: 0–10 only sets texts, 11–24, 25–44 and 45–60 each send their
        // event once, and the text pairs change at each band. For example, 20 seconds sets the
        // first-band texts and, on the first such tick, tracks that band's event.
        int remaining = totalSeconds;
        if (remaining <= 10) {
            setPopupTexts(getStringRes(2131889928), getStringRes(2131889926));
        } else if (remaining <= 24) {
            // Marking the flag before tracking means later ticks in the same band only refresh the
            // texts.
            if (!firstPhaseTracked) {
                firstPhaseTracked = true;
                if (step == 2) {
                    trackAdobeAnalytic("Re" + getStringRes(2131892839) + trackingSuffix);
                } else {
                    trackAdobeAnalytic(getStringRes(2131892839) + trackingSuffix);
                }
            }
            setPopupTexts(getStringRes(2131889930),
                    getStringRes(2131889926));
        } else if (remaining <= 44) {
            if (!secondPhaseTracked) {
                secondPhaseTracked = true;
                if (step == 2) {
                    trackAdobeAnalytic("Re" + getStringRes(2131892838) + trackingSuffix);
                } else {
                    trackAdobeAnalytic(getStringRes(2131892838) + trackingSuffix);
                }
            }
            setPopupTexts(getStringRes(2131889929), getStringRes(2131889926));
        } else {
            // In this band the texts are set before the tracking check, while the two bands above
            // track first. Both happen within the same tick either way.
            setPopupTexts(getStringRes(2131889929), getStringRes(2131889925));
            if (!thirdPhaseTracked) {
                thirdPhaseTracked = true;
                if (step == 2) {
                    trackAdobeAnalytic("Re" + getStringRes(2131892837) + trackingSuffix);
                } else {
                    trackAdobeAnalytic(getStringRes(2131892837) + trackingSuffix);
                }
            }
        }
    }

    /**
     * Needs showProgressDialog to have run first. Otherwise both views are null and this throws.
     */
    public void setPopupTexts(String title, String message) {
        popupMessageView.setText(title);
        popupTitleView.setText(message);
    }

    /**
     * Reads through the application context in AppContext2 instead of Fragment.getString, which
     * throws when the fragment is not attached. This keeps the tick path working even while the
     * fragment is being detached.
     */
    public String getStringRes(int resId) {
        return AppContext2.appContext.getResources().getString(resId);
    }


    /**
     * From a DeepLinkActivity, clears the transient deep-link data, opens DashBoardActivity and
     * finishes. Any other host is cast to DashBoardActivity to reload its dashboard, so the cast
     * throws for any other activity type.
     */
    protected void handleDeepLinkExit() {
        if(getActivity() instanceof DeepLinkActivity) {
            preferences2.clearTransientData();
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        }else {
            (( DashBoardActivity) Objects.requireNonNull(getActivity())).reloadDashboardComposite();
        }
    }

    /**
     * Returns true to consume the long click even when DebugConfig.logCaptureEnabled is off and
     * nothing is saved.
     */
    @OnLongClick
    @Optional
    public boolean captureLog() {
        if (DebugConfig.logCaptureEnabled) {
            LogcatSaver.saveLogcatToFile(getContext());
        }
        return true;
    }

    /**
     * Only a PurchaseBondListFragment launches the DigiRM flow, with the bonds id. The host is
     * passed through a WeakReference and the presenter must be an RmPresenter. On any other screen
     * the click does nothing.
     */
    @OnClick
    @Optional
    public void launchDigiRM () {
        if(this instanceof PurchaseBondListFragment){
            DigiRmLauncher.create(new WeakReference<>((AppBaseActivity) getActivity()), (RmPresenter) presenter, 0)
                    .launch(RmConstants.INSTANCE.getID_BONDS());
        }
    }

    /**
     * Swaps the navbar for the search bar, starting the search box from the title field's hint and
     * text. Focus is requested before showSoftInput, because the keyboard is only shown for a
     * focused view.
     */
    @OnClick
    @Optional
    public void launchSearchBar(){
        searchBox.setHint(mTextEditTextView.getHint());
        searchBox.setText(mTextEditTextView.getText());
        mainNavbar.setVisibility(View.GONE);
        searchBarHolder.setVisibility(View.VISIBLE);
        searchBox.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchBox, 0);
    }

    /**
     * Mirrors each edit of the search box back into the title field. The clear button is shown
     * first and hidden again when the text is empty, so it ends up visible only for non-empty
     * text.
     */
    @OnTextChanged
    @Optional
    public void onTextChangedInSearchBox(){
        if(searchBox!=null) {
            clearSearch.setVisibility(View.VISIBLE);
            String value = searchBox.getText().toString();
            mTextEditTextView.setText(value);
            if(value.isEmpty()){
                clearSearch.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empties both fields and hides the keyboard and clear button. The search bar stays open.
     */
    @OnClick
    @Optional
    public void clearSearchBar(){
        mTextEditTextView.setText("");
        searchBox.setText("");
        hideKeyboard(searchBox.getWindowToken());
        clearSearch.setVisibility(View.GONE);
    }

    /**
     * Brings the navbar back without clearing the text, so the title field keeps the last search
     * typed.
     */
    @OnClick
    @Optional
    public void closeSearchBar(){
        hideKeyboard(searchBox.getWindowToken());
        searchBarHolder.setVisibility(View.GONE);
        mainNavbar.setVisibility(View.VISIBLE);
        clearSearch.setVisibility(View.GONE);
    }

    /**
     * Records which screen launched the chat and sets up the static context and resource listener
     * it uses. A logged-in user goes through screen tracking, config init and a presenter
     * encryption request, with no direct launchKasisto call here. A logged-out user always reaches
     * launchKasisto, and on the NTBCC flow the same tracking, init and encryption request run
     * first.
     */
    @OnClick
    @Optional
    public void onLaunchKasisto() {
        KasistoManager.getInstance().setKasistoLaunchedScreen(this.getClass().getSimpleName());
        KasistoSdkBridge.appContext = getActivity().getApplicationContext();
        KasistoKonyListener.setListener(((AppBaseActivity) getActivity()).resourceProvider);
        if(KasistoManager.getInstance().isGblUserLoggedIn()) {
            trackScreenEvent();
            KasistoKonyListener.initConfig();
            ((BasePresenterContract) presenter).requestKasistoEncryption();
        } else {
            if(preferences2.getBoolean("IS_NTBCC_FLOW", false)) {
                trackScreenEvent();
                KasistoKonyListener.initConfig();
                ((BasePresenterContract) presenter).requestKasistoEncryption();
            }
            KasistoKonyListener.launchKasisto();
        }
        // The click label is built from the screen name, "_" and "btn_kasisto", for example
        // "PayeesAndBillersFragment_btn_kasisto" when tagName is left at its default.
        trackButtonClick(String.format(StringUtils2.repeat(3, "%s"), getScreenNameValue(), "_", "btn_kasisto"));
    }

    /**
     * Used for the back and chat button labels. The label goes to
     * AnalyticsHelper.clearUserProperty along with this fragment.
     */
    public void trackButtonClick(String label) {
        AnalyticsHelper.clearUserProperty(this, label);
    }

    /**
     * Starts the activity from this fragment. args is skipped when null, and -1 in flags or
     * animation means leave that part out. Only animation value 1 replaces the transition, with
     * the fixed enter animation and the platform fade_out.
     */
    public void startActivityWithFlags(Class<?> clazz, Bundle args, int flags, int animation) {
        Intent intent = new Intent(getActivity(), clazz);
        if (args != null) {
            intent.putExtras(args);
        }
        if (flags != -1) {
            intent.addFlags(flags);
        }
        startActivity(intent);
        if (animation == 1) {
            getActivity().overridePendingTransition(2130772002, android.R.anim.fade_out);
        }
    }

    protected void setBackIcon(int resId) {
        mBtnBack.setImageResource(resId);
    }

    public void showToastMessage(String title, String message) {
        ((AppBaseActivity) getActivity()).showOkPopup(title, message);
    }

    /**
     * Starts the elapsed-time tick loop. step is captured by the runnable and reaches
     * updateCountdownTimer, where 2 adds the "Re" prefix to tracking names. An earlier loop thread
     * is interrupted so that only one thread posts.
     */
    public void startCountdownTimer(int step) {
        tickRunnable = () -> onTimerTick(step);
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread. An existing handler is reused.
        if (tickHandler == null) tickHandler = new Handler();
        // The clock restarts on each call, so a restarted loop measures its bands from zero again.
        startTimeMillis = System.currentTimeMillis();
        if (tickThread != null) tickThread.interrupt();
        tickThread = new Thread(AppBaseFragment.this::runTickLoop);
        tickThread.start();
    }

    /**
     * Shorthand for navigateToScreen with no second action type (-1) and request code 100.
     */
    @Override
    public void showDialog(String title, String description, String positiveButton, int actionType) {
        navigateToScreen(title, description, positiveButton, actionType, -1, 100);
    }

    public void showErrorDialogWithRequestCode(String title, String description, String positiveButton, int actionType,
                                               int requestCode) {
        navigateToScreen(title, description, positiveButton, actionType, -1, requestCode);
    }

    /**
     * Core builder for the agent-icon error dialog. It is skipped while AppBaseActivity.isActive
     * is false. The dialog's buttons come back to onConfirm, onBack or onClose2 with these action
     * types and requestCode.
     */
    @Override
    public void navigateToScreen(String title, String description, String positiveButton, int actionType, int actionType2,
                                 int requestCode) {
        if (!AppBaseActivity.isActive) return;
        DialogActionData data = new DialogActionData();
        data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        data.setTitle(title);
        data.setDescription(description);
        data.setConfirmLabel(positiveButton);
        data.setActionType(actionType);
        data.setActionType2(actionType2);
        ErrorSupportDialogFragment dialog = ErrorSupportDialogFragment.newInstance(this, requestCode, data,
                "AppBaseFragment:952");
        dialog.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * Shows the same dialog as navigateToScreen. When all four tagging strings are non-empty, it
     * first sets OCR_ERROR_SCREEN and stores them as a map under TAGGING_BUNDLE. If any of them is
     * null or empty, nothing is stored and the dialog is still shown.
     */
    public void showErrorDialogWithTagging(String title, String description, String positiveButton, int actionType,
                                           int actionType2, int requestCode, String screenName, String ctaName,
                                           String ctaType, String eventDetail) {
        boolean hasScreenName = screenName != null && !screenName.isEmpty();
        boolean hasCtaName = ctaName != null && !ctaName.isEmpty();
        boolean hasCtaType = ctaType != null && !ctaType.isEmpty();
        boolean hasEventDetail = eventDetail != null && !eventDetail.isEmpty();
        if (hasScreenName && hasCtaName && hasCtaType && hasEventDetail) {
            preferences2.putData("OCR_ERROR_SCREEN", Boolean.TRUE);
            HashMap<String, String> taggingData = new HashMap<>();
            taggingData.put("SCREEN_NAME", screenName);
            taggingData.put("CTA_NAME", ctaName);
            taggingData.put("CTA_TYPE", ctaType);
            taggingData.put("EVENT_DETAIL", eventDetail);
            preferences2.putData("TAGGING_BUNDLE", taggingData);
        }
        navigateToScreen(title, description, positiveButton, actionType, actionType2, requestCode);
    }

    /**
     * Uses CommonErrorInfoFragment with no icon and request code 100, shown under the tag
     * "FragmentHelper". It is skipped while AppBaseActivity.isActive is false.
     */
    public void showCommonErrorDialog(String title, String description, String positiveButton) {
        if (!AppBaseActivity.isActive) return;
        DialogActionData data = new DialogActionData();
        data.setTitle(title);
        data.setDescription(description);
        data.setConfirmLabel(positiveButton);
        CommonErrorInfoFragment dialog = CommonErrorInfoFragment.newInstance(this, 100, data);
        dialog.show(getFragmentManager(), "FragmentHelper");
    }

    /**
     * These three helpers call startActivityWithFlags with -1 for each part they leave out, so
     * there is no custom animation and, unless given, no extra flags.
     */
    public void navigateTo(Class<?> clazz) {
        startActivityWithFlags(clazz, null, -1, -1);
    }

    public void navigateWithArgs(Class<?> clazz, Bundle args) {
        startActivityWithFlags(clazz, args, -1, -1);
    }

    public void navigateWithFlags(Class<?> clazz, Bundle args, int flags) {
        startActivityWithFlags(clazz, args, flags, -1);
    }

    /**
     * Adds two switches to the agent-icon dialog: isRTEnabled turns on HTML formatting of the
     * description, and isLinkClickEnabled makes links in it clickable.
     */
    public void showErrorDialogFull(String title, String description, String positiveButton, int actionType, int actionType2
            , int requestCode, boolean isRTEnabled, boolean isLinkClickEnabled) {
        if (!AppBaseActivity.isActive) return;
        DialogActionData data = new DialogActionData();
        data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        data.setTitle(title);
        data.setDescription(description);
        data.setConfirmLabel(positiveButton);
        data.setActionType(actionType);
        data.setActionType2(actionType2);
        data.setUseHtmlFormatting(isRTEnabled);
        data.setDescLinkClickable(isLinkClickEnabled);
        ErrorSupportDialogFragment dialog = ErrorSupportDialogFragment.newInstance(this, requestCode, data,
                "AppBaseFragment:937");
        dialog.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * White-theme variant with its own icon. It carries the screen and CTA names that the dialog
     * uses for its own tagging, and reports back to this fragment with requestCode.
     */
    public void showWhiteThemeErrorDialog(String title, String description, String positiveButton, int actionType,
                                         int requestCode, String screenNameForAaTagging, String backAaTagging
            , String confirmAaTagging) {
        if (!AppBaseActivity.isActive) return;
        DialogActionData data = new DialogActionData();
        data.setIconResId(2131231404);
        data.setTitle(title);
        data.setDescription(description);
        data.setConfirmLabel(positiveButton);
        data.setActionType(actionType);
        data.setScreenNameForAATagging(screenNameForAaTagging);
        data.setBackCtaNameForAATagging(backAaTagging);
        data.setConfirmCtaNameForAATagging(confirmAaTagging);
        ErrorSupportDialogWhiteThemeFragment dialog = ErrorSupportDialogWhiteThemeFragment.newInstance(this, requestCode, data);
        dialog.show(getFragmentManager(), ErrorSupportDialogWhiteThemeFragment.TAG);
    }

    /**
     * Two-button white-theme dialog that carries tagging names and events for both buttons. The
     * bundle flag IS_TYPETWO_ERROR_SREEN marks the two-button layout.
     */
    public void showWhiteThemeErrorWithTracking(String title, String description, String positiveButton, String negativeButton,
                                                int actionType, String screenNameForAaTagging, String backCtaNameForAaTagging
            , String ctaNameForAaTagging, String backCtaEventForAaTagging,String ctaEventForAaTagging) {
        if (!AppBaseActivity.isActive) return;
        DialogActionData data = new DialogActionData();
        data.setTitle(title);
        data.setDescription(description);
        data.setConfirmLabel(positiveButton);
        data.setSecondaryBtnText(negativeButton);
        data.setActionType(actionType);
        data.setScreenNameForAATagging(screenNameForAaTagging);
        data.setBackCtaNameForAATagging(backCtaNameForAaTagging);
        data.setConfirmCtaNameForAATagging(ctaNameForAaTagging);
        data.setBackCtaEventForAATagging(backCtaEventForAaTagging);
        data.setConfirmCtaEventForAATagging(ctaEventForAaTagging);
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_TYPETWO_ERROR_SREEN", true);
        // Passing null as the target means no callback reaches this fragment, so onConfirm and
        // onBack do not run for this dialog.
        ErrorSupportDialogWhiteThemeFragment dialog = ErrorSupportDialogWhiteThemeFragment.newInstanceWithBundle(null, 100,
                data, bundle);
        dialog.show(getFragmentManagerSafe(), ErrorSupportDialogWhiteThemeFragment.TAG);
    }

    /**
     * isRTEnabled controls HTML formatting only, and the description links stay non-clickable.
     */
    public void showErrorDialogBool(String title, String description, String positiveButton, int actionType,
                                 boolean isRTEnabled) {
        showErrorDialogFull(title, description, positiveButton, actionType, -1, 100,
                isRTEnabled, false);
    }

    /**
     * The second flag is passed on as isLinkClickEnabled.
     */
    public void showErrorDialogBoolPair(String title, String description, String positiveButton, int actionType,
                                 boolean isRTEnabled, boolean isRTEnabled2) {
        showErrorDialogFull(title, description, positiveButton, actionType, -1, 100,
                isRTEnabled, isRTEnabled2);
    }

    /**
     * Same dialog as showDialog, except that actionType2 is left unset here, while showDialog sets
     * it to -1.
     */
    public void showErrorDialogWithTitle(String title, String description, String positiveButton, int actionType) {
        if (!AppBaseActivity.isActive) return;
        DialogActionData data = new DialogActionData();
        data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        data.setTitle(title);
        data.setDescription(description);
        data.setConfirmLabel(positiveButton);
        data.setActionType(actionType);
        ErrorSupportDialogFragment dialog = ErrorSupportDialogFragment.newInstance(this, 100, data,
                "AppBaseFragment:1105");
        dialog.show(getFragmentManager(), ErrorSupportDialogFragment.TAG);
    }

    /**
     * These dialog helpers forward unchanged to AppBaseActivity and differ only in which activity
     * popup they use. None of them checks AppBaseActivity.isActive here.
     */
    public void showDialogWithCallbackId(int requestCode, String message, String description, String positiveButton,
                                     String negativeButton, DialogCallback callback) {
        ((AppBaseActivity) getActivity()).showDbsPopup(requestCode, message, description,
                positiveButton, negativeButton, callback);
    }

    public void showDialogWithCallbackAlt(int requestCode, String message, String description, String positiveButton,
                                     String negativeButton, DialogCallback callback) {
        ((AppBaseActivity) getActivity()).showPopupWithClose(requestCode, message, description,
                positiveButton, negativeButton, callback);
    }

    public void showStyledDialog(String message, @NonNull StyleSpan styleSpan, int startIndex, String description,
                                 String positiveButton, String negativeButton, String thirdButton, DialogCallback callback) {
        ((AppBaseActivity) getActivity()).showStyledPopupWithClose(message, styleSpan, startIndex,
                description, positiveButton, negativeButton, thirdButton, callback);
    }

    @Override
    public void showErrorDialog2(int actionType, String title, String description, String positiveButton, int buttonType) {
        ((AppBaseActivity) getActivity()).showErrorDialog2(actionType, title, description,
                positiveButton, buttonType);
    }

    public void showFragmentDialog(String title, String description, String positiveButton,
                                   Fragment targetFragment, int requestCode,
                                   FragmentManager fragmentManager, boolean isCancelable) {
        ((AppBaseActivity) getActivity()).showErrorDialogWithFragment(title, description, positiveButton,
                targetFragment, requestCode, fragmentManager, isCancelable);
    }

    public Snackbar showSnackbarWithCta(String message, String negativeCta, PayeesListener listener) {
        return ((AppBaseActivity) getActivity()).createSnackbar(message, negativeCta, listener);
    }

    public OffersAuditJavaServiceRequest buildOfferAuditRequest(String title, OfferResponse response, String value,
                                                                String value2) {
        return ((AppBaseActivity) getActivity()).buildOffersAuditRequest(title, response, value, value2);
    }

    /**
     * Despite the name, this asks the activity to dismiss its snackbar. onDestroyView calls it for
     * every screen except ElevationFragment.
     */
    public void hideProgressIndicator() {
        ((AppBaseActivity) getActivity()).dismissSnackbar();
    }

    public void setNavigationVisible(boolean visible) {
        ((AppBaseActivity) getActivity()).setSnackbarPersistent(visible);
    }

    /**
     * Changes the name that getScreenNameValue returns from then on. Button-click labels and the
     * onResume screen-view tracking use the new value.
     */
    public void setScreenName(String screenName) {
        tagName = screenName;
    }

    /**
     * Reports whether the host activity holds deep-link data.
     */
    public boolean isLockEnabled() {
        return ((AppBaseActivity) getActivity()).hasDeepLinkData();
    }

    /**
     * requireNonNull makes this fail fast with NullPointerException when the fragment is detached.
     */
    public boolean isNfcEnabled() {
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        return ((AppBaseActivity) activity).isNfcEnabled();
    }

    public void setPageKey(String key) {
        pageKey = key;
    }

    public void showEventDialog(AppLifecycleListener lifecycleListener) {
        ((AppBaseActivity) getActivity()).setLifecycleListener(lifecycleListener);
    }

    /**
     * Logs tagName under the "AUTOTAG" tag, not the class-and-page-type name from getScreenName.
     */
    protected void logScreenName() {
        Logger6.tag("AUTOTAG").log("Screen name: %s", getScreenNameValue());
    }

    /**
     * This method and the wrappers that follow pass this fragment as the first argument to an
     * AnalyticsHelper method, with the caller's values after it, and add no logic of their own.
     */
    public void trackAdobeAnalytic(String value) {
        AnalyticsHelper.trackSimpleEvent(this, value);
    }

    public void trackEvents(String t1, String t2) {
        AnalyticsHelper.trackEvent(this, t1, t2);
    }

    public void trackEvents(String t1, String t2, String value) {
        AnalyticsHelper.trackEventTriple(this, t1, t2, value);
    }

    public void trackEvents(String t1, String t2, String value, String value2) {
        AnalyticsHelper.trackEventQuad(this, t1, t2, value, value2);
    }

    public void trackPageDisplay() {
        AnalyticsHelper.setupFirebasePerformance(this);
    }

    @Override
    public void trackEventWithParam(String name, Object value) {
        AnalyticsHelper.setProperty(this, name, value);
    }

    public void trackEventName(String value) {
        AnalyticsHelper.endSession(this, value);
    }

    public String getFlowId() {
        return AnalyticsHelper.getUserId(this);
    }

    public void trackTimedActionEnd(String name) {
        AnalyticsHelper.endTimedAction(this, name);
    }

    /**
     * Sets the text and forces a bold typeface. Does nothing when the layout has no page title
     * view.
     */
    protected void setPageTitle(String title) {
        if (pageTitle != null) {
            pageTitle.setText(title);
            pageTitle.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Does nothing when the layout has no main navbar.
     */
    protected void setNavbarBackgroundWhite() {
        if (mainNavbar != null) {
            mainNavbar.setBackgroundColor(getResources().getColor(com.lorsatix.fd_create.R.color.white));
        }
    }

    /**
     * Each part is applied only if its view is bound, so a layout missing the shadow or subheader
     * still gets the white navbar.
     */
    protected void applyWhiteNavbarStyle() {
        setNavbarBackgroundWhite();
        if (toolBarShadow != null) {
            toolBarShadow.setVisibility(View.VISIBLE);
        }
        if (subHeaderTitle != null) {
            subHeaderTitle.setTypeface(FontCache3.getTypeface(getContext(), 0));
        }
    }

    /**
     * Makes the layout unfocusable, unclickable and disabled, with secondary-colour text and the
     * disabled background. enableInputLayout below reverses each of these steps.
     */
    protected void disableInputLayout(DBSTextInputLayout layout) {
        layout.setFocusable(false);
        layout.setClickable(false);
        layout.setEnabled(false);
        layout.getEditText().setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.colorSecondaryText));
        layout.getInputLayout().setBackgroundResource(com.lorsatix.fd_create_extn.R.drawable.layer_disabled_textinputlayout);
    }

    /**
     * requireContext throws when the fragment is detached. The disable path uses getResources
     * instead.
     */
    protected void enableInputLayout(DBSTextInputLayout layout) {
        layout.setFocusable(true);
        layout.setClickable(true);
        layout.setEnabled(true);
        layout.getEditText()
                .setTextColor(ContextCompat.getColor(requireContext(), com.lorsatix.fd_create_extn.R.color.colorBlack));
        layout.getInputLayout().setBackgroundResource(com.lorsatix.changepin.R.drawable.layer_default_textinputlayout);
    }

    /**
     * Shows "step current of total" text and a progress bar with max total. For example, (2, 5)
     * sets max 5 and progress 2. The call is ignored only when both values are zero, so (0, 5)
     * still shows 0 of 5.
     */
    protected void updateFlowProgress(int current, int total) {
        if (current != 0 || total != 0) {
            if (pageDescription != null) {
                pageDescription.setText(String.format(getString(2131889645), current, total));
            }
            if (flowProgress != null) {
                flowProgress.setMax(total);
                // The animated setProgress overload exists only from API 24 (N), so older devices
                // jump straight to the value.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    flowProgress.setProgress(current, true);
                } else {
                    flowProgress.setProgress(current);
                }
            }
        }
    }

    public void trackScreenView(String screenName) {
        AnalyticsHelper.removeProperty(this, screenName);
    }

    public void trackPage(String value) {
        AnalyticsHelper.setValue(this, value);
    }

    public void trackAnalytic(String title) {
        AnalyticsHelper.setTag(this, title);
    }

    public void trackTimedActionStart(String name) {
        AnalyticsHelper.startTimedAction(this, name);
    }

    public void trackCustomScreen(String screenName) {
        AnalyticsHelper.setDimension(this, screenName);
    }

    public void trackCustomEvent(boolean isCustom, String account, String value) {
        AnalyticsHelper.setBooleanTag(this, isCustom, account, value);
    }

    public void trackWithFlag(boolean flag, String t1, String t2) {
        AnalyticsHelper.setBooleanFlag(this, flag, t1, t2 );
    }

    public void trackWithBoolean(boolean flag, String account, String value) {
        AnalyticsHelper.setBooleanValue(this, flag, account, value);
    }

    public void trackEventWithFlag(boolean flag, String account, String value) {
        AnalyticsHelper.setBooleanDimension(this, flag, account, value);
    }

    public void trackWithObject(String account, String value, Object object) {
        AnalyticsHelper.setObjectProperty(this, account, value, object);
    }

    @Override
    public void trackWithVbOnly(String title, AnalyticsEvent value) {
        AnalyticsHelper.trackEventWithData(this, title, value);
    }

    public void trackWithVb(String title, AnalyticsEvent value, String variableBased) {
        AnalyticsHelper.trackEventWithLabel(this, title, value, variableBased);
    }

    public void trackWithMap(String title, Map value) {
        AnalyticsHelper.trackEventWithMap(this, title, value);
    }

    public void trackWithFourParams(String t1, String t2, String value, String value2) {
        AnalyticsHelper.trackPageEvent(this, t1, t2, value, value2);
    }

    public void trackWithParams(String t1, String t2, String value, String value2) {
        AnalyticsHelper.trackCtaEvent(this, t1, t2, value, value2);
    }

    @Override
    public void trackWithContext(AnalyticsEvent analyticsEvent) {
        AnalyticsHelper.trackEventDetails(this, analyticsEvent);
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        return AnalyticsEventDecorator.decorate(this, analyticsEvent);
    }

    public String getTrackingId() {
        return AnalyticsHelper.getSessionId(this);
    }

    public String getTrackingTitle() {
        return AnalyticsHelper.getDeviceId(this);
    }

    /**
     * Sends the event with one value, the current date under "af_date_a", through trackWithMap.
     */
    protected void trackAfEvent(String event) {
        Map eventValues = new HashMap<>();
        eventValues.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap(event, eventValues);
    }

    public void trackEventWithParams(String title, String userData, EventBus preferences, Context context) {
        AnalyticsHelper.initialiseAnalytics(this, title, userData, preferences, context);
    }

    public String getSessionTag() {
        return ((AppBaseActivity) getActivity()).getDeepLinkValue();
    }

    /**
     * Returns tagName, which differs from getScreenName: that one always starts from the class
     * name and may add the page type.
     */
    public String getScreenNameValue() {
        return tagName;
    }

    /**
     * Ignores a null title and screens whose layout lacks the title text view.
     */
    public void setTitle(String title) {
        if(mTextTextView != null && title != null){
            mTextTextView.setText(title);
        }
    }

    @Override
    public void showProgress(String message) {
        ((AppBaseActivity) getActivity()).showProgress(message);
    }

    @Override
    public void hideProgress() {
          ((AppBaseActivity) getActivity()).hideProgress();
    }

    public String getAccountType3() {
        return ((AppBaseActivity) getActivity()).getAccountType();
    }

    public void resetActivityState() {
        ((AppBaseActivity) getActivity()).showRatingPrompt();
    }

    @Override
    public <T extends BaseResponse> void handleSuccess(T response) {
        ((AppBaseActivity) getActivity()).handleSuccess(response);
    }

    /**
     * Wraps the string under the key "title". handleErrorCode uses it to tell the error dialogs
     * which code produced them.
     */
    public Bundle getBundle(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        return bundle;
    }

    /**
     * Subclasses override this to pick the back behaviour. 0 pops the back stack, 1 goes back to
     * the dashboard, and 3 hides the back button on DashBoardActivity. Other values make the back
     * button do nothing in handleBackPressed.
     */
    public int getNavigationType() {
        return 0;
    }

    /**
     * Hands the request, response, handler and response class to the activity's elevation
     * fragment, with this fragment as the screen it belongs to.
     */
    public void handleResponseRequest(NetworkCallback callback, BaseRequest request, BaseResponse response, ApiResponseHandler apiResponseHandler, Class<? extends BaseResponse> responseClass) {
         ((AppBaseActivity) getActivity()).showElevationFragment(this, request, response, apiResponseHandler, responseClass);
    }

    /**
     * The NetworkCallback entry point simply goes through handleResponseRequest.
     */
    @Override
    public void callApi(BaseRequest request, BaseResponse response, ApiResponseHandler apiResponseHandler,
                                 Class<? extends BaseResponse> responseClass) {
        handleResponseRequest(this, request, response, apiResponseHandler, responseClass);
    }

    /**
     * Success and error callbacks further down all reach this method, which passes the response to
     * the presenter's handleResponseError with a null second argument.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        ((BasePresenterContract) presenter).handleResponseError(response, null);
    }

    @Override
    public void submitValue(String value) {
        ((BasePresenter) presenter).submitValue(value);
    }

    /**
     * Resolves a pending deep link in priority order. Stored "deeplink_transfer" data asks the
     * presenter for other accounts. Otherwise a transient DEEPLINK_DATA Intent is re-sent to
     * DeepLinkActivity with its data and extras, and this activity stays open. Otherwise the
     * dashboard opens and this activity finishes.
     */
    public void handleDeepLink() {
           getLoginResponse();
           if (preferences2.getData("deeplink_transfer") != null) {
            ((BasePresenterContract)presenter).requestOtherAccounts();
        } else if (preferences2.getTransientData("DEEPLINK_DATA") instanceof Intent) {
            Intent deepLinkIntent = new Intent(getActivity(), DeepLinkActivity.class);
            Intent data = (Intent) preferences2.getTransientData("DEEPLINK_DATA");
            deepLinkIntent.setData(data.getData());
            // Extras are copied only when present, since putExtras is skipped when getExtras is
            // null.
            if (data.getExtras() != null)
                deepLinkIntent.putExtras(data.getExtras());
            startActivity(deepLinkIntent);
        } else {
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        }
    }

    /**
     * Returns the hint of the TextInputLayout around the focused EditText, or null when focus is
     * elsewhere. The EditText's grandparent must be a TextInputLayout with a hint, otherwise the
     * cast or toString throws.
     */
    public String getFocusedHint() {
        View currentFocus = requireActivity().getCurrentFocus();
        if (currentFocus instanceof EditText) {
            return ((TextInputLayout)currentFocus.getParent().getParent()).getHint().toString();
        }
        return null;
    }

    @Override
    public Context getContext2() {
        return this.getContext();
    }

    public void logout(){
        ((AppBaseActivity) getActivity()).logout();
    }

    /**
     * Has an effect only when the host is a DashBoardActivity. It then passes the activity's
     * support fragment manager to showFragments.
     */
    public void clearBackStack() {
        if (getActivity() instanceof DashBoardActivity) {
            showFragments(getActivity().getSupportFragmentManager());
        }
    }

    public void goToStep(int index) {
        ((AppBaseActivity) getActivity()).navigateToTab(index);
    }

    /**
     * actionType is not used. The negativeButton text becomes the popup's single button label,
     * with request code -1 and no callback.
     */
    @Override
    public void showMessage(String title, String description, String negativeButton, int actionType) {
            ((AppBaseActivity) getActivity()).showDbsPopup(-1, title, description,
                    negativeButton, null, null);
    }

    @Override
    public void onActivityAction() {
        ((AppBaseActivity) getActivity()).onActivityAction();
    }

    /**
     * After the base start, begins watching the chat unread state when the chat button is visible.
     */
    @Override
    public void startActivityForResult2(@NonNull Intent intent, @Nullable Bundle options) {
        super.startActivityForResult2(intent, options);
        observeChatUnread();
    }

    /**
     * Picks an analytics label for the chat launch from the concrete screen type and tracks it
     * under getScreenName. Some screen types track a fixed button-click event and return early.
     * Types with no match get an empty label and send nothing.
     */
    private void trackScreenEvent() {
        String kasistoTrackingName = getScreenName();
        String action = "row click";
        String label;

        // Investment screens choose between two labels according to their isWealth field.
        if(this instanceof InvestmentFragment) {
            label=((InvestmentFragment)this).isWealth?getString(2131886915):getString(2131886913);
        } else if(this instanceof InvestmentProductFragment){
            label=((InvestmentProductFragment) this).isWealth ?getString(2131886915):getString(2131886913);
        } else if (this instanceof MutualFundListingFragment || this instanceof StProductsListingFragment ||
                this instanceof MutualFundDetailsFragment || this instanceof StProductDetailsFragment ||
                this instanceof BondsListingFragment || this instanceof PurchaseBondListFragment ||
                this instanceof SbnRegistrationKycFragment || this instanceof SbnRegRiskProfileFragment ||
                this instanceof EvaluateSBNOrderFragment || this instanceof ConfirmBondOrderFragment ||
                this instanceof AuthorizeSBNOrderFragment || this instanceof BondOrderSubmittedFragment ||
                this instanceof InitateBondOrderSubmittedFragment || this instanceof BondPurchasewithOtherBankFragment ||
                this instanceof RedeemLandingFragment || this instanceof ConfirmBondRedeemFragment ||
                this instanceof RedeemSuccessFragment || this instanceof SbnRegistrationSummaryFragment ||
                this instanceof BondsHistoryFragment || this instanceof SecondaryBuyBondDetailsFragment ||
                this instanceof OriBuyFragment || this instanceof ConfirmPurchaseSecondaryBondFragment ||
                this instanceof SuccessPurchaseSecondaryBondFragment) {
            // The confirm-purchase screen can replace the tracked screen name with its own
            // tracking screen when that value is non-empty.
            if (this instanceof ConfirmPurchaseSecondaryBondFragment) {
                ConfirmPurchaseSecondaryBondFragment fragment = (ConfirmPurchaseSecondaryBondFragment) this;
                if (StringUtils2.isNotEmpty(fragment.getTrackingScreen())) {
                    kasistoTrackingName = fragment.getTrackingScreen();
                }
            }
            label = getString(2131886915);
        } else if(this instanceof NonUnitLinkedListingFragment || this instanceof UnitLinkedListingFragment
                || this instanceof NonUnitLinkedDetailsFragment || this instanceof UnitLinkedDetailsFragment) {
            label=getString(2131886913);
        } else if(this instanceof RechargeInputDetailsFragment || this instanceof MobileTopUpSuccessFragment
                || this instanceof ConfirmMobileTopUpFragment) {
            label=getString(2131886914);
        } else if(this instanceof  RedeemBondsListingFragment|| this instanceof  RetrieveBondDetailsFragment || this instanceof OfflineBondDetailFragment
                || this instanceof BondsDetailsFragment || this instanceof OriSellFragment || this instanceof ConfirmSellOriBondFragment || this instanceof SellOriBondSuccessFragment || this instanceof BondSellTransactionDetailFragment) {
            // This branch and the next five track their own event and return, so they skip the
            // shared label handling at the end.
            trackEvents(kasistoTrackingName, "button click", getString(2131886386));
            return;
        }  else if(this instanceof PayeesAndBillersFragment || this instanceof MerchantPayeeListFragment || this instanceof MerchantTransactionDetailsFragment || this instanceof MerchantPayeeDetailFragment || this instanceof MerchantUpdateLimitFragment
                || this instanceof MerchantLimitConfirmationFragment) {
            trackEvents(kasistoTrackingName, "button click", getString(2131886444));
            return;
        } else if(this instanceof FDOtherDetailFragment) {
            trackEvents(kasistoTrackingName, "button click", getString(2131889276));
            return;
        } else if(this instanceof ReKYCFragment){
            // ONECLICK_TYPE picks both the screen name and the label. The action is a single
            // space, not the "row click" default.
            trackEvents(preferences2.getBoolean("ONECLICK_TYPE", false) ? "ReKYCFragment_OneClick" : "ReKYCFragment_Dormant_Account",
                    " ", preferences2.getBoolean("ONECLICK_TYPE", false) ? getString(2131886310) : getString(2131886397));
            return;
        } else if(this instanceof NPWPOneClickUpgradeReKYCFragment) {
            trackEvents(kasistoTrackingName, " ", getString(2131886310));
            return;
        } else if(this instanceof AccountDetailLandingFragment) {
            // From here on the action is "button click", and the label is a format string filled
            // with the same shared string resource.
            action="button click";
            label=String.format(getString(2131886705), getString(2131886912));
        } else if(this instanceof ForeignExchangeRateFragment) {
            action="button click";
            label=String.format(getString(2131890455), getString(2131886912));
        } else if(this instanceof MCASelectAccountFragment) {
            action="button click";
            label=String.format(((MCASelectAccountFragment) this).getScreenTitle(), getString(2131886912));
        } else if(this instanceof MCAFundTransferLandingFragment || this instanceof MCAFundsTransferConfirmationFragment) {
            action="button click";
            label=String.format(getString(2131886886), getString(2131886912));
        } else if(this instanceof CCLDetailsFragment) {
            action="button click";
            label=String.format(getString(2131888311), getString(2131886912));
        } else if(this instanceof CCOnboardingMilestonesFragment || this instanceof ReviewDocumentFragment || this instanceof TrackDebitCardFragment) {
            action="button click";
            label=String.format(getString(2131886795), getString(2131886912));
        } else {
            // An empty label fails the isNotEmpty check below, so unlisted screens send no event.
            label = "";
        }

        if(StringUtils2.isNotEmpty(label)) {
            trackEvents(kasistoTrackingName, action, label);
        }
    }

    /**
     * attachSessionId is made before the base class attaches.
     */
    @Override
    public void onAttach(Context context) {
        this.attachSessionId = UniqueIdGenerator.newId();
        super.onAttach(context);
        // After super.onAttach, every alias field is set to the preferences2 instance, so subclass
        // code that reads any of these names shares one store. The host's idle monitor is then
        // restarted.
        sessionStore = dataStore = appPreferences = sessionCache = session = preferences = preferencesHelper = dbPreferences = preferences2;
        ((AppBaseActivity) getActivity()).restartIdleMonitor();
    }

    /**
     * The idle monitor is restarted again on detach. getActivity() is still read here after
     * super.onDetach.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        ((AppBaseActivity) getActivity()).restartIdleMonitor();
    }

    /**
     * The status bar is set before super.onCreate. ElevationFragment screens get black, and every
     * other screen gets the activity's default.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (getActivity() != null) {
            if (this instanceof ElevationFragment) {
                ((AppBaseActivity) getActivity()).setStatusBarColor3(com.lorsatix.fd_manage.R.color.black);
            } else {
                ((AppBaseActivity) getActivity()).applyDefaultStatusBar();
            }
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * After the base class builds the view, the activity prepares for it and the back icon is
     * chosen by navigation type, which needs the bound back button.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((AppBaseActivity) requireActivity()).prepareFragmentView();
        updateBackButtonIcon();
        if (isSearchBarEnabled()) {
            // requireNonNull throws when a screen turns on the search bar but its layout lacks
            // either title view.
            Objects.requireNonNull(mTextEditTextView).setVisibility(View.VISIBLE);
            Objects.requireNonNull(mTextTextView).setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * This and the other lifecycle callbacks below only log the fragment. Subclasses override them
     * to act.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle args) {
        Logger2.errorChunked(AppBaseFragment.class.getSimpleName(), "Fragment state = result " + "= " + (this));
    }

    @Override
    public void onRefreshFragment(Bundle args) {
        Logger2.errorChunked(AppBaseFragment.class.getSimpleName(), "Fragment state = refresh" + "\u00ae" + " = " + (this));
    }

    /**
     * Runs the confirm action chosen when the dialog was built: 1 and 15 log out, 9 goes to tab 0,
     * 3 clears fragments, 5 opens bio verification, 6 restarts the session, 7 opens the loan
     * request, 16 reloads the dashboard, and 17 and 19 pop back to the buy or sell screen. Any
     * other value does nothing.
     */
    @Override
    public void onConfirm(int requestId, int actionType) {
        switch (actionType) {
            // Case 1 has no break, so it falls through to 15.
            case 1:
            case 15: {
                logout();
            }
            break;
            case 9: {
                goToStep(0);
            }
            break;
            case 3: {
                clearFragments(getFragmentManager());
            }
            break;
            // Clears the back stack down to OriSellFragment, then has the activity refresh the
            // sell reservation. Case 17 does the same for OriBuyFragment and the buy reservation.
            case 19: {
                clearFragmentsTillName(OriSellFragment.class.getSimpleName(), getFragmentManager());
                ((AppBaseActivity) getActivity()).refreshOriSellReservation();
            }
            break;
            case 5:
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationRequestFragment.newInstance(), getFragmentManager(), true, false);
                break;
            case 6:
                handleSessionRestart();
                break;
            case 7:
                // The title is "NTBLOANAPPROVED" or "ETBLOANAPPROVED" depending on IS_NTB_FLOW.
                // IS_LIMIT_CHECK is stored and the user type set to "ONDEMAND" before the loan
                // request screen replaces the content.
                Bundle bundle = new Bundle();
                if (preferences2.getBoolean("IS_NTB_FLOW", false)) {
                    bundle.putString("title", "NTBLOANAPPROVED");
                } else {
                    bundle.putString("title", "ETBLOANAPPROVED");
                }
                preferences2.putData("IS_LIMIT_CHECK", Boolean.TRUE);
                bundle.putString("ul_user_type", "ONDEMAND");
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoanRequestFragment.newInstance(bundle), getFragmentManager(), true, false);
            break;
            // On DashBoardActivity the tabs are reset and reloaded in place. Any other host is
            // asked to go to the dashboard.
            case 16:
                if (getActivity() instanceof DashBoardActivity) {
                  ((DashBoardActivity) getActivity()).resetAndReloadTabs();
                } else {
                    ((AppBaseActivity) getActivity()).navigateToDashboard();
                }
                break;
            case 17:
                clearFragmentsTillName(OriBuyFragment.class.getSimpleName(), getFragmentManager());
                ((AppBaseActivity) getActivity()).refreshOriBuyReservation();
               break;
        }
    }

    /**
     * Only action types 9 and 15 do anything on back, with the same effects as in onConfirm.
     * onClose2 below does the same on close.
     */
    @Override
    public void onBack(int requestId, int actionType) {
        switch (actionType) {
            case 9: {
                goToStep(0);
            }
            break;
            case 15:
                logout();
                break;
        }
    }

    @Override
    public void onClose2(int requestId, int actionType) {
        switch (actionType) {
            case 9: {
                goToStep(0);
            }
            break;
            case 15:
                logout();
                break;
        }
    }

    /**
     * Empty hook that subclasses override. onKasisto forwards here, so a chat action from a dialog
     * does nothing unless a subclass handles it.
     */
    public void onDialogDismissed(int requestId, int actionType) {
    }

    @Override
    public void onKasisto(int requestId, int actionType) {
        onDialogDismissed(requestId, actionType);
    }

    public void handleSessionRestart() {
        if (getActivity() instanceof AppBaseActivity) {
            (( AppBaseActivity) getActivity()).handleBackToDashboard();
        }
    }

    /**
     * Disposes a pending delayed retry, if disposables was ever created, and recycles the view
     * tree through DigibankUtils.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null)
            disposables.dispose();

        DigibankUtils.recycleViewTree(rootView);
    }

    /**
     * The listener countdown is cancelled for every screen. The snackbar dismiss is skipped for
     * ElevationFragment, which returns early.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelCountdown();
        if (this instanceof ElevationFragment) {
            return;
        }
        hideProgressIndicator();
    }

    /**
     * The clicked view is not used. The method exists so the close button's listener can be a
     * lambda that dismisses the dialog.
     */
    private static void dismissDialog(DbsPopupDialog dialog, View it) {
        dialog.dismiss();
    }

    /**
     * Runs the back logic first, then tracks the click with the label screen name + "_" +
     * "btn_back".
     */
    @OnClick
    @Optional
    public void doBackButtonAction() {
        handleBackPressed();
        trackButtonClick(String.format(StringUtils2.repeat(3, "%s"), getScreenNameValue(), "_", "btn_back"));
    }

    /**
     * A transient BACK_BTN_ACTION of "RELOAD_DASHBOARD" takes priority. It clears the transient
     * data, reopens the dashboard and finishes. Otherwise getNavigationType selects the behaviour,
     * and types other than 0 and 1 leave the click without effect.
     */
    public void handleBackPressed() {
        Object backAction = preferences2.getTransientData("BACK_BTN_ACTION");
        if (backAction != null && backAction.equals("RELOAD_DASHBOARD")) {
            preferences2.clearTransientData();
            navigateTo(DashBoardActivity.class);
            requireActivity().finish();
            return;
        }
        switch (getNavigationType()) {
            case 0:
                handleBackNavigation();
                break;
            case 1:
                navigateBackToDashboard();
                break;
            default:
                break;
        }
    }

    /**
     * Changes the icon only on DashBoardActivity: a back arrow for type 0, a close icon for type
     * 1, and the button hidden for type 3. Other hosts keep the layout's icon.
     */
    private void updateBackButtonIcon() {
        if (mBtnBack == null) return;
        if (getActivity() instanceof DashBoardActivity) {
            switch (getNavigationType()) {
                case 0:
                    mBtnBack.setImageResource(com.lorsatix.changepin.R.drawable.ic_back);
                    break;
                case 1:
                    mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
                    break;
                case 3:
                    mBtnBack.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Chooses by back-stack depth. With more than one entry, clearFragments runs. With exactly one
     * on DashBoardActivity, the stack is cleared, the status bar updated and a DashboardFragment
     * target told RESULT_OK. With zero entries, or one entry on another host, the activity
     * finishes.
     */
    private void handleBackNavigation() {
        if (mBtnBack != null) {
            hideKeyboard(mBtnBack.getWindowToken());
        }
        if (getBackStackCount(getFragmentManagerSafe()) <= 1) {
            if (getBackStackCount(getFragmentManagerSafe()) == 1 &&
                    getActivity() instanceof DashBoardActivity) {
                clearFragments(getFragmentManagerSafe());
                (( DashBoardActivity) getActivity()).updateStatusBar();
                // The target fragment receives RESULT_OK with its target request code, so the
                // dashboard can refresh after the flow closes.
                if(getTargetFragment() instanceof DashboardFragment) {
                    getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
                }
            } else {
                requireActivity().finish();
            }
        } else {
            clearFragments(getFragmentManagerSafe());
        }
    }

    /**
     * On DashBoardActivity the status bar is updated only when tab 0 is current, and the dashboard
     * is then reloaded. On any other host the activity finishes.
     */
    private void navigateBackToDashboard() {
        if (getActivity() instanceof DashBoardActivity) {
            if ((( DashBoardActivity) getActivity()).currentTab == 0) {
                ((DashBoardActivity) getActivity()).updateStatusBar();
            }
            (( DashBoardActivity) getActivity()).reloadDashboardComposite();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Falls back to the activity's support fragment manager when getFragmentManager returns null
     * while the fragment is added. This can still return null if the fragment is not added.
     */
    protected FragmentManager getFragmentManagerSafe() {
        FragmentManager fm = getFragmentManager();
        if (fm == null && isAdded() && getActivity() != null)
            fm = getActivity().getSupportFragmentManager();
        return fm;
    }

    /**
     * Order on resume: handle any pending chat-triggered event, track the screen view under
     * tagName, then run the onScreenResumed hook that subclasses override.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkKasistoTriggeredEvent();
        trackScreenView(getScreenNameValue());
        onScreenResumed();
    }

    /**
     * Also sets the Firebase Analytics current screen to the class's simple name on every resume.
     * Then it acts on an event left by the chat flow: logout for "max_otp_entry", an agent error
     * dialog for "ELEVATION_FAILED", and the select-bank screen for "KONY_ADD_PAYEE".
     */
    private void checkKasistoTriggeredEvent() {
        FirebaseAnalytics.getInstance(requireActivity()).setCurrentScreen(requireActivity(), getClass().getSimpleName(), getClass().getSimpleName());
        String kasistoTriggeredEvent = KasistoManager.getInstance().getKasistoTriggeredEvent();
        // The event is cleared before the switch, so it is handled once even if handling it
        // resumes another screen.
        KasistoManager.getInstance().setKasistoTriggeredEvent("");
        switch (kasistoTriggeredEvent) {
            case "max_otp_entry": {
                String gcmToken = PreferenceUtils.getStoredString(getActivity(), "gcm_key");
                ((BasePresenterContract) presenter).logout2(gcmToken);
                break;
            }
            case "ELEVATION_FAILED":
                showAgentErrorDialog();
                break;
            case "KONY_ADD_PAYEE":
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SelectBankFragment.newInstance(null),
                        getFragmentManagerSafe(), true, false);
                break;
            default:
                break;
        }
    }

    /**
     * Action type 1 makes the dialog's confirm button log out through onConfirm.
     */
    private void showAgentErrorDialog() {
        DialogActionData data = new DialogActionData();
        data.setIconResId(com.lorsatix.changepin.R.drawable.img_error_agent_1);
        data.setTitle(getString(2131888916));
        data.setDescription(getString(2131891014));
        data.setConfirmLabel(getString(2131890153));
        data.setActionType(1);
        ErrorSupportDialogFragment dialog = ErrorSupportDialogFragment.newInstance(this, 100, data,
                "AppBaseFragment:1366");
        dialog.show(getFragmentManagerSafe(), ErrorSupportDialogFragment.TAG);
    }

    @Override
    public String getAccessToken() {
        return ((AppBaseActivity) getActivity()).getAccessToken();
    }

    /**
     * Joins the AnalyticsBroadcaster prefix constants in a fixed order and appends the access
     * token when it is not empty. Any exception, for example from a detached fragment, gives an
     * empty header.
     */
    public String buildSessionHeader() {
        String header;
        try {
            String accessToken = getAccessToken();
            header = !StringUtils2.isEmpty2(accessToken)
                    ? AnalyticsBroadcaster.ADOBE_LCIN_PREFIX + AnalyticsBroadcaster.IS_NATIVE_PREFIX
                    + AnalyticsBroadcaster.FLAG_ON + AnalyticsBroadcaster.CLIENT_GUID_PREFIX
                    + AnalyticsBroadcaster.APP_ID_PREFIX + accessToken
                    : AnalyticsBroadcaster.ADOBE_LCIN_PREFIX + AnalyticsBroadcaster.IS_NATIVE_PREFIX
                    + AnalyticsBroadcaster.FLAG_ON + AnalyticsBroadcaster.CLIENT_GUID_PREFIX;
        } catch (Exception e) {
            Logger2.printTrace(e);
            header = "";
        }
        return header;
    }

    /**
     * After the view exists, a new viewSessionId is made and a broadcast is sent with the class
     * name, the fixed "4", both session ids and the header from buildSessionHeader.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String screenName = this.getClass().getSimpleName();
        super.onViewCreated(view, savedInstanceState);
        this.viewSessionId = UniqueIdGenerator.newId();
        AnalyticsBroadcaster.sendEventBroadcast(getContext(), screenName, "4",
                this.attachSessionId, this.viewSessionId, this.buildSessionHeader()
        );
    }

    /**
     * Subclasses return a page type to extend getScreenName. The default null keeps the plain
     * class name.
     */
    public String getPageType() {
        return null;
    }

    public String getPageKey() {
        return pageKey;
    }

    /**
     * For example, the class name "BondsListingFragment" with page type "Buy" is formatted through
     * the pattern from StringUtils2.repeat(2, "%s"). trackScreenEvent uses this name, not tagName.
     */
    public String getScreenName() {
        String baseName = this.getClass().getSimpleName();
        String pageType = getPageType();
        if (pageType != null) {
            return String.format(StringUtils2.repeat(2, "%s"), baseName, pageType);
        }
        return baseName;
    }

    /**
     * Successful responses go through the same handleResponse path as errors, ending in the
     * presenter's handleResponseError.
     */
    @Override
    public <E extends BaseResponse> void onSuccess2(E response) {
        this.handleResponse(response);
    }

    @Override
    public void initViews() {
        Logger2.errorChunked(AppBaseFragment.class.getSimpleName(), "Fragment state = reload " + "= " + (this));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError2(Throwable e){
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,@NonNull View rootView) {
    }

    /**
     * Registers the listener with the host activity for activity results.
     */
    public void showDialogCq(ActivityResultListener listener) {
        ((AppBaseActivity) getActivity()).setActivityResultHandler(listener);
    }

    public NfcAdapter getNfcAdapter(){
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        return ((AppBaseActivity) activity).getNfcAdapter();
    }

    /**
     * Observes only when the unread dot and chat button exist and the button is VISIBLE. The
     * observer is bound to the view lifecycle, so it stops when the view is destroyed.
     * getViewLifecycleOwner throws if the view does not exist yet.
     */
    private void observeChatUnread() {
        if (mChatUnreadIndicator != null && btn_kasisto != null && btn_kasisto.getVisibility() == View.VISIBLE) {
            ChatMfeLauncher.observeChatBotEnabled()
                    .observe(getViewLifecycleOwner(), b -> updateChatIndicator(b));
        }
    }

    @Override
    public void showError3(String message) {
        ((AppBaseActivity) getActivity()).showError3(message);
    }

    /**
     * requireActivity throws when detached. getSafeContext below falls back instead.
     */
    public Context getAppContext() {
        return requireActivity().getApplicationContext();
    }
    /**
     * The screens read the session data store (preferences2) under these names too; onAttach
     * points them all at that same object once it is injected.
     */
    public EventBus sessionStore, dataStore, appPreferences, sessionCache, session, preferences, preferencesHelper, dbPreferences;

    /**
     * Set by restoreFlagZ from the stored flow markers and read through isFlagZ and
     * isTaggingFlagSet.
     */
    private boolean flagZ;

    public boolean isFlagZ() {
        return flagZ;
    }

    public void setFlagZ(boolean flagZ) {
        this.flagZ = flagZ;
    }

    protected void setNavbarWhite() { setNavbarBackgroundWhite(); }

    /**
     * The fragment's simple class name is passed as its tag, so it can be found again by that
     * name.
     */
    public void showFragment(int containerId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack, boolean animate) { com.lorsatix.FragmentHelper.showFragment(this, containerId, fragment, fragmentManager, addToBackStack, animate, fragment.getClass().getSimpleName()); }

    /**
     * Sets flag Z from the stored UL FRO flow markers; FatcaDeclarationFragment also counts the
     * "loan progress before check limit" tagging flow.
     */
    protected void restoreFlagZ() {
        setFlagZ(DigibankUtils.isUlFroFlow(preferences2) || preferences2.getBoolean("IS_AUTO_TAGGING_FROM_FRO_UL", false));
    }

    /**
     * setTrackingPage and trackDialogScreen both go to trackCustomScreen and behave the same.
     */
    public void setTrackingPage(String page) { trackCustomScreen(page); }

    public void trackEvent(String title, Map<String, Object> value) { trackWithMap(title, value); }

    public void trackAnalyticsEvent(String title, AnalyticsEvent value) { trackWithVbOnly(title, value); }

    public void trackDialogScreen(String page) { trackCustomScreen(page); }

    /**
     * Different from the no-argument clearBackStack above: this one works on any given manager
     * through FragmentHelper, not only on DashBoardActivity.
     */
    public void clearBackStack(FragmentManager fragmentManager) { com.lorsatix.FragmentHelper.clearBackStack(this, fragmentManager); }

    public void addFragmentInternal(int containerId, Fragment fragment, FragmentManager fragmentManager, boolean addToBackStack, boolean animate) { com.lorsatix.FragmentHelper.addFragment(this, containerId, fragment, fragmentManager, addToBackStack, animate); }

    /**
     * The error from a service call, shown the same way as showMessage: the message, or the
     * generic text when it is empty; the status code goes to the dialog's OK handling.
     */
    public void showErrorMessage(String message, String statusCode) {
        showMessage(message, statusCode);
    }

    public void onError3(String message) {
        showError3(message);
    }

    /**
     * Casting a null activity gives null, so this returns null when detached. Any other host type
     * throws ClassCastException.
     */
    public AppBaseActivity getHostActivity() {
        return (AppBaseActivity) getActivity();
    }

    /**
     * The fragment's context while it is attached; the application's context after that.
     */
    public Context getSafeContext() {
        Context context = getContext();
        return context != null ? context : AppContext2.context;
    }

    /**
     * Alias of showProgress2, which the host activity shows.
     */
    public void showActivityProgress() {
        showProgress2();
    }

    public void launchActivity(Class<?> clazz) {
        navigateTo(clazz);
    }

    /**
     * Reads the tagging flags stored for the flow (flag Z) before the page is tracked.
     */
    protected void initTaggingFlags() {
        restoreFlagZ();
    }

    /**
     * Alias of isFlagZ. It is false until restoreFlagZ or setFlagZ sets it.
     */
    public boolean isTaggingFlagSet() {
        return isFlagZ();
    }

    /**
     * Sets the page name that getTrackingId reads: the first value when the condition holds, else
     * the second.
     */
    public void setTrackingIdForFlow(boolean condition, String value, String otherValue) {
        trackEventWithFlag(condition, value, otherValue);
    }

    /**
     * Passes through to trackEventWithParams with the same arguments.
     */
    public void trackWithContextHelper(String name, String value, EventBus preferences, Context context) {
        trackEventWithParams(name, value, preferences, context);
    }

    /**
     * Clears the back stack, so the screen placed next sits right above the home screen.
     */
    public void resetToHome(FragmentManager fragmentManager) {
        clearBackStack(fragmentManager);
    }

    /**
     * A failed service response that the screen does not handle itself goes to handleResponse.
     */
    public void onServiceError(BaseResponse response) {
        handleResponse(response);
    }

    /**
     * onResponse, onErrorResponse and handleResponseError all take the same route, with no
     * difference between success and error.
     */
    public <E extends BaseResponse> void onResponse(E response) {
        handleResponse(response);
    }

    public <E extends BaseResponse> void onErrorResponse(E response) {
        handleResponse(response);
    }

    public <E extends BaseResponse> void handleResponseError(E response) {
        handleResponse(response);
    }

    /**
     * A popup with an icon, a title, a description and two buttons; the callback gets the click.
     */
    public void showIconDialog(int iconResId, String title, String description, String confirmLabel,
                               String cancelLabel, DialogCallback callback) {
        ((AppBaseActivity) getActivity()).showDbsPopup(iconResId, title, description, confirmLabel, cancelLabel, callback);
    }

    /**
     * The two-button white error screen, tagged with the page name that the screen tracks; the
     * event and CTA names of its two buttons follow.
     */
    public void showErrorWithTracking(String screenName, String title, String description, String backCtaEvent,
                                      String ctaEvent, String positiveButton, String negativeButton,
                                      String backCtaName, String ctaName, int actionType) {
        showWhiteThemeErrorWithTracking(title, description, positiveButton, negativeButton, actionType, screenName,
                backCtaName, ctaName, backCtaEvent, ctaEvent);
    }

    /**
     * A presenter-backed view model of the screen gets the same dependencies as the presenters
     * (setPresenters), so its responses reach this view.
     */
    public void registerViewModel(ActivityContract viewModel) {
        setPresenters(viewModel);
    }

    /** An error response reported to the screen (ResponseCallback5) goes through handleResponse. */
    public <E extends BaseResponse> void onResponseError(E response) { handleResponse(response); }

    /**
     * Routes through trackWithContext, which sends the event with
     * AnalyticsHelper.trackEventDetails.
     */
    public void trackAnalyticsEvent(AnalyticsEvent value) { trackWithContext(value); }

    /** Runs at the end of onResume; screens refresh what they show here. */
    public void onScreenResumed() {
        onFragmentVisible();
    }

    /** The screen is shown to the user again (called from onScreenResumed). */
    public void onFragmentVisible() {
    }

    /** Pops the top count entries of the back stack (at most as many as it holds). */
    public void popFragments(int count, FragmentManager fragmentManager) {
        com.lorsatix.FragmentTransactions.popFragments(null, count, fragmentManager);
    }

    /** The toolbar of the newer screens: white navbar with its shadow (applyWhiteNavbarStyle). */
    protected void setupToolbar() {
        applyWhiteNavbarStyle();
    }

    /**
     * Three-argument overload that passes the variable part on through trackWithVb.
     */
    public void trackAnalyticsEvent(String title, AnalyticsEvent value, String variableBased) { trackWithVb(title, value, variableBased); }
}
