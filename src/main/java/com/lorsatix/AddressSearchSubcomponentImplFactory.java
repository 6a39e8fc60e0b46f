/*
 * Dagger-style factory that builds an AddressSearchSubcomponentImpl on demand. get pulls one value
 * from each of the four ApiClient providers and passes them to the constructor through
 * newInstance. It then injects a presenter from the fifth provider through
 * AddressSelectionComponentImpl.injectPresenter before returning. Each get call yields a new
 * instance, and create and newInstance are static entry points for code that wires the providers
 * itself or calls the constructor directly.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AddressSearchSubcomponentImplFactory implements Factory<AddressSearchSubcomponentImpl> {
  private final Provider<ApiClient> arg0Provider;

  private final Provider<ApiClient> arg1Provider;

  private final Provider<ApiClient> arg2Provider;

  private final Provider<ApiClient> arg3Provider;

  private final Provider<ProspectProfilePresenter> prospectProfilePresenterProvider;

  public AddressSearchSubcomponentImplFactory(Provider<ApiClient> arg0Provider, Provider<ApiClient> arg1Provider,
      Provider<ApiClient> arg2Provider, Provider<ApiClient> arg3Provider,
      Provider<ProspectProfilePresenter> prospectProfilePresenterProvider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.prospectProfilePresenterProvider = prospectProfilePresenterProvider;
  }

  @Override
  public AddressSearchSubcomponentImpl get() {
    // The four providers share the type ApiClient, so their order must match the constructor's
    // parameter order; a swap would still compile.
    AddressSearchSubcomponentImpl instance = newInstance(arg0Provider.get(), arg1Provider.get(), arg2Provider.get(), arg3Provider.get());
    // Presenter injection runs after construction, so the constructor cannot rely on the presenter
    // being set.
    AddressSelectionComponentImpl.injectPresenter(instance, prospectProfilePresenterProvider.get());
    return instance;
  }

  public static AddressSearchSubcomponentImplFactory create(Provider<ApiClient> arg0Provider,
      Provider<ApiClient> arg1Provider, Provider<ApiClient> arg2Provider,
      Provider<ApiClient> arg3Provider,
      Provider<ProspectProfilePresenter> prospectProfilePresenterProvider) {
    return new AddressSearchSubcomponentImplFactory(arg0Provider, arg1Provider, arg2Provider, arg3Provider, prospectProfilePresenterProvider);
  }

  public static AddressSearchSubcomponentImpl newInstance(ApiClient arg0, ApiClient arg1,
      ApiClient arg2, ApiClient arg3) {
    return new AddressSearchSubcomponentImpl(arg0, arg1, arg2, arg3);
  }
}
