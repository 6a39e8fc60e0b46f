/*
 * Wires the dependencies of the pre-login activity and five of its fragments. ComponentBuilder
 * takes a ConfigHolder2 and an AppComponent2 and builds the injector, and onResult hands an
 * AppInjector a DispatchingAndroidInjector built from a map of screen classes. Each map entry
 * provides a fresh builder whose create binds a subcomponent to one screen instance; that
 * subcomponent's inject fills the screen's fields from the shared AppComponent2, plus, for
 * fragments, a view model built from the shared app config. Subcomponents read appComponent and
 * mainModuleProvider from the outer instance only at injection time, so initialize must already
 * have run, which the private constructor ensures.
 */
package com.lorsatix;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.lorsatix.mfecore.ui.base.activity.ActivityInjector;
import com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector;
import com.lorsatix.mfecore.ui.base.viewmodel.BaseViewModelInjector;
import com.lorsatix.mfecore.util.UiUtils;
import com.lorsatix.prelogin.ui.PreLoginActivity;
import com.lorsatix.prelogin.ui.PreLoginActivityMembersInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

public final class DaggerAppInjector implements ResultCallback5 {
    /**
     * Parent component that supplies the application, session manager, optional user, repository
     * and secure-flag setting to every screen injection; the inner subcomponents read it through
     * DaggerAppInjector.this.
     */
    private final AppComponent2 appComponent;

    /**
     * Each of the six factory fields is assigned in initialize and returns a new builder on every
     * get(); buildInjectorMap casts them to raw Provider so they fit the map's
     * AndroidInjector.Factory value type.
     */
    private Provider<PreLoginActivityComponent.Builder> preLoginActivityFactory;

    private Provider<InjectableScreenContract.Builder> injectableScreenFactory;

    /**
     * Yields OffersFragmentSubcomponentBuilder and is keyed to PreLoginOffersFragment in the
     * injector map.
     */
    private Provider<DataContract.Callback> offersFragmentFactory;

    /**
     * Yields OffersPageFragmentSubcomponentBuilder and is keyed to PreLoginOffersPageFragment in
     * the injector map.
     */
    private Provider<ScreenCallback.Listener> offersPageFragmentFactory;

    private Provider<ViewContract7.ViewContractCallback> moreFragmentFactory;

    private Provider<PeekBalanceContract.PeekBalanceContractListener> peekBalanceFragmentFactory;

    /**
     * Source of the app config passed to every fragment view model factory; each createViewModel
     * calls get() on it at injection time.
     */
    private Provider<AppConfig> mainModuleProvider;

    /**
     * Entry point: both setModule and setAppComponent must be called on the returned builder
     * before build().
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Builds a new map and dispatcher on every call, so onResult and each fragment or activity
     * injection get their own DispatchingAndroidInjector over the same six providers; the second
     * map passed is empty.
     */
    private DispatchingAndroidInjector<Object> buildInjector() {
        return ClassKeyProviderFactory.create(buildInjectorMap(), Collections.emptyMap());
    }

    /**
     * One entry per injectable screen class, six in all, matching the count given to create;
     * adding a screen means a new factory field, a provider in initialize and a put here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> buildInjectorMap() {
        return ImmutableMapBuilder
                .<Class<?>, Provider<AndroidInjector.Factory<?>>>create(6)
                .put(PreLoginActivity.class, (Provider) this.preLoginActivityFactory)
                .put(InjectableScreen.class, (Provider) this.injectableScreenFactory)
                .put(PreLoginOffersFragment.class, (Provider) this.offersFragmentFactory)
                .put(PreLoginOffersPageFragment.class, (Provider) this.offersPageFragmentFactory)
                .put(PreloginMoreFragment.class, (Provider) this.moreFragmentFactory)
                .put(PeekBalanceFragment.class, (Provider) this.peekBalanceFragmentFactory)
                .build();
    }

    /**
     * Assigns every factory field and the app config provider; until this runs they are null, so
     * buildInjectorMap and any createViewModel would fail. The providers create builders only when
     * get() is called, so nothing screen-specific is built here.
     */
    private void initialize(final ConfigHolder2 module, final AppComponent2 appComponent) {
        // Each anonymous provider returns a new builder per call, so no builder state is shared
        // between injections.
        this.preLoginActivityFactory = new Provider<PreLoginActivityComponent.Builder>() {
            @Override
            public PreLoginActivityComponent.Builder get() {
                return new PreLoginActivitySubcomponentBuilder();
            }
        };
        this.injectableScreenFactory = new Provider<InjectableScreenContract.Builder>() {
            @Override
            public InjectableScreenContract.Builder get() {
                return new InjectableScreenSubcomponentBuilder();
            }
        };
        this.offersFragmentFactory = new Provider<DataContract.Callback>() {
            @Override
            public DataContract.Callback get() {
                return new OffersFragmentSubcomponentBuilder();
            }
        };
        this.offersPageFragmentFactory = new Provider<ScreenCallback.Listener>() {
            @Override
            public ScreenCallback.Listener get() {
                return new OffersPageFragmentSubcomponentBuilder();
            }
        };
        this.moreFragmentFactory = new Provider<ViewContract7.ViewContractCallback>() {
            @Override
            public ViewContract7.ViewContractCallback get() {
                return new MoreFragmentSubcomponentBuilder();
            }
        };
        this.peekBalanceFragmentFactory = new Provider<PeekBalanceContract.PeekBalanceContractListener>() {
            @Override
            public PeekBalanceContract.PeekBalanceContractListener get() {
                return new PeekBalanceFragmentSubcomponentBuilder();
            }
        };
        // The app config is derived from the module once, here; ScopedProvider.of wraps it and all
        // subcomponents share this single provider.
        this.mainModuleProvider = ScopedProvider.of(AppConfigModule.provideAppConfig(module));
    }

