package com.lorsatix

class ContentGroupItem : ConversionResult<ContentGroupItem.Payload>() {

  init {
    setMessageType(MessageType.TEXT_CAROUSEL)
  }

  override fun createGroup(
    groupEventDispatcher: ActionCallback,
    displayOption: ButtonOption
  ): GroupDataSource {
    // Mutates the passed option itself, setting its top inset to 10.
    displayOption.insets().top = 10
    return CarouselItem2(displayOption).apply {
      dispatcher = groupEventDispatcher
      // A missing payload gives an empty card list; the cards are stored encrypted.
      setCards(payload()?.contents.orEmpty().map(ButtonTextViewPayloads.CardPayload::decrypted))
    }
  }

  /**
   *  Payload holding the cards shown by this item.
   */
  data class Payload(val contents: List<ButtonTextViewPayloads.CardPayload>) {

    override fun toString(): String {
      return "Payload(contents=$contents)"
    }
  }
}
