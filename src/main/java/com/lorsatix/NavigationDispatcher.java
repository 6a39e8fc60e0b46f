/*
 * Passes ShowOverviewEvent's class and the given forwarder to the BaseDispatcher constructor.
 */
package com.lorsatix;

public class NavigationDispatcher extends BaseDispatcher {
    public NavigationDispatcher(ChatSettings forwarder) {
        super(ShowOverviewEvent.class, forwarder);
    }
}
