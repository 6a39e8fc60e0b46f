/*
 * Routes chat bus events: a KeyTimestamp event becomes a secure PIN form message, and every other
 * event passes to the delegate unchanged. For a KeyTimestamp, the chat service from userConfig and
 * the ChatBotManager singleton build the secure payload. The result is mapped to a PIN form
 * message and handed to responseSink along with the event's timestamp.
 */
package com.lorsatix;

import android.content.Context;

public class RequestForwardingHandler implements ChatSettings {
    private final MfeMessageForwarder delegate;
    private final OneLineService userConfig;
    private final ActivityCallback responseSink;

    private final Context appContext;

    public RequestForwardingHandler(MfeMessageForwarder delegate, OneLineService userConfig, ActivityCallback responseSink, Context appContext) {
        this.delegate = delegate;
        this.userConfig = userConfig;
        this.responseSink = responseSink;
        this.appContext = appContext;
    }

    @Override
    public void forward(BusEvent event) {
        if (event instanceof KeyTimestamp) {
            // Casts userConfig to ChatBotController, which throws ClassCastException if the
            // injected service is a different type.
            responseSink.onActivitiesLoaded(new SecureChatPayloadFactory(
                            ((ChatBotController) userConfig).getChatService(),
                            ChatBotManager.getInstance())
                            .prepareSecureChat(appContext, (KeyTimestamp) event)
                            .map(ActivityFactory::buildPinFormMessage),
                    ((KeyTimestamp) event).getTimestamp());
        } else {

            delegate.forward(event);
        }
    }
}
