package com.lorsatix

import android.widget.TextView

/**
 * One text bubble of the conversation: the text on the background and with the margin its
 * ButtonOption gives.
 */
class ChatMessageItem(
    private val message: MessagePart.TextPayload,
    option: ButtonOption
) : GroupItem(option.itemId()) {

    private val backgroundRes: Int = option.getBackgroundRes()

    init {
        extras["inset"] = option.getInset()
    }

    override fun getLayout(): Int = LayoutIds5.itemMessage

    override fun bind(holder: CarouselViewHolder, position: Int) {
        val text = holder.findView(ChatIds.messageText) as TextView
        text.text = message.text
        text.setBackgroundResource(backgroundRes)
    }

    /**
     * Same text and background count as the same content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is ChatMessageItem && message == other.message && backgroundRes == other.backgroundRes
}
