/*
 * Abstract Observable base that keeps one upstream ObservableSource in a final field for
 * subclasses.
 */
package com.lorsatix;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

abstract class SourceWrapper<T, U> extends Observable<U> {
    protected final ObservableSource<T> source;

    SourceWrapper(ObservableSource<T> source) {
        this.source = source;
    }
}
