/*
 * A Dagger factory that produces a DependencyHolder from AppModule2 and four injected providers.
 * Each get() pulls one value from every provider, in constructor order, and passes them to
 * provideInstance. provideInstance calls createCoreApi on the module and rejects a null result.
 * The static create and provideInstance let generated code build the factory or the value without
 * holding an instance. CallAdapter.Factory here is the Retrofit type brought in by the single-type
 * import, not the same-package CallAdapter, because a single-type import shadows types from the
 * same package.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class ModuleProvidesFactory implements DaggerFactory<DependencyHolder> {

    private final AppModule2 module;
    /**
     * Despite its name, this provider supplies the OkHttpClient that goes to createCoreApi as its
     * first argument.
     */
    private final Provider<OkHttpClient> apiServiceProvider;
    private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;
    private final Provider<Converter.Factory> converterFactoryProvider;
    private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;


    public ModuleProvidesFactory(AppModule2 appModule,
                                 Provider<OkHttpClient> provider,
                                 Provider<CallAdapter.Factory> provider2,
                                 Provider<Converter.Factory> provider3,
                                 Provider<GsonConverterFactory> provider4
    ) {
        this.module = appModule;
        this.apiServiceProvider = provider;
        this.callAdapterFactoryProvider = provider2;
        this.converterFactoryProvider = provider3;
        this.gsonConverterFactoryProvider = provider4;
    }

    public static ModuleProvidesFactory create(AppModule2 appModule,
                                               Provider<OkHttpClient> provider,
                                               Provider<CallAdapter.Factory> provider2,
                                               Provider<Converter.Factory> provider3,
                                               Provider<GsonConverterFactory> provider4
    ) {
        return new ModuleProvidesFactory(appModule, provider, provider2, provider3, provider4);
    }

    public static DependencyHolder provideInstance(AppModule2 appModule,
                                                   OkHttpClient apiService,
                                                   CallAdapter.Factory callAdapter,
                                                   Converter.Factory converterFactory,
                                                   GsonConverterFactory gsonConverterFactory
    ) {
        DependencyHolder provides = appModule.createCoreApi(apiService, callAdapter, converterFactory, gsonConverterFactory);
        // A null from createCoreApi fails here with a NullPointerException carrying this message,
        // instead of reaching whoever injected the holder.
        return Preconditions.checkNotNull(provides, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DependencyHolder get() {
        // Each call asks all four providers again, so any reuse of the underlying objects depends
        // on their own scopes.
        return provideInstance(this.module, this.apiServiceProvider.get(), this.callAdapterFactoryProvider.get(), this.converterFactoryProvider.get(), this.gsonConverterFactoryProvider.get());
    }
}
