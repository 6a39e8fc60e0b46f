/*
 * Shows a horizontally scrolling row of inflated item views that snaps to item positions.
 * Subclasses supply the item layout, width dimension and maxItems, then call populateItems to
 * inflate the views and getChildViews to bind them. Every touch goes first to a GestureDetector
 * whose FlingListener moves selectedIndex by one item. Touches it does not consume snap to the
 * nearest item when the finger lifts or the gesture is cancelled. Both paths read and write
 * selectedIndex and scroll in steps of itemWidth.
 */
package com.lorsatix.chatui.ui.underperformant

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import com.lorsatix.ViewUtils3
import kotlin.math.abs

/**
 * Don't use this class as it not performant.
 */
abstract class CarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Index of the item last snapped or flung to; populateItems does not reset it.
     */
    private var selectedIndex = 0
    /**
     * Number of bound items, set by subclasses; FlingListener keeps selectedIndex at or below
     * itemsCount - 1.
     */
    protected var itemsCount = 0
    /**
     * Scroll step in pixels: the dimension named by widthDimenId plus itemsGap, computed once in
     * init.
     */
    private var itemWidth: Int = 0
    private var edgePadding = 0
    /**
     * Changing this after construction alters item margins in populateItems but not itemWidth.
     */
    var itemsGap = 0

    abstract val layout: Int

    abstract val widthDimenId: Int

    abstract val maxItems: Int
    /**
     * Used by populateItems whenever maxItems is zero or negative.
     */
    private val defaultMaxItems = 50

    private var gestureDetector: GestureDetector? = null
    /**
     * Posted by scheduleScrollReset and removed again by cancelScrollReset.
     */
    private val scrollResetTask = Runnable { scrollTo(0, 0) }
    private val itemsContainer = LinearLayout(context).apply {
        layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = LinearLayout.HORIZONTAL
    }

    init {
        // The container is the scroll view's only child; its first child is a fixed spacer that
        // populateItems keeps and getChildViews skips.
        addView(itemsContainer)
        itemsContainer.apply { addView(View(context), LinearLayout.LayoutParams(ViewUtils3.dpToPx(context, 16), -1)) }
        itemsGap = ViewUtils3.dpToPx(context, 8)
        itemWidth = resources.getDimensionPixelSize(widthDimenId) + itemsGap
        edgePadding = ViewUtils3.dpToPx(context, 16)
        gestureDetector = GestureDetector(context, FlingListener())

        setOnTouchListener { v, event ->
            try {
                // A consumed fling returns at once, so the snap below cannot override the fling's
                // scroll target.
                var retValue = gestureDetector?.onTouchEvent(event) ?: false
                if (retValue) return@setOnTouchListener true

                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Rounds to the nearest item: with itemWidth 200 and scrollX 350, (350 + 100)
                    // / 200 = 2, so the view scrolls to 400.
                    selectedIndex = (scrollX + itemWidth / 2) / itemWidth
                    smoothScrollTo(selectedIndex * itemWidth, 0)
                    retValue = true
                }
                retValue
            } catch (s: Exception) {
                // Any exception leaves the event unhandled.
                false
            }
        }
    }

    fun populateItems() {
        // For example, maxItems 0 gives 50 inflated views.
        val count = maxItems.takeIf { it > 0 } ?: defaultMaxItems
        // Views from an earlier call are replaced, keeping the leading spacer, and count views
        // are inflated.
        itemsContainer.removeViews(1, itemsContainer.childCount - 1)
        for (index in 0 until count) {
            val view = LayoutInflater.from(context).inflate(layout, itemsContainer, false)
            val layoutParams = LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = itemsGap
            }
            itemsContainer.addView(view, layoutParams)
        }
    }

    // Skips the leading spacer view
    fun getChildViews(): Sequence<View> {
        return itemsContainer.children.drop(1)
    }

    fun cancelScrollReset() {
        removeCallbacks(scrollResetTask)
    }

    /**
     * Scrolls back to the start 100 ms later unless cancelScrollReset runs first.
     */
    protected fun scheduleScrollReset() {
        postDelayed(scrollResetTask, 100)
    }

    /**
     * Turns a horizontal fling into a one-item step and reports it as consumed so the touch
     * listener skips its snap.
     */
    inner class FlingListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return try {
                // Positive when the finger moved left, which selects the next item; each branch
                // needs both more than 5 pixels of movement and a horizontal speed above 300.
                val xChange = e1.x - e2.x
                when {
                    xChange > 5 && abs(velocityX) > 300 -> {
                        // Stops at the last item instead of moving past it.
                        selectedIndex = if (selectedIndex < itemsCount - 1) selectedIndex + 1 else itemsCount - 1
                        smoothScrollTo(selectedIndex * itemWidth + edgePadding, 0)
                        true
                    }
                    e2.x - e1.x > 5 && abs(velocityX) > 300 -> {
                        // Stops at the first item.
                        selectedIndex = if (selectedIndex > 0) selectedIndex - 1 else 0
                        smoothScrollTo(selectedIndex * itemWidth + edgePadding, 0)
                        true
                    }
                    else -> false
                }
            } catch (e: Exception) {
                Log.e("Fling", "There was an error processing the Fling event:" + e.message)
                false
            }
        }
    }
}
