/*
 * Holds a capture configuration and opens CaptureActivity after placing the caller's callbacks and
 * that configuration on the shared CaptureConfig2 object.
 */
package com.lorsatix

import android.content.Context
import android.content.Intent
import com.interbio.precheckimagequality.CaptureActivity

object ImageQualityManager {
    lateinit var configuration: PrecheckImageQualityConfiguration

    fun setConfiguration(context: Context, configuration: PrecheckImageQualityConfiguration) {
        this.configuration = configuration
    }

    /**
     * setConfiguration must be called first, or reading the lateinit configuration throws. The
     * Intent carries no extras, so these values are passed only through CaptureConfig2.
     */
    fun startCapture(
        context: Context,
        onSuccess: (imagePath: String) -> Unit,
        onError: (errorCode: Int) -> Unit
    ) {
        CaptureConfig2.apply {
            this.successCallback = onSuccess
            this.errorCallback = onError
            this.config = configuration
        }
        val intent = Intent(context, CaptureActivity::class.java)
        context.startActivity(intent)
    }

    fun getSdkVersion(): String = "2.2.1"
}
