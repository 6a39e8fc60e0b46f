/*
 * Wraps Retrofit's RxJava2 call adapter so that errors from Completable, Single, Observable and
 * Flowable calls reach subscribers as ApiException4. get asks the base factory for an adapter and
 * wraps any it returns. adapt lets the base adapter build the Rx type, then attaches
 * onErrorResumeNext, which routes each failure through toNetworkError. That method picks the
 * ApiException4 kind by the error's type; for HTTP errors it inspects the error body.
 */
package com.lorsatix;

import io.reactivex.Single;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.CompletableSource;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.HttpException;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.CallAdapter;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
    /**
     * One base factory per instance, shared by every adapter this factory returns.
     */
    private final RxJava2CallAdapterFactory baseFactory = RxJava2CallAdapterFactory.create();

    /**
     * Private, so instances come only from create().
     */
    private ErrorHandlingCallAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return new ErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter delegate = this.baseFactory.get(returnType, annotations, retrofit);
        // A null from the base factory means the return type is not an Rx type it handles, and
        // Retrofit then tries the next registered factory.
        if (delegate == null)
            return null;
        return new ErrorHandlingCallAdapter(retrofit, delegate);
    }

    private static class ErrorHandlingCallAdapter implements CallAdapter {
        private final Retrofit retrofit;

        private final CallAdapter delegateAdapter;

        public ErrorHandlingCallAdapter(Retrofit retrofit, CallAdapter callAdapter) {
            this.retrofit = retrofit;
            this.delegateAdapter = callAdapter;
        }

        private ApiException4 toNetworkError(Throwable throwable) {
            // Checked first, so an UnexpectedErrorException that also matches a later type still
            // maps as unexpected.
            if (throwable instanceof UnexpectedErrorException)
                return ApiException4.forUnexpected(throwable);
            if (throwable instanceof HttpException)
                return parseHttpError((HttpException) throwable, this.retrofit);
            if (throwable instanceof IOException)
                return ApiException4.forNetwork((IOException) throwable);
            return ApiException4.forUnexpected(throwable);
        }

        private ApiException4 parseHttpError(HttpException HttpException, Retrofit retrofit) {
            Response response = HttpException.response();
            try {
                // A missing response, message or error body gives an unexpected error built from
                // the HttpException itself.
                if (isResponseEmpty(response))
                    return ApiException4.forUnexpected(HttpException);
                // Reading the error body as a string consumes it, so it is read once here and
                // reused.
                String errorBody = response.errorBody().string();
                // A body containing both quoted keys, such as {"code":"E1","reason":"..."}, is
                // parsed as ApiErrorResponse; any other body becomes an HTTP error tagged with the
                // request URL.
                if (errorBody.contains("\"reason\"") && errorBody.contains("\"code\""))
                    return ApiException4.fromRequest(new Gson().fromJson(errorBody, ApiErrorResponse.class));
                return ApiException4.forHttp(response.raw().request().url().toString(), response, retrofit);
            } catch (Exception e) {
                Logger6.d(e);
                return ApiException4.forHttp(response.raw().request().url().toString(), response, retrofit);
            }
        }

        private static boolean isResponseEmpty(Response response) {
            return (response == null || response.message() == null || response.errorBody() == null);
        }

        private CompletableSource resumeCompletableError(Throwable throwable) throws Exception {
            return io.reactivex.Completable.error(toNetworkError(throwable));
        }

        /**
         * Takes Object because it is called from the raw Single's handler, then casts to
         * Throwable.
         */
        private Object resumeSingleError(Object throwable) throws Exception {
            return Single.error(toNetworkError((Throwable) throwable));
        }

        private ObservableSource resumeObservableError(Throwable throwable) throws Exception {
            return Observable.error(toNetworkError(throwable));
        }

        private Flowable resumeFlowableError(Throwable throwable) throws Exception {
            return Flowable.error(toNetworkError(throwable));
        }

        @Override
        public Type responseType() {
            // Keeps the base adapter's response type, so Retrofit converts bodies just as it would
            // without the wrapper.
            return this.delegateAdapter.responseType();
        }

        @Override
        public Object adapt(Call call) {
            Object result = this.delegateAdapter.adapt(call);
            if (result instanceof io.reactivex.Completable)
                return ((io.reactivex.Completable) result).onErrorResumeNext(throwable -> resumeCompletableError(throwable));
            if (result instanceof Single)
                return ((Single) result).onErrorResumeNext(throwable -> resumeSingleError(throwable));
            if (result instanceof Observable)
                return ((Observable) result).onErrorResumeNext((Function<Throwable, ObservableSource>) throwable -> resumeObservableError(throwable));
            if (result instanceof Flowable)
                return ((Flowable) result).onErrorResumeNext((Function<Throwable, Flowable>) throwable -> resumeFlowableError(throwable));
            // Any other adapted type, for example a Maybe from the base factory, ends in this
            // exception when the call is adapted.
            throw new RuntimeException("Observable Type not supported");
        }
    }
}
