/*
 * Wraps Logcat so every line is tagged with the plugin version, or "NULL" when no context is
 * given, and prefixed with a timestamp. Errors are written at error level with their throwable and
 * then repeated at info level; other info messages appear only when there is no context or the app
 * is debuggable.
 */
package com.lorsatix.dbsa.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.lorsatix.dbsa.Dbsa
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Internal logger
 */
object Dlog {
    @SuppressLint("SimpleDateFormat")
    private fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(Date())
    }

    @SuppressLint("SimpleDateFormat")
    private fun getCurrentDateTime(): String {
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = Calendar.getInstance()
        // Yields "yyyy-MM-dd HH:mm:ss: ", so the message follows the time after a colon and space.
        return dateFormat.format(date.time) + ": "
    }

    internal fun log(msg: String, context: Context?) {
        Log.i(
            "DBSA [ ${if (context != null) CommonUtils.obj.pluginVersion(context) else "NULL"}] ",
            getCurrentDateTime() + msg
        )
    }

    fun e(context: Context?, msg: String, tr: Throwable?) {
        Log.e(
            "DBSA [ ${if (context != null) CommonUtils.obj.pluginVersion(context) else "NULL"} ] ",
            getCurrentDateTime() + msg,
            tr

        )
        // This repeat is not gated on debuggability and carries no throwable.
        log(msg, context)
    }

    // Info messages are only written when there is no context or the app is debuggable
    fun i(context: Context?, msg: String) {
        if (context == null || Dbsa.isDebuggable(context)) {
            // Each message gets its own new thread, so info lines may reach Logcat out of call
            // order.
            val thread = Runnable { log(msg, context) }
            Thread(thread).start()
        }
    }
}
