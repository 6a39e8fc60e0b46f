package com.lorsatix.digiRM.util

import android.os.Bundle

/**
 *
 * This interface is used as a callback to pass data out of the Digi-RM module
 *
 */
interface DigiRmWatcher {
    /**
     * Implementations receive every outgoing payload as a single Bundle.
     */
    fun onDigirmCallback(bundle: Bundle)
}
