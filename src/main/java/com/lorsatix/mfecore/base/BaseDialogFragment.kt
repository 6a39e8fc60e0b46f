/*
 * Base for full-screen dialog fragments that inflate a subclass layout, forward analytics calls to
 * an app-level contract, and close the host activity from an optional back button. onAttach
 * fetches the contract from the application's DigiRm instance, so tracking calls made before
 * attach are dropped by the null-safe calls. onCreate applies a full-screen style, onCreateDialog
 * removes the title, and onResume stretches the window to match its parent each time the dialog
 * resumes.
 */
package com.lorsatix.mfecore.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.NonNull
import androidx.fragment.app.DialogFragment
import com.lorsatix.digiRM.DigiRm
import com.lorsatix.digiRM.R
import com.lorsatix.digiRM.adobe.DigiRmMFEAnalyticsContract
import com.lorsatix.digiRM.util.LifecycleListener
import com.lorsatix.digiRM.util.RmConstants

abstract class BaseDialogFragment : DialogFragment(), DigiRmMFEAnalyticsContract {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = context.applicationContext

        digiRmMFEAnalyticsContract =  DigiRm.get(app).digiPrimeMFEAnalyticsContract
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RMFullScreenDialog)
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature must run before the dialog's content is set, which is why it is done here
        // rather than in onResume.
        val window = dialog.window!!
        window.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return this.layoutInflater.inflate(getLayoutId(), null)

    }

    protected abstract fun getLayoutId(): Int

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        Log.e("LifeCycle", "Resume $className")
        // Runs on every resume, before super. The dialog and its window must already exist, which
        // holds after onCreateDialog.
        val dialog = dialog
        val window = dialog!!.window
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog.window!!.attributes = params as WindowManager.LayoutParams
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        Log.e("LifeCycle", "Start $className")
    }

    override fun onStop() {
        super.onStop()
        Log.e("LifeCycle", "Stop $className")
    }

    open fun setLifecycleListener(lifecycleListener: LifecycleListener?) {
        // The host must be a BaseActivity2 or absent, because the nullable cast passes null
        // through but throws for any other activity type. The listener is stored on the activity,
        // whose shared start counter decides when it is called.
        val act = activity as BaseActivity2?
        if (act != null) {
            act.lifecycleListener = lifecycleListener
        }
    }

    private var digiRmMFEAnalyticsContract: DigiRmMFEAnalyticsContract? = null

    override fun trackAdobeAnalytic(@NonNull pageName: String) {
        digiRmMFEAnalyticsContract?.trackAdobeAnalytic(pageName)
    }

    override fun trackAdobeAnalyticSpecific(pageName: String, pageId: String) {
    }

    override fun trackEvents(eventName: String, action: String, label: String) {
        digiRmMFEAnalyticsContract?.trackEvents(eventName, action, label)
    }

    override fun trackAdobeAnalytic(pageName: String, dynamicTagging: Map<String, String>) {
        digiRmMFEAnalyticsContract?.trackAdobeAnalytic(pageName, dynamicTagging)
    }

    val className: String
        get() = this.javaClass.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back button is optional in the layout. When it is present, a tap records a click
        // event named after the concrete class and finishes the whole host activity, not just this
        // dialog.
        val backBtn = view?.findViewById<View>(R.id.backBtn)

        if (backBtn != null) {
            backBtn.setOnClickListener{
                trackEvents(className,  RmConstants.ctaButtonclick,getString(R.string.aa_close))
                activity?.finish()
            }
        }


    }
}
