package com.lorsatix.digiRM.util

/**
 * Callbacks for the RM module moving between background and foreground.
 */
interface LifecycleListener {

    /**
     * The RM module is in the background.
     */
    fun appInBackground()

    /**
     * The RM module is in the foreground.
     */
    fun appInForeground()
}
