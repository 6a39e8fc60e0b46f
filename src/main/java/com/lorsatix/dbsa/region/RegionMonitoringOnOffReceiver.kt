/*
 * A broadcast receiver that turns region monitoring on or off depending on the intent action,
 * doing the work in a GlobalScope coroutine and logging any failure when it finishes. Any action
 * other than the off action, including a missing one, first clears the stored acknowledgement and
 * then turns monitoring on.
 */
package com.lorsatix.dbsa.region

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorsatix.dbsa.utils.Dlog
import com.lorsatix.dbsa.utils.SharedPrefUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class RegionMonitoringOnOffReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // onReceive returns as soon as the coroutine has started, without waiting for the work to
        // finish.
        GlobalScope.async {
            if (context == null) return@async
            // a missing action is treated as a request to turn monitoring on
            when (intent?.action ?: RegionMonitorHelper.ACTION_REGION_MONITORING_ON) {
                RegionMonitorHelper.ACTION_REGION_MONITORING_OFF -> RegionMonitorHelper.turnOffRegionMonitoring(context)
                else -> {
                    Dlog.i(context, "RegionMonitoringOnOffReceiver Clearing the region data from preference")
                    SharedPrefUtils.obj.clearFromPreferenceForKey(context,RegionMonitorHelper.PREF_REGION_CHANGE_ACK)
                    RegionMonitorHelper.turnOnRegionMonitoring(context)
                }
            }
        }.invokeOnCompletion { it ->
            if(it != null){
                // invokeOnCompletion gets null when the work completes normally, so only failure
                // or cancellation is logged.
                Dlog.e(context, "Error in RegionMonitoringOnOffReceiver :", it)
            }
        }
    }
}
