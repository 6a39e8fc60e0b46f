/*
 * Shows markdown text in a TextView, or hides the view for null, empty or blank text. The boolean
 * flag only decides whether selectable text and link handling are set up afterwards. The LTR flag
 * both inverts the renderer's third argument and picks the highlight color.
 */
package com.lorsatix

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.lorsatix.ViewUtils3.ViewUtilsHelper

fun TextView.setMarkwonOrGone(
    value: String?,
    setGoneWhenIfNullOrEmpty: Boolean = true,
    shouldShowLTR: Boolean = false
) {
    if (value.isNullOrEmpty() || StringUtils.isBlankString(value)) {
        visibility = View.GONE
        return
    }
    visibility = View.VISIBLE

    // Passes the inverse of shouldShowLTR to the renderer.
    MarkdownRenderer.setMarkdown(this, value, !shouldShowLTR)
    if (setGoneWhenIfNullOrEmpty) {
        // Posted so that it runs in a later message on the view's thread, after the markdown has
        // been set.
        post { configureTextView(shouldShowLTR) }
    }
}

private fun TextView.configureTextView(shouldShowLTR: Boolean) {
    this.highlightColor = when (shouldShowLTR) {
        true -> ViewUtilsHelper.getSecondaryTextColor()
        else -> ViewUtilsHelper.getAccentColor()
    }
    setTextIsSelectable(true)
    movementMethod = LinkMovementMethod.getInstance()
}
