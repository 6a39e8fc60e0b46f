/*
 * Supplies dashboard fragments (credit card limit, investments, spending and transaction
 * categories) with their dependencies, taking every shared service from an AppComponent. Each
 * nested injector keeps the AppComponent it was built with, and its constructor wraps the
 * component's API client provider in the fragment's presenter providers before any injection can
 * run. The inject method only delegates to injectMembers, which fills the base fragment members
 * first and any fragment-specific presenters last, then returns the same fragment. Presenters held
 * in ScopedProvider fields belong to one injector object, while the create helpers build a new
 * presenter with new on every call.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitIncConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitIncFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitTenureOptionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDataPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDetailsFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.SellOriBondPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked.NonUnitLinkedDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedListingFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.BudgetGraphDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.BudgetGraphDetailsFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails.CategoryGraphDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails.CategoryGraphDetailsFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetBudgetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetNotificationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetNotificationFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.terminatebudget.TerminateBudgetCompleteFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.AddCategoryFragment;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Holds only nested injector classes; their constructors are private, so the enclosing class is
 * the only place that can build them.
 */
public final class FragmentInjectors
{
	/**
	 * Injector for AddCategoryFragment; its one presenter provider feeds the fragment's payload
	 * slot, and nothing fragment-specific is set after the base members.
	 */
	private static final class AddCategoryInjector
		implements AddCategoryContract
	{
		/**
		 * Holds the plain factory built from the API client provider; it is kept only as the inner
		 * value wrapped by addCategoryPresenterProvider, and injection never reads it directly.
		 */
		private Provider<ApiDataSource> addCategoryViewModelProvider;
		/**
		 * The ScopedProvider wrapper around the factory above; every value for this fragment's
		 * payload comes from here, so it must be set before injectMembers runs.
		 */
		private Provider<ValueCallback2> addCategoryPresenterProvider;
		/**
		 * Source of every shared service this injector hands out; all provider lookups go through
		 * AppComponent's static accessors with this reference.
		 */
		private final AppComponent component;
		private final AddCategoryInjector self=this;
		/**
		 * The component must be stored before initialize runs, because initialize reads it to
		 * reach the API client provider.
		 */
		private AddCategoryInjector(AppComponent appComponent, final AddCategoryFragment fragment)
		{
			component=appComponent;
			this.initialize(fragment);
		}
		private void initialize(AddCategoryFragment fragment)
		{
			// The assignment inside the call stores the raw factory in the first field and passes
			// the same object to ScopedProvider.of, so both fields end up pointing at related
			// providers.
			addCategoryPresenterProvider=ScopedProvider.of(addCategoryViewModelProvider=ApiDataSourceFactory.create(AppComponent.apiClientProvider(component)));
		}
		/**
		 * Sets eleven members in a fixed order: eight through FieldInjector, then three through
		 * AppBaseFragmentMembersInjector. Each value is fetched from its provider at the moment of
		 * its own call, not cached here.
		 */
		private AddCategoryFragment injectMembers(AddCategoryFragment fragment)
		{
			// Passes the component's lazy members object to the fragment as is, without going
			// through a Provider get call.
			FieldInjector.setLazyMembers(fragment, AppComponent.lazyMembers(component));
			// The payload is the presenter from this injector's scoped provider, so calls on the
			// same injector draw from the same wrapper.
			FieldInjector.setPayload(fragment, addCategoryPresenterProvider.get());
			// Dagger's checkNotNull throws NullPointerException when the cache provider's client
			// is null, so injection stops here rather than leaving the fragment with a null
			// member.
			FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			FieldInjector.setAppExecutors(fragment, AppComponent.appExecutorsProvider(component).get());
			FieldInjector.setSessionDataStore(fragment, AppComponent.sessionDataStoreProvider(component).get());
			FieldInjector.setRouter(fragment, AppComponent.routerProvider(component).get());
			FieldInjector.setResources(fragment, AppComponent.resourceProvider(component).get());
			FieldInjector.setPreferences(fragment, AppComponent.preferencesProvider(component).get());
			// Reads the cache provider's client a second time for the base fragment member; the
			// null check again aborts injection if it is absent.
			AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			AppBaseFragmentMembersInjector.injectSession(fragment, AppComponent.sessionDataStoreProvider(component).get());
			// The secure token comes last among the shared members; nothing else in this method
			// depends on it.
			AppBaseFragmentMembersInjector.injectSecureToken(fragment, AppComponent.secureTokenProvider(component).get());
			return fragment;
		}
		@Override
		public void inject(AddCategoryFragment fragment)
		{
			// The returned fragment is discarded here; injectMembers returns it only for callers
			// that chain.
			injectMembers(fragment);
		}
	}
	/**
	 * Holds the component and three provider fields, but unlike the other nested classes it has no
	 * initializer and no inject method, so the fields are only declared here.
	 */
	private static final class BondsListingSubcomponent
		implements BondsListingInjector
	{
		private Provider<InvestmentDashboardPresenter> dashboardPresenterProvider;
		private Provider<ContentView3> contentViewProvider;
		private Provider<SbnPresenter> sbnPresenterProvider;
		private final AppComponent component;
		private final BondsListingSubcomponent self=this;
		private BondsListingSubcomponent(AppComponent appComponent)
		{
			component=appComponent;
		}
		/**
		 * Builds a new InvestmentListPresenter from the API client current at call time; repeated
		 * calls give separate presenter objects.
		 */
		private InvestmentListPresenter createInvestmentListPresenter()
		{
			return new InvestmentListPresenter(AppComponent.apiClientProvider(component).get());
		}
	}
	/**
	 * Injector for BondsDetailsFragment; besides the base members it sets two bond presenters, one
	 * shared through a scoped provider and one built fresh per injection.
	 */
	private static final class BondsDetailsInjector
		implements BondsDetailsView
	{
		/**
		 * Scoped provider for the bonds data presenter; injectMembers reads it twice, once for the
		 * payload and once for the fragment's own bonds data member.
		 */
		private Provider<BondsDataPresenter> bondsDataPresenterProvider;
		private final AppComponent component;
		private final BondsDetailsInjector self=this;
		/**
		 * Stores the component first since initProviders depends on it to obtain the API client
		 * provider.
		 */
		private BondsDetailsInjector(AppComponent appComponent, final BondsDetailsFragment fragment)
		{
			component=appComponent;
			this.initProviders(fragment);
		}
		private void initProviders(BondsDetailsFragment fragment)
		{
			// Unlike the AddCategory style injectors, the raw factory is not kept in a field; only
			// the wrapped provider survives.
			bondsDataPresenterProvider=ScopedProvider.of(BondsDataPresenterFactory.create(AppComponent.apiClientProvider(component)));
		}
		/**
		 * Returns a new SellOriBondPresenter built with new, so each injected fragment gets its
		 * own instance rather than one from a provider.
		 */
		private SellOriBondPresenter createSellOriBondPresenter()
		{
			return new SellOriBondPresenter(AppComponent.apiClientProvider(component).get());
		}
		/**
		 * Fills the same eleven base members as the other fragment injectors, then the two bond
		 * presenters; the bond specific setters run last.
		 */
		private BondsDetailsFragment injectMembers(BondsDetailsFragment fragment)
		{
			FieldInjector.setLazyMembers(fragment, AppComponent.lazyMembers(component));
			FieldInjector.setPayload(fragment, bondsDataPresenterProvider.get());
			FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			FieldInjector.setAppExecutors(fragment, AppComponent.appExecutorsProvider(component).get());
			FieldInjector.setSessionDataStore(fragment, AppComponent.sessionDataStoreProvider(component).get());
			FieldInjector.setRouter(fragment, AppComponent.routerProvider(component).get());
			FieldInjector.setResources(fragment, AppComponent.resourceProvider(component).get());
			FieldInjector.setPreferences(fragment, AppComponent.preferencesProvider(component).get());
			AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			AppBaseFragmentMembersInjector.injectSession(fragment, AppComponent.sessionDataStoreProvider(component).get());
			AppBaseFragmentMembersInjector.injectSecureToken(fragment, AppComponent.secureTokenProvider(component).get());
			// A fresh SellOriBondPresenter is created for this call, so calling inject again on
			// another fragment gives it a different sell presenter.
			BondsDetailsFragmentMembersInjector.injectFragmentPresenter(fragment, createSellOriBondPresenter());
			// Second get on the same scoped provider used for the payload above; both reads go
			// through one wrapper instance.
			BondsDetailsFragmentMembersInjector.injectBondsDataPresenter(fragment, bondsDataPresenterProvider.get());
			return fragment;
		}
		@Override
		public void inject(BondsDetailsFragment fragment)
		{
			injectMembers(fragment);
		}
	}
	/**
	 * Injector for NonUnitLinkedDetailsFragment; it builds the same kind of providers as the
	 * AddCategory injector and sets only the shared base members.
	 */
	private static final class NonUnitLinkedDetailsInjector
		implements NonUnitLinkedDetailsComponent
	{
		private Provider<ApiDataSource> addCategoryViewModelProvider;
		private Provider<ValueCallback2> addCategoryPresenterProvider;
		private final AppComponent component;
		private final NonUnitLinkedDetailsInjector self=this;
		private NonUnitLinkedDetailsInjector(AppComponent appComponent, final NonUnitLinkedDetailsFragment fragment)
		{
			component=appComponent;
			this.initialize(fragment);
		}
		private void initialize(NonUnitLinkedDetailsFragment fragment)
		{
			// Stores the raw factory and its ScopedProvider wrapper together; only the wrapper is
			// read during injection.
			addCategoryPresenterProvider=ScopedProvider.of(addCategoryViewModelProvider=ApiDataSourceFactory.create(AppComponent.apiClientProvider(component)));
		}
		private NonUnitLinkedDetailsFragment injectMembers(NonUnitLinkedDetailsFragment fragment)
		{
			FieldInjector.setLazyMembers(fragment, AppComponent.lazyMembers(component));
			// The payload is the only presenter this fragment receives; no fragment-specific
			// members follow the base ones.
			FieldInjector.setPayload(fragment, addCategoryPresenterProvider.get());
			FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			FieldInjector.setAppExecutors(fragment, AppComponent.appExecutorsProvider(component).get());
			FieldInjector.setSessionDataStore(fragment, AppComponent.sessionDataStoreProvider(component).get());
			FieldInjector.setRouter(fragment, AppComponent.routerProvider(component).get());
			FieldInjector.setResources(fragment, AppComponent.resourceProvider(component).get());
			FieldInjector.setPreferences(fragment, AppComponent.preferencesProvider(component).get());
			AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			AppBaseFragmentMembersInjector.injectSession(fragment, AppComponent.sessionDataStoreProvider(component).get());
			AppBaseFragmentMembersInjector.injectSecureToken(fragment, AppComponent.secureTokenProvider(component).get());
			return fragment;
		}
		@Override
		public void inject(NonUnitLinkedDetailsFragment fragment)
		{
			injectMembers(fragment);
		}
	}
	/**
	 * Injector for UnitLinkedListingFragment; it gives the payload a scoped listing presenter and
	 * the fragment's own presenter slot a separate PolicyDetailsPresenter.
	 */
	private static final class UnitLinkedListingInjector
		implements UnitLinkedListingComponent
	{
		/**
		 * Despite its element type this field holds the unwrapped factory created in initialize;
		 * injection never calls get on it.
		 */
		private Provider<PolicyDetailsPresenter> presenterProvider;
		/**
		 * The ScopedProvider wrapper around the factory above, used only for the payload.
		 */
		private Provider<ListingPresenter> listingPresenterProvider;
		private final AppComponent component;
		private final UnitLinkedListingInjector self=this;
		private UnitLinkedListingInjector(AppComponent appComponent, final UnitLinkedListingFragment fragment)
		{
			component=appComponent;
			this.initialize(fragment);
		}
		private void initialize(UnitLinkedListingFragment fragment)
		{
			// The nested assignment keeps the raw PresenterFactory2 provider in presenterProvider
			// and passes it to ScopedProvider.of for listingPresenterProvider.
			listingPresenterProvider=ScopedProvider.of(presenterProvider=PresenterFactory2.create(AppComponent.apiClientProvider(component)));
		}
		/**
		 * Builds a PolicyDetailsPresenter with new from the current API client, independent of
		 * presenterProvider, so each call yields a new object.
		 */
		private PolicyDetailsPresenter createPolicyDetailsPresenter()
		{
			return new PolicyDetailsPresenter(AppComponent.apiClientProvider(component).get());
		}
		private UnitLinkedListingFragment injectMembers(UnitLinkedListingFragment fragment)
		{
			FieldInjector.setLazyMembers(fragment, AppComponent.lazyMembers(component));
			FieldInjector.setPayload(fragment, listingPresenterProvider.get());
			FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			FieldInjector.setAppExecutors(fragment, AppComponent.appExecutorsProvider(component).get());
			FieldInjector.setSessionDataStore(fragment, AppComponent.sessionDataStoreProvider(component).get());
			FieldInjector.setRouter(fragment, AppComponent.routerProvider(component).get());
			FieldInjector.setResources(fragment, AppComponent.resourceProvider(component).get());
			FieldInjector.setPreferences(fragment, AppComponent.preferencesProvider(component).get());
			AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			AppBaseFragmentMembersInjector.injectSession(fragment, AppComponent.sessionDataStoreProvider(component).get());
			AppBaseFragmentMembersInjector.injectSecureToken(fragment, AppComponent.secureTokenProvider(component).get());
			// The fragment's presenter comes from createPolicyDetailsPresenter, not from the
			// scoped provider, so it is a new instance for every injection.
			UnitLinkedListingFragment_MembersInjector.injectPresenter(fragment, createPolicyDetailsPresenter());
			return fragment;
		}
		@Override
		public void inject(UnitLinkedListingFragment fragment)
		{
			injectMembers(fragment);
		}
	}
	/**
	 * Injector for UnitLinkedDetailsFragment; structure and members match the AddCategory
	 * injector, with only the shared base members set.
	 */
	private static final class UnitLinkedDetailsInjector
		implements UnitLinkedDetailsMvpView
	{
		private Provider<ApiDataSource> addCategoryViewModelProvider;
		private Provider<ValueCallback2> addCategoryPresenterProvider;
		private final AppComponent component;
		private final UnitLinkedDetailsInjector self=this;
		private UnitLinkedDetailsInjector(AppComponent appComponent, final UnitLinkedDetailsFragment fragment)
		{
			component=appComponent;
			this.initialize(fragment);
		}
		private void initialize(UnitLinkedDetailsFragment fragment)
		{
			// Same provider setup as the AddCategory injector: raw factory kept in one field, its
			// scoped wrapper in the other.
			addCategoryPresenterProvider=ScopedProvider.of(addCategoryViewModelProvider=ApiDataSourceFactory.create(AppComponent.apiClientProvider(component)));
		}
		/**
		 * Returns the same fragment after setting the eleven shared members; the payload is the
		 * scoped presenter from initialize.
		 */
		private UnitLinkedDetailsFragment injectMembers(UnitLinkedDetailsFragment fragment)
		{
			FieldInjector.setLazyMembers(fragment, AppComponent.lazyMembers(component));
			FieldInjector.setPayload(fragment, addCategoryPresenterProvider.get());
			FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			FieldInjector.setAppExecutors(fragment, AppComponent.appExecutorsProvider(component).get());
			FieldInjector.setSessionDataStore(fragment, AppComponent.sessionDataStoreProvider(component).get());
			FieldInjector.setRouter(fragment, AppComponent.routerProvider(component).get());
			FieldInjector.setResources(fragment, AppComponent.resourceProvider(component).get());
			FieldInjector.setPreferences(fragment, AppComponent.preferencesProvider(component).get());
			AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			AppBaseFragmentMembersInjector.injectSession(fragment, AppComponent.sessionDataStoreProvider(component).get());
			AppBaseFragmentMembersInjector.injectSecureToken(fragment, AppComponent.secureTokenProvider(component).get());
			return fragment;
		}
		@Override
		public void inject(UnitLinkedDetailsFragment fragment)
		{
			injectMembers(fragment);
		}
	}
	/**
	 * Injector for CCTempLimitIncFragment; its one scoped provider supplies the payload and
	 * nothing fragment-specific is set.
	 */
	private static final class CCTempLimitIncInjector
		implements CCTempLimitIncSubcomponent
	{
		private Provider<EvaluateCreditCardLimitPresenter> presenterProvider;
		private final AppComponent component;
		private final CCTempLimitIncInjector self=this;
		private CCTempLimitIncInjector(AppComponent appComponent, final CCTempLimitIncFragment fragment)
		{
			component=appComponent;
			this.initialize(fragment);
		}
		private void initialize(CCTempLimitIncFragment fragment)
		{
			// The DigiRmFactory result is wrapped directly; no field keeps the unwrapped factory
			// for this injector.
			presenterProvider=ScopedProvider.of(DigiRmFactory.create(AppComponent.apiClientProvider(component)));
		}
		private CCTempLimitIncFragment injectMembers(CCTempLimitIncFragment fragment)
		{
			FieldInjector.setLazyMembers(fragment, AppComponent.lazyMembers(component));
			// The payload presenter comes from the provider built in initialize, so the
			// constructor must have run before this call.
			FieldInjector.setPayload(fragment, presenterProvider.get());
			FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			FieldInjector.setAppExecutors(fragment, AppComponent.appExecutorsProvider(component).get());
			FieldInjector.setSessionDataStore(fragment, AppComponent.sessionDataStoreProvider(component).get());
			FieldInjector.setRouter(fragment, AppComponent.routerProvider(component).get());
			FieldInjector.setResources(fragment, AppComponent.resourceProvider(component).get());
			FieldInjector.setPreferences(fragment, AppComponent.preferencesProvider(component).get());
			AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			AppBaseFragmentMembersInjector.injectSession(fragment, AppComponent.sessionDataStoreProvider(component).get());
			AppBaseFragmentMembersInjector.injectSecureToken(fragment, AppComponent.secureTokenProvider(component).get());
			return fragment;
		}
		@Override
		public void inject(CCTempLimitIncFragment fragment)
		{
			injectMembers(fragment);
		}
	}
	/**
	 * Injector for CCTempLimitTenureOptionsFragment; it is the only injector here that uses the
	 * Dialog injector helpers instead of FieldInjector and AppBaseFragmentMembersInjector.
	 */
	private static final class CCTempLimitTenureOptionsInjector
		implements CCTempLimitTenureOptionsSubcomponent
	{
		private Provider<ApiDataSource> addCategoryViewModelProvider;
		private Provider<ValueCallback2> addCategoryPresenterProvider;
		private final AppComponent component;
		private final CCTempLimitTenureOptionsInjector self=this;
		private CCTempLimitTenureOptionsInjector(AppComponent appComponent, final CCTempLimitTenureOptionsFragment fragment)
		{
			component=appComponent;
			this.initialize(fragment);
		}
		private void initialize(CCTempLimitTenureOptionsFragment fragment)
		{
			// Builds the same raw factory and scoped wrapper pair as the AddCategory injector.
			addCategoryPresenterProvider=ScopedProvider.of(addCategoryViewModelProvider=ApiDataSourceFactory.create(AppComponent.apiClientProvider(component)));
		}
		private CCTempLimitTenureOptionsFragment injectMembers(CCTempLimitTenureOptionsFragment fragment)
		{
			// This fragment uses a different base class, so it gets a smaller set of members
			DialogFieldInjector.setLazyMembers(fragment, AppComponent.lazyMembers(component));
			// Payload is set from the scoped provider, as in the other injectors, but through
			// DialogFieldInjector.
			DialogFieldInjector.setPayload(fragment, addCategoryPresenterProvider.get());
			// The session data store provider is read here and again for injectSession below; each
			// read is a separate get call.
			DialogFieldInjector.setSessionDataStore(fragment, AppComponent.sessionDataStoreProvider(component).get());
			// Dagger's checkNotNull throws NullPointerException if the cache provider has no
			// client, which aborts injection before the remaining members are set.
			DialogFieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			DialogFieldInjector.setAppExecutors(fragment, AppComponent.appExecutorsProvider(component).get());
			// Resources are set through DialogMembersInjector, after the field injector calls;
			// router, preferences and secure token are not set for this fragment at all.
			DialogMembersInjector.injectResources(fragment, AppComponent.resourceProvider(component).get());
			DialogMembersInjector.injectSession(fragment, AppComponent.sessionDataStoreProvider(component).get());
			return fragment;
		}
		@Override
		public void inject(CCTempLimitTenureOptionsFragment fragment)
		{
			injectMembers(fragment);
		}
	}
	/**
	 * Injector for CCTempLimitIncConfirmFragment; a single scoped presenter fills the payload,
	 * followed by the shared base members only.
	 */
	private static final class CCTempLimitIncConfirmInjector
		implements CCTempLimitIncConfirmSubcomponent
	{
		private Provider<PermLimitPresenter> presenterProvider;
		private final AppComponent component;
		private final CCTempLimitIncConfirmInjector self=this;
		private CCTempLimitIncConfirmInjector(AppComponent appComponent, final CCTempLimitIncConfirmFragment fragment)
		{
			component=appComponent;
			this.initialize(fragment);
		}
		private void initialize(CCTempLimitIncConfirmFragment fragment)
		{
			// The ApiFactory provider is wrapped directly; only the scoped wrapper is stored.
			presenterProvider=ScopedProvider.of(ApiFactory.create(AppComponent.apiClientProvider(component)));
		}
		private CCTempLimitIncConfirmFragment injectMembers(CCTempLimitIncConfirmFragment fragment)
		{
			FieldInjector.setLazyMembers(fragment, AppComponent.lazyMembers(component));
			FieldInjector.setPayload(fragment, presenterProvider.get());
			FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			FieldInjector.setAppExecutors(fragment, AppComponent.appExecutorsProvider(component).get());
			FieldInjector.setSessionDataStore(fragment, AppComponent.sessionDataStoreProvider(component).get());
			FieldInjector.setRouter(fragment, AppComponent.routerProvider(component).get());
			FieldInjector.setResources(fragment, AppComponent.resourceProvider(component).get());
			FieldInjector.setPreferences(fragment, AppComponent.preferencesProvider(component).get());
			AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			AppBaseFragmentMembersInjector.injectSession(fragment, AppComponent.sessionDataStoreProvider(component).get());
			AppBaseFragmentMembersInjector.injectSecureToken(fragment, AppComponent.secureTokenProvider(component).get());
			return fragment;
		}
		@Override
		public void inject(CCTempLimitIncConfirmFragment fragment)
		{
			injectMembers(fragment);
		}
	}
	/**
	 * Injector for CategoryGraphDetailsFragment; it sets the payload, a separately built
	 * presenter, a scoped transaction details presenter and a tracker from the component's model
	 * provider.
	 */
	private static final class CategoryGraphDetailsInjector
		implements CategoryGraphDetailsSubcomponent
	{
		/**
		 * Holds the raw MvpPresenterFactory provider that is wrapped into
		 * detailsPresenterProvider; injection reads only the wrapper.
		 */
		private Provider<MvpPresenter> presenterProvider;
		/**
		 * Scoped wrapper around the factory above; it feeds the payload slot.
		 */
		private Provider<DetailsPresenter> detailsPresenterProvider;
		/**
		 * Scoped provider for transaction details, built from the same API client provider as the
		 * other presenters here.
		 */
		private Provider<TransactionDetailsPresenter> transactionDetailsPresenterProvider;
		private final AppComponent component;
		private final CategoryGraphDetailsInjector self=this;
		private CategoryGraphDetailsInjector(AppComponent appComponent, final CategoryGraphDetailsFragment fragment)
		{
			component=appComponent;
			this.initProviders(fragment);
		}
		/**
		 * Builds a new MvpPresenter with new on each call; it is therefore never the object held
		 * behind detailsPresenterProvider.
		 */
		private MvpPresenter createGraphHelper()
		{
			return new MvpPresenter(AppComponent.apiClientProvider(component).get());
		}
		private void initProviders(CategoryGraphDetailsFragment fragment)
		{
			// The nested assignment stores the raw factory in presenterProvider and wraps it for
			// detailsPresenterProvider in one statement.
			detailsPresenterProvider=ScopedProvider.of(presenterProvider=MvpPresenterFactory.create(AppComponent.apiClientProvider(component)));
			// A second, independent scoped provider; both are ready once the constructor returns.
			transactionDetailsPresenterProvider=ScopedProvider.of(TransactionDetailsPresenterFactory.create(AppComponent.apiClientProvider(component)));
		}
		private CategoryGraphDetailsFragment injectMembers(CategoryGraphDetailsFragment fragment)
		{
			FieldInjector.setLazyMembers(fragment, AppComponent.lazyMembers(component));
			FieldInjector.setPayload(fragment, detailsPresenterProvider.get());
			FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			FieldInjector.setAppExecutors(fragment, AppComponent.appExecutorsProvider(component).get());
			FieldInjector.setSessionDataStore(fragment, AppComponent.sessionDataStoreProvider(component).get());
			FieldInjector.setRouter(fragment, AppComponent.routerProvider(component).get());
			FieldInjector.setResources(fragment, AppComponent.resourceProvider(component).get());
			FieldInjector.setPreferences(fragment, AppComponent.preferencesProvider(component).get());
			AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			AppBaseFragmentMembersInjector.injectSession(fragment, AppComponent.sessionDataStoreProvider(component).get());
			AppBaseFragmentMembersInjector.injectSecureToken(fragment, AppComponent.secureTokenProvider(component).get());
			// The fragment's presenter member gets a fresh MvpPresenter from createGraphHelper,
			// separate from the payload presenter set earlier.
			CategoryGraphDetailsFragment_MembersInjector.injectPresenter(fragment, createGraphHelper());
			// Reads the scoped transaction details provider built in initProviders.
			CategoryGraphDetailsFragment_MembersInjector.injectDetailsPresenter(fragment, transactionDetailsPresenterProvider.get());
			// The tracker comes straight from the component's model provider, not from any
			// provider owned by this injector.
			CategoryGraphDetailsFragment_MembersInjector.injectTracker(fragment, AppComponent.modelProvider(component).get());
			return fragment;
		}
		@Override
		public void inject(CategoryGraphDetailsFragment fragment)
		{
			injectMembers(fragment);
		}
	}
	/**
	 * Injector for TerminateBudgetCompleteFragment; it repeats the AddCategory style provider pair
	 * and sets only the shared base members.
	 */
	private static final class TerminateBudgetCompleteInjector
		implements TerminateBudgetCompleteSubcomponent
	{
		private Provider<ApiDataSource> addCategoryViewModelProvider;
		private Provider<ValueCallback2> addCategoryPresenterProvider;
		private final AppComponent component;
		private final TerminateBudgetCompleteInjector self=this;
		private TerminateBudgetCompleteInjector(AppComponent appComponent, final TerminateBudgetCompleteFragment fragment)
		{
			component=appComponent;
			this.initialize(fragment);
		}
		private void initialize(TerminateBudgetCompleteFragment fragment)
		{
			// Keeps the raw factory in one field and its ScopedProvider wrapper, the only one
			// read, in the other.
			addCategoryPresenterProvider=ScopedProvider.of(addCategoryViewModelProvider=ApiDataSourceFactory.create(AppComponent.apiClientProvider(component)));
		}
		private TerminateBudgetCompleteFragment injectMembers(TerminateBudgetCompleteFragment fragment)
		{
			FieldInjector.setLazyMembers(fragment, AppComponent.lazyMembers(component));
			FieldInjector.setPayload(fragment, addCategoryPresenterProvider.get());
			FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			FieldInjector.setAppExecutors(fragment, AppComponent.appExecutorsProvider(component).get());
			FieldInjector.setSessionDataStore(fragment, AppComponent.sessionDataStoreProvider(component).get());
			FieldInjector.setRouter(fragment, AppComponent.routerProvider(component).get());
			FieldInjector.setResources(fragment, AppComponent.resourceProvider(component).get());
			FieldInjector.setPreferences(fragment, AppComponent.preferencesProvider(component).get());
			AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			AppBaseFragmentMembersInjector.injectSession(fragment, AppComponent.sessionDataStoreProvider(component).get());
			AppBaseFragmentMembersInjector.injectSecureToken(fragment, AppComponent.secureTokenProvider(component).get());
			return fragment;
		}
		@Override
		public void inject(TerminateBudgetCompleteFragment fragment)
		{
			injectMembers(fragment);
		}
	}
	/**
	 * Injector for SpendingSummaryFragment; one scoped summary presenter supplies the payload.
	 */
	private static final class SpendingSummaryInjector
		implements SpendingSummarySubcomponent
	{
		private Provider<PfmSummaryPresenter> presenterProvider;
		private final AppComponent component;
		private final SpendingSummaryInjector self=this;
		private SpendingSummaryInjector(AppComponent appComponent, final SpendingSummaryFragment fragment)
		{
			component=appComponent;
			this.initialize(fragment);
		}
		private void initialize(SpendingSummaryFragment fragment)
		{
			// The summary presenter factory is wrapped directly, so no unwrapped provider is
			// retained.
			presenterProvider=ScopedProvider.of(PfmSummaryPresenterFactory.create(AppComponent.apiClientProvider(component)));
		}
		/**
		 * Sets the eleven shared members with the summary presenter as payload and nothing
		 * specific to this fragment afterwards.
		 */
		private SpendingSummaryFragment injectMembers(SpendingSummaryFragment fragment)
		{
			FieldInjector.setLazyMembers(fragment, AppComponent.lazyMembers(component));
			FieldInjector.setPayload(fragment, presenterProvider.get());
			FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			FieldInjector.setAppExecutors(fragment, AppComponent.appExecutorsProvider(component).get());
			FieldInjector.setSessionDataStore(fragment, AppComponent.sessionDataStoreProvider(component).get());
			FieldInjector.setRouter(fragment, AppComponent.routerProvider(component).get());
			FieldInjector.setResources(fragment, AppComponent.resourceProvider(component).get());
			FieldInjector.setPreferences(fragment, AppComponent.preferencesProvider(component).get());
			AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			AppBaseFragmentMembersInjector.injectSession(fragment, AppComponent.sessionDataStoreProvider(component).get());
			AppBaseFragmentMembersInjector.injectSecureToken(fragment, AppComponent.secureTokenProvider(component).get());
			return fragment;
		}
		@Override
		public void inject(SpendingSummaryFragment fragment)
		{
			injectMembers(fragment);
		}
	}
	/**
	 * Injector for SetBudgetFragment; its scoped budget presenter provider fills the payload slot.
	 */
	private static final class SetBudgetInjector
		implements SetBudgetSubcomponent
	{
		private Provider<BudgetPresenter> budgetPresenterProvider;
		private final AppComponent component;
		private final SetBudgetInjector self=this;
		private SetBudgetInjector(AppComponent appComponent, final SetBudgetFragment fragment)
		{
			component=appComponent;
			this.initialize(fragment);
		}
		private void initialize(SetBudgetFragment fragment)
		{
			// Built from the same BudgetPresenterFactory used by the notification injector, but
			// each injector object wraps its own provider.
			budgetPresenterProvider=ScopedProvider.of(BudgetPresenterFactory.create(AppComponent.apiClientProvider(component)));
		}
		private SetBudgetFragment injectMembers(SetBudgetFragment fragment)
		{
			FieldInjector.setLazyMembers(fragment, AppComponent.lazyMembers(component));
			FieldInjector.setPayload(fragment, budgetPresenterProvider.get());
			FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			FieldInjector.setAppExecutors(fragment, AppComponent.appExecutorsProvider(component).get());
			FieldInjector.setSessionDataStore(fragment, AppComponent.sessionDataStoreProvider(component).get());
			FieldInjector.setRouter(fragment, AppComponent.routerProvider(component).get());
			FieldInjector.setResources(fragment, AppComponent.resourceProvider(component).get());
			FieldInjector.setPreferences(fragment, AppComponent.preferencesProvider(component).get());
			AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			AppBaseFragmentMembersInjector.injectSession(fragment, AppComponent.sessionDataStoreProvider(component).get());
			AppBaseFragmentMembersInjector.injectSecureToken(fragment, AppComponent.secureTokenProvider(component).get());
			return fragment;
		}
		@Override
		public void inject(SetBudgetFragment fragment)
		{
			injectMembers(fragment);
		}
	}
	/**
	 * Injector for SetNotificationFragment; it uses two scoped providers, one for the payload and
	 * one for the fragment's presenter member.
	 */
	private static final class SetNotificationInjector
		implements SetNotificationSubcomponent
	{
		private Provider<CreateBudgetPresenterImpl> createBudgetProvider;
		private Provider<BudgetPresenter> budgetPresenterProvider;
		private final AppComponent component;
		private final SetNotificationInjector self=this;
		private SetNotificationInjector(AppComponent appComponent, final SetNotificationFragment fragment)
		{
			component=appComponent;
			this.initialize(fragment);
		}
		private void initialize(SetNotificationFragment fragment)
		{
			// Both providers are created here, before injection, and each wraps its own factory
			// around the same API client provider.
			createBudgetProvider=ScopedProvider.of(CreateBudgetPresenterImplFactory.create(AppComponent.apiClientProvider(component)));
			budgetPresenterProvider=ScopedProvider.of(BudgetPresenterFactory.create(AppComponent.apiClientProvider(component)));
		}
		private SetNotificationFragment injectMembers(SetNotificationFragment fragment)
		{
			FieldInjector.setLazyMembers(fragment, AppComponent.lazyMembers(component));
			// The payload receives the create budget presenter, not the budget presenter that is
			// set at the end.
			FieldInjector.setPayload(fragment, createBudgetProvider.get());
			FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			FieldInjector.setAppExecutors(fragment, AppComponent.appExecutorsProvider(component).get());
			FieldInjector.setSessionDataStore(fragment, AppComponent.sessionDataStoreProvider(component).get());
			FieldInjector.setRouter(fragment, AppComponent.routerProvider(component).get());
			FieldInjector.setResources(fragment, AppComponent.resourceProvider(component).get());
			FieldInjector.setPreferences(fragment, AppComponent.preferencesProvider(component).get());
			AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			AppBaseFragmentMembersInjector.injectSession(fragment, AppComponent.sessionDataStoreProvider(component).get());
			AppBaseFragmentMembersInjector.injectSecureToken(fragment, AppComponent.secureTokenProvider(component).get());
			// Set last, after all base members, from the second scoped provider built in
			// initialize.
			SetNotificationFragment_MembersInjector.injectPresenter(fragment, budgetPresenterProvider.get());
			return fragment;
		}
		@Override
		public void inject(SetNotificationFragment fragment)
		{
			injectMembers(fragment);
		}
	}
	/**
	 * Injector for BudgetGraphDetailsFragment; it fills the base members and then four graph
	 * related members from two scoped providers, the component's model provider and a freshly
	 * built MvpPresenter.
	 */
	private static final class BudgetGraphDetailsSubcomponent
		implements BudgetGraphContract
	{
		/**
		 * Scoped repository provider read twice in injectMembers, once for the payload and once
		 * for the graph presenter member.
		 */
		private Provider<DefaultApiRepository> defaultApiRepositoryProvider;
		private Provider<TransactionDetailsPresenter> transactionDetailsPresenterProvider;
		private final AppComponent component;
		private final BudgetGraphDetailsSubcomponent self=this;
		private BudgetGraphDetailsSubcomponent(AppComponent appComponent, final BudgetGraphDetailsFragment fragment)
		{
			component=appComponent;
			this.initProviders(fragment);
		}
		/**
		 * Both providers wrap factories built from the component's API client provider; the
		 * component must already be stored.
		 */
		private void initProviders(BudgetGraphDetailsFragment fragment)
		{
			defaultApiRepositoryProvider=ScopedProvider.of(DefaultApiRepositoryFactory.create(AppComponent.apiClientProvider(component)));
			transactionDetailsPresenterProvider=ScopedProvider.of(TransactionDetailsPresenterFactory.create(AppComponent.apiClientProvider(component)));
		}
		/**
		 * Creates a new MvpPresenter from the current API client each time; it supplies the budget
		 * presenter member.
		 */
		private MvpPresenter createGraphHelper()
		{
			return new MvpPresenter(AppComponent.apiClientProvider(component).get());
		}
		private BudgetGraphDetailsFragment injectMembers(BudgetGraphDetailsFragment fragment)
		{
			FieldInjector.setLazyMembers(fragment, AppComponent.lazyMembers(component));
			// The payload and the graph presenter below both come from this scoped provider,
			// through two separate get calls.
			FieldInjector.setPayload(fragment, defaultApiRepositoryProvider.get());
			FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			FieldInjector.setAppExecutors(fragment, AppComponent.appExecutorsProvider(component).get());
			FieldInjector.setSessionDataStore(fragment, AppComponent.sessionDataStoreProvider(component).get());
			FieldInjector.setRouter(fragment, AppComponent.routerProvider(component).get());
			FieldInjector.setResources(fragment, AppComponent.resourceProvider(component).get());
			FieldInjector.setPreferences(fragment, AppComponent.preferencesProvider(component).get());
			AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponent.cacheProvider(component).getApiClient()));
			AppBaseFragmentMembersInjector.injectSession(fragment, AppComponent.sessionDataStoreProvider(component).get());
			AppBaseFragmentMembersInjector.injectSecureToken(fragment, AppComponent.secureTokenProvider(component).get());
			BudgetGraphDetailsFragmentInjector.injectGraphPresenter(fragment, defaultApiRepositoryProvider.get());
			BudgetGraphDetailsFragmentInjector.injectTransactionPresenter(fragment, transactionDetailsPresenterProvider.get());
			// The transaction details member is filled from the component's model provider rather
			// than from transactionDetailsPresenterProvider, which feeds the transaction presenter
			// member above.
			BudgetGraphDetailsFragmentInjector.injectTransactionDetailsPresenter(fragment, AppComponent.modelProvider(component).get());
			// Runs last and builds a new MvpPresenter, so every injection gives the fragment a
			// budget presenter that no other fragment shares.
			BudgetGraphDetailsFragmentInjector.injectBudgetPresenter(fragment, createGraphHelper());
			return fragment;
		}
		@Override
		public void inject(BudgetGraphDetailsFragment fragment)
		{
			injectMembers(fragment);
		}
	}
}
