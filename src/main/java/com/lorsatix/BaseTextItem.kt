package com.lorsatix

/**
 * Subclasses bind the one TextView that is the root of the textItem layout.
 */
abstract class BaseTextItem : GroupItem() {
    override fun getLayout(): Int = LayoutIds5.textItem
}
