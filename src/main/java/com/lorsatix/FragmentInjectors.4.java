/*
 * Builds the application's object graph through a component that, while it is being constructed,
 * fills its Provider fields and later uses them to set the members of a DBIDApplication. The
 * providers come in two kinds. Anonymous ones hand out a new builder, factory, callback or
 * presenter bound to this component. The others are ScopedProvider.of wrappers around factories
 * drawn from the modules passed to the constructor. The network chain runs from the
 * AppComponent2-backed context and application providers through Gson, cache, cookie manager and
 * HTTP client builder to five ApiClient providers, then to five DigiBankApi and repository pairs.
 * injectApplication reads fields that stay null until initProviders3 has run, so it depends on
 * construction having finished.
 */
package com.lorsatix;

import android.app.Application;
import android.content.Context;

import com.lorsatix.id.dbsdigibank.DBIDApplication;
import com.lorsatix.id.dbsdigibank.DBIDApplicationMembersInjector;
import com.google.gson.Gson;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.Cache;
import dagger.internal.Preconditions;

/**
 * Serves only as an outer holder; in the shown code every field and method lives in the nested
 * AppComponentImpl.
 */
public final class FragmentInjectors {
    /**
     * Implements NoPrimaryAccountComponent with one Provider field per binding; the constructor is
     * private, so instances can only be made by code inside FragmentInjectors.
     */
    private static final class AppComponentImpl implements NoPrimaryAccountComponent {
        /**
         * One of five ApiClient providers. All five are built in initProviders3 from the same
         * gson, HTTP client builder, network config, session manager and error handler providers,
         * and differ only in the factory class. injectApplication hands each to a different
         * WhMembersInjector setter: first to injectApi, third to injectOffers, and so on.
         */
        private Provider<ApiClient> thirdApiClientProvider;

        private Provider<ApiClient> fourthApiClientProvider;

        private Provider<ApiClient> fifthApiClientProvider;

        /**
         * Used twice: injected into the application, and passed into the network client factory,
         * so both receive the same provider object.
         */
        private Provider<AppEnvironment> appEnvironmentProvider;

        private Provider<Navigator> navigatorProvider;

        /**
         * Built from the service module and the application provider, then given to both the
         * Api9Marker and SecureStorage factories, which is why it must be assigned before either
         * of them.
         */
        private Provider<ReservedMarkerInterface> reservedMarkerInterfaceProvider;

        private Provider<Api9Marker> api9MarkerProvider;

        private Provider<SecureStorage> secureStorageProvider;

        /**
         * Built from the environment, application and network config providers, which are all
         * assigned earlier in initProviders3; only DBIDApplicationMembersInjector receives it.
         */
        private Provider<NetworkClient> networkClientProvider;

        /**
         * Each numbered DigiBankApi provider wraps the ApiClient provider of the same number, and
         * each numbered repository provider wraps that API. The first, fourth and fifth
         * repositories also take the context provider, while the second and third do not.
         */
        private Provider<DigiBankApi> firstDigiBankApiProvider;

        private Provider<DigiBankRepository> firstRepositoryProvider;

        private Provider<DigiBankApi> secondDigiBankApiProvider;

        /**
         * Like every other anonymous builder or factory provider set in initProviders3, this
         * returns a newly constructed object bound to this component on each get call rather than
         * reusing one.
         */
        private Provider<FeatureComponent.Builder> featureComponentBuilderProvider;

        private Provider<DigiBankRepository> secondRepositoryProvider;

        private Provider<ScreenSubcomponent1.Factory> screenSubcomponent1FactoryProvider;

        private Provider<DigiBankApi> thirdDigiBankApiProvider;

        private Provider<ScreenSubcomponent2.Factory> screenSubcomponent2FactoryProvider;

        private Provider<DigiBankRepository> thirdRepositoryProvider;

        private Provider<ScreenSubcomponent3.Factory> screenSubcomponent3FactoryProvider;

