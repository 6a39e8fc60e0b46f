/*
 * Fills the dependency fields of the onboarding screens' fragments (debit card, agent and booth
 * scheduling, and the AOB screens) from a single AppComponent. Each of the sixteen nested
 * injectors keeps that component, and its constructor calls initialize to build one presenter
 * provider through a factory and ScopedProvider.of. Where an inject method exists, it hands the
 * fragment to injectMembers. That method first writes the shared fields through FieldInjector,
 * then the base-fragment fields through AppBaseFragmentMembersInjector, and for some screens
 * finishes with one or two presenters built by hand. The only state kept between calls is the
 * component and the provider built at construction.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBCaseCreatedFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBImagePreviewFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakeSelfieFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBValidatedFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBeKtpNumberFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressAckFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardNameSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardNameSelectionMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentLaterConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentLaterConfirmFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentScheduleFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentScheduleFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.MeetAgentLaterFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.BoothScheduleFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.BoothScheudleFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.ConfirmVisitBoothFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.ConfirmVisitBoothFragmentInjector;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Groups the injectors as private static nested classes with private constructors, so only code
 * inside this outer class can create them; the outer class itself declares no fields or methods of
 * its own.
 */
public final class FragmentInjectors {

  /**
   * Fills a MeetAgentLaterFragment; its payload factory receives all four API client providers,
   * while the debit-card injectors below pass only the first.
   */
  private static final class MeetAgentLaterInjector implements MeetAgentLaterComponent {
    /**
     * Every shared dependency is read from this component through static AppComponent accessors,
     * on each injection rather than once, so it must be assigned before initialize runs.
     */
    private final AppComponent component;

    private final MeetAgentLaterInjector self;

    /**
     * Built once in initialize and read by every injectMembers call for the payload; it stays null
     * until the constructor has finished.
     */
    private Provider<AboutYouPresenter> provider;

