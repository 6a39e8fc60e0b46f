package com.lorsatix.dbsa

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorsatix.dbsa.db.DBHandler
import com.lorsatix.dbsa.fence.GeoFenceActivator
import com.lorsatix.dbsa.utils.CommonUtils
import com.lorsatix.dbsa.utils.Dlog
import com.lorsatix.dbsa.utils.SharedPrefUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * BootReceiver logs and notifies when it receives a broadcast, then restarts the stored geofences.
 * Errors raised while handling it are logged on completion.
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {

        // Work runs on GlobalScope so onReceive returns at once. async holds any thrown error in
        // its Deferred instead of rethrowing it, so the completion handler is the only place it
        // surfaces.
        GlobalScope.async {
            Dlog.i(context, "Boot receiver called")
            CommonUtils.obj.sendNotification(context, "Boot receiver-Start")
            CommonUtils.obj.toast(context, "Boot receiver-Start")
            startUpExistingGeoFence(context)
        }.invokeOnCompletion {
                // it is null on normal completion and non-null on cancellation or an uncaught
                // error.
                if (it != null) {
                    Dlog.e(context, "Error in BootReceiver :", it)
                }
             }
    }

    /**
     * Checks and starts existing GeoFence registered
     * @param context Context
     */
    private fun startUpExistingGeoFence(context: Context) {
        // Read active fences
        val activeFences = SharedPrefUtils.obj.getActiveFences(context)
        // Verify if geofence is already stored
        val storedFence = DBHandler(context).getGeoFenceDetails()
        // Reset the fence activation time
        SharedPrefUtils.obj.clearFenceActivatedTime(context)
        // The activator restarts only when both the saved fence list and a stored fence exist. If
        // either is missing, the list is cleared so the preferences do not keep IDs without a
        // stored fence.
        if (activeFences.size > 0 && storedFence != null) {
            CommonUtils.obj.toast(context, "Boot Receiver - Activating existing geofence")
            CommonUtils.obj.sendNotification(context, "Boot Receiver - Activating existing geofence")
            // A reboot drops every registered geofence, so the saved ids are stale. Clearing them
            // makes the activator register the stored fences again.
            SharedPrefUtils.obj.clearActiveFenceList(context)
            GeoFenceActivator.obj.activate(context.applicationContext)
        } else {
            Dlog.i(context, "Boot Receiver - Clearing active fences")
            SharedPrefUtils.obj.clearActiveFenceList(context)
        }
    }
}
