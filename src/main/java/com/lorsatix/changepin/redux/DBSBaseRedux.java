/*
 * Contract for a holder that exposes a state subject and a store registered through $register.
 */
package com.lorsatix.changepin.redux;

import io.reactivex.subjects.BehaviorSubject;

import com.zensarix.reductor.Store;

public interface DBSBaseRedux<A,S> {

    BehaviorSubject<S> $observable();
    void $register(Store<A> appStateStore);
    Store<A> $store();
}
