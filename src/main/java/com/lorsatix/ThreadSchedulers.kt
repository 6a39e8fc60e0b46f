/*
 * Gives each RxJava 2 stream type one extension that applies a subscribe scheduler and an observe
 * scheduler in a single call, with the same defaults throughout, plus a small helper for
 * collecting disposables.
 */
package com.lorsatix

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Defaults subscribe on Schedulers.io() and observe on AndroidSchedulers.mainThread(); pass schedulers to override.
 */
fun <T> Flowable<T>.applySchedulers(
    subscribeOn: Scheduler = Schedulers.io(),
    observeOn: Scheduler = AndroidSchedulers.mainThread()
): Flowable<T> = subscribeOn(subscribeOn).observeOn(observeOn)

fun <T> Observable<T>.applyObservableSchedulers(
    subscribeOn: Scheduler = Schedulers.io(),
    observeOn: Scheduler = AndroidSchedulers.mainThread()
): Observable<T> = subscribeOn(subscribeOn).observeOn(observeOn)

fun <T> Maybe<T>.applyMaybeSchedulers(
    subscribeOn: Scheduler = Schedulers.io(),
    observeOn: Scheduler = AndroidSchedulers.mainThread()
): Maybe<T> = subscribeOn(subscribeOn)
    .observeOn(observeOn)

/**
 * Completable is written fully qualified because it is not among the imports.
 */
fun io.reactivex.Completable.applyCompletableSchedulers(
    subscribeOn: Scheduler = Schedulers.io(),
    observeOn: Scheduler = AndroidSchedulers.mainThread()
): io.reactivex.Completable = subscribeOn(subscribeOn)
    .observeOn(observeOn)

/**
 * If the CompositeDisposable is already disposed, RxJava disposes the added one at once. The
 * Boolean that add returns is dropped here.
 */
fun CompositeDisposable.addDisposable(disposable: Disposable) {
    add(disposable)
}
