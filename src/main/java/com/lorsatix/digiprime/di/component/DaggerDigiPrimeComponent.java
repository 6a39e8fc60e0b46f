/*
 * Builds the dependency graph for the DigiPrime screens with dagger.android. A Builder takes a
 * DigiPrimeMFEModule and a CoreComponent, and inject(DigiPrimeMFE) hands that object a
 * DispatchingAndroidInjector that picks a subcomponent factory by the class of the object being
 * injected. Each subcomponent fills an activity's or fragment's fields from CoreComponent getters,
 * from the one repository memoized for the whole component, and from view models and UiUtils
 * memoized per subcomponent. The CongratsPromptActivity subcomponent nests eleven fragment
 * subcomponents, which reuse its providers and its fifteen-entry injector map. The NoUIActivity,
 * DigiPrimePWebActivity and AccountUpgradedDialogFragment subcomponents use the top-level
 * four-entry map.
 */
package com.lorsatix.digiprime.di.component;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lorsatix.digiprime.di.modules.ActivityBuilderModule_ContributeCongratsPromptActivity;
import com.lorsatix.digiprime.di.modules.ActivityBuilderModule_ContributeDigiPrimePWebActivity;
import com.lorsatix.digiprime.di.modules.ActivityBuilderModule_ContributeDummyActivity;
import com.lorsatix.digiprime.di.modules.CongratsPromptActivityModule_ProvideBottomsheetDialogFragment;
import com.lorsatix.digiprime.di.modules.CongratsPromptActivityModule_ProvideIntroCardBenifitsFragment;
import com.lorsatix.digiprime.di.modules.CongratsPromptActivityModule_ProvideLookAlikeTopUpInstructionsFragment;
import com.lorsatix.digiprime.di.modules.CongratsPromptActivityModule_ProvideOneClickUpgradeTermsAndConditionsFragment;
import com.lorsatix.digiprime.di.modules.CongratsPromptActivityModule_ProvidePrimeAddMoneyFragment;
import com.lorsatix.digiprime.di.modules.CongratsPromptActivityModule_ProvidePrimeConfirmationDialogFragment;
import com.lorsatix.digiprime.di.modules.CongratsPromptActivityModule_ProvidePrimeUpgradedSuccessFragment;
import com.lorsatix.digiprime.di.modules.CongratsPromptActivityModule_ProvideRecipientsFragment;
import com.lorsatix.digiprime.di.modules.CongratsPromptActivityModule_ProvideTresCongratsFragment;
import com.lorsatix.digiprime.di.modules.CongratsPromptActivityModule_ProvideTresNeedMoneyFragment;
import com.lorsatix.digiprime.di.modules.CongratsPromptActivityModule_ProvideWhyUpgradedBottomsheetFragment;
import com.lorsatix.digiprime.di.modules.DigiPrimeMFEModule;
import com.lorsatix.digiprime.di.modules.DigiPrimeMFEModule_ProvideRepositoryFactory;
import com.lorsatix.digiprime.di.modules.FragmentBuilderModule_ProvideAccountUpgradedDialogFragment;
import com.lorsatix.digiprime.interfaces.DigiPrimeRepository;
import com.lorsatix.digiprime.providers.DigiPrimeMFE;
import com.lorsatix.digiprime.providers.DigiPrimeMFE_MembersInjector;
import com.lorsatix.digiprime.ui.DigiPrimeBaseViewActivity_MembersInjector;
import com.lorsatix.digiprime.ui.accountupgraded.AccountUpgradedDialogFragment;
import com.lorsatix.digiprime.ui.accountupgraded.PrimeUpgradedSuccessFragment;
import com.lorsatix.digiprime.ui.accountupgraded.PrimeUpgradedSuccessFragment_MembersInjector;
import com.lorsatix.digiprime.ui.bottomsheet.BottomsheetFragment;
import com.lorsatix.digiprime.ui.bottomsheet.WhyUpgradedBottomsheetFragment;
import com.lorsatix.digiprime.ui.congratsprompt.CongratsPromptActivity;
import com.lorsatix.digiprime.ui.congratsprompt.CongratsPromptActivity_MembersInjector;
import com.lorsatix.digiprime.ui.congratsprompt.CongratsPromptFragment;
import com.lorsatix.digiprime.ui.congratsprompt.CongratsPromptFragment_MembersInjector;
import com.lorsatix.digiprime.ui.congratsprompt.LookAlikeTopUpInstructionsFragment;
import com.lorsatix.digiprime.ui.congratsprompt.LookAlikeTopUpInstructionsFragment_MembersInjector;
import com.lorsatix.digiprime.ui.congratsprompt.NoUIActivity;
import com.lorsatix.digiprime.ui.congratsprompt.NoUIActivity_MembersInjector;
import com.lorsatix.digiprime.ui.congratsprompt.OneClickUpgradeTermsAndConditionsFragment;
import com.lorsatix.digiprime.ui.congratsprompt.PrimeAddMoneyFragment;
import com.lorsatix.digiprime.ui.congratsprompt.PrimeAddMoneyFragment_MembersInjector;
import com.lorsatix.digiprime.ui.congratsprompt.TreasureCongratsPromptFragment;
import com.lorsatix.digiprime.ui.congratsprompt.TreasureCongratsPromptFragment_MembersInjector;
import com.lorsatix.digiprime.ui.congratsprompt.TreasureNeedMoneyFragment;
import com.lorsatix.digiprime.ui.congratsprompt.TreasureNeedMoneyFragment_MembersInjector;
import com.lorsatix.digiprime.ui.introcard.IntroCardBenifitsFragment;
import com.lorsatix.digiprime.ui.introcard.IntroCardBenifitsFragment_MembersInjector;
import com.lorsatix.digiprime.ui.primedialog.PrimeConfirmationDialogFragment;
import com.lorsatix.digiprime.ui.viewmodel.AccountUpgradedVewModel;
import com.lorsatix.digiprime.ui.viewmodel.AccountUpgradedVewModel_Factory;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel;
import com.lorsatix.digiprime.ui.viewmodel.LandingPageViewModel_Factory;
import com.lorsatix.digiprime.ui.webview.DigiPrimePWebActivity;
import com.lorsatix.CoreComponent;
import dagger.internal.InstanceFactory;
import dagger.internal.DoubleCheck;
import com.lorsatix.FragmentContextFactory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.lorsatix.mfecore.ui.base.fragment.BaseDialogFragment_MembersInjector;
import com.lorsatix.mfecore.ui.base.viewmodel.BaseViewModelInjector;
import com.lorsatix.mfecore.util.UiUtils;
import dagger.internal.Preconditions;
import dagger.internal.MapBuilder;
import dagger.android.AndroidInjector;
import com.lorsatix.UiUtilsFactory;

import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Implements DigiPrimeComponent. Instances come only from Builder.build(), because the constructor
 * is private. Every subcomponent class below is an inner class, so each one reads this object's
 * coreComponent field and provider fields directly rather than receiving copies.
 */
public final class DaggerDigiPrimeComponent implements DigiPrimeComponent {
  /**
   * Supplies the objects from outside this graph that every inject method reads: the analytics
   * tracker, session manager, the repository used as locale preferences, the Application and the
   * secure-flag setting. The getters are called again at each injection and nothing is cached
   * here, so each activity or fragment gets whatever CoreComponent returns at that moment.
   */
  private final CoreComponent coreComponent;

  /**
   * The four factory providers below are the values of the top-level injector map, and the
   * CongratsPromptActivity subcomponent copies them into its own map. Each is assigned once in
   * initialize and is null before that.
   */
  private Provider<ActivityBuilderModule_ContributeCongratsPromptActivity.CongratsPromptActivitySubcomponent.Factory>
      congratsPromptActivitySubcomponentFactoryProvider;

  /**
   * Values in both maps under NoUIActivity.class. Its get() returns a new
   * NoUIActivitySubcomponentFactory on every call.
   */
  private Provider<ActivityBuilderModule_ContributeDummyActivity.NoUIActivitySubcomponent.Factory>
      noUIActivitySubcomponentFactoryProvider;

