package com.lorsatix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable

/**
 * Builds the chat screen's ChatViewModel from the chat's forwarder, message repository and event
 * stream.
 */
class ViewModelFactory2(
    private val forwarder: ChatSettings,
    private val repository: MessageRepository,
    private val events: Observable<ChatUiEvent>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ChatViewModel::class.java)) {
            return ChatViewModel(forwarder, repository, events) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
