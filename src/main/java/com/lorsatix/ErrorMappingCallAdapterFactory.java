/*
 * Builds Retrofit call adapters by asking the stock RxJava 2 factory for one and wrapping the
 * result. The Completable, Single, Observable or Flowable that the wrapped adapter produces swaps
 * any error for one built by mapError. This factory returns null whenever the stock factory does,
 * which lets Retrofit try other factories. adapt rejects any other adapted type with a
 * RuntimeException.
 */
package com.lorsatix;

import io.reactivex.ObservableSource;
import io.reactivex.CompletableSource;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.CallAdapter;
import retrofit2.HttpException;

import retrofit2.Call;
import retrofit2.Response;

import io.reactivex.Single;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import io.reactivex.exceptions.CompositeException;
import retrofit2.Retrofit;
import io.reactivex.Flowable;
import io.reactivex.Observable;

/**
 * Wraps the adapter from RxJava2CallAdapterFactory so that any error from an adapted call reaches
 * subscribers as an ApiException3.
 */
public class ErrorMappingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Stock factory built with create(); every adapter this class hands out wraps one of its
     * adapters.
     */
    private final RxJava2CallAdapterFactory delegateFactory;

    private ErrorMappingCallAdapterFactory() {
        this.delegateFactory = RxJava2CallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new ErrorMappingCallAdapterFactory();
    }

    @Override
    public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter delegate = delegateFactory.get(returnType, annotations, retrofit);
        // A null delegate means the stock factory does not handle this return type, so this
        // factory declines too.
        if (delegate == null) {
            return null;
        }
        return new ErrorMappingCallAdapter(retrofit
                , delegate);
    }

    private static class ErrorMappingCallAdapter implements CallAdapter {

        private final CallAdapter delegate;
        private final Retrofit retrofit;

        public ErrorMappingCallAdapter(final Retrofit retrofit, CallAdapter delegate) {
            this.retrofit = retrofit;
            this.delegate = delegate;
        }

        /**
         * Picks the wrapper by error kind, in this order. HTTP status errors carry the request
         * URL, the response and the Retrofit instance. IOException becomes a network error. An
         * ApiException3, CompositeException or ValidationException3 goes through ofComposite.
         * Anything else is wrapped as unexpected.
         */
        private ApiException3 mapError(Throwable error) {
            if (error instanceof HttpException) {
                HttpException httpError = (HttpException) error;
                Response apiResponse = httpError.response();
                // The URL is read from the raw OkHttp request behind the failed response.
                String url = apiResponse.raw().request().url().toString();
                return ApiException3.ofHttp(url, apiResponse, retrofit);
            }
            if (error instanceof IOException) {
                return ApiException3.ofNetwork((IOException) error);
            }
            if (error instanceof ApiException3 || error instanceof CompositeException || error instanceof ValidationException3) {
                return ApiException3.ofComposite(error);
            }
            return ApiException3.ofUnexpected(error);
        }

        private CompletableSource errorToCompletable(Throwable error) throws Exception {
            return io.reactivex.Completable.error(mapError(error));
        }

        /**
         * Takes Object and casts it to Throwable; Single.onErrorResumeNext supplies the failing
         * Throwable here.
         */
        private Object errorToSingleValue(Object object) throws Exception {
            return Single.error(mapError((Throwable) object));
        }

        private ObservableSource errorToSingle(Throwable error) throws Exception {
            return Observable.error(mapError(error));
        }

        private Flowable errorToObservable(Throwable error) throws Exception {
            return Flowable.error(mapError(error));
        }

        /**
         * Reports the delegate's response type unchanged, so body conversion is the same as
         * without the wrapper.
         */
        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        public Object adapt(Call call) {
            // The delegate does the actual adaptation; only the error path of its result is
            // changed, and values and completion pass through untouched.
            Object result = delegate.adapt(call);
            if (result instanceof io.reactivex.Completable) {
                io.reactivex.Completable completable = (io.reactivex.Completable) result;
                return completable.onErrorResumeNext(this::errorToCompletable);
            } else if (result instanceof Single) {
                Single single = (Single) result;
                return single.onErrorResumeNext(this::errorToSingleValue);
            } else if (result instanceof Observable) {
                Observable<?> single = (Observable<?>) result;
                return single.onErrorResumeNext(this::errorToSingle);
            }else if (result instanceof Flowable) {
            Flowable<?> observable = (Flowable<?>) result;
            return observable.onErrorResumeNext(this::errorToObservable);
        }

            // Reached when the delegate yields something other than the four handled types, such
            // as a Maybe.
            throw new RuntimeException("Observable Type not supported");
        }

    }

}
