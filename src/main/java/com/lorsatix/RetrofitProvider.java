/*
 * Builds up to five Retrofit instances from one shared OkHttp builder, each stored in its own
 * field by a matching init call and read back through a getter. initRetrofit and
 * initLoggedRetrofit use a client with five app interceptors, and the other three use a plain
 * client. Each of the five can add config headers, and all share the same Gson converter and
 * error-mapping call adapter. Getters return null until their init has run, and a repeated init
 * replaces the stored instance.
 */
package com.lorsatix;

import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Headers;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import com.google.gson.Gson;

/**
 * Initializes okhttp and retrofit
 */
public class RetrofitProvider {

    private final Gson gson;

    /**
     * Every client built below starts from a fresh copy of this one shared builder instance.
     */
    private final OkHttpClient.Builder clientBuilder;

    private final AnalyticsLifecycleObserver cacheStore;

    private final AuthInterceptor authInterceptor;

    /**
     * Despite its name this is an EventBus, handed to the CoolOff, Tracking and Scores
     * interceptors; the Retrofit call adapter comes from ErrorMappingCallAdapterFactory.
     */
    private EventBus callAdapterFactory;

    // Retrofit bindings for clients
    private Retrofit retrofit;
    private Retrofit retrofitCached;
    private Retrofit retrofitNoAuth;
    private Retrofit retrofitLogged;
    private Retrofit retrofitHeaders;

    public RetrofitProvider(Gson gson,
                            OkHttpClient.Builder okHttpClientBuilder,
                            AnalyticsLifecycleObserver tracker,
                            AuthInterceptor authInterceptor,
                            EventBus callAdapterFactory) {
        this.gson = gson;
        this.clientBuilder = okHttpClientBuilder;

        this.cacheStore = tracker;

        this.authInterceptor = authInterceptor;
        this.callAdapterFactory = callAdapterFactory;
    }

    /**
     * Each non-empty entry of getHeaderNames becomes one value of the single header named by
     * getHeaderName. With name "X-Tag" and entries {"a", "", "b"}, requests get "X-Tag: a" and
     * "X-Tag: b", appended by addAll to the request's own headers rather than replacing them. A
     * null or empty array adds no interceptor.
     */
    private void addHeaders(OkHttpClient.Builder clientBuilder, ApiConfig config) {
        String[] tags = config.getHeaderNames();
        if (tags == null || tags.length == 0) return;

        String headerName = config.getHeaderName();

        Headers.Builder headersBuilder = new Headers.Builder();

        for (String t : tags) {
            if (StringUtils4.isEmptyOrNull(t)) continue;

            headersBuilder.add(headerName, t);
        }

        Headers headers = headersBuilder.build();
        clientBuilder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .headers(chain.request().headers().newBuilder().addAll(headers).build()).build()));
    }

    /**
     * Adds logging interceptor
     *
     * @param okHttpClientBuilder okhttp builder to modify
     */
    private void addLoggingInterceptor(OkHttpClient.Builder okHttpClientBuilder) {

        // Init and customize logging interceptor
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        // Set the logging level
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Add the interceptor to OkHttpClient
        okHttpClientBuilder.addInterceptor(interceptor);
    }

    private OkHttpClient
    buildInterceptedClient(ApiConfig config, boolean attachLogger, boolean attachHeaders) {
        // Building first and then calling newBuilder keeps the interceptors added here off the
        // shared clientBuilder, so separate clients do not pick up each other's interceptors.
        OkHttpClient.Builder clientBuilder = this.clientBuilder.build().newBuilder();
        // OkHttp runs application interceptors in the order they are added, so CoolOff sees each
        // request first and its response last. Because the logger is added before the header
        // interceptor, logged requests do not show the config headers.
        clientBuilder.addInterceptor(new CoolOffInterceptor(callAdapterFactory));

        clientBuilder.addInterceptor(new ResponseDecryptInterceptor());

        clientBuilder.addInterceptor(new TrackingInterceptor(cacheStore,
                authInterceptor, callAdapterFactory));

        clientBuilder.addInterceptor(new CacheControlInterceptor());

        clientBuilder.addInterceptor(new ScoresInterceptor(callAdapterFactory));

        // Attach logger
        if (attachLogger) addLoggingInterceptor(clientBuilder);

        // Add request headers
        if (attachHeaders) addHeaders(clientBuilder, config);

        return clientBuilder.build();
    }

    /**
     * Adds only the optional header interceptor: none of the five interceptors used by
     * buildInterceptedClient, and no logger.
     */
    private OkHttpClient
    buildPlainClient(ApiConfig config, boolean attachLogger, boolean attachHeaders) {
        OkHttpClient.Builder clientBuilder = this.clientBuilder.build().newBuilder();
        if (attachHeaders) addHeaders(clientBuilder, config);

        return clientBuilder.build();
    }

    /**
     * Retrofit.Builder rejects a base URL whose path does not end in "/", so config.getBaseUrl()
     * must end with one.
     */
    private Retrofit buildRetrofit(OkHttpClient client, boolean nullible, ApiConfig config) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(ErrorMappingCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(config.getBaseUrl())
                .client(client)
                .build();
    }

    public Retrofit getRetrofitNoAuth() {

        return retrofitNoAuth;
    }

    public Retrofit getRetrofitCached() {

        return retrofitCached;
    }

    public Retrofit getRetrofitLogged() {

        return retrofitLogged;
    }

    public Retrofit getRetrofitHeaders() {
        return retrofitHeaders;
    }

    public Retrofit getRetrofit() {

        return retrofit;
    }

    /**
     * The Boolean flags are unboxed when passed on, so a null flag throws NullPointerException;
     * initLoggedRetrofit builds the same kind of client.
     */
    public void initRetrofit(ApiConfig config, Boolean loggingRequired, Boolean headerRequired) {

        this.retrofit = buildRetrofit(
                buildInterceptedClient(config, loggingRequired, headerRequired),
                loggingRequired,
                config
        );
    }

    public void initCachedRetrofit(ApiConfig config, Boolean loggingRequired, Boolean headerRequired) {

        this.retrofitCached = buildRetrofit(
                buildPlainClient(config, loggingRequired, headerRequired),
                loggingRequired,
                config
        );
    }

    public void initNoAuthRetrofit(ApiConfig config, Boolean loggingRequired, Boolean headerRequired) {

        this.retrofitNoAuth = buildRetrofit(
                buildPlainClient(config, loggingRequired, headerRequired),
                loggingRequired,
                config
        );
    }

    public void initLoggedRetrofit(ApiConfig config, Boolean loggingRequired, Boolean headerRequired) {

        this.retrofitLogged = buildRetrofit(
                buildInterceptedClient(config, loggingRequired, headerRequired),
                loggingRequired,
                config
        );
    }

    public void initHeadersRetrofit(ApiConfig config, Boolean loggingRequired, Boolean headerRequired) {

        this.retrofitHeaders = buildRetrofit(
                buildPlainClient(config, loggingRequired, headerRequired),
                loggingRequired,
                config
        );
    }
}
