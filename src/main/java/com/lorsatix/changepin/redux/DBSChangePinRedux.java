/*
 * Process-wide singleton implementing DBSBaseRedux. It keeps the store handed to $register and a
 * BehaviorSubject, which replays the most recent emitted state to each new subscriber.
 */
package com.lorsatix.changepin.redux;

import io.reactivex.subjects.BehaviorSubject;

import com.zensarix.reductor.Store;

public final class DBSChangePinRedux<A,S> implements DBSBaseRedux<A,S> {

    private static DBSChangePinRedux instance = new DBSChangePinRedux();
    private DBSChangePinRedux() {}

    private Store<A> appStateStore;
    private BehaviorSubject<S> emitter = BehaviorSubject.create();


    public static DBSChangePinRedux getInstance() {
        return instance;
    }

    @Override
    public BehaviorSubject<S> $observable() {
        return emitter;
    }

    @Override
    public void $register(Store<A> appStateStore) {
        // A later call replaces the earlier store, and $store returns null until the first call.
        this.appStateStore = appStateStore;
    }

    @Override
    public Store<A> $store() {
        return appStateStore;
    }
}
