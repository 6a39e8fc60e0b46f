/*
 * A list row that shows a title and an image button. bind fills both views and attaches the click
 * listener, and content equality compares titles only.
 */
package com.lorsatix

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.appdynamics.eumagent.runtime.b

class TitleButtonItem(
    private val title: String,
    private val clickListener: View.OnClickListener?
) : GroupItem(title.hashCode().toLong()) {

    override fun getLayout(): Int {
        return LayoutIds5.titleButtonItem
    }

    override fun bind(viewHolder: CarouselViewHolder, position: Int) {
        val titleText = viewHolder.findCachedView(ChatIds.titleText) as TextView
        titleText.text = title

        val actionButton = viewHolder.findCachedView(ChatIds.actionButton) as ImageButton
        b.B(actionButton, clickListener)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is TitleButtonItem && title == other.title
    }
}
