package com.lorsatix

/**
 * Opens the links the chat's buttons and quick replies carry.
 */
interface ChatOpener {
    fun openLink(link: String)

    fun open(link: String) = openLink(link)

    /**
     * For callers that need an opener before the screen sets itself: opens nothing.
     */
    class Default : ChatOpener {
        override fun openLink(link: String) {
        }
    }
}
