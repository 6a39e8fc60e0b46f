package com.lorsatix;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Carries the Cache-Control that a request asks for over to its response, so the client's HTTP
 * cache stores and serves the response by the caller's rule rather than the server's. A request
 * without a Cache-Control header gets the server's response unchanged.
 */
public class CacheControlInterceptor implements Interceptor {

    private static final String CACHE_CONTROL = "Cache-Control";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        String cacheControl = request.header(CACHE_CONTROL);
        if (cacheControl == null || cacheControl.isEmpty()) {
            return response;
        }

        return response.newBuilder()
                .removeHeader("Pragma")
                .header(CACHE_CONTROL, cacheControl)
                .build();
    }
}
