/*
 * Records that a region change was acknowledged: it sets notified to false, stores the
 * acknowledgement as true and removes the notified-time entry. A null context makes it return
 * before any change.
 */
package com.lorsatix.dbsa.region

import android.content.Context
import com.lorsatix.dbsa.utils.Dlog
import com.lorsatix.dbsa.utils.SharedPrefUtils

class RegionChangeAcknowledgeReceiverOnReceive1(val context: Context?){
    fun run(){
        if(context==null)
            return
        Dlog.i(context, "Recieved Acknowledgement and setting notified to false")
        RegionMonitorHelper.setRegionChangeNotifiedTo(false, context!!)
        SharedPrefUtils.obj.saveInPreference(true, RegionMonitorHelper.PREF_REGION_CHANGE_ACK, context)
        SharedPrefUtils.obj.clearFromPreferenceForKey(context, RegionMonitorHelper.PREF_REGION_CHANGE_NOTIFIED_TIME)
    }
}
