package com.lorsatix;

import retrofit2.Retrofit;
import retrofit2.Response;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.annotation.Annotation;

/**
 * An exception that indicates a problem communicating with Server.
 */
public class ApiException4 extends RuntimeException {

    public enum Kind {
        /**
         * An {@link java.io.IOException} occurred while communicating to the server.
         */
        NETWORK,
        /**
         * An error response was received from the server.
         */
        HTTP,
        /**
         * An unexpected error occurred while executing a request.
         */
        UNEXPECTED,
        COMPOSITEEXCEPTION,
        /**
         * An error reported by the API.
         */
        API
    }

    public static ApiException4 fromRequest(ApiErrorResponse request) {
        return new ApiException4(request);
    }

    /**
     * The message is the status code and reason, for example "404 Not Found". Only this factory
     * sets the converter.
     */
    static ApiException4 forHttp(String url, Response response, Retrofit retrofit) {
        String message = response.code() + " " + response.message();
        return new ApiException4(message, url, response, Kind.HTTP, null, retrofit);
    }

    /**
     * The message comes from the IOException and may be null. The exception is kept as the cause.
     */
    static ApiException4 forNetwork(IOException exception) {
        return new ApiException4(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    static ApiException4 forUnexpected(Throwable exception) {
        return new ApiException4(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    private final String url;
    private final Response response;
    private final Kind kind;
    private final Retrofit converter;
    private final ApiErrorResponse errorBody;
    private final ApiErrorResponse request;

    /**
     * API errors carry the fixed message "Api Error" and no cause. The URL, response and converter
     * are all null.
     */
    public ApiException4(@NonNull ApiErrorResponse request) {
        super("Api Error", null);
        this.request = request;
        this.url = null;
        this.response = null;
        this.kind = Kind.API;
        this.converter = null;
        this.errorBody = null;
    }

    private ApiException4(String message, String url, Response response,
                          Kind kind, Throwable exception, Retrofit converter) {
        super(message, exception);
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.converter = converter;
        this.errorBody = null;
        this.request = null;
    }

    /**
     * The request URL which produced the error.
     */
    public String getUrl() {
        return url;
    }

    public ApiErrorResponse getErrorBody() {
        return errorBody;
    }

    /**
     * The event kind which triggered this error.
     */
    public Kind getKind() {
        return kind;
    }

    /**
     * Returns null unless there is a response with an error body. So NETWORK, UNEXPECTED and API
     * kinds always give null. The body is converted with the stored converter, using no
     * annotations.
     */
    public <T> T parseError(Class<T> type) throws IOException {
        if (response != null && response.errorBody() != null)
            return converter.<T>responseBodyConverter(type, new Annotation[0]).convert(response.errorBody());
        else return null;
    }


}