    /**
     * Gives the AppInjector its dispatcher through CallbackInjector and returns the same instance.
     */
    private AppInjector injectInto(final AppInjector appInjector) {
        CallbackInjector.injectCallback(appInjector, buildInjector());
        return appInjector;
    }

    /**
     * Callback from ResultCallback5: injecting the given AppInjector is its only effect, and the
     * returned instance is discarded.
     */
    @Override
    public void onResult(final AppInjector appInjector) {
        injectInto(appInjector);
    }

    /**
     * Reachable only through ComponentBuilder.build, which has already rejected a missing module
     * or component.
     */
    private DaggerAppInjector(final ConfigHolder2 module, final AppComponent2 appComponent) {
        this.appComponent = appComponent;
        initialize(module, appComponent);
    }

    /**
     * Injector for one PreloginMoreFragment: the constructor builds its provider chain and inject
     * fills the fragment. The providers are held per subcomponent, so each new fragment gets its
     * own context and UiUtils.
     */
    private final class MoreFragmentSubcomponent implements ViewContract7 {
        private Provider<PreloginMoreFragment> fragmentInstance;

        private Provider<Fragment> fragmentHolder;

        private Provider<Context> contextProvider;

        private Provider<UiUtils> uiUtilsProvider;

        /**
         * Creates the view model from the shared app config, then sets its application through
         * injectViewModel; each call makes a new view model.
         */
        private PreloginMoreViewModel createViewModel() {
            return injectViewModel(PreloginMoreViewModelFactory.create(DaggerAppInjector.this.mainModuleProvider.get()));
        }


        /**
         * Order matters: each provider is built from the field assigned just before it (fragment,
         * then Fragment-typed holder, then its context, then UiUtils), so reordering would pass a
         * null provider down the chain.
         */
        private void initProviders(PreloginMoreFragment fragment) {
            this.fragmentInstance = InstanceFactory.create(fragment);
            // The raw cast lets the PreloginMoreFragment provider stand in where a
            // Provider<Fragment> is expected.
            this.fragmentHolder = ScopedProvider.of((Provider) this.fragmentInstance);
            this.contextProvider = ScopedProvider.of(FragmentContextFactory.create(this.fragmentHolder));
            this.uiUtilsProvider = ScopedProvider.of(UiUtilsFactory.create(this.contextProvider));
        }

