package com.lorsatix;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Wraps the adapter from baseFactory so that errors from the adapted call are replaced by
 * ApiException4.
 */
public class ErrorHandlingCallAdapterFactory extends b60.a {
    private final um6 baseFactory = um6.d();

    /**
     * Private, so instances come only from create().
     */
    private ErrorHandlingCallAdapterFactory() {
    }

    public static b60.a create() {
        return new ErrorHandlingCallAdapterFactory();
    }

    @Override
    public b60 a(Type returnType, Annotation[] annotations, ki6 retrofit) {
        return new ErrorHandlingCallAdapter(retrofit, this.baseFactory.a(returnType, annotations, retrofit));
    }

    private static class ErrorHandlingCallAdapter implements b60 {
        private final ki6 retrofit;

        private final b60 delegateAdapter;

        public ErrorHandlingCallAdapter(ki6 retrofit, b60 callAdapter) {
            this.retrofit = retrofit;
            this.delegateAdapter = callAdapter;
        }

        /**
         * Order matters. UnexpectedErrorException is checked first, so it maps to forUnexpected
         * even if it is also an IOException.
         */
        private ApiException4 toNetworkError(Throwable throwable) {
            if (throwable instanceof UnexpectedErrorException)
                return ApiException4.forUnexpected(throwable);
            if (throwable instanceof gt3)
                return parseHttpError((gt3) throwable, this.retrofit);
            if (throwable instanceof IOException)
                return ApiException4.forNetwork((IOException) throwable);
            return ApiException4.forUnexpected(throwable);
        }

        /**
         * A body containing both "reason" and "code" is parsed as ErrorResponseBody. Otherwise, or
         * when reading or parsing throws, forHttp is used.
         */
        private ApiException4 parseHttpError(gt3 HttpException, ki6 retrofit) {
            sf6 response = HttpException.c();
            try {
                if (isResponseEmpty(response))
                    return ApiException4.forUnexpected(HttpException);
                String errorBody = response.d().v();
                // This is a plain substring test, so the keys may appear anywhere in the body,
                // including nested or inside values.
                if (errorBody.contains("\"reason\"") && errorBody.contains("\"code\""))
                    return ApiException4.fromRequest(new Gson().fromJson(errorBody, ErrorResponseBody.class));
                return ApiException4.forHttp(response.g().Y().k().toString(), response, retrofit);
            } catch (Exception e) {
                Logger6.d(e);
                return ApiException4.forHttp(response.g().Y().k().toString(), response, retrofit);
            }
        }

        private static boolean isResponseEmpty(sf6 response) {
            return (response == null || response.f() == null || response.d() == null);
        }

        private am0 resumeCompletableError(Throwable throwable) throws Exception {
            return io.reactivex.Completable.error(toNetworkError(throwable));
        }

        private Object resumeSingleError(Object throwable) throws Exception {
            return ly6.h(toNetworkError((Throwable) throwable));
        }

        private ObservableSource resumeObservableError(Throwable throwable) throws Exception {
            return oc5.y(toNetworkError(throwable));
        }

        private cy2 resumeFlowableError(Throwable throwable) throws Exception {
            return cy2.l(toNetworkError(throwable));
        }

        @Override
        public Type a() {
            // The response type is passed through unchanged from the delegate.
            return this.delegateAdapter.a();
        }

        /**
         * Each recognised result type gets an error-resume operator that maps the throwable
         * through toNetworkError. Any other type throws RuntimeException when the call is adapted.
         */
        @Override
        public Object b(a60 call) {
            Object result = this.delegateAdapter.b(call);
            if (result instanceof io.reactivex.Completable)
                return ((io.reactivex.Completable) result).onErrorResumeNext(throwable -> resumeCompletableError(throwable));
            if (result instanceof ly6)
                return ((ly6) result).m(throwable -> resumeSingleError(throwable));
            if (result instanceof oc5)
                return ((oc5) result).Q((Function<Throwable, ObservableSource>) throwable -> resumeObservableError(throwable));
            if (result instanceof cy2)
                return ((cy2) result).L((Function<Throwable, cy2>) throwable -> resumeFlowableError(throwable));
            throw new RuntimeException("Observable Type not supported");
        }
    }
}
