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
        // The request factory stores the text encrypted with the session key; it is shown decrypted.
        return ChatMessageItem(TextPayload(ChatBotManager.getInstance().decrypt(text.text)), displayOption)
    }

    data class TextPayload(val text: String?)
}
