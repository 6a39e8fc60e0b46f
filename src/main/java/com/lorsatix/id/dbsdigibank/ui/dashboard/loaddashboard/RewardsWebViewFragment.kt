/*
 * Hosts a rewards web page in a custom WebView and passes data both ways between the page and the
 * app. On setup the fragment reads its arguments, builds the rewards URL and its origin, and
 * serializes headers, filtered cards, customer name and version headers into propsJson. That JSON
 * is injected with a script from WebConnector each time a page on the rewards origin finishes
 * loading. The page answers through the "android" JavaScript interface with JSON messages that
 * onResult turns into navigation, logging, a redemption call through the presenter, or the rewards
 * listing. A redemption response rebuilds propsJson with the result and injects it again.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.lorsatix.AnalyticsTracker
import com.lorsatix.ApiHeaders
import com.lorsatix.AppContext2
import com.lorsatix.AppInfo
import com.lorsatix.CardRules
import com.lorsatix.ContextResponse
import com.lorsatix.Cards
import com.lorsatix.CustomerName
import com.lorsatix.PreferenceUtils
import com.lorsatix.Logger2
import com.lorsatix.Logger6
import com.lorsatix.RedemptionPayloadHolder
import com.lorsatix.RequestHeaders
import com.lorsatix.RewardsInquiryData
import com.lorsatix.RewardsRedemptionDetails
import com.lorsatix.RewardsRedemptionPresenter
import com.lorsatix.RewardsRedemptionRequest
import com.lorsatix.RewardsRedemptionView
import com.lorsatix.CardEventSource
import com.lorsatix.UrlParcelable
import com.lorsatix.WebConnector
import com.lorsatix.ResultCallback11
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.fd_create.R
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity
import com.lorsatix.fd_create.view.DBSCustomWebview
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CardBlockCodeResponse
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsListingFragment
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.model.RewardsRedemptionResponse

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

class RewardsWebViewFragment : AppBaseFragment<RewardsRedemptionPresenter>(), RewardsRedemptionView, ResultCallback11<String> {

    /**
     * Bound in onViewCreated only while uninitialized, so a later onViewCreated on the same
     * instance keeps the first reference.
     */
    private lateinit var rewardsWebView: DBSCustomWebview

    /**
     * Starts as the entry URL, then is replaced with every visited URL in doUpdateVisitedHistory,
     * so onResult checks the page currently shown.
     */
    private lateinit var rewardsURL: String

    /**
     * Parsed from the entry URL; only its scheme and host are used, and while it is null
     * isRewardsPage returns false.
     */
    private var rewardsOrigin: Uri? = null

    /**
     * elapsedRealtime in milliseconds of the last analytics call, used to allow at most one call
     * per second of history updates.
     */
    private var lastHistoryUpdateTime: Long = 0

    /**
     * The WebView passed to the most recent onPageFinished.
     */
    private var currentWebView: WebView? = null

    private lateinit var webConnector: WebConnector

    /**
     * Card passed in the arguments; when null, buildPropsJson falls back to every credit card read
     * from preferences.
     */
    private var selectedCard: RetrievePartyProductsLiteResponse.CreditCardDetl? = null

    private var isMoreMenuEntry: Boolean = false

    private var isDeepLinkEntry: Boolean = false

    /**
     * Last payload parsed from the page's redemption action; its info and detail are merged into
     * the props once the redemption response arrives.
     */
    private var redemptionData: RedemptionPayloadHolder? = null

    /**
     * Set by buildPropsJson; when true, setUpFragmentUI reports back to the activity instead of
     * loading the page.
     */
    private var noCards: Boolean = false

    /**
     * Deep link code that getEntrySource maps to a channel label.
     */
    private var deepLinkEntry: String? = null

    /**
     * Props JSON injected into the page; empty until setUpFragmentUI builds it.
     */
    private var propsJson: String = ""

    companion object {
        /**
         * The bundle becomes the fragment arguments, which initFromArguments reads in
         * setUpFragmentUI.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): RewardsWebViewFragment {
            val fragment = RewardsWebViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Compares scheme and host case-insensitively and ignores path, port and query, so a URL that
     * differs only in path matches while one with another scheme does not; a null URL or a URL
     * without a host gives false.
     */
    private fun isRewardsPage(url: String?): Boolean {
        val origin = rewardsOrigin ?: return false
        val page = url?.let { Uri.parse(it) } ?: return false
        return page.host != null &&
            page.host.equals(origin.host, true) &&
            page.scheme.equals(origin.scheme, true)
    }

    /**
     * Missing booleans default to false and a missing card or code leaves the field null.
     */
    private fun initFromArguments(bundle: Bundle) {
        selectedCard = bundle.getParcelable("selectedCard")
        isMoreMenuEntry = bundle.getBoolean("ISMOREMENU_ENTRY", false)
        isDeepLinkEntry = bundle.getBoolean("ISDEEPLINK_ENTRY", false)
        deepLinkEntry = bundle.getString("DEEPLINK_ENTRY")
    }

    /**
     * Copies each value from the rewards header map into RequestHeaders, where a missing key
     * yields null; the Adobe id is filled from accessToken.
     */
    private fun buildRequestHeaders(): RequestHeaders {
        val headers = ApiHeaders.getRewardsWebPageHeader()
        return RequestHeaders().apply {
            setDeviceMake(headers["deviceMake"])
            setDeviceModel(headers["deviceModel"])
            setDeviceUuid(headers["deviceUuid"])
            setAdobeId(accessToken)
            setAppVersion(headers[AppInfo.APP_VERSION_HEADER])
            setAuthType(headers["authType"])
            setAuthorization(headers["Authorization"])
            setChannelId(headers["channelId"])
            setClientId(headers["clientId"])
            setClientIpAddress(headers["clientIpAddress"])
            setContentType(headers["Content-Type"])
            setOsName(headers["osName"])
            setOsVersion(headers["osVersion"])
            setXVersion(headers["X-Version"])
            setAppVersion(headers["appVersion"])
            setActionId(headers["actionId"])
            // The same label is also sent with the redemption call in onResult.
            setEntryJourney(getEntrySource())
            val androidId = android.provider.Settings.System.getString(
                AppContext2.context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }
    }

    /**
     * Example: a deep link entry with code "CC123EM985" gives "Email", any other non-null code
     * except "CC123PH987" gives "Push Notification", and a non deep link entry or a null code
     * gives "On Demand".
     */
    private fun getEntrySource(): String {
        return when {
            isDeepLinkEntry && deepLinkEntry != null -> {
                when (deepLinkEntry) {
                    "CC123PH987" -> "SMS"
                    "CC123EM985" -> "Email"
                    else -> "Push Notification"
                }
            }
            else -> "On Demand"
        }
    }

    /**
     * Both branches open the dashboard and finish the activity; only an entry through
     * DeepLinkActivity clears the session first.
     */
    private fun finishToDashboard() {
        if (activity is DeepLinkActivity) {
            preferences.clearSession()
            navigateTo(DashBoardActivity::class.java)
            activity?.finish()
        } else {
            navigateTo(DashBoardActivity::class.java)
            activity?.finish()
        }
    }

    /**
     * The progress shown here is hidden by onPageFinished or by one of the error callbacks.
     */
    private fun setUpWebView() {
        showProgress("")
        // A text zoom of 100 keeps the page's text size independent of the system font scale.
        rewardsWebView.settings.textZoom = 100
        rewardsWebView.setURL(rewardsURL)
        rewardsWebView.webViewClient = object : WebViewClient() {
            // Example of the throttle: with the last call at 4500 ms, an update at 5000 ms skips
            // analytics (500 is not above 1000), while one at 5600 ms fires and resets the
            // timestamp.
            override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
                with(this@RewardsWebViewFragment) {
                    rewardsURL = url
                    if (SystemClock.elapsedRealtime() - lastHistoryUpdateTime > 1000L) {
                        // Analytics only runs while the fragment is attached, since it needs the
                        // hosting activity.
                        if (isAdded) {
                            AnalyticsTracker.callSa(WeakReference(activity as AppBaseActivity<*>?))
                        }
                        lastHistoryUpdateTime = SystemClock.elapsedRealtime()
                    }
                    super.doUpdateVisitedHistory(view, url, isReload)
                }
            }

            // Injection happens only on the rewards origin, so the props, which include the
            // Authorization header, go only to pages on that scheme and host; the script result is
            // only logged.
            override fun onPageFinished(view: WebView, url: String) {
                currentWebView = view
                super.onPageFinished(view, url)
                with(this@RewardsWebViewFragment) {
                    if (activity != null) {
                        hideProgress()
                    }
                    if (isRewardsPage(url)) {
                        val script = WebConnector.buildScript("root", propsJson)
                        view.evaluateJavascript(script, object : ValueCallback<String> {
                            override fun onReceiveValue(value: String?) {
                                Logger6.info("RewardsWebViewFragment result : $value ")
                            }
                        })
                    }
                }
            }

            // Every error callback only hides progress; the activity check skips this once the
            // fragment is detached.
            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) {
                with(this@RewardsWebViewFragment) {
                    if (activity != null) {
                        hideProgress()
                    }
                }
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                with(this@RewardsWebViewFragment) {
                    if (activity != null) {
                        hideProgress()
                    }
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                super.onReceivedSslError(view, handler, error)
                with(this@RewardsWebViewFragment) {
                    if (activity != null) {
                        hideProgress()
                    }
                }
            }
        }

        // The page reaches WebConnector as window.android; the connector is built with this
        // fragment, which implements ResultCallback11 and receives the page's messages in
        // onResult.
        rewardsWebView.addJavascriptInterface(webConnector, "android")
    }

    /**
     * Builds the props from headers, the cards kept by presenter.filterCards, cached CMS accounts,
     * the customer's full name, rewards version headers, the marketing id and the deep link flag,
     * and sets noCards as a side effect.
     */
    private fun buildPropsJson(response: RewardsRedemptionResponse? = null): String {
        val headers = buildRequestHeaders()
        var selectedCards = selectedCard?.let { listOf(it) }
        if (selectedCards == null) {
            selectedCards = CardRules.getCreditCardDetls2(preferences)
        }
        val filteredCards = presenter.filterCards(selectedCards ?: emptyList())
        noCards = filteredCards == null || filteredCards.isEmpty()
        val cms = preferences.getCachedResponse("lending/cards/rewards") as CardEventSource
        val cardObj = Cards(cms.cmsAccounts, filteredCards)
        val customer = CustomerName(loginResponse.fullName)
        val versionHeaders = ApiHeaders.rewardsVersionHeaders()
        val rewardsVersionHeaders = RewardsInquiryData(
            versionHeaders["X-Version Rewards"],
            versionHeaders["X-Version Enquiry"]
        )
        var props:ContextResponse = ContextResponse(headers, cardObj, customer, rewardsVersionHeaders)
        props.setMarketingCloudId(PreferenceUtils.getStoredValue(context2,
            "MARKETINGID"))
        props.setDeepLinkFlow(isDeepLinkEntry)

        // The redemption result is added only when a response and a stored payload both exist;
        // otherwise the props match the initial ones.
        if (response != null && redemptionData != null) {
            val redemptionPayload = redemptionData?.redemptionPayload
            if (redemptionPayload != null) {
                props.setRedemptionRes(
                    RewardsRedemptionDetails(
                        response,
                        redemptionPayload.redemptionInfo,
                        redemptionPayload.redemptionDetail
                    )
                )
            }
        }

        return gson.toJson(props)
    }

    /**
     * With more than one fragment on the back stack the fragments are cleared; otherwise base
     * handling applies.
     */
    override fun handleBackPressed() {
        trackEvents("RewardsRedemptionWebViewScreen", "", "btnBack")
        if (activity?.supportFragmentManager?.let { getBackStackCount(it) }!! > 1) {
            clearFragments(activity?.supportFragmentManager)
        } else {
            super.handleBackPressed()
        }
    }

    /**
     * Any non-null response is treated as a redemption response.
     */
    override fun handleResponse(response: BaseResponse?) {
        response?.let { onRedemptionResponse(it as RewardsRedemptionResponse) }
    }

    override fun layoutId(): Int {
        return R.layout.rewards_webview_ui
    }

    /**
     * Messages are ignored until rewardsURL is set and unless the current page is on the rewards
     * origin.
     */
    override fun onResult(value: String) {
        if (!this::rewardsURL.isInitialized || !isRewardsPage(rewardsURL)) {
            return
        }
        var action: String? = null
        var actionData: String? = null
        try {
            // Both keys are read with getString, so {"action":"navigateBack"} sets action, throws
            // on actionData, logs the error and still navigates back with actionData null.
            val rootObject = JSONObject(value)
            action = rootObject.getString("action")
            actionData = rootObject.getString("actionData")
        } catch (e: JSONException) {
            Logger6.error("JSON Exception: " + e.localizedMessage)
            Logger2.printTrace(e)
        }
        // Matching is case-insensitive, and an unknown action is ignored.
        if (action != null) {
            when {
                "navigateBack".equals(action, true) -> {
                    handleBackPressed()
                }
                "navigateActionToPwebInstantRewards".equals(action, true) -> {
                    actionData?.let {
                        val urlParcelable =
                            gson.fromJson(it, UrlParcelable::class.java)
                        // The URL from the page's UrlParcelable opens outside this WebView.
                        AnalyticsTracker.openInChromeOrChooser(context, urlParcelable.url)
                    }
                }
                "printMfeLogInNativeAction".equals(action, true) -> {
                    actionData?.let { Logger6.debug("React Response: $it") }
                }
                "navigateNativeChatBot".equals(action, true) -> onLaunchKasisto()
                "navigateBackToDashboard".equals(action, true) -> finishToDashboard()
                "navigateToNativeTransactionRewardsRedemption".equals(action, true) -> {
                    actionData?.let {
                        // The payload is kept for onRedemptionResponse; the call is made only when
                        // it has a redemption detail, which is sent as a JSON string.
                        redemptionData =
                            gson.fromJson(it, RedemptionPayloadHolder::class.java)
                        if (redemptionData?.redemptionPayload != null && redemptionData?.redemptionPayload?.redemptionDetail != null) {
                            val request = RewardsRedemptionRequest().apply {
                                setRewardsRedemptionDetail(gson.toJson(redemptionData?.redemptionPayload?.redemptionDetail))
                            }
                            presenter.redeemRewards(
                                request,
                                getEntrySource(),
                                accessToken ?: ""
                            )
                        }
                    }
                }
                "navigateRewardsRedemption".equals(action, true) -> {
                    actionData?.let {
                        // The card from the page is stored in preferences under the action name
                        // before checking its block codes.
                        val creditCardDetl = gson.fromJson(it, RetrievePartyProductsLiteResponse.CreditCardDetl::class.java)
                        Logger6.error("JSON CreditCard: $creditCardDetl")
                        preferences.put("navigateRewardsRedemption", creditCardDetl)
                        var args = Bundle()
                        args.putBoolean("isRewardsRedemptionFlow", true)
                        var response: CardBlockCodeResponse =
                            presenter.findBlockCodeCardById(creditCardDetl.crCardID)

                        // The listing opens only when ccRewardsRedemptions equals "0" and
                        // areBothCodesEmpty accepts the card's status codes; every other case
                        // falls through to the error toast, and the return skips it.
                        if (response.ccRewardsRedemptions != null && response.ccRewardsRedemptions == "0") {
                            if (CardRules.areBothCodesEmpty(creditCardDetl!!.cardStatus, creditCardDetl.cardAcctStatus)) {
                                var rewardsListingFragment: RewardsListingFragment =
                                    RewardsListingFragment.newInstance(args)
                                addFragmentWithBackStack(
                                    R.id.content_frame,
                                    rewardsListingFragment, fragmentManager!!, true, false)
                                return
                            }
                        }
                        showToastMessage(
                            getString(R.string.error_rewards_redemption_title),
                            getString(R.string.error_rewards_redemption_message)
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!this::rewardsWebView.isInitialized) {
            rewardsWebView = view.findViewById(R.id.rewards_webview)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun setUpFragmentUI(data: Intent, bundle: Bundle?, view: View) {
        arguments?.let { initFromArguments(it) }

        // The first branch is taken; the path segment is "InstantRewards-cug/" only when the
        // service path contains "KGIDCUG", which "services/KGIDMB/" does not, so "InstantRewards/"
        // is formatted into the resource string.
        if ("prod".equals("prod", true)) {
            rewardsURL = AnalyticsTracker.createURLWithoutPath(
                String.format(
                    resources.getString(2131891845),
                    "services/KGIDMB/".contains("KGIDCUG", false).let {
                        if (it) "InstantRewards-cug/" else "InstantRewards/"
                    }
                )
            )
        } else {
            rewardsURL = AnalyticsTracker.createURLWithoutPath(
                String.format(
                    resources.getString(2131891845), "232InstantRewards/"
                )
            )
        }

        rewardsOrigin = Uri.parse(rewardsURL)

        propsJson = buildPropsJson()

        if ("prod".equals("uat", true)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        if (!this::webConnector.isInitialized) {
            webConnector = WebConnector(this)
        }
        // With no eligible cards the page is not loaded and the host gets onActivityResult with
        // request code 1113 and RESULT_OK; any host other than DeepLinkActivity is cast to
        // DashBoardActivity.
        if (noCards) {
            if (activity is DeepLinkActivity) {
                (activity as DeepLinkActivity).onActivityResult(
                    1113, Activity.RESULT_OK, null
                )
            } else {
                (activity as DashBoardActivity).onActivityResult(
                    1113,
                    Activity.RESULT_OK,
                    null
                )
            }
        } else {
            setUpWebView()
            trackAdobeAnalytic("RewardsRedemptionWebViewScreen")
        }
    }

    override fun onRewardsRedeemed(rewardsRedemptionResponse: RewardsRedemptionResponse?) {
        onRedemptionResponse(rewardsRedemptionResponse)
    }

    /**
     * propsJson is rebuilt from the response and injected on the UI thread only if the WebView
     * shows the rewards origin; otherwise the updated JSON is injected at the next onPageFinished
     * on that origin.
     */
    fun onRedemptionResponse(response: RewardsRedemptionResponse?) {
        propsJson = buildPropsJson(response)
        with(this@RewardsWebViewFragment) {
            activity?.runOnUiThread {
                if (isRewardsPage(rewardsWebView.url)) {
                    val script = WebConnector.buildScript("root", propsJson)
                    rewardsWebView.evaluateJavascript(script, object : ValueCallback<String> {
                        override fun onReceiveValue(value: String?) {
                            Logger6.info("RewardsWebViewFragment result : $value")
                        }
                    })
                }
            }
        }
    }
}
