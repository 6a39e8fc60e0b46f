package com.lorsatix;

import okhttp3.OkHttpClient;

/**
 * Keeps the four dependencies exactly as given. There are no getters and no null checks.
 */
public class DependencyHolder {

    private OkHttpClient identityComponent;
    private b60.a clientFactory;
    private zr0.a cacheFactory;
    private yo3 loggerProvider;

    public DependencyHolder(OkHttpClient identityComponent, b60.a clientFactory,
                            zr0.a cacheFactory, yo3 loggerProvider) {

        this.identityComponent = identityComponent;
        this.clientFactory = clientFactory;
        this.cacheFactory = cacheFactory;
        this.loggerProvider = loggerProvider;
    }

}
