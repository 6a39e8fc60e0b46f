package com.lorsatix

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the chat's rows by the margin each item keeps under "inset" in its extras, in dp.
 * Rows without one get no offsets.
 */
class ChatItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view) as? GroupieViewHolder ?: return
        if (holder.item == null) return
        val inset = holder.extras2["inset"] as? Rect ?: return
        outRect.set(toPx(inset.left), toPx(inset.top), toPx(inset.right), toPx(inset.bottom))
    }

    private fun toPx(dp: Int): Int = (dp * density).toInt()
}
