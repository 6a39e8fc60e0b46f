package com.lorsatix

import io.reactivex.Single

/**
 * The chat screen's controller: set up once with a forwarder and the content types it shows,
 * then fed the messages to store and show, and the events of the conversation. The send, save,
 * post and register names are the ones the chat bot side calls.
 */
interface ChatUi {

    val disposables: LongSet

    fun sendMessage(message: ChatMessage): Single<Long>

    fun notifyIdle()

    fun withCallback(callback: QuickMenuConfig?): ChatUi

    fun clear()

    fun postEvent(event: ChatUiEvent)

    fun enable(): ChatUi

    fun withForwarder(value: ChatSettings): ChatUi

    fun registerContent(type: Class<out ConversionResult<*>>, label: String): ChatUi

    fun send(message: ChatMessage): Single<Long> = sendMessage(message)

    fun save(message: ChatMessage): Single<Long> = sendMessage(message)

    fun post(event: ChatUiEvent) = postEvent(event)

    fun register(config: QuickMenuConfig?): ChatUi = withCallback(config)
}
