package com.lorsatix

import java.io.Serializable

/**
 * A success stores the value itself and a failure stores a Failure wrapper, so isSuccess and
 * isFailure are simple type checks.
 */
@JvmInline
public value class Result<out T> @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Any?
) : Serializable {
    /**
     * Returns `true` if this instance represents successful outcome.
     * In this case [isFailure] returns `false`.
     */
    public val isSuccess: Boolean get() = value !is Failure

    /**
     * Returns `true` if this instance represents failed outcome.
     * In this case [isSuccess] returns `false`.
     */
    public val isFailure: Boolean get() = value is Failure

    /**
     * Returns the encapsulated [Throwable] exception if this instance represents [failure][isFailure] or `null`
     * if it is [success][isSuccess].
     */
    public fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    /**
     * The empty companion lets extensions be declared and called as Result.name.
     */
    public companion object

    public class Failure(
        @JvmField
        val exception: Throwable
    ) : Serializable {
        /**
         * Two Failures are equal when their exceptions are equal, and the hash follows the
         * exception as well.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}
