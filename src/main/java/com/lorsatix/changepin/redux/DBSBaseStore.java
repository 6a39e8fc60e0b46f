/*
 * Contract for anything that hands out a Store of its state type.
 */
package com.lorsatix.changepin.redux;

import com.zensarix.reductor.Store;

public interface DBSBaseStore<S> {
    Store<S> $store();
}
