// Stand-in for the Cancelable of the Reductor state-container library (not served by any registry
// here): what Store.subscribe returns.
package com.zensarix.reductor;

/**
 * Ends a subscription: the listener hears no further state.
 */
public interface Cancelable {
    void cancel();
}
