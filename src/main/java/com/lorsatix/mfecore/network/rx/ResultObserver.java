/*
 * Receives AsyncResult events and mirrors them into a MutableLiveData as UI states, handing
 * successful responses to the abstract success method. accept sends Loading to an optional
 * progress post and sends Success to a value-free Success post followed by success(value). It
 * sends Failure either to ErrorIgnored, when the message matches ERROR_IGNORE, or to failure,
 * which replaces ApiException4 kinds with fixed user-facing messages. Because postValue is used,
 * events may arrive on any thread, and every post is skipped when the LiveData is null.
 */
package com.lorsatix.mfecore.network.rx;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.ApiException4;
import com.lorsatix.ApiResponse;
import com.lorsatix.ThrowingConsumer;

public abstract class ResultObserver<T extends ApiResponse> implements ThrowingConsumer<AsyncResult<T>> {

    private MutableLiveData<AsyncResult> resultAsyncStateMutableLiveData;
    private boolean showProgress;
    private String message;

    public static final String ERROR_IGNORE = "ERROR_IGNORE";
    public static final String ERROR_NO_INTERNET = "No internet connection.";
    public static final String ERROR_SERVICE = "Service not available";
    public static final String ERROR_UNKNOWN = "We're sorry, an error occurred while we were processing your request. Please try again.";

    public abstract void success(T t) throws Exception;

    /**
     * Delegates with showProgress true and no message, so each Loading post carries a null
     * message.
     */
    protected ResultObserver(MutableLiveData<AsyncResult> mutableLiveData) {
        this(mutableLiveData, true);
    }

    /**
     * Progress is always shown, and this message goes into every Loading post.
     */
    protected ResultObserver(MutableLiveData<AsyncResult> mutableLiveData, String message) {
        this.resultAsyncStateMutableLiveData = mutableLiveData;
        this.showProgress = true;
        this.message = message;
    }

    protected ResultObserver(MutableLiveData<AsyncResult> mutableLiveData, boolean showProgress) {
        this.resultAsyncStateMutableLiveData = mutableLiveData;
        this.showProgress = showProgress;
    }

    /**
     * An ApiException4 of kind NETWORK becomes a Failure whose message is "No internet
     * connection.", and HTTP or API becomes ERROR_SERVICE. Any Throwable that is not an
     * ApiException4 is posted unchanged.
     */
    public void failure(Throwable throwable) {
        if (!(throwable instanceof ApiException4)) {
            postResultState(new AsyncResult.Failure(throwable));
            return;
        }
        switch (((ApiException4) throwable).getKind()) {
            case HTTP:
            case API:
                postResultState(new AsyncResult.Failure(new Throwable(ERROR_SERVICE)));
                return;
            case NETWORK:
                postResultState(new AsyncResult.Failure(new Throwable(ERROR_NO_INTERNET)));
                return;
            case UNEXPECTED:
            case COMPOSITEEXCEPTION:
                postResultState(new AsyncResult.Failure(new Throwable(ERROR_UNKNOWN)));
                break;
            default:
                break;
        }
    }

    private void postResultState(AsyncResult asyncResult) {
        // A null LiveData turns every state post into a no-op, while success is still called.
        if (getResultAsyncStateMutableLiveData() == null) {
            return;
        }
        getResultAsyncStateMutableLiveData().postValue(asyncResult);
    }

    protected MutableLiveData<AsyncResult> getResultAsyncStateMutableLiveData() {
        return this.resultAsyncStateMutableLiveData;
    }

    @Override
    public void accept(AsyncResult<T> asyncResult) throws Exception {
        if (asyncResult instanceof AsyncResult.Loading) {
            // The incoming Loading's own message is ignored in favour of the observer's message.
            // With showProgress false, the Loading state is not posted at all.
            if (this.showProgress)
                postResultState(new AsyncResult.Loading(this.message));
            return;
        }

        if (asyncResult instanceof AsyncResult.Success) {
            // The posted Success carries null, so observers learn only that the call finished. The
            // state is posted before success runs, so it stays posted even if success throws.
            // Because postValue delivers later on the main thread, observers may see it after
            // success has returned.
            postResultState(new AsyncResult.Success(null));
            success((T) ((AsyncResult.Success) asyncResult).getValue());
            return;
        }

        // Any result that is neither Loading nor Success is cast to Failure at this point.
        Throwable error = ((AsyncResult.Failure) asyncResult).getError();

        // The comparison ignores case, so a message of "error_ignore" also produces ErrorIgnored.
        // A null message compares false and goes to failure.
        if (ERROR_IGNORE.equalsIgnoreCase(error.getMessage())) {
            postResultState(new AsyncResult.ErrorIgnored());
        } else
            failure(error);
    }
}
