/*
 * Holds shared view styling in companion state, with helpers for segmented header buttons and
 * action buttons. initialize fills the colors from theme attributes or fallback color resources,
 * converts fixed dp sizes, and reads dimensions to set the compose height and button count. Until
 * it runs, the getters return the field defaults. The background and padding helpers choose values
 * from the index among total buttons, and bindActionButton shows or hides one button slot for a
 * list position.
 */
package com.lorsatix

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

class ViewUtils3 {

    // Shared view styling values and helpers
    companion object ViewUtilsHelper {

        private var dividerThickness: Float = 0f
        /**
         * These colors stay -1 until initialize resolves them from the theme.
         */
        private var primaryTextColor: Int = -1
        private var secondaryTextColor: Int = -1
        private var warningColor: Int = -1
        private var accentColor: Int = -1
        /**
         * Unlike the other colors, this one starts as a parsed color, so getErrorColor returns a
         * real color before initialize, which then overwrites it.
         */
        private var errorColor: Int = Color.parseColor("#FF3E3E")
        private var buttonRadius: Float = 0f
        private var maxComposeHeight = 100
        private var maxButtons = 5

        private var textPaint: TextPaint = TextPaint()

        fun getDividerThickness(): Float {
            return dividerThickness
        }

        fun getMaxButtons(): Int {
            return maxButtons
        }

        fun getPrimaryTextColor(): Int {
            return primaryTextColor
        }

        fun getSecondaryTextColor(): Int {
            return secondaryTextColor
        }

        fun getErrorColor(): Int {
            return errorColor
        }

        fun getMaxComposeHeight(): Int {
            return maxComposeHeight
        }

        fun getAccentColor(): Int {
            return accentColor
        }

        fun getButtonRadius(): Float {
            return buttonRadius
        }

        /**
         * The third theme color, which only the custom tab toolbar reads.
         */
        val myBubbleColor: Int
            get() = warningColor

        fun setMaxButtons(buttonsParam: Int) {
            maxButtons = buttonsParam
        }

        fun setMaxComposeHeight(maxComposeHeight: Int) {
            this.maxComposeHeight = maxComposeHeight
        }

        /**
         * Converts dp to pixels based on screen density
         */
        fun dpToPx(context: Context, dp: Int): Int {
            val density = context.resources.displayMetrics.density
            // Truncates toward zero: 4 dp at density 2.625 gives 10.5, which is returned as 10.
            return (dp * density).toInt()
        }

        /**
         * Selects the correct drawable resource for a button based on its state.
         */
        fun getButtonBackground(isSelected: Boolean, index: Int, total: Int): Int {
            // A single button gets the standalone drawable. Otherwise index 0 is first, total - 1
            // is last and any other index is middle, so with two buttons index 1 is last.
            return if (total == 1) {
                if (isSelected) R.drawable.header_picker_selected else R.drawable.header_picker_unselected
            } else {
                when (index) {
                    0 -> if (isSelected) R.drawable.header_picker_first_selected else R.drawable.header_picker_first_unselected
                    total - 1 -> if (isSelected) R.drawable.header_picker_last_selected else R.drawable.header_picker_last_unselected
                    else -> if (isSelected) R.drawable.header_picker_middle_selected else R.drawable.header_picker_middle_unselected
                }
            }
        }


        /**
         * Provides padding based on button position and selection.
         */
        fun getButtonPadding(isSelected: Boolean, index: Int, total: Int): Rect {
            // Despite the names, baseHorizontal is the left inset and extraVertical is the right
            // inset of Rect(left, top, right, bottom).
            val baseHorizontal = if (isSelected) 0 else 16
            val extraVertical = if (isSelected) 16 else 0

            // Only the bottom inset depends on position: 16 for a lone or last button and 6
            // otherwise. For example, an unselected index 1 of 3 gets Rect(16, 0, 0, 6).
            return if (total == 1) {
                Rect(baseHorizontal, 0, extraVertical, 16)
            } else {
                when (index) {
                    0 -> Rect(baseHorizontal, 0, extraVertical, 6)
                    total - 1 -> Rect(baseHorizontal, 0, extraVertical, 16)
                    else -> Rect(baseHorizontal, 0, extraVertical, 6)
                }
            }
        }

        /**
         * Resolves color attribute to actual color value
         */
        private fun resolveColor(attr: Int, context: Context, fallback: Int): Int {
            val value = TypedValue()
            // When the attribute resolves to a raw color, resourceId is 0 and data holds the
            // color; otherwise the referenced color resource is looked up. An unresolved attribute
            // uses the fallback color resource.
            return if (context.theme.resolveAttribute(attr, value, true)) {
                if (value.resourceId == 0) value.data else ContextCompat.getColor(
                    context,
                    value.resourceId
                )
            } else {
                ContextCompat.getColor(context, fallback)
            }
        }

        /**
         * Initializes default theme attributes like colors and dimensions
         */
        fun initialize(context: Context) {
            primaryTextColor = resolveColor(ThemeAttrs.primaryTextAttr, context,ColorResourceIds.firstColorRes)
            secondaryTextColor =resolveColor(ThemeAttrs.secondaryTextAttr, context,ColorResourceIds.secondColorRes)
            warningColor =resolveColor(ThemeAttrs.warningAttr, context,ColorResourceIds.thirdColorRes)
            accentColor =resolveColor(ThemeAttrs.accentAttr, context, android.R.color.holo_blue_light)
            errorColor =resolveColor(ThemeAttrs.errorAttr, context,ColorResourceIds.fourthColorRes)

            dividerThickness = dpToPx(context, 4).toFloat()
            buttonRadius = dpToPx(context, 12).toFloat()
            setMaxComposeHeight(context.resources.getDimensionPixelSize(DimenRes2.maxComposeHeightRes))

            val tPX: Int =
                context.resources.getDimensionPixelSize(DimenRes2.textSizeRes)
            // The sample text has a tall letter and one with a descender, so its bounds height
            // approximates one line at this text size.
            textPaint.textSize = tPX * 1.0f
            val text = "pL"
            val textBounds = Rect()
            textPaint.getTextBounds(text, 0, text.length, textBounds)
            val height: Int = textBounds.height()

            val buttonsParam: Int =
                context.resources.getDimensionPixelSize(DimenRes2.maxButtonsRes);
            try {
                // Integer division gives how many such lines fit in the maxButtonsRes dimension:
                // 300 px over a 40 px line gives 7. A zero height throws ArithmeticException,
                // which is swallowed, so maxButtons keeps its previous value (5 by default).
                setMaxButtons(buttonsParam / height)
            } catch (e: Exception) {}

            Log.d("ViewUtils", "Max height for compose text " + getMaxButtons())

            // The cast throws ClassCastException unless the context is an AppCompatActivity; by
            // then every other value has already been set.
            CustomTabsHelper.resolveDefaultBrowser(context as AppCompatActivity)
        }

        /**
         * Binds a button from a list or hides it if data is unavailable
         */
        fun bindActionButton(
            list: List<Button2>?,
            divider: View,
            button: TextView,
            position: Int,
            onItemClick: ((Button2) -> Unit)?
        ) {
            // This parses as (list?.size ?: 0) > position, so a null list counts as empty and the
            // slot is hidden.
            if (list?.size ?: 0 > position) {
                divider.visibility = View.VISIBLE
                button.text = list!![position].label
                button.visibility = View.VISIBLE
                button.setOnClickListener {
                    if (onItemClick != null) {
                        onItemClick(list[position])
                    }
                }
            } else {
                button.visibility = View.GONE
                divider.visibility = View.GONE
            }

        }
    }
}
