/*
 * Base for activities that apply a locale before inflating their layout, report app foreground and
 * background changes, and show one non-cancelable progress dialog. onCreate takes language and
 * country from a bundle extra, or keeps the configuration's current locale, and calls
 * updateResources before setContentView so the layout is inflated with that locale. A counter
 * shared by all subclasses rises in onStart and falls in onStop, and at 1 or 0 this instance's
 * listener, if set, is told. The saved-state flag makes any restored instance finish.
 */
package com.lorsatix.mfecore.base

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import com.lorsatix.LoadingDialogFragment
import com.lorsatix.Logger6
import com.lorsatix.digiRM.util.LifecycleListener
import com.lorsatix.digiRM.util.RmConstants
import java.util.Locale

abstract class BaseActivity2 : AppCompatActivity() {
    private var mProgressDialog: LoadingDialogFragment? = null

    var lifecycleListener: LifecycleListener? = null
    var coun: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        val b = intent.getBundleExtra(RmConstants.DATA)
        if (b != null) {
            val langName = b.getString(RmConstants.LANGUAGE).toString()
            coun = b.getString(RmConstants.COUNTRY).toString()
            updateResources(Locale(langName, coun))
        } else {
            updateResources(
                getLocaleCompat(resources)
            )
        }
        setContentView(getLayoutId())
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // onSaveInstanceState always stores true under this key, so any activity restored from
        // saved state is finished instead of being shown again.
        if (savedInstanceState.containsKey(RmConstants.IS_RECREATED)) {
            val isRecreated = savedInstanceState.getBoolean(RmConstants.IS_RECREATED, false)
            if (isRecreated) {
                finish()

            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(RmConstants.IS_RECREATED, true)
        super.onSaveInstanceState(outState)
    }

    open fun updateResources(locale: Locale) {
        val resources = resources
        val configuration = resources.configuration
        // Sets the JVM default locale as well as this activity's resource configuration, so
        // locale-sensitive formatting elsewhere in the process also follows the chosen locale.
        Locale.setDefault(locale)
        configuration.setLocale(locale)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) createConfigurationContext(configuration)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    @SuppressLint("NewApi")
    open fun getLocaleCompat(res: Resources): Locale {
        // From API 24 the configuration holds a locale list and its first entry is used; older
        // versions expose a single locale field.
        return if (isAtLeastSDKVersion(24)) {
            res.configuration.locales[0]
        } else {
            res.configuration.locale
        }
    }

    open fun isAtLeastSDKVersion(sdkCode: Int): Boolean {
        return Build.VERSION.SDK_INT >= sdkCode
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onRestart() {
        super.onRestart()
    }

    // The first started activity means the app came to the foreground
    override fun onStart() {
        super.onStart()
        // The counter is shared by every subclass instance. When activity A starts B, B's onStart
        // runs before A's onStop, so the count goes 1, 2, 1 and no background callback fires.
        activityReferences++
        if (activityReferences == 1) {
            if (lifecycleListener != null) {
                lifecycleListener!!.appInForeground()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    // No started activity left means the app went to the background
    override fun onStop() {
        super.onStop()
        activityReferences--
        if (activityReferences == 0) {
            if (lifecycleListener != null) {
                lifecycleListener!!.appInBackground()
            }
        }
    }

    protected abstract fun getLayoutId(): Int
    // Shared by every instance, so moving from one of these activities to another keeps it above 0.
    companion object { var activityReferences = 0 }


    /**
     * Only one progress dialog exists per activity. A second call while one is showing is ignored,
     * even with a different message, until dismissProgress clears the field.
     */
    open fun showProgress(message: String) {
        if (mProgressDialog != null) {
            return
        }
        Logger6.log("Show mProgressDialog")
        mProgressDialog = LoadingDialogFragment.newInstance(message)
        mProgressDialog?.isCancelable = false
        mProgressDialog?.show(supportFragmentManager, "progress")
    }

    open fun dismissProgress() {
        try {
            if (mProgressDialog != null) {
                // Allowing state loss avoids failing after state is saved. If this throws, the
                // error is logged and the field stays set, so later showProgress calls return
                // early.
                mProgressDialog?.dismissAllowingStateLoss()
                mProgressDialog = null
                Logger6.log("dismissed mProgressDialog")
            }
        } catch (e: Exception) {
            Logger6.log("No UI to dismiss" + e.message)

        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        com.appdynamics.eumagent.runtime.b.a(this, ev); return super.dispatchTouchEvent(ev)
    }

    val className: String
        get() = this.javaClass.simpleName
}
