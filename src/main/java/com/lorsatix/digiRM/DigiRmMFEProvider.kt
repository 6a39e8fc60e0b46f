package com.lorsatix.digiRM

/**
 * What the host app does for the relationship-manager module: go back to the app, open the chat
 * assistant, and drop the module when its screen is destroyed.
 */
interface DigiRmMFEProvider {

    fun launchKasisto()

    fun navigateToBaseApp()

    fun removeMFEOnDestroy()
}
