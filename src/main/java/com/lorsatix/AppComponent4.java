/*
 * Builds and holds the application-wide dependency graph. Builder collects module instances, and
 * build checks the required ones and defaults the rest. The constructor then runs initialize,
 * which creates one provider per dependency, each wrapped by ScopedProvider.of. Providers are
 * assigned in dependency order, so later ones such as the two OkHttp clients, the Retrofit
 * instances and the analytics tracker receive earlier ones like the cookie manager, cache,
 * interceptors and context as arguments. The public getters and the two inject methods only read
 * from these providers.
 */
package com.lorsatix;

import okhttp3.logging.HttpLoggingInterceptor;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.lorsatix.mfecore.session.SessionManager;
import com.lorsatix.mfecore.util.HostMessageMapper;
import com.lorsatix.mfecore.util.ItemBuilderConfig;
import com.lorsatix.mfecore.util.TrackingClickListener;
import com.lorsatix.mfecore.util.ViewTrackerBase;
import com.google.gson.Gson;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.Cache;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AppComponent4 implements AppComponent2 {
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<Boolean> booleanFlagProvider;
    private Provider<Boolean> enabledStateProvider;
    private final ServiceModule2 serviceModule;
    private Provider<EnvironmentConfig> environmentConfigProvider;
    private Provider<Gson> gsonProvider;
    private Provider<CookieManager> cookieManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<Cache> cacheProvider;
    private Provider<Boolean> readyProvider;
    /**
     * Despite its name, this holds an HttpLoggingInterceptor, built from the provider module and
     * readyProvider; both OkHttp clients take it.
     */
    private Provider<HttpLoggingInterceptor> featureFlagProvider;
    private Provider<Context> contextProvider;
    private Provider<ContextCounter> contextCounterProvider;
    private Provider<ResponseLoggingInterceptor> responseLoggingProvider;
    /**
     * This is an OkHttpClient, not a Retrofit, despite the name; it backs dependencyHolder and the
     * wealth and core Retrofit instances.
     */
    private Provider<OkHttpClient> apiRetrofitProvider;
    private Provider<CallAdapter.Factory> callAdapterFactoryProvider;
    private Provider<Converter.Factory> converterFactoryProvider;
    private Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    private Provider<DependencyHolder> dependencyHolderProvider;
    private Provider<ConnectionSpecFactory> connectionSpecProvider;
    /**
     * Second OkHttpClient, used only by apiServiceProvider's Retrofit.
     */
    private Provider<OkHttpClient> localRetrofitProvider;
    private Provider<Retrofit> wealthServiceProvider;
    private Provider<Retrofit> coreServiceProvider;
    private Provider<Retrofit> apiServiceProvider;
    private Provider<LogBuilder.Factory> logFactoryProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<LocalePreferences> localePreferencesProvider;
    /**
     * Read by getOptionalUser, getAnalyticsTracker and both inject methods, so all of them draw on
     * this one provider.
     */
    private Provider<AdobeAnalyticsTracker> analyticsTrackerProvider;
    private Provider<ResultPayload> sortProvider;

    /**
     * Setters reject null at once through checkNotNull. dataModule, sharedPreferencesModule,
     * helperFactory and componentFactory have no setter, so build always creates them fresh.
     */
    public static final class Builder {
        private ServiceModule2 serviceModule;
        private AppModule2 providerModule;
        private DataModule dataModule;
        private SharedPreferencesModule sharedPreferencesModule;
        private DigistoreComponent digistoreComponent;
        private ResultHolder resultHolder;
        private HelperFactory helperFactory;
        private ComponentFactory2 componentFactory;

        private Builder() {
        }

        public Builder serviceModule(ServiceModule2 serviceModule) {
            this.serviceModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public Builder providerModule(AppModule2 providerModule) {
            this.providerModule = Preconditions.checkNotNull(providerModule);
            return this;
        }

        public Builder digistoreComponent(DigistoreComponent digistoreComponent) {
            this.digistoreComponent = Preconditions.checkNotNull(digistoreComponent);
            return this;
        }

        public Builder resultHolder(ResultHolder resultHolder) {
            this.resultHolder = Preconditions.checkNotNull(resultHolder);
            return this;
        }

        /**
         * serviceModule, providerModule and digistoreComponent are required;
         * checkBuilderRequirement throws IllegalStateException if any of them is unset.
         * resultHolder is optional and defaults to a new ResultHolder.
         */
        public AppComponent2 build() {
            Preconditions.checkBuilderRequirement(this.serviceModule, ServiceModule2.class);
            Preconditions.checkBuilderRequirement(this.providerModule, AppModule2.class);
            if (this.dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (this.sharedPreferencesModule == null) {
                this.sharedPreferencesModule = new SharedPreferencesModule();
            }
            Preconditions.checkBuilderRequirement(this.digistoreComponent, DigistoreComponent.class);
            if (this.resultHolder == null) {
                this.resultHolder = new ResultHolder();
            }
            if (this.helperFactory == null) {
                this.helperFactory = new HelperFactory();
            }
            if (this.componentFactory == null) {
                this.componentFactory = new ComponentFactory2();
            }
            return new AppComponent4(this.serviceModule, this.providerModule, this.dataModule, this.sharedPreferencesModule, this.digistoreComponent, this.resultHolder, this.helperFactory, this.componentFactory);
        }
    }

    /**
     * Only entry point to a Builder, whose constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so instances come only from Builder.build. Every provider is wired before the
     * constructor returns, so getters never see an unset field.
     */
    private AppComponent4(ServiceModule2 serviceModuleParam, AppModule2 providerModuleParam, DataModule dataModuleParam, SharedPreferencesModule sharedPreferencesModuleParam, DigistoreComponent digistoreComponentParam, ResultHolder resultHolderParam, HelperFactory helperFactoryParam, ComponentFactory2 componentFactoryParam) {
        this.serviceModule = serviceModuleParam;
        initialize(serviceModuleParam, providerModuleParam, dataModuleParam, sharedPreferencesModuleParam, digistoreComponentParam, resultHolderParam, helperFactoryParam, componentFactoryParam);
    }

    /**
     * Each line must come after the lines that assign the providers it passes in, because the
     * factories receive each field's value at that moment; moving a line above its dependency
     * would pass null.
     */
    private void initialize(ServiceModule2 serviceModuleParam, AppModule2 providerModuleParam, DataModule dataModuleParam, SharedPreferencesModule sharedPreferencesModuleParam, DigistoreComponent digistoreComponentParam, ResultHolder resultHolderParam, HelperFactory helperFactoryParam, ComponentFactory2 componentFactoryParam) {
        // Configuration, Gson and the cookie manager depend only on the provider module.
        this.environmentConfigProvider = ScopedProvider.of(ProvideNonNullFactory.create(providerModuleParam));
        this.gsonProvider = ScopedProvider.of(GsonProvider.create(providerModuleParam));
        this.cookieManagerProvider = ScopedProvider.of(CookieManagerFactory2.create(providerModuleParam));
        this.applicationProvider = ScopedProvider.of(ApplicationFactory.create(serviceModuleParam));
        // The cache depends on the application, so applicationProvider is assigned on the line
        // above.
        this.cacheProvider = ScopedProvider.of(CacheFactory.create(providerModuleParam, this.applicationProvider));
        this.readyProvider = ScopedProvider.of(ReadyStateProvider.create(serviceModuleParam));
        // The logging interceptor's factory takes readyProvider, so that assignment must stay
        // above this line.
        this.featureFlagProvider = ScopedProvider.of(EnabledProvidesFactory.create(providerModuleParam, this.readyProvider));
        this.contextProvider = ScopedProvider.of(ApplicationContextFactory2.create(serviceModuleParam));
        // The context counter is built by componentFactory from the application context.
        this.contextCounterProvider = ScopedProvider.of(ContextCounterFactory.create(componentFactoryParam, this.contextProvider));
        this.responseLoggingProvider = ScopedProvider.of(ModuleProvidesFactory3.create(providerModuleParam, this.contextCounterProvider, this.contextProvider));
        // First client: the cookie manager, cache, logging interceptor and response-logging
        // interceptor all feed it.
        this.apiRetrofitProvider = ScopedProvider.of(NetworkClientFactory.create(providerModuleParam, this.cookieManagerProvider, this.cacheProvider, this.featureFlagProvider, this.responseLoggingProvider));
        // The call adapter and converter factories need only the provider module.
        this.callAdapterFactoryProvider = ScopedProvider.of(RxAdapterFactoryProvider.create(providerModuleParam));
        this.converterFactoryProvider = ScopedProvider.of(ModuleProvideFactory.create(providerModuleParam));
        this.gsonConverterFactoryProvider = ScopedProvider.of(GsonProvidesFactory.create(providerModuleParam, this.gsonProvider));
        // dependencyHolder combines the first client with the call adapter, converter and Gson
        // converter factories.
        this.dependencyHolderProvider = ScopedProvider.of(ModuleProvidesFactory.create(providerModuleParam, this.apiRetrofitProvider, this.callAdapterFactoryProvider, this.converterFactoryProvider, this.gsonConverterFactoryProvider));
        this.connectionSpecProvider = ScopedProvider.of(ContextBoundFactory.create(providerModuleParam, this.contextProvider));
        // Second client: takes the cache, logging interceptor and connection spec, but no cookie
        // manager.
        this.localRetrofitProvider = ScopedProvider.of(ApiServiceFactory7.create(providerModuleParam, this.cacheProvider, this.featureFlagProvider, this.connectionSpecProvider));
        // The wealth and core Retrofit instances share the first client and the same three
        // factories; apiServiceProvider below differs only in using the second client.
        this.wealthServiceProvider = ScopedProvider.of(WealthServiceFactory.create(providerModuleParam, this.apiRetrofitProvider, this.callAdapterFactoryProvider, this.converterFactoryProvider, this.gsonConverterFactoryProvider));
        this.coreServiceProvider = ScopedProvider.of(LocalServiceFactory.create(providerModuleParam, this.apiRetrofitProvider, this.callAdapterFactoryProvider, this.converterFactoryProvider, this.gsonConverterFactoryProvider));
        this.apiServiceProvider = ScopedProvider.of(ProvidedServiceFactory.create(providerModuleParam, this.localRetrofitProvider, this.callAdapterFactoryProvider, this.converterFactoryProvider, this.gsonConverterFactoryProvider));
        this.logFactoryProvider = ScopedProvider.of(ProvidedItemFactory.create(dataModuleParam));
        this.sharedPreferencesProvider = ScopedProvider.of(SharedPreferencesFactory.create(sharedPreferencesModuleParam, this.contextProvider));
        this.localePreferencesProvider = ScopedProvider.of(ContextProvidesFactory.create(helperFactoryParam, this.contextProvider));
        // The tracker needs the context, ready flag, shared preferences, locale preferences and
        // application, all assigned above.
        this.analyticsTrackerProvider = ScopedProvider.of(SessionManagerFactory.create(digistoreComponentParam, this.contextProvider, this.readyProvider, this.sharedPreferencesProvider, this.localePreferencesProvider, this.applicationProvider));
        this.sortProvider = ScopedProvider.of(ProvidesFactory.create(resultHolderParam));
        // These last three come from serviceModule; only the session manager needs another
        // provider, the context.
        this.sessionManagerProvider = ScopedProvider.of(SessionManagerFactory2.create(serviceModuleParam, this.contextProvider));
        this.booleanFlagProvider = ScopedProvider.of(BooleanFlagFactory.create(serviceModuleParam));
        this.enabledStateProvider = ScopedProvider.of(EnabledStateProvider.create(serviceModuleParam));
    }

    /**
     * Passes the analytics tracker to HostMessageMapper.injectMembers and returns the same
     * instance; inject(ViewTrackerBase) ignores the return value.
     */
    private ViewTrackerBase injectAnalytics(ViewTrackerBase instance) {
        HostMessageMapper.injectMembers(instance, this.analyticsTrackerProvider.get());
        return instance;
    }

    /**
     * Same pattern as injectAnalytics, but through ItemBuilderConfig.injectMembers.
     */
    private TrackingClickListener injectTracker(TrackingClickListener instance) {
        ItemBuilderConfig.injectMembers(instance, this.analyticsTrackerProvider.get());
        return instance;
    }

    @Override // com.lorsatix.AppComponent2
    public AdobeAnalyticsTracker getOptionalUser() {
        return this.analyticsTrackerProvider.get();
    }

    @Override // com.lorsatix.AppComponent2
    public LocalePreferences getRepository() {
        return this.localePreferencesProvider.get();
    }

    @Override // com.lorsatix.AppComponent2
    public SessionManager getSessionManager() {
        return this.sessionManagerProvider.get();
    }

    @Override // com.lorsatix.AppComponent2
    public Context provideApplicationContext() {
        return this.contextProvider.get();
    }

    @Override // com.lorsatix.AppComponent2
    public Gson getGson() {
        return this.gsonProvider.get();
    }

    @Override // com.lorsatix.AppComponent2
    public EnvironmentConfig getLocalConfig() {
        return this.environmentConfigProvider.get();
    }

    @Override // com.lorsatix.AppComponent2
    public Application getApplication() {
        return this.applicationProvider.get();
    }

    @Override // com.lorsatix.AppComponent2
    public LogBuilder.Factory getBuilderFactory() {
        // The log builder factory comes from the data module, which the Builder always creates
        // itself.
        return this.logFactoryProvider.get();
    }

    @Override // com.lorsatix.AppComponent2
    public SharedPreferences getSharedPreferences() {
        return this.sharedPreferencesProvider.get();
    }

    @Override // com.lorsatix.AppComponent2
    public boolean isFlagSecureEnabled() {
        // Unboxes the provider's Boolean, so a null value would throw NullPointerException here.
        return this.enabledStateProvider.get().booleanValue();
    }

    @Override // com.lorsatix.AppComponent2
    public void inject(TrackingClickListener instance) {
        injectTracker(instance);
    }

    @Override // com.lorsatix.AppComponent2
    public void inject(ViewTrackerBase instance) {
        injectAnalytics(instance);
    }

    @Override // com.lorsatix.CoreComponent
    public AdobeAnalyticsTracker getAnalyticsTracker() {
        return this.analyticsTrackerProvider.get();
    }
}