    private MeetAgentLaterInjector(AppComponent component, MeetAgentLaterFragment meetAgentLaterFragment) {


      this.self = this;
      // Assigned before initialize on purpose: initialize passes component to
      // AppComponent.getApiClientProvider, so reversing these two lines would hand that accessor a
      // null component.
      this.component = component;
      initialize(meetAgentLaterFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MeetAgentLaterFragment meetAgentLaterFragment) {

      // Passes the four providers themselves rather than their current values, and wraps the
      // factory once per injector, so every later payload request goes through this single
      // wrapper; whether repeated get calls return one shared presenter rests on ScopedProvider.
      this.provider = ScopedProvider.of(AboutYouPresenterFactory.create( AppComponent.getApiClientProvider(component), AppComponent.getApiClient2Provider(component), AppComponent.getApiClient3Provider(component), AppComponent.getApiClient4Provider(component)));

    }

    @Override
    public void inject(MeetAgentLaterFragment meetAgentLaterFragment) {
      // The populated fragment returned by injectMembers is dropped; callers see the result only
      // through the fragment they passed in, which is changed in place.
      injectMembers(meetAgentLaterFragment);
    }

    private MeetAgentLaterFragment injectMembers(
        MeetAgentLaterFragment meetAgentLaterFragment) {

      // The core dependency comes straight from the component, not through a Provider get() call
      // like the other shared values below.
      FieldInjector.setCoreDependency(meetAgentLaterFragment, AppComponent.getCoreDependency(component));

      // provider.get() runs again on every inject call, so two fragments injected by the same
      // injector both draw their payload from the same wrapper built in initialize.
      FieldInjector.setPayload(meetAgentLaterFragment, provider.get());

      // checkNotNullFromComponent throws a NullPointerException when the parent component's gson()
      // returns null, so a missing Gson stops injection here instead of surfacing later inside the
      // fragment.
      FieldInjector.setGson(meetAgentLaterFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      // Session, event bus, auth interceptor, resource and preferences each come from their own
      // component provider, with a separate get() call per injection, in this fixed order.
      FieldInjector.setSession(meetAgentLaterFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(meetAgentLaterFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(meetAgentLaterFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(meetAgentLaterFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(meetAgentLaterFragment, AppComponent.getPreferencesProvider(component).get());

      // Gson and the event bus are requested a second time for the base-fragment injector; each
      // request is a new gson() or get() call, so whether the fragment holds the same instance in
      // both places depends on how the component scopes them.
      AppBaseFragmentMembersInjector.injectGson(meetAgentLaterFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(meetAgentLaterFragment, AppComponent.getEventBusProvider(component).get());

      // The secure token manager is written only through the base-fragment injector, never through
      // FieldInjector.
      AppBaseFragmentMembersInjector.injectSecureTokenManager(meetAgentLaterFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      // Returns the same fragment object it received, now with every field above filled in.
      return meetAgentLaterFragment;
    }
  }

  /**
   * Wires a DebitCardAddressSelectionFragment with the same shared fields as the meet-agent
   * injector, but its payload is a ProductsPresenter built from a single API client provider.
   */
  private static final class DebitCardAddressSelectionInjector
      implements DebitCardAddressSelectionSubcomponent {
    /**
     * Only the component is kept; the fragment passed to the constructor is not stored in any
     * field.
     */
    private final AppComponent component;

    private final DebitCardAddressSelectionInjector self;

    /**
     * Owned by this injector alone; a ProductsPresenter reached through another debit-card
     * injector comes from that injector's own wrapper, not from this field.
     */
    private Provider<ProductsPresenter> provider;

    private DebitCardAddressSelectionInjector(
        AppComponent component,
        DebitCardAddressSelectionFragment debitCardAddressSelectionFragment) {


      this.self = this;
      // Must precede initialize, since initialize reads component to reach the API client
      // provider.
      this.component = component;
      initialize(debitCardAddressSelectionFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DebitCardAddressSelectionFragment debitCardAddressSelectionFragment) {

      // Only the first API client provider goes to ProductsPresenterFactory, so this presenter
      // never receives the other three clients that the booth presenters get.
      this.provider = ScopedProvider.of(ProductsPresenterFactory.create( AppComponent.getApiClientProvider(component)));

    }

    @Override
    public void inject(DebitCardAddressSelectionFragment debitCardAddressSelectionFragment) {
      injectMembers(debitCardAddressSelectionFragment);
    }

    private DebitCardAddressSelectionFragment injectMembers(
        DebitCardAddressSelectionFragment debitCardAddressSelectionFragment) {

      FieldInjector.setCoreDependency(debitCardAddressSelectionFragment, AppComponent.getCoreDependency(component));

      // The payload is requested only after the core dependency is set, and every later shared
      // field is written after it, so the fragment's fields are filled in this order on each call.
      FieldInjector.setPayload(debitCardAddressSelectionFragment, provider.get());

      FieldInjector.setGson(debitCardAddressSelectionFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      FieldInjector.setSession(debitCardAddressSelectionFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(debitCardAddressSelectionFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(debitCardAddressSelectionFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(debitCardAddressSelectionFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(debitCardAddressSelectionFragment, AppComponent.getPreferencesProvider(component).get());

      // Base-fragment injection starts only after all eight FieldInjector setters have finished,
      // so nothing it writes is present while those setters run.
      AppBaseFragmentMembersInjector.injectGson(debitCardAddressSelectionFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(debitCardAddressSelectionFragment, AppComponent.getEventBusProvider(component).get());

      AppBaseFragmentMembersInjector
          .injectSecureTokenManager(debitCardAddressSelectionFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      // Callers inside this class could chain on the returned fragment, although inject itself
      // ignores the return value.
      return debitCardAddressSelectionFragment;
    }
  }

  /**
   * Same wiring as the address-selection injector, for DebitCardAddressFragment; only the fragment
   * type differs, so a change to the debit-card injection sequence has to be repeated in each of
   * these classes by hand.
   */
  private static final class DebitCardAddressInjector
      implements DebitCardAddressSubcomponent {
    /**
     * Each injector keeps its own reference to the component, and this is the only way it reaches
     * the parent component's Gson.
     */
    private final AppComponent component;

    private final DebitCardAddressInjector self;

    private Provider<ProductsPresenter> provider;

    private DebitCardAddressInjector(
        AppComponent component, DebitCardAddressFragment debitCardAddressFragment) {


      this.self = this;
      this.component = component;
      // Runs while the object is still being constructed, so provider is ready before any caller
      // can reach inject.
      initialize(debitCardAddressFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DebitCardAddressFragment debitCardAddressFragment) {

      // Builds a fresh factory-and-wrapper pair per injector instance; two
      // DebitCardAddressInjector objects therefore hold two separate wrappers.
      this.provider = ScopedProvider.of(ProductsPresenterFactory.create( AppComponent.getApiClientProvider(component)));

    }

    @Override
    public void inject(DebitCardAddressFragment debitCardAddressFragment) {
      injectMembers(debitCardAddressFragment);
    }

    private DebitCardAddressFragment injectMembers(
        DebitCardAddressFragment debitCardAddressFragment) {

      // A component that cannot supply its core dependency fails on this first line, before any
      // other field of the fragment is touched.
      FieldInjector.setCoreDependency(debitCardAddressFragment, AppComponent.getCoreDependency(component));

      FieldInjector.setPayload(debitCardAddressFragment, provider.get());

      FieldInjector.setGson(debitCardAddressFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      FieldInjector.setSession(debitCardAddressFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(debitCardAddressFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(debitCardAddressFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(debitCardAddressFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(debitCardAddressFragment, AppComponent.getPreferencesProvider(component).get());

      // The Gson value goes through the same null check as the one in the FieldInjector step
      // above, so a null from gson() is rejected at both writes.
      AppBaseFragmentMembersInjector.injectGson(debitCardAddressFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(debitCardAddressFragment, AppComponent.getEventBusProvider(component).get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(debitCardAddressFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      // Hands back the argument unchanged in identity, so callers can rely on it being the same
      // fragment.
      return debitCardAddressFragment;
    }
  }

  /**
   * Wires a DebitCardNameSelectionFragment like the other debit-card screens, then adds one last
   * step that injects a CardActivationPresenter as the fragment's presenter.
   */
  private static final class DebitCardNameSelectionInjector
      implements DebitCardNameSelectionSubcomponent {
    private final AppComponent component;

    private final DebitCardNameSelectionInjector self;

    /**
     * Supplies only the payload; the CardActivationPresenter injected later is not held in any
     * field and is built again on every call.
     */
    private Provider<ProductsPresenter> provider;

    private DebitCardNameSelectionInjector(
        AppComponent component, DebitCardNameSelectionFragment debitCardNameSelectionFragment) {


      this.self = this;
      this.component = component;
      // Constructor order matches the other injectors: component first, then initialize, which
      // reads it.
      initialize(debitCardNameSelectionFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DebitCardNameSelectionFragment debitCardNameSelectionFragment) {

      // The ProductsPresenter payload and the CardActivationPresenter built later both start from
      // the first API client provider, but they are reached in different ways: one through the
      // wrapped factory, the other through a direct get() call.
      this.provider = ScopedProvider.of(ProductsPresenterFactory.create( AppComponent.getApiClientProvider(component)));

    }

    @Override
    public void inject(DebitCardNameSelectionFragment debitCardNameSelectionFragment) {
      injectMembers(debitCardNameSelectionFragment);
    }

    private DebitCardNameSelectionFragment injectMembers(
        DebitCardNameSelectionFragment debitCardNameSelectionFragment) {

      FieldInjector.setCoreDependency(debitCardNameSelectionFragment, AppComponent.getCoreDependency(component));

      // Example: injecting two fragments with one DebitCardNameSelectionInjector reads this
      // wrapper twice for the payloads but calls createHelper twice, producing two separate
      // CardActivationPresenter objects.
      FieldInjector.setPayload(debitCardNameSelectionFragment, provider.get());

      FieldInjector.setGson(debitCardNameSelectionFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      FieldInjector.setSession(debitCardNameSelectionFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(debitCardNameSelectionFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(debitCardNameSelectionFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(debitCardNameSelectionFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(debitCardNameSelectionFragment, AppComponent.getPreferencesProvider(component).get());

      AppBaseFragmentMembersInjector.injectGson(debitCardNameSelectionFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(debitCardNameSelectionFragment, AppComponent.getEventBusProvider(component).get());

      AppBaseFragmentMembersInjector
          .injectSecureTokenManager(debitCardNameSelectionFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      // Runs last, after the shared and base-fragment fields, and receives a new presenter on each
      // call rather than one held by the injector.
      DebitCardNameSelectionMembersInjector
          .injectPresenter(debitCardNameSelectionFragment, createHelper());

      return debitCardNameSelectionFragment;
    }

    /**
     * Uses new on every call instead of a Provider, reading the API client from the component at
     * the moment of injection; nothing caches the presenter it returns.
     */
    private CardActivationPresenter createHelper() {
      return new CardActivationPresenter(AppComponent.getApiClientProvider(component).get());
    }
  }

  /**
   * Wires a DebitCardSummaryFragment with the shared fields and a ProductsPresenter payload; no
   * screen-specific presenter step follows the base-fragment injection.
   */
  private static final class DebitCardSummaryInjector implements DebitCardSummaryPresenter {
    private final AppComponent component;

    private final DebitCardSummaryInjector self;

    /**
     * Read once per inject call; the wrapper itself is created only once, in initialize.
     */
    private Provider<ProductsPresenter> provider;

    private DebitCardSummaryInjector(
        AppComponent component,
        DebitCardSummaryFragment debitCardSummaryFragment) {


      this.self = this;
      this.component = component;
      // By the time the constructor returns, both component and provider are set, which
      // injectMembers depends on.
      initialize(debitCardSummaryFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DebitCardSummaryFragment debitCardSummaryFragment) {

      // Built from the first API client provider only, matching the other debit-card injectors.
      this.provider = ScopedProvider.of(ProductsPresenterFactory.create( AppComponent.getApiClientProvider(component)));

    }

    @Override
    public void inject(DebitCardSummaryFragment debitCardSummaryFragment) {
      injectMembers(debitCardSummaryFragment);
    }

    private DebitCardSummaryFragment injectMembers(
        DebitCardSummaryFragment debitCardSummaryFragment) {

      FieldInjector.setCoreDependency(debitCardSummaryFragment, AppComponent.getCoreDependency(component));

      // A failure inside provider.get() leaves the fragment with only its core dependency set,
      // since the remaining setters have not run yet.
      FieldInjector.setPayload(debitCardSummaryFragment, provider.get());

      FieldInjector.setGson(debitCardSummaryFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      FieldInjector.setSession(debitCardSummaryFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(debitCardSummaryFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(debitCardSummaryFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(debitCardSummaryFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(debitCardSummaryFragment, AppComponent.getPreferencesProvider(component).get());

      AppBaseFragmentMembersInjector.injectGson(debitCardSummaryFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(debitCardSummaryFragment, AppComponent.getEventBusProvider(component).get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(debitCardSummaryFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      // Returns the fragment after the secure token manager write, which is the last step for this
      // screen.
      return debitCardSummaryFragment;
    }
  }

  /**
   * Wires a DebitCardAddressAckFragment with the same shared fields and a ProductsPresenter
   * payload as the other debit-card injectors.
   */
  private static final class DebitCardAddressAckFragmentComponent
      implements DebitCardAddressAckSubcomponent {
    private final AppComponent component;

    private final DebitCardAddressAckFragmentComponent self;

    /**
     * Null until initialize assigns it inside the constructor; inject cannot reach it earlier
     * because the constructor is private.
     */
    private Provider<ProductsPresenter> provider;

    private DebitCardAddressAckFragmentComponent(
        AppComponent component, DebitCardAddressAckFragment debitCardAddressAckFragment) {


      this.self = this;
      this.component = component;
      initialize(debitCardAddressAckFragment);
    }

    /**
     * Declared before initialize here, but the run order is still constructor, then initialize,
     * then inject, because inject can only be called on a finished instance.
     */
    @Override
    public void inject(DebitCardAddressAckFragment debitCardAddressAckFragment) {
      injectMembers(debitCardAddressAckFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DebitCardAddressAckFragment debitCardAddressAckFragment) {

      // Identical to the factory setup of the other debit-card injectors, so every one of those
      // screens gets its payload through an equivalent ProductsPresenter wrapper.
      this.provider = ScopedProvider.of(ProductsPresenterFactory.create( AppComponent.getApiClientProvider(component)));

    }

    private DebitCardAddressAckFragment injectMembers(
        DebitCardAddressAckFragment debitCardAddressAckFragment) {

      FieldInjector.setCoreDependency(debitCardAddressAckFragment, AppComponent.getCoreDependency(component));

      // Payload comes before Gson and session, so a payload that failed to build would leave those
      // fields unset.
      FieldInjector.setPayload(debitCardAddressAckFragment, provider.get());

      FieldInjector.setGson(debitCardAddressAckFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      FieldInjector.setSession(debitCardAddressAckFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(debitCardAddressAckFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(debitCardAddressAckFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(debitCardAddressAckFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(debitCardAddressAckFragment, AppComponent.getPreferencesProvider(component).get());

      AppBaseFragmentMembersInjector.injectGson(debitCardAddressAckFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(debitCardAddressAckFragment, AppComponent.getEventBusProvider(component).get());

      // The last of the three base-fragment writes; no extra presenter is added for this fragment.
      AppBaseFragmentMembersInjector.injectSecureTokenManager(debitCardAddressAckFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      return debitCardAddressAckFragment;
    }
  }

  /**
   * Wires a ConfirmVisitBoothFragment with an AppointmentDetailsPresenter payload, then adds a
   * separately built BoothPresenter as a final dependency.
   */
  private static final class ConfirmVisitBoothInjector
      implements ConfirmVisitBoothSubcomponent {
    private final AppComponent component;

    private final ConfirmVisitBoothInjector self;

    /**
     * Holds the AppointmentDetailsPresenter wrapper built from ResultFactory; the BoothPresenter
     * added later is not kept here.
     */
    private Provider<AppointmentDetailsPresenter> provider;

    private ConfirmVisitBoothInjector(
        AppComponent component, ConfirmVisitBoothFragment confirmVisitBoothFragment) {


      this.self = this;
      this.component = component;
      initialize(confirmVisitBoothFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConfirmVisitBoothFragment confirmVisitBoothFragment) {

      // ResultFactory receives only the first API client provider, while the BoothPresenter built
      // later receives all four.
      this.provider = ScopedProvider.of(ResultFactory.create( AppComponent.getApiClientProvider(component)));

    }

    @Override
    public void inject(ConfirmVisitBoothFragment confirmVisitBoothFragment) {
      injectMembers(confirmVisitBoothFragment);
    }

    private ConfirmVisitBoothFragment injectMembers(
        ConfirmVisitBoothFragment confirmVisitBoothFragment) {

      FieldInjector.setCoreDependency(confirmVisitBoothFragment, AppComponent.getCoreDependency(component));

      // Every screen-independent field is written before ConfirmVisitBoothFragmentInjector runs.
      FieldInjector.setPayload(confirmVisitBoothFragment, provider.get());

      FieldInjector.setGson(confirmVisitBoothFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      FieldInjector.setSession(confirmVisitBoothFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(confirmVisitBoothFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(confirmVisitBoothFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(confirmVisitBoothFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(confirmVisitBoothFragment, AppComponent.getPreferencesProvider(component).get());

      AppBaseFragmentMembersInjector.injectGson(confirmVisitBoothFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(confirmVisitBoothFragment, AppComponent.getEventBusProvider(component).get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(confirmVisitBoothFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      // Injected after all shared fields; the BoothPresenter is not scoped, so each inject call
      // creates a new one.
      ConfirmVisitBoothFragmentInjector.injectDependency(confirmVisitBoothFragment, createPresenter());

      return confirmVisitBoothFragment;
    }

    /**
     * Calls get() on all four API client providers while building the presenter, so any of them
     * throwing ends the injection before the fragment is returned.
     */
    private BoothPresenter createPresenter() {
      return new BoothPresenter(AppComponent.getApiClientProvider(component).get(), AppComponent.getApiClient2Provider(component).get(), AppComponent.getApiClient3Provider(component).get(), AppComponent.getApiClient4Provider(component).get());
    }
  }

  /**
   * Wires a BoothScheudleFragment using two providers for the payload, the bare factory and a
   * ScopedProvider around it, and then adds a BoothPresenter and a BioTypeViewModel as two further
   * dependencies.
   */
  private static final class BoothScheduleInjector implements BoothScheduleCallback {
    private final AppComponent component;

    private final BoothScheduleInjector self;

    /**
     * Bare factory provider; kept so initialize can pass it to ScopedProvider.of, and
     * injectMembers never reads it directly.
     */
    private Provider<BoothTrackerImpl> provider;

    /**
     * Wrapper around provider, typed as BoothTracker; this is the one injectMembers reads for the
     * payload.
     */
    private Provider<BoothTracker> cbProvider;

    private BoothScheduleInjector(
        AppComponent component, BoothScheudleFragment boothScheudleFragment) {


      this.self = this;
      this.component = component;
      // Both provider fields are still null when initialize starts and are filled in by it.
      initialize(boothScheudleFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BoothScheudleFragment boothScheudleFragment) {

      // Must be assigned before the next line, because ScopedProvider.of receives provider;
      // reversing the two would wrap a null reference.
      this.provider = BoothTrackerFactory.create( AppComponent.getApiClientProvider(component));

      this.cbProvider = ScopedProvider.of(provider);

    }

    @Override
    public void inject(BoothScheudleFragment boothScheudleFragment) {
      injectMembers(boothScheudleFragment);
    }

    private BoothScheudleFragment injectMembers(BoothScheudleFragment boothScheudleFragment) {

      FieldInjector.setCoreDependency(boothScheudleFragment, AppComponent.getCoreDependency(component));

      // Reads cbProvider rather than provider, so every payload passes through the wrapper.
      FieldInjector.setPayload(boothScheudleFragment, cbProvider.get());

      FieldInjector.setGson(boothScheudleFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      FieldInjector.setSession(boothScheudleFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(boothScheudleFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(boothScheudleFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(boothScheudleFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(boothScheudleFragment, AppComponent.getPreferencesProvider(component).get());

      AppBaseFragmentMembersInjector.injectGson(boothScheudleFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(boothScheudleFragment, AppComponent.getEventBusProvider(component).get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(boothScheudleFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      // The first and second dependencies are injected in this order, after all the shared fields;
      // each comes from a helper that builds a new object per call.
      BoothScheduleFragmentInjector.injectFirstDependency(boothScheudleFragment, createPresenter());

      BoothScheduleFragmentInjector.injectSecondDependency(boothScheudleFragment, createTracker());

      return boothScheudleFragment;
    }

    /**
     * Same four-client construction as the visit-booth injector's presenter; nothing is shared
     * between the two injectors' BoothPresenter objects.
     */
    private BoothPresenter createPresenter() {
      return new BoothPresenter(AppComponent.getApiClientProvider(component).get(), AppComponent.getApiClient2Provider(component).get(), AppComponent.getApiClient3Provider(component).get(), AppComponent.getApiClient4Provider(component).get());
    }

    /**
     * Builds the BioTypeViewModel from the first API client alone, and does so again on every
     * inject call.
     */
    private BioTypeViewModel createTracker() {
      return new BioTypeViewModel(AppComponent.getApiClientProvider(component).get());
    }
  }

  /**
   * Wires an AgentScheduleFragment in the same way as the booth-schedule injector, with
   * AgentScheduleFragmentMembersInjector writing the two trailing dependencies.
   */
  private static final class AgentScheduleInjector implements AgentScheduleContract {
    private final AppComponent component;

    private final AgentScheduleInjector self;

    /**
     * Bare BoothTracker factory provider, used only to build the wrapper below.
     */
    private Provider<BoothTrackerImpl> provider;

    /**
     * The wrapper whose get() result becomes the fragment's payload.
     */
    private Provider<BoothTracker> cbProvider;

    private AgentScheduleInjector(
        AppComponent component, AgentScheduleFragment agentScheduleFragment) {


      this.self = this;
      this.component = component;
      initialize(agentScheduleFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AgentScheduleFragment agentScheduleFragment) {

      // Set before ScopedProvider.of is called on the next line, so the wrapper never holds null.
      this.provider = BoothTrackerFactory.create( AppComponent.getApiClientProvider(component));

      this.cbProvider = ScopedProvider.of(provider);

    }

    @Override
    public void inject(AgentScheduleFragment agentScheduleFragment) {
      injectMembers(agentScheduleFragment);
    }

    private AgentScheduleFragment injectMembers(AgentScheduleFragment agentScheduleFragment) {

      FieldInjector.setCoreDependency(agentScheduleFragment, AppComponent.getCoreDependency(component));

      // Payload comes through the wrapper, as in the booth-schedule injector.
      FieldInjector.setPayload(agentScheduleFragment, cbProvider.get());

      FieldInjector.setGson(agentScheduleFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      FieldInjector.setSession(agentScheduleFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(agentScheduleFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(agentScheduleFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(agentScheduleFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(agentScheduleFragment, AppComponent.getPreferencesProvider(component).get());

      AppBaseFragmentMembersInjector.injectGson(agentScheduleFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(agentScheduleFragment, AppComponent.getEventBusProvider(component).get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(agentScheduleFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      // Example: a single inject call makes one BoothPresenter here and one BioTypeViewModel
      // below, performing five API client get() calls across the two helpers (four for the
      // presenter, one for the view model).
      AgentScheduleFragmentMembersInjector.injectFirstDependency(agentScheduleFragment, createPresenter());

      AgentScheduleFragmentMembersInjector.injectSecondDependency(agentScheduleFragment, createTracker());

      return agentScheduleFragment;
    }

    /**
     * Returns a new presenter on each call, built from the four API client values taken at that
     * moment.
     */
    private BoothPresenter createPresenter() {
      return new BoothPresenter(AppComponent.getApiClientProvider(component).get(), AppComponent.getApiClient2Provider(component).get(), AppComponent.getApiClient3Provider(component).get(), AppComponent.getApiClient4Provider(component).get());
    }

    /**
     * Uses only the first API client, matching the booth-schedule injector's view model.
     */
    private BioTypeViewModel createTracker() {
      return new BioTypeViewModel(AppComponent.getApiClientProvider(component).get());
    }
  }

  /**
   * Wires an AgentLaterConfirmFragment with an AppointmentDetailsPresenter payload from
   * ResultFactory, plus a newly built BoothPresenter.
   */
  private static final class AgentLaterConfirmInjector
      implements AgentLaterConfirmContract {
    private final AppComponent component;

    private final AgentLaterConfirmInjector self;

    /**
     * Only the payload wrapper is kept; the BoothPresenter added later is created during injection
     * and not stored.
     */
    private Provider<AppointmentDetailsPresenter> provider;

    private AgentLaterConfirmInjector(
        AppComponent component, AgentLaterConfirmFragment agentLaterConfirmFragment) {


      this.self = this;
      this.component = component;
      initialize(agentLaterConfirmFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AgentLaterConfirmFragment agentLaterConfirmFragment) {

      // Uses the same ResultFactory setup as the visit-booth confirmation injector, but each
      // injector builds its own wrapper.
      this.provider = ScopedProvider.of(ResultFactory.create( AppComponent.getApiClientProvider(component)));

    }

    @Override
    public void inject(AgentLaterConfirmFragment agentLaterConfirmFragment) {
      injectMembers(agentLaterConfirmFragment);
    }

    private AgentLaterConfirmFragment injectMembers(
        AgentLaterConfirmFragment agentLaterConfirmFragment) {

      FieldInjector.setCoreDependency(agentLaterConfirmFragment, AppComponent.getCoreDependency(component));

      // The payload is set before any of the component-provider fields, in the same order as in
      // every other injector here.
      FieldInjector.setPayload(agentLaterConfirmFragment, provider.get());

      FieldInjector.setGson(agentLaterConfirmFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      FieldInjector.setSession(agentLaterConfirmFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(agentLaterConfirmFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(agentLaterConfirmFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(agentLaterConfirmFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(agentLaterConfirmFragment, AppComponent.getPreferencesProvider(component).get());

      AppBaseFragmentMembersInjector.injectGson(agentLaterConfirmFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(agentLaterConfirmFragment, AppComponent.getEventBusProvider(component).get());

      AppBaseFragmentMembersInjector
          .injectSecureTokenManager(agentLaterConfirmFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      // Final step, which runs only after the secure token manager has been written.
      AgentLaterConfirmFragmentMembersInjector
          .injectDependency(agentLaterConfirmFragment, createPresenter());

      return agentLaterConfirmFragment;
    }

    /**
     * Each call constructs a separate BoothPresenter; there is no reuse across inject calls.
     */
    private BoothPresenter createPresenter() {
      return new BoothPresenter(AppComponent.getApiClientProvider(component).get(), AppComponent.getApiClient2Provider(component).get(), AppComponent.getApiClient3Provider(component).get(), AppComponent.getApiClient4Provider(component).get());
    }
  }

  /**
   * Builds a FaceRecognitionPresenter3 provider from the first API client when constructed; the
   * class body shown here holds only the constructor and initialize.
   */
  private static final class AOBeKtpNumberFragmentInjector implements KtpNumberContract {
    /**
     * Declared before the component field, unlike in the other injectors; both fields are filled
     * in during construction, so their order in the source does not change behavior.
     */
    private Provider<FaceRecognitionPresenter3> presenterProvider;

    /**
     * Set by its field initializer, which runs before the constructor body, so self already refers
     * to this instance when initialize is called.
     */
    private final AOBeKtpNumberFragmentInjector self = this;

    private final AppComponent component;

    private AOBeKtpNumberFragmentInjector(
        AppComponent component,
        AOBeKtpNumberFragment aobeKtpNumberFragment) {


      // Assigned before initialize, which reads it to reach the API client provider.
      this.component = component;
      initialize(aobeKtpNumberFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AOBeKtpNumberFragment aobeKtpNumberFragment) {

      // Same DataRepositoryFactory setup that the other AOB injectors use, built once for each
      // instance.
      this.presenterProvider = ScopedProvider.of(DataRepositoryFactory.create( AppComponent.getApiClientProvider(component)));

    }
  }

  /**
   * Wires an AOBImagePreviewFragment with the shared fields and a FaceRecognitionPresenter3
   * payload from DataRepositoryFactory; no screen-specific step follows.
   */
  private static final class AOBImagePreviewInjector
      implements AobImagePreviewContract {
    private final AppComponent component;

    private final AOBImagePreviewInjector self;

    /**
     * Belongs to this injector only; each AOB injector builds its own wrapper, so a presenter
     * obtained through one is not reachable through another's field.
     */
    private Provider<FaceRecognitionPresenter3> provider;

    private AOBImagePreviewInjector(
        AppComponent component,
        AOBImagePreviewFragment AobImagePreviewFragment) {


      this.self = this;
      this.component = component;
      initialize(AobImagePreviewFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AOBImagePreviewFragment AobImagePreviewFragment) {

      // Only the first API client provider is passed, as in every DataRepositoryFactory call here.
      this.provider = ScopedProvider.of(DataRepositoryFactory.create( AppComponent.getApiClientProvider(component)));

    }

    @Override
    public void inject(AOBImagePreviewFragment AobImagePreviewFragment) {
      injectMembers(AobImagePreviewFragment);
    }

    private AOBImagePreviewFragment injectMembers(
        AOBImagePreviewFragment AobImagePreviewFragment) {

      FieldInjector.setCoreDependency(AobImagePreviewFragment, AppComponent.getCoreDependency(component));

      // Read again on every inject call through the wrapper built at construction.
      FieldInjector.setPayload(AobImagePreviewFragment, provider.get());

      FieldInjector.setGson(AobImagePreviewFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      FieldInjector.setSession(AobImagePreviewFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(AobImagePreviewFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(AobImagePreviewFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(AobImagePreviewFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(AobImagePreviewFragment, AppComponent.getPreferencesProvider(component).get());

      AppBaseFragmentMembersInjector.injectGson(AobImagePreviewFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(AobImagePreviewFragment, AppComponent.getEventBusProvider(component).get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(AobImagePreviewFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      // The base-fragment writes above are the last step for this screen before the fragment is
      // returned.
      return AobImagePreviewFragment;
    }
  }

  /**
   * Wires an AOBTakeSelfieFragment exactly as the image-preview injector does, with its own
   * FaceRecognitionPresenter3 wrapper.
   */
  private static final class AOBTakeSelfieInjector implements SelfieContract {
    private final AppComponent component;

    private final AOBTakeSelfieInjector self;

    private Provider<FaceRecognitionPresenter3> provider;

    private AOBTakeSelfieInjector(
        AppComponent component,
        AOBTakeSelfieFragment aobTakeSelfieFragment) {


      this.self = this;
      this.component = component;
      // Runs during construction so that provider is set before inject can be reached.
      initialize(aobTakeSelfieFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AOBTakeSelfieFragment aobTakeSelfieFragment) {

      // Each AOBTakeSelfieInjector instance builds a new factory and wrapper.
      this.provider = ScopedProvider.of(DataRepositoryFactory.create( AppComponent.getApiClientProvider(component)));

    }

    @Override
    public void inject(AOBTakeSelfieFragment aobTakeSelfieFragment) {
      injectMembers(aobTakeSelfieFragment);
    }

    private AOBTakeSelfieFragment injectMembers(
        AOBTakeSelfieFragment aobTakeSelfieFragment) {

      FieldInjector.setCoreDependency(aobTakeSelfieFragment, AppComponent.getCoreDependency(component));

      // Example: injecting two selfie fragments with one injector makes two get() calls on the
      // same wrapper; whether they return one presenter depends on ScopedProvider.
      FieldInjector.setPayload(aobTakeSelfieFragment, provider.get());

      FieldInjector.setGson(aobTakeSelfieFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      FieldInjector.setSession(aobTakeSelfieFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(aobTakeSelfieFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(aobTakeSelfieFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(aobTakeSelfieFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(aobTakeSelfieFragment, AppComponent.getPreferencesProvider(component).get());

      AppBaseFragmentMembersInjector.injectGson(aobTakeSelfieFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(aobTakeSelfieFragment, AppComponent.getEventBusProvider(component).get());

      // No selfie-specific presenter is injected after this step; the payload is the only
      // presenter this fragment receives.
      AppBaseFragmentMembersInjector.injectSecureTokenManager(aobTakeSelfieFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      return aobTakeSelfieFragment;
    }
  }

  /**
   * Wires an AOBSuccessFragment with the shared fields and a FaceRecognitionPresenter3 payload.
   */
  private static final class AOBSuccessInjector
      implements AOBSuccessFragmentSubcomponent {
    private final AppComponent component;

    private final AOBSuccessInjector self;

    /**
     * Filled by initialize during construction; injectMembers reads it once per call.
     */
    private Provider<FaceRecognitionPresenter3> provider;

    private AOBSuccessInjector(
        AppComponent component, AOBSuccessFragment aobSuccessFragment) {


      this.self = this;
      this.component = component;
      initialize(aobSuccessFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AOBSuccessFragment aobSuccessFragment) {

      // Builds the same kind of presenter wrapper as the other AOB injectors, from the first API
      // client provider.
      this.provider = ScopedProvider.of(DataRepositoryFactory.create( AppComponent.getApiClientProvider(component)));

    }

    @Override
    public void inject(AOBSuccessFragment aobSuccessFragment) {
      injectMembers(aobSuccessFragment);
    }

    private AOBSuccessFragment injectMembers(AOBSuccessFragment aobSuccessFragment) {

      FieldInjector.setCoreDependency(aobSuccessFragment, AppComponent.getCoreDependency(component));

      // If the payload wrapper throws, only the core dependency has been written to the fragment
      // at that point.
      FieldInjector.setPayload(aobSuccessFragment, provider.get());

      FieldInjector.setGson(aobSuccessFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      FieldInjector.setSession(aobSuccessFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(aobSuccessFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(aobSuccessFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(aobSuccessFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(aobSuccessFragment, AppComponent.getPreferencesProvider(component).get());

      AppBaseFragmentMembersInjector.injectGson(aobSuccessFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(aobSuccessFragment, AppComponent.getEventBusProvider(component).get());

      // The last write for this screen; the fragment is returned right after it.
      AppBaseFragmentMembersInjector.injectSecureTokenManager(aobSuccessFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      return aobSuccessFragment;
    }
  }

  /**
   * Wires an AOBValidatedFragment with the shared fields and a FaceRecognitionPresenter3 payload
   * from DataRepositoryFactory.
   */
  private static final class AOBValidatedInjector implements AobValidatedListener {
    private final AppComponent component;

    private final AOBValidatedInjector self;

    /**
     * Shared across every inject call made on this injector instance, and by no other injector.
     */
    private Provider<FaceRecognitionPresenter3> provider;

    private AOBValidatedInjector(
        AppComponent component, AOBValidatedFragment aobValidatedFragment) {


      this.self = this;
      this.component = component;
      initialize(aobValidatedFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AOBValidatedFragment aobValidatedFragment) {

      // Built from the first API client provider, the only one of the four this screen's payload
      // sees.
      this.provider = ScopedProvider.of(DataRepositoryFactory.create( AppComponent.getApiClientProvider(component)));

    }

    @Override
    public void inject(AOBValidatedFragment aobValidatedFragment) {
      injectMembers(aobValidatedFragment);
    }

    private AOBValidatedFragment injectMembers(AOBValidatedFragment aobValidatedFragment) {

      FieldInjector.setCoreDependency(aobValidatedFragment, AppComponent.getCoreDependency(component));

      // The payload is written after the core dependency and before the shared component-provider
      // values, keeping the order used throughout this class.
      FieldInjector.setPayload(aobValidatedFragment, provider.get());

      FieldInjector.setGson(aobValidatedFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      FieldInjector.setSession(aobValidatedFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(aobValidatedFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(aobValidatedFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(aobValidatedFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(aobValidatedFragment, AppComponent.getPreferencesProvider(component).get());

      AppBaseFragmentMembersInjector.injectGson(aobValidatedFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(aobValidatedFragment, AppComponent.getEventBusProvider(component).get());

      // No further dependencies follow for this fragment.
      AppBaseFragmentMembersInjector.injectSecureTokenManager(aobValidatedFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      return aobValidatedFragment;
    }
  }

  /**
   * Wires an AOBCaseCreatedFragment with the shared fields and a FaceRecognitionPresenter3
   * payload; its sequence matches the other AOB injectors line for line.
   */
  private static final class AOBCaseCreatedInjector implements AOBCaseCreatedContract {
    private final AppComponent component;

    private final AOBCaseCreatedInjector self;

    /**
     * Payload wrapper that initialize sets once; null only while the constructor is still running.
     */
    private Provider<FaceRecognitionPresenter3> provider;

    private AOBCaseCreatedInjector(
        AppComponent component, AOBCaseCreatedFragment aobCaseCreatedFragment) {


      this.self = this;
      this.component = component;
      initialize(aobCaseCreatedFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AOBCaseCreatedFragment aobCaseCreatedFragment) {

      // Same DataRepositoryFactory setup as the other AOB screens, with a separate wrapper per
      // injector instance.
      this.provider = ScopedProvider.of(DataRepositoryFactory.create( AppComponent.getApiClientProvider(component)));

    }

    @Override
    public void inject(AOBCaseCreatedFragment aobCaseCreatedFragment) {
      injectMembers(aobCaseCreatedFragment);
    }

    private AOBCaseCreatedFragment injectMembers(AOBCaseCreatedFragment aobCaseCreatedFragment) {

      FieldInjector.setCoreDependency(aobCaseCreatedFragment, AppComponent.getCoreDependency(component));

      // Each inject call asks this wrapper for the payload again, rather than caching a presenter
      // in the injector.
      FieldInjector.setPayload(aobCaseCreatedFragment, provider.get());

      FieldInjector.setGson(aobCaseCreatedFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      FieldInjector.setSession(aobCaseCreatedFragment, AppComponent.getSessionProvider(component).get());

      FieldInjector.setEventBus(aobCaseCreatedFragment, AppComponent.getEventBusProvider(component).get());

      FieldInjector.setAuthInterceptor(aobCaseCreatedFragment, AppComponent.getAuthInterceptorProvider(component).get());

      FieldInjector.setResource(aobCaseCreatedFragment, AppComponent.getResourceProvider(component).get());

      FieldInjector.setPreferences(aobCaseCreatedFragment, AppComponent.getPreferencesProvider(component).get());

      AppBaseFragmentMembersInjector.injectGson(aobCaseCreatedFragment, Preconditions.checkNotNullFromComponent(
          AppComponent.getParentComponent(component).gson()));

      AppBaseFragmentMembersInjector.injectEventBus(aobCaseCreatedFragment, AppComponent.getEventBusProvider(component).get());

      // The final base-fragment write; after this the fragment carries every dependency this
      // injector supplies.
      AppBaseFragmentMembersInjector.injectSecureTokenManager(aobCaseCreatedFragment, AppComponent.getSecureTokenManagerProvider(component).get());

      return aobCaseCreatedFragment;
    }
  }
}
