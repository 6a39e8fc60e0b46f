/*
 * Builds InvestmentDashboardPresenter instances for dependency injection from an ApiClient
 * provider; create wraps a provider in a factory, and newInstance builds directly from a client.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class InvestmentDashboardPresenterFactory implements DaggerFactory<InvestmentDashboardPresenter> {
   private final Provider<ApiClient> dependency;

   public InvestmentDashboardPresenterFactory(Provider<ApiClient> dependency) {
      this.dependency = dependency;
   }

   public static InvestmentDashboardPresenterFactory create(Provider<ApiClient> dependency) {
      return new InvestmentDashboardPresenterFactory(dependency);
   }

   public static InvestmentDashboardPresenter newInstance(ApiClient dependency) {
      return new InvestmentDashboardPresenter(dependency);
   }

   @Override
   public InvestmentDashboardPresenter get() {
      // Each call fetches the ApiClient from the provider again before constructing the
      // presenter.
      return newInstance(this.dependency.get());
   }
}
