package com.lorsatix;

public class DelegatingEventHandler implements EventListener2 {
    private RequestRunner delegate;

    @Override
    public void onEvent(EventPayload object) {
        if (delegate != null) {
            delegate.addListener(object);
        }
    }

    public void setDelegate(RequestRunner delegate) {
        this.delegate = delegate;
    }
}
