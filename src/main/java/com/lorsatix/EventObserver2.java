/*
 * Extends the RxJava Emitter with a callback that receives a Disposable.
 */
package com.lorsatix;

import io.reactivex.Emitter;

import io.reactivex.disposables.Disposable;

public interface EventObserver2<T> extends Emitter<T> {

    void onEvent(Disposable disposable);
}
