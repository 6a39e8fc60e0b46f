package com.lorsatix;

import retrofit2.Retrofit;
import retrofit2.Response;

import com.lorsatix.android.framework.data.network.BaseResponse;

import java.io.IOException;

/**
 * An exception thrown as the result of an API operation.
 */
public class ApiException3 extends RuntimeException {

    private final String url;
    private final Response httpResponse;
    private final ErrorType type;
    private final BaseResponse response;
    private final Retrofit request;

    /**
     * Creates an {@link ApiException3} for a network error.
     *
     * @param e The IOException that occurred when the request failed
     * @return An {@link ApiException3}
     */
    static ApiException3 ofNetwork(IOException e) {
        // The message comes from the IOException and may be null. URL, HTTP response and request
        // are all null.
        return new ApiException3(e.getMessage(), null, null, ErrorType.NETWORK, e, null);
    }

    /**
     * Creates an {@link ApiException3} for an HTTP error.
     *
     * @param url          The URL from the resource that was was requested
     * @param httpResponse The HTTP response that was returned from the service
     * @return An {@link ApiException3} that captures
     * the context of the error.
     */
    static ApiException3 ofHttp(final String url, final Response httpResponse, Retrofit request) {
        // Example: status 404 with message "Not Found" gives "404 Not Found". httpResponse must
        // not be null.
        String errMessage = httpResponse.code() + " " + httpResponse.message();
        // No cause is attached, so getCause() is null for HTTP errors.
        return new ApiException3(errMessage, url, httpResponse, ErrorType.HTTP, null, request);
    }

    /**
     * Creates an {@link ApiException3} for an unexpected error.
     *
     * @param e The error
     * @return An {@link ApiException3} that captures the context of the
     * error.
     */
    static ApiException3 ofUnexpected(Throwable e) {
        return new ApiException3(e.getMessage(), null, null, ErrorType.UNEXPECTED, e, null);
    }

    /**
     * Creates an {@link ApiException3} with {@link ErrorType} COMPOSITEEXCEPTION
     *
     * @param e The underlying exception
     * @return An {@link ApiException3} wrapping the given exception
     */
    public static ApiException3 ofComposite(Throwable e) {
        // Unlike the other factories this one is public, so it is the only factory callable from
        // outside the package.
        return new ApiException3(e.getMessage(), null, null, ErrorType.COMPOSITEEXCEPTION, e, null);
    }

    private ApiException3(String message, String url, Response httpResponse, ErrorType type, Throwable cause, Retrofit request) {
        super(message, cause);

        this.url = url;
        this.httpResponse = httpResponse;
        this.type = type;
        this.request = request;
        this.response = null;
    }

    public BaseResponse getResponse() {
        return response;
    }

    /**
     * Indicates the type of error that occurred
     *
     */
    public enum ErrorType {
        NETWORK,
        HTTP,
        UNEXPECTED,
        COMPOSITEEXCEPTION,
        API
    }

    /**
     * Returns the error type that occurred
     *
     * @return The error type that occurred
     */
    public ErrorType getType() {
        return type;
    }

    /**
     * Returns the HTTP response of the failed request.
     *
     * @return The HTTP response, or null if the error was not an HTTP error
     */
    public Response getHttpResponse() {
        return httpResponse;
    }

}
