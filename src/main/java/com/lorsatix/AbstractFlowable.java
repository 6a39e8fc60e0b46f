package com.lorsatix;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Abstract base class for sources that can be wrapped in a {@link TimedRefCountFlowable}.
 *
 * @param <T> the content value type
 */
public abstract class AbstractFlowable <T> extends Observable<T>
{

	/**
	 * Wraps this source in a {@link TimedRefCountFlowable}.
	 *
	 * @return the new Observable instance
	 */
	public Observable<T> hide() {
		// Each call builds a new wrapper and passes it through RxPlugins.onAssembly before
		// returning.
		return RxJavaPlugins.onAssembly(new TimedRefCountFlowable<>(this));
	}

	public abstract void subscribeActual(ConsumerCallback<? super Disposable> s);
}
