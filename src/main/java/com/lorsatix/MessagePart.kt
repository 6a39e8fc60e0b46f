package com.lorsatix

/**
 * A plain text message part (content type TEXT), shown as one chat bubble.
 */
class MessagePart() : ConversionResult<MessagePart.TextPayload>() {

    init {
        setType(MessageType.TEXT)
    }

    constructor(text: String?) : this() {
        setContent(TextPayload(text))
    }

    override fun createItem(groupEventDispatcher: ActionCallback, displayOption: ButtonOption): GroupDataSource {
        // A missing payload shows nothing.
        val text = payload() ?: return ItemSection()
        return ChatMessageItem(text, displayOption)
    }

    data class TextPayload(val text: String?)
}
