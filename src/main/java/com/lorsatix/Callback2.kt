package com.lorsatix

import java.io.IOException
import okhttp3.Response
import okhttp3.Call

/**
 * Receives the outcome of an asynchronous call.
 */
interface Callback2 {

    /**
     * Called when the call could not be executed.
     */
    fun onFailure(call: Call, e: IOException)

    /**
     * Called when a response was returned for the call.
     */
    @Throws(IOException::class)
    fun onResponse(call: Call, response: Response)
}
