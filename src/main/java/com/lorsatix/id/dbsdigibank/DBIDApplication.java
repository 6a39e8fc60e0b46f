package com.lorsatix.id.dbsdigibank;

import com.lorsatix.AdobeAnalyticsTracker3;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.ApiConfig;
import com.lorsatix.AppComponent;
import com.lorsatix.AppUrls;
import com.lorsatix.AppComponent2;
import com.lorsatix.AppComponent4;
import com.lorsatix.ConfigHolder;
import com.lorsatix.CoreComponentHolder;
import com.lorsatix.DigistoreComponent;
import com.lorsatix.AppModule2;
import com.lorsatix.EnvironmentConfig;
import com.lorsatix.FragmentInjectors;
import com.lorsatix.ServiceModule2;
import com.lorsatix.AppContext2;
import com.lorsatix.ChangePinAppState;
import com.lorsatix.ChangePinRootReducer;
import com.lorsatix.LocalePreferences;
import com.lorsatix.PlacementDepositComponent;
import com.lorsatix.PerformanceTraceHelper;
import com.lorsatix.EventBus;
import com.lorsatix.auto_tagging.AutoTaggingCallbackListener;
import com.lorsatix.changepin.redux.DBSChangePinRedux;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferGlideModule;
import com.google.gson.Gson;
import com.zensarix.reductor.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.HttpUrl;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * The application. Feature modules register their own injectors here; the change-PIN store and
 * the service base URL are kept at application level.
 */
public class DBIDApplication extends AppContext2 implements ConfigHolder {

    public static boolean debugMode;

    @Inject
    AdobeAnalyticsTracker3 analyticsTracker;
    @Inject
    public EventBus networkConfig;
    @Inject
    @Named("BaseGson")
    Gson baseGson;
    @Inject
    LocalePreferences serviceComponent;

    /**
     * Service group for a service id, e.g. "payments" for "confirmLoan". An id with no entry is
     * called directly under the base URL.
     */
    private final Map<String, String> apiServicesMapping = new HashMap<>();
    private final List<AppComponent> registeredInjectors = new ArrayList<>();
    private Store<ChangePinAppState> changePinStore;
    private AppComponent2 coreComponent;

    private final AutoTaggingCallbackListener autoTaggingListener = new AutoTaggingCallbackListener() {
        @Override
        public void sendContextDataToTealium(Map<String, Object> contextData, String eventName) {
            analyticsTracker.trackAction(eventName, new HashMap<>(contextData));
        }

        @Override
        public void startFirebasePerfTrace(String trace_name) {
            PerformanceTraceHelper.startTrace(trace_name);
        }

        @Override
        public void stopFirebasePerfTrace(String trace_name) {
            PerformanceTraceHelper.stopTrace(trace_name);
        }
    };

    @Override
    public void initDependencies() {
        changePinStore = Store.create(new ChangePinRootReducer());
        DBSChangePinRedux.getInstance().$register(changePinStore);
        changePinStore.subscribe(state -> DBSChangePinRedux.getInstance().$observable().onNext(state.getChangePinState()));
        // The graph: the core component (network, session, preferences) for the services' base URL,
        // then the app component on it, which injects this application and, through
        // androidInjector(), every screen.
        HttpUrl apiUrl = HttpUrl.get(buildServiceUrl(true));
        coreComponent = AppComponent4.builder()
                .serviceModule(new ServiceModule2(this, debugMode, !debugMode, false))
                .providerModule(new AppModule2(new EnvironmentConfig(apiUrl.host(), apiUrl, apiUrl.isHttps(), null, null)))
                .digistoreComponent(new DigistoreComponent(null, null, !debugMode, !debugMode, deviceId))
                .build();
        CoreComponentHolder.initCoreComponent(this);
        FragmentInjectors.builder().application(this).appModule(coreComponent).build().inject(this);
        // The screens read the tracker that the graph gave this application through AnalyticsManager.
        AnalyticsManager.INSTANCE.setTracker(analyticsTracker);
        // The services' Retrofit clients, each in the form its DigiBankApi provider reads
        // (NetworkServiceModule): the bank's services at the base URL, the maps API at its own
        // (or, where the setting points the app at another server, at that server's root).
        ApiConfig services = new ApiConfig(apiUrl.host(), apiUrl, null);
        String configured = System.getProperty("dbid.backend.url");
        HttpUrl mapsUrl = configured != null && !configured.isEmpty() ? apiUrl.resolve("/") : HttpUrl.get(AppUrls.mapsBaseUrl + "/");
        apiService.initRetrofit(services, debugMode, false);
        googleService.initLoggedRetrofit(new ApiConfig(mapsUrl.host(), mapsUrl, null), debugMode, false);
        offersService.initHeadersRetrofit(services, debugMode, true);
        cconboardingService.initNoAuthRetrofit(services, debugMode, false);
        cmsOffersService.initCachedRetrofit(services, debugMode, false);
        // The geofence and performance plugin starts with the application: its main receiver
        // takes the device identifier and uploads the device's details.
        PlacementDepositComponent.startDbsa(this);
    }

    /** The core component that the feature modules' graphs build on (CoreComponentHolder). */
    @Override
    public AppComponent2 getResult() {
        return coreComponent;
    }

    /**
     * Base URL of the services, ending with "/": the service group (if any) and the service id
     * follow it. The same URL the image loader pins its certificates for.
     */
    public String buildServiceUrl(boolean secure) {
        return new OfferGlideModule().buildBaseUrl(secure);
    }

    public Map<String, String> getApiServicesMapping() {
        return apiServicesMapping;
    }

    public AutoTaggingCallbackListener getAutoTaggingListener() {
        return autoTaggingListener;
    }

    public Store<ChangePinAppState> $store() {
        return changePinStore;
    }

    public LocalePreferences getServiceComponent() {
        return serviceComponent;
    }

    /**
     * Builds the feature module's graph on this application and lets it inject the module's own
     * screens through {@link #androidInjector()} until it is unregistered.
     */
    public void registerInjector(AppComponent injector) {
        injector.inject(this);
        registeredInjectors.add(injector);
    }

    public void unregisterInjector(AppComponent injector) {
        registeredInjectors.remove(injector);
    }

    /**
     * A registered feature module injects the screens it knows; any other goes to the app's own
     * injector.
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return instance -> {
            for (AppComponent injector : new ArrayList<>(registeredInjectors)) {
                AndroidInjector<Object> moduleInjector = injector.androidInjector();
                if (moduleInjector instanceof DispatchingAndroidInjector
                        && ((DispatchingAndroidInjector<Object>) moduleInjector).maybeInject(instance)) {
                    return;
                }
            }
            injectedObjects.inject(instance);
        };
    }
}
