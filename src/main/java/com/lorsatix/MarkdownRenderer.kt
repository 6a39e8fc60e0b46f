package com.lorsatix

import android.view.View
import android.widget.TextView
import io.noties.markwon.Markwon

/**
 * Renders the chat's markdown texts into their text views. Unless the text may follow its own
 * direction, it is laid out left to right.
 */
object MarkdownRenderer {

    @JvmStatic
    fun setMarkdown(view: TextView, markdown: String, followTextDirection: Boolean) {
        if (!followTextDirection) {
            view.textDirection = View.TEXT_DIRECTION_LTR
        }
        Markwon.create(view.context).setMarkdown(view, markdown)
    }
}
