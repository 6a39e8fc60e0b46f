/*
 * Builds the rows for a FAQ message: each opening text becomes a bot text bubble, all questions
 * become cards of one carousel, and each closing text follows as another bubble. Each card holds a
 * Select button of kind imBack that carries the question's payload. With no payload the text lists
 * are empty, but the carousel is still added with no cards.
 */
package com.lorsatix

import android.graphics.Rect

internal class FaqItem : ConversionResult<FaqItem.Payload>() {
    /**
     * Setting the type here makes every instance report FAQ.
     */
    init {
        super.setType(MessageType.FAQ)
    }

    override fun createItem(groupEventDispatcher: ActionCallback, displayOption: ButtonOption): GroupDataSource {
        val groupAdapter = ItemSection()

        payload()?.openingTexts.orEmpty()
                .forEach {
                    groupAdapter.add(ChatMessageItem(MessagePart.TextPayload(it),
                            ButtonOption(margin = Rect(16, 0, 0, 6),
                                    iconDrawableRes = DrawableIds.botIcon)))
                }

        val faqList = payload()?.questions.orEmpty()

        // Card images alternate by index parity: even indexes take the first fixed image and odd
        // ones the second.
        val carouselData = faqList.mapIndexed{ index: Int, question: Question ->
            ButtonImageViewPayloads.ButtonPayload(buttons = arrayListOf(Button2("Select", "imBack", question.payload)),
                    text = "",
                    title = question.displayText,
                    value = "",
                    image = when(index.rem(2)) {
                        0 -> "https://bestanimations.com/Holidays/Fireworks/fireworks/colorful-fireworks-gif.gif"
                        else -> "https://assets.example/iwov-resources/images/chatbanking/get-started-1.jpg"
                    })
        }
        carouselData.apply {
            displayOption.margin().top = 10
            val carouselItem = CarouselItem(displayOption)
            carouselItem.listener = groupEventDispatcher
            carouselItem.setCards(this)
            groupAdapter.add(carouselItem)
        }

        // Closing texts reuse displayOption, the same object given to the carousel, and set its
        // icon and margin in place.
        payload()?.closingTexts.orEmpty()
                .forEach {
                    groupAdapter.add(ChatMessageItem(MessagePart.TextPayload(it),
                            displayOption.apply {
                                setIcon(DrawableIds.botIcon)
                                setMargin(Rect(16, 0, 0, 16))
                            }))
                }


        return groupAdapter
    }


    data class Payload (val openingTexts: List<String>, val questions: List<Question>, val closingTexts: List<String>)
    data class Question (val displayText: String, val payload: String)

}
