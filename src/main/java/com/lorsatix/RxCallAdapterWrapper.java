/*
 * Retrofit CallAdapter that turns a Call into an RxJava type picked by constructor flags. adapt
 * builds a base Observable, optionally unwraps bodies or wraps results, applies the scheduler,
 * then converts the stream. The first matching flag decides the returned type, with a plain
 * Observable as the fallback.
 */
package com.lorsatix;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Scheduler;

import retrofit2.Call;
import retrofit2.CallAdapter;

import androidx.annotation.Nullable;

import java.lang.reflect.Type;
import io.reactivex.Observable;

final class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {
  private final Type responseType;
  private final @Nullable Scheduler scheduler;
  private final boolean isAsync;
  private final boolean isBodyResponse;
  private final boolean isResultResponse;
  private final boolean isLatestOnly;
  private final boolean isSingle;
  private final boolean isMaybe;
  private final boolean isCompletable;

  RxCallAdapterWrapper(Type responseType, @Nullable Scheduler scheduler, boolean isAsync,
      boolean isBodyResponse, boolean isResultResponse, boolean isLatestOnly, boolean isSingle,
      boolean isMaybe, boolean isCompletable) {
    this.responseType = responseType;
    this.scheduler = scheduler;
    this.isAsync = isAsync;
    this.isBodyResponse = isBodyResponse;
    this.isResultResponse = isResultResponse;
    this.isLatestOnly = isLatestOnly;
    this.isSingle = isSingle;
    this.isMaybe = isMaybe;
    this.isCompletable = isCompletable;
  }

  @Override public Type responseType() {
    return responseType;
  }

  @Override public Object adapt(Call<R> call) {
    // isAsync chooses ResponseObservable, otherwise CallObservable, for the raw response stream.
    Observable observable = isAsync
        ? new ResponseObservable<>(call)
        : new CallObservable<>(call);

    // Body unwrapping wins over Result wrapping if both flags are set.
    if (isBodyResponse) {
      observable = new ResultUnwrappingObservable<>(observable);
    } else if (isResultResponse) {
      observable = new ResultObservable<>(observable);
    }

    if (scheduler != null) {
      observable = observable.subscribeOn(scheduler);
    }

    // Checked in this order: latest-only Flowable, then Single, Maybe, Completable; with
    // isLatestOnly and isSingle both true, the result is a Flowable.
    if (isLatestOnly) {
      return observable.toFlowable(BackpressureStrategy.LATEST);
    }

    if (isSingle) {
      // The Single errors if the stream ends empty or emits more than one item.
      return observable.singleOrError();
    }
    if (isMaybe) {
      return observable.singleElement();
    }
    if (isCompletable) {
      return observable.ignoreElements();
    }
    return observable;
  }
}
