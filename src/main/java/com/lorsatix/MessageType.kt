/*
 * Holds string constants that name message types. @JvmField exposes each one as a static field to
 * Java callers, and ChatMessageFactory2 compares them ignoring case.
 */
package com.lorsatix

class MessageType {
    companion object {
        @JvmField val WELCOME = "WELCOME"
        @JvmField val TEXT = "TEXT"
        @JvmField val BUTTON_IMAGE = "BUTTON_IMAGE"
        @JvmField val BUTTON_TEXT = "BUTTON_TEXT"
        @JvmField val CARD_CAROUSEL = "CARD_CAROUSEL"
        @JvmField val TEXT_CAROUSEL = "TEXT_CAROUSEL"
        @JvmField val FAQ = "FAQ"
        @JvmField val EVENT = "EVENT"
    }
}
