/*
 * Hosts a pocket-management web page inside a custom WebView and exchanges JSON with it in both
 * directions. setUpFragmentUI reads the fragment arguments, picks the page URL, builds a payload
 * from account fields, request headers and stored nicknames, then configures the WebView.
 * onPageFinished injects that payload with WebConnector.buildScript once a page has loaded.
 * Messages from the page come through the WebConnector registered as "android" and are routed by
 * onResult on their action field. A rename reported by the page updates pocketName and sets a flag
 * that onDetach uses to pass the new nickname to the presenter given to newInstance.
 */
package com.lorsatix

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.lorsatix.android.framework.data.network.MBBaseRequest
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment
import com.lorsatix.fd_create.view.DBSCustomWebview
import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject

class MaxiPocketSettingWebViewFragment : AppBaseFragment<ApiDataSource>(), ResultCallback11<String> {

    /**
     * Bound in onViewCreated. It must be set before setUpFragmentUI reaches setUpWebView.
     */
    private lateinit var maxiPocketWebView: DBSCustomWebview
    /**
     * Set once in setUpFragmentUI, then overwritten by doUpdateVisitedHistory with each URL the
     * page navigates to.
     */
    private lateinit var maxiPocketURL: String
    private lateinit var webPageTitle: String
    /**
     * Assigned only when pocketName is non-empty at setup, or on a btnEditName message. Readers
     * check isInitialized before using it.
     */
    private lateinit var jsonDataToReact: String
    /**
     * elapsedRealtime in milliseconds of the last analytics call. Starts at 0.
     */
    private var lastUpdateTime = 0L
    private lateinit var pocketName: String
    private lateinit var navigationUrl: String
    private var existingPocketNames: Array<String>? = null
    private lateinit var bankCode: String
    private lateinit var accountNumber: String
    private lateinit var bankName: String

    /**
     * Becomes true at the start of setUpFragmentUI. Until then, onPageFinished injects nothing.
     */
    private var dataReady = false
    private var webView: WebView? = null
    private lateinit var webConnector: WebConnector
    private lateinit var casaTransactionHistoryExtn: CasaHistoryPresenter
    /**
     * Set by a successful rename message and read in onDetach.
     */
    private var pocketNameChanged = false

    /**
     * Shows a progress indicator that onPageFinished and the three error callbacks hide. It
     * expects maxiPocketURL and webConnector to be set already, which setUpFragmentUI does before
     * calling it.
     */
    private fun setUpWebView() {
        showProgress("")
        maxiPocketWebView.let {
            // Fixes text zoom at 100 percent so the page text is not rescaled.
            it.settings.textZoom = 100
            it.setURL(maxiPocketURL)
            it.webViewClient = object : WebViewClient() {

                override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
                    maxiPocketURL = url

                    // Throttle analytics calls for rapid navigation changes
                    if (SystemClock.elapsedRealtime() - lastUpdateTime > 1000) {
                        if (isAdded)
                            AnalyticsTracker.callSa(WeakReference(activity as AppBaseActivity<*>?))
                        lastUpdateTime = SystemClock.elapsedRealtime()
                    }

                    super.doUpdateVisitedHistory(view, url, isReload)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    this@MaxiPocketSettingWebViewFragment.webView = view
                    super.onPageFinished(view, url)

                    if (activity != null) {
                        hideProgress()
                    }
                    // With no payload built yet (pocketName was empty at setup), the page gets
                    // nothing until a btnEditName message builds one.
                    if (!dataReady || !this@MaxiPocketSettingWebViewFragment::jsonDataToReact.isInitialized) return

                    val scriptTag = WebConnector.buildScript("root", jsonDataToReact)
                    view.evaluateJavascript(scriptTag) {
                        Logger6.info("MaxiPocketSettingWebViewFragment result : $it ")
                    }
                }

                // Calling super keeps the default WebViewClient behaviour, which cancels the load.
                // Here the indicator is only hidden.
                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    super.onReceivedSslError(view, handler, error)
                    if (activity != null) {
                        hideProgress()
                    }
                }

                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    if (activity != null) {
                        hideProgress()
                    }
                }

