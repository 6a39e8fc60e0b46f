/*
 * Adapts a Retrofit call into an RxJava Observable that emits at most one Response and then
 * completes. Each subscription clones the call and runs it synchronously on the subscribing
 * thread. Disposing sets a flag and cancels that clone, and the flag suppresses later signals.
 * Errors that cannot reach the observer go to the global RxJavaPlugins handler.
 */
package com.lorsatix;

import io.reactivex.exceptions.CompositeException;

import retrofit2.Call;
import retrofit2.Response;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.disposables.Disposable;

final class CallObservable<T> extends Observable<Response<T>> {
	private final Call<T> call;

	CallObservable(Call<T> call) {
		this.call = call;
	}

	@Override
	protected void subscribeActual(Observer<? super Response<T>> observer) {
		// Each subscription runs its own copy of the call
		Call<T> clonedCall = call.clone();
		CallDisposable disposable = new CallDisposable(clonedCall);
		observer.onSubscribe(disposable);
		boolean terminated = false;
		try {
			Response<T> response = clonedCall.execute();
			if (!disposable.isDisposed()) {
				observer.onNext(response);
			}
			if (!disposable.isDisposed()) {
				terminated = true;
				observer.onComplete();
			}
		} catch (Throwable error) {
			Exceptions.throwIfFatal(error);
			// Set only just before onComplete, so a throw here came from onComplete itself.
			if (terminated) {
				RxJavaPlugins.onError(error);
			} else if (!disposable.isDisposed()) {
				try {
					observer.onError(error);
				} catch (Throwable inner) {
					Exceptions.throwIfFatal(inner);
					// The observer's own onError threw, so both errors are reported together.
					RxJavaPlugins.onError(new CompositeException(error, inner));
				}
			}
		}
	}

	private static final class CallDisposable implements Disposable {
		private final Call<?> call;
		private volatile boolean disposed;

		CallDisposable(Call<?> call) {
			this.call = call;
		}

		@Override
		public void dispose() {
			// The flag is set before cancelling, so a failure from the cancelled execute finds it
			// disposed and is dropped.
			disposed = true;
			call.cancel();
		}

		@Override
		public boolean isDisposed() {
			return disposed;
		}
	}
}
