/*
 * Builds dependency injectors for individual fragments. Each nested private class is bound to one
 * fragment type, holds a reference to the shared AppComponentImpl, and fills that fragment's
 * fields from the application-level providers AppComponentImpl exposes. Work happens in two steps.
 * The constructor stores the AppComponentImpl and then calls initialize, which builds the
 * component's own ScopedProvider chain on top of the shared API client provider. Later, inject
 * hands the fragment to a private method that calls static injector helpers in a fixed order and
 * returns the same instance. Shared state such as the cache, session, event bus, resources,
 * preferences, screen tracker and Gson module lives in AppComponentImpl. Some components also
 * build fragment-specific members fresh on every injection.
 */
package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DCVerifyCVVFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcNewCardDeliveryAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcPermanentBlockFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcReplaceCardConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReplaceCardDeliveryConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.faq.BrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.MgmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.SelectContactFragment;
import com.lorsatix.id.dbsdigibank.ui.elevation.ElevationFailedFragment;
import com.lorsatix.id.dbsdigibank.ui.elevation.ElevationFragmentNew;
import com.lorsatix.id.dbsdigibank.ui.elevation.KasistoElevationFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressAckFragment;

import javax.inject.Provider;

/**
 * Only a container for the nested component classes, with no fields or methods of its own. Every
 * nested class is private, so each one can only be reached from code inside this class.
 */
public final class FragmentInjectors {
	
	/**
	 * Injects SelectContactFragment through SessionMembersInjector and
	 * AppDialogFragmentMembersInjector instead of the AppBaseFragment and BaseFragment injector
	 * pair used by the other components here. As a result it sets a smaller group of members: no
	 * auth interceptor, shared preferences or screen tracker are injected.
	 */
	private static final class SelectContactFragmentComponent implements SelectContactCallback {
		/**
		 * The application-level component that every lookup in this class goes through. It is
		 * final and is assigned before initialize runs, so the provider chain can rely on it.
		 */
		private final AppComponentImpl componentImpl;
		private final SelectContactFragmentComponent self = this;
		/**
		 * Assigned once, in initialize, which only the constructor calls. Every inject call on the
		 * same component instance therefore reads from this one ScopedProvider object.
		 */
		private Provider<CreateReferralDetailsPresenter> presenterProvider;
	
		/**
		 * Field assignment must come before initialize, because initialize passes componentImpl to
		 * AppComponentImpl.apiClientProvider. Swapping the two steps would hand a null component
		 * to that lookup.
		 */
		private SelectContactFragmentComponent(
		AppComponentImpl componentImpl, SelectContactFragment fragment) {
			this.componentImpl = componentImpl;
		
			initialize(fragment);
		}
	
		/**
		 * The CreateReferralDetailsPresenter factory receives the API client provider object
		 * itself, not a client fetched from it, so no client is requested at construction time.
		 * The factory is then wrapped in a ScopedProvider that belongs to this component alone.
		 */
		private void initialize(final SelectContactFragment fragment) {
			presenterProvider = ScopedProvider.create(CreateReferralDetailsPresenter_Factory.create(AppComponentImpl.apiClientProvider(componentImpl)));
		}
	
		/**
		 * Public entry point required by the implemented interface. The returned instance is
		 * ignored because injection mutates the passed fragment in place.
		 */
		@Override
		public void inject(SelectContactFragment fragment) {
			injectSelectContactFragment(fragment);
		}
	
		/**
		 * Each step looks up its dependency at the moment of the call, through a provider get() or
		 * a direct module call, and writes it into the fragment. The event bus provider is queried
		 * twice: once for the session-level error handler and once for the navigator. Whether both
		 * receive the same object depends on that provider, not on this code.
		 */
		private SelectContactFragment injectSelectContactFragment(SelectContactFragment instance) {
			SessionMembersInjector.injectCallback(instance, AppComponentImpl.cache(componentImpl));
			// The payload is the presenter from this component's ScopedProvider, not from an
			// application-level provider.
			SessionMembersInjector.injectPresenter(instance, presenterProvider.get());
			// The casts on provider results mean a provider yielding an unexpected type fails with
			// ClassCastException here, at injection time, rather than later when the fragment uses
			// the field.
			SessionMembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			// Gson comes straight from the app module's provideGson call, not through a provider,
			// and its result passes through Checks.notNull before being stored.
			SessionMembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			SessionMembersInjector.injectSession(instance, (Session) AppComponentImpl.sessionProvider(componentImpl).get());
			// The resources object is passed in through injectPresenter, typed as AppResources,
			// and the following step passes an event-bus ErrorHandler as the navigator.
			AppDialogFragmentMembersInjector.injectPresenter(instance, (AppResources) AppComponentImpl.resourceProvider(componentImpl).get());
			AppDialogFragmentMembersInjector.injectNavigator(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			return instance;
		}
	}

	/**
	 * Injects MgmFragment with the standard eleven-step sequence: eight AppBaseFragment members,
	 * then three BaseFragment members. Its CreateReferralDetailsPresenter provider is separate
	 * from the one in SelectContactFragmentComponent, so scoping does not share a presenter
	 * between the two fragments.
	 */
	private static final class MgmFragmentComponent implements MgmComponent {
		private final AppComponentImpl componentImpl;
		private final MgmFragmentComponent self = this;
		/**
		 * Created once per component in initialize, so repeated injections through one component
		 * read from the same provider object.
		 */
		private Provider<CreateReferralDetailsPresenter> presenterProvider;
	
