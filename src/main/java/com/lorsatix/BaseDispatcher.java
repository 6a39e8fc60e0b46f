package com.lorsatix;

/**
 * Handles the chat events of one type by handing them to the forwarder; subclasses add their own
 * handling around handleEvent.
 */
public class BaseDispatcher extends TypedProcessor<BusEvent> {

    private final ChatSettings forwarder;

    public BaseDispatcher(Class type, ChatSettings forwarder) {
        super(type);
        this.forwarder = forwarder;
    }

    public void handleEvent(BusEvent event) {
        forwarder.forward(event);
    }

    @Override
    public void process(BusEvent event) {
        handleEvent(event);
    }
}
