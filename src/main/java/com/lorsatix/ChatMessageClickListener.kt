package com.lorsatix

import androidx.fragment.app.Fragment

/**
 * Opens the chat's overlay actions: the link is shown in a web view dialog over the chat screen.
 */
class ChatMessageClickListener(private val fragment: Fragment) : ContentSink {

    override fun accept(content: String) {
        WebViewDialogFragment.newInstance(content).show(fragment.childFragmentManager, null)
    }
}
