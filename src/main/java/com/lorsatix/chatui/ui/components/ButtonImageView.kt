/*
 * Renders a chat card made of a title, a subtitle, an optional image and up to three action
 * buttons on a bubble background chosen by the payload. setPayload drives everything. It fills the
 * texts and applies the background. It derives the image's corner radii from that same background
 * through getRadii, so the picture follows the bubble's shape. It then loads the image with Glide
 * and hands each action slot to ViewUtils3.bindActionButton. Child views are looked up once
 * through findViewCached and reused on later binds.
 */
package com.lorsatix.chatui.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lorsatix.Button2
import com.lorsatix.ButtonImageViewPayloads
import com.lorsatix.ChatIds
import com.lorsatix.DrawableIds
import com.lorsatix.LayoutIds5
import com.lorsatix.ViewUtils3
import com.lorsatix.setMarkwonOrGone

class ButtonImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Child views keyed by id and filled lazily by findViewCached, so repeated setPayload calls on
     * a reused view skip findViewById.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Read at each setPayload call and passed by value to the action buttons, so it must be
     * assigned before binding to reach them.
     */
    var buttonClickListener: ((Button2) -> Unit)? = null

    init {
        // Inflates the layout directly into this LinearLayout, and the vertical orientation then
        // stacks the inflated children top to bottom.
        LayoutInflater.from(context).inflate(LayoutIds5.button_image_view, this)
        orientation = VERTICAL
    }

    // Image corner radii matching the top corners of the bubble background; bottom corners stay square.
    private fun getRadii(@DrawableRes drawableRes: Int): FloatArray {
        val topLeftRadius: Float
        val topRightRadius: Float
        val bottomRightRadius: Float
        val bottomLeftRadius: Float

        // Both default bubbles round both top corners with the same value, while the single-side
        // variants mix the two values. For example, incoming_top_only gives the button radius on
        // the left and the divider thickness on the right. Any drawable not listed falls through
        // to the last branch.
        if (drawableRes == DrawableIds.bg_renderer_incoming_default || drawableRes == DrawableIds.bg_renderer_outgoing_default) {
            topLeftRadius = ViewUtils3.getDividerThickness()
            topRightRadius = ViewUtils3.getDividerThickness()
            bottomRightRadius = 0f
            bottomLeftRadius = 0f
        } else if (drawableRes == DrawableIds.bg_renderer_outgoing_bottom_only) {
            topLeftRadius = ViewUtils3.getButtonRadius()
            topRightRadius = ViewUtils3.getButtonRadius()
            bottomRightRadius = 0f
            bottomLeftRadius = 0f
        } else if (drawableRes == DrawableIds.bg_renderer_incoming_top_only) {
            topLeftRadius = ViewUtils3.getButtonRadius()
            topRightRadius = ViewUtils3.getDividerThickness()
            bottomRightRadius = 0f
            bottomLeftRadius = 0f
        } else {
            topLeftRadius = ViewUtils3.getDividerThickness()
            topRightRadius = ViewUtils3.getButtonRadius()
            bottomRightRadius = 0f
            bottomLeftRadius = 0f
        }
        // The order is top-left, top-right, bottom-right, bottom-left, which is the argument order
        // GranularRoundedCorners takes below.
        return floatArrayOf(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
    }

    /**
     * Only successful lookups are cached, so an id that is not found returns null and is searched
     * again on the next call. Callers cast the result directly, so a missing id makes that cast
     * throw.
     */
    private fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun setPayload(payload: ButtonImageViewPayloads.ButtonPayload) {
        var title: TextView = findViewCached(ChatIds.title) as TextView
        title.setMarkwonOrGone(payload.title)
        var subtitle: TextView = findViewCached(ChatIds.subtitle) as TextView
        subtitle.setMarkwonOrGone(payload.subtitle)
        setBackgroundResource(payload.backgroundResId)

        val radii = getRadii(payload.backgroundResId)
        // The image is sized to a fixed 280 by 176 dp target and center-cropped to fill it before
        // its corners are rounded. Because cropping comes first, the rounding lands on the final
        // visible edges.
        val requestOptions = RequestOptions().override(
            ViewUtils3.dpToPx(context, 280), ViewUtils3.dpToPx(context, 176)
        ).transform(
            CenterCrop(), GranularRoundedCorners(radii[0], radii[1], radii[2], radii[3])
        )
        // A null or empty URL hides the image entirely, so the card shows only text and buttons.
        if (payload.imageUrl.isNullOrEmpty()) {
            (findViewCached(ChatIds.image) as ImageView).visibility = View.GONE
        } else {
            (findViewCached(ChatIds.image) as ImageView).visibility = View.VISIBLE
            // Glide.with(view) ties the request to the view's lifecycle, and into() on the same
            // ImageView replaces any earlier request when the view is bound again.
            Glide.with(findViewCached(ChatIds.image) as ImageView).load(payload.imageUrl)
                .apply(requestOptions).into(findViewCached(ChatIds.image) as ImageView)
        }

        // Slots 0 to 2 each pair a divider with a button, and each slot receives the whole actions
        // list plus its own index.
        ViewUtils3.bindActionButton(
            payload.actions, findViewCached(ChatIds.divider0) as View,
            findViewCached(ChatIds.actionButton0) as TextView, 0, buttonClickListener
        )
        ViewUtils3.bindActionButton(
            payload.actions, findViewCached(ChatIds.divider1) as View,
            findViewCached(ChatIds.actionButton1) as TextView, 1, buttonClickListener
        )
        ViewUtils3.bindActionButton(
            payload.actions, findViewCached(ChatIds.divider2) as View,
            findViewCached(ChatIds.actionButton2) as TextView, 2, buttonClickListener
        )
    }
}
