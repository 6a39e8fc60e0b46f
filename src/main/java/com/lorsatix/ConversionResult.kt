package com.lorsatix

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One part of a chat message as stored and shown: its content type (the "type" key the message
 * JSON is told apart by), its payload, and the sender name, time and chat-ended state it was
 * received with. Each content type builds its chat items in one of the create methods.
 */
abstract class ConversionResult<T> {

    @Expose
    @SerializedName("type")
    private var type: String = ""

    @Expose
    @SerializedName("content")
    private var content: T? = null

    @Expose
    @SerializedName("timestamp")
    private var timestamp: String? = null

    @Expose
    @SerializedName("senderName")
    private var senderName: String? = null

    @Expose
    @SerializedName("chatEnded")
    private var chatEnded: Boolean = false

    fun type(): String = type

    fun setType(type: String) {
        this.type = type
    }

    fun setTypeKey(type: String) = setType(type)

    fun setMessageType(type: String) = setType(type)

    fun content(): T? = content

    fun payload(): T? = content

    fun getModel(): T? = content

    /** The payload (the content types read their view model under this name). */
    fun getType(): T? = content

    fun setContent(content: T?) {
        this.content = content
    }

    fun setCards(content: T?) = setContent(content)

    fun setValue(content: T?) = setContent(content)

    fun setData(content: T?) = setContent(content)

    fun setTimestamp(timestamp: String?) {
        this.timestamp = timestamp
    }

    fun setSenderName(senderName: String?) {
        this.senderName = senderName
    }

    fun setChatEnded(chatEnded: Boolean) {
        this.chatEnded = chatEnded
    }

    /** True when the chat had ended as this part arrived. */
    fun isSelected(): Boolean = chatEnded

    /** The sender name shown with the message. */
    fun label(): String? = senderName

    /** The time text shown with the message. */
    fun text(): String? = timestamp

    /**
     * The chat items of this part. The content types build them under one of these names; a type
     * that builds none shows nothing.
     */
    open fun createItem(groupEventDispatcher: ActionCallback, displayOption: ButtonOption): GroupDataSource =
        createGroup(groupEventDispatcher, displayOption)

    open fun createGroup(groupEventDispatcher: ActionCallback, displayOption: ButtonOption): GroupDataSource =
        create(groupEventDispatcher, displayOption)

    open fun create(groupEventDispatcher: ActionCallback, displayOption: ButtonOption): GroupDataSource =
        createSession(groupEventDispatcher, displayOption)

    open fun createSession(groupEventDispatcher: ActionCallback, displayOption: ButtonOption): GroupDataSource =
        ItemSection()
}
