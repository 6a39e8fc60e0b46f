/*
 * RxJava Observer interface that declares the four Observer callbacks again and adds nothing.
 */
package com.lorsatix;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface ReactiveObserver<T> extends Observer<T> {
    void onSubscribe(Disposable d);

    void onNext(T t);

    void onComplete();

    void onError(Throwable e);


}
