package com.lorsatix;

import io.reactivex.disposables.Disposable;

public interface EventObserver2<T> extends Observer2<T> {

    void onEvent(Disposable disposable);
}
