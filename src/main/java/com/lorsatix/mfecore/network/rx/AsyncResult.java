/*
 * Defines the states an asynchronous call can report: Loading with an optional message, Failure
 * holding a Throwable, Success holding a typed response, and ErrorIgnored with no data. Each
 * subclass extends the raw AsyncResult type, so code that receives one, such as
 * ResultObserver.accept, tells them apart with instanceof and a cast.
 */
package com.lorsatix.mfecore.network.rx;

import com.lorsatix.ApiResponse;

public abstract class AsyncResult<T extends ApiResponse> {

    public final static class Loading extends AsyncResult {
        private String message;

        /**
         * With this constructor, getMessage returns null.
         */
        public Loading() {
        }

        public Loading(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public final static class Failure extends AsyncResult {
        private final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }

        public final Throwable getError() {
            return this.error;
        }

    }

    public final static class Success<T extends ApiResponse> extends AsyncResult {

        private T value;

        public Success(T value) {
            this.value = value;
        }

        public final T getValue() {
            return value;
        }
    }

    /**
     * Carries no data and marks an error whose message matched ResultObserver.ERROR_IGNORE.
     */
    public final static class ErrorIgnored extends AsyncResult {
    }

}
