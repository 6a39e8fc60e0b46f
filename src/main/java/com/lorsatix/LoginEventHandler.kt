package com.lorsatix

/**
 * LoginEventHandler 類別用於處理按鈕事件：打開鏈接、深層鏈接、浮層及登錄。
 *
 * 該類繼承自 [BaseDispatcher]。
 *
 * @param requestSender 用於發送請求的對象
 */
class LoginEventHandler(requestSender: ChatSettings) : BaseDispatcher(ButtonItem::class.java, requestSender) {

    /**
     * Defaults let events be handled before any setter replaces them.
     */
    private var opener: ChatOpener = ChatOpener.Default()

    private var deeplinkInteractor: DeeplinkInteractor = DeeplinkInteractor.Default()

    private var overlayOpener: ContentSink = ContentSink.NoOpSink()

    /**
     * 處理傳入的事件。
     *
     * @param event 傳入的事件對象
     */
    override fun handleEvent(event: BusEvent) {
        // The base dispatcher handles every event before the button checks.
        super.handleEvent(event)

        // Checks run in this order, so a button matching several actions takes only the first
        // match.
        if((event is ButtonItem) && event.isOpenUrl){
            // Title is passed as the link; a null title becomes an empty string.
            opener.open(event.title ?: "")
        }else if (event is ButtonItem && event.isClDeepLinkAction) {
            deeplinkInteractor.handle(event.title ?: "", event.button.payload ?: "")
            return
        }else if (event is ButtonItem && event.isClOverlayAction){
            overlayOpener.accept(event.title?: "")
            return
        }else if (event is ButtonItem && event.isSignIn){
            // Sign-in goes through the deeplink interactor with fixed arguments, not the button's
            // title or payload.
            deeplinkInteractor.handle("chatbotlogin", "login")
        }
    }

    /**
     * 設置 DeeplinkInteractor 對象。
     *
     * @param deeplinkInteractor 用於處理 Deeplink 的對象
     * @return 當前 LoginEventHandler 對象
     */
    fun setDeeplinkInteractor(deeplinkInteractor: DeeplinkInteractor): LoginEventHandler {
        this.deeplinkInteractor = deeplinkInteractor
        return this
    }

    /**
     * 設置 ChatOpener 對象。
     *
     * @param opener 用於打開鏈接的對象
     * @return 當前 LoginEventHandler 對象
     */
    fun setOpener(opener: ChatOpener):LoginEventHandler{
        this.opener = opener
        return this
    }

    /**
     * 設置 ContentSink 對象。
     *
     * @param overlayOpener 用於打開浮層的對象
     * @return 當前 LoginEventHandler 對象
     */
    fun setOverlayOpener(overlayOpener:ContentSink):LoginEventHandler{
        this.overlayOpener = overlayOpener
        return this
    }
}
