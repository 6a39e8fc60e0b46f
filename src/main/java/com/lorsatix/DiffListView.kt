/*
 * A base horizontal RecyclerView that passes lists to a ListAdapter. The adapter diffs them using
 * ItemDiffCallback, which delegates to the items' own areItemsTheSame and areContentsTheSame.
 * Subclasses supply holder creation and binding through the two abstract methods, which the inner
 * adapter calls. The init block sets the layout manager, adds a spacing decoration, then attaches
 * the adapter.
 */
package com.lorsatix

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class DiffListView<D : DiffItem, H : RecyclerView.ViewHolder> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Property initializers run in declaration order before init, so the adapter already exists
     * when init attaches it.
     */
    private val adapter: ListAdapter<D, H> = object : ListAdapter<D, H>(ItemDiffCallback()) {

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): H {
            return this@DiffListView.createViewHolder(viewGroup, viewType)
        }

        override fun onBindViewHolder(holder: H, position: Int) {
            getItem(position)
                .let { dtItem -> bindItem(holder, dtItem, position) }
        }
    }

    init {
        this.setHorizontalLayout()
        this.addSpacingDecoration()

        this.setAdapter(adapter)
    }

    abstract fun createViewHolder(viewGroup: ViewGroup, viewType: Int) : H
    abstract fun bindItem(viewHolder: H, item: D, position: Int)

    private fun addSpacingDecoration() {
        // The converted 8dp goes in as the Rect's left value, with zero on the other three sides.
        ViewUtils3.ViewUtilsHelper.dpToPx(context, 8).let {
            super.addItemDecoration(
                SpacingItemDecoration(
                    Rect(it, 0, 0, 0)
                )
            )
        }
    }

    /**
     * With setRecycleChildrenOnDetach, child views are recycled into the pool when the
     * RecyclerView is detached.
     */
    private fun setHorizontalLayout() =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            .apply { this.setRecycleChildrenOnDetach(true) }
            .run { super.setLayoutManager(this) }

    /**
     * Submits the items, then scrolls back to the start and refreshes all item decorations.
     */
    fun submitItems(dtList: List<D>) {
        adapter.submitList(dtList)
        // submitList applies its diff asynchronously, so the scroll and the decoration refresh
        // wait 500ms to give the new list time to land.
        postDelayed({
            scrollToPosition(0)
            invalidateItemDecorations() //don't change to invalidateItemDecoration
        }, 500)
    }

    class ItemDiffCallback<T: DiffItem> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.areItemsTheSame(newItem)
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.areContentsTheSame(newItem)
        }
    }
}