		/**
		 * The AppComponentImpl must be stored before initialize reads it to build the presenter
		 * chain.
		 */
		private MgmFragmentComponent(
		AppComponentImpl componentImpl, MgmFragment fragment) {
			this.componentImpl = componentImpl;
		
			initialize(fragment);
		}
	
		private void initialize(final MgmFragment fragment) {
			// The factory gets the API client provider rather than a client, so the client is
			// resolved only when the presenter is requested.
			presenterProvider = ScopedProvider.create(CreateReferralDetailsPresenter_Factory.create(AppComponentImpl.apiClientProvider(componentImpl)));
		}
	
		@Override
		public void inject(MgmFragment fragment) {
			injectMgmFragment(fragment);
		}
	
		/**
		 * Members go in base-class first: cache, payload, Gson, session, error handler, auth
		 * interceptor, resources and shared preferences on the AppBaseFragment layer, then Gson,
		 * error handler and screen tracker on the BaseFragment layer. Gson and the error handler
		 * are set on both layers through separate lookups, so provideGson runs twice per
		 * injection.
		 */
		private MgmFragment injectMgmFragment(MgmFragment instance) {
			AppBaseFragment_MembersInjector.injectCache(instance, AppComponentImpl.cache(componentImpl));
			// The payload is this component's scoped CreateReferralDetailsPresenter.
			AppBaseFragment_MembersInjector.injectPayload(instance, presenterProvider.get());
			AppBaseFragment_MembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			AppBaseFragment_MembersInjector.injectSession(instance, (Session) AppComponentImpl.sessionProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectAuthInterceptor(instance, (AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectResources(instance, (AppResources) AppComponentImpl.resourceProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectSharedPreferences(instance, (PreferenceStore) AppComponentImpl.provideSharedPreferencesProvider(componentImpl).get());
			// A second provideGson call feeds the BaseFragment layer independently of the earlier
			// one. Whether both fields hold the same Gson object depends on the module, not on
			// this code.
			BaseFragmentMembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			BaseFragmentMembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectScreenTracker(instance, (ScreenTracker) AppComponentImpl.screenTrackerProvider(componentImpl).get());
			return instance;
		}
	}

	/**
	 * Injects DCVerifyCVVFragment with a CardCvvPresenter as its payload, using the same
	 * eleven-step sequence as MgmFragmentComponent.
	 */
	private static final class DcVerifyCvvFragmentComponent implements DcVerifyCvvComponent {
		private final AppComponentImpl componentImpl;
		private final DcVerifyCvvFragmentComponent self = this;
		private Provider<CardCvvPresenter> presenterProvider;
	
		private DcVerifyCvvFragmentComponent(
		AppComponentImpl componentImpl, DCVerifyCVVFragment fragment) {
			this.componentImpl = componentImpl;
		
			initialize(fragment);
		}
	
		/**
		 * Same ordering rule as the other components: componentImpl is already set when this runs,
		 * so the API client provider lookup sees a real component.
		 */
		private void initialize(final DCVerifyCVVFragment fragment) {
			presenterProvider = ScopedProvider.create(CardCvvPresenter_Factory.create(AppComponentImpl.apiClientProvider(componentImpl)));
		}
	
		@Override
		public void inject(DCVerifyCVVFragment fragment) {
			injectDCVerifyCVVFragment(fragment);
		}
	
		/**
		 * The lookups and their order match MgmFragmentComponent exactly; only the payload
		 * presenter type differs.
		 */
		private DCVerifyCVVFragment injectDCVerifyCVVFragment(DCVerifyCVVFragment instance) {
			AppBaseFragment_MembersInjector.injectCache(instance, AppComponentImpl.cache(componentImpl));
			// Reads the CardCvvPresenter from the ScopedProvider built in initialize.
			AppBaseFragment_MembersInjector.injectPayload(instance, presenterProvider.get());
			AppBaseFragment_MembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			AppBaseFragment_MembersInjector.injectSession(instance, (Session) AppComponentImpl.sessionProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectAuthInterceptor(instance, (AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectResources(instance, (AppResources) AppComponentImpl.resourceProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectSharedPreferences(instance, (PreferenceStore) AppComponentImpl.provideSharedPreferencesProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			BaseFragmentMembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectScreenTracker(instance, (ScreenTracker) AppComponentImpl.screenTrackerProvider(componentImpl).get());
			return instance;
		}
	}

	/**
	 * Injects ReplaceCardDeliveryConfirmFragment through a two-level provider chain: an
	 * ApiDataSource factory wrapped in a ScopedProvider. After the standard steps, it also sets a
	 * fragment-specific presenter built fresh for each injection.
	 */
	private static final class ReplaceCardDeliveryConfirmFragmentComponent implements ReplaceCardDeliveryConfirmPresenter {
		private final AppComponentImpl componentImpl;
		private final ReplaceCardDeliveryConfirmFragmentComponent self = this;
		/**
		 * The scoped wrapper around deliveryProvider. The fragment's payload comes from this
		 * field, not from deliveryProvider directly.
		 */
		private Provider<ValueCallback2> presenterProvider;
		/**
		 * The unwrapped ApiDataSource factory built on the API client provider. It is kept only so
		 * initialize can wrap it.
		 */
		private Provider<ApiDataSource> deliveryProvider;
	
		private ReplaceCardDeliveryConfirmFragmentComponent(
		AppComponentImpl componentImpl, ReplaceCardDeliveryConfirmFragment fragment) {
			this.componentImpl = componentImpl;
		
			initialize(fragment);
		}
	
		/**
		 * deliveryProvider must be assigned before it is wrapped, because ScopedProvider.create
		 * receives the field's current value. Reversing the two statements would wrap null.
		 */
		private void initialize(final ReplaceCardDeliveryConfirmFragment fragment) {
			deliveryProvider = ApiDataSourceFactory.create(AppComponentImpl.apiClientProvider(componentImpl));
			this.presenterProvider = ScopedProvider.create(deliveryProvider);
		}
	
		@Override
		public void inject(ReplaceCardDeliveryConfirmFragment fragment) {
			injectReplaceCardDeliveryConfirmFragment(fragment);
		}
	
		private ReplaceCardDeliveryConfirmFragment injectReplaceCardDeliveryConfirmFragment(ReplaceCardDeliveryConfirmFragment instance) {
			AppBaseFragment_MembersInjector.injectCache(instance, AppComponentImpl.cache(componentImpl));
			// The payload is the object produced through the scoped ApiDataSource chain.
			AppBaseFragment_MembersInjector.injectPayload(instance, presenterProvider.get());
			AppBaseFragment_MembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			AppBaseFragment_MembersInjector.injectSession(instance, (Session) AppComponentImpl.sessionProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectAuthInterceptor(instance, (AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectResources(instance, (AppResources) AppComponentImpl.resourceProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectSharedPreferences(instance, (PreferenceStore) AppComponentImpl.provideSharedPreferencesProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			BaseFragmentMembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectScreenTracker(instance, (ScreenTracker) AppComponentImpl.screenTrackerProvider(componentImpl).get());
			// Runs after the eleven base-class steps. It sets the fragment's own presenter field
			// to a new CardActivationPresenter, an object separate from the payload.
			com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReplaceCardDeliveryConfirmFragment_MembersInjector.injectPresenter(instance, cardActivationPresenter());
			return instance;
		}
	
		/**
		 * Builds a new CardActivationPresenter on every call. Each call fetches the API client
		 * from its provider at that moment, and nothing is cached, so two injections yield two
		 * presenters.
		 */
		private CardActivationPresenter cardActivationPresenter() {
			return new CardActivationPresenter((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
		}
	}

	/**
	 * Injects DcReplaceCardConfirmFragment with a CardReplacementPresenter payload using the
	 * standard eleven steps.
	 */
	private static final class DcReplaceCardConfirmFragmentComponent implements DcReplaceCardConfirmComponent {
		private final AppComponentImpl componentImpl;
		private final DcReplaceCardConfirmFragmentComponent self = this;
		/**
		 * This provider is private to this component. DcNewCardDeliveryAddressFragmentComponent
		 * builds its own CardReplacementPresenter chain, so scoping never shares one presenter
		 * between the two fragments.
		 */
		private Provider<CardReplacementPresenter> presenterProvider;
	
		private DcReplaceCardConfirmFragmentComponent(
		AppComponentImpl componentImpl, DcReplaceCardConfirmFragment fragment) {
			this.componentImpl = componentImpl;
		
			initialize(fragment);
		}
	
		private void initialize(final DcReplaceCardConfirmFragment fragment) {
			// Wraps the CardReplacementPresenter factory, fed by the API client provider, in this
			// component's ScopedProvider.
			presenterProvider = ScopedProvider.create(CardReplacementPresenter_Factory.create(AppComponentImpl.apiClientProvider(componentImpl)));
		}
	
		@Override
		public void inject(DcReplaceCardConfirmFragment fragment) {
			injectReplaceCardConfirmFragment(fragment);
		}
	
		/**
		 * Same lookup order as the other standard injectors: AppBaseFragment members first,
		 * BaseFragment members last, with no fragment-specific extras.
		 */
		private DcReplaceCardConfirmFragment injectReplaceCardConfirmFragment(DcReplaceCardConfirmFragment instance) {
			AppBaseFragment_MembersInjector.injectCache(instance, AppComponentImpl.cache(componentImpl));
			AppBaseFragment_MembersInjector.injectPayload(instance, presenterProvider.get());
			AppBaseFragment_MembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			AppBaseFragment_MembersInjector.injectSession(instance, (Session) AppComponentImpl.sessionProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectAuthInterceptor(instance, (AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectResources(instance, (AppResources) AppComponentImpl.resourceProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectSharedPreferences(instance, (PreferenceStore) AppComponentImpl.provideSharedPreferencesProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			BaseFragmentMembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectScreenTracker(instance, (ScreenTracker) AppComponentImpl.screenTrackerProvider(componentImpl).get());
			return instance;
		}
	}

	/**
	 * Injects DcNewCardDeliveryAddressFragment, also with a CardReplacementPresenter payload,
	 * through the standard eleven steps and no extra members.
	 */
	private static final class DcNewCardDeliveryAddressFragmentComponent implements DcNewCardDeliveryAddressComponent {
		private final AppComponentImpl componentImpl;
		private final DcNewCardDeliveryAddressFragmentComponent self = this;
		private Provider<CardReplacementPresenter> presenterProvider;
	
		private DcNewCardDeliveryAddressFragmentComponent(
		AppComponentImpl componentImpl, DcNewCardDeliveryAddressFragment fragment) {
			this.componentImpl = componentImpl;
		
			initialize(fragment);
		}
	
		private void initialize(final DcNewCardDeliveryAddressFragment fragment) {
			// Builds an independent CardReplacementPresenter chain. It has the same shape as the
			// one in DcReplaceCardConfirmFragmentComponent but is a different provider object.
			presenterProvider = ScopedProvider.create(CardReplacementPresenter_Factory.create(AppComponentImpl.apiClientProvider(componentImpl)));
		}
	
		@Override
		public void inject(DcNewCardDeliveryAddressFragment fragment) {
			injectNewCardDeliveryAddressFragment(fragment);
		}
	
		/**
		 * The payload comes from the provider created in initialize, and every other member comes
		 * from AppComponentImpl lookups in the usual order.
		 */
		private DcNewCardDeliveryAddressFragment injectNewCardDeliveryAddressFragment(DcNewCardDeliveryAddressFragment instance) {
			AppBaseFragment_MembersInjector.injectCache(instance, AppComponentImpl.cache(componentImpl));
			AppBaseFragment_MembersInjector.injectPayload(instance, presenterProvider.get());
			AppBaseFragment_MembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			AppBaseFragment_MembersInjector.injectSession(instance, (Session) AppComponentImpl.sessionProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectAuthInterceptor(instance, (AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectResources(instance, (AppResources) AppComponentImpl.resourceProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectSharedPreferences(instance, (PreferenceStore) AppComponentImpl.provideSharedPreferencesProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			BaseFragmentMembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectScreenTracker(instance, (ScreenTracker) AppComponentImpl.screenTrackerProvider(componentImpl).get());
			return instance;
		}
	}

	/**
	 * Injects DcPermanentBlockFragment with a CardDetailsPresenter payload and the standard eleven
	 * steps.
	 */
	private static final class DcPermanentBlockFragmentComponent implements DcPermanentBlockContract {
		private final AppComponentImpl componentImpl;
		private final DcPermanentBlockFragmentComponent self = this;
		private Provider<CardDetailsPresenter> presenterProvider;
	
		private DcPermanentBlockFragmentComponent(
		AppComponentImpl componentImpl, DcPermanentBlockFragment fragment) {
			this.componentImpl = componentImpl;
		
			initialize(fragment);
		}
	
		private void initialize(final DcPermanentBlockFragment fragment) {
			// Wraps the CardDetailsPresenter factory in a ScopedProvider, handing it the API
			// client provider rather than a fetched client.
			presenterProvider = ScopedProvider.create(CardDetailsPresenter_Factory.create(AppComponentImpl.apiClientProvider(componentImpl)));
		}
	
		@Override
		public void inject(DcPermanentBlockFragment fragment) {
			injectPermanentBlockFragment(fragment);
		}
	
		/**
		 * Follows the shared sequence: eight AppBaseFragment members, then three BaseFragment
		 * members, with no fragment-specific fields.
		 */
		private DcPermanentBlockFragment injectPermanentBlockFragment(DcPermanentBlockFragment instance) {
			AppBaseFragment_MembersInjector.injectCache(instance, AppComponentImpl.cache(componentImpl));
			AppBaseFragment_MembersInjector.injectPayload(instance, presenterProvider.get());
			AppBaseFragment_MembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			AppBaseFragment_MembersInjector.injectSession(instance, (Session) AppComponentImpl.sessionProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectAuthInterceptor(instance, (AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectResources(instance, (AppResources) AppComponentImpl.resourceProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectSharedPreferences(instance, (PreferenceStore) AppComponentImpl.provideSharedPreferencesProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			BaseFragmentMembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectScreenTracker(instance, (ScreenTracker) AppComponentImpl.screenTrackerProvider(componentImpl).get());
			return instance;
		}
	}

	/**
	 * Injects BrowserFragment through the same ApiDataSource-to-ScopedProvider chain as
	 * ReplaceCardDeliveryConfirmFragmentComponent, but without its extra presenter.
	 */
	private static final class BrowserFragmentComponent implements BrowserComponent {
		private final AppComponentImpl componentImpl;
		private final BrowserFragmentComponent self = this;
		private Provider<ValueCallback2> presenterProvider;
		/**
		 * The unwrapped ApiDataSource factory that initialize wraps into presenterProvider.
		 */
		private Provider<ApiDataSource> dataSourceProvider;
	
		private BrowserFragmentComponent(
		AppComponentImpl componentImpl, BrowserFragment fragment) {
			this.componentImpl = componentImpl;
		
			initialize(fragment);
		}
	
		/**
		 * The order matters here as well: dataSourceProvider has to be assigned before it is
		 * wrapped, or the ScopedProvider would receive null.
		 */
		private void initialize(final BrowserFragment fragment) {
			dataSourceProvider = ApiDataSourceFactory.create(AppComponentImpl.apiClientProvider(componentImpl));
			this.presenterProvider = ScopedProvider.create(dataSourceProvider);
		}
	
		@Override
		public void inject(BrowserFragment fragment) {
			injectBrowserFragment(fragment);
		}
	
		/**
		 * The payload comes from the scoped data-source chain, and the remaining ten steps match
		 * the other standard injectors.
		 */
		private BrowserFragment injectBrowserFragment(BrowserFragment instance) {
			AppBaseFragment_MembersInjector.injectCache(instance, AppComponentImpl.cache(componentImpl));
			AppBaseFragment_MembersInjector.injectPayload(instance, presenterProvider.get());
			AppBaseFragment_MembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			AppBaseFragment_MembersInjector.injectSession(instance, (Session) AppComponentImpl.sessionProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectAuthInterceptor(instance, (AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectResources(instance, (AppResources) AppComponentImpl.resourceProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectSharedPreferences(instance, (PreferenceStore) AppComponentImpl.provideSharedPreferencesProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			BaseFragmentMembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectScreenTracker(instance, (ScreenTracker) AppComponentImpl.screenTrackerProvider(componentImpl).get());
			return instance;
		}
	}

	/**
	 * Injects ElevationFailedFragment through an ApiDataSource factory wrapped in a
	 * ScopedProvider, the same chain BrowserFragmentComponent uses.
	 */
	private static final class ElevationFailedFragmentComponent implements ElevationFailedContract {
		private final AppComponentImpl componentImpl;
		private final ElevationFailedFragmentComponent self = this;
		private Provider<ValueCallback2> presenterProvider;
		private Provider<ApiDataSource> dataSourceProvider;
	
		private ElevationFailedFragmentComponent(
		AppComponentImpl componentImpl, ElevationFailedFragment fragment) {
			this.componentImpl = componentImpl;
		
			initialize(fragment);
		}
	
		/**
		 * The data-source factory is stored first and only then wrapped, so the ScopedProvider
		 * receives a non-null delegate.
		 */
		private void initialize(final ElevationFailedFragment fragment) {
			dataSourceProvider = ApiDataSourceFactory.create(AppComponentImpl.apiClientProvider(componentImpl));
			this.presenterProvider = ScopedProvider.create(dataSourceProvider);
		}
	
		@Override
		public void inject(ElevationFailedFragment fragment) {
			injectElevationElevationFailedFragment(fragment);
		}
	
		/**
		 * Runs the shared eleven-step sequence with the scoped data-source object as the payload.
		 */
		private ElevationFailedFragment injectElevationElevationFailedFragment(ElevationFailedFragment instance) {
			AppBaseFragment_MembersInjector.injectCache(instance, AppComponentImpl.cache(componentImpl));
			AppBaseFragment_MembersInjector.injectPayload(instance, presenterProvider.get());
			AppBaseFragment_MembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			AppBaseFragment_MembersInjector.injectSession(instance, (Session) AppComponentImpl.sessionProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectAuthInterceptor(instance, (AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectResources(instance, (AppResources) AppComponentImpl.resourceProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectSharedPreferences(instance, (PreferenceStore) AppComponentImpl.provideSharedPreferencesProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			BaseFragmentMembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectScreenTracker(instance, (ScreenTracker) AppComponentImpl.screenTrackerProvider(componentImpl).get());
			return instance;
		}
	}

	/**
	 * Injects DebitCardFragmentFactory with two scoped providers, one for the presenter and one
	 * for the navigator. After the standard steps it also sets a navigator and a router through
	 * InjectionMembersInjector.
	 */
	private static final class DebitCardFragmentFactoryComponent implements DebitCardFragmentComponent {
		private final AppComponentImpl componentImpl;
		private final DebitCardFragmentFactoryComponent self = this;
		/**
		 * The scoped SoftTokenRegistrationPresenter provider that supplies the payload.
		 */
		private Provider<SoftTokenRegistrationPresenter> presenterProvider;
		/**
		 * The scoped SoftTokenNavigator provider. Because it is created once in initialize,
		 * repeated injections through this component read from the same provider object.
		 */
		private Provider<SoftTokenNavigator> navigatorProvider;
	
		private DebitCardFragmentFactoryComponent(
		AppComponentImpl componentImpl, DebitCardFragmentFactory fragment) {
			this.componentImpl = componentImpl;
		
			initialize(fragment);
		}
	
		/**
		 * Both providers are built from the same API client provider but are independent
		 * ScopedProvider instances, so the presenter and navigator are scoped separately.
		 */
		private void initialize(final DebitCardFragmentFactory fragment) {
			this.presenterProvider = ScopedProvider.create(SoftTokenRegistrationPresenter_Factory.create(AppComponentImpl.apiClientProvider(componentImpl)));
			this.navigatorProvider = ScopedProvider.create(SoftTokenNavigator_Factory.create(AppComponentImpl.apiClientProvider(componentImpl)));
		}
	
		@Override
		public void inject(DebitCardFragmentFactory fragment) {
			injectDebitCardFragmentFactory(fragment);
		}
	
		/**
		 * After the eleven base-class steps, two fragment-specific members are added: the
		 * navigator from its scoped provider and a newly built VkeyErrorAuditPresenter as the
		 * router.
		 */
		private DebitCardFragmentFactory injectDebitCardFragmentFactory(DebitCardFragmentFactory instance) {
			AppBaseFragment_MembersInjector.injectCache(instance, AppComponentImpl.cache(componentImpl));
			AppBaseFragment_MembersInjector.injectPayload(instance, presenterProvider.get());
			AppBaseFragment_MembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			AppBaseFragment_MembersInjector.injectSession(instance, (Session) AppComponentImpl.sessionProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectAuthInterceptor(instance, (AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectResources(instance, (AppResources) AppComponentImpl.resourceProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectSharedPreferences(instance, (PreferenceStore) AppComponentImpl.provideSharedPreferencesProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			BaseFragmentMembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectScreenTracker(instance, (ScreenTracker) AppComponentImpl.screenTrackerProvider(componentImpl).get());
			// The navigator goes through this component's ScopedProvider, whereas the router on
			// the next line is built fresh on every injection.
			InjectionMembersInjector.injectNavigator(instance, navigatorProvider.get());
			InjectionMembersInjector.injectRouter(instance, vkeyErrorAuditPresenter());
			return instance;
		}
	
		/**
		 * Builds a new VkeyErrorAuditPresenter on every call from the API client fetched at that
		 * moment. Nothing is cached.
		 */
		private VkeyErrorAuditPresenter vkeyErrorAuditPresenter() {
			return new VkeyErrorAuditPresenter((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
		}
	}

	/**
	 * Injects ElevationFragment with a SoftTokenRegistrationPresenter payload, the same presenter
	 * type DebitCardFragmentFactoryComponent uses but from a provider private to this component.
	 */
	private static final class ElevationFragmentComponent implements ElevationComponent {
		private final AppComponentImpl componentImpl;
		private final ElevationFragmentComponent self = this;
		private Provider<SoftTokenRegistrationPresenter> presenterProvider;
	
		private ElevationFragmentComponent(
		AppComponentImpl componentImpl, ElevationFragment fragment) {
			this.componentImpl = componentImpl;
		
			initialize(fragment);
		}
	
		private void initialize(final ElevationFragment fragment) {
			// Wraps the SoftTokenRegistrationPresenter factory in a ScopedProvider owned by this
			// component only.
			presenterProvider = ScopedProvider.create(SoftTokenRegistrationPresenter_Factory.create(AppComponentImpl.apiClientProvider(componentImpl)));
		}
	
		@Override
		public void inject(ElevationFragment fragment) {
			injectElevationFragment(fragment);
		}
	
		/**
		 * Runs the standard eleven steps and adds no members of its own.
		 */
		private ElevationFragment injectElevationFragment(ElevationFragment instance) {
			AppBaseFragment_MembersInjector.injectCache(instance, AppComponentImpl.cache(componentImpl));
			AppBaseFragment_MembersInjector.injectPayload(instance, presenterProvider.get());
			AppBaseFragment_MembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			AppBaseFragment_MembersInjector.injectSession(instance, (Session) AppComponentImpl.sessionProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectAuthInterceptor(instance, (AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectResources(instance, (AppResources) AppComponentImpl.resourceProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectSharedPreferences(instance, (PreferenceStore) AppComponentImpl.provideSharedPreferencesProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			BaseFragmentMembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectScreenTracker(instance, (ScreenTracker) AppComponentImpl.screenTrackerProvider(componentImpl).get());
			return instance;
		}
	}

	/**
	 * Stores the AppComponentImpl but builds no providers and has no initialize step.
	 */
	private static final class KasistoElevationFragmentComponent implements KasistoElevationComponent {
		private final AppComponentImpl componentImpl;
		private final KasistoElevationFragmentComponent self = this;
	
		private KasistoElevationFragmentComponent(
		AppComponentImpl componentImpl, KasistoElevationFragment fragment) {
			this.componentImpl = componentImpl;
		}
	
		/**
		 * The body is empty, so calling inject sets no members on the fragment.
		 */
		@Override
		public void inject(KasistoElevationFragment fragment) {
		
		}
	}

	/**
	 * Injects ElevationFragmentNew with a SoftTokenRegistrationPresenter payload. After the
	 * standard steps it adds a VkeyErrorAuditPresenter.
	 */
	private static final class ElevationFragmentNewComponent implements ElevationView {
		private final AppComponentImpl componentImpl;
		private final ElevationFragmentNewComponent self = this;
		private Provider<SoftTokenRegistrationPresenter> presenterProvider;
	
		private ElevationFragmentNewComponent(
		AppComponentImpl componentImpl, ElevationFragmentNew fragment) {
			this.componentImpl = componentImpl;
		
			initialize(fragment);
		}
	
		private void initialize(final ElevationFragmentNew fragment) {
			// This component's own scoped SoftTokenRegistrationPresenter chain, separate from
			// those in ElevationFragmentComponent and DebitCardFragmentFactoryComponent.
			presenterProvider = ScopedProvider.create(SoftTokenRegistrationPresenter_Factory.create(AppComponentImpl.apiClientProvider(componentImpl)));
		}
	
		@Override
		public void inject(ElevationFragmentNew fragment) {
			injectElevationFragmentNew(fragment);
		}
	
		/**
		 * Fills the base-class members first, then sets the fragment's own audit presenter, so
		 * that field is written last.
		 */
		private ElevationFragmentNew injectElevationFragmentNew(ElevationFragmentNew instance) {
			AppBaseFragment_MembersInjector.injectCache(instance, AppComponentImpl.cache(componentImpl));
			AppBaseFragment_MembersInjector.injectPayload(instance, presenterProvider.get());
			AppBaseFragment_MembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			AppBaseFragment_MembersInjector.injectSession(instance, (Session) AppComponentImpl.sessionProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectAuthInterceptor(instance, (AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectResources(instance, (AppResources) AppComponentImpl.resourceProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectSharedPreferences(instance, (PreferenceStore) AppComponentImpl.provideSharedPreferencesProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			BaseFragmentMembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectScreenTracker(instance, (ScreenTracker) AppComponentImpl.screenTrackerProvider(componentImpl).get());
			// The audit presenter is a new object for each injection, built by the helper below
			// rather than taken from a scoped provider.
			com.lorsatix.id.dbsdigibank.ui.elevation.ElevationFragmentNew_MembersInjector.injectVkeyErrorAuditPresenter(instance, vkeyErrorAuditPresenter());
			return instance;
		}
	
		/**
		 * Same construction as in DebitCardFragmentFactoryComponent: a new instance per call,
		 * built from the API client fetched at that moment.
		 */
		private VkeyErrorAuditPresenter vkeyErrorAuditPresenter() {
			return new VkeyErrorAuditPresenter((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
		}
	}

	/**
	 * Injects DashboardFragment with a DashboardPresenter payload and the standard eleven steps,
	 * then twelve dashboard-specific members. Eleven of those come from local builder methods that
	 * create new objects on each injection; the twelfth, the dashboard settings, comes from an
	 * AppComponentImpl provider.
	 */
	private static final class DashboardFragmentComponent implements DashboardScreenComponent {
		private final AppComponentImpl componentImpl;
		private final DashboardFragmentComponent self = this;
		private Provider<DashboardPresenter> presenterProvider;
	
		private DashboardFragmentComponent(
		AppComponentImpl componentImpl, DashboardFragment fragment) {
			this.componentImpl = componentImpl;
		
			initialize(fragment);
		}
	
		private void initialize(final DashboardFragment fragment) {
			// Only the DashboardPresenter payload is scoped. Every other dashboard member is
			// rebuilt per injection by the helper methods below.
			presenterProvider = ScopedProvider.create(DashboardPresenter_Factory.create(AppComponentImpl.apiClientProvider(componentImpl)));
		}
	
		@Override
		public void inject(DashboardFragment fragment) {
			injectDashboardFragment(fragment);
		}
	
		/**
		 * Runs the eleven base-class steps first, then sets the twelve dashboard members. One
		 * injection calls the API client provider's get() directly eleven times, once in each
		 * local builder, before counting whatever the payload chain fetches.
		 */
		private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
			AppBaseFragment_MembersInjector.injectCache(instance, AppComponentImpl.cache(componentImpl));
			AppBaseFragment_MembersInjector.injectPayload(instance, presenterProvider.get());
			AppBaseFragment_MembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			AppBaseFragment_MembersInjector.injectSession(instance, (Session) AppComponentImpl.sessionProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectAuthInterceptor(instance, (AuthInterceptor) AppComponentImpl.authInterceptorProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectResources(instance, (AppResources) AppComponentImpl.resourceProvider(componentImpl).get());
			AppBaseFragment_MembersInjector.injectSharedPreferences(instance, (PreferenceStore) AppComponentImpl.provideSharedPreferencesProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(componentImpl).provideGson()));
			BaseFragmentMembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(componentImpl).get());
			BaseFragmentMembersInjector.injectScreenTracker(instance, (ScreenTracker) AppComponentImpl.screenTrackerProvider(componentImpl).get());
			com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragmentMembersInjector.injectProfileHelper(instance, profileHelper());
			com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragmentMembersInjector.injectRemittancePresenter(instance, remittancePresenter());
			com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragmentMembersInjector.injectAdobeTracker(instance, adobeTracker());
			com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragmentMembersInjector.injectFundTransferNavigator(instance, fundTransferNavigator());
			com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragmentMembersInjector.injectNotificationPresenter(instance, notificationPresenter());
			com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragmentMembersInjector.injectDashboardDataSource(instance, dashboardDataSource());
			com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragmentMembersInjector.injectInvestmentDashboardPresenter(instance, investmentDashboardPresenter());
			com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragmentMembersInjector.injectDashboardWidgetsPresenter(instance, dashboardWidgetsPresenter());
			com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragmentMembersInjector.injectOfferDetailsPresenter(instance, offerDetailsPresenter());
			// The only dashboard member taken from an AppComponentImpl provider instead of a local
			// builder. Whether it is shared across fragments depends on that provider.
			com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragmentMembersInjector.injectDashboardSettings(instance, (DashboardSettings) AppComponentImpl.dashboardSettingsProvider(componentImpl).get());
			com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragmentMembersInjector.injectDashboardInsightsPresenter(instance, dashboardInsightsPresenter());
			com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragmentMembersInjector.injectTopBannersPresenter(instance, topBannersPresenter());
			return instance;
		}
	
		/**
		 * Like each builder below, creates a new object on every call and fetches the API client
		 * from its provider when called, so no instance is reused between injections.
		 */
		private InvestmentDashboardPresenter investmentDashboardPresenter() {
			return new InvestmentDashboardPresenter((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
		}
	
		private DashboardInsightsPresenter dashboardInsightsPresenter() {
			return new DashboardInsightsPresenter((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
		}
	
		private ProfileHelper profileHelper() {
			return new ProfileHelper((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
		}
	
		/**
		 * Uses a fully qualified name for RemittancePresenter. The constructor takes only the API
		 * client.
		 */
		private com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter remittancePresenter() {
			return new com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
		}
	
		private com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationPresenter notificationPresenter() {
			return new com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationPresenter((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
		}
	
		/**
		 * Builds the top-banners presenter through its factory's newInstance with four clients, in
		 * the order API, deals, offers, remit. The argument order must match newInstance's
		 * parameters, since all four are cast to the same ApiClient type and a swap would not be
		 * caught at compile time.
		 */
		private com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.TopBannersPresenter topBannersPresenter() {
			return com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.TopBannersPresenter_Factory.newInstance((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get(),
					(ApiClient) AppComponentImpl.dealsClientProvider(componentImpl).get(), (ApiClient) AppComponentImpl.offersClientProvider(componentImpl).get(), (ApiClient) AppComponentImpl.remitClientProvider(componentImpl).get());
		}
	
		/**
		 * Takes the same four clients in the same order as the top-banners presenter, but through
		 * a constructor rather than a factory method. The same-type casts mean argument order is
		 * the only thing tying each client to its parameter.
		 */
		private com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter offerDetailsPresenter() {
			return new com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get(),
					(ApiClient) AppComponentImpl.dealsClientProvider(componentImpl).get(), (ApiClient) AppComponentImpl.offersClientProvider(componentImpl).get(), (ApiClient) AppComponentImpl.remitClientProvider(componentImpl).get());
		}
	
		/**
		 * A fresh DashboardDataSource per injection, built from the API client fetched now.
		 */
		private DashboardDataSource dashboardDataSource() {
			return new DashboardDataSource((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
		}
	
		private DashboardWidgetsPresenter dashboardWidgetsPresenter() {
			return new DashboardWidgetsPresenter((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
		}
	
		private AdobeTracker adobeTracker() {
			return new AdobeTracker((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
		}
	
		/**
		 * Like the other builders, creates a new FundTransferNavigator per call from the current
		 * API client.
		 */
		private FundTransferNavigator fundTransferNavigator() {
			return new FundTransferNavigator((ApiClient) AppComponentImpl.apiClientProvider(componentImpl).get());
		}
	}

	/**
	 * Injects DebitCardAddressAckFragment with a ProductsPresenter payload and the standard eleven
	 * steps. Its AppComponentImpl field is named component rather than componentImpl, but it plays
	 * the same role.
	 */
	private static final class DebitCardAddressAckFragmentComponent implements DebitCardAddressAckComponent {
		private final AppComponentImpl component;
		private final DebitCardAddressAckFragmentComponent self = this;
		private Provider<ProductsPresenter> presenterProvider;
	
		private DebitCardAddressAckFragmentComponent(
		AppComponentImpl component, DebitCardAddressAckFragment fragment) {
			this.component = component;
		
			initialize(fragment);
		}
	
		private void initialize(final DebitCardAddressAckFragment fragment) {
			// Wraps the ProductsPresenter factory, fed by the API client provider, in a
			// ScopedProvider owned by this component.
			presenterProvider = ScopedProvider.create(ProductsPresenter_Factory.create(AppComponentImpl.apiClientProvider(component)));
		}
	
		/**
		 * Delegates to the private injector and discards its return value, since the fragment is
		 * updated in place.
		 */
		public void inject(DebitCardAddressAckFragment fragment) {
			injectDebitCardAddressAckFragment(fragment);
		}
	
		/**
		 * Every lookup goes through the component field: eight AppBaseFragment members, then three
		 * BaseFragment members, with no fragment-specific extras.
		 */
		private DebitCardAddressAckFragment injectDebitCardAddressAckFragment(DebitCardAddressAckFragment instance) {
			AppBaseFragment_MembersInjector.injectCache(instance, AppComponentImpl.cache(component));
			AppBaseFragment_MembersInjector.injectPayload(instance, presenterProvider.get());
			AppBaseFragment_MembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(component).provideGson()));
			AppBaseFragment_MembersInjector.injectSession(instance, (Session) AppComponentImpl.sessionProvider(component).get());
			AppBaseFragment_MembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(component).get());
			AppBaseFragment_MembersInjector.injectAuthInterceptor(instance, (AuthInterceptor) AppComponentImpl.authInterceptorProvider(component).get());
			AppBaseFragment_MembersInjector.injectResources(instance, (AppResources) AppComponentImpl.resourceProvider(component).get());
			AppBaseFragment_MembersInjector.injectSharedPreferences(instance, (PreferenceStore) AppComponentImpl.provideSharedPreferencesProvider(component).get());
			BaseFragmentMembersInjector.injectGson(instance, Checks.notNull(AppComponentImpl.appModule(component).provideGson()));
			BaseFragmentMembersInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.eventBusProvider(component).get());
			BaseFragmentMembersInjector.injectScreenTracker(instance, (ScreenTracker) AppComponentImpl.screenTrackerProvider(component).get());
			return instance;
		}
	}
}
