package com.lorsatix

/**
 * A live-chat event shown in the conversation (content type EVENT): an agent joined (type 0, with
 * the agent's name) or the session stopped (type 1).
 */
class EventContent : ConversionResult<EventContent.Payload>() {

    init {
        setType(MessageType.EVENT)
    }

    override fun createItem(groupEventDispatcher: ActionCallback, displayOption: ButtonOption): GroupDataSource {
        // A missing payload (an event of another name) shows nothing.
        val event = payload() ?: return ItemSection()
        return PayloadItem(event, displayOption)
    }

    data class Payload(val name: String?, val type: Int)
}
