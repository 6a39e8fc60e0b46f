/*
 * Hosts a Live Better web page inside a fragment and connects it to native screens.
 * setUpFragmentUI reads the arguments, picks the start URL, creates the bridge, styles the toolbar
 * and error layout, loads the page and registers for back stack changes. The page calls back
 * through the bridge object named "android" into this fragment's JsBridgeListener methods to open
 * links, share, track analytics, read or write the story cache, clear the first-time flag and go
 * back. The web view client tracks the current URL, pushes a small data JSON into each finished
 * page and swaps the page for the error layout on load failures. setUpToolbar and setUpWebView use
 * the views bound in onViewCreated, so those views must be bound first.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.livebetter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.lorsatix.AnalyticsManager
import com.lorsatix.DigibankUtils
import com.lorsatix.JavascriptBridge
import com.lorsatix.JavascriptUtils
import com.lorsatix.JsBridgeListener
import com.lorsatix.LiveBetterStoryModel
import com.lorsatix.Logger5
import com.lorsatix.Logger6
import com.lorsatix.MfeCoordinator
import com.lorsatix.ApiDataSource
import com.lorsatix.PreferenceUtils
import com.lorsatix.StringUtils4
import com.lorsatix.id.dbsdigibank.R
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity
import com.lorsatix.fd_create.view.DBSCustomWebview
import com.oblalio.dbsunittrustlanding.ui.fundslist.investbetter.InvestBetterAdobeModel as AnalyticsPageModel
import com.oblalio.dbsunittrustlanding.ui.fundslist.investbetter.InvestBetterShareModel as ShareData

import java.lang.ref.WeakReference
import java.util.HashMap

import javax.inject.Inject

class LiveBetterWebViewFragment() : AppBaseFragment<ApiDataSource>(), JsBridgeListener<String>, FragmentManager.OnBackStackChangedListener {

    /**
     * Set from the "isShowToolbar" argument; when false, setUpToolbar hides the navbar and
     * stretches the web view to full height.
     */
    private var isToolbarShown: Boolean = false
    /**
     * Chosen in setUpFragmentUI, then overwritten with every visited URL in
     * doUpdateVisitedHistory, so after navigation it holds the current page rather than the start
     * page.
     */
    private lateinit var liveBetterURL: String
    /**
     * Holds the JSON last pushed into the page after a load, for example {"isFirstTime":"true"}.
     */
    private var liveBetterData: String = ""
    /**
     * Stays empty when no "url" argument is given, which makes setUpFragmentUI fall back to the
     * default Live Better address.
     */
    private var initialUrl: String = ""
    /**
     * Also decides in backBtnPressed whether the back press is tracked as a stories button click.
     */
    private var toolbarTitle: String = ""
    /**
     * Time in elapsedRealtime milliseconds of the last callSA call; it is updated only when the
     * call is made.
     */
    private var lastNavigationTime: Long = 0
    private var currentWebView: WebView? = null

    /**
     * All these views are bound once in onViewCreated and reused if the view is created again.
     */
    private lateinit var liveBetterWebView: DBSCustomWebview
    private lateinit var clLiveBetter: ConstraintLayout
    private lateinit var errorParentLayout: ScrollView
    private lateinit var eBtnBack: ImageButton
    private lateinit var errorIcon: ImageView
    private lateinit var eTvTitle: TextView
    private lateinit var eTvDesc: TextView
    private lateinit var eBtnConfirm: Button
    private lateinit var eBtnCancel: Button

    /**
     * Used only by launchInvestBetter.
     */
    @Inject
    lateinit var mfeExtnManager: MfeCoordinator

    override fun layoutId() = R.layout.fragment_live_better_webview

    private fun openWebViewFragment(bundle: Bundle, url: String) {
        // Only the bank's own pages open here, beside the bridge; others go to the browser.
        if (!url.startsWith(DigibankUtils.buildUrl(""))) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return
        }
        // The new instance reads this bundle in readArguments, so its URL, toolbar flag and title
        // come from the caller.
        replaceFragment(R.id.content_frame, newInstanceWithArgs(bundle), this.getFragmentManagerSafe(), true, false, url)
    }

    private fun openDeepLink(code: String?) {
        // The code is put on the intent under the str_code key, and the same intent is kept in
        // sessionStore under "DEEPLINK_DATA" before DeepLinkActivity starts.
        val intent = Intent(activity, DeepLinkActivity::class.java)
        intent.putExtra(getString(R.string.str_code), code)
        sessionStore.putData("DEEPLINK_DATA", intent)
        startActivity(intent)
    }

    private fun setUpToolbar() {
        // Any exception is logged and ends the setup early, so the steps after the failing one,
        // including the error-layout texts, are not applied.
        try {
            val toolbarNav = mainNavbar
            toolbarNav?.setBackgroundResource(R.color.white)
            toolbarNav?.setPadding(32, 0, 0, 0)
            btn_kasisto?.visibility = View.INVISIBLE
            navTitleContainer?.gravity = Gravity.CENTER
            navTitleContainer?.setPadding(0, 0, 0, 0)
            val textText =  mTextTextView
            textText?.text = toolbarTitle
            textText?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // Only the default title gets the emoji icon; mutate gives this view its own drawable
            // state, so the black tint does not change other users of that drawable.
            if (getString(R.string.livebetter) == textText?.text) {
                textText?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_better_emoji, 0, 0, 0)
                textText?.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dimen_8)
                val drawables = textText?.compoundDrawables
                drawables?.firstOrNull()?.mutate()?.setTint(resources.getColor(R.color.black))
            }
            val btnBack = mBtnBack
            val backMargin = btnBack?.layoutParams as ViewGroup.MarginLayoutParams
            backMargin.setMargins(resources.getDimensionPixelSize(R.dimen.dimen_4), 0, 0, 0)
            btnBack?.layoutParams = backMargin
            btnBack?.setImageResource(R.drawable.ic_back_arrow_grey)
            btnBack?.setOnClickListener { backBtnPressed("") }
            // INVISIBLE keeps the navbar's space in the layout, and the web view is then resized
            // to the container's width and full height.
            if (!isToolbarShown) {
                toolbarNav?.visibility = View.INVISIBLE
                requireActivity().runOnUiThread {
                    liveBetterWebView.layoutParams = ConstraintLayout.LayoutParams(clLiveBetter.width, ConstraintLayout.LayoutParams.MATCH_PARENT)
                }
            }
            // The error layout is set up ahead of time: no back or cancel button, and the confirm
            // button acts like the back button.
            eBtnBack.visibility = View.GONE
            eBtnCancel.visibility =View.GONE
            eTvTitle.text = getString(R.string.str_error_page_online)
            eTvDesc.text = getString(R.string.str_live_better_error_desc)
            eBtnConfirm.text = getString(R.string.str_action_done)
            eBtnConfirm.setOnClickListener { backBtnPressed("") }
        } catch (e: Exception) {
            Logger6.error("Toolbar Exception: " + e.localizedMessage)
            Logger5.logException(e)
        }
    }

    /**
     * The screen name is the push-message string, a colon and pageName, and the hierarchy replaces
     * every colon with a bar. For example, pageName "home" gives "<prefix>:home" and then
     * "<prefix>|home".
     */
    private fun trackPage(analyticsPageModel: AnalyticsPageModel, isClick: Boolean) {
        val analyticModel = AnalyticsManager.Companion.getAnalyticsModel(getString(R.string.str_live_better_header))
        analyticModel.appScreeninfoCategory = analyticsPageModel.siteSection
        analyticModel.appScreeninfoSubcategory = analyticsPageModel.subSectionLevel2
        analyticModel.appScreeninfoSubsubcategory = analyticsPageModel.subSectionLevel3
        analyticModel.appScreeninfoPagetitle = analyticsPageModel.pageTitle
        analyticModel.appScreeninfoName = getString(R.string.str_live_better_push_message)+ String.format("%s%s", ":", analyticsPageModel.pageName)
        analyticModel.appScreeninfoHierarchy = analyticModel.appScreeninfoName?.replace(":", "|")
        analyticModel.appScreeninfoPagetype = analyticsPageModel.pageType
        // A click sends a button event with buttonName; a page view also sets the account type and
        // is sent through trackWithVbOnly.
        if (isClick) {
            trackEvents(analyticModel.appScreeninfoName, "button click", analyticsPageModel.buttonName, analyticModel.appScreeninfoName)
        } else {
            analyticModel.setAppUserAccounttype(accountType3)
            trackWithVbOnly(analyticModel.appScreeninfoName, analyticModel)
        }
    }

    private fun setUpWebView() {
        // The progress shown here is hidden in onPageFinished or in one of the error callbacks.
        showProgress("")
        liveBetterWebView.apply {
            // A text zoom of 100 keeps page text at its designed size, whatever the system font
            // scale.
            settings.textZoom = 100
            setURL(liveBetterURL)
            webViewClient = object : WebViewClient() {
                override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
                    liveBetterURL = url
                    // Debounce: history updates at 0 ms and 400 ms call callSA once; a further
                    // update at 1500 ms calls it again.
                    if (SystemClock.elapsedRealtime() - lastNavigationTime > 1000L) {
                        if (isAdded)
                            DigibankUtils.callSA(WeakReference(activity as AppBaseActivity<*>?))
                        lastNavigationTime = SystemClock.elapsedRealtime()
                    }

                    // Story pages get the status bar variant with the flag set to true; all other
                    // pages get it with the flag false.
                    if (liveBetterURL.contains("stories"))
                        DigibankUtils.setStatusBar(WeakReference(activity as AppBaseActivity<*>?), R.color.white, true)
                    else
                        DigibankUtils.setStatusBar(WeakReference(activity as AppBaseActivity<*>?), R.color.white, false)
                    super.doUpdateVisitedHistory(view, url, isReload)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // Pushed into the page after every finished load, so the page can read the
                    // first-time flag; it only runs while the fragment is added, because building
                    // the JSON reads preferences through the activity.
                    currentWebView = view
                    super.onPageFinished(view, url)
                    if (activity != null) hideProgress()
                    if (isAdded) {
                        liveBetterData = buildDataJson()
                        view.evaluateJavascript(JavascriptUtils.setAndroidJson(liveBetterData), { result ->
                            Logger6.info("LiveBetterWebViewFragment result : $result ")
                        })
                    }
                }

                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    // Only these three error codes switch to the error layout; any other code only
                    // hides the progress.
                    if (errorCode == WebViewClient.ERROR_UNSUPPORTED_SCHEME || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                        showErrorScreen()
                    }
                    if (activity != null) hideProgress()
                }

                override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // The error layout is shown only for the main frame, or when the failing
                    // request URL matches the current URL ignoring case; a failed image or script
                    // leaves the page visible.
                    if (request.url.toString().equals(view.url, true) || request.isForMainFrame){
                        showErrorScreen()
                    }
                    if (activity != null) hideProgress()
                }

                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    // The progress is hidden after the error layout in any case.
                    super.onReceivedSslError(view, handler, error)
                    if (error.primaryError >= 0 || error.primaryError <= 6) {
                        showErrorScreen()
                    }
                    if (activity != null) hideProgress()
                }
            }
            // The page reaches the bridge as window.android, and jsInterface must already exist
            // here, which setUpFragmentUI ensures by creating it before setUpWebView.
            addJavascriptInterface(jsInterface, "android")
        }
    }

    /**
     * Created once per fragment instance and kept when the view is created again.
     */
    private lateinit var jsInterface: JavascriptBridge

    override fun openInBrowser(jsonData: String?) {
        // The URL from the JSON goes through openWebViewFragment, so it opens either in a new
        // instance with the toolbar shown or in an external app.
        jsonData?.let {
            val data = gson.fromJson(jsonData, ShareData::class.java)
            val bundle = Bundle()
            bundle.putString("url", data.url)
            bundle.putBoolean("isShowToolbar", true)
            openWebViewFragment(bundle, data.url)
        }
    }

    override fun openStoryInWebView(jsonData: String?) {
        jsonData?.let {
            val data = gson.fromJson(jsonData, ShareData::class.java)
            val bundle = Bundle()
            bundle.putString("url", data.url)
            bundle.putBoolean("isShowToolbar", true)
            // The stories title later makes backBtnPressed send a back-button tracking event.
            bundle.putString("title", getString(R.string.str_live_better_stories))
            openWebViewFragment(bundle, data.url)
        }
    }

    override fun openDeeplinkInBrowser(jsonStr: String?) {
        jsonStr?.let {
            // Only the code field of the JSON is used.
            val data = gson.fromJson(jsonStr, ShareData::class.java)
            openDeepLink(data.code)
        }
    }

    override fun launchInvestBetter(jsonStr: String?) {
        // The argument is ignored; the target is the relative path from getInvestBetterUrl passed
        // through buildUrl, and nothing happens if getUtLandingLib returns null.
        mfeExtnManager.getUtLandingLib()?.launchInvestBetter(requireContext(),DigibankUtils.buildUrl(getInvestBetterUrl(
            requireContext()
        )))
    }

    override fun getViewedStoriesCache(jsonStr: String?) {
        // The cached JSON is parsed and serialised again, then posted to the web view and handed
        // to the page through window.resolve under the name getViewedStoriesCache.
        PreferenceUtils.getStringFromPref(activity,"_STORY_CACHE","")?.let{
            val data = gson.fromJson(it, LiveBetterStoryModel::class.java)
            if (isAdded) {
                activity?.runOnUiThread {
                    liveBetterWebView.post(ResolveJsRunnable(liveBetterWebView, "getViewedStoriesCache", gson.toJson(data)))
                }
            }
        }
    }

    override fun setViewedStoriesCache(jsonStr: String?) {
       jsonStr?.let {
            // Going through LiveBetterStoryModel means Gson stores only the fields that model
            // maps; other fields in the page's JSON are dropped.
            val storyModel = gson.fromJson(jsonStr, LiveBetterStoryModel::class.java)
           PreferenceUtils.saveStringToPref(
               activity,
               "_STORY_CACHE", gson.toJson(storyModel))
        }
    }

    override fun trackAAReactPage(jsonData: String?) {
        jsonData?.let {
            val data = gson.fromJson(it, AnalyticsPageModel::class.java)
            // A JSON value of null parses to null, and a missing or empty pageName ends the call
            // without tracking.
            data?.let { model ->
                if(StringUtils4.isEmptyOrNull(model.pageName))
                    return
                trackPage(model,false)
            }
        }
    }

    /**
     * Defaults to true until onFirstTimeDismissed saves false; the flag lives in preferences, so
     * it holds across fragment instances.
     */
    private fun isFirstTime(): Boolean =
        PreferenceUtils.getBooleanFromPref(
            activity,
            "firstTimeFlag",
            true
        )

    private fun buildDataJson(): String {
        val dataValue = HashMap<String, String>()
        // The flag is stored as a string, so the page receives "true" or "false" rather than a
        // JSON boolean.
        dataValue["isFirstTime"] = isFirstTime().toString()
        return gson.toJson(dataValue)
    }

    override fun onFirstTimeDismissed(jsonData: String?) {
        PreferenceUtils.saveBooleanToPref(activity,"firstTimeFlag", false)
    }

    /**
     * Also called with an empty string by the toolbar back button and the error layout's confirm
     * button.
     */
    override fun backBtnPressed(jsonStr: String?) {
        if (toolbarTitle == getString(R.string.str_live_better_stories))
            trackAAReactButton(gson.toJson(AnalyticsPageModel(pageName = getString(R.string.str_view_stories),
                buttonName = getString(R.string.aa_btnBack))))
        val fm = activity?.supportFragmentManager!!
        // With one entry or fewer the screen is left: DeepLinkActivity has its own exit, other
        // activities get handleBackPressed on the UI thread. With more entries, the fragments are
        // cleared instead.
        if (getBackStackCount(fm) <= 1) {
            if (activity is DeepLinkActivity)
                handleDeepLinkExit()
            else
                requireActivity().runOnUiThread {
                    handleBackPressed()
                }
        } else {
            clearFragments(activity?.supportFragmentManager)
        }
    }

    override fun shareStory(jsonData: String?) {
        jsonData?.let{
            val shareModel = gson.fromJson(jsonData, ShareData::class.java)
            // Without custom text, only the URL is shared; with it, for example "Read this" and
            // "u", the shared text is "Read this\nu".
            val intent =
                if (shareModel.customText.isEmpty())
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, shareModel.url)
                    }
                else
                    Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, shareModel.customText.plus("\n").plus(shareModel.url))
                    }
            // A null title lets the system chooser use its default heading.
            startActivity(Intent.createChooser(intent, null))
        }
    }

    class ResolveJsRunnable(private val webview: WebView, private val name: String, private val payload: String?) : Runnable {
        override fun run() {
            // The payload is inserted as is between single quotes, so the page gets it as a string
            // to parse; a null payload becomes the text null.
            val script = "window.resolve('$name','$payload')"
            webview.evaluateJavascript(script, ResolveResultCallback())
        }

        class ResolveResultCallback : ValueCallback<String> {
            override fun onReceiveValue(value: String) {
                // The log label is fixed to getViewedStoriesCache, whatever name the runnable
                // carries.
                Logger6.info("getViewedStoriesCache result : $value ")
            }
        }
    }

    override fun trackAAReactButton(jsonData: String?) {
        jsonData?.let{
            val data = gson.fromJson(it, AnalyticsPageModel::class.java)
            // Same checks as trackAAReactPage, but the model is tracked as a button click.
            data?.let { model ->
                if(StringUtils4.isEmptyOrNull(model.pageName))
                   return
                trackPage(model, true)
            }
        }
    }

     override fun setUpFragmentUI(data: Intent, savedInstanceState: Bundle?, v: View) {
         arguments?.let { readArguments(it) }

         // A URL passed in the arguments takes priority over the default Live Better address.
         liveBetterURL = when {
             initialUrl.isNotEmpty() -> initialUrl
             "services/KGIDMB/".contains("KGIDCUG") -> {
                 DigibankUtils.buildUrl(getString(R.string.str_service, "livebetter", "cug"))
             }
             else -> DigibankUtils.buildUrl("livebetter")
         }

         // Starts with the plain white status bar; doUpdateVisitedHistory switches variants once
         // pages load.
         DigibankUtils.setStatusBar(WeakReference(activity as AppBaseActivity<*>?), R.color.white, false)

         if ("prod".equals("uat", true)) {
             WebView.setWebContentsDebuggingEnabled(true)
         }

         // The guard keeps the existing bridge if this method runs again for the same instance.
         if (!::jsInterface.isInitialized) {
             jsInterface = JavascriptBridge(this)
         }

         setUpToolbar()
         setUpWebView()
         // Registered here and removed in onDetach.
         getFragmentManagerSafe().addOnBackStackChangedListener(this)
    }

     private fun readArguments(extras: Bundle) {
         // Missing keys give an empty URL, a hidden toolbar and the default livebetter title.
         initialUrl = extras.getString("url").orEmpty()
         isToolbarShown = extras.getBoolean("isShowToolbar")
         val dynamicTitle = extras.getString("title").orEmpty()
         val defaultTitle = getString(R.string.livebetter)
         toolbarTitle = dynamicTitle.ifEmpty { defaultTitle }
    }

    override fun onResume() {
        super.onResume()
        // Resets the status bar to the non-stories variant whenever the fragment resumes.
        DigibankUtils.setStatusBar(WeakReference(activity as AppBaseActivity<*>?), R.color.white, false)
    }

    override fun onBackStackChanged() {
        // Runs on any back stack change, so a resumed instance gets its status bar reset, for
        // example after a pushed instance is popped.
        if (isAdded && isResumed) {
            onResume()
        }
    }

    override fun onDetach() {
        // Pairs with the registration in setUpFragmentUI, so a detached instance stops reacting to
        // back stack changes.
        getFragmentManagerSafe().removeOnBackStackChangedListener(this)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are bound only once, the fragment may be re-attached from the back stack
        if (!::liveBetterWebView.isInitialized) {
            clLiveBetter = view.findViewById(R.id.livebetter_constraint_layout)
            liveBetterWebView = view.findViewById(R.id.livebetter_webview)
            errorParentLayout = view.findViewById(R.id.error_parent_layout)
            eBtnBack = view.findViewById(R.id.iv_back_error_dialog_white)
            errorIcon = view.findViewById(R.id.iv_error_dialog_white)
            eTvTitle = view.findViewById(R.id.tv_error_dialog_white_title)
            eTvDesc = view.findViewById(R.id.tv_error_dialog_white_desc)
            eBtnConfirm = view.findViewById(R.id.btn_error_dialog_white)
            eBtnCancel = view.findViewById(R.id.btn_error_dialog_grey)
        }
        // super runs after binding, so whatever it triggers sees the views already set.
        super.onViewCreated(view, savedInstanceState)
    }

    fun showErrorScreen() {
        // The navbar is made visible even when the toolbar was hidden, so the error layout always
        // has a navbar above it, and the screen is tracked as an error view.
        mainNavbar?.visibility = View.VISIBLE
        liveBetterWebView.visibility = View.GONE
        trackAdobeAnalytic(getScreenName())
        errorParentLayout.visibility = View.VISIBLE
        if (activity != null) hideProgress()
    }

    companion object {
        /**
         * With no arguments, the instance loads the default address with the toolbar hidden and
         * the default title.
         */
        @JvmStatic
        fun newInstance(): LiveBetterWebViewFragment = LiveBetterWebViewFragment()

        @JvmStatic
        fun newInstanceWithArgs(extras: Bundle?): LiveBetterWebViewFragment = LiveBetterWebViewFragment().apply {
            arguments = extras
        }

        @JvmStatic
        fun getInvestBetterUrl(context: Context): String =
            if ("services/KGIDMB/".contains("KGIDCUG")) {
                val service = context.getString(R.string.str_service, "livebetter", "cug")
                "livebetter/#/investbetter".replace("livebetter", service)
            } else
                "livebetter/#/investbetter"
    }
}
