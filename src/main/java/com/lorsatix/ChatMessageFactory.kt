package com.lorsatix

import android.content.Context

/**
 * Takes the chat's deep links to the app: each link is posted on the chat's event bus, whose
 * listeners the app registered.
 */
class ChatMessageFactory(private val context: Context) : DeeplinkInteractor {

    override fun handle(link: String, payload: String) {
        try {
            ChatEventBus.getDefault().post(context, link)
        } catch (exception: ChatEventBus.PostException) {
            exception.printStackTrace()
        }
    }
}
