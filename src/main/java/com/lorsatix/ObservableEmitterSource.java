package com.lorsatix;

/**
 * Callback that pushes values to a subscribing emitter.
 *
 * @param <T> the value type
 */
public interface ObservableEmitterSource<T> {

    /**
     * Called for each emitter that subscribes.
     *
     * @param emitter the emitter to push values to
     * @throws Exception on error
     */
    void subscribe(io.reactivex.ObservableEmitter<T> emitter) throws Exception;
}
