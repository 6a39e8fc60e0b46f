/*
 * Error callback for the current-region request: it logs any non-null throwable and does nothing
 * for null.
 */
package com.lorsatix.dbsa.region

import android.content.Context
import com.lorsatix.dbsa.utils.Dlog

class CurrentRegionRequestReceiverOnReceive2(val context: Context?) : (Throwable?) -> Unit {
    override fun invoke(exception: Throwable?) {
        if(exception != null){
            Dlog.e(context, "Error in CurrentRegionRequestReceiver :", exception)
        }
    }
}
