package com.lorsatix;

/**
 * Stands in for the chat assistant SDK's event listener base class. The SDK calls these hooks
 * for a minimize request, a deep link, an event response and the web view request and response;
 * the base does nothing, a screen overrides the hooks it handles.
 */
public abstract class KaiEventListener {

    public void onMinimizeRequested() {
    }

    public void onKaiDeepLinkRequestReceived(String kaiEventType, String kaiEventPayload, String kaiEventMessage) {
    }

    public void onKaiEventResponseReceived(String kaiEventType, String kaiEventPayload) {
    }

    public void onWebviewRequestReceived(String kaiReqMessage) {
    }

    public void onWebviewResponseReceived(String kaiResMessage) {
    }
}
