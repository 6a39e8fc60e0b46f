package com.lorsatix

/**
 * Takes the deep links the chat's buttons carry (the link and its payload) to the app.
 */
fun interface DeeplinkInteractor {
    fun handle(link: String, payload: String)

    /**
     * For callers that need an interactor before the app sets one: drops every link.
     */
    class Default : DeeplinkInteractor {
        override fun handle(link: String, payload: String) {
        }
    }
}