  /**
   * Values in both maps under DigiPrimePWebActivity.class. The factory it returns builds a
   * subcomponent that keeps no providers.
   */
  private Provider<
          ActivityBuilderModule_ContributeDigiPrimePWebActivity.DigiPrimePWebActivitySubcomponent
              .Factory>
      digiPrimePWebActivitySubcomponentFactoryProvider;

  /**
   * Appears in the top-level map and again in the CongratsPromptActivity map. Either injector
   * therefore serves this dialog, and both lead to the same top-level
   * AccountUpgradedDialogFragmentSubcomponentImpl class.
   */
  private Provider<
          FragmentBuilderModule_ProvideAccountUpgradedDialogFragment
              .AccountUpgradedDialogFragmentSubcomponent
              .Factory>
      accountUpgradedDialogFragmentSubcomponentFactoryProvider;

  /**
   * Wrapped in DoubleCheck, so every LandingPageViewModel and AccountUpgradedVewModel made by any
   * subcomponent of this component receives the same repository instance. A second component from
   * another build() call gets its own instance.
   */
  private Provider<DigiPrimeRepository> provideRepositoryProvider;

  /**
   * Not memoized, unlike provideRepositoryProvider. It is read only by the LandingPageViewModel
   * factories in the CongratsPromptActivity and NoUIActivity subcomponents. The
   * AccountUpgradedVewModel paths call coreComponent.getApplication() directly instead.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Only Builder.build() calls this constructor, after it has checked that both arguments were
   * set.
   */
  private DaggerDigiPrimeComponent(
      DigiPrimeMFEModule digiPrimeMFEModuleParam, CoreComponent coreComponentParam) {
    this.coreComponent = coreComponentParam;
    // initialize must finish before any injection, because the injector maps and subcomponents
    // read the provider fields it assigns. Running it inside the constructor means they are ready
    // once build() returns.
    initialize(digiPrimeMFEModuleParam, coreComponentParam);
  }

