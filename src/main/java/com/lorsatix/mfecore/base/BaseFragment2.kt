/*
 * Base for fragment screens that inflate a subclass layout, forward analytics calls to an
 * app-level contract fetched in onAttach, show one progress dialog in the host's fragment manager,
 * and show a generic error dialog on failure. onViewCreated wires optional back and chat buttons
 * to the app-level provider, which may be null, in which case only the tracking and finishing
 * happen. Calls that use activity!! or requireFragmentManager need the fragment to be attached.
 */
package com.lorsatix.mfecore.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.annotation.NonNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.lorsatix.digiprime.ui.primedialog.PrimeErrorDialogModel as ErrorDialogModel
import com.lorsatix.LoadingDialogFragment
import com.lorsatix.Logger6
import com.lorsatix.PrimeErrorSupportDialogFragment2
import com.lorsatix.digiRM.DigiRm
import com.lorsatix.digiRM.R
import com.lorsatix.digiRM.adobe.DigiRmMFEAnalyticsContract
import com.lorsatix.digiRM.util.LifecycleListener
import com.lorsatix.digiRM.util.RmConstants

abstract class BaseFragment2  : Fragment(), DigiRmMFEAnalyticsContract {
    private var mProgressDialog: LoadingDialogFragment? = null
    private var digiRmMFEAnalyticsContract: DigiRmMFEAnalyticsContract? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = context.applicationContext

        digiRmMFEAnalyticsContract =  DigiRm.get(app).digiPrimeMFEAnalyticsContract
    }

    val className: String
        get() = this.javaClass.simpleName


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflating with attachToRoot false lets the fragment manager add the view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    protected abstract fun getLayoutId(): Int
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }


    open fun setLifecycleListener(lifecycleListener: LifecycleListener?) {
        // Same rule as in the dialog base: the host must be a BaseActivity2 or absent, otherwise
        // the cast throws.
        val act = activity as BaseActivity2?
        act?.lifecycleListener = lifecycleListener
    }


    /**
     * Guarded like the activity version, so only one dialog shows at a time. It is added to the
     * host activity's fragment manager, so the host must be attached or activity!! throws.
     */
    open fun showProgress(message: String) {
        if (mProgressDialog != null) {
            return
        }
        Logger6.log("Show mProgressDialog")
        mProgressDialog = LoadingDialogFragment.newInstance(message)
        mProgressDialog?.isCancelable = false
        mProgressDialog?.show(activity!!.supportFragmentManager, "progress")
    }


    /**
     * The response code and throwable are not used, so every failure shows the same title,
     * description and OK label from resources.
     */
    open fun onFailure(responseCode: Int, throwable: Throwable) {
        val errorDialogModel = ErrorDialogModel()

            errorDialogModel.title = getString(R.string.rm_error_title)
            errorDialogModel.description = getString(R.string.rm_error_desc)
            errorDialogModel.confirmLabel = this.getString(R.string.ok)
            errorDialogModel.setHandleDismiss(true)

        val newFragment: DialogFragment = PrimeErrorSupportDialogFragment2.newInstance(
            this,
            100,
            errorDialogModel
        )
        newFragment.show(requireFragmentManager(), PrimeErrorSupportDialogFragment2.TAG)


    }


    open fun dismissProgress() {
        try {
            if (mProgressDialog != null) {
                // If dismissing throws, the exception is logged and mProgressDialog stays set, so
                // later showProgress calls are ignored.
                mProgressDialog?.dismissAllowingStateLoss()
                mProgressDialog = null
                Logger6.log("dismissed mProgressDialog")
            }
        } catch (e: Exception) {
            Logger6.log("No UI to dismiss" + e.message)

        }
    }

    override fun trackAdobeAnalytic(@NonNull pageName: String) {
        digiRmMFEAnalyticsContract?.trackAdobeAnalytic(pageName)
    }

    override fun trackAdobeAnalyticSpecific(pageName: String, pageId: String) {
        // Unlike the dialog base, this override logs the page id and forwards both values.
        Log.e("BACKGROUND_AA", "MFE triggered " + pageId)
        digiRmMFEAnalyticsContract?.trackAdobeAnalyticSpecific(pageName, pageId)
    }

    override fun trackEvents(eventName: String, action: String, label: String) {
        digiRmMFEAnalyticsContract?.trackEvents(eventName, action, label)
    }

    override fun trackAdobeAnalytic(pageName: String, dynamicTagging: Map<String, String>) {
        digiRmMFEAnalyticsContract?.trackAdobeAnalytic(pageName, dynamicTagging)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val backBtn = view?.findViewById<View>(R.id.backBtn)

        if (backBtn != null) {
            backBtn.setOnClickListener {
                // A tap first asks the provider, if any, to navigate to the base app, then records
                // the click and finishes the host activity.
                val digiRmMFEProvider = DigiRm.get(activity!!).digiRmMFEProvider
                digiRmMFEProvider?.navigateToBaseApp()
                trackEvents(className,  RmConstants.ctaButtonclick,getString(R.string.aa_close))
                    activity?.finish()
            }
        }
        // requireView() returns this same view. findViewById returns null when the layout has no
        // chatBtn, so the button is optional.
        val chatBtn = requireView().findViewById<ImageButton>(R.id.chatBtn)
        if (chatBtn != null) {
            chatBtn.setOnClickListener{
                // The click is recorded before launchKasisto is requested, and nothing else
                // happens if the provider is null.
                trackEvents(className,  RmConstants.ctaButtonclick,getString(R.string.rm_existing_appointment_fragment_chat_btn))
                val digiRmMFEProvider = DigiRm.get(activity!!).digiRmMFEProvider
                digiRmMFEProvider?.launchKasisto()
            }
        }
    }

}
