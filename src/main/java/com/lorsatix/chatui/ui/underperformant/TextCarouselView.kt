/*
 * Binds a list of CardPayload objects to ButtonTextView items the same way the image carousel
 * binds its payloads. Each click listener passes both the clicked Button2 and that card's payload
 * to onCardButtonClickListener. The time spent binding is logged at debug level.
 */
package com.lorsatix.chatui.ui.underperformant

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.core.view.isVisible
import com.lorsatix.Button2
import com.lorsatix.ButtonTextViewPayloads.CardPayload
import com.lorsatix.DimenRes2
import com.lorsatix.LayoutIds5
import com.lorsatix.chatui.ui.components.ButtonTextView

/**
 * Don't use this class as it not performant.
 */
class TextCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CarouselView(context, attrs, defStyleAttr) {

    override val layout: Int
        get() = LayoutIds5.textCarouselItem

    override val widthDimenId: Int
        get() = DimenRes2.carouselItemWidth

    override val maxItems: Int
        get() = itemsCount

    /**
     * Receives the clicked button together with the CardPayload of the card it belongs to.
     */
    var onCardButtonClickListener: ((Button2, CardPayload) -> Unit)? = null

    fun bindItems(data: List<CardPayload>) {
        val startTime = System.currentTimeMillis()
        scheduleScrollReset()
        itemsCount = data.size
        populateItems()
        // Views past itemsCount, including the 50 inflated for an empty list, fail the index check
        // and are hidden.
        getChildViews().fold(0) { index, view ->
            if (view is ButtonTextView && index < itemsCount) {
                val payload = data[index]
                view.apply {
                    isVisible = true
                    // Captures this card's payload so each listener reports its own card.
                    buttonClickListener = {
                        onCardButtonClickListener?.invoke(it, payload)
                    }
                    setPayload(payload)
                }

                index + 1
            } else {
                view.isVisible = false
                return@fold index
            }
        }
        // Elapsed time covers the scheduled reset, inflation and binding.
        Log.d(
            "profiling",
            "update text carousel takes " + (System.currentTimeMillis() - startTime) + " ms"
        )
    }
}