        private Provider<DigiBankApi> fourthDigiBankApiProvider;

        private Provider<ScreenSubcomponent4.Factory> screenSubcomponent4FactoryProvider;

        private Provider<DigiBankRepository> fourthRepositoryProvider;

        private Provider<JmComponent.Builder> jmComponentBuilderProvider;

        private Provider<DigiBankApi> fifthDigiBankApiProvider;

        private Provider<FaceRecognitionDemographicRetryInjector.Builder> faceRecognitionDemographicRetryBuilderProvider;

        private Provider<DigiBankRepository> fifthRepositoryProvider;

        /**
         * Supplies a callback rather than a builder, but is wired the same way as
         * accountClosurePresenterProvider and accountFeeChargesListenerProvider: a new
         * implementation per get, with this component passed in.
         */
        private Provider<ReferenceCodeView.ReferenceCodeViewCallback> referenceCodeViewCallbackProvider;

        /**
         * Built from ModelFactory3.getInstance with no module or provider inputs, so its position
         * in initProviders3 does not depend on any other field.
         */
        private Provider<AppModel> appModelProvider;

        private Provider<SmartPricingLearnMoreSubcomponent.Builder> smartPricingLearnMoreBuilderProvider;

        private Provider<LearnMoreWebSubcomponent.Builder> learnMoreWebBuilderProvider;

        private Provider<AccountClosureContract.Presenter> accountClosurePresenterProvider;

        private Provider<ScreenSubcomponent5.Factory> screenSubcomponent5FactoryProvider;

        private Provider<ScreenSubcomponent6.Factory> screenSubcomponent6FactoryProvider;

        private Provider<AccountFeeChargesContract.AccountFeeChargesListener> accountFeeChargesListenerProvider;

        private Provider<FundTransferStatusCheckView.Builder> fundTransferStatusCheckBuilderProvider;

        private Provider<ScreenSubcomponent7.Factory> screenSubcomponent7FactoryProvider;

        private Provider<ScreenSubcomponent13.Factory> screenSubcomponent13FactoryProvider;

        private Provider<ScreenSubcomponent14.Factory> screenSubcomponent14FactoryProvider;

        private Provider<SbnQuestionsContract.Factory> sbnQuestionsFactoryProvider;

        private Provider<ScreenSubcomponent15.Factory> screenSubcomponent15FactoryProvider;

        private Provider<ScreenSubcomponent8.Factory> screenSubcomponent8FactoryProvider;

        private Provider<ScreenSubcomponent16.Factory> screenSubcomponent16FactoryProvider;

        private Provider<ReviewEktpImageSubcomponent.Builder> reviewEktpImageBuilderProvider;

        private Provider<ScreenSubcomponent17.Factory> screenSubcomponent17FactoryProvider;

        private Provider<MultiMaxiSavingsIntroComponent.Builder> multiMaxiSavingsIntroBuilderProvider;

        private Provider<MultiMaxiAddPocketFragmentSubcomponent.Builder> multiMaxiAddPocketBuilderProvider;

        private Provider<ScreenSubcomponent18.Factory> screenSubcomponent18FactoryProvider;

        private Provider<ScreenSubcomponent9.Factory> screenSubcomponent9FactoryProvider;

        private Provider<ScreenSubcomponent19.Factory> screenSubcomponent19FactoryProvider;

        private Provider<ScreenSubcomponent10.Factory> screenSubcomponent10FactoryProvider;

        private Provider<ScreenSubcomponent20.Factory> screenSubcomponent20FactoryProvider;

        private Provider<MaxiPocketSettingWebComponent.Builder> maxiPocketSettingWebBuilderProvider;

        private Provider<ScreenSubcomponent21.Factory> screenSubcomponent21FactoryProvider;

        private Provider<ViewComponent.Builder> viewComponentBuilderProvider;

        private Provider<ScreenSubcomponent22.Factory> screenSubcomponent22FactoryProvider;

