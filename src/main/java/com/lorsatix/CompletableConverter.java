/*
 * Turns a Completable into a value of whatever type R is.
 */
package com.lorsatix;

import io.reactivex.Completable;

public interface CompletableConverter<R> {

    R convert(Completable completable);
}
