/*
 * Combines FusionContract with RxJava's QueueDisposable into a single interface for one element
 * type.
 */
package com.lorsatix;

import io.reactivex.internal.fuseable.QueueDisposable;

public interface DataContract2<T> extends FusionContract<T>, QueueDisposable<T> {

}
