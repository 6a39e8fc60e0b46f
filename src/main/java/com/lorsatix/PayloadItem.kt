/*
 * Chat list item showing a payload's name formatted into a string resource chosen by payload type,
 * inset from a button option.
 */
package com.lorsatix

import android.widget.TextView


class PayloadItem(private val payload: EventContent.Payload, option: ButtonOption) :
    GroupItem(-2L) {

    init {
        // The Rect from getInset is mutated here: left and right are set to 0 and bottom to 16.
        extras["inset"] = option.getInset().apply {
            left = 0
            right = 0
            bottom = 16
        }
    }

    override fun bind(holder: CarouselViewHolder, position: Int) {
        // Type 0 uses firstId and any other type uses secondId; the payload name fills the format
        // argument.
        val message = holder.root.context.resources.getString(
            if (payload.type == 0) ResourceIdPairB.firstId else ResourceIdPairB.secondId, payload.name
        )
        (holder.findView(ChatIds.payloadText) as TextView)
            .text = message
    }

    override fun getLayout(): Int = LayoutIds5.itemPayload

    /**
     * Only the payload is compared, so differences in option inset do not count as changed
     * content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other is PayloadItem) && (this.payload == other.payload)
    }
}