        private Provider<LoadDashboardSubcomponent.Builder> loadDashboardBuilderProvider;

        private Provider<ScreenSubcomponent23.Factory> screenSubcomponent23FactoryProvider;

        private Provider<ScreenSubcomponent11.Factory> screenSubcomponent11FactoryProvider;

        private Provider<LiveBetterWebViewFragmentSubcomponent.Builder> liveBetterWebViewBuilderProvider;

        private Provider<ScreenSubcomponent12.Factory> screenSubcomponent12FactoryProvider;

        /**
         * Backed by appComponent2. The gson and cache factories and the first, fourth and fifth
         * repository factories all receive it, so it has to be assigned before any of them.
         */
        private Provider<Context> contextProvider;

        private Provider<ScreenSubcomponent24.Factory> screenSubcomponent24FactoryProvider;

        /**
         * Shared by all five ApiClient factories, and also set directly on the application through
         * DBIDApplicationMembersInjector.injectGson.
         */
        private Provider<Gson> gson;

        /**
         * Separate from cacheProvider, which holds the AppComponent2 instance. This one is passed,
         * together with the cookie manager, into the HTTP client builder factory.
         */
        private Provider<Cache> cacheProvider2;

        private Provider<CookieManager> cookieManager;

        private Provider<HttpClientConfig.Builder> httpClientBuilderProvider;

        private Provider<ScreenSubcomponent27.Factory> screenSubcomponent27FactoryProvider;

        private Provider<Application> applicationProvider;

        private Provider<ScreenSubcomponent28.Factory> screenSubcomponent28FactoryProvider;

        private Provider<NetworkConfig> networkConfigProvider;

        private Provider<SessionManager> sessionManagerProvider;

        private Provider<ScreenSubcomponent29.Factory> screenSubcomponent29FactoryProvider;

        private Provider<ScreenSubcomponent25.Factory> screenSubcomponent25FactoryProvider;

        private Provider<ScreenSubcomponent26.Factory> screenSubcomponent26FactoryProvider;

        /**
         * The application receives it twice, once through each members injector, from two separate
         * get calls.
         */
        private Provider<ErrorHandler> errorHandlerProvider;

        private Provider<ApiClient> firstApiClientProvider;

        private Provider<ApiClient> secondApiClientProvider;

        /**
         * Field initializers run before the constructor body, so self already refers to this
         * component when initProviders3 creates the anonymous providers that pass it to each new
         * builder or factory.
         */
        private final FragmentInjectors.AppComponentImpl self = this;

        /**
         * Holds the AppComponent2 given to the constructor. injectApplication asks it directly for
         * the application context and the app dependency instead of going through a provider
         * field.
         */
        private final BaseAppComponent cacheProvider;

        /**
         * cacheProvider is assigned before initProviders3 runs, and both happen here, so
         * injectApplication finds every field it reads already set.
         */
        private AppComponentImpl(ServiceModule serviceModule, NetworkServiceModule networkServiceModule,
                                 ComponentModule componentModule, NetworkModule2 networkModule, AppComponent2 appComponent2,
                                 DBIDApplication application) {
            this.cacheProvider = appComponent2;
            // Wires every provider in one pass from the given modules. Calling it again would
            // replace each field it assigns with a new wrapper, and anything already holding an
            // old provider would keep the old one.
            initProviders3(serviceModule, networkServiceModule, componentModule, networkModule, appComponent2, application);
        }

