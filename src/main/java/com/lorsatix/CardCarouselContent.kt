package com.lorsatix

/**
 * A carousel of image cards (content type CARD_CAROUSEL).
 */
class CardCarouselContent : ConversionResult<CardCarouselContent.ImageCarouselPayload>() {

    init {
        setType(MessageType.CARD_CAROUSEL)
    }

    override fun createItem(groupEventDispatcher: ActionCallback, displayOption: ButtonOption): GroupDataSource {
        // Mutates the passed option itself, setting its top inset to 10, as the text carousel does.
        displayOption.insets().top = 10
        return CarouselItem(displayOption).apply {
            listener = groupEventDispatcher
            // A missing payload gives an empty card list; the cards are stored encrypted.
            setCards(payload()?.cards.orEmpty().map(ButtonImageViewPayloads.ButtonPayload::decrypted))
        }
    }

    data class ImageCarouselPayload(val cards: List<ButtonImageViewPayloads.ButtonPayload>)
}
