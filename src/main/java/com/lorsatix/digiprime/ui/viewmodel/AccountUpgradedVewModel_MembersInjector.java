/*
 * Dagger members injector that supplies the Application to an AccountUpgradedVewModel that has
 * already been constructed, through BaseViewModelInjector. The repository is not touched here
 * because it arrives through the constructor. The provider is queried again on each injectMembers
 * call.
 */
package com.lorsatix.digiprime.ui.viewmodel;

import android.app.Application;

import com.lorsatix.mfecore.ui.base.viewmodel.BaseViewModelInjector;

import javax.inject.Provider;

public final class AccountUpgradedVewModel_MembersInjector
  implements
    dagger.MembersInjector<AccountUpgradedVewModel> {
  private final Provider<Application> applicationProvider;

  public AccountUpgradedVewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static dagger.MembersInjector<AccountUpgradedVewModel> create(Provider<Application> applicationProvider) {
    return new AccountUpgradedVewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(AccountUpgradedVewModel instance) {
    BaseViewModelInjector.injectApplication(instance, applicationProvider.get());
  }
}
