package com.lorsatix

/**
 * Creates a new [LazyValue] that computes its value with [initializer] on first access,
 * synchronized on the returned instance.
 *
 * If the initializer throws, the value is computed again at next access.
 */
public fun <T> lazy(initializer: () -> T): LazyValue<T> = SynchronizedLazy(initializer)
