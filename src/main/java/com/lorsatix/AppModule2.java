/*
 * Builds the app's HTTP stack: an on-disk response cache, cookie handling, a snake_case Gson,
 * logging interceptors, two OkHttp clients and Retrofit instances for several base URLs. Each
 * factory method receives its inputs as parameters, so Gson must exist before its converter
 * factory and a client before any Retrofit built on it. The only shared state is the
 * EnvironmentConfig, which supplies URLs, host name and certificates, plus an optional interceptor
 * list that only the pinned client uses.
 */
package com.lorsatix;

import okhttp3.JavaNetCookieJar;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.Protocol;
import okhttp3.Interceptor;
import retrofit2.Converter;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import android.app.Application;
import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.ResponseBody;

public class AppModule2 {

    private EnvironmentConfig config;
    /**
     * Optional extra interceptors; null is allowed and means none. Only createSecureHttpClient
     * reads them.
     */
    private List<Interceptor> interceptors;

    public AppModule2(EnvironmentConfig config) {
        this(config, null);
    }

    public AppModule2(EnvironmentConfig config, List<Interceptor> interceptors) {
        this.config = config;
        this.interceptors = interceptors;
    }

    final EnvironmentConfig getConfig() {
        return this.config;
    }

    final Cache createCache(Application application) {
        // Computed in int arithmetic: 20 * 1024 * 1024 = 20971520, well below Integer.MAX_VALUE,
        // so the cast to long loses nothing.
        long cacheSize = (long) (20 * 1024 * 1024); // 20 MiB

        return new Cache(application.getCacheDir(), cacheSize);
    }

    final CookieManager createCookieManager() {
        return new CookieManager();
    }

    final ResponseLoggingInterceptor createSessionHelper(ContextCounter contextCounter, Context context) {
        return new ResponseLoggingInterceptor(contextCounter, context);
    }

    final Gson createGson() {
        // Maps Java camelCase fields to JSON snake_case, e.g. field accountType to key
        // account_type; fields with an explicit @SerializedName keep that name instead.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();

    }

    final GsonConverterFactory createConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    final HttpLoggingInterceptor createLoggingInterceptor(@Named("buildType") boolean isDebug) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and bodies; NONE turns this interceptor's
        // logging off entirely.
        logging.setLevel(isDebug ? HttpLoggingInterceptor.Level.BODY :  HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    final Retrofit createWealthRetrofit(OkHttpClient client,
                                   CallAdapter.Factory adapterFactory, Converter.Factory nullFactory,
                                   GsonConverterFactory factory) {
        // With no wealth URL configured no Retrofit is built and callers receive null, which they
        // must handle.
        if (config.getWealthApiUrl() == null) {
            return null;
        }
        // Retrofit asks converter factories in registration order, so the null-on-empty factory
        // sees every response type first and then hands over to Gson.
        return new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(adapterFactory)
                .addConverterFactory(nullFactory)
                .addConverterFactory(factory)
                .baseUrl(config.getWealthApiUrl())
                .build();
    }

    final ConnectionSpecFactory createNetworkInfo(Context context) {
        return new ConnectionSpecFactory(context);
    }

    final OkHttpClient createHttpClient(Cache cache, HttpLoggingInterceptor interceptor, ConnectionSpecFactory connectionSpecFactory) {
        // Application interceptors run in the order added: the logging interceptor first, then the
        // ConnectionSpecFactory instance. Connect and read timeouts are 100 seconds each.
        return new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(connectionSpecFactory)
                .cache(cache)
                .build();
    }

    final Retrofit createLocalRetrofit(OkHttpClient httpClient, CallAdapter.Factory rxAdapterFactory,
                                  Converter.Factory nullFactory,
                                  GsonConverterFactory converterFactory) {
        // The base URL is fixed here rather than read from EnvironmentConfig.
        final String baseUrl = "http://local.api";
        return new Retrofit.Builder()
                .client(httpClient)
                .addCallAdapterFactory(rxAdapterFactory)
                .addConverterFactory(nullFactory)
                .addConverterFactory(converterFactory)
                .baseUrl(baseUrl)
                .build();
    }

    final DependencyHolder createCoreApi(OkHttpClient client, CallAdapter.Factory adapterFactory, Converter.Factory nullFactory,
                                         GsonConverterFactory converterFactory) {
        // Returns the four collaborators bundled in a DependencyHolder instead of building a
        // Retrofit here.
        return new DependencyHolder(client, adapterFactory, nullFactory, converterFactory);
    }

    final Converter.Factory createNullSafeConverterFactory() {
        return new NullOnEmptyConverterFactory();
    }

    // Yields null instead of delegating when the response body is empty
    static class NullOnEmptyConverterFactory extends Converter.Factory {

        /**
         * nextResponseBodyConverter skips this factory and returns the one registered after it, so
         * this factory must be added before Gson in order to wrap it.
         */
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
            return body -> convertIfNotEmpty(delegate, body);
        }

        private static Object convertIfNotEmpty(Converter<ResponseBody, ?> converter, ResponseBody value) throws IOException {
            // contentLength() is -1 when the length is unknown, so only a body declared as zero
            // bytes yields null; a chunked empty body still reaches the delegate.
            return value.contentLength() == 0 ? null : converter.convert(value);
        }
    }

    final OkHttpClient createSecureHttpClient(CookieManager cookieManager, Cache cache, HttpLoggingInterceptor interceptor, ResponseLoggingInterceptor responseLoggingInterceptor) {
        // Changes the policy on the caller's CookieManager instance, so cookies from any host are
        // stored; JavaNetCookieJar lets OkHttp read and write that store.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        JavaNetCookieJar cookieJar = new JavaNetCookieJar(cookieManager);

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .protocols(Arrays.asList(Protocol.HTTP_1_1))  // Forces the client to use only HTTP 1.1
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .cache(cache);

        // Extra interceptors are added before the logging ones and therefore run first; a null or
        // empty list adds nothing.
        if (interceptors != null && interceptors.size() > 0) {
            for (Interceptor interceptor1 : interceptors) {
                builder.addInterceptor(interceptor1);
            }
        }
        builder.addInterceptor(interceptor);
        builder.addInterceptor(responseLoggingInterceptor);
        // The pinner is built from the configured host name and certificate list; OkHttp rejects
        // connections to a pinned host whose chain matches none of its pins.
        builder.certificatePinner(CertificatePinnerFactory.create(config.getHostName(), config.getCertificates()));// certificate pinning
        return builder.build();
    }

    final Retrofit createApiRetrofit(OkHttpClient client, CallAdapter.Factory callAdapterFactory,
                                Converter.Factory nullFactory,
                                GsonConverterFactory converterFactory) {
        // Unlike the wealth Retrofit, the API URL is used without a null check.
        return new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(nullFactory)
                .addConverterFactory(converterFactory)
                .baseUrl(config.getApiUrl())
                .build();
    }

    final CallAdapter.Factory createRxAdapterFactory() {
        return ErrorHandlingCallAdapterFactory.create();
    }
}
