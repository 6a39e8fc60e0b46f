/*
 * Turns a Chat into a list section of message items: createItem checks that the chat has messages
 * and uses a no-op callback when none is given, then createMessages builds one item per message
 * with a ButtonOption taken from its position. The label is shown only on the last TEXT message,
 * and the build time is logged under the profiling tag.
 */
package com.lorsatix

import android.util.Log

class ChatMessageFactory2 : ItemCreator<Chat>(Chat::class.java) {

        private fun createMessages(size: Int, messages: List<ConversionResult<*>>, co: Chat, ro: ActionCallback): List<GroupDataSource> {
            // index of the last TEXT message, or -1 if there is none
            val lastButtonText = messages.listIterator(messages.size).let {
                var index = -1
                while (it.hasPrevious()) {
                    if (it.previous().type().equals(MessageType.TEXT, ignoreCase = true)) {
                        // After previous(), nextIndex() equals the index of the element just
                        // returned, so for types TEXT, BUTTON, TEXT, BUTTON the loop stops with
                        // index 2.
                        index = it.nextIndex()
                        break
                    }
                }
                index
            }
            return messages.mapIndexed { i, m ->
                val iconRes = ViewUtils3.getButtonBackground(co.sender() == 1, i, size)
                val padding = ViewUtils3.getButtonPadding(co.sender() == 1, i, size)
                // Timestamps are scaled by 1000 and offset by position, so a chat timestamp of 5
                // gives 5000, 5001 and 5002, in list order.
                m.createItem(ro, ButtonOption(sender = co.sender(),
                        iconDrawableRes = iconRes,
                        timestamp = co.timestamp() * 1000L + i,
                        isInter = m.isSelected(),
                        icon = m.label(),
                        shouldDisplayLabel = i == lastButtonText,
                        margin = padding,
                        text = m.text()))
            }
        }

    override fun createItem(co: Chat?, ro: ActionCallback?): GroupDataSource {
        val time = System.currentTimeMillis()
        val qr = ItemSection()
        co?.apply {
            messages()?.takeIf(List<ConversionResult<*>>::isNotEmpty)?.let {
                qr.addAll(createMessages(it.size, it, this, ro ?: ActionCallback { noOpAction(it) }))
            }
        }
        Log.d("profiling", "UiChatMessageFactory\$create takes ${System.currentTimeMillis() - time} ms")
        return qr
    }

    // used when no callback is given; ignores the event
    private fun noOpAction(po: BusEvent) {

    }
}
