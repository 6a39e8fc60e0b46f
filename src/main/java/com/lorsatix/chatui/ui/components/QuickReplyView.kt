/*
 * Shows a list of quick-reply chips through DiffListView. setQuickReplies hands the list to
 * submitItems, createViewHolder builds each chip as a styled TextView, and bindItem sets its label
 * and click handler. A tap is forwarded to onItemClickListener with the tapped QuickReply, or
 * ignored while no listener is set.
 */
package com.lorsatix.chatui.ui.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatix.DiffListView
import com.lorsatix.LayoutIds5
import com.lorsatix.QuickReply
import com.lorsatix.ViewUtils3

class QuickReplyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyle: Int = -1
) : DiffListView<QuickReply, QuickReplyView.QuickReplyViewHolder>(context, attrs, defStyle) {

    var onItemClickListener: OnItemClickListener2? = null

    fun setQuickReplies(quickReplyList: List<QuickReply>) {
        submitItems(quickReplyList)
    }

    private fun onQuickReplyClick(quickReply: QuickReply, view: View?) {
        if (onItemClickListener != null) onItemClickListener!!.onItemClick(quickReply)
    }

    override fun createViewHolder(viewGroup: ViewGroup, i: Int): QuickReplyViewHolder {
        // Uses 6 dp converted for the screen, applied as is vertically and doubled horizontally.
        val padding = ViewUtils3.dpToPx(viewGroup.context, 6)
        val quickReplyButton =
            View.inflate(context, LayoutIds5.quick_reply_text, null) as TextView
        // The view is inflated without a parent, so it has no layout params of its own, and
        // RecyclerView needs its own LayoutParams type here.
        quickReplyButton.layoutParams =
            RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        quickReplyButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        quickReplyButton.setPadding(padding * 2, padding, padding * 2, padding)
        quickReplyButton.setTextColor(ViewUtils3.getPrimaryTextColor())
        return QuickReplyViewHolder(quickReplyButton)
    }

    override fun bindItem(
        holder: QuickReplyViewHolder,
        item: QuickReply,
        position: Int
    ) {
        // Text takes priority over payload. When both are null or empty, a reused chip keeps
        // whatever label it showed before.
        if (!item.text.isNullOrEmpty()) {
            holder.quickReplyButton.text = item.text
        } else if (!item.payload.isNullOrEmpty()) {
            holder.quickReplyButton.text = item.payload
        }
        // Set again on each bind so a reused chip reports the item it shows now rather than an
        // earlier one.
        holder.quickReplyButton.setOnClickListener {
            onQuickReplyClick(
                item, it
            )
        }
    }

    inner class QuickReplyViewHolder(val quickReplyButton: TextView) : RecyclerView.ViewHolder(
        quickReplyButton
    )

    fun interface OnItemClickListener2 {
        fun onItemClick(quickReply: QuickReply)
    }
}
