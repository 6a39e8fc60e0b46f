/*
 * Dispatcher bound to PassiveListener, passing the given chat settings on to BaseDispatcher.
 */
package com.lorsatix;

public class ClassBoundProvider extends BaseDispatcher {
    public ClassBoundProvider(ChatSettings chatSettings) {
        super(PassiveListener.class, chatSettings);
    }
}
