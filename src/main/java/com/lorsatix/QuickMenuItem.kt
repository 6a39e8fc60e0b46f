/*
 * Shows one quick-menu entry in a grouped list. The item id comes from the title's hash, so the
 * title must be non-null at construction, and two items have the same content when their titles
 * match. bind fills the title, loads the icon with Glide or hides it, sends clicks to the optional
 * onItemClick, and picks a trailing badge from position and availability.
 */
package com.lorsatix

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_quick_menu.*

class QuickMenuItem(private val quickMenu: QuickMenu,
                    private val onItemClick: ((QuickMenu) -> Unit)?,
                    private val id: Long,
                    private val position: Int) : GroupItem(quickMenu.title()!!.hashCode()) {

    override fun getLayout(): Int {
        return R.layout.item_quick_menu
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is QuickMenuItem && other.quickMenu.title() == quickMenu.title()
    }

    override fun bind(holder: CarouselViewHolder, i: Int) {
        holder.menu_title.text = quickMenu.title()
        // A null or empty icon URL hides the image view instead of loading anything.
        if (quickMenu.iconUrl().isNullOrEmpty()) {
            holder.menu_item_icon.visibility = View.GONE
        } else {
            holder.menu_item_icon.visibility = View.VISIBLE
            Glide.with(holder.menu_item_icon)
                    .load(quickMenu.iconUrl())
                    .into(holder.menu_item_icon)
        }

        holder.containerView.setOnClickListener { onClick(it) }

        // Available items at position 0 or below get the wide badge, those at position 1 get the
        // small icon, and all others have their drawables cleared.
        holder.menu_title.applyIcon(if (position <= 0 && quickMenu.isAvailable(id)) 1 else if (position == 1 && quickMenu.isAvailable(id)) 2 else 0)
    }

    private fun onClick(view: View) {
        onItemClick?.invoke(quickMenu)
    }

    // 1: wide badge drawable, 2: small icon drawable, anything else: no drawable
    private fun TextView.applyIcon(type: Int) {
        when (type) {
            1 -> {
                val drawable = NewBadgeDrawable(UiUtils.getErrorColor())
                val size = UiUtils.dpToPx(context, 16)
                // The badge is 1.5 times as wide as it is tall, so a height of 16dp gives a width
                // of 24dp.
                drawable.setBounds(0, 0, size * 3 / 2, size)
                setCompoundDrawables(null, null, drawable, null)
                compoundDrawablePadding = UiUtils.dpToPx(context, 8)
            }
            2 -> {
                val drawable = IconDrawable(UiUtils.getErrorColor())
                val size = UiUtils.dpToPx(context, 10)
                drawable.setBounds(0, 0, size, size)
                setCompoundDrawables(null, null, drawable, null)
                compoundDrawablePadding = UiUtils.dpToPx(context, 8)
            }
            else -> setCompoundDrawables(null, null, null, null)
        }
    }

}
