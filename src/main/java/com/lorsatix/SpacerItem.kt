/*
 * An empty row with the fixed id -Long.MAX_VALUE; its bind does nothing.
 */
package com.lorsatix

class SpacerItem : GroupItem(-Long.MAX_VALUE) {

    override fun bind(viewHolder: CarouselViewHolder,
                      position: Int) {
    }

    override fun getLayout(): Int = LayoutIds5.spacerItem
}
