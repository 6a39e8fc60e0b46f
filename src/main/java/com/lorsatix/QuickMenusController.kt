package com.lorsatix

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Shows the configured quick menus in the chat's menu list, opened and closed from the compose
 * bar. A tap on an entry closes the list and hands the entry to onMenuClick.
 */
class QuickMenusController(
    private val config: QuickMenuConfig?,
    private val onMenuClick: (QuickMenu) -> Unit
) {

    private var state: QuickMenuState? = null

    var isOpen: Boolean = false
        private set

    private val menus: List<QuickMenu>
        get() = config?.menus.orEmpty()

    /**
     * Binds the controller to the state's views. The list starts closed; it can open only while
     * the menus are enabled and there is at least one entry.
     */
    fun update(state: QuickMenuState) {
        this.state = state
        state.quickMenusList.layoutManager = LinearLayoutManager(state.quickMenusList.context)
        state.quickMenusList.adapter = MenuAdapter(menus) { menu ->
            close()
            onMenuClick(menu)
        }
        close()
    }

    fun openMenu() {
        val current = state ?: return
        if (!current.quickMenusEnabled || menus.isEmpty()) return
        current.quickMenusList.visibility = View.VISIBLE
        isOpen = true
    }

    fun close() {
        state?.quickMenusList?.visibility = View.GONE
        isOpen = false
    }

    /**
     * One row per menu: its icon (hidden without an icon URL) and its title.
     */
    private class MenuAdapter(
        private val items: List<QuickMenu>,
        private val onClick: (QuickMenu) -> Unit
    ) : RecyclerView.Adapter<MenuAdapter.Holder>() {

        class Holder(val row: LinearLayout, val icon: ImageView, val title: TextView) : RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val context = parent.context
            val size = ViewUtils2.dpToPx(context, 24f)
            val padding = ViewUtils2.dpToPx(context, 8f)
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val icon = ImageView(context)
            row.addView(icon, LinearLayout.LayoutParams(size, size).apply { marginEnd = padding })
            val title = TextView(context)
            row.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            return Holder(row, icon, title)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val menu = items[position]
            holder.title.text = menu.title()
            // A rebound row must not keep another entry's image.
            if (menu.iconUrl().isNullOrEmpty()) {
                holder.icon.visibility = View.GONE
            } else {
                holder.icon.visibility = View.VISIBLE
                Glide.with(holder.icon).load(menu.iconUrl()).into(holder.icon)
            }
            holder.row.setOnClickListener { onClick(menu) }
        }

        override fun getItemCount(): Int = items.size
    }
}
