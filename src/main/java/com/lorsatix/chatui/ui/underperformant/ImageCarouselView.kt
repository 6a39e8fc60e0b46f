/*
 * Binds a list of ButtonPayload objects to ButtonImageView items and forwards their button clicks
 * to onCardButtonClickListener. bindItems sets itemsCount before populateItems, because maxItems
 * returns itemsCount and so decides how many views are inflated.
 */
package com.lorsatix.chatui.ui.underperformant

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.lorsatix.Button2
import com.lorsatix.ButtonImageViewPayloads.ButtonPayload
import com.lorsatix.DimenRes2
import com.lorsatix.LayoutIds5
import com.lorsatix.chatui.ui.components.ButtonImageView

/**
 * Don't use this class as it not performant.
 */
class ImageCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CarouselView(context, attrs, defStyleAttr) {

    override val layout: Int
        get() = LayoutIds5.imageCarouselItem

    override val widthDimenId: Int
        get() = DimenRes2.carouselItemWidth

    /**
     * An empty list makes this 0, so populateItems inflates 50 views, which bindItems then hides.
     */
    override val maxItems: Int
        get() = itemsCount

    var onCardButtonClickListener: ((Button2) -> Unit)? = null

    fun bindItems(data: List<ButtonPayload>) {
        scheduleScrollReset()
        itemsCount = data.size
        populateItems()
        // The accumulator is the next data index; it advances only when a view is bound, so a view
        // that is not a ButtonImageView is hidden and the payload goes to the next matching view.
        getChildViews().fold(0) { index, view ->
            if (view is ButtonImageView && index < itemsCount) {
                val payload = data[index]
                view.apply {
                    isVisible = true
                    buttonClickListener = {
                        onCardButtonClickListener?.invoke(it)
                    }
                    setPayload(payload)
                }
                index + 1
            } else {
                view.isVisible = false
                return@fold index
            }
        }
    }
}
