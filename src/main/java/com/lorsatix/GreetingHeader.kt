/*
 * A welcome message whose item shows the content text, or "Hi there" when the content is null.
 */
package com.lorsatix

class GreetingHeader : ConversionResult<String>() {

    init {
        setMessageType(MessageType.WELCOME)
    }

    override fun createItem(groupEventDispatcher: ActionCallback, displayOption: ButtonOption): GroupDataSource {
        return MessageItem2(content() ?: "Hi there")
    }
}
