package com.lorsatix

/**
 * The state one face capture runs with: the configuration and the callbacks of the last
 * ImageQualityManager.startCapture call, read by the capture screen when it finishes.
 */
object CaptureConfig2 {

    var successCallback: ((imagePath: String) -> Unit)? = null

    var errorCallback: ((errorCode: Int) -> Unit)? = null

    var config: PrecheckImageQualityConfiguration? = null
}
