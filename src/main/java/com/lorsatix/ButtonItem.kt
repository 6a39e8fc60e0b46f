/*
 * Wraps a Button2 as a BusEvent, exposing its payload as the title and classifying it by exact,
 * case-sensitive comparisons of its type string.
 */
package com.lorsatix

class ButtonItem(val button: Button2) : BusEvent {

    /**
     * Stays empty unless the two-argument constructor sets it.
     */
    var subtitle = ""
        private set

    constructor(button: Button2, subtitle: String) : this(button) {
        this.subtitle = subtitle
    }

    val title: String
        get() = button.payload

    val isClDeepLinkAction: Boolean
        get() = "clDeepLinkAction" == button.type
    val isOpenUrl: Boolean
        get() = button.type == "openUrl"

    val isSignIn: Boolean
        get() = "signin" == button.type

    val isClOverlayAction: Boolean
        get() = "clOverlayAction" == button.type
}
