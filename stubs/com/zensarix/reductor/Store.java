// Stand-in for the Store of the Reductor state-container library (not served by any registry
// here): create, dispatch, getState and subscribe, as the project's change-PIN screens use them.
package com.zensarix.reductor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds one state. Each dispatched action goes through the reducer; the new state is kept and
 * handed to every subscribed listener, in the order they subscribed.
 */
public class Store<State> {

    /**
     * Action type of the action that builds the initial state.
     */
    public static final String INIT_ACTION = "@@reductor/INIT";

    public interface StateChangeListener<S> {
        void onStateChanged(S state);
    }

    private final Reducer<State> reducer;
    private final List<StateChangeListener<State>> listeners = new CopyOnWriteArrayList<>();
    private volatile State state;

    private Store(Reducer<State> reducer, State initialState) {
        this.reducer = reducer;
        this.state = initialState;
    }

    /**
     * The initial state is the reducer's answer to a null state and the init action.
     */
    public static <S> Store<S> create(Reducer<S> reducer) {
        return create(reducer, null);
    }

    public static <S> Store<S> create(Reducer<S> reducer, S initialState) {
        Store<S> store = new Store<>(reducer, initialState);
        store.state = reducer.reduce(initialState, Action.create(INIT_ACTION));
        return store;
    }

    public State getState() {
        return state;
    }

    public void dispatch(Action action) {
        State newState;
        synchronized (this) {
            newState = reducer.reduce(state, action);
            state = newState;
        }
        for (StateChangeListener<State> listener : listeners) {
            listener.onStateChanged(newState);
        }
    }

    public Cancelable subscribe(final StateChangeListener<State> listener) {
        listeners.add(listener);
        return new Cancelable() {
            @Override
            public void cancel() {
                listeners.remove(listener);
            }
        };
    }
}
