/*
 * Holds shared state for the RM feature and opens its landing screen. One DigiRm is created lazily
 * through the companion get operator and keeps the Context from the first call, so later calls
 * return the same object whatever context they pass. The provider, repository, watcher and flow
 * flag are mutable fields that other code sets and reads. launchDigiRmLanding records the
 * analytics contract before starting DigiRmActivity with the caller's bundle.
 */
package com.lorsatix.digiRM

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorsatix.digiRM.adobe.DigiRmMFEAnalyticsContract
import com.lorsatix.digiRM.ui.DigiRmActivity
import com.lorsatix.digiRM.util.DigiRmWatcher
import com.lorsatix.digiRM.util.RmConstants

class DigiRm(var context: Context) {

    var digiRmMFEProvider: DigiRmMFEProvider? = null
    var digiPrimeMFEAnalyticsContract: DigiRmMFEAnalyticsContract? = null

    var isTresFlow: Boolean = false


    var digiRmRepository: DigiRmRepository? = null
    var digiRmWatcher: DigiRmWatcher? = null


    companion object {
        private var instance: DigiRm? = null

        // Lazily creates the single shared instance (double-checked locking).
        @JvmStatic
        operator fun get(context: Context): DigiRm {
            if (instance == null) {
                synchronized(DigiRm::class.java) {
                    if (instance == null) {

                        instance = DigiRm(context)
                    }
                }
            }
            return instance!!
        }
    }


    fun launchDigiRmLanding(
        bundle: Bundle, digiPrimeMFEAnalyticsContract: DigiRmMFEAnalyticsContract?
    ) {

        this.digiPrimeMFEAnalyticsContract = digiPrimeMFEAnalyticsContract
        val intent = Intent(this.context, DigiRmActivity::class.java)
        // NEW_TASK lets the activity start from a non-activity context, such as the application
        // context the singleton may hold.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(RmConstants.DATA, bundle)
        context.startActivity(intent)
    }
}
