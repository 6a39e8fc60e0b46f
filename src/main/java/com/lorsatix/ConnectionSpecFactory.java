package com.lorsatix;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor of the plain client (AppModule2.createHttpClient, made by createNetworkInfo): a
 * request fails at once with an IOException while the device has no active connection.
 */
public class ConnectionSpecFactory implements Interceptor {
    private final Context context;

    public ConnectionSpecFactory(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (NetworkUtils.getConnectionStatus(context) == NetworkUtils.NOT_CONNECTED) {
            throw new IOException("No network connection");
        }
        return chain.proceed(chain.request());
    }
}
