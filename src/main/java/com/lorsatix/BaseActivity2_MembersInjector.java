package com.lorsatix;

import com.google.gson.Gson;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the @Inject fields of BaseActivity2, one static setter per field, each by direct
 * assignment with no checks.
 */
public final class BaseActivity2_MembersInjector<P extends ActivityContract> implements MembersInjector<BaseActivity2<P>> {
    private BaseActivity2_MembersInjector() {
    }

    public static <P extends ActivityContract> void injectInjector(BaseActivity2<P> instance, DispatchingAndroidInjector<Object> injector) {
        instance.injector = injector;
    }

    public static <P extends ActivityContract> void injectLazyMembers(BaseActivity2<P> instance, DispatchingAndroidInjector<Object> injector) {
        injectInjector(instance, injector);
    }

    public static <P extends ActivityContract> void injectPresenter(BaseActivity2<P> instance, P presenter) {
        instance.presenter = presenter;
    }

    public static <P extends ActivityContract> void injectGson(BaseActivity2<P> instance, Gson gson) {
        instance.gson = gson;
    }

    public static <P extends ActivityContract> void injectEventBus(BaseActivity2<P> instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static <P extends ActivityContract> void injectSecureTokenManager(BaseActivity2<P> instance, SecureTokenManager secureTokenManager) {
        instance.appSession = secureTokenManager;
    }

    public static <P extends ActivityContract> void injectResourceProvider(BaseActivity2<P> instance, ResourceProvider resourceProvider) {
        instance.appConfig = resourceProvider;
    }

    public static <P extends ActivityContract> void injectPreferences(BaseActivity2<P> instance, Preferences preferences) {
        instance.loaderHelper = preferences;
    }

    public static <P extends ActivityContract> void injectSession(BaseActivity2<P> instance, AppExecutors2 session) {
        instance.router = session;
    }

    public static <P extends ActivityContract> void injectAuthInterceptor(BaseActivity2<P> instance, AuthInterceptor authInterceptor) {
        instance.authInterceptor = authInterceptor;
    }

    public static <P extends ActivityContract> void injectAppConfig(BaseActivity2<P> instance, EnvironmentConfig appConfig) {
        instance.environmentConfig = appConfig;
    }

    public static <P extends ActivityContract> void injectModel(BaseActivity2<P> instance, P presenter) {
        injectPresenter(instance, presenter);
    }

    public static <P extends ActivityContract> void injectCache(BaseActivity2<P> instance, Gson gson) {
        injectGson(instance, gson);
    }

    public static <P extends ActivityContract> void injectMfModel(BaseActivity2<P> instance, P presenter) {
        injectPresenter(instance, presenter);
    }

    public static <P extends ActivityContract> void injectAppExecutors(BaseActivity2<P> instance, AppExecutors2 session) {
        injectSession(instance, session);
    }

    public static <P extends ActivityContract> void injectRouter(BaseActivity2<P> instance, AuthInterceptor authInterceptor) {
        injectAuthInterceptor(instance, authInterceptor);
    }
}