  /**
   * Usage: set both digiPrimeMFEModule and coreComponent, then call build(). If either is missing,
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new DispatchingAndroidInjector over a newly built map on every call. The empty second
   * map means there are no bindings keyed by class name, so only the four Class keys are
   * consulted. The NoUIActivity, DigiPrimePWebActivity and AccountUpgradedDialogFragment
   * subcomponents have no map of their own, so they resolve to this method as well.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  // Maps each injectable class to the provider of its subcomponent factory.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The 4 passed here matches the number of entries that follow. Adding a class means adding
    // both a .put entry and a provider field assigned in initialize.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
        .put(
            CongratsPromptActivity.class,
            (Provider) congratsPromptActivitySubcomponentFactoryProvider)
        .put(NoUIActivity.class, (Provider) noUIActivitySubcomponentFactoryProvider)
        .put(DigiPrimePWebActivity.class, (Provider) digiPrimePWebActivitySubcomponentFactoryProvider)
        .put(AccountUpgradedDialogFragment.class, (Provider) accountUpgradedDialogFragmentSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Assigns all six provider fields. None of them is called here: the subcomponent factories, the
   * repository and the Application are first reached when an object is injected, so a bad module
   * or core component shows up at injection time rather than at build().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final DigiPrimeMFEModule digiPrimeMFEModuleParam, final CoreComponent coreComponentParam) {
    // Each get() of this anonymous provider returns a new factory object. The factory holds no
    // fields of its own, so all per-activity state lives in the subcomponent that its create()
    // builds.
    this.congratsPromptActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilderModule_ContributeCongratsPromptActivity.CongratsPromptActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilderModule_ContributeCongratsPromptActivity.CongratsPromptActivitySubcomponent.Factory
              get() {
            // A new factory per call. Sharing one instance would change nothing, since create() is
            // the only place where state is made.
            return new CongratsPromptActivitySubcomponentFactory();
          }
        };
    // Same shape as the provider above, for NoUIActivity.
    this.noUIActivitySubcomponentFactoryProvider =
            new Provider<ActivityBuilderModule_ContributeDummyActivity.NoUIActivitySubcomponent.Factory>() {
              @Override
              public ActivityBuilderModule_ContributeDummyActivity.NoUIActivitySubcomponent.Factory
              get() {
                return new NoUIActivitySubcomponentFactory();
              }
            };
    // Same shape as the provider above, for DigiPrimePWebActivity.
    this.digiPrimePWebActivitySubcomponentFactoryProvider =
            new Provider<ActivityBuilderModule_ContributeDigiPrimePWebActivity.DigiPrimePWebActivitySubcomponent.Factory>() {
              @Override
              public ActivityBuilderModule_ContributeDigiPrimePWebActivity.DigiPrimePWebActivitySubcomponent.Factory
              get() {
                return new DigiPrimePWebActivitySubcomponentFactory();
              }
            };
    // Same shape as the provider above, for the top-level dialog subcomponent.
    this.accountUpgradedDialogFragmentSubcomponentFactoryProvider =
            new Provider<FragmentBuilderModule_ProvideAccountUpgradedDialogFragment.AccountUpgradedDialogFragmentSubcomponent.Factory>() {
              @Override
              public FragmentBuilderModule_ProvideAccountUpgradedDialogFragment.AccountUpgradedDialogFragmentSubcomponent.Factory
              get() {
                return new AccountUpgradedDialogFragmentSubcomponentFactory();
              }
            };
    // The module object is captured by the repository factory here and is not stored anywhere else
    // in this class. DoubleCheck keeps the first repository returned and hands it to every later
    // get().
    this.provideRepositoryProvider =
        DoubleCheck.provider(DigiPrimeMFEModule_ProvideRepositoryFactory.create(digiPrimeMFEModuleParam));
    // Receives the constructor parameter, which is the same object as the coreComponent field.
    this.provideApplicationProvider =
            new CoreComponentProvideApplicationProvider(coreComponentParam);
  }

  /**
   * Sets only DigiPrimeMFE's AndroidInjector and returns the same instance it was given.
   */
  private DigiPrimeMFE injectDigiPrimeMFE(DigiPrimeMFE instance) {
    // The injector handed over here covers only the four top-level classes. The eleven fragment
    // classes that belong to CongratsPromptActivity appear only in the map that is injected into
    // that activity.
    DigiPrimeMFE_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  @Override
  public void inject(DigiPrimeMFE digiPrimeMFE) {
    injectDigiPrimeMFE(digiPrimeMFE);
  }

  /**
   * Adapts coreComponent.getApplication() to a Provider so LandingPageViewModel_Factory can take it. getApplication() is
   * called again on each get().
   */
  private static class CoreComponentProvideApplicationProvider implements Provider<Application> {
    /**
     * The component this adapter reads from. It is the same object that the enclosing class holds.
     */
    private final CoreComponent coreComponent;

    /**
     * Package-private and used only from initialize, with the constructor's coreComponentParam.
     */
    CoreComponentProvideApplicationProvider(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
    }

    @Override
    public Application get() {
      // The result of getApplication() is passed to nu5.c with a message stating that this component method may
      // not return null.
      return Preconditions.checkNotNull(
          coreComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and build() rejects an
   * input that was never set, so a component is never built with a missing input. A setter may be
   * called again, and the last value wins.
   */
  public static final class Builder {
    private DigiPrimeMFEModule digiPrimeMFEModule;

    private CoreComponent coreComponent;

    private Builder() {}

    /**
     * Each build() call makes a separate component with its own memoized repository, even when the
     * same Builder and module are used. For example, two build() calls on one Builder give two
     * components, and the module's repository method runs for each of them.
     */
    public DigiPrimeComponent build() {
      // Throws IllegalStateException naming the module class if digiPrimeMFEModule(...) was never
      // called. The module is checked before coreComponent, so when both are missing the module is
      // the one reported.
      Preconditions.checkBuilderRequirement(digiPrimeMFEModule, DigiPrimeMFEModule.class);
      // Reached only when the module is set. If the core component is missing, this throws
      // IllegalStateException naming CoreComponent.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerDigiPrimeComponent(digiPrimeMFEModule, coreComponent);
    }

    /**
     * A null argument throws NullPointerException here, at the call site, rather than later at
     * build().
     */
    public Builder digiPrimeMFEModule(DigiPrimeMFEModule digiPrimeMFEModule) {
      this.digiPrimeMFEModule = Preconditions.checkNotNull(digiPrimeMFEModule);
      return this;
    }

    /**
     * The parameter is named appComponent but fills the coreComponent slot. The same null rule
     * applies as for the module setter.
     */
    public Builder coreComponent(CoreComponent appComponent) {
      this.coreComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Turns a CongratsPromptActivity into a new subcomponent. Each create() call builds new
   * LandingPageViewModel and UiUtils providers, so separate activity instances never share those
   * objects.
   */
  private final class CongratsPromptActivitySubcomponentFactory
      implements ActivityBuilderModule_ContributeCongratsPromptActivity.CongratsPromptActivitySubcomponent
          .Factory {
    @Override
    public ActivityBuilderModule_ContributeCongratsPromptActivity.CongratsPromptActivitySubcomponent
        create(CongratsPromptActivity instance) {
      // A null activity fails here with NullPointerException, before any provider is built for it.
      Preconditions.checkNotNull(instance);
      return new CongratsPromptActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same pattern for NoUIActivity. The subcomponent it builds keeps only a LandingPageViewModel
   * provider.
   */
  private final class NoUIActivitySubcomponentFactory
          implements ActivityBuilderModule_ContributeDummyActivity.NoUIActivitySubcomponent.Factory {
    @Override
    public ActivityBuilderModule_ContributeDummyActivity.NoUIActivitySubcomponent
    create(NoUIActivity instance) {
      // Rejects a null activity before the subcomponent's initialize runs.
      Preconditions.checkNotNull(instance);
      return new NoUIActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same pattern for DigiPrimePWebActivity. That subcomponent stores nothing, so create() only
   * checks the argument and wraps it.
   */
  private final class DigiPrimePWebActivitySubcomponentFactory
          implements ActivityBuilderModule_ContributeDigiPrimePWebActivity.DigiPrimePWebActivitySubcomponent
                  .Factory {
    @Override
    public ActivityBuilderModule_ContributeDigiPrimePWebActivity.DigiPrimePWebActivitySubcomponent
    create(DigiPrimePWebActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DigiPrimePWebActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Top-level factory for the dialog. The subcomponent it makes derives UiUtils from the dialog's
   * own Context rather than from an activity.
   */
  private final class AccountUpgradedDialogFragmentSubcomponentFactory
          implements FragmentBuilderModule_ProvideAccountUpgradedDialogFragment
          .AccountUpgradedDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilderModule_ProvideAccountUpgradedDialogFragment
    .AccountUpgradedDialogFragmentSubcomponent create(AccountUpgradedDialogFragment instance) {
      // Rejects a null fragment before the fragment-to-UiUtils provider chain is built in
      // initialize.
      Preconditions.checkNotNull(instance);
      return new AccountUpgradedDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Scope for one CongratsPromptActivity and every fragment listed in its map. The eleven fragment
   * subcomponent classes are inner classes of this one, so their inject methods call this object's
   * getDispatchingAndroidInjectorOfObject and read its landingPageViewModelProvider and
   * uiUtilsProvider. Fragments injected through the same activity subcomponent therefore share one
   * LandingPageViewModel and one UiUtils.
   */
  private final class CongratsPromptActivitySubcomponentImpl
      implements ActivityBuilderModule_ContributeCongratsPromptActivity.CongratsPromptActivitySubcomponent {
    /**
     * The eleven fragment factory providers below follow the same rules as the outer four: each is
     * set once in initialize, and each get() returns a new factory with no fields of its own.
     */
    private Provider<
            CongratsPromptActivityModule_ProvideRecipientsFragment.CongratsPromptFragmentSubcomponent
                .Factory>
        congratsPromptFragmentSubcomponentFactoryProvider;

    private Provider<
            CongratsPromptActivityModule_ProvideTresCongratsFragment
            .TreasureCongratsPromptFragmentSubcomponent
            .Factory>
        treasureCongratsPromptFragmentSubcomponentFactoryProvider;

    private Provider<
            CongratsPromptActivityModule_ProvideOneClickUpgradeTermsAndConditionsFragment
            .OneClickUpgradeTermsAndConditionsFragmentSubcomponent
            .Factory>
        oneClickUpgradeTermsAndConditionsFragmentSubcomponentFactoryProvider;

    private Provider<
            CongratsPromptActivityModule_ProvideTresNeedMoneyFragment
            .TreasureNeedMoneyFragmentSubcomponent
            .Factory>
        treasureNeedMoneyFragmentSubcomponentFactoryProvider;

    private Provider<
            CongratsPromptActivityModule_ProvideBottomsheetDialogFragment.BottomsheetFragmentSubcomponent
                .Factory>
        bottomsheetFragmentSubcomponentFactoryProvider;

    private Provider<
            CongratsPromptActivityModule_ProvideWhyUpgradedBottomsheetFragment
            .WhyUpgradedBottomsheetFragmentSubcomponent
            .Factory>
        whyUpgradedBottomsheetFragmentSubcomponentFactoryProvider;

    private Provider<
            CongratsPromptActivityModule_ProvideIntroCardBenifitsFragment
            .IntroCardBenifitsFragmentSubcomponent
            .Factory>
        introCardBenifitsFragmentSubcomponentFactoryProvider;

    private Provider<
            CongratsPromptActivityModule_ProvidePrimeConfirmationDialogFragment
            .PrimeConfirmationDialogFragmentSubcomponent
            .Factory>
        primeConfirmationDialogFragmentSubcomponentFactoryProvider;

      private Provider<
              CongratsPromptActivityModule_ProvidePrimeAddMoneyFragment
                      .PrimeAddMoneyFragmentSubcomponent
                      .Factory>
              primeAddMoneyFragmentSubcomponentFactoryProvider;

      private Provider<
              CongratsPromptActivityModule_ProvidePrimeUpgradedSuccessFragment
                      .PrimeUpgradedSuccessFragmentSubcomponent
                      .Factory>
              primeUpgradedSuccessFragmentSubcomponentFactoryProvider;

      private Provider<
              CongratsPromptActivityModule_ProvideLookAlikeTopUpInstructionsFragment
                      .LookAlikeTopUpInstructionsFragmentSubcomponent
                      .Factory>
              lookAlikeTopUpInstructionsFragmentSubcomponentFactoryProvider;

      /**
       * Typed as AppCompatActivity so that UiUtilsFactory can take it. It memoizes
       * activityProvider, which already returns the same activity on every call.
       */
      private Provider<AppCompatActivity> bindActivityProvider;

    /**
     * Memoized per subcomponent. The activity's subclass viewModel field and every fragment's base
     * and subclass viewModel fields get the same LandingPageViewModel.
     * PrimeConfirmationDialogFragment is the exception and gets an AccountUpgradedVewModel
     * instead.
     */
    private Provider<LandingPageViewModel> landingPageViewModelProvider;

    /**
     * Returns the activity passed to the constructor on every get().
     */
    private Provider<CongratsPromptActivity> activityProvider;

    /**
     * Built from the activity and memoized. It is shared by every fragment injection in this scope
     * that sets UiUtils, including the confirmation dialog. The activity itself is not given
     * UiUtils.
     */
    private Provider<UiUtils> uiUtilsProvider;

    /**
     * The activity is not stored as a field. It lives only inside activityProvider, which
     * initialize creates.
     */
    private CongratsPromptActivitySubcomponentImpl(CongratsPromptActivity instance) {

      initialize(instance);
    }

    /**
     * Works like the outer method but over this subcomponent's larger map. A new injector and a
     * new map are built on each call, which means once per activity or fragment injection in this
     * scope.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Mixes providers from two levels. The three activity factories and the dialog factory are
     * read from the enclosing component, so a CongratsPromptActivity's injector can also create
     * those top-level subcomponents.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The fifteen entries are the four outer providers plus the eleven fragment providers of
      // this subcomponent: 4 + 11 = 15. Keep this number equal to the count of put calls when
      // adding a fragment, and assign the new provider field in initialize.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
          .put(
              CongratsPromptActivity.class,
              (Provider) DaggerDigiPrimeComponent.this.congratsPromptActivitySubcomponentFactoryProvider)
          .put(NoUIActivity.class, (Provider) DaggerDigiPrimeComponent.this.noUIActivitySubcomponentFactoryProvider)
          .put(DigiPrimePWebActivity.class, (Provider) DaggerDigiPrimeComponent.this.digiPrimePWebActivitySubcomponentFactoryProvider)
          .put(AccountUpgradedDialogFragment.class, (Provider) DaggerDigiPrimeComponent.this.accountUpgradedDialogFragmentSubcomponentFactoryProvider)
          .put(CongratsPromptFragment.class, (Provider) congratsPromptFragmentSubcomponentFactoryProvider)
          .put(TreasureCongratsPromptFragment.class, (Provider) treasureCongratsPromptFragmentSubcomponentFactoryProvider)
          .put(OneClickUpgradeTermsAndConditionsFragment.class, (Provider) oneClickUpgradeTermsAndConditionsFragmentSubcomponentFactoryProvider)
          .put(TreasureNeedMoneyFragment.class, (Provider) treasureNeedMoneyFragmentSubcomponentFactoryProvider)
          .put(BottomsheetFragment.class, (Provider) bottomsheetFragmentSubcomponentFactoryProvider)
          .put(WhyUpgradedBottomsheetFragment.class, (Provider) whyUpgradedBottomsheetFragmentSubcomponentFactoryProvider)
          .put(IntroCardBenifitsFragment.class, (Provider) introCardBenifitsFragmentSubcomponentFactoryProvider)
          .put(PrimeAddMoneyFragment.class, (Provider) primeAddMoneyFragmentSubcomponentFactoryProvider)
          .put(PrimeConfirmationDialogFragment.class, (Provider) primeConfirmationDialogFragmentSubcomponentFactoryProvider)
          .put(PrimeUpgradedSuccessFragment.class, (Provider) primeUpgradedSuccessFragmentSubcomponentFactoryProvider)
          .put(LookAlikeTopUpInstructionsFragment.class, (Provider) lookAlikeTopUpInstructionsFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * The unchecked suppression covers the raw (Provider) cast of activityProvider below. All
     * fifteen provider fields are assigned before the constructor returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CongratsPromptActivity instance) {
      this.congratsPromptFragmentSubcomponentFactoryProvider =
              new Provider<CongratsPromptActivityModule_ProvideRecipientsFragment.CongratsPromptFragmentSubcomponent.Factory>() {
                @Override
                public CongratsPromptActivityModule_ProvideRecipientsFragment.CongratsPromptFragmentSubcomponent.Factory
                get() {
                  return new CongratsPromptFragmentSubcomponentFactory();
                }
              };
      this.treasureCongratsPromptFragmentSubcomponentFactoryProvider =
              new Provider<CongratsPromptActivityModule_ProvideTresCongratsFragment.TreasureCongratsPromptFragmentSubcomponent.Factory>() {
                @Override
                public CongratsPromptActivityModule_ProvideTresCongratsFragment.TreasureCongratsPromptFragmentSubcomponent.Factory
                get() {
                  return new TreasureCongratsPromptFragmentSubcomponentFactory();
                }
              };
      this.oneClickUpgradeTermsAndConditionsFragmentSubcomponentFactoryProvider =
              new Provider<CongratsPromptActivityModule_ProvideOneClickUpgradeTermsAndConditionsFragment.OneClickUpgradeTermsAndConditionsFragmentSubcomponent.Factory>() {
                @Override
                public CongratsPromptActivityModule_ProvideOneClickUpgradeTermsAndConditionsFragment.OneClickUpgradeTermsAndConditionsFragmentSubcomponent.Factory
                get() {
                  return new OneClickUpgradeTermsAndConditionsFragmentSubcomponentFactory();
                }
              };
      this.treasureNeedMoneyFragmentSubcomponentFactoryProvider =
              new Provider<CongratsPromptActivityModule_ProvideTresNeedMoneyFragment.TreasureNeedMoneyFragmentSubcomponent.Factory>() {
                @Override
                public CongratsPromptActivityModule_ProvideTresNeedMoneyFragment.TreasureNeedMoneyFragmentSubcomponent.Factory
                get() {
                  return new TreasureNeedMoneyFragmentSubcomponentFactory();
                }
              };
      this.bottomsheetFragmentSubcomponentFactoryProvider =
              new Provider<CongratsPromptActivityModule_ProvideBottomsheetDialogFragment.BottomsheetFragmentSubcomponent.Factory>() {
                @Override
                public CongratsPromptActivityModule_ProvideBottomsheetDialogFragment.BottomsheetFragmentSubcomponent.Factory
                get() {
                  return new BottomsheetFragmentSubcomponentFactory();
                }
              };
      this.whyUpgradedBottomsheetFragmentSubcomponentFactoryProvider =
              new Provider<CongratsPromptActivityModule_ProvideWhyUpgradedBottomsheetFragment.WhyUpgradedBottomsheetFragmentSubcomponent.Factory>() {
                @Override
                public CongratsPromptActivityModule_ProvideWhyUpgradedBottomsheetFragment.WhyUpgradedBottomsheetFragmentSubcomponent.Factory
                get() {
                  return new WhyUpgradedBottomsheetFragmentSubcomponentFactory();
                }
              };
      this.introCardBenifitsFragmentSubcomponentFactoryProvider =
              new Provider<CongratsPromptActivityModule_ProvideIntroCardBenifitsFragment.IntroCardBenifitsFragmentSubcomponent.Factory>() {
                @Override
                public CongratsPromptActivityModule_ProvideIntroCardBenifitsFragment.IntroCardBenifitsFragmentSubcomponent.Factory
                get() {
                  return new IntroCardBenifitsFragmentSubcomponentFactory();
                }
              };
      this.primeAddMoneyFragmentSubcomponentFactoryProvider =
              new Provider<CongratsPromptActivityModule_ProvidePrimeAddMoneyFragment.PrimeAddMoneyFragmentSubcomponent.Factory>() {
                @Override
                public CongratsPromptActivityModule_ProvidePrimeAddMoneyFragment.PrimeAddMoneyFragmentSubcomponent.Factory
                get() {
                  return new PrimeAddMoneyFragmentSubcomponentFactory();
                }
              };
      this.primeConfirmationDialogFragmentSubcomponentFactoryProvider =
              new Provider<CongratsPromptActivityModule_ProvidePrimeConfirmationDialogFragment.PrimeConfirmationDialogFragmentSubcomponent.Factory>() {
                @Override
                public CongratsPromptActivityModule_ProvidePrimeConfirmationDialogFragment.PrimeConfirmationDialogFragmentSubcomponent.Factory
                get() {
                  return new PrimeConfirmationDialogFragmentSubcomponentFactory();
                }
              };
      this.primeUpgradedSuccessFragmentSubcomponentFactoryProvider =
              new Provider<CongratsPromptActivityModule_ProvidePrimeUpgradedSuccessFragment.PrimeUpgradedSuccessFragmentSubcomponent.Factory>() {
                @Override
                public CongratsPromptActivityModule_ProvidePrimeUpgradedSuccessFragment.PrimeUpgradedSuccessFragmentSubcomponent.Factory
                get() {
                  return new PrimeUpgradedSuccessFragmentSubcomponentFactory();
                }
              };
      this.lookAlikeTopUpInstructionsFragmentSubcomponentFactoryProvider =
              new Provider<CongratsPromptActivityModule_ProvideLookAlikeTopUpInstructionsFragment.LookAlikeTopUpInstructionsFragmentSubcomponent.Factory>() {
                @Override
                public CongratsPromptActivityModule_ProvideLookAlikeTopUpInstructionsFragment.LookAlikeTopUpInstructionsFragmentSubcomponent.Factory
                get() {
                  return new LookAlikeTopUpInstructionsFragmentSubcomponentFactory();
                }
              };
      // Reads the enclosing component's repository and Application providers. DoubleCheck makes
      // the first get() create the view model, and every later get() returns that same object.
      this.landingPageViewModelProvider =
              DoubleCheck.provider(LandingPageViewModel_Factory.create(DaggerDigiPrimeComponent.this.provideRepositoryProvider, DaggerDigiPrimeComponent.this.provideApplicationProvider));
      // Wraps the given activity. InstanceFactory hands back that same object every time.
      this.activityProvider =
              InstanceFactory.create(instance);
      // The raw cast lets a Provider<CongratsPromptActivity> be stored as a
      // Provider<AppCompatActivity>, which Java generics do not allow directly. This assignment
      // must come after activityProvider is set, or DoubleCheck would wrap null.
      this.bindActivityProvider =
              DoubleCheck.provider((Provider) activityProvider);
      // Must follow bindActivityProvider. UiUtils is made from the activity on first use and
      // reused after that.
      this.uiUtilsProvider =
              DoubleCheck.provider(UiUtilsFactory.create(bindActivityProvider));
    }

    /**
     * Called after create(). The work is delegated to injectCongratsPromptActivity.
     */
    @Override
    public void inject(CongratsPromptActivity activity) {
      injectCongratsPromptActivity(activity);
    }

    /**
     * Fills fields from the base classes down. First comes dagger.android's injector, then the
     * shared base-activity fields (analytics, session manager, secure flag), then
     * DigiPrimeBaseViewActivity's locale preferences, and last CongratsPromptActivity's own view
     * model and locale preferences. If a checked getter returns null, it throws
     * NullPointerException and every later field stays unset.
     */
    private CongratsPromptActivity injectCongratsPromptActivity(CongratsPromptActivity instance) {
      // Sets the fifteen-entry injector on the activity. This is the map that holds the eleven
      // fragment classes hosted by this activity.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      com.lorsatix.mfecore.ui.base.activity.ActivityInjector.injectAdobeAnalytics(
              instance, DaggerDigiPrimeComponent.this.coreComponent.getAnalyticsTracker());

      // Checked: a null session manager stops injection at this step.
      com.lorsatix.mfecore.ui.base.activity.ActivityInjector.injectSessionManager(
              instance,
              Preconditions.checkNotNull(
                      DaggerDigiPrimeComponent.this.coreComponent.getSessionManager(),
                      "Cannot return null from a non-@Nullable component method"));
      // isFlagSecureEnabled() is passed straight through, as getAnalyticsTracker() is. In this file only getRepository(), getSessionManager() and getApplication() go through
      // the nu5.c check.
      com.lorsatix.mfecore.ui.base.activity.ActivityInjector.injectAddSecureFlag(
              instance, DaggerDigiPrimeComponent.this.coreComponent.isFlagSecureEnabled());
      // The base-class locale preferences field. A null repository throws here, before the view
      // model is set.
      DigiPrimeBaseViewActivity_MembersInjector.injectLocalePreferences(
              instance,
              Preconditions.checkNotNull(
                      DaggerDigiPrimeComponent.this.coreComponent.getRepository(),
                      "Cannot return null from a non-@Nullable component method"));
      // Whichever of this call and the fragments' viewModel injections runs first creates the
      // LandingPageViewModel, and the rest reuse it. For example, with this activity plus
      // CongratsPromptFragment and TreasureNeedMoneyFragment injected, get() runs five times (one
      // for the activity and two per fragment), but the view model is built once.
      CongratsPromptActivity_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
      // Locale preferences are read again for the subclass field. The base field and the subclass
      // field each get the result of a separate getRepository() call.
      CongratsPromptActivity_MembersInjector.injectLocalePreferences(
              instance,
              Preconditions.checkNotNull(
                      DaggerDigiPrimeComponent.this.coreComponent.getRepository(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Each of the eleven fragment factories below follows one pattern: reject a null fragment with
     * NullPointerException, then wrap it in a new subcomponent whose constructor does not keep the
     * argument.
     */
    private final class CongratsPromptFragmentSubcomponentFactory
        implements CongratsPromptActivityModule_ProvideRecipientsFragment
            .CongratsPromptFragmentSubcomponent.Factory {
      @Override
      public CongratsPromptActivityModule_ProvideRecipientsFragment.CongratsPromptFragmentSubcomponent
          create(CongratsPromptFragment instance) {
        // A new subcomponent per create() call. It holds no state, so all shared objects come from
        // the enclosing activity scope.
        Preconditions.checkNotNull(instance);
        return new CongratsPromptFragmentSubcomponentImpl(instance);
      }
    }

    private final class TreasureCongratsPromptFragmentSubcomponentFactory
            implements CongratsPromptActivityModule_ProvideTresCongratsFragment
            .TreasureCongratsPromptFragmentSubcomponent.Factory {
      @Override
      public CongratsPromptActivityModule_ProvideTresCongratsFragment.TreasureCongratsPromptFragmentSubcomponent
      create(TreasureCongratsPromptFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TreasureCongratsPromptFragmentSubcomponentImpl(instance);
      }
    }

    private final class OneClickUpgradeTermsAndConditionsFragmentSubcomponentFactory
            implements CongratsPromptActivityModule_ProvideOneClickUpgradeTermsAndConditionsFragment
            .OneClickUpgradeTermsAndConditionsFragmentSubcomponent.Factory {
      @Override
      public CongratsPromptActivityModule_ProvideOneClickUpgradeTermsAndConditionsFragment.OneClickUpgradeTermsAndConditionsFragmentSubcomponent
      create(OneClickUpgradeTermsAndConditionsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OneClickUpgradeTermsAndConditionsFragmentSubcomponentImpl(instance);
      }
    }

    private final class TreasureNeedMoneyFragmentSubcomponentFactory
            implements CongratsPromptActivityModule_ProvideTresNeedMoneyFragment
            .TreasureNeedMoneyFragmentSubcomponent.Factory {
      @Override
      public CongratsPromptActivityModule_ProvideTresNeedMoneyFragment.TreasureNeedMoneyFragmentSubcomponent
      create(TreasureNeedMoneyFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TreasureNeedMoneyFragmentSubcomponentImpl(instance);
      }
    }

    private final class BottomsheetFragmentSubcomponentFactory
            implements CongratsPromptActivityModule_ProvideBottomsheetDialogFragment
            .BottomsheetFragmentSubcomponent.Factory {
      @Override
      public CongratsPromptActivityModule_ProvideBottomsheetDialogFragment.BottomsheetFragmentSubcomponent
      create(BottomsheetFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BottomsheetFragmentSubcomponentImpl(instance);
      }
    }

    private final class WhyUpgradedBottomsheetFragmentSubcomponentFactory
            implements CongratsPromptActivityModule_ProvideWhyUpgradedBottomsheetFragment
            .WhyUpgradedBottomsheetFragmentSubcomponent.Factory {
      @Override
      public CongratsPromptActivityModule_ProvideWhyUpgradedBottomsheetFragment.WhyUpgradedBottomsheetFragmentSubcomponent
      create(WhyUpgradedBottomsheetFragment instance) {
        Preconditions.checkNotNull(instance);
        return new WhyUpgradedBottomsheetFragmentSubcomponentImpl(instance);
      }
    }

    private final class IntroCardBenifitsFragmentSubcomponentFactory
            implements CongratsPromptActivityModule_ProvideIntroCardBenifitsFragment
            .IntroCardBenifitsFragmentSubcomponent.Factory {
      @Override
      public CongratsPromptActivityModule_ProvideIntroCardBenifitsFragment.IntroCardBenifitsFragmentSubcomponent
      create(IntroCardBenifitsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new IntroCardBenifitsFragmentSubcomponentImpl(instance);
      }
    }

    private final class PrimeAddMoneyFragmentSubcomponentFactory
            implements CongratsPromptActivityModule_ProvidePrimeAddMoneyFragment
                    .PrimeAddMoneyFragmentSubcomponent.Factory {
      @Override
      public CongratsPromptActivityModule_ProvidePrimeAddMoneyFragment.PrimeAddMoneyFragmentSubcomponent
      create(PrimeAddMoneyFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PrimeAddMoneyFragmentSubcomponentImpl(instance);
      }
    }

    private final class PrimeConfirmationDialogFragmentSubcomponentFactory
            implements CongratsPromptActivityModule_ProvidePrimeConfirmationDialogFragment.PrimeConfirmationDialogFragmentSubcomponent.Factory {
      @Override
      public CongratsPromptActivityModule_ProvidePrimeConfirmationDialogFragment.PrimeConfirmationDialogFragmentSubcomponent
      create(PrimeConfirmationDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PrimeConfirmationDialogFragmentSubcomponentImpl(instance);
      }
    }

      private final class PrimeUpgradedSuccessFragmentSubcomponentFactory
              implements CongratsPromptActivityModule_ProvidePrimeUpgradedSuccessFragment
                      .PrimeUpgradedSuccessFragmentSubcomponent.Factory {
        @Override
        public CongratsPromptActivityModule_ProvidePrimeUpgradedSuccessFragment.PrimeUpgradedSuccessFragmentSubcomponent
        create(PrimeUpgradedSuccessFragment instance) {
          Preconditions.checkNotNull(instance);
          return new PrimeUpgradedSuccessFragmentSubcomponentImpl(instance);
        }
      }

      private final class LookAlikeTopUpInstructionsFragmentSubcomponentFactory
              implements CongratsPromptActivityModule_ProvideLookAlikeTopUpInstructionsFragment
                      .LookAlikeTopUpInstructionsFragmentSubcomponent.Factory {
        @Override
        public CongratsPromptActivityModule_ProvideLookAlikeTopUpInstructionsFragment.LookAlikeTopUpInstructionsFragmentSubcomponent
        create(LookAlikeTopUpInstructionsFragment instance) {
          Preconditions.checkNotNull(instance);
          return new LookAlikeTopUpInstructionsFragmentSubcomponentImpl(instance);
        }
      }

    /**
     * Its inject sets the five BaseFragment fields and then CongratsPromptFragment's own
     * viewModel.
     */
    private final class CongratsPromptFragmentSubcomponentImpl
        implements CongratsPromptActivityModule_ProvideRecipientsFragment
            .CongratsPromptFragmentSubcomponent {
      /**
       * The fragment argument is not kept. Everything the inject method needs comes from the
       * enclosing activity subcomponent.
       */
      private CongratsPromptFragmentSubcomponentImpl(CongratsPromptFragment instance) {}

      @Override
      public void inject(CongratsPromptFragment fragment) {
        injectCongratsPromptFragment(fragment);
      }

      /**
       * Returns the same fragment it was given, once all six fields are set.
       */
      private CongratsPromptFragment injectCongratsPromptFragment(CongratsPromptFragment instance)
      {
        // getDispatchingAndroidInjectorOfObject resolves to the enclosing
        // CongratsPromptActivitySubcomponentImpl method, so the fragment receives the
        // fifteen-entry map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectAdobeAnalytics(
                instance, DaggerDigiPrimeComponent.this.coreComponent.getAnalyticsTracker());
        // This base viewModel and the subclass viewModel set at the end receive the same memoized
        // LandingPageViewModel, which the activity holds as well.
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
        // The activity scope's UiUtils, built from the hosting activity.
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectSessionManager(
                instance,
                Preconditions.checkNotNull(
                        DaggerDigiPrimeComponent.this.coreComponent.getSessionManager(),
                        "Cannot return null from a non-@Nullable component method"));
        // Same object as the base viewModel above, stored in CongratsPromptFragment's own field.
        CongratsPromptFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Same injection steps as CongratsPromptFragment, ending with TreasureCongratsPromptFragment's
     * own viewModel.
     */
    private final class TreasureCongratsPromptFragmentSubcomponentImpl
            implements CongratsPromptActivityModule_ProvideTresCongratsFragment
            .TreasureCongratsPromptFragmentSubcomponent {
      private TreasureCongratsPromptFragmentSubcomponentImpl(TreasureCongratsPromptFragment instance) {}

      @Override
      public void inject(TreasureCongratsPromptFragment fragment) {
        injectTreasureCongratsPromptFragment(fragment);
      }

      private TreasureCongratsPromptFragment injectTreasureCongratsPromptFragment(TreasureCongratsPromptFragment instance)
      {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectAdobeAnalytics(
                instance, DaggerDigiPrimeComponent.this.coreComponent.getAnalyticsTracker());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectSessionManager(
                instance,
                Preconditions.checkNotNull(
                        DaggerDigiPrimeComponent.this.coreComponent.getSessionManager(),
                        "Cannot return null from a non-@Nullable component method"));
        TreasureCongratsPromptFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Sets only the five BaseFragment fields. This fragment has no subclass viewModel injection,
     * so its LandingPageViewModel reaches it only through the base field.
     */
    private final class OneClickUpgradeTermsAndConditionsFragmentSubcomponentImpl
            implements CongratsPromptActivityModule_ProvideOneClickUpgradeTermsAndConditionsFragment
            .OneClickUpgradeTermsAndConditionsFragmentSubcomponent {
      private OneClickUpgradeTermsAndConditionsFragmentSubcomponentImpl(OneClickUpgradeTermsAndConditionsFragment instance) {}

      @Override
      public void inject(OneClickUpgradeTermsAndConditionsFragment fragment) {
        injectOneClickUpgradeTermsAndConditionsFragment(fragment);
      }

      private OneClickUpgradeTermsAndConditionsFragment injectOneClickUpgradeTermsAndConditionsFragment(OneClickUpgradeTermsAndConditionsFragment instance)
      {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectAdobeAnalytics(
                instance, DaggerDigiPrimeComponent.this.coreComponent.getAnalyticsTracker());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectSessionManager(
                instance,
                Preconditions.checkNotNull(
                        DaggerDigiPrimeComponent.this.coreComponent.getSessionManager(),
                        "Cannot return null from a non-@Nullable component method"));
        // Returns the fragment with base fields only. Any null-checked getter failure earlier
        // leaves later base fields unset.
        return instance;
      }
    }

    /**
     * Same five base fields, plus TreasureNeedMoneyFragment's viewModel.
     */
    private final class TreasureNeedMoneyFragmentSubcomponentImpl
            implements CongratsPromptActivityModule_ProvideTresNeedMoneyFragment
            .TreasureNeedMoneyFragmentSubcomponent {
      private TreasureNeedMoneyFragmentSubcomponentImpl(TreasureNeedMoneyFragment instance) {}

      @Override
      public void inject(TreasureNeedMoneyFragment fragment) {
        injectTreasureNeedMoneyFragment(fragment);
      }

      private TreasureNeedMoneyFragment injectTreasureNeedMoneyFragment(TreasureNeedMoneyFragment instance)
      {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectAdobeAnalytics(
                instance, DaggerDigiPrimeComponent.this.coreComponent.getAnalyticsTracker());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectSessionManager(
                instance,
                Preconditions.checkNotNull(
                        DaggerDigiPrimeComponent.this.coreComponent.getSessionManager(),
                        "Cannot return null from a non-@Nullable component method"));
        TreasureNeedMoneyFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Its inject body is empty, so a BottomsheetFragment passed here has no field set by this
     * component.
     */
    private final class BottomsheetFragmentSubcomponentImpl
            implements CongratsPromptActivityModule_ProvideBottomsheetDialogFragment
            .BottomsheetFragmentSubcomponent {

      private BottomsheetFragmentSubcomponentImpl(BottomsheetFragment instance) {}

      /**
       * Does nothing with the fragment. No CoreComponent getter is called on this path, so none of
       * the null checks applies.
       */
      @Override
      public void inject(BottomsheetFragment fragment) {}
    }

    /**
     * Also has an empty inject, so a WhyUpgradedBottomsheetFragment's fields are left as they
     * were.
     */
    private final class WhyUpgradedBottomsheetFragmentSubcomponentImpl
            implements CongratsPromptActivityModule_ProvideWhyUpgradedBottomsheetFragment
                    .WhyUpgradedBottomsheetFragmentSubcomponent {

      private WhyUpgradedBottomsheetFragmentSubcomponentImpl(WhyUpgradedBottomsheetFragment instance) {}

      @Override
      public void inject(WhyUpgradedBottomsheetFragment fragment) {}

    }

    /**
     * Like the other fragments, except that the subclass field is set through injectMViewModel
     * rather than injectViewModel.
     */
    private final class IntroCardBenifitsFragmentSubcomponentImpl
            implements CongratsPromptActivityModule_ProvideIntroCardBenifitsFragment
                    .IntroCardBenifitsFragmentSubcomponent {

      private IntroCardBenifitsFragmentSubcomponentImpl(IntroCardBenifitsFragment instance) {}

      @Override
      public void inject(IntroCardBenifitsFragment fragment) {
        injectIntroCardBenifitsFragment(fragment);
      }

      private IntroCardBenifitsFragment injectIntroCardBenifitsFragment(IntroCardBenifitsFragment instance)
      {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectAdobeAnalytics(
                instance, DaggerDigiPrimeComponent.this.coreComponent.getAnalyticsTracker());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectSessionManager(
                instance,
                Preconditions.checkNotNull(
                        DaggerDigiPrimeComponent.this.coreComponent.getSessionManager(),
                        "Cannot return null from a non-@Nullable component method"));
        // Receives the same LandingPageViewModel as the base field set above.
        IntroCardBenifitsFragment_MembersInjector.injectMViewModel(instance, landingPageViewModelProvider.get());
        return instance;
      }
    }

    /**
     * The base fields plus PrimeAddMoneyFragment's viewModel, all taken from the activity scope.
     */
    private final class PrimeAddMoneyFragmentSubcomponentImpl
            implements CongratsPromptActivityModule_ProvidePrimeAddMoneyFragment
                    .PrimeAddMoneyFragmentSubcomponent {

      private PrimeAddMoneyFragmentSubcomponentImpl(PrimeAddMoneyFragment instance) {}

      @Override
      public void inject(PrimeAddMoneyFragment fragment) {
        injectPrimeAddMoneyFragment(fragment);
      }

      private PrimeAddMoneyFragment injectPrimeAddMoneyFragment(PrimeAddMoneyFragment instance)
      {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectAdobeAnalytics(
                instance, DaggerDigiPrimeComponent.this.coreComponent.getAnalyticsTracker());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
        com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectSessionManager(
                instance,
                Preconditions.checkNotNull(
                        DaggerDigiPrimeComponent.this.coreComponent.getSessionManager(),
                        "Cannot return null from a non-@Nullable component method"));
        PrimeAddMoneyFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
        return instance;
      }
    }

    /**
     * The only dialog inside the activity scope. It uses the DaggerDialogFragment and
     * BaseDialogFragment injectors, and its view model is an AccountUpgradedVewModel built fresh
     * at each injection instead of the shared LandingPageViewModel.
     */
    private final class PrimeConfirmationDialogFragmentSubcomponentImpl
            implements CongratsPromptActivityModule_ProvidePrimeConfirmationDialogFragment.PrimeConfirmationDialogFragmentSubcomponent {

      private PrimeConfirmationDialogFragmentSubcomponentImpl(PrimeConfirmationDialogFragment instance) {}

      @Override
      public void inject(PrimeConfirmationDialogFragment fragment) {
        injectPrimeConfirmationDialogFragment(fragment);
      }

      /**
       * Not memoized. Each call creates a new AccountUpgradedVewModel from the component's single
       * repository and then sets its Application field.
       */
      private AccountUpgradedVewModel getAccountUpgradedVewModel() {
        return injectAccountUpgradedVewModel(
                AccountUpgradedVewModel_Factory.newInstance(
                        DaggerDigiPrimeComponent.this.provideRepositoryProvider.get()));
      }

      /**
       * Follows the same order as the BaseFragment cases: injector, analytics, view model,
       * UiUtils, session manager. There is no subclass field.
       */
      private PrimeConfirmationDialogFragment injectPrimeConfirmationDialogFragment(PrimeConfirmationDialogFragment instance)
      {
        // The injector map is the activity's fifteen-entry one, because this class sits inside
        // CongratsPromptActivitySubcomponentImpl.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseDialogFragment_MembersInjector.injectAdobeAnalytics(instance, DaggerDigiPrimeComponent.this.coreComponent.getAnalyticsTracker());
        // A null Application makes getAccountUpgradedVewModel throw, so UiUtils and the session
        // manager are not set.
        BaseDialogFragment_MembersInjector.injectViewModel(instance, getAccountUpgradedVewModel());
        // UiUtils comes from the hosting activity. AccountUpgradedDialogFragment differs, since
        // its UiUtils comes from its own Context.
        BaseDialogFragment_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
        BaseDialogFragment_MembersInjector.injectSessionManager(
                instance,
                Preconditions.checkNotNull(
                        DaggerDigiPrimeComponent.this.coreComponent.getSessionManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
    }

      /**
       * Same injection as the other BaseFragment cases, ending with PrimeUpgradedSuccessFragment's
       * viewModel.
       */
      private final class PrimeUpgradedSuccessFragmentSubcomponentImpl
              implements CongratsPromptActivityModule_ProvidePrimeUpgradedSuccessFragment
                      .PrimeUpgradedSuccessFragmentSubcomponent {

        private PrimeUpgradedSuccessFragmentSubcomponentImpl(PrimeUpgradedSuccessFragment instance) {}

        @Override
        public void inject(PrimeUpgradedSuccessFragment fragment) {
          injectPrimeUpgradedSuccessFragment(fragment);
        }


        private PrimeUpgradedSuccessFragment injectPrimeUpgradedSuccessFragment(PrimeUpgradedSuccessFragment instance)
        {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectAdobeAnalytics(
                  instance, DaggerDigiPrimeComponent.this.coreComponent.getAnalyticsTracker());
          com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
          com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
          com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectSessionManager(
                  instance,
                  Preconditions.checkNotNull(
                          DaggerDigiPrimeComponent.this.coreComponent.getSessionManager(),
                          "Cannot return null from a non-@Nullable component method"));
          // Same LandingPageViewModel as the base field and as the activity.
          PrimeUpgradedSuccessFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
          return instance;
        }
      }

      /**
       * Same pattern again, ending with LookAlikeTopUpInstructionsFragment's viewModel.
       */
      private final class LookAlikeTopUpInstructionsFragmentSubcomponentImpl
              implements CongratsPromptActivityModule_ProvideLookAlikeTopUpInstructionsFragment
                      .LookAlikeTopUpInstructionsFragmentSubcomponent {

        private LookAlikeTopUpInstructionsFragmentSubcomponentImpl(LookAlikeTopUpInstructionsFragment instance) {}

        @Override
        public void inject(LookAlikeTopUpInstructionsFragment fragment) {
          injectLookAlikeTopUpInstructionsFragment(fragment);
        }
        private LookAlikeTopUpInstructionsFragment injectLookAlikeTopUpInstructionsFragment(LookAlikeTopUpInstructionsFragment instance)
        {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
          com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectAdobeAnalytics(
                  instance, DaggerDigiPrimeComponent.this.coreComponent.getAnalyticsTracker());
          com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
          com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
          com.lorsatix.mfecore.ui.base.fragment.BaseFragment_MembersInjector.injectSessionManager(
                  instance,
                  Preconditions.checkNotNull(
                          DaggerDigiPrimeComponent.this.coreComponent.getSessionManager(),
                          "Cannot return null from a non-@Nullable component method"));
          // Same LandingPageViewModel as every other fragment in this activity scope.
          LookAlikeTopUpInstructionsFragment_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
          return instance;
        }
      }

    /**
     * Reached from PrimeConfirmationDialogFragmentSubcomponentImpl through the enclosing class. It
     * sets only the Application field, read from coreComponent.getApplication() and passed through nu5.c.
     */
    private AccountUpgradedVewModel injectAccountUpgradedVewModel(AccountUpgradedVewModel instance) {
      BaseViewModelInjector.injectApplication(
          instance,
          Preconditions.checkNotNull(
              DaggerDigiPrimeComponent.this.coreComponent.getApplication(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Scope for one NoUIActivity. It holds only a memoized LandingPageViewModel. As an inner class
   * of the top-level component it uses the four-entry map, so none of the eleven fragment classes
   * is registered for it.
   */
  private final class NoUIActivitySubcomponentImpl
          implements ActivityBuilderModule_ContributeDummyActivity.NoUIActivitySubcomponent {

    /**
     * Separate from the LandingPageViewModel of any CongratsPromptActivity subcomponent. Each
     * NoUIActivity subcomponent has its own.
     */
    private Provider<LandingPageViewModel> landingPageViewModelProvider;

    private NoUIActivitySubcomponentImpl(NoUIActivity instance) {

      initialize(instance);
    }

    /**
     * No activity provider is kept, so this scope has no UiUtils.
     */
    private void initialize(NoUIActivity instance) {
      // Built from the same repository and Application providers as the activity scope's view
      // model, but wrapped in a separate DoubleCheck.
      this.landingPageViewModelProvider =
              DoubleCheck.provider(LandingPageViewModel_Factory.create(DaggerDigiPrimeComponent.this.provideRepositoryProvider, DaggerDigiPrimeComponent.this.provideApplicationProvider));
    }

    @Override
    public void inject(NoUIActivity activity) {
      injectNoUIActivity(activity);
    }

    /**
     * Same order as CongratsPromptActivity up to the base locale preferences, then NoUIActivity's
     * viewModel. No second locale field is set.
     */
    private NoUIActivity injectNoUIActivity(NoUIActivity instance) {
      // Uses the four-entry top-level injector from the enclosing DaggerDigiPrimeComponent.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      com.lorsatix.mfecore.ui.base.activity.ActivityInjector.injectAdobeAnalytics(
              instance, DaggerDigiPrimeComponent.this.coreComponent.getAnalyticsTracker());

      com.lorsatix.mfecore.ui.base.activity.ActivityInjector.injectSessionManager(
              instance,
              Preconditions.checkNotNull(
                      DaggerDigiPrimeComponent.this.coreComponent.getSessionManager(),
                      "Cannot return null from a non-@Nullable component method"));
      com.lorsatix.mfecore.ui.base.activity.ActivityInjector.injectAddSecureFlag(
              instance, DaggerDigiPrimeComponent.this.coreComponent.isFlagSecureEnabled());
      DigiPrimeBaseViewActivity_MembersInjector.injectLocalePreferences(
              instance,
              Preconditions.checkNotNull(
                      DaggerDigiPrimeComponent.this.coreComponent.getRepository(),
                      "Cannot return null from a non-@Nullable component method"));
      // The first injection through this subcomponent creates the view model here.
      NoUIActivity_MembersInjector.injectViewModel(instance, landingPageViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Holds no providers. The web activity receives only the base-activity fields and the base
   * locale preferences, with no view model.
   */
  private final class DigiPrimePWebActivitySubcomponentImpl
          implements ActivityBuilderModule_ContributeDigiPrimePWebActivity
                  .DigiPrimePWebActivitySubcomponent {

    /**
     * The activity argument is not used.
     */
    private DigiPrimePWebActivitySubcomponentImpl(DigiPrimePWebActivity instance) {}

    @Override
    public void inject(DigiPrimePWebActivity activity) {
      injectDigiPrimePWebActivity(activity);
    }

    /**
     * Stops with NullPointerException at the first checked getter that returns null, leaving the
     * fields after it unset.
     */
    private DigiPrimePWebActivity injectDigiPrimePWebActivity(DigiPrimePWebActivity instance) {
      // Uses the top-level four-entry map, as NoUIActivity does.
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      com.lorsatix.mfecore.ui.base.activity.ActivityInjector.injectAdobeAnalytics(
              instance, DaggerDigiPrimeComponent.this.coreComponent.getAnalyticsTracker());

      com.lorsatix.mfecore.ui.base.activity.ActivityInjector.injectSessionManager(
              instance,
              Preconditions.checkNotNull(
                      DaggerDigiPrimeComponent.this.coreComponent.getSessionManager(),
                      "Cannot return null from a non-@Nullable component method"));
      com.lorsatix.mfecore.ui.base.activity.ActivityInjector.injectAddSecureFlag(
              instance, DaggerDigiPrimeComponent.this.coreComponent.isFlagSecureEnabled());
      DigiPrimeBaseViewActivity_MembersInjector.injectLocalePreferences(
              instance,
              Preconditions.checkNotNull(
                      DaggerDigiPrimeComponent.this.coreComponent.getRepository(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Scope for one AccountUpgradedDialogFragment. Its UiUtils is derived from the fragment through
   * a chain of memoized providers: the fragment, then the same object typed as Fragment, then a
   * Context from FragmentContextFactory, then UiUtils.
   */
  private final class AccountUpgradedDialogFragmentSubcomponentImpl
          implements FragmentBuilderModule_ProvideAccountUpgradedDialogFragment
          .AccountUpgradedDialogFragmentSubcomponent {

    /**
     * The fragment typed as Fragment, so that FragmentContextFactory can take it.
     */
    private Provider<Fragment> bindFragmentProvider;

    /**
     * Always returns the fragment given to the constructor.
     */
    private Provider<AccountUpgradedDialogFragment> fragmentProvider;

    /**
     * Memoized, so the Context is derived from the fragment only once per subcomponent.
     */
    private Provider<Context> bindActivityContextProvider;

    /**
     * Memoized UiUtils for this dialog only, separate from the activity scope's UiUtils.
     */
    private Provider<UiUtils> uiUtilsProvider;

    /**
     * initialize needs the fragment, because the provider chain starts from it.
     */
    private AccountUpgradedDialogFragmentSubcomponentImpl(AccountUpgradedDialogFragment instance) {

      initialize(instance);
    }

    @Override
    public void inject(AccountUpgradedDialogFragment fragment) {
      injectAccountUpgradedDialogFragment(fragment);
    }

    /**
     * The order is required: each assignment wraps the field set just before it, so reading a
     * field before its assignment would put null inside the new provider.
     */
    private void initialize(final AccountUpgradedDialogFragment instance) {
      // Holds the fragment passed to the constructor.
      this.fragmentProvider =
              InstanceFactory.create(instance);
      // The raw cast widens the provider type from AccountUpgradedDialogFragment to Fragment.
      this.bindFragmentProvider =
              DoubleCheck.provider((Provider) this.fragmentProvider);
      // Must follow bindFragmentProvider.
      this.bindActivityContextProvider =
              DoubleCheck.provider(FragmentContextFactory.create(bindFragmentProvider));
      // Must come last, after bindActivityContextProvider.
      this.uiUtilsProvider =
              DoubleCheck.provider(UiUtilsFactory.create(bindActivityContextProvider));
    }

    /**
     * Same steps and order as the confirmation dialog in the activity scope, but with this scope's
     * own injector map, view model method and UiUtils.
     */
    private AccountUpgradedDialogFragment injectAccountUpgradedDialogFragment(
            AccountUpgradedDialogFragment instance) {
      // Resolves to the top-level getDispatchingAndroidInjectorOfObject, so the dialog gets the
      // four-entry map.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseDialogFragment_MembersInjector.injectAdobeAnalytics(instance, DaggerDigiPrimeComponent.this.coreComponent.getAnalyticsTracker());
      // A new AccountUpgradedVewModel per injection. Only the repository inside it is shared with
      // other subcomponents.
      BaseDialogFragment_MembersInjector.injectViewModel(instance, getAccountUpgradedVewModel());
      // UiUtils built from the dialog's Context, not from an activity.
      BaseDialogFragment_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
      BaseDialogFragment_MembersInjector.injectSessionManager(
              instance,
              Preconditions.checkNotNull(
                      DaggerDigiPrimeComponent.this.coreComponent.getSessionManager(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same steps as the method of this name in CongratsPromptActivitySubcomponentImpl. This class
     * has its own copy because it is not nested there.
     */
    private AccountUpgradedVewModel getAccountUpgradedVewModel() {
      return injectAccountUpgradedVewModel(
              AccountUpgradedVewModel_Factory.newInstance(
                      DaggerDigiPrimeComponent.this.provideRepositoryProvider.get()));
    }

    /**
     * Sets only the Application field, read from CoreComponent. A null Application throws
     * NullPointerException, and the dialog injection stops before its view model is set.
     */
    private AccountUpgradedVewModel injectAccountUpgradedVewModel(AccountUpgradedVewModel instance) {
      BaseViewModelInjector.injectApplication(
              instance,
              Preconditions.checkNotNull(
                      DaggerDigiPrimeComponent.this.coreComponent.getApplication(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
