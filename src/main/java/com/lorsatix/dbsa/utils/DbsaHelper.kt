/*
 * Builds explicit broadcast Intents for the library's event types. One string resource ID does
 * double duty: getClassFor reads its text as a fully qualified class name and loads that class as
 * the Intent target, and the same ID picks the action string set on the Intent. When the class
 * cannot be loaded, the error is logged and a bare Intent is returned, which still carries the
 * action for a known ID.
 */
package com.lorsatix.dbsa.utils

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.lorsatix.dbsa.R
import com.lorsatix.dbsa.region.RegionMonitorHelper

class DbsaHelper {

    companion object {
        /**
         * iBroadCastType must be a string resource ID. If its text is not a loadable class name,
         * the returned Intent has no component set. IDs not listed in the when below leave the
         * action unset, so an unknown ID with no loadable class gives an empty Intent.
         */
        @JvmStatic
        fun getBroadCastIntentFor(
            @StringRes iBroadCastType: Int,
            context: Context
        ): Intent {
            var intentExplicitDBSAConfigManager: Intent
            // to provide Explicit Intent--the class to which Intent needs to point
            val destClass = getClassFor(iBroadCastType,context)
            if(destClass == null){
                Dlog.e(
                    context,"Class Name ${context.resources.getString(iBroadCastType)} does not exist",RuntimeException("Class Name ${context.resources.getString(iBroadCastType)} does not exist"))
                intentExplicitDBSAConfigManager = Intent()
            }else{
                intentExplicitDBSAConfigManager = Intent(context,destClass)
            }

            //Explicitly set the Intent Action
            val strBroadCastAction: String
            // Each branch maps one resource ID to its action. Eight branches take the action from
            // RegionMonitorHelper constants and four use literal strings. A new event type needs
            // both a string resource holding its receiver class name and a branch here.
            when(iBroadCastType){
                R.string.com_lorsatix_dbsa_CURRENT_REGION_REQUEST -> {
                    strBroadCastAction = RegionMonitorHelper.ACTION_CURRENT_REGION_REQUEST
                    intentExplicitDBSAConfigManager.action = strBroadCastAction
                }
                R.string.com_lorsatix_dbsa_CURRENT_REGION_RESPONSE -> {
                    strBroadCastAction =
                        RegionMonitorHelper.ACTION_CURRENT_REGION_RESPONSE
                    intentExplicitDBSAConfigManager.action = strBroadCastAction
                }
                R.string.com_lorsatix_dbsa_PERFORMANCE_INFO -> {
                    strBroadCastAction =
                        "com.lorsatix.dbsa.PERFORMANCE_INFO"
                    intentExplicitDBSAConfigManager.action = strBroadCastAction
                }
                R.string.com_lorsatix_dbsa_REGION_ENTRY -> {
                    strBroadCastAction =
                        RegionMonitorHelper.ACTION_REGION_ENTRY
                    intentExplicitDBSAConfigManager.action = strBroadCastAction
                }
                R.string.com_lorsatix_dbsa_REGION_EXIT -> {
                    strBroadCastAction =
                        RegionMonitorHelper.ACTION_REGION_EXIT
                    intentExplicitDBSAConfigManager.action = strBroadCastAction
                }
                R.string.com_lorsatix_dbsa_REGION_ENTRY_ACKNOWLEDGED -> {
                    strBroadCastAction =
                        RegionMonitorHelper.ACTION_REGION_ENTRY_ACKNOWLEDGED
                    intentExplicitDBSAConfigManager.action = strBroadCastAction
                }
                R.string.com_lorsatix_dbsa_REGION_EXIT_ACKNOWLEDGED -> {
                    strBroadCastAction =
                        RegionMonitorHelper.ACTION_REGION_EXIT_ACKNOWLEDGED
                    intentExplicitDBSAConfigManager.action = strBroadCastAction
                }
                R.string.com_lorsatix_dbsa_REGION_MONITORING_OFF -> {
                    strBroadCastAction =
                        RegionMonitorHelper.ACTION_REGION_MONITORING_OFF
                    intentExplicitDBSAConfigManager.action = strBroadCastAction
                }
                R.string.com_lorsatix_dbsa_REGION_MONITORING_ON -> {
                    strBroadCastAction =
                        RegionMonitorHelper.ACTION_REGION_MONITORING_ON
                    intentExplicitDBSAConfigManager.action = strBroadCastAction
                }
                R.string.com_lorsatix_dbsa_START_DBSA -> {
                    strBroadCastAction =
                        "com.lorsatix.dbsa.START_DBSA"
                    intentExplicitDBSAConfigManager.action = strBroadCastAction
                }
                R.string.com_lorsatix_dbsa_LOCATION_UPDATE -> {
                    strBroadCastAction =
                        "com.lorsatix.dbsa.LOCATION_UPDATE"
                    intentExplicitDBSAConfigManager.action = strBroadCastAction
                }
                R.string.com_lorsatix_dbsa_FENCE_TRANSITION_RECEIVER -> {
                    strBroadCastAction =
                        "com.lorsatix.dbsa.FENCE_TRANSITION_RECEIVER"
                    intentExplicitDBSAConfigManager.action = strBroadCastAction
                }
            }
            return intentExplicitDBSAConfigManager
        }

        /**
         * Loads the class whose fully qualified name is stored in the given string resource,
         * trimming surrounding whitespace first. It logs and returns null when the text is blank
         * or when Class.forName fails, for example because the name is misspelled or the class is
         * not on the app's classpath.
         */
        fun getClassFor(resourceClassId: Int, context: Context): Class<*>? {
            var myClass: Class<*>? = null
            val className = context.resources.getString(resourceClassId)

            if (className != null) {
                // A blank or whitespace-only name returns null here without any class lookup.
                if (className.trim() == "") {
                    Dlog.e(context, "Class Name is null",null)
                    return null
                }
                try {
                    val packageName = className.trim()
                    myClass = Class.forName(packageName)
                } catch (e: Exception) {
                    Dlog.e(
                        context,
                        "Error finding Class",
                        e
                    )

                }
            }
            return myClass
        }
    }


}
