package com.lorsatix;

public interface EventObserver2<T> extends Observer2<T> {

    void onEvent(Disposable disposable);
}
