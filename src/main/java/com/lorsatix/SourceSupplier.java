package com.lorsatix;

import io.reactivex.Single;

/**
 * Supplies a fresh source of a value each time it is asked (e.g. the chat menus, loaded when the
 * supplier is called rather than when it is made).
 */
public interface SourceSupplier<T> {
    Single<T> get();
}
