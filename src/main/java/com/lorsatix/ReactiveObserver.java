package com.lorsatix;

/**
 * Observer callbacks. ForwardingObserver keeps the handle given in onSubscribe.
 */
public interface ReactiveObserver<T> {
    void onSubscribe(SubscriptionHandle d);

    void onNext(T t);

    void onComplete();

    void onError(Throwable e);


}
