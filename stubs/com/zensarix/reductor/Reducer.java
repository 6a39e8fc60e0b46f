// Stand-in for the Reducer interface of the Reductor state-container library (not served by any
// registry here); com.zensarix.reductor.Action in src/main/java is that library's action type.
package com.zensarix.reductor;

/**
 * Computes the next state from the current one and an action. The state is null on the first
 * call, when the store is created.
 */
public interface Reducer<State> {
    State reduce(State state, Action action);
}
