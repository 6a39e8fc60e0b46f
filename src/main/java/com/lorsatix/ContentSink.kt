/*
 * Callback that receives a content string, and NoOpSink discards it.
 */
package com.lorsatix

fun interface ContentSink {
    fun accept(content: String)

    class NoOpSink : ContentSink {
        // Ignores the content.
        override fun accept(content: String) {
        }
    }
}
