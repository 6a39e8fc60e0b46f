/*
 * Turns a button payload into a carousel list item. The constructor keeps the option's view type
 * and records its inset in extras. bind pushes both into the row's ButtonImageView and forwards
 * button clicks to listener.
 */
package com.lorsatix

import com.lorsatix.chatui.ui.components.ButtonImageView

class ButtonItem2(
    private val payload: ButtonImageViewPayloads.ButtonPayload,
    option: ButtonOption
) :
    GroupItem(option.id) {
    private val viewType: Int

    var listener: ActionCallback? = null

    override fun getLayout(): Int = LayoutIds5.buttonImageItem

    init {
        this.viewType = option.viewType
        extras.put("inset", option.inset)
    }

    override fun bind(viewHolder: CarouselViewHolder, position: Int) {
        val layout = viewHolder.root as ButtonImageView
        // The view type is written into the shared payload on every bind, just before setPayload
        // reads it.
        payload.viewType = viewType
        layout.setPayload(payload)
        // listener is read at click time, so it can be set after binding; a null messageId is sent
        // as an empty string.
        layout.buttonClickListener = { button: Button2 ->
            listener?.onAction(ButtonItem(button, payload.messageId ?: ""))
        }
    }
}
