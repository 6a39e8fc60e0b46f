/*
 * Receives broadcasts carrying performance data and forwards their extras to DbsaHttp for posting
 * to AWS. onReceive hands the work to a GlobalScope coroutine and returns at once, logging any
 * exception through Dlog. handlePerformanceEvent reads fixed string keys from the intent extras.
 * It posts only when the event type and category id are both present.
 */
package com.lorsatix.dbsa.performance

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.lorsatix.dbsa.http.DbsaHttp
import com.lorsatix.dbsa.utils.Dlog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class PerformanceInfoReceiver : BroadcastReceiver() {

    /*
      * Receiver for the performance Related Data
      * @param context Application context
      * */
    override fun onReceive(context: Context, intent: Intent) {

        // onReceive does not wait for the coroutine. An exception in handlePerformanceEvent
        // reaches the completion handler as it and is logged, not rethrown.
        GlobalScope.async {
            handlePerformanceEvent(context, intent)
        }.invokeOnCompletion {
            it?.let {
                Dlog.e(context, "Error in PerformanceInfoReceiver :", it)
            }
        }
    }


    companion object {
        /*
       * Helper to handle received Performance related Info
       * @param context Application context
       * */
        internal fun handlePerformanceEvent(context: Context, intent: Intent) {
            Dlog.i(context, "##### Received Performance Data")

            // A bundle is rejected in three cases: no extras, an empty bundle, or a missing
            // EVENT_TYPE or EVENT_CATEGORY_ID. All three end in the same log line and no post.
            val data = intent.extras
            // AWS Support for Performance Data
            if (data != null) {
                if (data.size() > 0) {

                    // Optional fields default to an empty string, so extras holding only
                    // EVENT_TYPE and EVENT_CATEGORY_ID still post, with START_TIME, END_TIME,
                    // PLAYLOAD, NETWORK_TYPE, NETWORK_LATENCY and APP_SID sent empty. The elvis on
                    // the two checked keys only satisfies the non-null parameter type.
                    if(data.getString("EVENT_TYPE") != null && data.getString("EVENT_CATEGORY_ID") != null) {
                        DbsaHttp.obj.postPerformanceDataToAWS(
                            context,
                            data.getString("EVENT_TYPE") ?: "",
                            data.getString("EVENT_CATEGORY_ID") ?: "",
                            data.getString("START_TIME") ?: "",
                            data.getString("END_TIME") ?: "",
                            data.getString("PLAYLOAD") ?: "",
                            data.getString("NETWORK_TYPE") ?: "",
                            data.getString("NETWORK_LATENCY") ?: "",
                            data.getString("APP_SID") ?: ""
                        )

                    } else {
                        Log.e("PERFORMANCE TRACK", "Performance Bundle is isEmpty")
                    }
                } else {
                    Log.e("PERFORMANCE TRACK", "Performance Bundle is isEmpty")
                }
            } else {
                Log.e("PERFORMANCE TRACK", "Performance Bundle is isEmpty")
            }
        }

    }}
