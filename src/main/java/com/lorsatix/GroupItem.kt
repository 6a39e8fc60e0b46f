/*
 * Abstract Item whose rows always get a CarouselViewHolder wrapping the given item view.
 */
package com.lorsatix

import android.view.View

abstract class GroupItem : Item<CarouselViewHolder> {
    constructor()

    constructor(id: Long) : super(id) {}

    override fun createViewHolder(itemView: View): CarouselViewHolder {
        return CarouselViewHolder(itemView)
    }
}