        /**
         * Throws NullPointerException with the given message if the parent component returns no
         * application.
         */
        private PreloginMoreViewModel injectViewModel(PreloginMoreViewModel instance) {
            BaseViewModelInjector.injectApplication(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Fills the fragment in a fixed sequence: its own dispatcher, the optional user for
         * analytics, a fresh view model, UiUtils, the session manager, then the repository. The
         * optional user passes unchecked, while the session manager and repository throw
         * NullPointerException when the component returns null; a throw midway leaves the earlier
         * fields already set.
         */
        private PreloginMoreFragment injectFragment(PreloginMoreFragment instance) {
            // The fragment receives a newly built dispatcher rather than the one given to the
            // AppInjector, so screens it injects resolve through the same six-entry map.
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppInjector.this.buildInjector());
            BaseFragment_MembersInjector.injectAdobeAnalytics(instance, DaggerAppInjector.this.appComponent.getOptionalUser());
            BaseFragment_MembersInjector.injectViewModel(instance, createViewModel());
            BaseFragment_MembersInjector.injectUiUtils(instance, this.uiUtilsProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            // SelectedFragmentMembersInjector writes this value straight into the fragment's
            // localePreferences field.
            SelectedFragmentMembersInjector.injectSelectedField(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Only delegates; the fragment passed here need not be the one the subcomponent was
         * created with, although the UiUtils provider was built from that original instance.
         */
        @Override
        public void inject(PreloginMoreFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Created only by MoreFragmentSubcomponentBuilder.create, after its null check.
         */
        private MoreFragmentSubcomponent(PreloginMoreFragment fragmentParam) {
            initProviders(fragmentParam);
        }
    }

    /**
     * Obtained from moreFragmentFactory; each create binds a new subcomponent to one fragment.
     */
    private final class MoreFragmentSubcomponentBuilder implements ViewContract7.ViewContractCallback {

        @Override
        public ViewContract7 create(PreloginMoreFragment fragment) {
            // Rejects a null fragment with NullPointerException before any provider is built.
            Preconditions.checkNotNull(fragment);
            return new MoreFragmentSubcomponent(fragment);
        }
    }

    /**
     * Same provider chain and injection sequence as MoreFragmentSubcomponent, but the view model
     * comes from ModelFactory5 and the repository is set through FieldInjector2.injectSource.
     */
    private final class PeekBalanceFragmentSubcomponent implements PeekBalanceContract  {
        private Provider<PeekBalanceFragment> fragmentInstance;

        private Provider<Fragment> fragmentHolder;

        private Provider<Context> contextProvider;

        private Provider<UiUtils> uiUtilsProvider;

        private void initProviders(PeekBalanceFragment fragment) {
            this.fragmentInstance = InstanceFactory.create(fragment);
            this.fragmentHolder = ScopedProvider.of((Provider) this.fragmentInstance);
            this.contextProvider = ScopedProvider.of(FragmentContextFactory.create(this.fragmentHolder));
            this.uiUtilsProvider = ScopedProvider.of(UiUtilsFactory.create(this.contextProvider));
        }

        private PeekBalanceViewModel injectViewModel(PeekBalanceViewModel instance) {
            BaseViewModelInjector.injectApplication(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * createViewModel runs during this call, so each injection gives the fragment a new
         * PeekBalanceViewModel.
         */
        private PeekBalanceFragment injectFragment(PeekBalanceFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppInjector.this.buildInjector());
            BaseFragment_MembersInjector.injectAdobeAnalytics(instance, DaggerAppInjector.this.appComponent.getOptionalUser());
            BaseFragment_MembersInjector.injectViewModel(instance, createViewModel());
            BaseFragment_MembersInjector.injectUiUtils(instance, this.uiUtilsProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            FieldInjector2.injectSource(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        private PeekBalanceViewModel createViewModel() {
            return injectViewModel(ModelFactory5.newInstance(DaggerAppInjector.this.mainModuleProvider.get()));
        }

        @Override
        public void inject(PeekBalanceFragment fragment) {
            injectFragment(fragment);
        }

        private PeekBalanceFragmentSubcomponent(PeekBalanceFragment fragmentParam) {
            initProviders(fragmentParam);
        }
    }

    /**
     * Obtained from peekBalanceFragmentFactory; returns a subcomponent bound to the given
     * fragment.
     */
    private final class PeekBalanceFragmentSubcomponentBuilder
            implements PeekBalanceContract.PeekBalanceContractListener {

        @Override
        public PeekBalanceContract create(PeekBalanceFragment fragment) {
            // A null fragment throws here, as in the other builders.
            Preconditions.checkNotNull(fragment);
            return new PeekBalanceFragmentSubcomponent(fragment);
        }
    }

    /**
     * Injector for PreLoginOffersPageFragment; unlike the More and PeekBalance subcomponents it
     * sets no repository and stops after the session manager.
     */
    private final class OffersPageFragmentSubcomponent implements ScreenCallback {
        private Provider<PreLoginOffersPageFragment> fragmentInstance;

        private Provider<Fragment> fragmentHolder;

        private Provider<Context> contextProvider;

        private Provider<UiUtils> uiUtilsProvider;

        private void initProviders(PreLoginOffersPageFragment fragment) {
            this.fragmentInstance = InstanceFactory.create(fragment);
            this.fragmentHolder = ScopedProvider.of((Provider) this.fragmentInstance);
            this.contextProvider = ScopedProvider.of(FragmentContextFactory.create(this.fragmentHolder));
            this.uiUtilsProvider = ScopedProvider.of(UiUtilsFactory.create(this.contextProvider));
        }

        private PreLoginOffersViewModel injectViewModel(PreLoginOffersViewModel instance) {
            BaseViewModelInjector.injectApplication(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        private PreLoginOffersPageFragment injectFragment(PreLoginOffersPageFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppInjector.this.buildInjector());
            BaseFragment_MembersInjector.injectAdobeAnalytics(instance, DaggerAppInjector.this.appComponent.getOptionalUser());
            BaseFragment_MembersInjector.injectViewModel(instance, createViewModel());
            BaseFragment_MembersInjector.injectUiUtils(instance, this.uiUtilsProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Uses the same PreLoginOffersFactory as OffersFragmentSubcomponent, so both offers
         * fragments get a PreLoginOffersViewModel built from the shared app config.
         */
        private PreLoginOffersViewModel createViewModel() {
            return injectViewModel(PreLoginOffersFactory.create(DaggerAppInjector.this.mainModuleProvider.get()));
        }

        @Override
        public void inject(PreLoginOffersPageFragment fragment) {
            injectFragment(fragment);
        }

        private OffersPageFragmentSubcomponent(PreLoginOffersPageFragment fragmentParam) {
            initProviders(fragmentParam);
        }
    }

    /**
     * Obtained from offersPageFragmentFactory; rejects a null fragment before building the
     * subcomponent.
     */
    private final class OffersPageFragmentSubcomponentBuilder implements ScreenCallback.Listener {

        @Override
        public ScreenCallback create(PreLoginOffersPageFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OffersPageFragmentSubcomponent(fragment);
        }
    }

    /**
     * Injector for PreLoginOffersFragment; its steps match OffersPageFragmentSubcomponent's,
     * setting the five base fields and no repository.
     */
    private final class OffersFragmentSubcomponent
            implements DataContract
    {
        private Provider<PreLoginOffersFragment> fragmentInstance;

        private Provider<Fragment> fragmentHolder;

        private Provider<Context> contextProvider;

        private Provider<UiUtils> uiUtilsProvider;

        private void initProviders(PreLoginOffersFragment fragment) {
            this.fragmentInstance = InstanceFactory.create(fragment);
            this.fragmentHolder = ScopedProvider.of((Provider) this.fragmentInstance);
            this.contextProvider = ScopedProvider.of(FragmentContextFactory.create(this.fragmentHolder));
            this.uiUtilsProvider = ScopedProvider.of(UiUtilsFactory.create(this.contextProvider));
        }

        private PreLoginOffersViewModel injectViewModel(PreLoginOffersViewModel instance) {
            BaseViewModelInjector.injectApplication(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        private PreLoginOffersFragment injectFragment(PreLoginOffersFragment instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppInjector.this.buildInjector());
            BaseFragment_MembersInjector.injectAdobeAnalytics(instance, DaggerAppInjector.this.appComponent.getOptionalUser());
            BaseFragment_MembersInjector.injectViewModel(instance, createViewModel());
            BaseFragment_MembersInjector.injectUiUtils(instance, this.uiUtilsProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        private PreLoginOffersViewModel createViewModel() {
            return injectViewModel(PreLoginOffersFactory.create(DaggerAppInjector.this.mainModuleProvider.get()));
        }

        @Override
        public void inject(PreLoginOffersFragment fragment) {
            injectFragment(fragment);
        }

        private OffersFragmentSubcomponent(PreLoginOffersFragment fragmentParam) {
            initProviders(fragmentParam);
        }
    }

    /**
     * Obtained from offersFragmentFactory; rejects a null fragment before building the
     * subcomponent.
     */
    private final class OffersFragmentSubcomponentBuilder implements DataContract.Callback {

        @Override
        public DataContract create(PreLoginOffersFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new OffersFragmentSubcomponent(fragment);
        }
    }

    /**
     * Injector for InjectableScreen: same provider chain, but its view model is an OffersViewModel
     * and the repository is set last through InjectableScreenInjector.injectField.
     */
    private final class InjectableScreenSubcomponent implements InjectableScreenContract {
        private Provider<InjectableScreen> fragmentInstance;

        private Provider<Fragment> fragmentHolder;

        private Provider<Context> contextProvider;

        private Provider<UiUtils> uiUtilsProvider;

        private void initProviders(InjectableScreen fragment) {
            this.fragmentInstance = InstanceFactory.create(fragment);
            this.fragmentHolder = ScopedProvider.of((Provider) this.fragmentInstance);
            this.contextProvider = ScopedProvider.of(FragmentContextFactory.create(this.fragmentHolder));
            this.uiUtilsProvider = ScopedProvider.of(UiUtilsFactory.create(this.contextProvider));
        }

        private OffersViewModel injectViewModel(OffersViewModel instance) {
            BaseViewModelInjector.injectApplication(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        private InjectableScreen injectFragment(InjectableScreen instance) {
            dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerAppInjector.this.buildInjector());
            BaseFragment_MembersInjector.injectAdobeAnalytics(instance, DaggerAppInjector.this.appComponent.getOptionalUser());
            BaseFragment_MembersInjector.injectViewModel(instance, createViewModel());
            BaseFragment_MembersInjector.injectUiUtils(instance, this.uiUtilsProvider.get());
            BaseFragment_MembersInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            InjectableScreenInjector.injectField(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * newOffersViewModel takes the shared app config, and the application is then set as for
         * the other view models.
         */
        private OffersViewModel createViewModel() {
            return injectViewModel(OffersViewModelFactory.newOffersViewModel(DaggerAppInjector.this.mainModuleProvider.get()));
        }

        @Override
        public void inject(InjectableScreen fragment) {
            injectFragment(fragment);
        }

        private InjectableScreenSubcomponent(InjectableScreen fragmentParam) {
            initProviders(fragmentParam);
        }
    }

    /**
     * Obtained from injectableScreenFactory; rejects a null screen before building the
     * subcomponent.
     */
    private final class InjectableScreenSubcomponentBuilder implements InjectableScreenContract.Builder {

        @Override
        public InjectableScreenContract create(InjectableScreen fragment) {
            Preconditions.checkNotNull(fragment);
            return new InjectableScreenSubcomponent(fragment);
        }
    }

    /**
     * Injector for PreLoginActivity; it keeps no providers, so the activity given to the
     * constructor is not retained and only inject's argument is filled.
     */
    private final class PreLoginActivitySubcomponent implements PreLoginActivityComponent {

        private PreLoginActivitySubcomponent(PreLoginActivity preLoginActivityParam) {
        }

        /**
         * Unlike the fragments, the activity gets no view model or UiUtils but does get the
         * secure-flag setting; the session manager and repository throw NullPointerException on
         * null, while the optional user and the flag pass through unchecked.
         */
        private PreLoginActivity injectActivity(PreLoginActivity instance) {
            dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppInjector.this.buildInjector());
            ActivityInjector.injectAdobeAnalytics(instance, DaggerAppInjector.this.appComponent.getOptionalUser());
            ActivityInjector.injectSessionManager(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method"));
            ActivityInjector.injectAddSecureFlag(instance, DaggerAppInjector.this.appComponent.isFlagSecureEnabled());
            // The repository becomes the activity's session value through
            // PreLoginActivityMembersInjector.
            PreLoginActivityMembersInjector.injectSession(instance, Preconditions.checkNotNull(DaggerAppInjector.this.appComponent.getRepository(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        @Override
        public void inject(PreLoginActivity preLoginActivity) {
            injectActivity(preLoginActivity);
        }
    }

    /**
     * Obtained from preLoginActivityFactory; a null activity throws before the subcomponent is
     * created.
     */
    private final class PreLoginActivitySubcomponentBuilder implements PreLoginActivityComponent.Builder {

        @Override
        public PreLoginActivityComponent create(PreLoginActivity preLoginActivity) {
            Preconditions.checkNotNull(preLoginActivity);
            return new PreLoginActivitySubcomponent(preLoginActivity);
        }
    }

    /**
     * Collects the two required inputs; the setters return this for chaining and may be called in
     * any order before build.
     */
    public static final class ComponentBuilder {
        private ConfigHolder2 module;

        private AppComponent2 component;

        /**
         * Null is rejected here, so build never sees a null value that was set.
         */
        public ComponentBuilder setAppComponent(AppComponent2 component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }

        public ComponentBuilder setModule(ConfigHolder2 module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if setModule or setAppComponent was
         * never called; otherwise each call returns a new injector.
         */
        public ResultCallback5 build() {
            Preconditions.checkBuilderRequirement(this.module, ConfigHolder2.class);
            Preconditions.checkBuilderRequirement(this.component, AppComponent2.class);
            return new DaggerAppInjector(this.module, this.component);
        }

        /**
         * Private, so builders come only from DaggerAppInjector.builder().
         */
        private ComponentBuilder() {}
    }
}
