/*
 * Abstract group item whose subclasses all use the layout from LayoutIds.groupItem.
 */
package com.lorsatix

abstract class BaseGroupItem : GroupItem() {
    override fun getLayout(): Int {
        return LayoutIds.groupItem
    }
}
