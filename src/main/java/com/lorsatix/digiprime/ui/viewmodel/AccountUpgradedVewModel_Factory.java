/*
 * Dagger factory that builds AccountUpgradedVewModel. get() constructs the model with the
 * repository from its provider, then injects the Application through BaseViewModelInjector,
 * because the Application is not a constructor parameter. Every get() call returns a new instance.
 */
package com.lorsatix.digiprime.ui.viewmodel;

import android.app.Application;

import com.lorsatix.digiprime.interfaces.DigiPrimeRepository;
import com.lorsatix.mfecore.ui.base.viewmodel.BaseViewModelInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUpgradedVewModel_Factory
  implements
    Factory<AccountUpgradedVewModel> {
  private final Provider<DigiPrimeRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  public AccountUpgradedVewModel_Factory(Provider<DigiPrimeRepository> repositoryProvider,
                                         Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AccountUpgradedVewModel_Factory create(Provider<DigiPrimeRepository> repositoryProvider,
      Provider<Application> applicationProvider) {
    return new AccountUpgradedVewModel_Factory(repositoryProvider, applicationProvider);
  }

  /**
   * Only runs the constructor and leaves the Application unset, so a caller that uses this
   * directly must inject it afterwards, as get() does.
   */
  public static AccountUpgradedVewModel newInstance(DigiPrimeRepository repository) {
    return new AccountUpgradedVewModel(repository);
  }

  @Override
  public AccountUpgradedVewModel get() {
    AccountUpgradedVewModel instance = newInstance(repositoryProvider.get());
    BaseViewModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
