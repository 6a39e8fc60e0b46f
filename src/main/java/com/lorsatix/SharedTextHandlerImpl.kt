package com.lorsatix

/**
 * Hands what the user sends from the chat screen (typed text, quick replies, menu buttons) to the
 * chat's view model, which forwards it.
 */
class SharedTextHandlerImpl(private val viewModel: ChatViewModel) {

    fun dispatch(event: BusEvent) {
        viewModel.forward(event)
    }
}
