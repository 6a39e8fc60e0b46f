/*
 * A row that shows card payloads in a TextCarouselView and forwards card button taps to a
 * callback. setCards stores payloads that bind later hands to the carousel. The click listener is
 * set once per view holder and reads dispatcher only at tap time, so dispatcher can be assigned
 * after creation. Unbinding calls cancelScrollReset on the reused carousel.
 */
package com.lorsatix

import android.view.View
import com.lorsatix.chatui.ui.underperformant.TextCarouselView

class CarouselItem2(option: ButtonOption) : GroupItem(option.itemId()) {
    private var cards: List<ButtonTextViewPayloads.CardPayload>? = null

    var dispatcher: ActionCallback? = null

    init {
        // The carousel spans the full width, so horizontal insets are cleared
        val rect = option.insetRect()
        rect.left = 0
        rect.right = 0
        extras["inset"] = rect
    }

    fun setCards(cards: List<ButtonTextViewPayloads.CardPayload>?) {
        this.cards = cards
    }

    override fun createViewHolder(itemView: View): CarouselViewHolder {
        return super.createViewHolder(itemView).apply {
            val carousel = containerView() as TextCarouselView
            // Wraps the tapped button and its card's data into a ButtonItem; with a null
            // dispatcher the tap is dropped.
            carousel.onCardButtonClickListener = { button: Button2, payload: ButtonTextViewPayloads.CardPayload ->
                dispatcher?.onAction(ButtonItem(button, payload.data()))
            }
        }
    }

    override fun bind(holder: CarouselViewHolder, position: Int) {
        val carousel = holder.containerView() as TextCarouselView
        // A null card list is bound as an empty list.
        carousel.bindItems(cards ?: listOf())
    }

    override fun unbind(viewHolder: CarouselViewHolder) {
        super.unbind(viewHolder)
        val carousel = viewHolder.containerView() as TextCarouselView

        carousel.cancelScrollReset()
    }

    override fun getLayout(): Int = LayoutIds5.textCarousel

    /**
     * Returns true on matching id alone, so card contents are never compared here.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return id == other.id
    }
}
