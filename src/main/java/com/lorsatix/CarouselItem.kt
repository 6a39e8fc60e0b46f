/*
 * Shows a list of button card payloads as one list item backed by an ImageCarouselView. setCards
 * tags each card with a position flag and keeps the list, bind later hands that list to the view,
 * and card button clicks in the view are wrapped in a ButtonItem and sent to listener.
 */
package com.lorsatix

import android.view.View
import com.lorsatix.chatui.ui.underperformant.ImageCarouselView

class CarouselItem(option: ButtonOption) : GroupItem(option.itemId()) {

    private var cards : List<ButtonImageViewPayloads.ButtonPayload> = emptyList()

    init {
        // Zeroes the left and right of the option's inset rect, then stores the rect in extras
        // under "inset".
        option.insetRect().apply {
            left = 0
            right = 0
            extras.put("inset",this)}
    }

    var listener : ActionCallback? = null

    private fun cardPositionFlag(position: Int, maxCount: Int) = when(position) {
        0 -> DrawableIds.LEFT
        // last card
        maxCount - 1-> DrawableIds.RIGHT
        else -> DrawableIds.MIDDLE
    }

    override fun createViewHolder(itemView: View): CarouselViewHolder {
        return super.createViewHolder(itemView).also {
            (it.containerView as ImageCarouselView).onCardButtonClickListener = {listener?.onAction(ButtonItem(it))}
        }
    }

    override fun bind(holder: CarouselViewHolder, position: Int) {
        (holder.containerView as ImageCarouselView).bindItems(cards)
    }

    override fun getLayout(): Int = R.layout.item_image_carousel_recycler

    override fun unbind(viewHolder: CarouselViewHolder) {
        super.unbind(viewHolder)
        (viewHolder.containerView as ImageCarouselView).cancelScrollReset()
    }

    override fun hasSameContentAs(other: com.lorsatix.Item<*>) = id == other.id

    /**
     * One card gets SINGLE; otherwise the first is LEFT, the last RIGHT and the rest MIDDLE, so
     * three cards become LEFT, MIDDLE, RIGHT.
     */
    fun setCards(newCards: List<ButtonImageViewPayloads.ButtonPayload>) {
        val listSize = newCards.size
        when {
            listSize == 1 -> newCards[0].setPositionFlag(DrawableIds.SINGLE)
            else -> newCards.forEachIndexed { index, card -> card.setPositionFlag(cardPositionFlag(index, listSize)) }
        }
        cards = newCards
    }
}
