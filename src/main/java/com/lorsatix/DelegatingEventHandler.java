/*
 * Forwards each onResultPoint call to the delegate given through setDelegate; calls that arrive
 * while no delegate is set are dropped.
 */
package com.lorsatix;

public class DelegatingEventHandler implements EventListener2 {
    private RequestRunner delegate;

    @Override
    public void onResultPoint(Vertex2D object) {
        if (delegate != null) {
            delegate.onResultPoint(object);
        }
    }

    public void setDelegate(RequestRunner delegate) {
        this.delegate = delegate;
    }
}
