package com.lorsatix

/**
 * One action button of a chat message: the text shown, the action type ("imBack", "openUrl",
 * "clDeepLinkAction", "clOverlayAction", "signin") and the value sent or opened when tapped.
 */
data class Button2(
    var label: String = "",
    var type: String = "",
    var payload: String = ""
) {
    /** The button as shown: the request factory stores its label encrypted with the session key. */
    fun decrypted(): Button2 = copy(label = ChatBotManager.getInstance().decrypt(label))
}
