/*
 * Measures a TextView normally, then narrows its width to the widest laid-out line, so multi-line
 * text does not keep the full available width.
 */
package com.lorsatix.chatui.ui.components

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.widget.TextView
import kotlin.math.ceil

/**
 * Same as TextView except the view will always wrap its content.
 */
class WrapContentTextView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : TextView(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    private fun getMaxLineWidth(layout: Layout): Float {
        var maxWidth = 0.0f
        val textLines = layout.lineCount

        for (i in 0 until textLines) { // Measure the line.
            if (layout.getLineWidth(i) > maxWidth) {
                maxWidth = layout.getLineWidth(i)
            }
        }
        return maxWidth
    }

    /**
     * The height from super is kept, while the width becomes the widest line rounded up plus
     * compound padding. For example, lines of 120.3 and 98 px with 16 px padding on each side give
     * 121 + 32 = 153. Without a layout, the size from super stands.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout = layout
        if (layout != null) {
            val height = measuredHeight
            val width: Int = ceil(getMaxLineWidth(layout).toDouble()).toInt()
            val widthWithIncludedPaddingAndMargin = (width
                    + compoundPaddingLeft
                    + compoundPaddingRight)
            setMeasuredDimension(widthWithIncludedPaddingAndMargin, height)
        }
    }

}
