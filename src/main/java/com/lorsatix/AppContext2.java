/*
 * Abstract application base: onCreate publishes the instance and application context through
 * static fields, then calls the initDependencies hook, which is empty here. Most other state is
 * injected, including five RetrofitProvider fields and the tracker that onTerminate releases.
 */
package com.lorsatix;

import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import javax.inject.Inject;
import javax.inject.Named;
import dagger.android.DispatchingAndroidInjector;

public abstract class AppContext2 extends MultiDexApplication implements HasAndroidInjector {

    @Inject
    @Named("api")
    public RetrofitProvider apiService;
    @Inject
    @Named("google")
    public RetrofitProvider googleService;
    @Inject
    @Named("offers")
    public RetrofitProvider offersService;
    @Inject
    @Named("cconboarding")
    public RetrofitProvider cconboardingService;
    @Inject
    @Named("cmsOffers")
    public RetrofitProvider cmsOffersService;
    public static Context appContext;
    @Inject
    public AppExecutors2 appConfig;
    @Inject
    public AuthInterceptor tracker;
    @Inject
    public SecureTokenManager sessionManager;
    @Inject
    public ResourceProvider preferenceStore;
    @Inject
    public ReservedMarkerInterface lifecycleManager;
    /**
     * networkManager, tracer and errorHandler carry no qualifier, so all three are filled from the
     * one EventBus binding.
     */
    @Inject
    public EventBus networkManager;
    @Inject
    public EventBus tracer;
    public Boolean isDebugMode = Boolean.FALSE;
    public static AppContext2 instance;
    public static AppContext2 application;
    public static Context context;
    public static String campaignName = "";
    /**
     * These, like appVersion and gaid, start as null and are never assigned in this class, so
     * readers must allow for null.
     */
    public static String mediaSource, campaign, appsFlyerId, advertisingId, googleAdId, customerId, androidId, adobeLcin;

    public static String appVersion;
    public static String appName = " ";
    public static String appPlatform = " ";
    public static String appBuild = " ";
    public static String deviceId = "";
    public static String gaid;
    public static String reportTag = "";
    public static String appLocale = " ";

    @Inject
    protected DispatchingAndroidInjector<Object> injectedObjects;

    @Override
    public void onCreate() {
        super.onCreate();
        // The statics are set before initDependencies so code run from the hook can already reach
        // instance and context.
        instance = this;
        application = this;
        appContext = context = getApplicationContext();
        initDependencies();
        // Result is not used.
        Build.DEVICE.equalsIgnoreCase("generic");
    }

    public void initDependencies() {
        /** should be overridden from here*/
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // tracker is never created here, only injected, so injection must have run before
        // termination or this call fails.
        tracker.release();
    }

    // Set by WhMembersInjector when the application component injects the application.
    @Inject
    public Context applicationContext;
    @Inject
    public com.lorsatix.mfecore.session.SessionManager appSessionManager;
    @Inject
    public EventBus errorHandler;
}
