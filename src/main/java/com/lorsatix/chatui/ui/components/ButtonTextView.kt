/*
 * Shows a text-only chat card: a title and subtitle followed by up to three action-button slots,
 * each with its divider. setPayload fills the texts and passes every slot to
 * ViewUtils3.bindActionButton together with the listener held at that moment. Child views are
 * found once and kept in viewCache.
 */
package com.lorsatix.chatui.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorsatix.Button2
import com.lorsatix.ButtonTextViewPayloads
import com.lorsatix.ChatIds
import com.lorsatix.LayoutIds5
import com.lorsatix.ViewUtils3
import com.lorsatix.setMarkwonOrGone

class ButtonTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View>()
    var buttonClickListener: ((Button2) -> Unit)? = null

    init {
        // View.inflate with this view as root attaches the layout's children straight into this
        // LinearLayout.
        inflate(context, LayoutIds5.button_text_view, this)
        orientation = VERTICAL
    }

    /**
     * Only views that were found are cached, so a missing id is looked up again each time and the
     * caller's cast then throws.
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

    fun setPayload(payload: ButtonTextViewPayloads.CardPayload) {
        (findViewCached(ChatIds.title) as TextView).setMarkwonOrGone(payload.title)
        (findViewCached(ChatIds.subtitle) as TextView).setMarkwonOrGone(payload.subtitle)

        // This is the same three-slot binding as the image card. Assign buttonClickListener before
        // calling setPayload, since its current value is what gets passed.
        ViewUtils3.bindActionButton(
            payload.actions,
            findViewCached(ChatIds.divider0) as View,
            findViewCached(ChatIds.actionButton0) as TextView, 0,
            buttonClickListener
        )
        ViewUtils3.bindActionButton(
            payload.actions,
            findViewCached(ChatIds.divider1) as View,
            findViewCached(ChatIds.actionButton1) as TextView, 1,
            buttonClickListener
        )
        ViewUtils3.bindActionButton(
            payload.actions,
            findViewCached(ChatIds.divider2) as View,
            findViewCached(ChatIds.actionButton2) as TextView, 2,
            buttonClickListener
        )
    }
}