                override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    if (activity != null) {
                        hideProgress()
                    }
                }
            }

            // Page scripts reach webConnector under the name "android". It was built with this
            // fragment as its ResultCallback11.
            it.addJavascriptInterface(webConnector, "android")
        }
    }

    /**
     * Only navigationUrl falls back to empty. The other fields use string templates, so a missing
     * key gives the text "null" rather than an empty string.
     */
    private fun readArguments(args: Bundle) {
        navigationUrl = args.getString("URL") ?: ""
        webPageTitle = "${args.getString("title")}"

        pocketName = "${args.getString("pocketName")}"
        existingPocketNames = args.getStringArray("existingPocketNames")
        bankCode = "${args.getString("bankCode")}"
        accountNumber = "${args.getString("accountNumber")}"
        bankName = "${args.getString("bankName")}"
    }

    private fun buildAccountData(): Map<String, String> {
        val accountData = HashMap<String, String>()
        accountData["bankCode"] = bankCode
        accountData["accountNumber"] = accountNumber
        accountData["bankName"] = bankName
        return accountData
    }

    /**
     * The empty HashMap is replaced by deviceHeaders. Ten fields are then copied from a
     * ModifyPocketNameRequest, which is built only to read them. The map stays mutable because the
     * btnEditName branch adds X-CorrelationID.
     */
    private fun buildHeaders(): MutableMap<String, String> {
        var headers: MutableMap<String, String> = HashMap()
        val userMarketingId = PreferenceUtils.getPreferenceValue(AppContext2.context, "MARKETINGID", "")
        headers = ApiHeaders.deviceHeaders(
            "DGB",
            CorrelationIdGenerator.generateCorrelationId(),
            ApiHeaders.adobeId,
            userMarketingId
        )
        val request: MBBaseRequest = ModifyPocketNameRequest("deposit-accounts/modifyMaxiPocketName")
        headers["deviceId"] = request.deviceId
        headers["appID"] = request.appID
        headers["appVersion"] = request.appVersion
        headers["appver"] = request.appver
        headers["channel"] = request.channel
        headers["platform"] = request.platform
        headers["clientGUID"] = request.clientGUID
        headers["serviceID"] = request.serviceID
        headers["cacheid"] = request.cacheid
        headers["osName"] = request.osName
        return headers
    }

    /**
     * existingPocketNames comes from preferences2, not from the field read out of the arguments.
     * Gson writes the nested maps as objects, for example
     * {"pocketName":"Trip","accountData":{"bankCode":…},"Headers":{…},"baseUrl":…}.
     */
    private fun buildDataMap(
        pocketName: String,
        accountData: Map<String, String>,
        headers: Map<String, String>,
    ): Map<String, Any> {
        val dataMap = HashMap<String, Any>()
        dataMap["pocketName"] = pocketName
        dataMap["existingPocketNames"] = AnalyticsTracker.getMaxiPocketNicknames(preferences2)
        dataMap["accountData"] = accountData
        dataMap["Headers"] = headers
        dataMap["baseUrl"] = AnalyticsTracker.getSecureBaseUrl()
        return dataMap
    }

    private fun toJsonString(map: Map<String, Any>): String {
        return gson.toJson(map)
    }

    /**
     * Runs from initViews and again from setUpFragmentUI. Any exception, including reading
     * webPageTitle before readArguments has set it, is logged rather than rethrown.
     */
    override fun setupToolbar() {
        try {
            mainNavbar?.setBackgroundResource(com.lorsatix.fd_create.R.color.white)
            btn_kasisto?.visibility = View.GONE

            mTextTextView?.gravity = Gravity.CENTER
            mTextTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17f)
            navTitleContainer?.setPadding(0, 0, 0, 0)

            // Uses the default title resource when the argument title is empty or null.
            mTextTextView?.text = if (StringUtils2.isEmptyOrNull(webPageTitle)) getString(R.string.ebanking_webview_default_title) else webPageTitle

            mBtnBack?.setImageResource(com.lorsatix.ut_landing_extn.R.drawable.ic_back_arrow_grey)

            applyStatusBarColor(WeakReference(activity as AppBaseActivity<*>?), com.lorsatix.fd_create.R.color.white)
        } catch (e: Exception) {
            Logger6.error("Toolbar Exception: ${e.localizedMessage}")
            Logger2.printTrace(e)
        }
    }

    override fun layoutId(): Int = R.layout.activity_ebanking_detail

    override fun initViews() {
        setupToolbar()
    }

    /**
     * The WebView is found before super.onViewCreated. That way the field is set before any
     * base-class code that runs there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        maxiPocketWebView = view.findViewById(R.id.maxipocket_webview)
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The order matters: the arguments feed the URL and the payload, and both must exist before
     * setUpWebView loads the page.
     */
    override fun setUpFragmentUI(data: Intent, savedInstanceState: Bundle?, view: View) {
        dataReady = true

        arguments?.let { readArguments(it) }

        // A non-empty URL argument wins. Otherwise the endpoint format resource is filled with a
        // path segment and passed through getSecureUrlFor.
        maxiPocketURL = when {
            navigationUrl.isNotEmpty() -> navigationUrl
            "prod".equals("prod", true)
                    && "services/KGIDMB/".contains("KGIDCUG") -> {
                val urlFormat = resources.getString(R.string.maxi_pocket_setting_endpoint_format)
                AnalyticsTracker.getSecureUrlFor(String.format(urlFormat, "multimaxi-pocket-manage-cug/"))
            }

            else -> {
                val urlFormat = resources.getString(R.string.maxi_pocket_setting_endpoint_format)
                AnalyticsTracker.getSecureUrlFor(String.format(urlFormat, "multimaxi-pocket-manage/"))
            }
        }

        setupToolbar()

        if ("prod".equals("uat", true)) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // The payload is prebuilt only for a non-empty name. Otherwise onPageFinished skips
        // injection.
        if (pocketName.isNotEmpty()) {
            val accountData = buildAccountData()
            val headers = buildHeaders()

            jsonDataToReact = toJsonString(buildDataMap(pocketName, accountData, headers))
        }

        // An existing connector is reused, so the same object stays registered when the UI is set
        // up again on this instance.
        if (!this::webConnector.isInitialized) {
            webConnector = WebConnector(this)
        }

        setUpWebView()
        trackAdobeAnalytic("MaxiPocketSettingWebViewScreen")
    }

    override fun handleBackPressed() {
        trackEvents("MaxiPocketSettingWebViewScreen", "", "btnBack")
        // The !! throws if the fragment has no activity. With one or no back-stack entries the
        // default back runs. Otherwise all fragments are cleared.
        if (getBackStackCount(activity?.supportFragmentManager!!) <= 1) {
            super.handleBackPressed()
        } else {
            clearFragments(activity?.supportFragmentManager)
        }
    }

    /**
     * If the JSON cannot be parsed or has no action, action stays null and nothing happens.
     * Actions are compared ignoring case, and unknown ones are ignored.
     */
    override fun onResult(result: String) {
        var json: JSONObject? = null
        var action: String? = null

        try {
            json = JSONObject(result)
            action = json.getString("action")
        } catch (e: JSONException) {
            Logger6.error("JSON Exception: ${e.localizedMessage}")
            Logger2.printTrace(e)
        }

        if (action != null) {
            when {
                "share".equals(action, ignoreCase = true) -> {
                    doShareData()
                }
                "systgrPocketDetailsChangeNameSuccessful".equals(action, ignoreCase = true) -> {
                    trackEvents("MaxiPocketSettingWebViewScreen", "", "systgrPocketDetailsChangeNameSuccessful")
                    try {
                        // A missing actionData or missing field throws JSONException before the
                        // flag is set, so neither the flag nor the stored nickname changes.
                        val actionData = json?.getJSONObject("actionData")

                        val newPocketName = actionData?.getString("newPocketName")
                        val accountNumber = actionData?.getString("accountNumber")

                        if (newPocketName != null) pocketName = newPocketName
                        pocketNameChanged = true
                        AnalyticsTracker.updateMaxiNickname(preferences2, accountNumber, newPocketName)
                    } catch (e: JSONException) {
                        Logger6.error("JSON Exception: ${e.localizedMessage}")
                        Logger2.printTrace(e)
                    }
                }
                "btnEditName".equals(action, ignoreCase = true) -> {
                    trackAdobeAnalytic("MaxiPocketSettingPocketRename")
                    trackEvents("MaxiPocketSettingWebViewScreen", "", "btnEditName")

                    val accountData = buildAccountData()
                    // Rebuilds the payload with the current, possibly renamed, pocketName and a
                    // fresh correlation id under X-CorrelationID.
                    val headers = buildHeaders().apply {
                        put("X-CorrelationID", CorrelationIdGenerator.generateCorrelationId())
                    }
                    jsonDataToReact = toJsonString(buildDataMap(pocketName, accountData, headers))

                    Logger6.info("JSON DATA $jsonDataToReact")

                    // The WebView must be used on the UI thread, so injection is posted there
                    // rather than waiting for a page load.
                    activity?.runOnUiThread {
                        maxiPocketWebView.evaluateJavascript(WebConnector.buildScript("root", jsonDataToReact)) {
                            Logger6.info("MaxiPocketSettingWebViewFragment result : $it ")
                        }
                    }
                }
                "btnConfirm".equals(action, ignoreCase = true) -> {
                    trackEvents("MaxiPocketSettingPocketRename", "", "btnConfirm")
                }
            }
        }
    }

    /**
     * Requires a LoginResponse stored under digiSTLogin; the unchecked cast throws if it is
     * missing or of another type.
     */
    fun doShareData() {
        val loginResponse = preferences2.get("digiSTLogin") as LoginResponse

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        val shareTxt = resources.getString(R.string.maxi_pocket_setting_sharing_extra)
        // The eight values fill the placeholders of the sharing format resource in this order,
        // mixing name, account number and bank code with fixed strings.
        val shareFormat = String.format(
            shareTxt,
            resources.getString(R.string.maxi_brand_name),
            resources.getString(R.string.topdeps_PocketRatesAUDRENAME2),
            loginResponse.getFullName(),
            resources.getString(R.string.topdeps_PocketRatesAUDRENAME3),
            accountNumber,
            resources.getString(R.string.maxi_bankname_with_dash),
            resources.getString(R.string.maxi_bankname_with_space),
            bankCode
        )
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareFormat)
        sendIntent.type = "text/plain"
        val shareTxtEmail = resources.getString(R.string.maxi_pocket_setting_sharing_subject)
        val shareFormatEmail =
            String.format(shareTxtEmail, loginResponse.getFullName(), resources.getString(R.string.topdeps_PocketRatesAUDRENAME6))
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareFormatEmail)
        try {
            // A missing share target is logged. The share event is tracked either way.
            startActivity(Intent.createChooser(sendIntent, resources.getString(R.string.str_share_using)))
        } catch (e: ActivityNotFoundException) {
            Logger2.errorChunked("FragmentHelper", "Failed with Exception - ${e.localizedMessage}")
        }
        trackEvents("MaxiPocketSettingWebViewScreen", "", "btnShare")
    }

    override fun onDetach() {
        super.onDetach()
        // The nickname is pushed only after a rename and only when newInstance supplied the
        // presenter.
        if (pocketNameChanged && this::casaTransactionHistoryExtn.isInitialized)
            casaTransactionHistoryExtn.updateAccountNickname(pocketName)
    }

    companion object {

        /**
         * Returns a new instance of this fragment with the given arguments.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?, casaTransactionHistoryExtn: CasaHistoryPresenter): MaxiPocketSettingWebViewFragment =
            MaxiPocketSettingWebViewFragment().apply {
                // casaTransactionHistoryExtn is lateinit and set only here; a fragment restored
                // without newInstance skips the nickname update in onDetach.
                arguments = bundle
                this.casaTransactionHistoryExtn = casaTransactionHistoryExtn
            }

        /**
         * Applies the given status bar color. For white, the status bar icons are switched to the light status bar style.
         */
        fun applyStatusBarColor(appBaseActivity: WeakReference<AppBaseActivity<*>?>, i: Int) {
            val window = appBaseActivity.get()?.window
            if (window != null) {
                // The !! throws if the window exists but applicationContext is null. The color
                // resource is resolved against the application context.
                window.statusBarColor = appBaseActivity.get()?.applicationContext?.let {
                    ContextCompat.getColor(it, i)
                }!!
            }
            if (i == com.lorsatix.fd_create.R.color.white) {
                val view: View? = appBaseActivity.get()?.window?.decorView
                if (view != null) {
                    // This assignment replaces all other system UI flags rather than adding the
                    // light status bar flag to them.
                    view.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }
}
