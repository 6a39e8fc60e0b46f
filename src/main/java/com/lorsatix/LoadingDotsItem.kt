/*
 * List item that plays an animated dots view while it is bound and pauses it when unbound.
 */
package com.lorsatix

import android.graphics.Rect
import android.view.View
import com.airbnb.lottie.LottieAnimationView

class LoadingDotsItem : Item<LoadingDotsItem.ViewHolder2>(LoadingId) {

  init {
    // Insets of left 16, top 0, right 0 and bottom 16, kept under the "inset" key.
    extras["inset"] = Rect(16, 0, 0, 16)
  }

  override fun getLayout(): Int = LayoutIds5.loadingDots

  override fun bind(viewHolder: ViewHolder2, position: Int) {
    with(viewHolder.dotsView) {
      playAnimation()
    }
  }

  /**
   * Pausing here stops a recycled or detached view from going on animating.
   */
  override fun unbind(holder: ViewHolder2) {
    super.unbind(holder)
    with(holder.dotsView) {
      pauseAnimation()
    }
  }

  override fun createViewHolder(itemView: View): ViewHolder2 {
    return ViewHolder2(itemView)
  }

  class ViewHolder2(rootView: View) : GroupieViewHolder(rootView) {
    val dotsView: LottieAnimationView = rootView.findViewById(ChatIds.dots)
  }

  companion object {
    /**
     * Fixed id, so every LoadingDotsItem has the same id.
     */
    private const val LoadingId: Long = Long.MIN_VALUE + 2
  }
}
