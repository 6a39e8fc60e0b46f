package com.lorsatix

/**
 * One block of the conversation: consecutive stored messages of one sender, merged into one list
 * of message parts. The chat id is its place in the conversation (1 for the first block).
 */
data class Chat(
    val chatId: Long,
    val sender: Int,
    val contentList: MutableList<ConversionResult<*>>?
) {
    fun sender(): Int = sender

    /** The order key the chat items derive their ids from. */
    fun timestamp(): Long = chatId

    fun messages(): MutableList<ConversionResult<*>>? = contentList
}
