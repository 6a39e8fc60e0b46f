/*
 * Carousel text item rendering a header string through MarkdownRenderer at 24sp, with links in the
 * primary text color.
 */
package com.lorsatix

import android.graphics.Rect
import android.util.TypedValue
import android.widget.TextView
import com.lorsatix.ViewUtils3.ViewUtilsHelper

class HeaderHtmlItem(
    private val headerHtml: String,
) : BaseTextItem() {

    init {
        // Fixed inset stored in extras under "inset", in Rect order left, top, right, bottom.
        extras["inset"] = Rect(16, 16, 16, 24)
    }

    override fun bind(holder: CarouselViewHolder, position: Int) {
        val itemView = holder.root as TextView
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
        itemView.setLinkTextColor(ViewUtilsHelper.getPrimaryTextColor())
        MarkdownRenderer.setMarkdown(itemView, headerHtml, true)
    }
}
