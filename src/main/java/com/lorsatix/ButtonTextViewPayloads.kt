package com.lorsatix

/**
 * One text card with its buttons (content type BUTTON_TEXT), shown as a carousel of that card.
 */
class ButtonTextViewPayloads : ConversionResult<ButtonTextViewPayloads.CardPayload>() {

    init {
        setType(MessageType.BUTTON_TEXT)
    }

    override fun createItem(groupEventDispatcher: ActionCallback, displayOption: ButtonOption): GroupDataSource {
        // A missing payload shows nothing.
        val card = payload() ?: return ItemSection()
        return CarouselItem2(displayOption).apply {
            dispatcher = groupEventDispatcher
            setCards(listOf(card))
        }
    }

    /**
     * A text card: title, subtitle and buttons.
     */
    data class CardPayload(
        val title: String?,
        val subtitle: String?,
        val actions: List<Button2>?
    ) {
        /** The text sent along with a pressed button: the card's subtitle, "" when it has none. */
        fun data(): String = subtitle ?: ""

        /**
         * The card as shown: the request factory stores its title, subtitle and button labels
         * encrypted with the session key.
         */
        fun decrypted(): CardPayload = CardPayload(
            ChatBotManager.getInstance().decrypt(title),
            ChatBotManager.getInstance().decrypt(subtitle),
            actions?.map(Button2::decrypted)
        )
    }
}
