/*
 * Computes a value once, on first read, with double-checked locking. The volatile read skips the
 * lock once the value is set, and a second check inside the lock stops two threads from both
 * running the initializer.
 */
package com.lorsatix

import java.io.Serializable

internal class SynchronizedLazy<T>(initializer: () -> T, lock: Any? = null) : LazyValue<T>, Serializable {

    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UninitializedValue
    // final field is required to enable safe publication of constructed instance
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer releases whatever it captured. If it threw instead,
                    // _value stays unset and the next read tries again.
                    initializer = null
                    typedValue
                }
            }
        }

    override val isInitialized: Boolean get() = _value !== UninitializedValue

    override fun toString(): String = if (isInitialized) value.toString() else "Lazy value not initialized yet."
}
