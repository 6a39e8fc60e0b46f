/*
 * Hosts a web page in a custom WebView and bridges it to native navigation and analytics.
 * setUpFragmentUI reads the arguments to pick a product key and start URL, sets up the toolbar and
 * error layout, and builds an analytics JSON for products other than the shelf. setUpWebView then
 * loads the page with a WebViewClient that follows navigation, swaps between the page and an error
 * view, and injects a script carrying that JSON after each load. The page answers through a
 * WebConnector registered as "android": onResult parses its JSON into an ActionModel, and
 * handleAction runs on the UI thread to open URLs, push new instances of this fragment, go back,
 * or update the title and page type. The shared flags hasError, injectScript, isEligibilityError
 * and the in-app browser flag steer the error display, script injection, back navigation and
 * getPageType.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.banca;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.adobe.marketing.mobile.Identity;
import com.lorsatix.ApiHeaders;
import com.lorsatix.ProductInfo;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragment;
import com.lorsatix.DialogCallback;
import com.lorsatix.ValueCallback2;
import com.lorsatix.Logger5;
import com.lorsatix.StringUtils4;
import com.lorsatix.NetworkUtils;
import com.lorsatix.CorrelationIdGenerator;
import com.lorsatix.ActionModel;
import com.lorsatix.AppContext2;
import com.lorsatix.ResultCallback11;
import com.lorsatix.WebConnector;
import com.lorsatix.PreferenceUtils;

import java.lang.ref.WeakReference;

/**
 * Implements ResultCallback11<String> so the WebConnector created in setUpWebView can hand
 * messages from the page back through onResult.
 */
public class BancaWebFragment extends AppBaseFragment<ValueCallback2> implements ResultCallback11<String> {

    /**
     * Current page URL. It starts as initialUrl or a secure URL built from productKey, is replaced
     * by the visitor-info callback through setUrl, and is overwritten on every navigation in
     * doUpdateVisitedHistory, so a retry reloads the last page visited rather than the first.
     */
    private String url;

    /**
     * Set to "shelf" in setUpFragmentUI before readArguments may replace it. The values "shelf"
     * and "policy-summary-details" choose the grey back arrow, the back-click tracking label and
     * branches of getPageType.
     */
    private String productKey;

    /**
     * Set by the WebViewClient error callbacks and cleared only at setup or on an accepted retry.
     * While true, onPageFinished leaves the error view showing and selectByError picks the error
     * variant of the page type.
     */
    private boolean hasError;

    /**
     * True from setup until a URL ending in "login" is visited. Once cleared, onPageFinished stops
     * injecting the analytics script and onConfirmClicked no longer retries.
     */
    private boolean injectScript;

    /**
     * Set when the page reports the in-app browser page type and cleared by the home and
     * general-error types. While true, setUpWebView skips appending visitor info and getPageType
     * returns the in-app browser type.
     */
    private boolean manulifeBrowser;

    /**
     * These three hold values only for product ids starting with "INSPD"; buildAnalyticsJson
     * substitutes empty strings while they are unset.
     */
    private String investmentId;
    private String investmentCode;
    private String productCode;
    /**
     * elapsedRealtime of the last analytics call made in doUpdateVisitedHistory, used to allow at
     * most one call per second.
     */
    private long lastRefreshTime = 0;
    /**
     * URL argument; when non-empty it wins over the URL built from productKey.
     */
    private String initialUrl;
    private String pageTitle;
    /**
     * Page type reported to analytics. It comes from the PAGETYPE argument or from the
     * eligibility-error cases in handlePageType; while empty, getPageType derives one instead.
     */
    private String pageType;
    /**
     * True after the page reports one of the E001 to E004 eligibility errors, false after the
     * general error, disclaimer or home page; any other page name keeps the previous value. When
     * true inside DashBoardActivity, back goes straight to the dashboard tab.
     */
    private boolean isEligibilityError;

    /**
     * Stays empty for the shelf product, so the injected script then receives an empty string.
     */
    private String analyticsJson = "";

