/*
 * Hosts the Maxi Pocket settings screen. It loads a web page in a custom WebView, injects a JSON
 * payload of pocket, account and header data into that page, and handles JSON action messages with
 * share and analytics steps. setUpFragmentUI reads the fragment arguments, picks the starting URL,
 * styles the toolbar, builds the payload and then configures the WebView. The WebViewClient keeps
 * currentUrl up to date as the page navigates and injects the payload after each load whose origin
 * matches the starting URL.
 */
package com.lorsatix.id.dbsdigibank.ui.multimaxipocket.managepocket;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lorsatix.ApiHeaders;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppContext2;
import com.lorsatix.ApiDataSource;
import com.lorsatix.CorrelationIdGenerator;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.Logger2;
import com.lorsatix.ResultCallback11;
import com.lorsatix.StringUtils2;
import com.lorsatix.WebConnector;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class MaxiPocketSettingWebFragment extends AppBaseFragment<ApiDataSource> implements ResultCallback11 {

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    @BindView(com.lorsatix.fd_manage.R.id.main_navbar)
    RelativeLayout rlToolbar;
    @BindView(com.lorsatix.ut_landing_extn.R.id.btnKasitoToolbar)
    ImageButton btnKasistoToolbar;

    /**
     * Toolbar title from the "title" argument; when it is null or empty, setUpToolbar shows a
     * fixed string resource instead.
     */
    private String title;
    /**
     * URL from the "URL" argument; when it is empty, setUpFragmentUI builds a default
     * manage-pocket URL.
     */
    private String initialUrl;
    /**
     * Starts as the initial URL and is then overwritten on every history update, so it holds the
     * page the WebView last navigated to.
     */
    private String currentUrl;
    private boolean jsInjectionEnabled;
    /**
     * Payload built by buildPocketJson only when pocketName is non-empty; otherwise it stays null.
     */
    private String pocketJson;

    private String pocketName;
    private String[] existingPocketNames;
    private String bankCode;
    private String accountNumber;
    private String bankName;

    @BindView(com.lorsatix.ut_landing_extn.R.id.wv_overview_container)
    DBSCustomWebview maxiPocketWebView;

    /**
     * elapsedRealtime of the last history update that was sent to analytics, used to limit those
     * calls to one per second.
     */
    private long lastUrlUpdateTime = 0;

    /**
     * Sets the window status bar to the given color resource; only the white resource also turns
     * on the light status bar flag, which draws dark icons.
     */
    public static void setStatusBarColor(WeakReference<? extends AppBaseActivity> weakReference, int i) {
        weakReference.get().getWindow().setStatusBarColor(ContextCompat.getColor(weakReference.get()
                .getApplicationContext(), i));

        if (i == com.lorsatix.fd_create.R.color.white)
            weakReference.get().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private void readArguments(Bundle arguments) {
        initialUrl = arguments.getString("URL");
        title = arguments.getString("title");
        pocketName = arguments.getString("pocketName");
        existingPocketNames = arguments.getStringArray("existingPocketNames");
        bankCode = arguments.getString("bankCode");
        accountNumber = arguments.getString("accountNumber");
        bankName = arguments.getString("bankName");
    }

    /**
     * Empty or null fields become "" before they go into the maps. The device headers are copied
     * in first, so a header key that matched "pocketName", "existingPocketNames" or "accountData"
     * would be overwritten by the later puts. The result is one flat Gson object with accountData
     * nested inside it.
     */
    private String buildPocketJson() {
        String pocketName = StringUtils2.isNotEmpty(this.pocketName) ? this.pocketName : "";
        String[] existingNames = this.existingPocketNames;
        String bankCode = StringUtils2.isNotEmpty(this.bankCode) ? this.bankCode : "";
        String accountNumber = StringUtils2.isNotEmpty(this.accountNumber) ? this.accountNumber : "";
        String bankName = StringUtils2.isNotEmpty(this.bankName) ? this.bankName : "";

        Map<String, String> accountData = new ConcurrentHashMap<>();
        accountData.put("bankCode", bankCode);
        accountData.put("accountNumber", accountNumber);
        accountData.put("bankName", bankName);

        // The marketing id is read from preferences and falls back to "" when it is not stored.
        String marketingId = PreferenceUtils.getPreferenceValue(AppContext2.context, "MARKETINGID", "");

        Map<String, String> headers = ApiHeaders
                .deviceHeaders("DBID", CorrelationIdGenerator.generateCorrelationId(), getAccessToken(), marketingId);
        Map<String, Object> fullJson = new ConcurrentHashMap<>();
        fullJson.putAll(headers);
        fullJson.put("pocketName", pocketName);
        fullJson.put("existingPocketNames", existingNames);
        fullJson.put("accountData", accountData);

        return gson.toJson(fullJson);
    }

    private void setUpToolbar() {
        try {
            rlToolbar.setBackgroundResource(com.lorsatix.fd_create.R.color.white);
            btnKasistoToolbar.setVisibility(View.GONE);
            tvToolbarTitle.setGravity(Gravity.CENTER);
            tvToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            navTitleContainer.setPadding(0, 0, 0, 0);
            // Uses the argument title when it is present; otherwise a fixed string resource.
            tvToolbarTitle.setText(StringUtils2.isEmptyOrNull(title) ? getString(2131892287) : title);
            mBtnBack.setImageResource(com.lorsatix.ut_landing_extn.R.drawable.ic_back_arrow_grey);
            setStatusBarColor(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_create.R.color.white);
        } catch (Exception e) {
            Logger2.printTrace(e);
        }
    }

    /**
     * Returns null when the URL or its scheme or host is missing. Otherwise it lowercases the
     * scheme and host and appends ":" and the port. Uri reports the port as -1 when the URL names
     * none, so a URL with an explicit :443 and one without a port produce different origins.
     */
    private static String originOf(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getHost() == null) {
            return null;
        }
        return uri.getScheme().toLowerCase(Locale.ROOT) + "://"
                + uri.getHost().toLowerCase(Locale.ROOT) + ":" + uri.getPort();
    }

    private void setUpWebView() {
        showProgress("");

        // The origin is taken once, from the URL the page starts at. Later navigation changes
        // currentUrl but not this value.
        final String expectedOrigin = originOf(currentUrl);
        maxiPocketWebView.getSettings().setTextZoom(100);
        maxiPocketWebView.setURL(currentUrl);

        maxiPocketWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                currentUrl = url;
                // Throttles analytics to once per second. With updates at 5000, 5600 and 6100 ms,
                // only the first and third are tracked, because 5600-5000 is not above 1000 and
                // 6100-5000 is. currentUrl is still updated on every call.
                if (SystemClock.elapsedRealtime() - lastUrlUpdateTime > 1000) {
                    if (isAdded())
                        AnalyticsTracker.callSa(new WeakReference<>((AppBaseActivity) getActivity()));
                    lastUrlUpdateTime = SystemClock.elapsedRealtime();
                }
                super.doUpdateVisitedHistory(view, url, isReload);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // The progress indicator is hidden only while an activity is attached. This runs
                // before the injection checks, so it happens on every finished load.
                if (getActivity() != null) {
                    hideProgress();
                }
                if (!jsInjectionEnabled) {
                    return;
                }
                String pageOrigin = originOf(url);
                // The payload goes only into pages whose scheme, host and port equal those of the
                // starting URL; other pages finish loading without it.
                if (pageOrigin == null || !pageOrigin.equals(expectedOrigin)) {
                    return;
                }
                final String injectScript = WebConnector.buildInjectScript("root", pocketJson);
                webView.evaluateJavascript(injectScript, null);
            }
        });

        // Exposes a WebConnector built with this fragment under the name "android" to page
        // scripts.
        maxiPocketWebView.addJavascriptInterface(new WebConnector(this), "android");
    }

    /**
     * Expects a JSON string with an "action" field. If parsing fails, action stays null and
     * nothing happens. Matching ignores case, and unknown actions are ignored.
     */
    @Override
    public void onResult(Object data) {
        String action = null;
        try {
            action = new JSONObject((String) data).getString("action");
        } catch (JSONException e) {
            Logger2.printTrace(e);
        }
        if (action != null) {
            if ("share".equalsIgnoreCase(action)) {
                doShareData();
            } else if ("systgrPocketDetailsChangeNameSuccessful".equalsIgnoreCase(action)) {
                trackEvents("MaxiPocketSettingWebViewScreen", "", "systgrPocketDetailsChangeNameSuccessful");
            } else if ("btnEditName".equalsIgnoreCase(action)) {
                trackAdobeAnalytic("MaxiPocketSettingPocketRename");
                trackEvents("MaxiPocketSettingWebViewScreen", "", "btnEditName");
            } else if ("btnConfirm".equalsIgnoreCase(action)) {
                trackEvents("MaxiPocketSettingPocketRename", "", "btnConfirm");
            }
        }
    }

    @Override
    public void initViews() {
        setUpToolbar();
    }

    @Override
    public void handleBackPressed() {
        trackEvents("MaxiPocketSettingWebViewScreen", "", "btnBack");
        // With one or no entries on the back stack, the base class handles back; otherwise every
        // fragment is cleared at once rather than only the top one being popped.
        if (getBackStackCount(getActivity().getSupportFragmentManager()) <= 1) {
            super.handleBackPressed();
        } else {
            clearFragments(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent. Its text is a formatted string resource filled with
     * other resources, the logged-in user's full name from the session's "digiSTLogin" response,
     * the account number and the bank code. The subject is another formatted resource with the
     * name.
     */
    public void doShareData() {
        String loginUserName = ((LoginResponse) sessionStore
                .get("digiSTLogin")).getFullName();

        Resources resources = getResources();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(
                Intent.EXTRA_TEXT,
                String.format(AnalyticsTracker.getStringSafe(new WeakReference<>(getResources()), 2131890694),
                        AnalyticsTracker.getStringSafe(new WeakReference<>(getResources()), 2131889535),
                        resources.getString(2131890712),
                        loginUserName,
                        getResources().getString(2131891732),
                        accountNumber, getResources().getString(2131887244), getResources().getString(2131887241), bankCode));
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT,
                String.format(AnalyticsTracker.getStringSafe(new WeakReference<>(getResources()), 2131890695),
                        loginUserName, resources.getString(2131892305)));

        try {
            startActivity(Intent.createChooser(intent,
                    resources.getString(2131892297)));
        } catch (ActivityNotFoundException anfe) {
            Logger2.errorChunked("FragmentHelper", "Failed with Exception - " + anfe.getLocalizedMessage());
        }

        // Tracked after the try block, so the share click is recorded even when no chooser could
        // be shown.
        trackEvents("MaxiPocketSettingWebViewScreen", "", "btnShare");
    }

    @Override
    public int layoutId() {
        return 2131559000;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The order matters. Arguments must be read before the URL choice and buildPocketJson use
     * them, and currentUrl and pocketJson must be set before setUpWebView captures the origin and
     * loads the page.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle extras, @NonNull View view) {
        jsInjectionEnabled = true;
        Bundle args = getArguments();
        if (args != null) {
            readArguments(args);
        }
        if (StringUtils2.isNotEmpty(initialUrl)) {
            currentUrl = initialUrl;
        } else {
            currentUrl = AnalyticsTracker.getSecureUrlFor(String.format(getString(2131890692), "multimaxi-pocket-manage/"));
        }
        setUpToolbar();
        if (StringUtils2.isNotEmpty(pocketName)) {
            pocketJson = buildPocketJson();
        }
        setUpWebView();
        trackAdobeAnalytic("MaxiPocketSettingWebViewScreen");
    }
}
