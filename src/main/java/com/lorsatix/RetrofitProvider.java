package com.lorsatix;

import com.google.gson.Gson;

/**
 * Initializes okhttp and retrofit
 */
public class RetrofitProvider {

    private final Gson gson;

    /**
     * Every client built below comes from this one shared builder instance.
     */
    private final ApiService2.OkHttpClientBuilder clientBuilder;

    private final AnalyticsLifecycleObserver cacheStore;

    private final AuthInterceptor authInterceptor;

    private EventBus callAdapterFactory;

    // Retrofit bindings for clients
    private ki6 retrofit;
    private ki6 retrofitCached;
    private ki6 retrofitNoAuth;
    private ki6 retrofitLogged;
    private ki6 retrofitHeaders;

    public RetrofitProvider(Gson gson,
                            ApiService2.OkHttpClientBuilder okHttpClientBuilder,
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
     * Adds each non-empty tag as a value of the single header named by config.getHeaderName(). For
     * example, tags {"a", "", "b"} give two values, "a" and "b", under that one name. A null or
     * empty tag array returns before setHeaders is called.
     */
    private void addHeaders(ApiService2.OkHttpClientBuilder clientBuilder, ApiConfig config) {
        String[] tags = config.getHeaderNames();
        if (tags == null || tags.length == 0) return;

        String headerName = config.getHeaderName();

        hd0.a headersBuilder = new hd0.a();

        for (String t : tags) {
            if (StringUtils4.isEmptyOrNull(t)) continue;

            headersBuilder.a(headerName, t);
        }

        clientBuilder.setHeaders(headersBuilder.b());
    }

    /**
     * Adds logging interceptor
     *
     * @param okHttpClientBuilder okhttp builder to modify
     */
    private void addLoggingInterceptor(ApiService2.OkHttpClientBuilder okHttpClientBuilder) {

        // Init and customize logging interceptor
        FeatureFlag interceptor = new FeatureFlag();

        // Set the logging level
        interceptor.setLevel(FeatureFlag.Level.BODY);

        // Add the interceptor to OkHttpClient
        okHttpClientBuilder.setLoggingInterceptor(interceptor);
    }

    /**
     * Adds, in this order, the cool-off, decrypt, tracking, cache-control and scores interceptors,
     * then the optional logger and headers.
     */
    private ApiService2
    buildInterceptedClient(ApiConfig config, boolean attachLogger, boolean attachHeaders) {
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
     * Adds at most the configured headers. No interceptors and no logger are attached here.
     */
    private ApiService2
    buildPlainClient(ApiConfig config, boolean attachLogger, boolean attachHeaders) {
        if (attachHeaders) addHeaders(clientBuilder, config);

        return clientBuilder.build();
    }

    /**
     * Uses the error-mapping call adapter, a Gson converter built from the shared Gson, and the
     * config's base URL.
     */
    private ki6 buildRetrofit(ApiService2 client, boolean nullible, ApiConfig config) {
        return new ki6.b()
                .a(ErrorMappingCallAdapterFactory.create())
                .b(yo3.g(gson))
                .c(config.getBaseUrl())
                .g(client)
                .e();
    }

    /**
     * Each getter returns null until its matching init method has run.
     */
    public ki6 getRetrofitNoAuth() {

        return retrofitNoAuth;
    }

    public ki6 getRetrofitCached() {

        return retrofitCached;
    }

    public ki6 getRetrofitLogged() {

        return retrofitLogged;
    }

    public ki6 getRetrofitHeaders() {
        return retrofitHeaders;
    }

    public ki6 getRetrofit() {

        return retrofit;
    }

    /**
     * loggingRequired and headerRequired are unboxed to boolean, so passing null throws
     * NullPointerException. The main instance uses the intercepted client.
     */
    public void initRetrofit(ApiConfig config, Boolean loggingRequired, Boolean headerRequired) {

        this.retrofit = buildRetrofit(
                buildInterceptedClient(config, loggingRequired, headerRequired),
                loggingRequired,
                config
        );
    }

    /**
     * The cached, no-auth and headers instances use the plain client without interceptors.
     */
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