    /**
     * Container whose current pixel size resizeWebView copies onto the web view once the toolbar
     * is hidden.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.cl_banca)
    ConstraintLayout clBanca;
    @BindView(com.lorsatix.ut_landing_extn.R.id.wv_banca)
    DBSCustomWebview bancaWebView;
    /**
     * Its visibility is what isErrorVisible reports; toggleErrorView swaps it with the web view.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.error_parent)
    ScrollView errorParentLayout;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    @BindView(com.lorsatix.cc_sbi.R.id.iv_error_dialog_white)
    ImageView eIcon;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_error_dialog_white_title)
    TextView eTvTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_error_dialog_white_top)
    Button eBtnCancel;
    /**
     * The only error-layout button left visible by setupErrorLayout; its click retries the load
     * through onConfirmClicked.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_error_dialog_white_bottom)
    Button eBtnConfirm;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_error_dialog_white)
    ImageButton eBtnBack;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_error_dialog_white_desc)
    TextView eTvDesc;
    /**
     * Hidden by hideToolbar for the policy detail page types.
     */
    @BindView(com.lorsatix.fd_manage.R.id.main_navbar)
    RelativeLayout rlToolbar;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btn_kasisto)
    ImageButton btnKasistoToolbar;

    /**
     * time of the last handled confirm click
     */
    private long lastConfirmTime;

    /**
     * @param stringId1 - page type used when a load error occurred
     * @param stringId2 - page type used otherwise
     * @return string value to use as type
     */
    @NonNull
    private String selectByError(String stringId1, String stringId2) {
        // Picks the first argument only while a load error is flagged; for example, with hasError
        // true, selectByError(a, b) returns a, and with it false returns b.
        return !hasError ? stringId2 : stringId1;
    }

    /**
     * update state for the page type reported by the web page
     *
     * @param pageType - type of page
     */
    private void handlePageType(final String pageType) {
        // These checks ignore case, but the switch below matches exact strings, so a page name in
        // different case can change the eligibility flag without reaching its case.
        if ("PRODUCT_LANDING_ELIGIBILITY_ERROR_E001".equalsIgnoreCase(pageType)
                || "PRODUCT_LANDING_ELIGIBILITY_ERROR_E002".equalsIgnoreCase(pageType)
                || "PRODUCT_LANDING_ELIGIBILITY_ERROR_E003".equalsIgnoreCase(pageType)
                || "PRODUCT_LANDING_ELIGIBILITY_ERROR_E004".equalsIgnoreCase(pageType)) {
            isEligibilityError = true;
        } else if ("PRODUCT_LANDING_GENERAL_ERROR".equalsIgnoreCase(pageType)
                || "PRODUCT_LANDING_DISCLAIMER".equalsIgnoreCase(pageType)
                || "PRODUCT_LANDING_HOME".equalsIgnoreCase(pageType)) {
            isEligibilityError = false;
        }

        // Policy detail pages hide the toolbar; the in-app browser page makes back show the exit
        // dialog; eligibility errors store a resource string as the page type; general error and
        // home clear the in-app browser flag and make back act directly; the disclaimer makes back
        // act only while the error view shows.
        switch (pageType) {
            case "POLICY_DETAIL_CONTACT":
            case "POLICY_DETAIL_HOME":
            case "POLICY_DETAIL_GENERAL_ERROR":
                hideToolbar();
                break;
            case "PRODUCT_LANDING_IN_APP_BROWSER_MANULIFE":
                manulifeBrowser = true;
                setBackClickListener(false, true);
                break;
            case "PRODUCT_LANDING_ELIGIBILITY_ERROR_E001":
                // Storing it in the field makes getPageType return it as-is instead of deriving
                // one from productKey.
                this.pageType = getString(2131887224);
                break;
            case "PRODUCT_LANDING_ELIGIBILITY_ERROR_E002":
                this.pageType = getString(2131887222);
                break;
            case "PRODUCT_LANDING_ELIGIBILITY_ERROR_E003":
                this.pageType = getString(2131887221);
                break;
            case "PRODUCT_LANDING_ELIGIBILITY_ERROR_E004":
                this.pageType = getString(2131887223);
                break;
            case "PRODUCT_LANDING_GENERAL_ERROR":
            case "PRODUCT_LANDING_ELIGIBILITY_GENERAL_ERROR":
                manulifeBrowser = false;
                setBackClickListener(false, false);
                break;
            case "PRODUCT_LANDING_HOME":
                manulifeBrowser = false;
                setBackClickListener(false, false);
                break;
            case "PRODUCT_LANDING_DISCLAIMER":
                // With (true, false), a toolbar back click on the disclaimer does nothing unless
                // the error view is visible.
                setBackClickListener(true, false);
                break;
            default:
                // do nothing
                break;
        }
    }

    /**
     * hide toolbar
     */
    private void hideToolbar() {
        // The visibility check makes repeated calls no-ops, so the resize is queued only the first
        // time the toolbar is hidden.
        if (rlToolbar.getVisibility() != View.GONE) {
            rlToolbar.setVisibility(View.GONE);

            // resize webview after toolbar hidden
            requireActivity().runOnUiThread(this::resizeWebView);
        }
    }

    /**
     * @param actionModel - action model data
     * @param productInfo - action data
     * @param navUrl      - navigate url
     */
    private void handleAction(final ActionModel actionModel, final ProductInfo productInfo, final String navUrl) {
        // Unknown actions fall to the default case and leave through the deep link path. For
        // "navigateToPwebFaq" the new instance gets a URL argument, so it loads that URL directly;
        // for "navigateToProductLandingPage" it gets only PID and title, so its readArguments and
        // setUpFragmentUI derive the product key and URL.
        switch (actionModel.getAction()) {
            case "navigateToMliGenericReplay":
            case "navigateToDownload":
                // navUrl is the navigate URL, or the download URL when that is empty, opened
                // outside this web view.
                AnalyticsTracker.openInChromeOrChooser(getContext2(), navUrl);
                break;
            case "navigateToPwebFaq":
                Bundle bundle = new Bundle();
                bundle.putString("TITLE", pageTitle);
                bundle.putString("URL", productInfo.getNavigateUrl());
                bundle.putString("PAGETYPE", "navigateToPwebFaq");
                // The new instance is pushed with the action name as its tag, so back returns to
                // this page.
                replaceFragment(com.lorsatix.fd_create.R.id.content_frame, BancaWebFragment.newInstanceWithArguments(bundle), getFragmentManager(), true, false, "navigateToPwebFaq");
                break;
            case "navigateToProductLandingPage":
                Bundle bundleP = new Bundle();
                bundleP.putString("TITLE", productInfo.getProductName());
                bundleP.putString("PID", productInfo.getProductId());
                replaceFragment(com.lorsatix.fd_create.R.id.content_frame, BancaWebFragment.newInstanceWithArguments(bundleP), getFragmentManager(), true, false, productInfo.getProductId());
                break;
            case "navigateBack":
                // Goes through the same tracking and branches as the toolbar back button.
                handleBackPressed();
                break;
            case "setPageTitle":
                // The title changes only when the new one is non-empty and differs ignoring case;
                // the page name is then applied through handlePageType, which may change back
                // behavior and the page type.
                if (StringUtils4.isNotEmpty(productInfo.getmTitle()) && !productInfo.getmTitle().equalsIgnoreCase(pageTitle)) {
                    pageTitle = productInfo.getmTitle();
                    setToolbarTitle(pageTitle);
                }
                if (StringUtils4.isNotEmpty(productInfo.getmPageName())) {
                    handlePageType(productInfo.getmPageName());
                }
                break;
            default:
                goBackToDashboard(true);
                break;
        }
    }

    /**
     * resize webview to the size of its container
     */
    private void resizeWebView() {
        // Sets fixed pixel layout params taken from the container at call time, so the web view
        // does not follow later changes of the container size.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(clBanca.getWidth(), clBanca.getHeight());
        bancaWebView.setLayoutParams(params);
    }

    /**
     * click handler for back button in toolbar
     *
     * @param requireErrorVisible - flag to act only while the error view is visible
     * @param isExitDialogOnBack  - flag to show the exit dialog on back
     */
    private void onBackClicked2(boolean requireErrorVisible, boolean isExitDialogOnBack, View v) {
        // A click is ignored when it requires the error view and none is visible. Otherwise, with
        // the exit-dialog flag and no error showing, the click is tracked and the dialog shown; in
        // every other case, including an error showing, normal back handling runs. Example: on the
        // in-app browser page (false, true) with the error view visible, handleBackPressed runs
        // directly.
        if (requireErrorVisible && !isErrorVisible()) {
            return;
        }

        if (isExitDialogOnBack && !isErrorVisible()) {
            trackEvents(getString(2131891033), "button click", getString(2131886309));
            showExitDialog();
        } else {
            handleBackPressed();
        }
    }

    /**
     * create a new instance
     *
     * @return BancaWebFragment Instance
     */
    public static BancaWebFragment newInstance() {
        return new BancaWebFragment();
    }

    /**
     * method to load banca fragment with arguments
     *
     * @param bundle argument with url data
     * @return BancaWebFragment Instance
     */
    public static BancaWebFragment newInstanceWithArguments(Bundle bundle) {
        // The arguments are read later in setUpFragmentUI, not here.
        BancaWebFragment bancaWebFragment = new BancaWebFragment();
        bancaWebFragment.setArguments(bundle);
        return bancaWebFragment;
    }

    /**
     * go back via deeplink, else go back to dashboard
     *
     * @param deepLinkOnBack flag to check whether to go to deeplink or not
     */
    private void goBackToDashboard(boolean deepLinkOnBack) {
        // With true, the current arguments are stored under "DEEPLINK_DATA",
        // "retrieveBancaProducts" is cleared and handleDeepLink runs. With false, fragments are
        // cleared back to DashboardFragment and tab 0 is selected; that branch casts the host to
        // DashBoardActivity, which handleBackPressed and exitFlow check before calling it.
        if (deepLinkOnBack) {
            // go back to deeplink
            preferences2.putBundle("DEEPLINK_DATA", getArguments());
            preferences2.putValue("retrieveBancaProducts", null);
            handleDeepLink();
        } else {
            // go back to dashboard
            clearFragmentsTillName(DashboardFragment.class.getSimpleName(), getFragmentManager());
            ((DashBoardActivity) getActivity()).selectTabIndex(0);
        }
    }

    /**
     * @param isErrorToBeChecked - whether error to be checked
     * @param isExitDialogOnBack - whether to show the exit dialog on back
     */
    private void setBackClickListener(final boolean isErrorToBeChecked, final boolean isExitDialogOnBack) {
        // Each call replaces the previous listener, so the page type reported last decides what
        // back does; the completion check in doUpdateVisitedHistory replaces it as well.
        if (mBtnBack != null) {
            mBtnBack.setOnClickListener(v -> onBackClicked2(isErrorToBeChecked, isExitDialogOnBack, v));
        }
    }

    /**
     * @param url - url string
     */
    private void setUrl(final String url) {
        // Callback for Identity.appendVisitorInfoForURL; it stores the URL it is given as the one
        // to load.
        this.url = url;
    }

    /**
     * Flags the error and shows the error view, which also tracks the screen and hides the
     * progress indicator.
     */
    private void onLoadError(final WebView view) {
        if (!hasError) {
            hasError = true;
        }
        toggleErrorView(view, true);
    }

    /**
     * set toolbar title
     *
     * @param title - title string
     */
    private void setToolbarTitle(String title) {
        String tempTitle = title;
        if (StringUtils4.isEmptyOrNull(tempTitle)) {
            // A null or empty title falls back to a resource string so the toolbar never shows
            // blank.
            tempTitle = getString(2131886161);
        }
        tvToolbarTitle.setText(tempTitle);
    }

    /**
     * setting up error screen data
     */
    private void setupErrorLayout() {
        // Back and cancel are hidden, leaving confirm as the one action, which retries the load.
        eBtnBack.setVisibility(View.GONE);
        eBtnCancel.setVisibility(View.GONE);
        eTvTitle.setText(getString(2131887238));
        eTvDesc.setText(getString(2131887236));
        eBtnConfirm.setText(getString(2131891811));
    }

    /**
     * method to setup toolbar
     */
    private void setupToolbar3() {
        // If any step throws, the remaining steps are skipped and the exception is logged instead
        // of propagated.
        try {
            rlToolbar.setBackgroundResource(com.lorsatix.fd_create.R.color.white);
            btnKasistoToolbar.setVisibility(View.GONE);
            tvToolbarTitle.setGravity(Gravity.CENTER);
            tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f);
            navTitleContainer.setPadding(0, 0, 0, 0);
            setToolbarTitle(pageTitle);

            // set back button
            int backResId = ("shelf".equalsIgnoreCase(productKey)
                    || "policy-summary-details".equalsIgnoreCase(productKey))
                    ? com.lorsatix.ut_landing_extn.R.drawable.ic_back_arrow_grey : com.lorsatix.ut_landing_extn.R.drawable.ic_iw_cross;
            // The "shelf" and "policy-summary-details" keys get a grey back arrow; every other key
            // gets a cross icon.
            mBtnBack.setImageResource(backResId);

            // set status bar
            setStatusBarColor4(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_create.R.color.white);
        } catch (Exception e) {
            Logger5.printTrace(e);
        }
    }

    /**
     * @param urlIntent - intent with installed packages
     */
    private void startChooser(Intent urlIntent) {
        try {
            // Any exception from starting the chooser is logged instead of propagated.
            startActivity(Intent.createChooser(urlIntent, ""));
        } catch (Exception e) {
            Logger5.printTrace(e);
        }
    }

    /**
     * method to set color of status bar
     *
     * @param color color resource
     */
    public static void setStatusBarColor4(WeakReference<AppBaseActivity> activity,
                                          @ColorRes int color) {
        // Needs the referenced activity to still exist. For white, setSystemUiVisibility replaces
        // the decor view's system UI flags with only the light status bar flag, giving dark icons;
        // other colors leave the flags unchanged.
        activity.get().getWindow().setStatusBarColor(ContextCompat.getColor(activity.get().getApplicationContext(), color));
        // dark status bar icons on a white status bar
        if (color == com.lorsatix.fd_create.R.color.white) {
            activity.get().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * @param bundle - argument
     */
    private void readArguments(final Bundle bundle) {
        // The product id is read under a key taken from resources. Without one, PID is used as-is.
        // An id starting with "INSPD" becomes "policy-summary-details" and its remainder the
        // investment code, e.g. "INSPD123" gives code "123". Any other id is lowercased with every
        // "ins" removed, e.g. "INSXYZ" gives "xyz".
        final String pid = bundle.getString(getString(2131888861));
        if (StringUtils4.isEmptyOrNull(pid)) {
            productKey = bundle.getString("PID");
        } else if (pid.startsWith("INSPD")) {
            productKey = "policy-summary-details";
            investmentId = StringUtils4.isNotEmpty(getArguments().getString("INVESTMENT_ID")) ? getArguments().getString("INVESTMENT_ID") : "";
            investmentCode = pid.replace("INSPD", "");
            productCode = StringUtils4.isNotEmpty(getArguments().getString("PRODUCT_CODE")) ? getArguments().getString("PRODUCT_CODE") : "";
        } else {
            productKey = pid.toLowerCase().replace("ins", "");
        }

        // URL, TITLE and PAGETYPE are read in every branch; missing keys leave the fields null.
        initialUrl = bundle.getString("URL");
        pageTitle = bundle.getString("TITLE");
        pageType = bundle.getString("PAGETYPE");
    }

    /**
     * build analytics json(sa json)
     *
     * @return string sa json
     */
    private String buildAnalyticsJson() {
        // Empty strings stand in for unset values. investmentCode is set only in the "INSPD"
        // branch, so policy summaries select the first commerce type constant and all other
        // products the second.
        String investmentIdValue = StringUtils4.isNotEmpty(investmentId) ? investmentId : "";
        String investmentCodeValue = StringUtils4.isNotEmpty(investmentCode) ? investmentCode : "";
        String productCodeValue = StringUtils4.isNotEmpty(productCode) ? productCode : "";
        String tealiumCommerceType = StringUtils4.isNotEmpty(investmentCode) ? "DGB" : "DBID";
        String mateId = PreferenceUtils.getString(AppContext2.appContext, "MARKETINGID", "");

        // A new correlation id and the current access token go into the headers. Because
        // setUpFragmentUI builds the JSON once, every page load and retry reuses the same JSON.
        final java.util.Map<String, String> headers = ApiHeaders.policyHeaders(tealiumCommerceType,
                CorrelationIdGenerator.generateCorrelationId(),
                AnalyticsTracker.getSecureUrl(""), getAccessToken(),
                mateId, investmentIdValue, investmentCodeValue, productCodeValue);

        return gson2.toJson(headers);
    }

    /**
     * @return true - if error view is visible
     */
    public boolean isErrorVisible() {
        // Also false while the error layout is not bound.
        boolean isVisible = false;
        if (errorParentLayout != null) {
            isVisible = (errorParentLayout.getVisibility() == View.VISIBLE);
        }
        return isVisible;
    }

    /**
     * initialize components
     */
    @Override
    public void initViews() {
        // Reapplies the same toolbar setup that setUpFragmentUI performs.
        setupToolbar3();
    }

    /**
     * @param label - click label
     */
    public void trackButtonClick4(String label) {
        // The label is tracked against the current screen name.
        trackEvents(getScreenName(), "button click", label);
    }

    /**
     * show exit alert dialog
     */
    public void showExitDialog() {
        // This local variable shadows the pageType field and serves only for tracking the dialog
        // view.
        String pageType = getString(2131891034);
        trackAdobeAnalytic(pageType);

        showDialogWithCallbackId(-1, getString(2131887235), getString(2131887233),
                getString(2131887234), getString(2131887556), new DialogCallback() {

                    @Override
                    public void onPositiveClick() {
                        trackEvents(getString(2131891034), "button click",
                                getString(2131886295));
                        // The positive button leaves through exitFlow, while the negative button
                        // only records its click.
                        exitFlow();
                    }

                    @Override
                    public void onNegativeClick() {
                        trackEvents(getString(2131891034), "button click",
                                getString(2131886305));
                    }
                });
    }

    /**
     * @param view    - webview object
     * @param isError - flag to show the error view instead of the webview
     */
    public void toggleErrorView(WebView view, boolean isError) {
        // In the error case, progress is hidden only while attached to an activity. The non-error
        // case swaps the views back and leaves the progress indicator to onPageFinished.
        if (isError) {
            view.setVisibility(View.GONE);
            if (errorParentLayout != null) {
                String screenName = getScreenName();
                trackAdobeAnalytic(screenName);
                errorParentLayout.setVisibility(View.VISIBLE);
            }
            if (getActivity() != null) {
                hideProgress();
            }
        } else {
            view.setVisibility(View.VISIBLE);
            if (errorParentLayout != null) {
                errorParentLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * handle back button press
     */
    @Override
    public void handleBackPressed() {
        // track event
        trackButtonClick4(getString(("shelf".equalsIgnoreCase(productKey) || "policy-summary-details".equalsIgnoreCase(productKey)) ? 2131886279 : 2131886309));

        // handle back
        if (isEligibilityError && getActivity() instanceof DashBoardActivity) {
            // An eligibility error inside DashBoardActivity returns to the dashboard tab; inside
            // DeepLinkActivity with more than one back stack entry it returns through the deep
            // link; otherwise the base class handles one entry or fewer and clearFragments handles
            // more. Example: DashBoardActivity, no eligibility error, three entries, so
            // clearFragments runs.
            goBackToDashboard(false);
        } else if (getActivity() instanceof DeepLinkActivity && getBackStackCount(getFragmentManager()) > 1) {
            goBackToDashboard(true);
        } else {
            if (getBackStackCount(getFragmentManager()) <= 1) {
                super.handleBackPressed();
            } else {
                clearFragments(getFragmentManager());
            }
        }
    }

    /**
     * leave the flow as the back button does, without its click tracking (the exit dialog tracks
     * its own click)
     */
    private void exitFlow() {
        // Uses the same branches as handleBackPressed; a change to one set of rules needs the same
        // change in the other to keep the exit dialog and the back button consistent.
        if (isEligibilityError && getActivity() instanceof DashBoardActivity) {
            goBackToDashboard(false);
        } else if (getActivity() instanceof DeepLinkActivity && getBackStackCount(getFragmentManager()) > 1) {
            goBackToDashboard(true);
        } else {
            if (getBackStackCount(getFragmentManager()) <= 1) {
                super.handleBackPressed();
            } else {
                clearFragments(getFragmentManager());
            }
        }
    }

    /**
     * get page type
     *
     * @return page type
     */
    @Override
    public String getPageType() {
        String pageType;
        // A stored page type always wins. Otherwise "shelf" gives "" without an error and a
        // resource string with one; "policy-summary-details" gives itself or an error string; any
        // other key gives one of two resource strings unless the in-app browser flag is set.
        if (StringUtils4.isEmptyOrNull(this.pageType)) {
            if ("shelf".equalsIgnoreCase(productKey)) {
                pageType = selectByError(getString(2131887228), "");
            } else if ("policy-summary-details".equalsIgnoreCase(productKey)) {
                pageType = selectByError(getString(2131887225), productKey);
            } else if (!"shelf".equalsIgnoreCase(productKey) && !"policy-summary-details".equalsIgnoreCase(productKey) && !manulifeBrowser) {
                pageType = selectByError(getString(2131887227), getString(2131887226));
            } else if (manulifeBrowser) {
                pageType = "PRODUCT_LANDING_IN_APP_BROWSER_MANULIFE";
            } else {
                pageType = "";
            }
        } else {
            pageType = this.pageType;
        }

        return pageType;
    }

    /**
     * layout id of banca fragment
     *
     * @return layout resource id
     */
    @Override
    public int layoutId() {
        // Layout resource inflated for this fragment.
        return 2131558855;
    }

    /**
     * method on confirm click
     */
    @OnClick
    public void onConfirmClicked() {
        // track event
        trackButtonClick4(getString(2131887232));
        // prevent multiple calls under 1s
        if (injectScript && SystemClock.elapsedRealtime() - lastConfirmTime >= 1000) {
            // Every tap is tracked, but a retry runs only while injectScript is true and at least
            // 1000 ms have passed since the last accepted one. Example: taps at 5000 ms and 5600
            // ms, where only the first reloads; a tap at 6000 ms would reload again.
            lastConfirmTime = SystemClock.elapsedRealtime();
            // Clearing the flag before reloading lets onPageFinished swap the web view back in if
            // the retry succeeds.
            hasError = false;
            setUpWebView();
        }
    }

    /**
     * method on create
     *
     * @param savedInstanceState instance data
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Method to setup UI with data passed to fragment
     *
     * @param intent          - intent instance
     * @param savedInstance   - instance data
     * @param progressDialver - fragment view
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent,
                                @Nullable Bundle savedInstance,
                                @NonNull View progressDialver) {
        // init state
        hasError = false;
        // State is reset on each UI setup; the "shelf" default holds when there are no arguments
        // or readArguments does not replace it.
        injectScript = true;
        productKey = "shelf";

        // read arguments
        final Bundle bundle = getArguments();
        if (null != bundle) {
            readArguments(bundle);
        }

        // set url
        if (StringUtils4.isNotEmpty(initialUrl)) {
            url = initialUrl;
        } else {
            // The key is built as "banca-<productKey>", e.g. "banca-shelf" when no arguments are
            // given.
            url = AnalyticsTracker.getSecureUrlFor(String.format("%s-%s", "banca", productKey));
        }

        // setup error layout and toolbar
        setupErrorLayout();
        setupToolbar3();

        // analytics json
        if (StringUtils4.isNotEmpty(productKey) && !productKey.equalsIgnoreCase("shelf")) {
            // Only non-shelf products get headers for the injected script.
            analyticsJson = buildAnalyticsJson();
        }

        // setup webview
        setUpWebView();
    }

    /**
     * setting up web view
     */
    private void setUpWebView() {
        // Visitor info is appended unless the in-app browser flag is set; the flag is only set
        // after a page reports it, so it affects retries, not the first load.
        if (!manulifeBrowser) {
            Identity.appendVisitorInfoForURL(url, this::setUrl);
        }
        // Progress is shown before the connectivity check; when offline, toggleErrorView hides it
        // again. Text zoom is fixed at 100 percent, ignoring the system font scale.
        showProgress("");
        bancaWebView.getSettings().setTextZoom(100);

        // check for network connection
        if (NetworkUtils.getConnectionStatus(getContext()) == NetworkUtils.NOT_CONNECTED) {
            // show web view error
            toggleErrorView(bancaWebView, true);
        } else {
            // add web view url & configuration
            bancaWebView.setURL(url);
            // Each online setup installs a new client and registers a new WebConnector as
            // "android", so a retry replaces both.
            bancaWebView.setWebViewClient(new WebViewClient() {

                @Override
                public void doUpdateVisitedHistory(WebView view, String urlNew, boolean isReload) {
                    // Recording each visited URL makes a retry reload the current page.
                    url = urlNew;
                    // Analytics runs at most once per second and only while the fragment is
                    // attached; the timestamp is updated even when detached.
                    if (SystemClock.elapsedRealtime() - lastRefreshTime > 1000) {
                        if (isAdded()) {
                            AnalyticsTracker.callSa(new WeakReference<>((AppBaseActivity) getActivity()));
                        }
                        lastRefreshTime = SystemClock.elapsedRealtime();
                    }

                    // Any URL ending in "login", ignoring case, stops script injection and retries
                    // and leaves the page through back handling.
                    if (urlNew.toLowerCase().endsWith("login")) {
                        injectScript = false;
                        handleBackPressed();
                    }

                    // While the in-app browser flag is set, a completion URL containing both the
                    // partner marker and the completion path rebinds back to track the click and
                    // leave through the deep link, without the exit dialog.
                    if (manulifeBrowser && urlNew.toLowerCase().contains("/idn-partnership-web-app/completion") && urlNew.toLowerCase().contains("manulife")) {
                        if (mBtnBack != null) {
                            mBtnBack.setOnClickListener(v ->
                            {
                                //track event
                                trackEvents(getString(2131891033), "button click", getString(2131886309));
                                // go back via deeplink
                                goBackToDashboard(true);
                            });
                        }
                    }

                    super.doUpdateVisitedHistory(view, urlNew, isReload);
                }

                @Override
                public void onPageFinished(WebView view, String urlNew) {
                    // onPageFinished also fires after failed loads; hasError keeps the error view
                    // in that case.
                    super.onPageFinished(view, urlNew);
                    // hide progress bar once page load finished
                    if (getActivity() != null) {
                        hideProgress();

                    }

                    // show webview if no error occurred
                    if (!hasError) {
                        toggleErrorView(view, false);
                    }

                    // The analytics script is evaluated with the "root" target and analyticsJson;
                    // its result is ignored.
                    if (!injectScript) {
                        return;
                    }

                    // call sa json script
                    view.evaluateJavascript(WebConnector.buildScript("root",
                            analyticsJson), null);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Every error code sets the flag, but only timeout and host lookup swap in the
                    // error view at once; for other codes the flag alone keeps onPageFinished from
                    // showing the web view.
                    hasError = true;
                    if (errorCode == WebViewClient.ERROR_TIMEOUT
                            || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                        onLoadError(view);
                    }
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }

                @Override
                public void onReceivedHttpError(@NonNull WebView view, @NonNull WebResourceRequest request,
                                                @NonNull WebResourceResponse errorResponse) {
                    // Only errors for the main document or the current URL count; failures of
                    // images, scripts and other sub-resources are ignored.
                    if (request.getUrl().toString().equalsIgnoreCase(view.getUrl()) || request.isForMainFrame()) {
                        hasError = true;
                        onLoadError(view);
                    }
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedSslError(WebView view, @NonNull SslErrorHandler handler, SslError error) {
                    // The flag is set before the base handler runs, which by default cancels the
                    // load.
                    hasError = true;
                    if (error.getPrimaryError() >= SslError.SSL_NOTYETVALID
                            || error.getPrimaryError() <= SslError.SSL_MAX_ERROR) {
                        onLoadError(view);
                    }
                    super.onReceivedSslError(view, handler, error);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String urlStr) {
                    // The check uses contains rather than a prefix, so any URL containing "tel:"
                    // or "mailto:" is handed to the dialer or mail app, or to a chooser when none
                    // resolves; returning true stops the web view from loading it.
                    if (urlStr.contains("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(urlStr));
                        if (intent.resolveActivity((requireActivity()).getPackageManager()) != null) {
                            startActivity(intent);
                        } else {
                            startChooser(intent);
                        }
                        return true;
                    } else if (urlStr.contains("mailto:")) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse(urlStr));
                        if (intent.resolveActivity((requireActivity()).getPackageManager()) != null) {
                            startActivity(intent);
                        } else {
                            startChooser(intent);
                        }
                        return true;
                    }
                    // All other URLs are left to the web view to load.
                    return super.shouldOverrideUrlLoading(view, urlStr);
                }
            });

            // add javascript interface
            bancaWebView.addJavascriptInterface(new WebConnector(this), "android");
        }
    }

    /**
     * handle result sent by the web page
     *
     * @param o - json string for action
     */
    @Override
    public void onResult(String o) {
        // Parsing happens on the calling thread; handleAction touches views and fragments, so it
        // is posted to the UI thread. navUrl prefers the navigate URL and falls back to the
        // download URL when that is empty.
        final ActionModel actionModel = gson2.fromJson(o, ActionModel.class);
        ProductInfo productInfo = actionModel.getActionData();
        String navUrl = StringUtils4.isNotEmpty(productInfo.getNavigateUrl()) ? productInfo.getNavigateUrl() : productInfo.getmDownloadUrl();
        requireActivity().runOnUiThread(() -> handleAction(actionModel, productInfo, navUrl));
    }
}
