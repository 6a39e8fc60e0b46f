package com.lorsatix

import androidx.annotation.DrawableRes

/**
 * One image card with its buttons (content type BUTTON_IMAGE); its card is shown as a ButtonItem2.
 */
class ButtonImageViewPayloads : ConversionResult<ButtonImageViewPayloads.ButtonPayload>() {

    init {
        setType(MessageType.BUTTON_IMAGE)
    }

    override fun createItem(groupEventDispatcher: ActionCallback, displayOption: ButtonOption): GroupDataSource {
        // A missing payload shows nothing.
        val card = payload() ?: return ItemSection()
        return ButtonItem2(card, displayOption).apply {
            listener = groupEventDispatcher
        }
    }

    /**
     * An image card: image address, title, text, the value its buttons send along, and the buttons.
     * The view type and background are set by the item that shows it.
     */
    data class ButtonPayload(
        val image: String?,
        val title: String?,
        val text: String?,
        val value: String?,
        val buttons: List<Button2>?
    ) {
        var viewType: Int = 0

        @DrawableRes
        var backgroundResId: Int = 0

        val imageUrl: String?
            get() = image

        val subtitle: String?
            get() = text

        val messageId: String?
            get() = value

        val actions: List<Button2>?
            get() = buttons

        /**
         * The card as shown: the request factory stores its title, text and button labels
         * encrypted with the session key.
         */
        fun decrypted(): ButtonPayload = copy(
            title = ChatBotManager.getInstance().decrypt(title),
            text = ChatBotManager.getInstance().decrypt(text),
            buttons = buttons?.map(Button2::decrypted)
        )

        /** The card's background, which gives its place in a carousel (DrawableIds.LEFT ...). */
        fun setPositionFlag(@DrawableRes res: Int) {
            backgroundResId = res
        }
    }
}
