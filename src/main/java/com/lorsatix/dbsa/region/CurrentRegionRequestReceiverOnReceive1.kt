/*
 * Answers a request for the current region by fetching the device location, turning it into an
 * upper-cased country code, and broadcasting a response with the base region, the coordinates and
 * that code.
 */
package com.lorsatix.dbsa.region

import android.content.Context
import com.lorsatix.dbsa.R
import com.lorsatix.dbsa.utils.DbsaHelper
import com.lorsatix.dbsa.utils.Dlog

class CurrentRegionRequestReceiverOnReceive1(val context: Context?) {
    fun run() {
        Dlog.i(context, "CurrentRegionRequestReceiver - Intent Received")
        // The `!!` throws if the context is null. The response is built and sent only inside the
        // success callback. When the lookup gives null or the first result has no country code,
        // the region is sent as "NONE".
        context!!.let { c ->
            RegionMonitorHelper.getCurrentLocation(c, success = {
                val newLatitude = it!!.latitude
                val newLongitude = it.longitude
                val newRegion = RegionMonitorHelper.getRegionFor(context, newLatitude, newLongitude)
                    ?.get(0)?.countryCode?.toUpperCase() ?: "NONE"

                Dlog.i(context, "##### CurrentRegionRequestReceiver onReceive New Region  " + newRegion)
                val currentRegionRes = DbsaHelper.getBroadCastIntentFor(R.string.com_lorsatix_dbsa_CURRENT_REGION_RESPONSE, context)
                currentRegionRes.putExtra(RegionMonitorHelper.PARAM_BASE_REGION, RegionMonitorHelper.baseRegion(context))
                currentRegionRes.putExtra(RegionMonitorHelper.PARAM_NEW_LATITUDE, newLatitude)
                currentRegionRes.putExtra(RegionMonitorHelper.PARAM_NEW_LONGITUDE, newLongitude)
                currentRegionRes.putExtra(RegionMonitorHelper.PARAM_NEW_REGION, newRegion)
                context.sendBroadcast(currentRegionRes)
            })
        }
    }
}