        /**
         * Assigns the fields in dependency order: first the anonymous providers, which need only
         * self, then the network and storage chain. Each factory call in that chain receives the
         * field values as they stand at that moment. A field assigned further down is still null
         * there, so moving the cookieManager line below httpClientBuilderProvider would pass null
         * as the HTTP client builder factory's third argument.
         */
        private void initProviders3(ServiceModule serviceModule, NetworkServiceModule networkServiceModule,
                                   ComponentModule componentModule, NetworkModule2 networkModule, AppComponent2 appComponent2,
                                   DBIDApplication application) {

            // No builder is made here; a FeatureComponentBuilder is constructed only when a caller
            // invokes get, and a fresh one each time.
            featureComponentBuilderProvider = new Provider<FeatureComponent.Builder>() {
                @Override
                public FeatureComponent.Builder get() {
                    return new FeatureComponentBuilder(self);
                }
            };
            screenSubcomponent1FactoryProvider = new Provider<ScreenSubcomponent1.Factory>() {
                @Override
                public ScreenSubcomponent1.Factory get() {
                    return new ScreenSubcomponent1Factory(self);
                }
            };
            screenSubcomponent2FactoryProvider = new Provider<ScreenSubcomponent2.Factory>() {
                @Override
                public ScreenSubcomponent2.Factory get() {
                    return new ScreenSubcomponent2Factory(self);
                }
            };
            screenSubcomponent3FactoryProvider = new Provider<ScreenSubcomponent3.Factory>() {
                @Override
                public ScreenSubcomponent3.Factory get() {
                    return new ScreenSubcomponent3Factory(self);
                }
            };
            screenSubcomponent4FactoryProvider = new Provider<ScreenSubcomponent4.Factory>() {
                @Override
                public ScreenSubcomponent4.Factory get() {
                    return new ScreenSubcomponent4Factory(self);
                }
            };
            jmComponentBuilderProvider = new Provider<JmComponent.Builder>() {
                @Override
                public JmComponent.Builder get() {
                    return new JmComponentBuilder(self);
                }
            };
            faceRecognitionDemographicRetryBuilderProvider = new Provider<FaceRecognitionDemographicRetryInjector.Builder>() {
                @Override
                public FaceRecognitionDemographicRetryInjector.Builder get() {
                    return new FaceRecognitionDemographicRetryInjectorBuilder(self);
                }
            };
            referenceCodeViewCallbackProvider = new Provider<ReferenceCodeView.ReferenceCodeViewCallback>() {
                @Override
                public ReferenceCodeView.ReferenceCodeViewCallback get() {
                    return new ReferenceCodeViewCallbackImpl(self);
                }
            };
            smartPricingLearnMoreBuilderProvider = new Provider<SmartPricingLearnMoreSubcomponent.Builder>() {
                @Override
                public SmartPricingLearnMoreSubcomponent.Builder get() {
                    return new SmartPricingLearnMoreSubcomponentBuilder(self);
                }
            };
            learnMoreWebBuilderProvider = new Provider<LearnMoreWebSubcomponent.Builder>() {
                @Override
                public LearnMoreWebSubcomponent.Builder get() {
                    return new LearnMoreWebSubcomponentBuilder(self);
                }
            };
            // Returns a presenter implementation rather than a builder; each get constructs a new
            // AccountClosurePresenterImpl tied to this component.
            accountClosurePresenterProvider = new Provider<AccountClosureContract.Presenter>() {
                @Override
                public AccountClosureContract.Presenter get() {
                    return new AccountClosurePresenterImpl(self);
                }
            };
            screenSubcomponent5FactoryProvider = new Provider<ScreenSubcomponent5.Factory>() {
                @Override
                public ScreenSubcomponent5.Factory get() {
                    return new ScreenSubcomponent5Factory(self);
                }
            };
            screenSubcomponent6FactoryProvider = new Provider<ScreenSubcomponent6.Factory>() {
                @Override
                public ScreenSubcomponent6.Factory get() {
                    return new ScreenSubcomponent6Factory(self);
                }
            };
            accountFeeChargesListenerProvider = new Provider<AccountFeeChargesContract.AccountFeeChargesListener>() {
                @Override
                public AccountFeeChargesContract.AccountFeeChargesListener get() {
                    return new AccountFeeChargesListenerImpl(self);
                }
            };
            fundTransferStatusCheckBuilderProvider = new Provider<FundTransferStatusCheckView.Builder>() {
                @Override
                public FundTransferStatusCheckView.Builder get() {
                    return new FundTransferStatusCheckViewBuilder(self);
                }
            };
            screenSubcomponent7FactoryProvider = new Provider<ScreenSubcomponent7.Factory>() {
                @Override
                public ScreenSubcomponent7.Factory get() {
                    return new ScreenSubcomponent7Factory(self);
                }
            };
            // Follows the same pattern for a contract factory: SbnQuestionsFactory is constructed
            // anew on every get, with self as its only argument.
            sbnQuestionsFactoryProvider = new Provider<SbnQuestionsContract.Factory>() {
                @Override
                public SbnQuestionsContract.Factory get() {
                    return new SbnQuestionsFactory(self);
                }
            };
            screenSubcomponent8FactoryProvider = new Provider<ScreenSubcomponent8.Factory>() {
                @Override
                public ScreenSubcomponent8.Factory get() {
                    return new ScreenSubcomponent8Factory(self);
                }
            };
            reviewEktpImageBuilderProvider = new Provider<ReviewEktpImageSubcomponent.Builder>() {
                @Override
                public ReviewEktpImageSubcomponent.Builder get() {
                    return new ReviewEktpImageSubcomponentBuilder(self);
                }
            };
            multiMaxiSavingsIntroBuilderProvider = new Provider<MultiMaxiSavingsIntroComponent.Builder>() {
                @Override
                public MultiMaxiSavingsIntroComponent.Builder get() {
                    return new MultiMaxiSavingsIntroComponentBuilder(self);
                }
            };
            multiMaxiAddPocketBuilderProvider = new Provider<MultiMaxiAddPocketFragmentSubcomponent.Builder>() {
                @Override
                public MultiMaxiAddPocketFragmentSubcomponent.Builder get() {
                    return new MultiMaxiAddPocketFragmentSubcomponentBuilder(self);
                }
            };
            screenSubcomponent9FactoryProvider = new Provider<ScreenSubcomponent9.Factory>() {
                @Override
                public ScreenSubcomponent9.Factory get() {
                    return new ScreenSubcomponent9Factory(self);
                }
            };
            screenSubcomponent10FactoryProvider = new Provider<ScreenSubcomponent10.Factory>() {
                @Override
                public ScreenSubcomponent10.Factory get() {
                    return new ScreenSubcomponent10Factory(self);
                }
            };
            maxiPocketSettingWebBuilderProvider = new Provider<MaxiPocketSettingWebComponent.Builder>() {
                @Override
                public MaxiPocketSettingWebComponent.Builder get() {
                    return new MaxiPocketSettingWebComponentBuilder(self);
                }
            };
            viewComponentBuilderProvider = new Provider<ViewComponent.Builder>() {
                @Override
                public ViewComponent.Builder get() {
                    return new ViewComponentBuilder(self);
                }
            };
            loadDashboardBuilderProvider = new Provider<LoadDashboardSubcomponent.Builder>() {
                @Override
                public LoadDashboardSubcomponent.Builder get() {
                    return new LoadDashboardSubcomponentBuilder(self);
                }
            };
            screenSubcomponent11FactoryProvider = new Provider<ScreenSubcomponent11.Factory>() {
                @Override
                public ScreenSubcomponent11.Factory get() {
                    return new ScreenSubcomponent11Factory(self);
                }
            };
            liveBetterWebViewBuilderProvider = new Provider<LiveBetterWebViewFragmentSubcomponent.Builder>() {
                @Override
                public LiveBetterWebViewFragmentSubcomponent.Builder get() {
                    return new LiveBetterWebViewFragmentSubcomponentBuilder(self);
                }
            };
            screenSubcomponent12FactoryProvider = new Provider<ScreenSubcomponent12.Factory>() {
                @Override
                public ScreenSubcomponent12.Factory get() {
                    return new ScreenSubcomponent12Factory(self);
                }
            };
            // Left unwrapped, unlike the ScopedProvider.of assignments after it, and placed first
            // because the gson and cacheProvider2 factories on the next two lines take it.
            contextProvider = new ContextProvider(appComponent2);
            gson = ScopedProvider.of(GsonProviderFactory.create(networkServiceModule, contextProvider));
            cacheProvider2 = ScopedProvider.of(CacheProviderFactory.create(networkServiceModule, contextProvider));
            cookieManager = ScopedProvider.of(CookieManagerProviderFactory.create(networkServiceModule));
            // Needs cacheProvider2 and cookieManager from the two lines above. cookieManager takes
            // only the module, so nothing earlier constrains where it goes.
            httpClientBuilderProvider = ScopedProvider.of(HttpClientBuilderProviderFactory.create(networkServiceModule, cacheProvider2, cookieManager));
            // Like contextProvider, this is built directly from appComponent2 without
            // ScopedProvider.of. The networkConfigProvider, reservedMarkerInterfaceProvider and
            // networkClientProvider factories all take it.
            applicationProvider = new ApplicationProvider(appComponent2);
            networkConfigProvider = ScopedProvider.of(NetworkConfigProviderFactory.create(componentModule, applicationProvider));
            sessionManagerProvider = ScopedProvider.of(SessionManagerProviderFactory.create(serviceModule));
            errorHandlerProvider = ScopedProvider.of(ErrorHandlerProviderFactory.create(serviceModule));
            // All five ApiClient factories take the same six arguments, so gson,
            // httpClientBuilderProvider, networkConfigProvider, sessionManagerProvider and
            // errorHandlerProvider must already be assigned at this point.
            firstApiClientProvider = ScopedProvider.of(FirstApiClientProviderFactory.create(networkServiceModule, gson, httpClientBuilderProvider, networkConfigProvider, sessionManagerProvider, errorHandlerProvider));
            secondApiClientProvider = ScopedProvider.of(SecondApiClientProviderFactory.create(networkServiceModule, gson, httpClientBuilderProvider, networkConfigProvider, sessionManagerProvider, errorHandlerProvider));
            thirdApiClientProvider = ScopedProvider.of(ThirdApiClientProviderFactory.create(networkServiceModule, gson, httpClientBuilderProvider, networkConfigProvider, sessionManagerProvider, errorHandlerProvider));
            fourthApiClientProvider = ScopedProvider.of(FourthApiClientProviderFactory.create(networkServiceModule, gson, httpClientBuilderProvider, networkConfigProvider, sessionManagerProvider, errorHandlerProvider));
            fifthApiClientProvider = ScopedProvider.of(FifthApiClientProviderFactory.create(networkServiceModule, gson, httpClientBuilderProvider, networkConfigProvider, sessionManagerProvider, errorHandlerProvider));
            appEnvironmentProvider = ScopedProvider.of(AppEnvironmentProviderFactory.create(serviceModule));
            navigatorProvider = ScopedProvider.of(NavigatorProviderFactory.create(serviceModule));
            // Comes before api9MarkerProvider and secureStorageProvider because both of those
            // factories take it as an argument.
            reservedMarkerInterfaceProvider = ScopedProvider.of(ReservedMarkerInterface_Factory.create(serviceModule, applicationProvider));
            api9MarkerProvider = ScopedProvider.of(Api9Marker_Factory.create(serviceModule, reservedMarkerInterfaceProvider));
            secureStorageProvider = ScopedProvider.of(SecureStorageProviderFactory.create(serviceModule, reservedMarkerInterfaceProvider));
            // Reads appEnvironmentProvider, applicationProvider and networkConfigProvider, which
            // are all assigned above.
            networkClientProvider = ScopedProvider.of(NetworkClientFactory2.create(componentModule, appEnvironmentProvider, applicationProvider, networkConfigProvider));
            // Each API provider is assigned just before the repository that wraps it. For example,
            // firstRepositoryProvider takes firstDigiBankApiProvider plus contextProvider.
            firstDigiBankApiProvider = ScopedProvider.of(FirstDigiBankApiProviderFactory.create(networkServiceModule, firstApiClientProvider));
            firstRepositoryProvider = ScopedProvider.of(FirstRepositoryProviderFactory.create(networkModule, firstDigiBankApiProvider, contextProvider));
            secondDigiBankApiProvider = ScopedProvider.of(SecondDigiBankApiProviderFactory.create(networkServiceModule, secondApiClientProvider));
            secondRepositoryProvider = ScopedProvider.of(SecondRepositoryProviderFactory.create(networkModule, secondDigiBankApiProvider));
            thirdDigiBankApiProvider = ScopedProvider.of(ModuleProvideFactory2.create(networkServiceModule, thirdApiClientProvider));
            thirdRepositoryProvider = ScopedProvider.of(ThirdRepositoryProviderFactory.create(networkModule, thirdDigiBankApiProvider));
            fourthDigiBankApiProvider = ScopedProvider.of(FourthDigiBankApiProviderFactory.create(networkServiceModule, fourthApiClientProvider));
            fourthRepositoryProvider = ScopedProvider.of(ApiServiceFactory6.create(networkModule, fourthDigiBankApiProvider, contextProvider));
            fifthDigiBankApiProvider = ScopedProvider.of(ServiceProviderFactory2.create(networkServiceModule, fifthApiClientProvider));
            fifthRepositoryProvider = ScopedProvider.of(FifthRepositoryProviderFactory.create(networkModule, fifthDigiBankApiProvider, contextProvider));
            appModelProvider = ScopedProvider.of(ModelFactory3.getInstance());
        }

