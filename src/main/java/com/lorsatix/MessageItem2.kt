/*
 * Chat list item that shows a single message string in its message text view.
 */
package com.lorsatix

import android.widget.TextView

class MessageItem2(private val message: String) : GroupItem(Long.MIN_VALUE) {
    override fun getLayout(): Int = LayoutIds5.itemMessage

    override fun bind(holder: CarouselViewHolder, position: Int) {
        (holder.findView(ChatIds.messageText) as TextView).text = message
    }
}
