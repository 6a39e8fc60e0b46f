package com.lorsatix;

import io.reactivex.functions.Consumer;

/**
 * A functional interface that has a {@code accept()} method that does not return any value like
 * {@link java.util.function.Consumer} but can throw any {@link Exception}.
 *
 * @param <T> the type of the input to the operation
 */
public interface ThrowingConsumer<T> extends Consumer<T> {

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(T t) throws Exception;
}