        // Fills the application's injected members from the providers set up above.
        private DBIDApplication injectApplication(DBIDApplication instance) {
            // WhMembersInjector setters run first, then DBIDApplicationMembersInjector setters.
            // Both injectors receive a reactive subject from separate createMembers calls, and an
            // error handler from separate get calls.
            WhMembersInjector.injectReactiveSubject(instance, this.createMembers());
            WhMembersInjector.injectApi(instance, this.firstApiClientProvider.get());
            WhMembersInjector.injectGoogle(instance, this.secondApiClientProvider.get());
            WhMembersInjector.injectOffers(instance, this.thirdApiClientProvider.get());
            WhMembersInjector.injectCconboarding(instance, this.fourthApiClientProvider.get());
            WhMembersInjector.injectCmsOffers(instance, this.fifthApiClientProvider.get());
            // checkNotNullFromComponent throws a NullPointerException if provideApplicationContext
            // returns null, so a missing context stops injection here instead of leaving the
            // member unset.
            WhMembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(this.cacheProvider.provideApplicationContext()));
            WhMembersInjector.injectAppEnvironment(instance, this.appEnvironmentProvider.get());
            WhMembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
            WhMembersInjector.injectNavigator(instance, this.navigatorProvider.get());
            // The object from api9MarkerProvider goes into the preferences setter as it is; that
            // provider was built from reservedMarkerInterfaceProvider.
            WhMembersInjector.injectPreferences(instance, this.api9MarkerProvider.get());
            WhMembersInjector.injectSecureStorage(instance, this.secureStorageProvider.get());
            WhMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
            DBIDApplicationMembersInjector.injectNetworkClient(instance, this.networkClientProvider.get());
            DBIDApplicationMembersInjector.injectGson(instance, this.gson.get());
            DBIDApplicationMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
            // Applies the same null check as the context above, this time to the app dependency
            // taken from cacheProvider.
            DBIDApplicationMembersInjector.injectAppDependency(instance, Preconditions.checkNotNullFromComponent(this.cacheProvider.provideAppDependency()));
            DBIDApplicationMembersInjector.injectReactiveSubject(instance, this.createMembers());
            // Returns the same instance it was given, once every setter has run.
            return instance;
        }

    }

}
