package com.lorsatix

import com.google.gson.Gson
import com.google.gson.JsonArray

/**
 * One entry of the chat's quick menu: the title and icon it is listed with, and the button it
 * stands for (label, type, payload). An "imBack" entry is sent as that button; a "carousel" entry
 * carries the message parts it shows in its payload, in the stored message form.
 */
class QuickMenu(
    private val title: String? = null,
    private val iconUrl: String? = null,
    val label: String = "",
    val type: String = "",
    val payload: String = ""
) {

    fun title(): String? = title

    fun iconUrl(): String? = iconUrl

    val isImBack: Boolean
        get() = "imBack" == type

    val isCarousel: Boolean
        get() = "carousel" == type

    /**
     * One bot message per message part of the payload.
     */
    fun createMessages(gson: Gson): List<ChatMessage> =
        gson.fromJson(payload, JsonArray::class.java).map { part ->
            ChatMessage().apply {
                setType(-1)
                setPayload(gson.toJson(listOf(part)))
            }
        }
}
