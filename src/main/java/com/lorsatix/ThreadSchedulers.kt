package com.lorsatix

import io.reactivex.disposables.Disposable

/**
 * Defaults subscribe on pq6.c() and observe on fd.a(); pass schedulers to override.
 */
fun <T> cy2<T>.applySchedulers(
    subscribeOn: lq6 = pq6.c(),
    observeOn: lq6 = fd.a()
): cy2<T> = k0(subscribeOn).F(observeOn)

fun <T> oc5<T>.applyMaybeSchedulers(
    subscribeOn: lq6 = pq6.c(),
    observeOn: lq6 = fd.a()
): oc5<T> = f0(subscribeOn)
    .O(observeOn)

fun io.reactivex.Completable.applyCompletableSchedulers(
    subscribeOn: lq6 = pq6.c(),
    observeOn: lq6 = fd.a()
): io.reactivex.Completable = subscribeOn(subscribeOn)
    .observeOn(observeOn)

fun ln0.addDisposable(disposable: Disposable) {
    b(disposable)
}
